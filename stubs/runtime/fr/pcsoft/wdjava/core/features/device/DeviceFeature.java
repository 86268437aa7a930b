// Stand-in for the maker's runtime: the device features a WL function needs.
package fr.pcsoft.wdjava.core.features.device;

public enum DeviceFeature {
    FINGERPRINT
}

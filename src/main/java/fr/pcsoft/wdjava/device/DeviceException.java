/*
 * Exception for device failures with a translated message; getErrorCode always returns 0 because
 * errorCode is never changed.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.errors.TextEntity;

public final class DeviceException extends TextEntity {
	private int errorCode = 0;

	public DeviceException(String message) {
		super(message);
	}

	@Override
	public final int getErrorCode() {
		return this.errorCode;
	}
}

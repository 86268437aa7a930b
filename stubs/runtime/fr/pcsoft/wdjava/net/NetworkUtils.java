// Stand-in for the maker's runtime: the device's network state and address.
package fr.pcsoft.wdjava.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The first address of the device that is not a loopback one: option 0 IPv4, otherwise IPv6; "" when there is none. */
    public static String getAddress(int option) throws NetworkException {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && (a instanceof Inet4Address) == (option == 0)) {
                        return a.getHostAddress();
                    }
                }
            }
            return "";
        } catch (SocketException | NullPointerException e) {
            throw new NetworkException(String.valueOf(e.getMessage()));
        }
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationManager.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

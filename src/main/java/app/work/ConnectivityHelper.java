/*
 * Registers a callback for the system default network on a ConnectivityManager, after passing both
 * arguments with their names to i_2.f.
 */
package app.work;

import H2.i_2;

import android.net.ConnectivityManager;

public abstract class ConnectivityHelper {
    public static final void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        i_2.f("<this>", connectivityManager);
        i_2.f("networkCallback", networkCallback);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}

/*
 * Tells whether the device has a connected network by reading the active network from
 * ConnectivityManager. checkNetwork wraps checkNetwork2 and adds a toast when offline, so it
 * depends on PreferenceTool being set up for CusBgToast.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syrator.garylianglib.R;

public class CheckNetwork {

    /**
     * Whether a network is connected; when none is, the user is told so in a toast.
     */
    public static boolean checkNetwork(Context context) {
        boolean connected = checkNetwork2(context);
        if (!connected) {
            CusBgToast.normal(context.getString(R.string.lib_common_no_network));
        }
        return connected;
    }

    /**
     * Whether a network is connected, without telling the user.
     */
    public static boolean checkNetwork2(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline rather than throwing.
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo gives null when there is no default network, hence the null check
        // before isConnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

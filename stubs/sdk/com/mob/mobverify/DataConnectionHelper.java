package com.mob.mobverify;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.mob.mobverify.log.VerifyLog;

/** Stand-in for MobVerify's DataConnectionHelper: asks the system once for a cellular data network. */
public class DataConnectionHelper {
    private static ConnectivityManager.NetworkCallback callback;

    public static synchronized void activateDataConnection(Context context) {
        if (callback != null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                VerifyLog.getInstance().d("[MobVerify] ==>%s", "cellular network available: " + network);
            }
        };
        manager.requestNetwork(request, callback);
    }
}

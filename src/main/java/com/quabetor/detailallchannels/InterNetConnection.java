/*
 * Reports whether the device has a connected network, using a Context to reach the connectivity
 * service. hasConnection checks Wi-Fi, then mobile data, then the active network, and returns true
 * at the first one that is connected. It returns false only when all three are absent or
 * disconnected.
 */
package com.quabetor.detailallchannels;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InterNetConnection {

	public Context context;
	public InterNetConnection(Context context){
	this.context=context;
	}
	public boolean hasConnection() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiNetwork != null && wifiNetwork.isConnected()) {
			return true;
		}

		NetworkInfo mobNetWork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobNetWork != null && mobNetWork.isConnected()) {
			return true;
		}

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		}

		return false;
	}

	
}

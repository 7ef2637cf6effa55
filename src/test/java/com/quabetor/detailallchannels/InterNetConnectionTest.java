/*
 * Checks InterNetConnection.hasConnection against networks set on Robolectric's shadow
 * ConnectivityManager: false with no mobile, no active network and Wi-Fi not connected, true once
 * Wi-Fi reports CONNECTED.
 */
package com.quabetor.detailallchannels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InterNetConnectionTest {

	@Test
	public void connectedOnlyWhenSomeNetworkIs() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		// One instance answers both checks, so the result has to come from the manager at each
		// call, not from state read at construction.
		InterNetConnection connection = new InterNetConnection(context);

		// Wi-Fi is there but disconnected; no mobile and no active network
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		cm.setActiveNetworkInfo(null);
		assertFalse(connection.hasConnection());

		// Arguments are state CONNECTED, type Wi-Fi, subtype 0, available and connected; the
		// active network stays null, so true comes from the Wi-Fi entry alone.
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		assertTrue(connection.hasConnection());
	}
}

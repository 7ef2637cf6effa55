/*
 * Runs AndroidXMLParsingActivity against the sample feed: before each test ListingsServer serves
 * stubs/listings/feed.xml and becomes the JVM's HTTP proxy so the activity's request reaches it,
 * and after each test it stops and clears the proxy settings. Tests check filtering by the "item"
 * extra, a tap into Details, and that the feed is read off the main thread.
 */
package com.quabetor.detailallchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tvlistings.ListingsServer;

@RunWith(RobolectricTestRunner.class)
public class ListingsTest {

	private ListingsServer server;

	@Before
	public void serveTheSampleFeed() throws Exception {
		// The path is relative to the working directory the tests run in.
		server = new ListingsServer(Paths.get("stubs/listings/feed.xml"));
		server.useAsProxy();
	}

	@After
	public void stopServing() {
		server.stop();
	}

	/** Opens the listings and waits until the feed read off the main thread has filled them. */
	private ListView listings(String item) throws InterruptedException {
		Intent intent = new Intent().putExtra("item", item);
		ListView list = Robolectric.buildActivity(AndroidXMLParsingActivity.class, intent).setup().get().getListView();
		// At most 200 rounds of 50 ms, about 10 seconds; each round idles the main looper so
		// results posted from the reading thread are delivered, and a list still without adapter
		// makes the caller fail on getAdapter().
		for (int tries = 0; list.getAdapter() == null && tries < 200; tries++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsOnlyThatChannelsItemsAndATapOpensDetails() throws Exception {
		// Id "30" selects the three items the sample feed holds for that channel, in feed order.
		ListView list = listings("30");
		String[][] expected = { { "Morning Headlines", "07:00", "Monday" },
				{ "World Report", "12:00", "Monday" }, { "Late Edition", "23:30", "Monday" } };
		assertEquals(expected.length, list.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(expected[i][0], text(row, R.id.title));
			// The desciption view shows the time and the cost view the day.
			assertEquals(expected[i][1], text(row, R.id.desciption));
			assertEquals(expected[i][2], text(row, R.id.cost));
		}

		list.performItemClick(null, 1, 0);
		// The list's context is the activity, whose shadow records the started Intent.
		Intent next = shadowOf((AndroidXMLParsingActivity) list.getContext()).getNextStartedActivity();
		assertEquals(Details.class.getName(), next.getComponent().getClassName());
		assertEquals("World Report", next.getStringExtra("title"));
		assertEquals("Monday", next.getStringExtra("day"));
		assertEquals("12:00", next.getStringExtra("time"));
	}

	@Test
	public void anItemNoFeedItemHasListsNothing() throws Exception {
		// An id with no items still sets an adapter, empty, which also ends the wait in listings.
		assertEquals(0, listings("99").getAdapter().getCount());
	}

	@Test
	public void readsTheFeedOffTheMainThread() throws Exception {
		final List<Thread> readers = new ArrayList<Thread>();
		final ProxySelector proxies = ProxySelector.getDefault();
		// HttpURLConnection asks the default ProxySelector for each request, so this wrapper
		// records the calling thread and then delegates, keeping the proxy set by useAsProxy.
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				readers.add(Thread.currentThread());
				return proxies.select(uri);
			}

			public void connectFailed(URI uri, SocketAddress address, IOException e) {
				proxies.connectFailed(uri, address, e);
			}
		});
		try {
			assertEquals(3, listings("30").getAdapter().getCount());
		} finally {
			// Restored in finally so a failed assertion does not leave the recording selector for
			// later tests.
			ProxySelector.setDefault(proxies);
		}
		// Exactly one lookup means the feed was requested once.
		assertEquals(1, readers.size());
		// The request must come from a thread other than the main looper's.
		assertNotSame(Looper.getMainLooper().getThread(), readers.get(0));
	}
}

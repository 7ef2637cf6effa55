package com.quabetor.detailallchannels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Paths;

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
		server = new ListingsServer(Paths.get("stubs/listings/feed.xml"));
		server.useAsProxy();
	}

	@After
	public void stopServing() {
		server.stop();
	}

	private ListView listings(String item) {
		Intent intent = new Intent().putExtra("item", item);
		return Robolectric.buildActivity(AndroidXMLParsingActivity.class, intent).setup().get().getListView();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsOnlyThatChannelsItemsAndATapOpensDetails() {
		ListView list = listings("30");
		String[][] expected = { { "Morning Headlines", "07:00", "Monday" },
				{ "World Report", "12:00", "Monday" }, { "Late Edition", "23:30", "Monday" } };
		assertEquals(expected.length, list.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(expected[i][0], text(row, R.id.title));
			assertEquals(expected[i][1], text(row, R.id.desciption));
			assertEquals(expected[i][2], text(row, R.id.cost));
		}

		list.performItemClick(null, 1, 0);
		Intent next = shadowOf((AndroidXMLParsingActivity) list.getContext()).getNextStartedActivity();
		assertEquals(Details.class.getName(), next.getComponent().getClassName());
		assertEquals("World Report", next.getStringExtra("title"));
		assertEquals("Monday", next.getStringExtra("day"));
		assertEquals("12:00", next.getStringExtra("time"));
	}

	@Test
	public void anItemNoFeedItemHasListsNothing() {
		assertEquals(0, listings("99").getAdapter().getCount());
	}
}

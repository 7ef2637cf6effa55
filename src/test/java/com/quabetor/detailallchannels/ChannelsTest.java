/*
 * Drives Channels, which picks a channel list from the "num" extra: category 3 lists the News
 * array with icon and row background and a tap starts AndroidXMLParsingActivity, 9 leaves the list
 * without an adapter, and back finishes the screen.
 */
package com.quabetor.detailallchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

	/**
	 * Each call builds a new activity through its full startup with only "num" set.
	 */
	private Channels start(int num) {
		Intent intent = new Intent().putExtra("num", num);
		return Robolectric.buildActivity(Channels.class, intent).setup().get();
	}

	@Test
	public void listsTheCategorysChannelsAndATapOpensTheirListings() {
		Channels activity = start(3);
		ListView list = (ListView) activity.findViewById(R.id.list);
		String[] news = activity.getResources().getStringArray(R.array.News);
		assertEquals(news.length, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals(news[1], ((TextView) row.findViewById(R.id.title)).getText().toString());
		ImageView icon = (ImageView) row.findViewById(R.id.list_image);
		// getCreatedFromResId gives the drawable resource the view's image was built from.
		assertEquals(R.drawable.news, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Row 1 is expected to carry the r2 background.
		assertEquals(R.drawable.r2, shadowOf(row.getBackground()).getCreatedFromResId());

		list.performItemClick(row, 1, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(AndroidXMLParsingActivity.class.getName(), next.getComponent().getClassName());
		// Row 1 of category 3 passes "31" as "item", the value the listings screen matches feed
		// items against.
		assertEquals("31", next.getStringExtra("item"));
	}

	@Test
	public void aNumberOutsideTheCategoriesListsNothing() {
		// Nine categories take positions 0 to 8, so 9 selects no channel array and no adapter is
		// set.
		assertNull(((ListView) start(9).findViewById(R.id.list)).getAdapter());
	}

	@Test
	public void backClosesTheScreen() {
		Channels activity = start(0);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}

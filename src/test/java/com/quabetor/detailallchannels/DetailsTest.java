/*
 * Starts Details with title, day and time extras and checks that each shows in its own TextView
 * after a label, then that back finishes the activity.
 */
package com.quabetor.detailallchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	@Test
	public void showsTheProgrammeAndBackClosesIt() {
		Intent intent = new Intent().putExtra("title", "World Report").putExtra("day", "Monday")
				.putExtra("time", "12:00");
		Details activity = Robolectric.buildActivity(Details.class, intent).setup().get();
		// textView1, textView2 and textView3 hold title, day and time in that order, each prefixed
		// by its label and one space.
		assertEquals("Title: World Report", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Day: Monday", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
		assertEquals("Time: 12:00", ((TextView) activity.findViewById(R.id.textView3)).getText().toString());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}

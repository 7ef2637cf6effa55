/*
 * Launches the app's start activity and checks that its grid shows the nine names of the
 * Categories string array in order, then that tapping a cell starts Channels with that cell's
 * position as the int extra "num".
 */
package com.quabetor.detailallchannels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity, found through the
 * package manager.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	@Test
	public void launcherShowsTheCategoriesAndATapOpensThatCategory() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The component's class name is loaded and narrowed with asSubclass so buildActivity
		// accepts it; a launcher class that is not an Activity fails here with ClassCastException.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() drives create, start and resume, so the grid already has its adapter when it is
		// read below.
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();

		GridView grid = (GridView) activity.findViewById(R.id.listView1);
		ListAdapter adapter = grid.getAdapter();
		String[] names = context.getResources().getStringArray(R.array.Categories);
		// The count is fixed at 9 while the loop walks names.length, so a change in the array's
		// size fails here before any title is compared.
		assertEquals(9, adapter.getCount());
		for (int i = 0; i < names.length; i++) {
			// A null convertView makes the adapter inflate a fresh cell for each position.
			TextView title = (TextView) adapter.getView(i, null, grid).findViewById(R.id.title);
			assertEquals(names[i], title.getText().toString());
		}

		// The view is null and the id 0, so the "num" check below passes only if Channels gets its
		// value from the position, here 4.
		grid.performItemClick(null, 4, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Channels.class.getName(), next.getComponent().getClassName());
		assertEquals(4, next.getIntExtra("num", -1));
	}
}

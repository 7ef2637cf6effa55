/*
 * Shows the category menu as a grid of text tiles and opens the channel list for the tapped tile.
 * On creation it starts the StartApp SDK, splash and slider, loads a banner ad, then attaches
 * CustomAdapter, whose tiles come from the Categories string array. The tapped grid position goes
 * to Channels as the int extra "num", and Channels uses it to pick which channel array to list.
 */
package com.quabetor.detailallchannels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Categories extends Activity{
	
	StartAppAd startAppAd;
	/**
	 * Backgrounds are indexed by grid position, so neighbouring pairs share a drawable: positions
	 * 0 and 1 use r1, 2 and 3 use r2, 4 and 5 use r3.
	 */
	int [] bgs={R.drawable.r1,R.drawable.r1,R.drawable.r2,R.drawable.r2,R.drawable.r3,R.drawable.r3,R.drawable.r1,R.drawable.r1,R.drawable.r2,R.drawable.r2,R.drawable.r3,R.drawable.r3};
	int index=0;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
        StartAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.categories);
        startAppAd=new StartAppAd(getApplicationContext());
        
        StartAppAd.showSlider(this);

        
        String  MY_AD_UNIT_ID = getResources().getString(R.string.admobID);
     // Create an ad.
        AdView adView = (AdView)this.findViewById(R.id.adView);

        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice(MY_AD_UNIT_ID)
            .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        
        
        GridView list=(GridView)findViewById(R.id.listView1);
    	list.setAdapter(new CustomAdapter());

    	list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			
    			Intent i = new Intent(Categories.this, Channels.class);  
    			
    			// Positions count from 0 in the order of the Categories array, so the first tile
    			// sends 0.
    			i.putExtra("num", position);
    			startActivity(i);  
    		}
    	});
    }

	
	public class CustomAdapter extends BaseAdapter {


		Context context = getApplicationContext();
		/**
		 * The tile count is this array's length, and getView reads this array and bgs at the same
		 * position.
		 */
		String[] names=getApplication().getResources().getStringArray(R.array.Categories);
		public int getCount() {
			return names.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call, without reusing convertView. The row layout is
			// shared with the channel lists, so here its image is hidden and its title centred.
			View rowView = inflater.inflate(R.layout.list_row, null);
			TextView txtTitle = (TextView) rowView.findViewById(R.id.title);
			txtTitle.setGravity(Gravity.CENTER_HORIZONTAL);
			ImageView imageView = (ImageView) rowView.findViewById(R.id.list_image);
			imageView.setVisibility(View.GONE);
			txtTitle.setText(names[position]);
			index=position;
			rowView.setBackgroundResource(bgs[position]);
			return rowView;
		}

	}
	
}

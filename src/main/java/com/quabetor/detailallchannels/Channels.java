/*
 * Lists the channels of one category and opens the programme listing for a tapped channel.
 * onCreate reads the category number from the "num" extra, loads all nine channel arrays from
 * resources and gives the one chosen by that number to CustomAdaptor. CustomAdaptor draws each row
 * with that category's icon and background. A tap starts AndroidXMLParsingActivity with an id
 * built from the category and the row. Banner and interstitial ads are loaded in the same method,
 * and the StartApp ad object follows this activity's pause, resume and back events.
 */
package com.quabetor.detailallchannels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class Channels extends Activity{
	/**
	 * One array per category, all filled in onCreate; only the one matching i is shown.
	 */
	String[] relgious,sports,entert,news,music,movies,health,cartoon,document;
	/**
	 * Category number from the "num" extra; CustomAdaptor reads it to pick the icon for every row.
	 */
	int i;
	StartAppAd startAppAd;
	
	/**
	 * Row background per category number, read in CustomAdaptor.getView at the index given by the
	 * "num" extra.
	 */
	int [] bgs={R.drawable.r1,R.drawable.r1,R.drawable.r2,R.drawable.r2,R.drawable.r3,R.drawable.r3,R.drawable.r1,R.drawable.r1,R.drawable.r2};
	
	/**
	 * Icon per category number, read at index i; entries 0 to 8 match the switch cases below.
	 */
	int []icons={R.drawable.islam,R.drawable.sports,R.drawable.entert,R.drawable.news,R.drawable.music,R.drawable.movies,R.drawable.health,R.drawable.cartoon,R.drawable.document,R.drawable.icon,R.drawable.icon,R.drawable.icon};
	
	int index=0;
	InterstitialAd interstitial;
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
       
        setContentView(R.layout.main);  
        
        startAppAd=new StartAppAd(getApplicationContext());
        
        StartAppAd.showSlider(this);
         i = getIntent().getExtras().getInt("num");

        relgious = getResources().getStringArray(R.array.Relgious);  
        sports=getResources().getStringArray(R.array.Sports); 
        
        entert=getResources().getStringArray(R.array.Entertainment);
        news=getResources().getStringArray(R.array.News);
        music=getResources().getStringArray(R.array.Music);
        movies=getResources().getStringArray(R.array.Movies);
        health=getResources().getStringArray(R.array.Health);
        cartoon=getResources().getStringArray(R.array.Cartoon);
        document=getResources().getStringArray(R.array.Documentory);

        
        ListView list=(ListView)findViewById(R.id.list);
        
        // Cases 0 to 8 follow the order of the Categories grid. Any other number sets no adapter,
        // so the list stays empty.
        switch (i) {  
        case 0:  
      list.setAdapter(new CustomAdaptor(getApplicationContext(),relgious));
        break;
       
        
        case 1:  
  	      list.setAdapter(new CustomAdaptor(getApplicationContext(),sports));
          break;
          
        case 2:  
    	      list.setAdapter(new CustomAdaptor(getApplicationContext(),entert));
            break;
            
        case 3:  
    	      list.setAdapter(new CustomAdaptor(getApplicationContext(),news));
            break;
            
        case 4:   
  	      list.setAdapter(new CustomAdaptor(getApplicationContext(),music));
        break;
    
        case 5:  
  	      list.setAdapter(new CustomAdaptor(getApplicationContext(),movies));
            break;
            
        case 6:  
    	      list.setAdapter(new CustomAdaptor(getApplicationContext(),health));
            break;
        case 7:  
  	      list.setAdapter(new CustomAdaptor(getApplicationContext(),cartoon));
          break;
          
          case 8:  
    	      list.setAdapter(new CustomAdaptor(getApplicationContext(),document));
            break;

        default:  ;  

    }  
        
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        	// Inside this method `i` names the Intent, not the category field, and position is the
        	// tapped row.
        	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        	// item id is the category number followed by the position
        	Intent i = new Intent(Channels.this, AndroidXMLParsingActivity.class);  
        	// The category number and row position are joined as text. For example, category 3 and
        	// row 12 give "312". AndroidXMLParsingActivity keeps only feed items whose id equals
        	// this string.
        	i.putExtra("item",String.valueOf(getIntent().getExtras().getInt("num")) + position);
        	startActivity(i); 
        	}
        });
        

            
        String  MY_AD_UNIT_ID = getResources().getString(R.string.admobID);
     // Create an ad.
        
        String MY_INTERSTITIAL_ID = getResources().getString(R.string.interstitialID);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice(MY_AD_UNIT_ID)
            .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        
    	 // A plain request, without the test devices that were added to the banner request.
    	 AdRequest interstitialRequest = new AdRequest.Builder().build();
  	  interstitial = new InterstitialAd(Channels.this);
  	  interstitial.setAdUnitId(MY_INTERSTITIAL_ID);
  
	  interstitial.loadAd(interstitialRequest);
       
  	  
  	  interstitial.setAdListener(new AdListener() {
		// Shows the interstitial as soon as loading finishes, with no user action needed.
		public void onAdLoaded() {
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
		}

		public void onAdFailedToLoad(int errorCode) {
		}

		public void onAdOpened() {
		
		}

});
        
    }  
    
    public class CustomAdaptor extends ArrayAdapter<String> {
		private final Context context;
		private final String[] names;
        

		public CustomAdaptor(Context context, String[] names) {
			super(context, R.layout.list_row,names);
			this.context = context;
			this.names = names;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.list_row, null);
			TextView txtTitle = (TextView) rowView.findViewById(R.id.title);
			ImageView imageView = (ImageView) rowView.findViewById(R.id.list_image); 
			// Every row of one list gets the same icon, because the index is the category, not the
			// row position.
			imageView.setImageResource(icons[i]);
			txtTitle.setText(names[position]);
			// The background depends only on the category number, read again from the intent, so
			// all rows of one list share it.
			rowView.setBackgroundResource(bgs[getIntent().getExtras().getInt("num")]);
			return rowView;
		}

	}
    
    @Override
	public void onPause() {
	    super.onPause();
	    // The StartApp ad object is told of each lifecycle change after the activity's own
	    // handling.
	    startAppAd.onPause();
	}

	@Override
	public void onResume() {
	    super.onResume();
	    startAppAd.onResume();
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
    	// The ad object sees the back press before the default handling runs.
    	startAppAd.onBackPressed();
        super.onBackPressed();
    }
}

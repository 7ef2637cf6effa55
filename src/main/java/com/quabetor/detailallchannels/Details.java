/*
 * Shows one programme's title, day and time, read from the intent extras "title", "day" and "time"
 * and each prefixed with a label. It also loads a banner ad and an interstitial that is shown as
 * soon as it loads. Pause, resume and back events are forwarded to the StartApp ad object.
 */
package com.quabetor.detailallchannels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class Details extends Activity {
	
	StartAppAd startAppAd;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details);
        startAppAd=new StartAppAd(getApplicationContext());
        
        StartAppAd.showSlider(this);
        TextView title=(TextView)findViewById(R.id.textView1);
        TextView date=(TextView)findViewById(R.id.textView2);
        TextView time=(TextView)findViewById(R.id.textView3);
        
        // Each extra is shown as given. AndroidXMLParsingActivity fills "day" from the feed item's
        // url field and "time" from its description field.
        title.setText("Title: "+getIntent().getExtras().getString("title"));
        date.setText("Day: "+getIntent().getExtras().getString("day"));
        time.setText("Time: "+getIntent().getExtras().getString("time"));
        
        String  MY_AD_UNIT_ID = getResources().getString(R.string.admobID);
     // Create an ad.
        String  MY_INTERSTITIAL_ID = getResources().getString(R.string.interstitialID);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);

        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice(MY_AD_UNIT_ID)
            .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        
     // Create the interstitial.
    	 AdRequest interstitialRequest = new AdRequest.Builder().build();
  	  // Declared final so the anonymous listener below can call isLoaded and show on it.
  	  final InterstitialAd interstitial = new InterstitialAd(Details.this);
  	  interstitial.setAdUnitId(MY_INTERSTITIAL_ID);
  
	  interstitial.loadAd(interstitialRequest);
       
  	  
  	  interstitial.setAdListener(new AdListener() {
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
	
	
	@Override
	public void onPause() {
	    super.onPause();
	    // Keeps the StartApp ad object in step with this activity's pause and resume.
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
    	// The StartApp ad object handles the back press first, then the default handling finishes
    	// the activity.
    	startAppAd.onBackPressed();
        super.onBackPressed();
    }
}

package com.quabetor.detailallchannels;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Shows the listings of one channel: it reads every <item> from the feed and lists only those
 * whose id equals the "item" extra. Tapping a row opens Details.
 */
public class AndroidXMLParsingActivity extends ListActivity {

	
	static final String URL = "http://tvlistings.example/net.xml";
	static final String KEY_ITEM = "item"; 
	static final String KEY_ID = "id";
	static final String KEY_TITLE = "title";
	static final String KEY_DESC = "description";
	static final String KEY_URL = "url";
	


	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);
		
		ArrayList<HashMap<String, String>> menuItems = new ArrayList<HashMap<String, String>>();
		final ArrayList<HashMap<String, String>> menuItems2= new ArrayList<HashMap<String, String>>();

		StartAppAd.showSlider(this);
		
		
		
		XMLParser parser = new XMLParser();
		// The feed is read off the main thread; the list is filled on it once the read is done.
		new Thread(new Runnable() {
			public void run() {
				String xml = parser.getXmlFromUrl(URL); 
				Document doc = parser.getDomElement(xml); 
		
				NodeList nl = doc.getElementsByTagName(KEY_ITEM);
				// looping through all item nodes <item>
				for (int i = 0; i < nl.getLength(); i++) {
					// creating new HashMap
					HashMap<String, String> map = new HashMap<String, String>();
					Element e = (Element) nl.item(i);
					map.put(KEY_ID, parser.getValue(e, KEY_ID));
					map.put(KEY_TITLE, parser.getValue(e, KEY_TITLE));
					map.put(KEY_URL, parser.getValue(e, KEY_URL));
					map.put(KEY_DESC, parser.getValue(e, KEY_DESC));

					// adding HashList to ArrayList
					menuItems.add(map);
		
				}
		
		
		
				// keeping only the items whose id matches the selected channel
				for (int i = 0; i < nl.getLength(); i++) {
					// creating new HashMap
					HashMap<String, String> map = new HashMap<String, String>();
					Element e = (Element) nl.item(i);
			
					// adding each child node to HashMap key => value
					map.put(KEY_ID, parser.getValue(e, KEY_ID));
		
					// The match is exact string equality against the id that Channels builds from category
					// number and row, e.g. "3" + 12 gives "312". Items with any other id are dropped, so
					// an unmatched id leaves the list empty.
					if(parser.getValue(e, KEY_ID).equals(getIntent().getExtras().getString(KEY_ITEM))){
					map.put(KEY_TITLE, parser.getValue(e, KEY_TITLE));
					map.put(KEY_URL, parser.getValue(e, KEY_URL));
					map.put(KEY_DESC, parser.getValue(e, KEY_DESC));

					// adding HashList to ArrayList
					menuItems2.add(map);
		
				}
		
			
				}
		

		   
				// Getting adapter by passing xml data ArrayList
				final ListAdapter adapter = new SimpleAdapter(AndroidXMLParsingActivity.this, menuItems2,

						R.layout.list_row, new String[] { KEY_TITLE, KEY_DESC, KEY_URL}, new int[] {

						R.id.title,R.id.desciption, R.id.cost });

				runOnUiThread(new Runnable() {
					public void run() {
						setListAdapter(adapter);
					}
				});
			}
		}).start();
		
		// selecting single ListView item
		ListView lv = getListView();
		
		// listening to single listitem click
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long id) {
				// getting values from selected ListItem
				
				Intent in = new Intent(AndroidXMLParsingActivity.this, Details.class);
				// pos indexes menuItems2 because that list backs the adapter, so both must keep
				// the same order.
				in.putExtra(KEY_TITLE, menuItems2.get(pos).get(KEY_TITLE));
				// Details reads these under "day" and "time"; the keys must stay in step with it.
				in.putExtra("day", menuItems2.get(pos).get(KEY_URL));
				in.putExtra("time", menuItems2.get(pos).get(KEY_DESC));

				
				startActivity(in);
			}
		});
	}



	public void onTaskCompleteString(int id, String result) {
		
	}
}

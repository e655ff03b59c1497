/*
 * Shows the videos for one menu entry and opens the one the user taps in whichever app handles its
 * URL. onCreate reads the menu name and id from the launching intent and starts the inner
 * background task. That task posts the app id and menu id to the video endpoint, turns each
 * element of the returned "GalleryVideo" array into a menuAttributes row, and builds the adapter.
 * onPostExecute hides the progress bar and attaches that adapter, and a tap on a row hands its
 * content to watchYoutubeVideo.
 */
package com.evlato.privatizationcom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoList extends ActionBarActivity {
	
	ListView listView ;
	ArrayList<menuAttributes> items = new ArrayList<menuAttributes>();
	MenuAdapter adapter;
	ConnectionDetector cd;
	ProgressBar pb;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The title comes from the launching intent, which also supplies the menuId that the
		// background request sends.
		getSupportActionBar().setTitle(getIntent().getStringExtra(JsonFields.menu_name));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		pb = (ProgressBar)findViewById(R.id.pb);
		listView = (ListView)findViewById(R.id.listView);
		cd = new ConnectionDetector(VideoList.this);
		// The rows load in the background, so items stays empty until the task has finished.
		new getMenuItems().execute();
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
			        long id)
			{
				Toast.makeText(getApplicationContext(), "I came here",
				        Toast.LENGTH_SHORT).show();
				// The position indexes items directly because the adapter is built from that same
				// list in the same order.
				watchYoutubeVideo(items.get(position).getContent());

			}
		});
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    
		boolean b =false;
		// The up arrow enabled in onCreate finishes this screen, and every other item falls
		// through to the default handling.
		if (item.getItemId() == android.R.id.home)
		{
		        finish();
		        b =true;
		}
		else
		{
			b= super.onOptionsItemSelected(item);
		}
		return b;
	}


	public void watchYoutubeVideo(String url){
	    try {
	        // Any URL string is handed to the system as a view intent, and if no installed
	        // activity can take it the user gets a toast instead of a crash.
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        startActivity(intent);
	    } catch (ActivityNotFoundException e) {
	        Toast.makeText(getApplicationContext(), "No app can open this video",
	                Toast.LENGTH_SHORT).show();
	    }
	}
	
	public class getMenuItems extends AsyncTask<String,String,String>
	{
		JSONObject jsonput;
		JSONObject jsonsend;
		JSONObject jsonresult;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			try {
		
				jsonput = new JSONObject();
				jsonput.put(JsonFields.app_id, "YOUR_APP_ID");
				jsonput.put(JsonFields.menuId, getIntent().getStringExtra(JsonFields.menuId));
				jsonsend = JsonPostClient.SendHttpPost(JsonLinks.getVideo,
						jsonput);

				// If the request fails or the key is missing, the exception lands in the catch
				// below and the adapter stays unset, so the list shows its empty view.
				JSONArray videos = jsonsend.getJSONArray("GalleryVideo");
				for (int i = 0; i < videos.length(); i++) {

					jsonresult = videos.getJSONObject(i);
					// The description goes into the name slot and the video URL into the content
					// slot that the click handler opens; the other slots stay null and submenu is
					// 0.
					items.add(new menuAttributes(jsonresult.optString(JsonFields.description),
							jsonresult.optString(JsonFields.videourl), null, null, null, null, 0));
				}
				adapter = new MenuAdapter(VideoList.this, items);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				
				// onPostExecute already runs on the UI thread, so this only queues the same work
				// on it.
				VideoList.this.runOnUiThread(new Runnable() {
					public void run()
					{
						pb.setVisibility(View.GONE);
						
						// The empty view shows whenever the adapter is null or has no rows.
						listView.setEmptyView(findViewById(android.R.id.empty));
						listView.setAdapter(adapter);
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}

/*
 * Runs the home screen: it shows the featured video kept in Generalvalues, three tab lists and a
 * category drawer, all filled from replies of the video server. onCreate binds the views, starts
 * the recent-list request and wires the listeners. Listeners that need data set flag and start a
 * MainAsyncTask that reports back to this activity. onPostSuccess turns each JSON reply into rows
 * of string maps, stores them in the list for that request and binds a new adapter to them. A row
 * click copies that row into Generalvalues and opens Selected_item, and every screen change
 * started here finishes this activity.
 */
package com.mitara.vidzstoreupdate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitara.adaptar.category_adapter;
import com.mitara.adaptar.funnyADDED_adapter;
import com.mitara.adaptar.popularADDED_adapter;
import com.mitara.adaptar.recentADDED_adapter;
import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;
import com.mitara.util.Image_Loader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen. It shows the featured video stored in Generalvalues and three tabbed lists (recent,
 * funny, popular) filled from the server, plus a category drawer. Every reply comes back through
 * onPostSuccess, which chooses its parser from the flag its request was sent with: 0 recent, 1
 * popular, 2 funny, 3 view count, 4 like, 5 dislike, 121 categories.
 */
public class MainActivity extends Slider implements MainAsynListener<String> {
	/**
	 * lay, block and laytabs are among the views the offline branch of onCreate hides. likeImage
	 * and dislikeImage are the tap targets that send like and dislike requests.
	 */
	LinearLayout lay,videotitle,block,likeImage,dislikeImage,allList,laytabs;
	ImageView menu,play,mvideo;
	Button funnyBelow,popularBelow,recentBelow;
	ListView recentlist, funnylist, popularlist;
	/**
	 * Read once in onCreate from ConnectionDetector. It decides only which views show, not whether
	 * the recent request is sent.
	 */
	Boolean isInternetPresent = false;
	/**
	 * likes, dislike, views and comment show the featured video's counts. likes, dislike and views
	 * are rewritten by the like, dislike and view-count replies; comment is only set in onCreate.
	 */
	TextView header,warning,txtRecent,txtFunny,txtPopular,videoTitle2,likes,dislike,views,comment,readmore;
	ConnectionDetector cd;
	/**
	 * Font loaded from assets in onCreate and set only on header and warning.
	 */
	Typeface tf;
	FrameLayout frame;
	JSONObject json,json1,json2,jjjj;
	ArrayList<String> RecentarrayList = new ArrayList<String>();
	/**
	 * Backing rows for the funny, recent and popular tabs and the category drawer. Each is cleared
	 * at the start of its own onPostSuccess branch and refilled there. Click listeners read them
	 * by position at click time, so they see whatever the latest reply left.
	 */
	ArrayList<HashMap<String, String>> funny_list_arr = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> recent_list_arr = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> popular_list_arr = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> Category_list_arr = new ArrayList<HashMap<String, String>>();
	/**
	 * Scratch maps for the row being parsed. The parse loops assign a new map before each row is
	 * filled, so no two rows share a map; after a reply each field holds only the last row built.
	 */
	HashMap<String, String> hsh_list,hsh_list_recent,hsh_list_popular,hsh_list_category;
	Image_Loader imgloader;
	/**
	 * Replaced with a new adapter after every funny row is added, so the one made for the last row
	 * is the one left on funnylist.
	 */
	funnyADDED_adapter  funnyadpter;
	String ip ;
	// Tells onPostSuccess which request the result belongs to
	int flag = 0;
	/**
	 * Lint's NewApi check is suppressed for onCreate, so calls here are not flagged against the
	 * app's minimum API level.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, and requestWindowFeature throws
		// once content exists, so this stays ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Started while flag is still 0, so this reply fills the recent list. flag is one field,
		// set just before each request and sent with it as its id. A reply is parsed by the branch
		// that matches that id, so tapping another tab before an earlier reply lands leaves that
		// reply to its own branch.
		new MainAsyncTask(this, "http://videos.example/android/recent_post.php", flag, this, json1, true).execute();

		// The font file is read from assets; if it is not found, createFromAsset throws and
		// onCreate stops here.
		tf = Typeface.createFromAsset(getAssets(), "delavan-1361847424.ttf");
		dislikeImage = (LinearLayout)findViewById(R.id.dislikeImage);
		likeImage = (LinearLayout)findViewById(R.id.likeImage);
		txtRecent = (TextView)findViewById(R.id.txtRecent);
		txtFunny = (TextView)findViewById(R.id.txtFunny);
		txtPopular = (TextView)findViewById(R.id.txtPopular);
		videoTitle2 = (TextView)findViewById(R.id.videoTitle2);
		play = (ImageView)findViewById(R.id.play);
		likes = (TextView)findViewById(R.id.likes);
		dislike = (TextView)findViewById(R.id.dislike);
		views = (TextView)findViewById(R.id.views);
		comment = (TextView)findViewById(R.id.comment);
		readmore = (TextView)findViewById(R.id.readmore);
		block = (LinearLayout)findViewById(R.id.block);
		frame = (FrameLayout)findViewById(R.id.frame);
		lay = (LinearLayout)findViewById(R.id.lay);
		laytabs = (LinearLayout)findViewById(R.id.laytabs);
		allList = (LinearLayout)findViewById(R.id.allList);
		


		// Featured counts come from Generalvalues, where the like and dislike branches of
		// onPostSuccess also write, so after a like the stored count is the new one. views and
		// comment get a text suffix; likes and dislike are shown bare.
		likes.setText(Generalvalues.get_favLIKES(this));
		dislike.setText(Generalvalues.get_favDisLikes(this));
		views.setText(Generalvalues.get_favViews(this)+" Views");
		comment.setText(Generalvalues.get_favComment(this)+" Comment");

		// Built here and used at the end of onCreate to draw the featured thumbnail.
		imgloader = new Image_Loader(this);

		cd = new ConnectionDetector(getApplicationContext());

		isInternetPresent = cd.isConnectingToInternet();

		warning = (TextView) findViewById(R.id.warning);

		mvideo = (ImageView)findViewById(R.id.videoView);

		menu = (ImageView)findViewById(R.id.menu);

		header = (TextView)findViewById(R.id.header); 
		header.setTypeface(tf);
		warning.setTypeface(tf);

		// recentlist is only assigned here, after the recent request was started at the top of
		// onCreate. The id 0 branch sets its adapter on this field, so that reply must reach
		// onPostSuccess after onCreate has run past this line.
		recentlist = (ListView) findViewById(R.id.recentlist);

		funnylist = (ListView) findViewById(R.id.funnylist);

		popularlist = (ListView) findViewById(R.id.popularlist);
		// Divider height is in pixels, the same for all three lists.
		recentlist.setDividerHeight(2);
		funnylist.setDividerHeight(2);
		popularlist.setDividerHeight(2);


		// Only visibility depends on the connection check; the recent request at the top has
		// already been sent either way. Offline, the featured area, menu and tabs are hidden or
		// made invisible and the warning text takes their place.
		if (isInternetPresent) {
			warning.setVisibility(View.GONE);
		}else {
			Toast.makeText(MainActivity.this, "Internet failure", Toast.LENGTH_SHORT).show();
			warning.setVisibility(View.VISIBLE);
			mvideo.setVisibility(View.GONE);
			frame.setVisibility(View.GONE);
			block.setVisibility(View.GONE);
			lay.setVisibility(View.INVISIBLE);
			menu.setVisibility(View.INVISIBLE);
			laytabs.setVisibility(View.INVISIBLE);
			
			warning.setText("Sorry\nPlease Check Your Internet");
		}


		// Each tap toggles the drawer and then requests the category list again, whether the
		// drawer is opening or closing. The reply rebuilds the drawer list in the id 121 branch.
		menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				drawer.toggleLeftDrawer(); 
				flag = 121;
				new MainAsyncTask(MainActivity.this, "http://videos.example/android/display_category.php", flag, MainActivity.this, json, true).execute();

			}
		});

		likeImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				flag = 4;
				// Sends this device's machine id and the featured post id from Generalvalues. The
				// reply goes to the id 4 branch, which updates both the shown and the stored like
				// count.
				new MainAsyncTask(MainActivity.this, "http://videos.example/android/like_post.php?machine_id="+Generalvalues.get_MachineID(MainActivity.this)+"&post_id="+Generalvalues.get_favID(MainActivity.this), flag, MainActivity.this, json, true).execute();
			} 
		});
		dislikeImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				flag = 5;
				// Same request shape as like, sent to the dislike endpoint under id 5; the reply
				// updates the shown and stored dislike count.
				new MainAsyncTask(MainActivity.this, "http://videos.example/android/dislike_post.php?machine_id="+Generalvalues.get_MachineID(MainActivity.this)+"&post_id="+Generalvalues.get_favID(MainActivity.this), flag, MainActivity.this, json, true).execute();
			}

		});


		play.setOnClickListener(new OnClickListener() {
			@Override 
			public void onClick(View arg0) {
				// Opens the player and finishes this screen, so this instance is no longer on the
				// back stack.
				Intent in = new Intent(MainActivity.this,Play_video.class);
				startActivity(in);
				finish();
			}
		});

		// A footer button built in code. It is added before any adapter is set on funnylist, which
		// older platform versions require of addFooterView.
		funnyBelow = new Button(this);
		funnyBelow.setText("Explore More");
		funnyBelow.setBackgroundColor(Color.parseColor("#cd1a1a"));
		funnyBelow.setTextColor(Color.WHITE);
		funnylist.addFooterView(funnyBelow);
		funnyBelow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Stores a fixed category name for AllCategory, the same kind of value a drawer
				// row stores, then leaves this screen.
				Generalvalues.set_MainCategory(MainActivity.this,"Funny Video");
				Intent in = new Intent(MainActivity.this,AllCategory.class);
				startActivity(in);
				finish();
			}
		});



		// Shows the recent list with no new request: it is loaded once in onCreate, so its rows
		// stay until this activity is created again. The chosen tab gets white text on box_rec;
		// the other two get the accent text on box_rec_gray.
		txtRecent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				txtFunny.setTextColor(Color.parseColor("#cd1a1a"));
				txtPopular.setTextColor(Color.parseColor("#cd1a1a"));
				txtRecent.setTextColor(Color.WHITE);

				txtFunny.setBackgroundResource(R.drawable.box_rec_gray);
				txtPopular.setBackgroundResource(R.drawable.box_rec_gray);
				txtRecent.setBackgroundResource(R.drawable.box_rec);

				recentlist.setVisibility(View.VISIBLE);
				funnylist.setVisibility(View.GONE);
				popularlist.setVisibility(View.GONE);
			}
		});
		txtFunny.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				txtFunny.setTextColor(Color.WHITE);
				txtPopular.setTextColor(Color.parseColor("#cd1a1a"));
				txtRecent.setTextColor(Color.parseColor("#cd1a1a"));

				txtFunny.setBackgroundResource(R.drawable.box_rec);
				txtPopular.setBackgroundResource(R.drawable.box_rec_gray);
				txtRecent.setBackgroundResource(R.drawable.box_rec_gray);

				// The list is made visible before its reply arrives, so it shows its earlier rows,
				// or none, until then.
				recentlist.setVisibility(View.GONE);
				funnylist.setVisibility(View.VISIBLE);
				popularlist.setVisibility(View.GONE);

				// Every tap on the funny tab requests the list again. The id 2 reply clears
				// funny_list_arr before refilling it, so repeated taps reload rather than append.
				flag = 2;
				new MainAsyncTask(MainActivity.this, "http://videos.example/android/funny_post.php", flag, MainActivity.this, json, true).execute();
			}
		});
		txtPopular.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				txtFunny.setTextColor(Color.parseColor("#cd1a1a"));
				txtPopular.setTextColor(Color.WHITE);
				txtRecent.setTextColor(Color.parseColor("#cd1a1a"));

				txtFunny.setBackgroundResource(R.drawable.box_rec_gray);
				txtPopular.setBackgroundResource(R.drawable.box_rec);
				txtRecent.setBackgroundResource(R.drawable.box_rec_gray);

				recentlist.setVisibility(View.GONE);
				funnylist.setVisibility(View.GONE);
				popularlist.setVisibility(View.VISIBLE);
				// As with the funny tab, each tap requests again, and the id 1 branch clears and
				// refills popular_list_arr.
				flag = 1;
				new MainAsyncTask(MainActivity.this, "http://videos.example/android/popular_post.php", flag, MainActivity.this, json2, true).execute();

			}
		});

		readmore.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens Featured_video and finishes this screen.
				Intent in = new Intent(MainActivity.this,Featured_video.class);
				startActivity(in);
				finish();
			}
		});
		// The featured title and thumbnail are filled from Generalvalues last; the thumbnail
		// string is handed to imgloader, which places the image in mvideo.
		videoTitle2.setText(Generalvalues.get_favTitle(this));
		imgloader.DisplayImage(Generalvalues.get_favTHUMNAIL(MainActivity.this), R.drawable.ic_launcher, mvideo,false);

	}
	@Override
	public void onBackPressed() {
		// Back key is handled in onKeyDown
	}

	/**
	 * Called only from the exit dialog's yes button; finish ends this activity alone.
	 */
	void closeApplication(){
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// The back key opens the exit dialog instead of leaving at once. The method returns false
		// for every key, back included, and never calls super.
		if(keyCode==KeyEvent.KEYCODE_BACK)
			showCloseDialog();
		return false;
	}

	public void showCloseDialog(){
		// The no button passes a null listener, so it only closes the dialog; yes ends this
		// activity through closeApplication.
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Exit")
		.setMessage("Are you sure?")
		.setPositiveButton("yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				closeApplication();
			}})
			.setNegativeButton("no", null)
			.show();
	}
	/**
	 * Picks the parser from id only, the flag the request was sent with; result and post are
	 * not consulted for that. The 4, 5 and 3 checks are separate ifs and the rest an else-if
	 * chain, but id holds one value, so at most one branch runs. Any other id does nothing.
	 */
	@Override
	public void onPostSuccess(String result, int id, boolean post) {
		// Like reply: an object whose count_like array holds result entries. For each entry, code
		// 103 sends pLike to the screen and to Generalvalues; any other code shows the
		// already-voted toast. A JSON error is printed and the screen is left as it was.
		if (id == 4) {
			try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result); 
                JSONArray ja = reply.getJSONArray("count_like");
                // Loops over every entry, so an array of two entries can update the count twice or
                // show the toast twice.
                for (int arr = 0; arr < ja.length(); arr++) {
                                  JSONObject json1 = ja.getJSONObject(arr);
                    String resultCode = json1.getString("result");
					if (resultCode.equalsIgnoreCase("103")) {
						Log.e("Printed", "103");
						String pLike = json1.getString("pLike");
						likes.setText(pLike);
						Generalvalues.set_favLIKES(MainActivity.this, pLike);
					}else {
						Toast.makeText(MainActivity.this, "You have already Like or Disliked it", Toast.LENGTH_SHORT).show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		// Dislike reply, read from the same count_like key as the like reply. Code 103 updates the
		// shown and stored dislike count from pDislike. Only 102 shows the toast and other codes
		// are ignored, while the like branch shows it for any code but 103.
		if (id == 5) {
			try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result); 
                JSONArray ja = reply.getJSONArray("count_like");
                for (int arr = 0; arr < ja.length(); arr++) {
                                  JSONObject json1 = ja.getJSONObject(arr);
                    String resultCode = json1.getString("result");
					if (resultCode.equalsIgnoreCase("103")) {
						Log.e("Printed", "103");
						String pDislike = json1.getString("pDislike");
						dislike.setText(pDislike);
						Generalvalues.set_favDisLikes(MainActivity.this, pDislike);

					}else if (resultCode.equalsIgnoreCase("102")) {
						Toast.makeText(MainActivity.this, "You have already Like or Disliked it", Toast.LENGTH_SHORT).show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		// View-count reply, read from count_view. view is read before the code is checked, so an
		// entry without view throws even when its code is not 103 and ends the loop there. On 103
		// the count gets the same Views suffix as in onCreate.
		if (id == 3) {
			try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result); 
                JSONArray ja = reply.getJSONArray("count_view");
                for (int arr = 0; arr < ja.length(); arr++) {
                                  JSONObject json1 = ja.getJSONObject(arr);
                    String resultCode = json1.getString("result");
                     String view = json1.getString("view");
					if (resultCode.equalsIgnoreCase("103")) {
						Log.e("Printed", "103");
						views.setText(view+" Views");
						Generalvalues.set_favViews(this, view);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		// Funny reply. The id 2, 0, 1 and 121 branches share one shape: clear the list, parse the
		// array, add a map per row, then bind an adapter and a click listener.
		if (id == 2) {
			// Cleared before the null check, so a null result leaves funny_list_arr empty and only
			// logs.
			funny_list_arr.clear();
			if (result != null) {
				try {
					Log.e("<><>Result", result);
					JSONObject reply = new JSONObject(result); 
	                JSONArray ja = reply.getJSONArray("funny_video");
	                // Reads exactly 15 entries, whatever the array length. With more, the rest are
	                // left out. With fewer, getJSONObject throws at the first missing index and
	                // the catch prints it. For example, with 10 entries rows 0 to 9 are added and
	                // shown, then index 10 throws, since the adapter is bound inside the loop.
	                for (int arr = 0; arr < 15; arr++) {
	                                  JSONObject json1 = ja.getJSONObject(arr);
	                // getString throws when a key is absent, so a row missing any of these sixteen
	                // keys ends the loop at that row, the same way a missing index does.
	                String userID = json1.getString("uid");        
	                String ID = json1.getString("id");
	                String title = json1.getString("title");
	                String s_link = json1.getString("s_link");
	                String thumbnail = json1.getString("thumbnail");
	                String folder_name = json1.getString("folder_name");
	                String folder = json1.getString("folder");
	                String vedio = json1.getString("vedio");
	                String pLike = json1.getString("pLike");
	                String pDislike = json1.getString("pDislike");
	                String view = json1.getString("view");
	                String comments = json1.getString("comments");
	                String description = json1.getString("description");
	                String tags = json1.getString("tags");
	                String category = json1.getString("category");
	                String up_by = json1.getString("up_by");
	                
	                if (title.equals(null)) {
	                	title="-";
					}
	                if (s_link.equals(null)) {
	                	s_link="-";
					}
	                if (thumbnail.equals(null)) {
	                	thumbnail="-";
					}
	                if (folder_name.equals(null)) {
	                	folder_name="-";
					}
	                if (folder.equals(null)) {
	                	folder="-";
					}
	                if (vedio.equals(null)) {
	                	vedio="-";
					}
	                if (pLike.equals(null)) {
	                	pLike="-";
					}
	                if (pDislike.equals(null)) {
	                	pDislike="-";
					}
	                if (view.equals(null)) {
	                	view="-";
					}
	                if (comments.equals(null)) {
	                	comments="-";
					}
	                if (description.equals(null)) {
	                	description="-";
					}
	                if (tags.equals(null)) {
	                	tags="-";
					}
	                if (description.equals(null)) {
	                	description="-";
					}
	                if (tags.equals(null)) {
	                	tags="-";
					}
	                if (category.equals(null)) {
	                	category="-";
					}
	                if (up_by.equals(null)) {
	                	up_by="-";
					}
	                // The keys put here are the ones the click listener reads back; uid is stored
	                // as userID and id as ID.
	                hsh_list = new HashMap<String, String>();
	                hsh_list.put("userID", userID);
	                hsh_list.put("ID", ID);
	                hsh_list.put("title", title);
	                hsh_list.put("s_link", s_link);
	                hsh_list.put("thumbnail", thumbnail);
	                hsh_list.put("folder_name", folder_name);
	                hsh_list.put("folder", folder);
	                hsh_list.put("vedio", vedio);
	                hsh_list.put("pLike", pLike);
	                hsh_list.put("pDislike", pDislike);
	                hsh_list.put("view", view);
	                hsh_list.put("comments", comments);
	                hsh_list.put("description", description);
	                hsh_list.put("tags", tags);
	                hsh_list.put("category", category);
	                hsh_list.put("up_by", up_by);
	                
					funny_list_arr.add(hsh_list);

					// The adapter is rebuilt over the whole list after each row, so after the row
					// at index n is added the list shows n+1 rows.
					funnyadpter = new funnyADDED_adapter(MainActivity.this, funny_list_arr);
					funnylist.setAdapter(funnyadpter);


					
					// Set again after each row, each time replacing the last. It reads
					// funny_list_arr at click time, so position indexes the rows of the latest
					// reply.
					funnylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
							String selected_title = funny_list_arr.get(position).get("title");
							// Paths are plain joins with no separator added. With s_link S/,
							// thumbnail t.jpg, folder F/, folder_name N/ and vedio v.mp4, the
							// thumbnail path is S/t.jpg and the video path is S/F/N/v.mp4.
							String Thumbnail_path = funny_list_arr.get(position).get("s_link")+funny_list_arr.get(position).get("thumbnail");
							String video_path = funny_list_arr.get(position).get("s_link")+funny_list_arr.get(position).get("folder")+funny_list_arr.get(position).get("folder_name")+funny_list_arr.get(position).get("vedio");
							String likes = funny_list_arr.get(position).get("pLike");
							String Dislikes = funny_list_arr.get(position).get("pDislike");
							String Selectedview = funny_list_arr.get(position).get("view");
							String comments = funny_list_arr.get(position).get("comments");
							String description = funny_list_arr.get(position).get("description");
							String tags = funny_list_arr.get(position).get("tags");
							String category = funny_list_arr.get(position).get("category");
							String up_by = funny_list_arr.get(position).get("up_by");
							Log.e("tite", selected_title);
							Log.e("Thumbnail_path", Thumbnail_path);
							Log.e("SelectedVideo", video_path);
							Log.e("Likes", likes);
							Log.e("dislike", Dislikes);
							Log.e("Selectedview", Selectedview);
							Log.e("comments", comments);
							Log.e("description", description);
							Log.e("tags", tags);
							Log.e("category", category);
							Log.e("up_by", up_by);
							
	        				// User id and post id are stored first, then the title, the two joined
	        				// paths and the counts and text fields, all as Selected values in
	        				// Generalvalues before Selected_item is started.
	        				String uId = funny_list_arr.get(position).get("userID");
	        				Generalvalues.set_userID(MainActivity.this, uId);
	        				String selected_ID = funny_list_arr.get(position).get("ID");
	        				Generalvalues.set_SelectedID(MainActivity.this, selected_ID); 
							
							Generalvalues.set_SelectedTitle(MainActivity.this, selected_title);
							Generalvalues.set_SelectedThumbanil(MainActivity.this, Thumbnail_path);
							Generalvalues.set_SelectedVideo(MainActivity.this, video_path);
							Generalvalues.set_SelectedLikes(MainActivity.this, likes);
							Generalvalues.set_SelectedDislike(MainActivity.this, Dislikes);
							Generalvalues.set_SelectedViews(MainActivity.this, Selectedview);
							Generalvalues.set_SelectedComment(MainActivity.this, comments);
							Generalvalues.set_SelectedDes(MainActivity.this, description);
							Generalvalues.set_SelectedTags(MainActivity.this, tags);
							Generalvalues.set_SelectedCat(MainActivity.this, category);
							Generalvalues.set_SelectedUp(MainActivity.this, up_by);
							// Opens Selected_item and finishes this screen, as the other list
							// clicks do.
							Intent in = new Intent(MainActivity.this,Selected_item.class);
							startActivity(in);
							finish();

						}
					});

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
	}else if (id == 0) {
		// Recent reply, read from the resent_video array into recent_list_arr, with the same steps
		// and the same fixed 15-entry read as the funny branch.
		recent_list_arr.clear();
		if (result != null) {
			try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result); 
                JSONArray ja = reply.getJSONArray("resent_video");
                // With fewer than 15 entries, the first missing index throws. Rows read before it
                // stay shown, since the adapter is bound after each row.
                for (int arr = 0; arr < 15; arr++) {
                                  JSONObject json1 = ja.getJSONObject(arr);
                String userID = json1.getString("uid");        
                String ID = json1.getString("id");
                String title = json1.getString("title");
                String s_link = json1.getString("s_link");
                String thumbnail = json1.getString("thumbnail");
                String folder_name = json1.getString("folder_name");
                String folder = json1.getString("folder");
                String vedio = json1.getString("vedio");
                String pLike = json1.getString("pLike");
                String pDislike = json1.getString("pDislike");
                String view = json1.getString("view");
                String comments = json1.getString("comments");
                String description = json1.getString("description");
                String tags = json1.getString("tags");
                String category = json1.getString("category");
                String up_by = json1.getString("up_by");
                if (title.equals(null)) {
                	title="-";
				}
                if (s_link.equals(null)) {
                	s_link="-";
				}
                if (thumbnail.equals(null)) {
                	thumbnail="-";
				}
                if (folder_name.equals(null)) {
                	folder_name="-";
				}
                if (folder.equals(null)) {
                	folder="-";
				}
                if (vedio.equals(null)) {
                	vedio="-";
				}
                if (pLike.equals(null)) {
                	pLike="-";
				}
                if (pDislike.equals(null)) {
                	pDislike="-";
				}
                if (view.equals(null)) {
                	view="-";
				}
                if (comments.equals(null)) {
                	comments="-";
				}
                if (description.equals(null)) {
                	description="-";
				}
                if (tags.equals(null)) {
                	tags="-";
				}
                if (description.equals(null)) {
                	description="-";
				}
                if (tags.equals(null)) {
                	tags="-";
				}
                if (category.equals(null)) {
                	category="-";
				}
                if (up_by.equals(null)) {
                	up_by="-";
				} 
                hsh_list_recent = new HashMap<String, String>();
                hsh_list_recent.put("userID", userID);
                hsh_list_recent.put("ID", ID);
                hsh_list_recent.put("title", title);
                hsh_list_recent.put("s_link", s_link);
                hsh_list_recent.put("thumbnail", thumbnail);
                hsh_list_recent.put("folder_name", folder_name);
                hsh_list_recent.put("folder", folder);
                hsh_list_recent.put("vedio", vedio);
                hsh_list_recent.put("pLike", pLike);
                hsh_list_recent.put("pDislike", pDislike);
                hsh_list_recent.put("view", view);
                hsh_list_recent.put("comments", comments);
                hsh_list_recent.put("description", description);
                hsh_list_recent.put("tags", tags);
                hsh_list_recent.put("category", category);
                hsh_list_recent.put("up_by", up_by);
				recent_list_arr.add(hsh_list_recent);

				// A new local adapter after each row; no field keeps it, unlike the funny adapter.
				recentADDED_adapter recent_adap = new recentADDED_adapter(MainActivity.this, recent_list_arr);
				recentlist.setAdapter(recent_adap);
				recentlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
						String selected_title = recent_list_arr.get(position).get("title");
						String Thumbnail_path = recent_list_arr.get(position).get("s_link")+recent_list_arr.get(position).get("thumbnail");
						// Built the same way as in the funny listener: s_link joined with folder,
						// folder_name and vedio with no separators.
						String video_path = recent_list_arr.get(position).get("s_link")+recent_list_arr.get(position).get("folder")+recent_list_arr.get(position).get("folder_name")+recent_list_arr.get(position).get("vedio");
						String likes = recent_list_arr.get(position).get("pLike");
						String Dislikes = recent_list_arr.get(position).get("pDislike");
						String Selectedview = recent_list_arr.get(position).get("view");
						String comments = recent_list_arr.get(position).get("comments");
						String description = recent_list_arr.get(position).get("description");
						String tags = recent_list_arr.get(position).get("tags");
						String category = recent_list_arr.get(position).get("category");
						String up_by = recent_list_arr.get(position).get("up_by");
						Log.e("tite", selected_title);
						Log.e("Thumbnail_path", Thumbnail_path);
						Log.e("SelectedVideo", video_path);
						Log.e("Likes", likes);
						Log.e("dislike", Dislikes);
						Log.e("Selectedview", Selectedview);
						Log.e("comments", comments);
						Log.e("description", description);
						Log.e("tags", tags);
						Log.e("category", category);
						Log.e("up_by", up_by);
						String uId = recent_list_arr.get(position).get("userID");
        				Generalvalues.set_userID(MainActivity.this, uId);
        				String selected_ID = recent_list_arr.get(position).get("ID"); 
        				Generalvalues.set_SelectedID(MainActivity.this, selected_ID);
						Generalvalues.set_SelectedTitle(MainActivity.this, selected_title);
						Generalvalues.set_SelectedThumbanil(MainActivity.this, Thumbnail_path);
						Generalvalues.set_SelectedVideo(MainActivity.this, video_path);
						Generalvalues.set_SelectedLikes(MainActivity.this, likes);
						Generalvalues.set_SelectedDislike(MainActivity.this, Dislikes);
						Generalvalues.set_SelectedViews(MainActivity.this, Selectedview);
						Generalvalues.set_SelectedComment(MainActivity.this, comments);
						Generalvalues.set_SelectedDes(MainActivity.this, description);
						Generalvalues.set_SelectedTags(MainActivity.this, tags);
						Generalvalues.set_SelectedCat(MainActivity.this, category);
						Generalvalues.set_SelectedUp(MainActivity.this, up_by);
						Intent in = new Intent(MainActivity.this,Selected_item.class);
						startActivity(in);
						finish();

					}
				}); 

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	} else {
		Log.e("ServiceHandler", "Couldn't get any data from the url");
	}
}else if (id == 1) {
	// Popular reply from popular_video into popular_list_arr, with the same fixed 15-entry read as
	// the other tabs.
	popular_list_arr.clear();
	if (result != null) {
		try {
			Log.e("<><>Result", result);
			JSONObject reply = new JSONObject(result); 
            JSONArray ja = reply.getJSONArray("popular_video");
            for (int arr = 0; arr < 15; arr++) {
                              JSONObject json1 = ja.getJSONObject(arr);
                String userID = json1.getString("uid");
                String ID = json1.getString("id");
                String title = json1.getString("title");
                String s_link = json1.getString("s_link");
                String thumbnail = json1.getString("thumbnail");
                String folder_name = json1.getString("folder_name");
                String folder = json1.getString("folder");
                String vedio = json1.getString("vedio");
                String pLike = json1.getString("pLike");
                String pDislike = json1.getString("pDislike");
                String view = json1.getString("view");
                String comments = json1.getString("comments");
                String description = json1.getString("description");
                String tags = json1.getString("tags");
                String category = json1.getString("category");
                String up_by = json1.getString("up_by");
                if (title.equals(null)) {
                	title="-";
				}
                if (s_link.equals(null)) {
                	s_link="-";
				}
                if (thumbnail.equals(null)) {
                	thumbnail="-";
				}
                if (folder_name.equals(null)) {
                	folder_name="-";
				}
                if (folder.equals(null)) {
                	folder="-";
				}
                if (vedio.equals(null)) {
                	vedio="-";
				}
                if (pLike.equals(null)) {
                	pLike="-";
				}
                if (pDislike.equals(null)) {
                	pDislike="-";
				}
                if (view.equals(null)) {
                	view="-";
				}
                if (comments.equals(null)) {
                	comments="-";
				}
                if (description.equals(null)) {
                	description="-";
				}
                if (tags.equals(null)) {
                	tags="-";
				}
                if (description.equals(null)) {
                	description="-";
				}
                if (tags.equals(null)) {
                	tags="-";
				}
                if (category.equals(null)) {
                	category="-";
				}
                if (up_by.equals(null)) {
                	up_by="-";
				} 
                hsh_list_popular = new HashMap<String, String>();
                hsh_list_popular.put("userID", userID);
                hsh_list_popular.put("ID", ID);
                hsh_list_popular.put("title", title);
                hsh_list_popular.put("s_link", s_link);
                hsh_list_popular.put("thumbnail", thumbnail);
                hsh_list_popular.put("folder_name", folder_name);
                hsh_list_popular.put("folder", folder);
                hsh_list_popular.put("vedio", vedio);
                hsh_list_popular.put("pLike", pLike);
                hsh_list_popular.put("pDislike", pDislike);
                hsh_list_popular.put("view", view);
                hsh_list_popular.put("comments", comments);
                hsh_list_popular.put("description", description);
                hsh_list_popular.put("tags", tags);
                hsh_list_popular.put("category", category);
                hsh_list_popular.put("up_by", up_by);

				popular_list_arr.add(hsh_list_popular);

				popularADDED_adapter pop_adap = new popularADDED_adapter(MainActivity.this, popular_list_arr);
				popularlist.setAdapter(pop_adap);
				popularlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {

						String selected_title = popular_list_arr.get(position).get("title");
						String Thumbnail_path = popular_list_arr.get(position).get("s_link")+popular_list_arr.get(position).get("thumbnail");
						String video_path = popular_list_arr.get(position).get("s_link")+popular_list_arr.get(position).get("folder")+popular_list_arr.get(position).get("folder_name")+popular_list_arr.get(position).get("vedio");
						String likes = popular_list_arr.get(position).get("pLike");
						String Dislikes = popular_list_arr.get(position).get("pDislike");
						String Selectedview = popular_list_arr.get(position).get("view");
						String comments = popular_list_arr.get(position).get("comments");
						String description = popular_list_arr.get(position).get("description");
						String tags = popular_list_arr.get(position).get("tags");
						String category = popular_list_arr.get(position).get("category");
						String up_by = popular_list_arr.get(position).get("up_by"); 
						// This listener stores the post id before the logs and the user id after
						// them. The set of Generalvalues written is the same as in the funny and
						// recent listeners.
						String selected_ID = popular_list_arr.get(position).get("ID");
        				Generalvalues.set_SelectedID(MainActivity.this, selected_ID);
						Log.e("tite", selected_title);
						Log.e("Thumbnail_path", Thumbnail_path);
						Log.e("SelectedVideo", video_path);
						Log.e("Likes", likes);
						Log.e("dislike", Dislikes);
						Log.e("Selectedview", Selectedview);
						Log.e("comments", comments);
						Log.e("description", description);
						Log.e("tags", tags);
						Log.e("category", category);
						Log.e("up_by", up_by);
						
        				String uId = popular_list_arr.get(position).get("userID");
        				Generalvalues.set_userID(MainActivity.this, uId);
        				
						Generalvalues.set_SelectedTitle(MainActivity.this, selected_title);
						Generalvalues.set_SelectedThumbanil(MainActivity.this, Thumbnail_path);
						Generalvalues.set_SelectedVideo(MainActivity.this, video_path);
						Generalvalues.set_SelectedLikes(MainActivity.this, likes);
						Generalvalues.set_SelectedDislike(MainActivity.this, Dislikes);
						Generalvalues.set_SelectedViews(MainActivity.this, Selectedview);
						Generalvalues.set_SelectedComment(MainActivity.this, comments);
						Generalvalues.set_SelectedDes(MainActivity.this, description);
						Generalvalues.set_SelectedTags(MainActivity.this, tags);
						Generalvalues.set_SelectedCat(MainActivity.this, category); 
						Generalvalues.set_SelectedUp(MainActivity.this, up_by);

						Intent in = new Intent(MainActivity.this,Selected_item.class);
						startActivity(in);
						finish();

					}
				});
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	} else {
		Log.e("ServiceHandler", "Couldn't get any data from the url");
	}
}else if (id == 121) {

	// Category reply. Unlike the tabs, it reads every entry of country_list, and keeps only
	// category_name and icon for each row.
	Category_list_arr.clear();
	if (result != null) {
		try {
			Log.e("<><>Result", result);
			JSONObject reply = new JSONObject(result); 
            JSONArray ja = reply.getJSONArray("country_list");
            for (int arr = 0; arr < ja.length(); arr++) {
                              JSONObject json1 = ja.getJSONObject(arr);
                String category_name = json1.getString("category_name");
                String icon = json1.getString("icon");
                hsh_list_category = new HashMap<String, String>();
                hsh_list_category.put("category_name", category_name);
                hsh_list_category.put("icon", icon);
               
				Category_list_arr.add(hsh_list_category);

				category_adapter category_adap = new category_adapter(MainActivity.this, Category_list_arr);
				// categorylistview is used here without being declared in this class, so it is
				// inherited, as is drawer in the menu listener. The adapter is rebuilt after each
				// row, as in the tab branches.
				categorylistview.setAdapter(category_adap);
				categorylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
						// Stores the tapped name as the main category, the same setter the funny
						// footer calls with a fixed name, then opens AllCategory and finishes this
						// screen.
						Generalvalues.set_MainCategory(MainActivity.this,Category_list_arr.get(position).get("category_name"));
						Log.e("------",""+ Category_list_arr.get(position).get("category_name"));
						Intent in = new Intent(MainActivity.this,AllCategory.class);
						startActivity(in);
						finish();
					}
				});
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	} else {
		Log.e("ServiceHandler", "Couldn't get any data from the url");
	}
}
	}

	/**
	 * Has an empty body, so a failed request changes no view and each list keeps the rows of its
	 * last successful reply.
	 */
	@Override
	public void onPostError(int code, int postId) {

	}
}

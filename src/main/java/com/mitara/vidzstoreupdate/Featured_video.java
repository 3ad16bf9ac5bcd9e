/*
 * Shows one video's details and its related videos, and fills a category drawer on demand.
 * onCreate fills the text views from the Generalvalues get_fav getters and sends the related-posts
 * request with flag still at 0. A menu tap sets flag to 121 and sends the category request.
 * onPostSuccess parses each reply into a list of string maps, binds it to a ListView and sets tap
 * handlers. Those handlers write the tapped row into Generalvalues, where the next activity reads
 * it, and then start Selected_item or AllCategory. The flag field and the two list arrays are
 * shared between onCreate, the click listeners and onPostSuccess.
 */
package com.mitara.vidzstoreupdate;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitara.adaptar.RelatedFull_adapter;
import com.mitara.adaptar.category_adapter;
import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;
import com.mitara.util.Image_Loader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the video whose details come from the Generalvalues get_fav getters and loads its related
 * videos. Both network replies arrive in onPostSuccess, and the flag that each request was sent
 * with, as its id, decides how its reply is parsed.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class Featured_video extends Slider  implements MainAsynListener<String>		{
	/**
	 * Bound once in onCreate and filled from the get_fav getters; nothing in this class updates
	 * them after that.
	 */
	TextView header,likes,dislike,views,comment,Title,uploaded,category,
	 tags, Des, AddComment;
	ListView RelatedVdo_list;
	/**
	 * Never assigned in this class, so both MainAsyncTask calls pass null here; the parse loops
	 * declare a local json that hides this field.
	 */
	JSONObject json;
	ImageView menu,videoView,play;
	Typeface tf;
	Image_Loader imgLoader;
	
	/**
	 * Rows of the category reply, each with keys category_name and icon; the drawer's click
	 * positions index straight into this list.
	 */
	ArrayList<HashMap<String, String>> Category_list_arr=new ArrayList<HashMap<String,String>>();
	/**
	 * Rows of the related-videos reply, each holding the same 16 keys; item-click positions index
	 * into this list.
	 */
	ArrayList<HashMap<String, String>> related_list_arr=new ArrayList<HashMap<String,String>>();
	/**
	 * Holds only the most recent row; a new map is made for each row, so the list entries stay
	 * distinct.
	 */
	HashMap<String, String> hsh_list;
	HashMap<String, String> hsh_list_category;
	// 0: related videos request, 121: category list request
	int flag=0;
	@SuppressLint("NewApi")

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	protected void onCreate(Bundle savedInstanceState) {

		// requestWindowFeature must run before setContentView, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_featured_video);
		// Above Gingerbread the thread policy is replaced with one that permits everything, so
		// StrictMode applies no penalty to disk or network work on the main thread.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		tf = Typeface.createFromAsset(getAssets(), "delavan-1361847424.ttf");
		imgLoader=new Image_Loader(this);
		// The reply is handled by the id == 0 branch of onPostSuccess and fills the related
		// list.
		new MainAsyncTask(this, "http://videos.example/android/related_post.php?post_id="+Generalvalues.get_favID(this), flag, this, json, true).execute();
		header = (TextView) findViewById(R.id.header);
		header.setText(Generalvalues.get_favTitle(this));
		RelatedVdo_list=(ListView)findViewById(R.id.RelatedVdo_list);
		RelatedVdo_list.setDividerHeight(2);
		menu = (ImageView) findViewById(R.id.menu);
		videoView=(ImageView)findViewById(R.id.videoView);
		play=(ImageView)findViewById(R.id.play);
		
		likes=(TextView)findViewById(R.id.likes);
		dislike=(TextView)findViewById(R.id.dislike);
		views=(TextView)findViewById(R.id.views);
		comment=(TextView)findViewById(R.id.comment);
		Title=(TextView)findViewById(R.id.Title);
		uploaded=(TextView)findViewById(R.id.uploaded);
		category=(TextView)findViewById(R.id.category);
		tags=(TextView)findViewById(R.id.tags);
		Des=(TextView)findViewById(R.id.Des);
		AddComment=(TextView)findViewById(R.id.AddComment);
		
		likes.setText(Generalvalues.get_favLIKES(this));
		dislike.setText(Generalvalues.get_favDisLikes(this));
		views.setText(Generalvalues.get_favViews(this));
		comment.setText(Generalvalues.get_favComment(this));
		Title.setText(Generalvalues.get_favTitle(this));
		Title.setTypeface(tf);
		
		// Each label is prefixed in code, so the getter only has to return the bare value.
		uploaded.setText("Uploaded by: "+Generalvalues.get_favUploadBy(this));
		category.setText("category: "+Generalvalues.get_favCategory(this));
		tags.setText("Tags: "+Generalvalues.get_favTags(this));
		Des.setText("Description: "+Generalvalues.get_favDes(this));       
		imgLoader.DisplayImage(Generalvalues.get_favTHUMNAIL(this), R.drawable.ic_launcher, videoView, false);

		menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is set before the request, which is sent with it as its id, so that
				// the reply is parsed as a category list.
				flag=121;
				new MainAsyncTask(Featured_video.this, "http://videos.example/android/display_category.php", flag, Featured_video.this, json, true).execute();
				// The drawer opens at once, while the request runs asynchronously; the category
				// list appears in it only when onPostSuccess handles the id 121 reply.
				drawer.toggleLeftDrawer();
			}
		});
		play.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The intent carries no extras; it only switches to Play_video.
				Intent in = new Intent(Featured_video.this,Play_video.class);
				startActivity(in);
			}
		});
		AddComment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new dialog and EditText are built on every tap; weight 100 against weightSum
				// 100 gives the EditText the layout's full height.
				AlertDialog.Builder alert = new AlertDialog.Builder(Featured_video.this);
				alert.setTitle("Add Comment");
				LinearLayout ll_page=new LinearLayout(Featured_video.this);
				alert.setView(ll_page);
				ll_page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
				ll_page.setWeightSum(100);
				ll_page.setOrientation(LinearLayout.VERTICAL);
				final EditText et_add = new EditText(Featured_video.this);
				ll_page.addView(et_add);
				et_add.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,0,100));
				et_add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				// The button labelled Cancel is the positive button and only closes the dialog;
				// the one labelled Add shows a toast.
				alert.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
					}
				});
				alert.setNegativeButton("Add", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Toast.makeText(Featured_video.this,"Feature in Process", Toast.LENGTH_SHORT).show();
					}
				});
				AlertDialog alertDialog = alert.create();
				alertDialog.show();
			}
		});
		
		uploaded.setTextColor(Color.parseColor("#cd1a1a"));
		uploaded.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		
	}
	/**
	 * Starts MainActivity and finishes this activity instead of calling super, so the default back
	 * handling never runs.
	 */
	public void onBackPressed() {
		Intent in = new Intent(Featured_video.this,MainActivity.class);
		startActivity(in);
		
		finish();
	}
	@Override
	public void onPostSuccess(String result, int id, boolean post) {
		if(id==0){
		// Cleared before the null check, so a null result still leaves the list empty.
		related_list_arr.clear();
		
		if (result!= null) 
		{
			 try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result);
				// getJSONArray and each getString throw JSONException when a key is missing; the
				// catch only prints the trace. Rows added before the failure stay in the list and
				// are already bound, because the adapter is set inside the loop.
				JSONArray ja = reply.getJSONArray("related_videos");
				for (int arr = 0; arr< ja.length(); arr++)
				{
					JSONObject json = ja.getJSONObject(arr);
					String userID = json.getString("uid");
					String ID = json.getString("id");
					String title = json.getString("title");
					String s_link = json.getString("s_link");
					String thumbnail= json.getString("thumbnail");
					String folder_name= json.getString("folder_name");
					String folder= json.getString("folder");
					String vedio= json.getString("vedio");
					String pLike= json.getString("pLike");
					String pDislike= json.getString("pDislike");
					String view= json.getString("view");
					String comments= json.getString("comments");
					String description= json.getString("description");
					String tags= json.getString("tags");
					String category= json.getString("category");
					String up_by= json.getString("up_by");
					
					if (title.equals(null)) {
						title = "-";
					}
					if (s_link.equals(null)) {
						s_link = "-";
					}
					if (thumbnail.equals(null)) {
						thumbnail = "-";
					}
					if (folder_name.equals(null)) {
						folder_name = "-";
					}
					if (folder.equals(null)) {
						folder = "-";
					}
					if (vedio.equals(null)) {
						vedio = "-";
					}
					if (pLike.equals(null)) {
						pLike = "-";
					}
					if (pDislike.equals(null)) {
						pDislike = "-";
					}
					if (view.equals(null)) {
						view = "-";
					}
					if (comments.equals(null)) {
						comments = "-";
					}
					if (description.equals(null)) {
						description = "-";
					}
					if (tags.equals(null)) {
						tags = "-";
					}
					if (description.equals(null)) {
						description = "-";
					}
					if (tags.equals(null)) {
						tags = "-";
					}
					if (category.equals(null)) {
						category = "-";
					}
					if (up_by.equals(null)) {
						up_by = "-";
					}
					
					// Each of the 16 parsed values is stored under a fixed key that the click
					// handler below reads back.
					hsh_list=new HashMap<String,String>();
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
					
				 // The adapter and click listener are rebuilt for each row. With 3 rows, three
				 // adapters are set in turn, and only the last one, holding all 3 rows, remains.
				 related_list_arr.add(hsh_list);
				   RelatedFull_adapter adapter=new RelatedFull_adapter(Featured_video.this, related_list_arr);
				   RelatedVdo_list.setAdapter(adapter); 
				   
					RelatedVdo_list.setOnItemClickListener(new OnItemClickListener() {

						@SuppressLint("NewApi")
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							// Paths are plain concatenations. With s_link "a/", folder "b/",
							// folder_name "c/" and vedio "d.mp4", the video path is "a/b/c/d.mp4",
							// and a thumbnail "t.jpg" gives "a/t.jpg".
							String selected_title = related_list_arr.get(position).get("title");
						    String Thumbnail_path = related_list_arr.get(position).get("s_link")+related_list_arr.get(position).get("thumbnail");
						    String video_path = related_list_arr.get(position).get("s_link")+related_list_arr.get(position).get("folder")+related_list_arr.get(position).get("folder_name")+related_list_arr.get(position).get("vedio");
						    String likes = related_list_arr.get(position).get("pLike");
						    String Dislikes = related_list_arr.get(position).get("pDislike");
						    String Selectedview = related_list_arr.get(position).get("view");
					        String comments= related_list_arr.get(position).get("comments");
							String description = related_list_arr.get(position).get("description");
							String tags = related_list_arr.get(position).get("tags");
							String category = related_list_arr.get(position).get("category");
							String up_by = related_list_arr.get(position).get("up_by");
							
							Log.e("tite",selected_title);
							Log.e("Thumbnail_path",Thumbnail_path);
							Log.e("SelectedVideo",video_path);
							Log.e("Likes",likes);
							Log.e("dislike",Dislikes);
							Log.e("Selectedview",Selectedview);
							Log.e("comments",comments);
							Log.e("description",description);
							Log.e("tags",tags);
							Log.e("category",category);
							Log.e("up_by",up_by);
							
							// Every value is written to Generalvalues before startActivity, so
							// Selected_item can read the whole row when it starts.
							String uId = related_list_arr.get(position).get("userID");
							Generalvalues.set_userID(Featured_video.this, uId);
							String selected_ID = related_list_arr.get(position).get("ID");
							Generalvalues.set_SelectedID(Featured_video.this, selected_ID);
							Generalvalues.set_SelectedTitle(Featured_video.this, selected_title);
							Generalvalues.set_SelectedThumbanil(Featured_video.this, Thumbnail_path);
							Generalvalues.set_SelectedVideo(Featured_video.this, video_path);
							
							Generalvalues.set_SelectedLikes(Featured_video.this, likes);
							Generalvalues.set_SelectedDislike(Featured_video.this, Dislikes);
							Generalvalues.set_SelectedViews(Featured_video.this, Selectedview);
							Generalvalues.set_SelectedComment(Featured_video.this, comments);
							Generalvalues.set_SelectedDes(Featured_video.this, description);
							Generalvalues.set_SelectedTags(Featured_video.this, tags);
							Generalvalues.set_SelectedCat(Featured_video.this, category);
							Generalvalues.set_SelectedUp(Featured_video.this, up_by);
							
							
							
							// Selected_item shows the tapped video from the values stored above.
							Intent in = new Intent(Featured_video.this,Selected_item.class);
							startActivity(in);
							}
					});
				
				
				
				}
				
				
				
				}
				catch (JSONException e) 
				{
				e.printStackTrace();
				}
		} 
		
		else 
		{Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		
	}
	else if(id==121){
		// Emptied on each category reply, so a repeated menu tap replaces the rows instead of
		// adding to them.
		Category_list_arr.clear();
		
		if (result!= null) 
		{
			 try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result);
				// The category rows are read from the array under the key country_list. A missing
				// key throws and falls into the catch.
				JSONArray ja = reply.getJSONArray("country_list");
				for (int arr = 0; arr< ja.length(); arr++)
				{
					JSONObject json = ja.getJSONObject(arr);
					
					String category_name = json.getString("category_name");
					String icon = json.getString("icon");
			
					hsh_list_category=new HashMap<String,String>();
					hsh_list_category.put("category_name", category_name);
					hsh_list_category.put("icon", icon);
					
					Category_list_arr.add(hsh_list_category);
					// categorylistview is not declared in this class; as with the related list,
					// its adapter and listener are replaced after each row, and the last set holds
					// every row.
					category_adapter category_adap=new category_adapter(Featured_video.this,Category_list_arr);
					categorylistview.setAdapter(category_adap);
					categorylistview.setOnItemClickListener(new OnItemClickListener() {

					
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							 // The chosen category name is stored before AllCategory starts, and
							 // finish removes this screen from the back stack.
							 Generalvalues.set_MainCategory(Featured_video.this,Category_list_arr.get(position).get("category_name"));
							 Log.e("------", ""+Category_list_arr.get(position).get("category_name"));
							 Intent in=new Intent(Featured_video.this,AllCategory.class);
							 startActivity(in);
							 finish();
							
						}

					
					});
				
				
				}
				
				
				
				}
				catch (JSONException e) 
				{
				e.printStackTrace();
				}
		} 
		
		else 
		{Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		
	}
	
}
	/**
	 * Errors are not handled, so a failed request leaves both lists and the drawer as they were.
	 */
	@Override
	public void onPostError(int code, int postId) {
		
	}



}

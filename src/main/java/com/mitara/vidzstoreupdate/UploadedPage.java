/*
 * Lists one member's videos and, in the drawer, the category list, both fetched by MainAsyncTask
 * with this activity as the listener. onCreate requests the member's videos using the user id
 * stored in Generalvalues; the menu icon toggles the left drawer and requests categories with flag
 * 121. onPostSuccess parses the video reply into video_list_arr and the category reply into
 * Category_list_arr, binding each to a list view. Tapping a video stores its details in
 * Generalvalues and opens Selected_item; tapping a category stores its name and opens AllCategory.
 * Those taps, the dash icon and back all finish this screen.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitara.adaptar.UploadedFull_adapter;
import com.mitara.adaptar.category_adapter;
import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadedPage extends Slider implements MainAsynListener<String> {
ListView listView;
JSONObject json;
/**
 * A fresh map is made for each parsed row and then added to its list.
 */
HashMap<String,String> hsh_list,hsh_list_category;	
TextView header;
ImageView menu,dash;
/**
 * Rows behind the video list; the item click listener looks rows up here by list position.
 */
ArrayList<HashMap<String,String>> video_list_arr = new ArrayList<HashMap<String,String>>();
/**
 * Rows for categorylistview in the drawer, a field inherited from Slider.
 */
ArrayList<HashMap<String,String>> Category_list_arr = new ArrayList<HashMap<String,String>>();

/**
 * 0 for the startup video request; the menu icon sets it to 121 and it stays at that value.
 */
int flag=0;
@Override
protected void onCreate(Bundle savedInstanceState) {
	 // Window settings come before super.onCreate because Slider's onCreate sets a content view.
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
     getWindow().setSoftInputMode(
             WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	
	super.onCreate(savedInstanceState);
	// Replaces Slider's layout; drawer and categorylistview keep the references Slider assigned.
	setContentView(R.layout.activity_uploaded_page);
	header = (TextView)findViewById(R.id.header);
	listView = (ListView)findViewById(R.id.listView);
	menu = (ImageView)findViewById(R.id.menu);
	dash = (ImageView)findViewById(R.id.dash);
	
	// The stored user id is appended as is to the query string; flag is 0 here, matching the id 0
	// branch of onPostSuccess.
	new MainAsyncTask(UploadedPage.this,"http://videosite.example/android/member_video.php?user_id="+Generalvalues.get_userID(this), flag,UploadedPage.this, json, true).execute();
	// The header shows the uploader name last stored with set_SelectedUp, which the video tap
	// below also sets.
	header.setText("Videos By: " +Generalvalues.get_SelectedUp(this));
	
	
	menu.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			drawer.toggleLeftDrawer();
			// Set before the task is built so the reply takes the id 121 branch; each tap fetches
			// the categories again.
			flag=121;
			new MainAsyncTask(UploadedPage.this,"http://videosite.example/android/display_category.php", flag,UploadedPage.this, json, true).execute();

		}
	});
	
	// The dash icon returns to MainActivity and finishes this screen.
	dash.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent in = new Intent(UploadedPage.this, MainActivity.class);
			startActivity(in);
			finish();
		}
	});
	
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
   // Inflate the menu; this adds items to the action bar if it is present.
   getMenuInflater().inflate(R.menu.uploaded_page, menu);
   return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
   // Handle action bar item clicks here. The action bar will
   // automatically handle clicks on the Home/Up button, so long
   // as you specify a parent activity in AndroidManifest.xml.
   int id = item.getItemId();

   //noinspection SimplifiableIfStatement
   if (id == R.id.action_settings) {
       return true;
   }

   return super.onOptionsItemSelected(item);
}

@Override
public void onPostSuccess(String result, int id, boolean post) {
	// id 0 is the member videos reply; the list is cleared before parsing so a repeated reply
	// replaces the rows instead of appending to them.
	if (id ==0) {
		video_list_arr.clear();
		if (result != null) {
			try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result);
				{
					// A missing rows_member key, or any missing field in a row, throws
					// JSONException; the catch logs it and rows parsed before the failure stay in
					// the list.
					JSONArray ja = reply.getJSONArray("rows_member");
					{
						for (int arr = 0; arr < ja.length(); arr++) {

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

							// A new map per row, so each list entry keeps its own values even
							// though the field is reused.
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

							video_list_arr.add(hsh_list);

							// Adapter and listener are set again after every added row; the last
							// pass binds the full list.
							UploadedFull_adapter adapter = new UploadedFull_adapter(this,video_list_arr);
							listView.setAdapter(adapter);
							listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {

										// position indexes video_list_arr as it stands when the
										// row is tapped.
										String selected_title = video_list_arr.get(position).get("title");
										String Thumbnail_path = video_list_arr.get(position).get("s_link")+ video_list_arr.get(position).get("thumbnail");
										// Same concatenation as the splash screen, with no
										// separators added: s_link "a/", folder "b/", folder_name
										// "c/", vedio "d.mp4" give "a/b/c/d.mp4".
										String video_path = video_list_arr.get(position).get("s_link")+ video_list_arr.get(position).get("folder")+ video_list_arr.get(position).get("folder_name")+ video_list_arr.get(position).get("vedio");
										String likes = video_list_arr.get(position).get("pLike");
										String Dislikes = video_list_arr.get(position).get("pDislike");
										String Selectedview = video_list_arr.get(position).get("view");
										String comments = video_list_arr.get(position).get("comments");
										String description = video_list_arr.get(position).get("description");
										String tags = video_list_arr.get(position).get("tags");
										String category = video_list_arr.get(position).get("category");
										String up_by = video_list_arr.get(position).get("up_by");
										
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

										String uId = video_list_arr.get(position).get("userID");
										// Overwrites the stored user id with the tapped row's uid;
										// onCreate reads this value to build the member request.
										Generalvalues.set_userID(UploadedPage.this,uId);
										
										
										String selected_ID = video_list_arr.get(position).get("ID");
										// Every Selected value is written before Selected_item is
										// started.
										Generalvalues.set_SelectedID(
												UploadedPage.this, selected_ID);

										Generalvalues.set_SelectedTitle(UploadedPage.this,selected_title);
										Generalvalues.set_SelectedThumbanil(UploadedPage.this,Thumbnail_path);
										Generalvalues.set_SelectedVideo(UploadedPage.this,video_path);
										Generalvalues.set_SelectedLikes(UploadedPage.this,likes);
										Generalvalues.set_SelectedDislike(UploadedPage.this,Dislikes);
										Generalvalues.set_SelectedViews(UploadedPage.this,Selectedview);
										Generalvalues.set_SelectedComment(UploadedPage.this,comments);
										Generalvalues.set_SelectedDes(UploadedPage.this,description);
										Generalvalues.set_SelectedTags(UploadedPage.this,tags);
										Generalvalues.set_SelectedCat(UploadedPage.this,category);
										Generalvalues.set_SelectedUp(UploadedPage.this,up_by);
										
										Intent in = new Intent(UploadedPage.this, Selected_item.class);
										startActivity(in);
										finish();

									}
								});
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
	} else if (id == 121) {
		
		// id 121 is the category reply; the list is cleared first so repeated menu taps do not
		// stack duplicate rows.
		Category_list_arr.clear();
        if (result != null) {
              try {

                     Log.e("<><>Result", result);
                     JSONObject reply = new JSONObject(result);
                     {
                           // Categories are read from the country_list array; a row without
                           // category_name or icon makes getString throw and parsing stops there.
                           JSONArray ja = reply.getJSONArray("country_list");
                           {
                                 for (int arr = 0; arr < ja.length(); arr++) {
                                       JSONObject json1 = ja.getJSONObject(arr);
                                       String category_name= json1.getString("category_name");
                                 	   String icon = json1.getString("icon");
                                       

                                   
                                    
                                       hsh_list_category = new HashMap<String, String>();
                                       hsh_list_category.put("category_name",category_name);
                                 	  hsh_list_category.put("icon",icon);
                                       

                                       
                                       Category_list_arr.add(hsh_list_category);

                                       // Bound to categorylistview from Slider and rebuilt after
                                       // each added row.
                                       category_adapter category_adap = new category_adapter(this,Category_list_arr);
                                       categorylistview.setAdapter(category_adap);
                                       
                                       categorylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                 						@Override
                 						public void onItemClick(AdapterView<?> parent,
                 								View view, int position, long id) {

											// Stores the tapped row's category_name before
											// AllCategory is started.
											Generalvalues.set_MainCategory(
													UploadedPage.this,
													Category_list_arr.get(position)
															.get("category_name"));
											Log.e("------", ""
													+ Category_list_arr.get(position).get(
															"category_name"));
											
                 							
                 							// Toggles the right drawer, then leaves for
                 							// AllCategory and finishes this screen.
                 							drawer.toggleRightDrawer();
                 							Intent in = new Intent(UploadedPage.this,
                 									AllCategory.class);
                 							startActivity(in);
                 							finish();

                 						}
                 					});
                                 }

                           }
                     }
              } catch (JSONException e) {
                     e.printStackTrace();
              }
        } else {
              Log.e("ServiceHandler", "Couldn't get any data from the url");
        }
	}
}

@Override
public void onPostError(int code, int postId) {
	
}
 /**
  * Back starts MainActivity and finishes, the same as the dash icon.
  */
 @Override
public void onBackPressed() {
 Intent in = new Intent(this, MainActivity.class);
 startActivity(in);
 finish();

}
}

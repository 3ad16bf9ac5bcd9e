/*
 * Shows one video's details and its related videos, and lets the user like, dislike, open the
 * player, open the uploader's page or browse categories in a side drawer. onCreate fills every
 * label from the stored selection, sends the related-videos request and wires the click handlers.
 * Like, dislike and the menu each send their own MainAsyncTask request with this activity as
 * listener. Choosing a related video or a category writes new values through Generalvalues before
 * the next screen starts. Each navigation here finishes this activity after starting the next one,
 * so it replaces this screen rather than stacking on it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Screen for one selected video. Every detail shown is read back from Generalvalues, so those
 * values must be set before this activity starts. Every network reply arrives in onPostSuccess,
 * which picks the parser from the flag its request was sent with.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class Selected_item extends Slider implements MainAsynListener<String>
{
	/**
	 * Labels are filled once in onCreate. The likes, dislike and views labels are also rewritten
	 * later by the like, dislike and view-count replies.
	 */
	TextView	header, Des,AddComment,comment,tags, category, uploaded, Title, views, dislike, likes;
	/**
	 * One map per related video, keyed by field name. It is cleared at the start of each id 0
	 * reply and read by row position when a related video is clicked.
	 */
	ArrayList<HashMap<String, String>> related_list_arr	= new ArrayList<HashMap<String, String>>();
	/**
	 * Passed to every MainAsyncTask call but never assigned in this class, so each request here
	 * receives null for it.
	 */
	JSONObject			json;
	ImageView			dash, play, menu, videoView;
	/**
	 * Font loaded from assets in onCreate and applied only to Title.
	 */
	Typeface			tf;
	/**
	 * Chooses how a request's reply is parsed: 0 means related videos, 1 like, 2 dislike, 121
	 * category list. Each request sets it just before executing and is sent with it as its id, so
	 * a reply is read by the flag of its own request.
	 */
	int					flag	= 0;
	/**
	 * Loads the selected thumbnail into videoView, with ic_launcher shown as the placeholder
	 * image.
	 */
	Image_Loader		imgLoader;
	ListView			RelatedVdo_list;
	LinearLayout		dislikeImage, likeImage;
	/**
	 * A new map is made for each parsed row, so the entries in related_list_arr never share one
	 * map.
	 */
	HashMap<String, String>		hsh_list;
	HashMap<String, String> hsh_list_category;
	/**
	 * Drawer rows, each a map with category_name and icon. The list is cleared at the start of
	 * each id 121 reply.
	 */
	ArrayList<HashMap<String, String>> Category_list_arr = new ArrayList<HashMap<String,String>>();

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	protected void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature has to run before setContentView, so it comes first here. The soft
		// keyboard is kept hidden when the screen opens.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selected_item);
		// On API levels above Gingerbread, the thread policy is replaced with one that permits
		// every operation, including network calls on the main thread.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD)
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		
		// Sent at once while flag is still 0, so the reply goes to the id 0 branch of
		// onPostSuccess. The related list stays empty until that reply arrives.
		new MainAsyncTask(this , "http://videosite.example/android/related_post.php?post_id="
						+ Generalvalues.get_SelectedID(this),
				flag, this, json, true).execute();
		dislikeImage = (LinearLayout) findViewById(R.id.dislikeImage);
		likeImage = (LinearLayout) findViewById(R.id.likeImage);
		header = (TextView) findViewById(R.id.header);
		header.setText(Generalvalues.get_SelectedTitle(this));
		tf = Typeface.createFromAsset(getAssets(), "delavan-1361847424.ttf");
		dash = (ImageView) findViewById(R.id.dash);
		// Goes to MainActivity and finishes this screen, the same as onBackPressed.
		dash.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent in = new Intent(Selected_item.this , MainActivity.class);
				startActivity(in);
				finish();
			}
		});
		imgLoader = new Image_Loader(this);
		RelatedVdo_list = (ListView) findViewById(R.id.RelatedVdo_list);
		
		menu = (ImageView) findViewById(R.id.menu);

		videoView = (ImageView) findViewById(R.id.videoView);
		play = (ImageView) findViewById(R.id.play);
		likes = (TextView) findViewById(R.id.likes);
		dislike = (TextView) findViewById(R.id.dislike);
		views = (TextView) findViewById(R.id.views);
		comment = (TextView) findViewById(R.id.comment);
		Title = (TextView) findViewById(R.id.Title);
		uploaded = (TextView) findViewById(R.id.uploaded);
		category = (TextView) findViewById(R.id.category);
		tags = (TextView) findViewById(R.id.tags);
		Des = (TextView) findViewById(R.id.Des);
		AddComment = (TextView) findViewById(R.id.AddComment);
		likes.setText(Generalvalues.get_SelectedLikes(this));
		dislike.setText(Generalvalues.get_SelectedDislike(this));
		// Stored counts are shown with a suffix. For example, a stored views value of 12 reads as
		// "12 Views" and a comment value of 3 as "3 Comment".
		views.setText(Generalvalues.get_SelectedViews(this) + " Views");
		comment.setText(Generalvalues.get_SelectedComment(this) + " Comment");
		Title.setText(Generalvalues.get_SelectedTitle(this));
		Title.setTypeface(tf);
		uploaded.setText("Uploaded by: " + Generalvalues.get_SelectedUp(this));
		category.setText("category: " + Generalvalues.get_SelectedCat(this));
		tags.setText("Tags: " + Generalvalues.get_SelectedTags(this));
		Des.setText("Description: " + Generalvalues.get_SelectedDes(this));
		// The thumbnail is the full path built from s_link and thumbnail when a related row was
		// clicked.
		imgLoader.DisplayImage(Generalvalues.get_SelectedThumbanil(this),R.drawable.ic_launcher, videoView, false);
		uploaded.setTextColor(Color.parseColor("#cd1a1a"));
		// The uploader name is coloured red and opens UploadedPage when tapped. That Intent
		// carries no extras either.
		uploaded.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent in = new Intent(Selected_item.this , UploadedPage.class);
				startActivity(in);
				finish();
			}
		});
		
		// The drawer opens at once. Its category list fills in only when the display_category
		// reply arrives with id 121.
		menu.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				flag = 121;
				new MainAsyncTask(Selected_item.this ,"http://videosite.example/android/display_category.php",flag, Selected_item.this, json, true).execute();
				// The drawer is toggled in the same click that sends the request, so it may show
				// the previous category list until the reply replaces it.
				drawer.toggleLeftDrawer();		
			}
		});

		// Opens Play_selected with no extras and finishes this screen.
		play.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent in = new Intent(Selected_item.this , Play_selected.class);

				startActivity(in);
				finish();
			}
		});

		//FOR LIKE->
		likeImage.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// The request carries the stored machine id and the selected video id. The reply
				// decides whether the likes label changes.
				flag = 1;
				new MainAsyncTask(Selected_item.this , "http://videosite.example/android/like_post.php?machine_id="
								+ Generalvalues.get_MachineID(Selected_item.this)
								+ "&post_id="
								+ Generalvalues.get_SelectedID(Selected_item.this),
						flag, Selected_item.this, json, true).execute();
			}
		});
		
		//FOR DISLIKE
		dislikeImage.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				flag = 2;
				// Works like the like request but uses the dislike endpoint. Its reply is handled
				// by the id 2 branch.
				new MainAsyncTask(Selected_item.this, "http://videosite.example/android/dislike_post.php?machine_id="
								+ Generalvalues.get_MachineID(Selected_item.this)
								+ "&post_id="
								+ Generalvalues.get_SelectedID(Selected_item.this),
						flag, Selected_item.this, json, true).execute();

			}
		});
		
		//FOR ADD COMMENT->
		AddComment.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// EDIT ALHERT DIALOG...>
				AlertDialog.Builder alert = new AlertDialog.Builder(Selected_item.this);
				alert.setTitle("Add Comment");
				// The dialog body is a vertical layout holding a single EditText, which takes the
				// whole weight sum of 100 with a zero height so that it fills the layout.
				LinearLayout ll_page = new LinearLayout(Selected_item.this);
				alert.setView(ll_page);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				ll_page.setLayoutParams(param);
				ll_page.setWeightSum(100);
				ll_page.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams edit_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 100);
				EditText et_add = new EditText(Selected_item.this);
				ll_page.addView(et_add);
				et_add.setLayoutParams(edit_param);
				et_add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				
				
				// The positive button is labelled Cancel and only dismisses the dialog.
				alert.setPositiveButton("Cancel", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
					}
				});
				// The negative button is labelled Add and only shows a toast.
				alert.setNegativeButton("Add", new DialogInterface.OnClickListener()
				{
					
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						Toast.makeText(Selected_item.this,"Feature in Process",Toast.LENGTH_SHORT).show();
					}
				});
				AlertDialog alertDialog = alert.create();
				alertDialog.show();
				
			}
		});
		

	}

		/**
		 * Receives the raw reply text and the id its request was sent with. Id 0 rebuilds the
		 * related list, ids 1 and 2 update the like and dislike counts, id 3 updates the view
		 * count and id 121 fills the drawer. Any other id is ignored.
		 */
		@Override
		public void onPostSuccess(String result , int id ,  boolean post)
		{
			if (id == 0)
			{
				// Cleared before the null check, so a reply with no data leaves the backing list
				// empty.
				related_list_arr.clear();
				if (result != null)
				{
					try
					{
						Log.e("<><>Result",result);
						// The reply must be an object holding a related_videos array. getString
						// throws JSONException when a key is missing, which ends the loop. Rows
						// parsed before that stay in the list and remain shown.
						JSONObject reply = new JSONObject(result);
						JSONArray ja = reply.getJSONArray("related_videos");
						for (int arr = 0; arr < ja.length(); arr++)
						{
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


							if (title.equals(null))
							{
								title = "-";
							}
							if (s_link.equals(null))
							{
								s_link = "-";
							}
							if (thumbnail.equals(null))
							{
								thumbnail = "-";
							}
							if (folder_name.equals(null))
							{
								folder_name = "-";
							}
							if (folder.equals(null))
							{
								folder = "-";
							}
							if (vedio.equals(null))
							{
								vedio = "-";
							}
							if (pLike.equals(null))
							{
								pLike = "-";
							}
							if (pDislike.equals(null))
							{
								pDislike = "-";
							}
							if (view.equals(null))
							{
								view = "-";
							}
							if (comments.equals(null))
							{
								comments = "-";
							}
							if (description.equals(null))
							{
								description = "-";
							}
							if (tags.equals(null))
							{
								tags = "-";
							}
							if (description.equals(null))
							{
								description = "-";
							}
							if (tags.equals(null))
							{
								tags = "-";
							}
							if (category.equals(null))
							{
								category = "-";
							}
							if (up_by.equals(null))
							{
								up_by = "-";
							}

							// These keys are the ones the click handler reads back. uid is stored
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

							related_list_arr.add(hsh_list);
							// The adapter is given related_list_arr itself. The click handler below
							// looks rows up by position in that same list, so the two must stay in
							// step.
							RelatedFull_adapter adapter = new RelatedFull_adapter(this, related_list_arr);
							// Set again after each row is added, so once the loop ends the list
							// shows every parsed row.
							RelatedVdo_list.setAdapter(adapter);
							RelatedVdo_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
							{
								@Override
								public void onItemClick(AdapterView<?> parent, View view,int position, long id)
								{
									String selected_title = related_list_arr.get(position).get("title");
									// Paths are built by plain concatenation. For example, s_link
									// "a/" with thumbnail "t.jpg" gives "a/t.jpg". Adding folder
									// "b/", folder_name "c/" and vedio "d.mp4" in that order gives
									// "a/b/c/d.mp4".
									String Thumbnail_path = related_list_arr.get(position).get("s_link")+ related_list_arr.get(position).get("thumbnail");
									String video_path = related_list_arr.get(position).get("s_link")
											+ related_list_arr.get(position).get("folder")
											+ related_list_arr.get(position).get("folder_name")
											+ related_list_arr.get(position).get("vedio");
									
									String likes = related_list_arr.get(position).get("pLike");
									String Dislikes = related_list_arr.get(position).get("pDislike");
									String Selectedview = related_list_arr.get(position).get("view");
									String comments = related_list_arr.get(position).get("comments");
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
									String uId = related_list_arr.get(position).get("userID");
									// Every stored selection value is overwritten with the clicked
									// row before the page reopens, because the new instance reads
									// its details only from these values in onCreate.
									Generalvalues.set_userID(Selected_item.this, uId);
									String selected_ID = related_list_arr.get(position).get("ID");
									Generalvalues.set_SelectedID(Selected_item.this, selected_ID);
									Generalvalues.set_SelectedTitle(Selected_item.this,selected_title);
									Generalvalues.set_SelectedThumbanil(Selected_item.this,Thumbnail_path);
									Generalvalues.set_SelectedVideo( Selected_item.this, video_path);
									
									Generalvalues.set_SelectedLikes( Selected_item.this, likes);
									Generalvalues.set_SelectedDislike( Selected_item.this, Dislikes);
									Generalvalues.set_SelectedViews( Selected_item.this, Selectedview);
									Generalvalues.set_SelectedComment( Selected_item.this, comments);
									Generalvalues.set_SelectedDes( Selected_item.this, description);
									Generalvalues.set_SelectedTags( Selected_item.this, tags);
									Generalvalues.set_SelectedCat( Selected_item.this, category);
									Generalvalues.set_SelectedUp( Selected_item.this, up_by);
									
									// Reopen this page for the chosen related video
									Intent in  = new   Intent(Selected_item.this, Selected_item.class);
									// finish removes this instance, so only the page for the newly
									// chosen video remains.
									startActivity(in);
									finish();

									
								}
							});

						}

					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				} else
				{
					Log.e("ServiceHandler", "Couldn't get any data from the url");
				}
			}
			
			else
			{
				// Like replies hold a count_like array. An entry whose result is 103 sets the
				// likes label from its pLike value. Any other result shows the toast instead.
				if(id ==1)
				{
					try
					{
						Log.e("<><>Result",result);
						JSONObject reply = new JSONObject(result);
						JSONArray ja = reply.getJSONArray("count_like");
						for (int arr = 0; arr < ja.length(); arr++)
						{
							JSONObject json1 = ja.getJSONObject(arr);
							String resultCode = json1.getString("result");
							if(resultCode.equalsIgnoreCase("103"))
							{
								Log.e("Printed","103");
								String pLike = json1.getString("pLike");
								likes.setText(pLike);	
							}
							else
							{
								Toast.makeText(this,"You have already Like or Disliked it",Toast.LENGTH_SHORT).show();
							}							
						}
						
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
					
					
				}
				// View-count replies hold a count_view array. The views label changes only for
				// entries whose result is 103, and it keeps the " Views" suffix used in onCreate.
				if(id ==3)
				{
					try
					{
						Log.e("<><>Result",result);
						JSONObject reply = new JSONObject(result);
						JSONArray ja = reply.getJSONArray("count_view");
						for (int arr = 0; arr < ja.length(); arr++)
						{
							JSONObject json1 = ja.getJSONObject(arr);
							String resultCode = json1.getString("result");
							String view = json1.getString("view");
							if(resultCode.equalsIgnoreCase("103"))
							{
								Log.e("Printed","103");
								views.setText(view+ " Views");	
							}							
						}
						
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
				
				
				// Dislike replies read the same count_like array key as likes, but the new count
				// comes from pDislike and goes to the dislike label.
				if(id ==2)
				{
					try
					{
						Log.e("<><>Result",result);
						JSONObject reply = new JSONObject(result);
						JSONArray ja = reply.getJSONArray("count_like");
						for (int arr = 0; arr < ja.length(); arr++)
						{
							JSONObject json1 = ja.getJSONObject(arr);
							String resultCode = json1.getString("result");
							
							if(resultCode.equalsIgnoreCase("103"))
							{
								Log.e("Printed","103");
								String pDislike = json1.getString("pDislike");
								dislike.setText(pDislike);	
							}
							else
							{
								Toast.makeText(this,"You have already Like or Disliked it",Toast.LENGTH_SHORT).show();
							}
						}
						
					} catch (JSONException e)
					{
						e.printStackTrace();
					}	
				}
				
				if(id==121)
				
					
				{
					// Cleared before the null check, so a reply with no data leaves the drawer's
					// backing list empty.
					Category_list_arr.clear();			
					if (result != null)
					{
						try
						{
							Log.e("<><>Result",result);
							JSONObject reply = new JSONObject(result);
							// Each category entry is read from the country_list array of the reply
							// and needs both category_name and icon. A missing key throws
							// JSONException and ends the loop.
							JSONArray ja = reply.getJSONArray("country_list");
							for (int arr = 0; arr < ja.length(); arr++)
							{
								JSONObject json1 = ja.getJSONObject(arr);
								String category_name = json1.getString("category_name");
								String icon = json1.getString("icon");


								hsh_list_category = new HashMap<String, String>();
								hsh_list_category.put("category_name", category_name);
								hsh_list_category.put("icon", icon);


								Category_list_arr.add(hsh_list_category);
							
									
									// A new adapter over the same list is set after each row is
									// added, so the drawer shows every row parsed so far.
									category_adapter category_adap = new category_adapter(
											this,
											Category_list_arr);

									categorylistview.setAdapter(category_adap);
								

								categorylistview
										.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> parent,
													View view, int position, long id) {

												// Stores the clicked category name, then opens
												// AllCategory and finishes this screen. The row is
												// looked up by position in Category_list_arr, the
												// same list the adapter shows.
												Generalvalues.set_MainCategory(Selected_item.this ,Category_list_arr.get(position).get(
														"category_name"));
												Log.e("------", "" + Category_list_arr.get(position).get(
														"category_name"));
												Intent in = new Intent(Selected_item.this,AllCategory.class);
												startActivity(in);
												finish();
												
			

											}
										});

							}

						} catch (JSONException e)
						{
							e.printStackTrace();
						}
					} else
					{
						Log.e("ServiceHandler", "Couldn't get any data from the url");
					}
				}
				
				
			}
		}

		@Override
		public void onPostError(int code, int postId)
		{

		}
	 /**
	  * Back always goes to MainActivity rather than the previous screen, and this activity is
	  * finished.
	  */
	 @Override
     public void onBackPressed()
     {		
			Intent in = new Intent(this , MainActivity.class);
			startActivity(in);	
			finish();
		}
	
}

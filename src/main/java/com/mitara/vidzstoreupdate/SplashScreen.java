/*
 * Shows the splash logo and fetches data through MainAsyncTask, with this activity receiving the
 * replies in onPostSuccess. Each request passes the current flag, and onPostSuccess branches on an
 * id of 0 or 1, the two flag values used here. The startup request uses 0 and its reply's rows are
 * written field by field into Generalvalues. A logo tap sends a second request with 1; that
 * reply's message goes into the static notimsg and the screen moves on to DeclarationN.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends ActionBarActivity implements MainAsynListener<String> {
	Animation mLoadAnimation;

	ImageView logo;

	JSONObject json;
	/**
	 * Starts at 0 for the startup request; the logo handler sets it to 1 and it stays 1 for any
	 * later request from this instance.
	 */
	int flag = 0;
	/**
	 * Being static, it stays readable after this activity finishes; set by the id 1 branch.
	 */
	public static String notimsg;

	@Override

	protected void onCreate(Bundle savedInstanceState) {
		// Must precede super.onCreate and setContentView, since a window feature cannot be
		// requested once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		logo = (ImageView) findViewById(R.id.logo);

		// Startup request with flag 0, matching the id 0 branch of onPostSuccess that reads
		// rows_main.
		new MainAsyncTask(SplashScreen.this,
				"http://videosite.example/android/main_post.php", flag,
				SplashScreen.this, json, true).execute();
		
		
		
		
		 logo.setOnClickListener(new View.OnClickListener() {
		
		 @Override
		 public void onClick(View v) {
		
			 // Set before the task is built so this request carries 1 and its reply takes the
			 // popup branch.
			 flag=1;
		 new MainAsyncTask(SplashScreen.this,
		 "http://videosite.example/android/alert_url.php", flag,
		 SplashScreen.this, json, true).execute();
		 }
		 });

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the options menu gets no items of its own.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.

		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPostSuccess(String result, int id, boolean post) {

		// id 0 is the startup reply: a null result only logs, and a JSON error logs a stack trace
		// and stops at the failing row.
		if (id == 0) {
			if (result != null) {
				try {
					JSONObject reply = new JSONObject(result);

					{
						// getJSONArray throws if rows_main is missing or not an array, which goes
						// to the catch and skips every row.
						JSONArray ja = reply.getJSONArray("rows_main");
						{

							// Each row goes through the same setters in turn; getString throws on
							// any missing key, ending the loop at that row.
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

								// Plain concatenation with no separators, so the server values
								// must carry any slashes: s_link "a/", folder "b/", folder_name
								// "c/", vedio "d.mp4" give "a/b/c/d.mp4"; the thumbnail path below
								// is built the same way, "a/" + "t.jpg" giving "a/t.jpg".
								String path = s_link + folder + folder_name
										+ vedio;
								String path_thumbnail = s_link + thumbnail;
								Generalvalues.set_userID(SplashScreen.this,
										userID);
								Generalvalues.set_favID(SplashScreen.this, ID);

								Generalvalues.set_favTitle(SplashScreen.this,
										title);
								Generalvalues.set_favVDO_path(SplashScreen.this,
										path);
								Generalvalues.set_favTHUMNAIL(SplashScreen.this,
										path_thumbnail);
								Generalvalues.set_favLIKES(SplashScreen.this,
										pLike);
								Generalvalues.set_favDisLikes(
										SplashScreen.this, pDislike);
								Generalvalues
										.set_favViews(SplashScreen.this, view);
								Generalvalues.set_favComment(
										SplashScreen.this, comments);
								Generalvalues.set_favUploadBy(
										SplashScreen.this, up_by);
								Generalvalues.set_favCategory(
										SplashScreen.this, category);
								Generalvalues.set_favTags(SplashScreen.this,
										tags);
								Generalvalues.set_favDes(SplashScreen.this,
										description);
								
								
								// Reads the values back through the getters and logs them at error
								// level.
								Log.e("<><Title<><>",Generalvalues.get_favTitle(SplashScreen.this));

								Log.e("<><path<><>",Generalvalues.get_favVDO_path(SplashScreen.this));

								Log.e("<><thumbnail<><>",Generalvalues.get_favTHUMNAIL(SplashScreen.this));


							}
					
						}
					}
				}

				catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}
		}
		
		
		else if (id ==1)
		{
			// id 1 is the popup reply, requested only after a logo tap.
			if (result != null) {
			try {
				Log.e("<><>Result", result);
				JSONObject reply = new JSONObject(result);

				{
					JSONArray ja = reply.getJSONArray("popup");
					{

						for (int arr = 0; arr < ja.length(); arr++) {

							JSONObject json1 = ja.getJSONObject(arr);
							// Stored in notimsg before DeclarationN is started and this screen
							// finishes.
							notimsg = json1.getString("msg");

							Intent in = new Intent(this,
									DeclarationN.class);
							startActivity(in);
							finish();
							

						}

					}
				}
			}

			catch (JSONException e) {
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

}

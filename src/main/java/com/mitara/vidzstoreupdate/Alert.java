/*
 * Fetches a JSON list of popups from the server and shows each one as a dialog with a page
 * preview. MainAsyncTask sends the request from onCreate and calls onPostSuccess with the reply
 * text. Each entry in the "popup" array becomes its own dialog. The dialog buttons either open the
 * page in an outside viewer or return to MainActivity.
 */
package com.mitara.vidzstoreupdate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Alert extends ActionBarActivity implements MainAsynListener<String> {
	String url;
	String msg;
	 JSONObject json;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alert);
		// The request is tagged with postId 100, but onPostSuccess never looks at the postId, so
		// any reply to this listener is treated as the popup list.
		new MainAsyncTask(this,"http://streamhub.example/android/alert_url.php",100,this,json,true).execute();
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.alert, menu);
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
	public void onBackPressed() {
		Intent in = new Intent(Alert.this,MainActivity.class);
		startActivity(in);
		finish();
	}
	@Override
	public void onPostSuccess(String result, int postId, boolean post) {

		// A missing "popup" key, a malformed reply or a missing "url" or "msg" key in an entry
		// ends up in the catch below. Dialogs already shown for earlier entries stay open.
		try {
			Log.e("<><>Result", result);
			JSONObject reply = new JSONObject(result);
			JSONArray ja = reply.getJSONArray("popup");

			// Each array entry opens a separate dialog. Three entries, for example, give three
			// dialogs stacked on top of each other.
			for (int arr = 0; arr < ja.length(); arr++) {
				JSONObject json = ja.getJSONObject(arr);

				// The value is final because the "Visit page" listener below uses it after this
				// loop pass has finished.
				final String url = json.getString("url");
				msg = json.getString("msg");
				
				

				AlertDialog.Builder alert = new AlertDialog.Builder(Alert.this);
				alert.setTitle(msg);

				// Dialog content: a page shown in a WebView
				LinearLayout ll_page = new LinearLayout(Alert.this);
				alert.setView(ll_page);
				ll_page.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				ll_page.setWeightSum(100);
				ll_page.setGravity(Gravity.CENTER);
				ll_page.setOrientation(LinearLayout.VERTICAL);
				// The WebView loads the same url inside the dialog, so the user sees the page
				// before choosing a button.
				WebView wv_page= new WebView(Alert.this);
				ll_page.addView(wv_page);
				wv_page.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				wv_page.loadUrl(url);
				// ACTION_VIEW hands the url to whatever app handles it. This activity is not
				// finished, so returning leads back to it.
				alert.setPositiveButton("Visit page", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						 Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);

					}
				});

				// "Exit" goes to MainActivity and finishes this activity, like the Back key does.
				alert.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent in = new Intent(Alert.this,MainActivity.class);
						startActivity(in);
						finish();

					}
				});


				AlertDialog alertDialog = alert.create();
				alertDialog.show();

			}


		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onPostError(int code, int postId) {
		
	}
}

/*
 * Sends the typed search text to the server and lists the matching videos. The button handler
 * encodes the text and starts MainAsyncTask; onPostSuccess turns each element of the reply's
 * search_video array into a string map, shows the maps through Search_adapter and wires item
 * clicks. A click joins path fields into thumbnail and video addresses, passes every field of that
 * row to Generalvalues setters and opens Selected_item. Back goes to MainActivity.
 */
package com.mitara.vidzstoreupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitara.adaptar.Search_adapter;
import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ActionBarActivity implements MainAsynListener<String>{
	ListView listView;
	/**
	 * One map per result row, keyed by the names put in onPostSuccess; a list position is also an
	 * index into this list.
	 */
	ArrayList<HashMap<String,String>> search_list_arr=new ArrayList<HashMap<String, String>>();
	/**
	 * Replaced with a new map for every row, so each list entry holds its own values.
	 */
	HashMap<String, String> hsh_list;
	TextView searchBtn;
	EditText searchValue;
	JSONObject json;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
       	 this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		listView=(ListView)findViewById(R.id.listView);
		searchBtn=(TextView)findViewById(R.id.searchBtn);
		searchValue=(EditText) findViewById(R.id.searchValue);
		
		searchBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Runs before the empty check, so the keyboard closes even when the toast says
				// there is nothing to search.
				hideKeyboard();
				String txt=searchValue.getText().toString();
				
				if(txt.equals(""))
				{
					Toast.makeText(Search.this, "No item to search", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Passes 100 as the request id; onPostSuccess never reads it, since this
					// screen makes only this request.
					new MainAsyncTask(Search.this,"http://media-app.example/android/search_post.php?search="+encodeParam(txt), 100, Search.this, json, true).execute();
				}
				
			}
		});
	}
	@Override
	public void onPostSuccess(String result, int id, boolean post) {
		// Clears the old rows and shows an empty list first, so an earlier search's results
		// disappear even if this reply fails to parse.
		search_list_arr.clear();
		listView.setAdapter(new Search_adapter(Search.this, search_list_arr));
		if (result != null)
		{
			try 
			{
				Log.e("<><>Result", result);
				
				JSONObject reply= new JSONObject(result);
				JSONArray ja = reply.getJSONArray("search_video");
				for (int arr = 0; arr < ja.length(); arr++)
				{
					JSONObject json1 =ja.getJSONObject(arr);
					String j_result=json1.getString("result");
					// "101" only triggers the toast; the loop still reads the fields below from
					// the same element.
					if(j_result.equalsIgnoreCase("101"))
					{
						Toast.makeText(Search.this, "Sorry ! NO video Found", Toast.LENGTH_SHORT).show();
					}
					// getString throws JSONException when a key is absent, which skips the
					// remaining rows and lands in the catch below.
					String userID=json1.getString("uid");
					String ID=json1.getString("id");
					String title=json1.getString("title");
					String s_link=json1.getString("s_link");
					String thumbnail=json1.getString("thumbnail");
					String folder_name=json1.getString("folder_name");
					String folder=json1.getString("folder");
					String vedio=json1.getString("vedio");
					String pLike=json1.getString("pLike");
					String pDislike=json1.getString("pDislike");
					String view=json1.getString("view");
					String comments=json1.getString("comments");
					String description=json1.getString("description");
					String tags=json1.getString("tags");
					String category=json1.getString("category");
					String up_by=json1.getString("up_by");
					
					if(title.equals(null))
					{
						title="-";
					}
					if(s_link.equals(null))
					{
						s_link="-";
					}
					if(thumbnail.equals(null))
					{
						thumbnail="-";
					}
					if(folder_name.equals(null))
					{
						folder_name="-";
					}
					if(folder.equals(null))
					{
						folder="-";
					}
					if(vedio.equals(null))
					{
						vedio="-";
					}
					if(pLike.equals(null))
					{
						pLike="-";
					}
					if(pDislike.equals(null))
					{
						pDislike="-";
					}
					if(view.equals(null))
					{
						view="-";
					}
					if(comments.equals(null))
					{
						comments="-";
					}
					if(description.equals(null))
					{
						description="-";
					}
					if(tags.equals(null))
					{
						tags="-";
					}
					if(description.equals(null))
					{
						description="-";
					}
					if(tags.equals(null))
					{
						tags="-";
					}
					if(category.equals(null))
					{
						category="-";
					}
					if(up_by.equals(null))
					{
						up_by="-";
					}

					// A new map per row, since adding one reused map would make every entry show
					// the last row's values.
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


					search_list_arr.add(hsh_list);

					
					// Rebuilt on each row so the list grows as parsing goes; the last pass shows
					// all rows.
					Search_adapter adapter=new Search_adapter(Search.this, search_list_arr);
					listView.setAdapter(adapter);

					listView.setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {

							String  
							selected_title=search_list_arr.get(position).get("title");
							String Thumbnail_path=search_list_arr.get(position).get("s_link")+search_list_arr.get(position).get("thumbnail");
							String SelectedVideo=search_list_arr.get(position).get("s_link")+search_list_arr.get(position).get("folder")+search_list_arr.get(position).get("folder_name")+search_list_arr.get(position).get("vedio");

							String Likes=search_list_arr.get(position).get("pLike");
							String dislike=search_list_arr.get(position).get("pDislike");
							String Selectedview=search_list_arr.get(position).get("view");
							String comments=search_list_arr.get(position).get("comments");
							String description=search_list_arr.get(position).get("description");
							String tags=search_list_arr.get(position).get("tags");
							String category=search_list_arr.get(position).get("category");
							String up_by=search_list_arr.get(position).get("up_by");

							Log.e("tite", selected_title);
							Log.e("Thumbnail_path",Thumbnail_path);
							Log.e("SelectedVideo",SelectedVideo);
							Log.e("Likes",Likes);
							Log.e("dislike",dislike);
							Log.e("Selectedview",Selectedview);
							Log.e("comments",comments);
							Log.e("description",description);
							Log.e("tags",tags);
							Log.e("category",category);
							Log.e("up_by",up_by);
							String uId=search_list_arr.get(position).get("userID");
							// Every field of the clicked row is handed to a Generalvalues setter
							// with this activity as context before Selected_item opens.
							Generalvalues.set_userID(Search.this, uId);
							String selected_ID=search_list_arr.get(position).get("ID");
							Generalvalues.set_SelectedID(Search.this, selected_ID);
							Generalvalues.set_SelectedTitle(Search.this, selected_title);
							Generalvalues.set_SelectedThumbanil(Search.this, Thumbnail_path);
							Generalvalues.set_SelectedVideo(Search.this, SelectedVideo);
							Generalvalues.set_SelectedLikes(Search.this, Likes);
							Generalvalues.set_SelectedDislike(Search.this, dislike);
							Generalvalues.set_SelectedViews(Search.this, Selectedview);
							Generalvalues.set_SelectedComment(Search.this, comments);
							Generalvalues.set_SelectedDes(Search.this, description);
							Generalvalues.set_SelectedTags(Search.this, tags);
							Generalvalues.set_SelectedCat(Search.this, category);
							Generalvalues.set_SelectedUp(Search.this, up_by);
							

							Intent in =new Intent(Search.this,Selected_item.class);
							startActivity(in);
							// Finishing removes this screen from the back stack, so its results
							// are gone on return.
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
		{
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
	}
	@Override
	public void onPostError(int code, int postId) {
		
	}
	private void hideKeyboard()
	 {    
	     // Check if no view has focus:
	     InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	     // Only a focused view gives a window token to hide the keyboard from; with nothing
	     // focused the method does nothing.
	     View view = getCurrentFocus();
	     if (view != null) {  
	         inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	     }
	 }
	private static String encodeParam(String value) {
		try {
			// Spaces become %20 instead of "+"; "cat video" is sent as search=cat%20video, and a
			// literal "+" stays encoded as %2B.
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	@Override
	public void onBackPressed() {
		// Opens MainActivity and finishes rather than simply returning to the previous screen.
		Intent in=new Intent(Search.this,MainActivity.class);
		startActivity(in);
		finish();
	}
	

}

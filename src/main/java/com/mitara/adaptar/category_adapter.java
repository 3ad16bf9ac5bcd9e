/*
 * Shows a list of categories, each a string map, as rows of the adap_cat_list layout. Each row
 * gets one text view filled from "category_name" and an image whose path is a fixed base address
 * plus the map's "icon" value. The path goes to an Image_Loader created with the adapter. New rows
 * cache their views in a ViewHolder tag, and recycled rows reuse it.
 */
package com.mitara.adaptar;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitara.util.Image_Loader;
import com.mitara.vidzstoreupdate.R;

import java.util.ArrayList;
import java.util.HashMap;

public class category_adapter extends BaseAdapter {
	
	/**
	 * Held by reference from the constructor; it must not be null, since getCount calls size() on
	 * it.
	 */
	ArrayList<HashMap<String, String>> list;
	Context context;
	Image_Loader imgloader;


	public category_adapter(Context con, ArrayList<HashMap<String, String>> arr_list) {
		context = con;
		list =arr_list;
		imgloader=new Image_Loader(con);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final ViewHolder holder;
		
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adap_cat_list, null);
			holder = new ViewHolder();

			holder.image = (ImageView) convertView.findViewById(R.id.image);
			
			// Only the image and title views are looked up here, so the holder's other text fields
			// stay null for this layout.
			holder.VideoTile = (TextView) convertView.findViewById(R.id.VideoTile);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			// Unlike the video adapters, no "..." is appended; a missing "category_name" shows as
			// "null".
			holder.VideoTile.setText(list.get(position).get("category_name"));
			
			// "icon" is appended with no check, so an icon of "games.png" gives the base address
			// followed by "games.png", and a missing key gives the base address followed by
			// "null".
			String path = "http://media-host.example/" +list.get(position).get("icon");
			Log.e("<><>PATH", path);
			imgloader.DisplayImage(path, R.drawable.ic_launcher, holder.image, false);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}

	class ViewHolder {

		public ImageView image;
		public TextView VideoTile,UploadedBy,Views,desc;
	}

	/**
	 * Every row is of one view type, whatever the list's size when it was set; a recycled row is
	 * bound again in getView.
	 */
	public int getItemViewType(int position) {
		return 0;
	}

	public int getViewTypeCount() {
		return 1;
	}
}

/*
 * Binds a list of string maps to list rows, one map per row. Each row shows the map's "title",
 * "up_by" and "view" values as text, and passes a thumbnail path built from "s_link" plus
 * "thumbnail" to an Image_Loader that the adapter creates once. getView inflates adap_list only
 * when no recycled row is given. It keeps the row's child views in a ViewHolder stored as the
 * row's tag, so later calls skip the findViewById lookups.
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

public class Full_adapter extends BaseAdapter {
	
	/**
	 * Kept by reference, not copied, so the caller's later edits show up in getCount and getView
	 * once the widget is told the data changed; it must not be null, since getCount calls size().
	 */
	ArrayList<HashMap<String, String>> list;
	Context context;
	Image_Loader imgloader;


	public Full_adapter(Context con, ArrayList<HashMap<String, String>> arr_list) {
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

	/**
	 * Every position reports id 0; no id is derived from the map.
	 */
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final ViewHolder holder;
		
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adap_list, null);
			holder = new ViewHolder();

			holder.image = (ImageView) convertView.findViewById(R.id.image);
			
			holder.VideoTile = (TextView) convertView.findViewById(R.id.VideoTile);
			holder.UploadedBy = (TextView) convertView.findViewById(R.id.UploadedBy);
			holder.Views = (TextView) convertView.findViewById(R.id.Views);
			
			convertView.setTag(holder);
		} else {
			// A recycled row always comes from the branch above, so its tag is a ViewHolder of
			// this class.
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			// A missing key does not throw: string concatenation turns a null value into the text
			// "null", so a map without "title" shows "null...", and "Cats" shows "Cats...".
			holder.VideoTile.setText(list.get(position).get("title")+"...");
			holder.UploadedBy.setText("Uploaded By: "+list.get(position).get("up_by"));
			holder.Views.setText("Views: "+list.get(position).get("view"));
			
			String path = list.get(position).get("s_link") + list.get(position).get("thumbnail");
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

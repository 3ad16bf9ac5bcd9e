/*
 * Plays the uri that videoPath returns in a VideoView with a MediaController, starting as the
 * screen opens; Play_selected overrides both videoPath and back.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the featured video with media controls. Back opens MainActivity.
 */
public class Play_video extends ActionBarActivity {
	VideoView video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_video);
		video = (VideoView) findViewById(R.id.video);
		video.setMediaController(new MediaController(this));
		video.setVideoURI(Uri.parse(videoPath()));
		video.start();
	}

	/**
	 * Called only from onCreate, and its result goes through Uri.parse; subclasses override it to
	 * play another stored path.
	 */
	String videoPath() {
		return Generalvalues.get_favVDO_path(this);
	}

	@Override
	public void onBackPressed() {
		// finish keeps this player off the back stack.
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}

package com.mitara.vidzstoreupdate;

import android.content.Intent;

/**
 * Plays the chosen video. Back returns to it on Selected_item.
 */
public class Play_selected extends Play_video {
	@Override
	String videoPath() {
		return Generalvalues.get_SelectedVideo(this);
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Selected_item.class));
		finish();
	}
}

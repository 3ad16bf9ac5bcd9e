/*
 * Shows a fixed description text on a screen built on Slider. The menu icon opens the drawer that
 * Slider provides, and Back always leads to MainActivity. Nothing is loaded from the network.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class About_us extends Slider {
	ImageView menu;
	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or Android throws; hiding the
		// soft keyboard here keeps it closed when the screen opens.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		menu = (ImageView) findViewById(R.id.menu);
		textView = (TextView) findViewById(R.id.textView);
		// The text is set in code rather than taken from the layout, so changing it means editing
		// this string.
		textView.setText("Streamhub.example is the first online website where you can watch the latest movie, upcoming film trailers and many more. Our website helps you to watch all the freshly released films with high quality audio and video. All the movies are provided in original prints. Our database is filled with the freshly released movies, you can find the movie and watch it. The film starts playing as soon as you click on the play button. Users can also register to the website and demand for their favorite movie. We will try our best to fulfill your requested movie. We provide 24 hours service to our viewers. If you have any problem, you can report us or contact us through contact us page. Our customer centers will help you to solve you queries.\n" +
				"\n" +
				"Streamhub.example is the first legal online movie website where you can watch the latest films and rate them according to your choice. This is the only place where you can demand for you movie. The player is compatible with all the windows. Viewers do not need to install any kind of software to watch movie. This is the only website, which you can watch either on your handset or iPods. \n" +
				"\n" +
				"The website passes all kind of security test and w3 validated website. So feel free to watch movies. We divide the movies according to their categories. Films divided according to their genres like comedy, action, animated, drama, horror etc. Every film contains its description, rating, views and comments. You can read the reviews and check that weather the film is interesting for you or not. Viewers can also give comments and rate the movie after login. There is no membership fee. So enjoy the entire latest movie and download free full movie for free and get entertained at home. ");
		// drawer is not declared here, so it comes from Slider; each tap flips the left drawer
		// between open and closed.
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				drawer.toggleLeftDrawer();

			}


		});

	}



	/**
	 * Back starts MainActivity and finishes this screen, so pressing Back again does not return
	 * here.
	 */
	@Override
	public void onBackPressed() {
		Intent in = new Intent(About_us.this, MainActivity.class);
		startActivity(in);
		finish();
	}
}

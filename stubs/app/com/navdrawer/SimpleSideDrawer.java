/*
 * Stand-in for the side-drawer library that the app was built with, which no registry serves:
 * only the members Slider calls. The left view is added to the window's decor view, hidden until
 * toggled, and shown over the screen from the left. It is the decor's first child, so the
 * activity's findViewById reaches its views before those of the screen, and later calls to
 * setContentView, which replace only the content, leave it in place.
 */
package com.navdrawer;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SimpleSideDrawer {
	private final Activity activity;
	private View leftBehind;

	public SimpleSideDrawer(Activity activity) {
		this.activity = activity;
	}

	public void setLeftBehindContentView(int layoutId) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		leftBehind = LayoutInflater.from(activity).inflate(layoutId, decor, false);
		leftBehind.setVisibility(View.GONE);
		// Touches on the open drawer stay in it, not in the screen behind.
		leftBehind.setClickable(true);
		int width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
		decor.addView(leftBehind, 0, new FrameLayout.LayoutParams(width,
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT));
	}

	public void toggleLeftDrawer() {
		if (leftBehind.getVisibility() == View.VISIBLE) {
			leftBehind.setVisibility(View.GONE);
		} else {
			leftBehind.setVisibility(View.VISIBLE);
			leftBehind.bringToFront();
		}
	}

	/** No right view is set in this app, so opening the right side only closes the left one. */
	public void toggleRightDrawer() {
		if (leftBehind != null) {
			leftBehind.setVisibility(View.GONE);
		}
	}
}

/*
 * Starts the site server and builds the activity the manifest names as launcher, with its launch
 * intent. It waits for the app's first request and its replies, then prints the requests and the
 * visible view tree, each level indented two more spaces.
 */
package com.mitara.vidzstoreupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.SiteServer;

/**
 * The app's start on this machine (README): starts the stand-in site, launches the manifest's
 * launcher activity in Robolectric and prints what its screen shows. Not one of the tests; run it
 * with mvn test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		SiteServer site = SiteServer.start();
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher is read from the package manager, so changing it in the manifest changes
		// what is printed.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		AppTest.await(() -> !site.requests.isEmpty());
		// The 500 ms let later replies arrive; the await with a true condition then idles the UI
		// thread once so their callbacks run.
		Thread.sleep(500);
		AppTest.await(() -> true);
		System.out.println("Screen " + screen.getSimpleName() + " (the site was asked for " + site.requests + "):");
		print(activity.getWindow().getDecorView(), "  ");
		site.stop();
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only ids whose top byte is 0x7f, this app's own resources, are named.
		String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
		if (view instanceof TextView) {
			System.out.println(indent + view.getClass().getSimpleName() + id + " \"" + ((TextView) view).getText() + "\"");
		} else if (view instanceof ImageView || !id.isEmpty()) {
			System.out.println(indent + view.getClass().getSimpleName() + id);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}

package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URL;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import site.SiteServer;

/** Runs the app against the stand-in site, from its launcher on, as a user goes through it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	SiteServer site;

	@Before
	public void startSite() throws Exception {
		site = SiteServer.start();
	}

	@After
	public void stopSite() {
		site.stop();
	}

	/** Takes the device off the network. */
	static void offline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	/** The splash screen, its logo, the site's message and its Continue button: home. */
	MainActivity home() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		await(() -> Generalvalues.get_favID(splash).length() > 0);
		splash.logo.performClick();
		DeclarationN declaration = next(DeclarationN.class);
		declaration.findViewById(R.id.go_on).performClick();
		return next(MainActivity.class);
	}

	/** The screen that the app started last, built as Android would, and shown. */
	static <T extends Activity> T next(Class<T> screen) throws Exception {
		Intent intent = awaitStarted();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent awaitStarted() throws Exception {
		Intent[] started = new Intent[1];
		await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return started[0];
	}

	/** Runs the UI thread until the condition holds, while replies come in from the site. */
	static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	static void awaitRows(AdapterView<?> list, int rows) throws Exception {
		await(() -> list.getCount() >= rows);
	}

	/** The text of a list's row, as the adapter shows it. */
	static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	static void tap(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String toast() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	/** The top left pixel of what the view shows. */
	static int pixel(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
	}

	/** The top left pixel of the image that the site sends for a url. */
	static int sentPixel(String url) throws Exception {
		return ImageIO.read(new URL(url)).getRGB(0, 0);
	}
}

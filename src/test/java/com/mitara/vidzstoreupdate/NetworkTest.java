/*
 * Checks the app's two network helpers against the site's server. MainAsyncTask hands each reply
 * or HTTP failure to its listener, tagged with the id it was started with. Image_Loader fetches a
 * thumbnail only once and leaves the default drawable in a view whose image doesn't exist. Each
 * test waits on its own conditions because the work finishes on other threads.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;
import com.mitara.util.Image_Loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NetworkTest extends AppTest {
	@Test
	public void repliesAndFailuresReachTheListenerWithTheirPostId() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each callback appends one line, so the list's order is the order the replies arrived and
		// its size tells how many have come.
		List<String> heard = new ArrayList<String>();
		MainAsynListener<String> listener = new MainAsynListener<String>() {
			@Override
			public void onPostSuccess(String result, int postId, boolean post) {
				heard.add(postId + " " + post + " " + result);
			}

			@Override
			public void onPostError(int code, int postId) {
				heard.add(postId + " error " + code);
			}
		};
		new MainAsyncTask(activity, "http://videos.example/android/alert_url.php", 7, listener, null, false).execute();
		// Waiting for the first reply before starting the second keeps heard.get(0) the reply to
		// id 7.
		await(() -> heard.size() == 1);
		// The server answers an android page it doesn't know with 404, so this task must end in
		// onPostError, which doesn't record the true flag.
		new MainAsyncTask(activity, "http://videos.example/android/no_such_page.php", 8, listener, null, true).execute();
		await(() -> heard.size() == 2);
		assertEquals("7 false {\"popup\":[{\"msg\":\"New videos every week: keep watching!\","
				+ "\"url\":\"http:\\/\\/streamhub.example\\/news.html\"}]}", heard.get(0));
		assertEquals("8 error 404", heard.get(1));
	}

	@Test
	public void anImageIsFetchedOnceAndAnUnknownOneLeavesTheStub() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String url = "http://videos.example/uploads/thumbs/v5.png";
		String unknown = "http://videos.example/uploads/thumbs/none.png";
		ImageView first = new ImageView(activity);
		ImageView second = new ImageView(activity);
		ImageView missing = new ImageView(activity);
		new Image_Loader(activity).DisplayImage(unknown, R.drawable.ic_launcher, missing, false);
		new Image_Loader(activity).DisplayImage(url, R.drawable.ic_launcher, first, false);
		int sent = sentPixel(url);
		await(() -> pixel(first) == sent);
		// The count is taken after the first image shows, so the check below only requires that
		// the second display adds no request, however many the first made.
		int fetched = Collections.frequency(site.requests, url);
		new Image_Loader(activity).DisplayImage(url, R.drawable.ic_launcher, second, false);
		await(() -> pixel(second) == sent);

		assertEquals(fetched, Collections.frequency(site.requests, url));
		// The server answers a path that is no known thumbnail with 404. One request and the
		// launcher drawable still in the view show the failure is neither retried nor blanked.
		assertEquals(1, Collections.frequency(site.requests, unknown));
		assertEquals(R.drawable.ic_launcher, shadowOf(missing.getDrawable()).getCreatedFromResId());
	}
}

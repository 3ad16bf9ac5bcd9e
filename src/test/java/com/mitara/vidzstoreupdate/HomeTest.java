package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

public class HomeTest extends AppTest {
	@Test
	public void showsTheFeaturedVideoAndTheNewestFirst() throws Exception {
		MainActivity home = home();
		assertEquals("Dog on a skateboard", text(home, R.id.videoTitle2));
		assertEquals("21", text(home, R.id.likes));
		assertEquals("100 Views", text(home, R.id.views));
		String thumbnail = "http://videos.example/uploads/thumbs/v3.png";
		int sent = sentPixel(thumbnail);
		await(() -> pixel(home.mvideo) == sent);

		awaitRows(home.recentlist, 15);
		assertEquals(15, home.recentlist.getCount());
		assertEquals("Owl close up...", row(home.recentlist, 0, R.id.VideoTile));
	}
}

/*
 * Covers MainActivity as reached from the launcher: the featured video's texts and thumbnail, the
 * recent, popular and funny lists, one vote per machine id, play and read more, the offline
 * warning and the dialog on back.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
	@Test
	public void showsTheFeaturedVideoAndTheNewestFirst() throws Exception {
		MainActivity home = home();
		assertEquals("Dog on a skateboard", text(home, R.id.videoTitle2));
		assertEquals("21", text(home, R.id.likes));
		assertEquals("100 Views", text(home, R.id.views));
		int sent = sentPixel("http://videos.example/uploads/thumbs/v3.png");
		// Waits until the view shows the site's image, matched by its top left pixel.
		await(() -> pixel(home.mvideo) == sent);

		awaitRows(home.recentlist, 15);
		assertEquals("Owl close up...", row(home.recentlist, 0, R.id.VideoTile));
		tap(home.recentlist, 1);
		assertEquals("Elephant bath time", text(next(Selected_item.class), R.id.Title));
	}

	@Test
	public void funnyAndPopularTabsFillTheirLists() throws Exception {
		MainActivity home = home();
		// The tabs switch which list is visible; choosing funny hides popular again.
		home.txtPopular.performClick();
		assertEquals(View.VISIBLE, home.popularlist.getVisibility());
		awaitRows(home.popularlist, 15);
		assertEquals("Views: 970", row(home.popularlist, 0, R.id.Views));

		home.txtFunny.performClick();
		assertEquals(View.GONE, home.popularlist.getVisibility());
		awaitRows(home.funnylist, 16);
		assertEquals("Cat meets cucumber...", row(home.funnylist, 0, R.id.VideoTile));
		home.funnyBelow.performClick();
		AllCategory category = next(AllCategory.class);
		assertEquals("Funny Video", text(category, R.id.header));
		awaitRows(category.listView, 15);
	}

	@Test
	public void aMachineVotesOnceOnTheFeaturedVideo() throws Exception {
		MainActivity home = home();
		// The vote goes out with the stored machine id and post_id 3, the featured video's id;
		// likes rise from 21 to 22.
		home.likeImage.performClick();
		await(() -> text(home, R.id.likes).equals("22"));
		assertTrue(site.requests.contains("http://videos.example/android/like_post.php?machine_id="
				+ Generalvalues.get_MachineID(home) + "&post_id=3"));
		// A second vote by the same machine id, though a dislike, is refused with a toast, and
		// dislikes stay at 4.
		home.dislikeImage.performClick();
		await(() -> "You have already Like or Disliked it".equals(toast()));
		assertEquals("4", text(home, R.id.dislike));

		// A new machine id may vote again: its dislike takes the count from 4 to 5, then its like
		// is refused and likes stay at 22.
		Generalvalues.set_MachineID(home, "another-device");
		home.dislikeImage.performClick();
		await(() -> text(home, R.id.dislike).equals("5"));
		// Cleared so the await sees the new refusal, not the earlier toast with the same text.
		ShadowToast.reset();
		home.likeImage.performClick();
		await(() -> "You have already Like or Disliked it".equals(toast()));
		assertEquals("22", text(home, R.id.likes));
	}

	@Test
	public void playAndReadMoreOpenTheFeaturedVideo() throws Exception {
		MainActivity home = home();
		home.play.performClick();
		Play_video player = next(Play_video.class);
		assertEquals("http://videos.example/uploads/videos/v3.mp4",
				shadowOf((VideoView) player.findViewById(R.id.video)).getVideoURIString());

		// home runs again from the splash screen, so read more is tapped on a fresh MainActivity.
		home = home();
		home.readmore.performClick();
		assertEquals("Dog on a skateboard", text(next(Featured_video.class), R.id.Title));
	}

	@Test
	public void offlineShowsTheWarning() throws Exception {
		home();
		// The network is cut after the launch path, and the MainActivity built next finds no
		// connection as it opens.
		offline();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, home.warning.getVisibility());
		assertEquals(View.GONE, home.frame.getVisibility());
		assertEquals("Internet failure", toast());
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		MainActivity home = home();
		// Back goes straight to onKeyDown; the negative button keeps the screen open, the positive
		// one finishes it.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		await(() -> !dialog.isShowing());
		assertTrue(!home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(home::isFinishing);
	}
}

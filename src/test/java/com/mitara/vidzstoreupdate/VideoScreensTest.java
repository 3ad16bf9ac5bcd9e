/*
 * Tests the video screens reached from home. Featured_video and Selected_item show a video's
 * details, related videos, play and comment controls, and each machine may vote once. UploadedPage
 * lists an uploader's videos. Helpers open a screen through the taps a user would make, and each
 * test waits for the rows the site's replies fill before touching them.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VideoScreensTest extends AppTest {
	Featured_video featured() throws Exception {
		home().readmore.performClick();
		return next(Featured_video.class);
	}

	/**
	 * Waits until the recent list holds 15 rows so that the row index exists when it is tapped.
	 */
	Selected_item selected(int recentRow) throws Exception {
		MainActivity home = home();
		awaitRows(home.recentlist, 15);
		tap(home.recentlist, recentRow);
		return next(Selected_item.class);
	}

	/** The Add Comment dialog of a screen: Add only tells that the feature is in process. */
	static void addComment(Slider screen) throws Exception {
		screen.findViewById(R.id.AddComment).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals("Feature in Process", toast());
	}

	@Test
	public void featuredVideoShowsItsDetailsRelatedVideosPlayAndComment() throws Exception {
		Featured_video featured = featured();
		assertEquals("Dog on a skateboard", text(featured, R.id.header));
		assertEquals("Uploaded by: Dana", text(featured, R.id.uploaded));
		assertEquals("category: Funny Video", text(featured, R.id.category));
		// The site lists as related every video of the same category except the one shown, so the
		// row count follows that data.
		awaitRows(featured.RelatedVdo_list, 15);
		assertEquals(15, featured.RelatedVdo_list.getCount());
		featured.play.performClick();
		next(Play_video.class);
		addComment(featured);
	}

	@Test
	public void aRelatedVideoTappedOnTheFeaturedVideoOpensOnSelectedItem() throws Exception {
		Featured_video featured = featured();
		awaitRows(featured.RelatedVdo_list, 15);
		// Rows show a shortened title with "..." while the opened screen shows it in full.
		assertEquals("Baby laughs at paper...", row(featured.RelatedVdo_list, 1, R.id.VideoTile));
		tap(featured.RelatedVdo_list, 1);
		Selected_item selected = next(Selected_item.class);
		assertEquals("Baby laughs at paper", text(selected, R.id.Title));
		assertEquals("Uploaded by: Chen", text(selected, R.id.uploaded));
	}

	@Test
	public void selectedItemShowsTheChosenVideoAndItsRelatedOnes() throws Exception {
		Selected_item selected = selected(2);
		assertEquals("Skate park tricks", text(selected, R.id.header));
		assertEquals("Tags: skate,tricks", text(selected, R.id.tags));
		// The server paints each thumbnail in one colour derived from its path, so a matching
		// pixel shows this view holds that thumbnail.
		int sent = sentPixel("http://videos.example/uploads/thumbs/v20.png");
		await(() -> pixel(selected.videoView) == sent);
		awaitRows(selected.RelatedVdo_list, 1);
		assertEquals("Last minute goal...", row(selected.RelatedVdo_list, 0, R.id.VideoTile));
		tap(selected.RelatedVdo_list, 0);
		Selected_item related = next(Selected_item.class);
		assertEquals("Last minute goal", text(related, R.id.Title));

		// The player must receive the related video's file, not that of the screen it was opened
		// from.
		related.play.performClick();
		assertEquals("http://videos.example/uploads/videos/v19.mp4",
				shadowOf((VideoView) next(Play_selected.class).findViewById(R.id.video)).getVideoURIString());
		addComment(related);
		// dash leads back to home.
		related.dash.performClick();
		next(MainActivity.class);
	}

	@Test
	public void selectedItemVotesOnceAMachine() throws Exception {
		// Row 0 is the recent video with the highest id, since the site sorts recent videos by id,
		// largest first.
		Selected_item selected = selected(0);
		assertEquals("16", text(selected, R.id.likes));
		selected.likeImage.performClick();
		// The like reply carries the new counts, and the label must show them: 16 becomes 17.
		await(() -> text(selected, R.id.likes).equals("17"));
		// The site counts one vote per machine and video, so this dislike is refused and its count
		// stays 1.
		selected.dislikeImage.performClick();
		await(() -> "You have already Like or Disliked it".equals(toast()));
		assertEquals("1", text(selected, R.id.dislike));
	}

	@Test
	public void uploadedByListsTheUploadersVideos() throws Exception {
		Selected_item selected = selected(0);
		selected.uploaded.performClick();
		UploadedPage uploaded = next(UploadedPage.class);
		assertEquals("Videos By: Chen", text(uploaded, R.id.header));
		// The site lists every video whose uid matches the uploader's, six for this one.
		awaitRows(uploaded.listView, 6);
		assertEquals(6, uploaded.listView.getCount());
		assertEquals("Uploaded By: Chen", row(uploaded.listView, 5, R.id.UploadedBy));
		tap(uploaded.listView, 5);
		assertEquals("Owl close up", text(next(Selected_item.class), R.id.Title));
	}

	@Test
	public void theUploaderOfARelatedVideoListsTheirOwnVideos() throws Exception {
		Featured_video featured = featured();
		awaitRows(featured.RelatedVdo_list, 15);
		tap(featured.RelatedVdo_list, 1);
		Selected_item selected = next(Selected_item.class);
		selected.uploaded.performClick();
		UploadedPage uploaded = next(UploadedPage.class);
		awaitRows(uploaded.listView, 1);
		assertEquals("Uploaded By: Chen", row(uploaded.listView, 0, R.id.UploadedBy));

		// Back on the first Selected_item, another related video must lead to its own uploader,
		// not to the one shown last.
		awaitRows(selected.RelatedVdo_list, 15);
		tap(selected.RelatedVdo_list, 0);
		selected = next(Selected_item.class);
		assertEquals("Uploaded by: Ben", text(selected, R.id.uploaded));
		selected.uploaded.performClick();
		UploadedPage bens = next(UploadedPage.class);
		awaitRows(bens.listView, 1);
		assertEquals("Uploaded By: Ben", row(bens.listView, 0, R.id.UploadedBy));
	}
}

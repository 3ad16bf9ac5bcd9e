/*
 * Drives the side menu shared by the list screens: its category list, which fills from the site
 * and opens AllCategory; each screen's own list when the menu is tapped before that list's reply
 * comes; and the menu entries that open the info screens and outside pages.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;

public class DrawerTest extends AppTest {
	@Test
	public void menuOpensTheDrawerWithTheCategoriesAndATapOpensOne() throws Exception {
		MainActivity home = home();
		assertTrue(!home.categorylistview.isShown());
		home.menu.performClick();
		assertTrue(home.categorylistview.isShown());
		awaitRows(home.categorylistview, 4);
		assertEquals("Music", row(home.categorylistview, 1, R.id.VideoTile));
		// The pixel is taken from the image the site sends for the Music icon, so the await waits
		// for Image_Loader to set the fetched bitmap over the stub.
		int sent = sentPixel("http://media-host.example/icons/music.png");
		ImageView icon = (ImageView) home.categorylistview.getAdapter()
				.getView(1, null, home.categorylistview).findViewById(R.id.image);
		await(() -> icon.getDrawable() instanceof BitmapDrawable && pixel(icon) == sent);

		tap(home.categorylistview, 1);
		AllCategory music = next(AllCategory.class);
		assertEquals("Music", text(music, R.id.header));
		awaitRows(music.listView, 2);
		assertEquals("Street piano medley...", row(music.listView, 0, R.id.VideoTile));
		tap(music.listView, 1);
		assertEquals("Guitar loop live", text(next(Selected_item.class), R.id.Title));
	}

	/** Each screen's own list, asked for as it opens, still fills when the menu or a vote came first. */
	@Test
	public void aReplyFillsItsOwnListWhenTheMenuWasTappedBeforeItCame() throws Exception {
		// hold keeps the site from answering recent_post.php until release, so the menu's request
		// goes out while the home list's request is still open.
		site.hold("recent_post.php");
		MainActivity home = home();
		home.menu.performClick();
		site.release("recent_post.php");
		awaitRows(home.categorylistview, 4);
		awaitRows(home.recentlist, 15);

		site.hold("related_post.php");
		home.readmore.performClick();
		Featured_video featured = next(Featured_video.class);
		featured.menu.performClick();
		site.release("related_post.php");
		awaitRows(featured.categorylistview, 4);
		awaitRows(featured.RelatedVdo_list, 15);

		site.hold("related_post.php");
		tap(featured.RelatedVdo_list, 1);
		Selected_item selected = next(Selected_item.class);
		selected.menu.performClick();
		// A like is voted while related_post.php is held, so the like's reply, the drawer's reply
		// and the related list's reply all come back after the taps.
		selected.likeImage.performClick();
		site.release("related_post.php");
		await(() -> text(selected, R.id.likes).equals("15"));
		awaitRows(selected.categorylistview, 4);
		awaitRows(selected.RelatedVdo_list, 15);

		site.hold("member_video.php");
		selected.uploaded.performClick();
		UploadedPage uploaded = next(UploadedPage.class);
		uploaded.menu.performClick();
		site.release("member_video.php");
		awaitRows(uploaded.categorylistview, 4);
		awaitRows(uploaded.listView, 6);

		site.hold("select_category.php");
		tap(uploaded.categorylistview, 1);
		AllCategory music = next(AllCategory.class);
		music.menu.performClick();
		site.release("select_category.php");
		awaitRows(music.categorylistview, 4);
		awaitRows(music.listView, 2);
	}

	@Test
	public void entriesOpenTheirScreensAndPages() throws Exception {
		// Each screen is held as a Slider, so one variable steps through them and taps their menu
		// entries.
		Slider screen = home();
		screen.seachValue.performClick();
		// Search is only checked for opening; the next entry is tapped on home.
		next(Search.class);
		screen.Moneylayout.performClick();
		screen = next(Make_money.class);
		screen.termslayout.performClick();
		screen = next(Terms_conditions.class);
		screen.contactlayout.performClick();
		screen = next(Contact_us.class);
		screen.Aboutlayout.performClick();
		screen = next(About_us.class);

		screen.fb_icon.performClick();
		// Social icons start a view of an outside page; the data url is compared, and for the last
		// icon the action too.
		assertEquals("https://www.facebook.com/examplevideopage?ref=bookmarks", awaitStarted().getDataString());
		screen.tw_icon.performClick();
		assertEquals("https://twitter.com/examplevideopage", awaitStarted().getDataString());
		screen.gplus_icon.performClick();
		Intent page = awaitStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://plus.google.com/u/0/100000000000000000000/about", page.getDataString());
	}
}

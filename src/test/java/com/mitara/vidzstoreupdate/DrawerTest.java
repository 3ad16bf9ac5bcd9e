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

	@Test
	public void entriesOpenTheirScreensAndPages() throws Exception {
		Slider screen = home();
		screen.seachValue.performClick();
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
		assertEquals("https://www.facebook.com/examplevideopage?ref=bookmarks", awaitStarted().getDataString());
		screen.tw_icon.performClick();
		assertEquals("https://twitter.com/examplevideopage", awaitStarted().getDataString());
		screen.gplus_icon.performClick();
		Intent page = awaitStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://plus.google.com/u/0/100000000000000000000/about", page.getDataString());
	}
}

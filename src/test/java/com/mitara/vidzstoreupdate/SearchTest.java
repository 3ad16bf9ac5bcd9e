/*
 * Drives the Search screen opened from home. A term lists matching videos that open on
 * Selected_item, while an empty term and a term with no match are told by toast.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SearchTest extends AppTest {
	Search search() throws Exception {
		home().seachValue.performClick();
		return next(Search.class);
	}

	@Test
	public void aTermListsTheMatchingVideos() throws Exception {
		Search search = search();
		search.searchValue.setText("Piano");
		search.searchBtn.performClick();
		awaitRows(search.listView, 1);
		assertEquals("Street piano medley...", row(search.listView, 0, R.id.VideoTile));
		tap(search.listView, 0);
		assertEquals("Street piano medley", text(next(Selected_item.class), R.id.Title));
	}

	@Test
	public void anEmptyTermOrNoMatchIsTold() throws Exception {
		Search search = search();
		// Nothing typed: the toast is asserted at once, with no waiting.
		search.searchBtn.performClick();
		assertEquals("No item to search", toast());
		search.searchValue.setText("Piano");
		search.searchBtn.performClick();
		// Waiting for these results makes the zero count below show the list was emptied, not that
		// it never filled.
		awaitRows(search.listView, 1);
		search.searchValue.setText("no such video");
		search.searchBtn.performClick();
		await(() -> "Sorry ! NO video Found".equals(toast()));
		assertEquals(0, search.listView.getCount());
	}
}

/*
 * Checks in Robolectric that each of eight list adapters, built from a context and a list of row
 * maps, reads that list live. Rows added after the adapter is set must show once
 * notifyDataSetChanged is called and the list is laid out again.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View.MeasureSpec;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mitara.adaptar.Full_adapter;
import com.mitara.adaptar.RelatedFull_adapter;
import com.mitara.adaptar.Search_adapter;
import com.mitara.adaptar.UploadedFull_adapter;
import com.mitara.adaptar.category_adapter;
import com.mitara.adaptar.funnyADDED_adapter;
import com.mitara.adaptar.popularADDED_adapter;
import com.mitara.adaptar.recentADDED_adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BiFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	/** Each list adapter can be set while its list is empty, and shows the rows added after. */
	@Test
	public void anAdapterSetOnAnEmptyListShowsTheRowsAddedLater() {
		Context context = RuntimeEnvironment.getApplication();
		// Constructor references under one function type let a single loop build each adapter;
		// each must accept a Context and an ArrayList of HashMap and be a BaseAdapter.
		for (BiFunction<Context, ArrayList<HashMap<String, String>>, BaseAdapter> adapter : Arrays.<BiFunction<Context, ArrayList<HashMap<String, String>>, BaseAdapter>>asList(
				Full_adapter::new, RelatedFull_adapter::new, Search_adapter::new, UploadedFull_adapter::new,
				category_adapter::new, funnyADDED_adapter::new, popularADDED_adapter::new, recentADDED_adapter::new)) {
			ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
			ListView list = new ListView(context);
			BaseAdapter shown = adapter.apply(context, rows);
			list.setAdapter(shown);
			for (int i = 0; i < 3; i++) {
				rows.add(new HashMap<String, String>());
				shown.notifyDataSetChanged();
				// Measuring and laying out after each added row, as a frame would, makes the
				// ListView create child views for the rows it now counts.
				list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
				list.layout(0, 0, 480, 800);
			}
			// Rows are empty maps, so this counts the views made, not the text shown.
			assertEquals(3, list.getChildCount());
		}
	}
}

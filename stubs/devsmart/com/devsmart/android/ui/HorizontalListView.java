/*
 * Stand-in for com.devsmart.android.ui.HorizontalListView, outside code that no registry serves.
 * Written here from the app's calls alone: the constructor that layout inflation uses, and
 * setAdapter, which lays the adapter's views out in one horizontal, scrolling row.
 */
package com.devsmart.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HorizontalListView extends HorizontalScrollView {
	private final LinearLayout row;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row);
	}

	/**
	 * Builds every view once and ignores data changes, unlike the library's recycling,
	 * adapter-observing view.
	 */
	public void setAdapter(ListAdapter adapter) {
		row.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			row.addView(adapter.getView(i, null, row));
		}
	}
}

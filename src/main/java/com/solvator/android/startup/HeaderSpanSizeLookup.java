/*
 * Span rule for the grid in CelebrationActivity's list, so header rows of a MixedItemAdapter run
 * across the grid while other items sit in single cells.
 */
package com.solvator.android.startup;

import android.support.v7.widget.GridLayoutManager;

import com.solvator.android.adapters.MixedItemAdapter;

/**
 * String items span the value from layoutManager.getSpanCount(); every other item takes one column.
 */
class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	final CelebrationActivity activity;
	final MixedItemAdapter adapter;
	final GridLayoutManager layoutManager;
	
	HeaderSpanSizeLookup(CelebrationActivity activity, MixedItemAdapter adapter, GridLayoutManager layoutManager) {
		this.activity = activity;
		this.adapter = adapter;
		this.layoutManager = layoutManager;
	}
	
	@Override
	public int getSpanSize(int position) {
		if (adapter.isViewType(position, String.class)) {
			// The span count is read on each call, so a later change to the column count is
			// followed. For example, with 3 columns a String row gets 3.
			return layoutManager.getSpanCount();
		}
		return 1;
	}
};

package com.solvator.android.startup;

import android.support.v7.widget.GridLayoutManager;

import com.solvator.android.adapters.MixedItemAdapter;

/**
 * String items span the value from layoutManager.N(); every other item takes one column.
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
		if (adapter.isItemOfType(position, String.class)) {
			return layoutManager.N();
		}
		return 1;
	}
};

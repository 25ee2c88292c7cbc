package com.solvator.android.startup;

import android.support.v7.widget.GridLayoutManager;

import app.model.category.BookingItem;
import app.model.category.Reward;

import com.solvator.android.widgets.ItemList;

/**
 * Headers, booking items, item lists and rewards span the value from layoutManager.N(); anything
 * else takes one column. activity.adapter is read on every call.
 */
class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	
	final MainActivity activity;
	final GridLayoutManager layoutManager;
	
	MainSpanSizeLookup(MainActivity activity, GridLayoutManager layoutManager) {
		this.activity = activity;
		this.layoutManager = layoutManager;
	}
	
	@Override
	public int getSpanSize(int position) {
		if (activity.adapter.isItemOfType(position, String.class) || 
		    activity.adapter.isItemOfType(position, BookingItem.class) ||
		    activity.adapter.isItemOfType(position, ItemList.class) ||
		    activity.adapter.isItemOfType(position, Reward.class)) {
			return layoutManager.N();
		}
		return 1;
	}
};

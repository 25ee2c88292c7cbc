package com.solvator.android.startup;

import android.support.v7.widget.GridLayoutManager;

import app.model.category.BookingItem;
import app.model.category.Reward;

import com.solvator.android.widgets.ItemList;

/**
 * Headers, booking items, item lists and rewards span the value from layoutManager.getSpanCount(); anything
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
		if (activity.adapter.isViewType(position, String.class) || 
		    activity.adapter.isViewType(position, BookingItem.class) ||
		    activity.adapter.isViewType(position, ItemList.class) ||
		    activity.adapter.isViewType(position, Reward.class)) {
			return layoutManager.getSpanCount();
		}
		return 1;
	}
};

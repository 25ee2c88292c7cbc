/*
 * Handles the price-list response for NTPTicketsActivity, ending the loading state whether the
 * request succeeds or fails. A successful response with a non-empty list stores the first item as
 * the activity's ticket and shows its prices; any other outcome shows a toast.
 */
package com.solvator.android.tickets;

import app.pricing.model.PriceItem;
import app.api.response.ApiResponse;

import com.network.api.ApiError;
import com.network.api.ResultCallback;

import com.solvator.android.common.AppUtils;

import java.util.List;

class TicketsLoadCallback implements ResultCallback<ApiResponse<List<PriceItem>>> {
	final NTPTicketsActivity activity;
	
	TicketsLoadCallback(NTPTicketsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(ApiResponse<List<PriceItem>> result) {
		activity.setLoading(false);
		if (result.isSuccess()) {
			if (result.getData() != null) {
				List<PriceItem> items = result.getData();
				if (items.size() > 0) {
					// Only the first price item is used; further items are ignored.
					activity.ticket = items.get(0);
					activity.showPrices();
				} else {
					AppUtils.showToast("No tickets found.", activity.getApplicationContext());
				}
			} else {
				AppUtils.showToast("Some error occurred", activity.getApplicationContext());
			}
		} else {
			AppUtils.showToast("Some error occurred", activity.getApplicationContext());
		}
	}

	@Override
	public void onError(ApiError error) {
		AppUtils.showToastRes(error.getCode(), activity.getApplicationContext());
		// Loading ends here too, but the price views hidden by loadTickets stay hidden until a
		// later load succeeds.
		activity.setLoading(false);
	}
}

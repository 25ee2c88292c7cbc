/*
 * Receives the room search result for RoomsBookingActivity. It hides the loader, then shows either
 * the rooms in the adapter or the no-data view. A successful response with a non-empty list
 * replaces the adapter contents. A failed or empty response and an API error both lead to the
 * no-data view.
 */
package com.solvator.android.rooms;

import android.view.View;

import app.api.response.ApiResponse;
import app.room.model.Room;

import com.network.api.ApiError;
import com.network.api.ResultCallback;
import com.solvator.android.common.AppUtils;

import java.util.List;

class RoomsLoadCallback implements ResultCallback<ApiResponse<List<Room>>> {
    final RoomsBookingActivity activity;

    RoomsLoadCallback(RoomsBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<List<Room>> model) {
        activity.showLoading(false);
        // A null list, an empty list or isSuccess false all land in the else branch and show the
        // no-data view.
        if (model.isSuccess() && model.getData() != null && model.getData().size() > 0) {
            // The adapter is cleared first, so results from an earlier date never mix with the new
            // ones.
            activity.adapter.clear();
            activity.adapter.addAll(model.getData());
            activity.mRVRooms.setVisibility(View.VISIBLE);
            activity.mNoDataView.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.mNoDataView.setVisibility(View.VISIBLE);
            activity.mRVRooms.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(ApiError error) {
        // Passes the error code to AppUtils.showToastRes, then shows the same empty state as a
        // failed search.
        AppUtils.showToastRes(error.getCode(), activity.getApplicationContext());
        activity.showLoading(false);
        activity.mNoDataView.setVisibility(View.VISIBLE);
        activity.mRVRooms.setVisibility(View.GONE);
    }
}

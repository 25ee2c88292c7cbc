/*
 * Connects RoomsBookingActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity, and it makes the visit date field open the date picker on click.
 * unbind clears those fields and the click listener, and may be called only once.
 */
package com.solvator.android.rooms;

import android.support.annotation.CallSuper;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class RoomsBookingActivity_ViewBinding implements Unbinder {
    private RoomsBookingActivity target;

    private View visitDateView;

    public RoomsBookingActivity_ViewBinding(final RoomsBookingActivity target, View source) {
        this.target = target;

        View view;
        target.mTILDate = Utils.findRequiredViewAsType(source, R.id.til_visit_date, "field 'mTILDate'", TextInputLayout.class);
        // The date field is looked up once and used as both the mTIEDate field and the click
        // target for showDatePicker.
        view = Utils.findRequiredView(source, R.id.tie_visit_date, "field 'mTIEDate' and method 'showDatePicker'");
        target.mTIEDate = Utils.castView(view, R.id.tie_visit_date, "field 'mTIEDate'", TextInputEditText.class);
        visitDateView = view;
        view.setOnClickListener(new DatePickerClickListener(this, target));
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ViewGroup.class);
        target.mRVRooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'mRVRooms'", RecyclerView.class);
        target.mNoDataView = Utils.findRequiredView(source, R.id.tv_no_data_found, "field 'mNoDataView'");
    }

    @CallSuper
    public void unbind() {
        RoomsBookingActivity target = this.target;
        // A cleared target marks an earlier unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTILDate = null;
        target.mTIEDate = null;
        target.mLoader = null;
        target.mRVRooms = null;
        target.mNoDataView = null;

        // The listener holds the activity, so it is removed before the kept view is dropped.
        visitDateView.setOnClickListener(null);
        visitDateView = null;
    }
}

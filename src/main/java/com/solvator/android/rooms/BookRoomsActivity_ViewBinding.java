/*
 * Connects BookRoomsActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and attaches the click and check listeners that call back into the
 * activity. The four views that carry listeners are also kept here, so unbind can detach those
 * listeners after clearing the activity's fields. unbind may run only once.
 */
package com.solvator.android.rooms;

import android.support.annotation.CallSuper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;
import com.solvator.android.widgets.NTPNumberView;

public class BookRoomsActivity_ViewBinding implements Unbinder {
    private BookRoomsActivity target;

    private View bookNowView;
    private View singleBedView;
    private View doubleBedView;
    private View detailView;

    public BookRoomsActivity_ViewBinding(final BookRoomsActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType fails with the quoted field name if the id is missing or
        // the view has another type, so a layout change shows up at bind time.
        target.mTVTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTVTotal'", TextView.class);
        target.mTVTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTVTitle'", TextView.class);
        target.mTVPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTVPrice'", TextView.class);
        target.mTVAvailableRooms = Utils.findRequiredViewAsType(source, R.id.tv_available_rooms, "field 'mTVAvailableRooms'", TextView.class);
        target.mExtraBedPrice = Utils.findRequiredViewAsType(source, R.id.extra_bed_price, "field 'mExtraBedPrice'", TextView.class);
        target.mBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'mBookingDate'", TextView.class);
        target.mNVRooms = Utils.findRequiredViewAsType(source, R.id.nv_rooms, "field 'mNVRooms'", NTPNumberView.class);
        // The extra-beds picker uses the nv_adults id, which BookRoomsActivity.onNumberChange
        // relies on to tell the pickers apart.
        target.mNVExtraBeds = Utils.findRequiredViewAsType(source, R.id.nv_adults, "field 'mNVExtraBeds'", NTPNumberView.class);
        target.mDescContainer = Utils.findRequiredView(source, R.id.tnc_container, "field 'mDescContainer'");
        target.mWVDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'mWVDesc'", WebView.class);
        // One view serves as both the mBookNow field and the bookNow click target, so it is looked
        // up once and then cast.
        view = Utils.findRequiredView(source, R.id.btn_book_now, "field 'mBookNow' and method 'bookNow'");
        target.mBookNow = Utils.castView(view, R.id.btn_book_now, "field 'mBookNow'", Button.class);
        bookNowView = view;
        view.setOnClickListener(new BookNowClickListener(this, target));
        // Both bed buttons route to onBeddingSelected through separate listener classes; the
        // activity tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.rb_single_bed, "method 'onBeddingSelected'");
        singleBedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SingleBedCheckedListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_double_bed, "method 'onBeddingSelected'");
        doubleBedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DoubleBedCheckedListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onShowDetail'");
        detailView = view;
        view.setOnClickListener(new DetailClickListener(this, target));
    }

    /**
     * Subclasses overriding this must call through, or the activity fields and listeners stay
     * attached.
     */
    @CallSuper
    public void unbind() {
        BookRoomsActivity target = this.target;
        // target is the only flag for a finished unbind, so a second call throws instead of
        // failing on the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTVTotal = null;
        target.mTVTitle = null;
        target.mTVPrice = null;
        target.mTVAvailableRooms = null;
        target.mExtraBedPrice = null;
        target.mBookingDate = null;
        target.mNVRooms = null;
        target.mNVExtraBeds = null;
        target.mDescContainer = null;
        target.mWVDesc = null;
        target.mBookNow = null;

        // The listeners hold the activity, so they are detached from the kept views before those
        // references are dropped.
        bookNowView.setOnClickListener(null);
        bookNowView = null;
        ((CompoundButton) singleBedView).setOnCheckedChangeListener(null);
        singleBedView = null;
        ((CompoundButton) doubleBedView).setOnCheckedChangeListener(null);
        doubleBedView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}

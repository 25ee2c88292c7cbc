/*
 * Assigns the views of PackageDetailActivity's layout to its fields and attaches the book-now and
 * show-detail click handlers, and later clears them. Each findRequired call looks up an id, checks
 * its type and stores it on the activity, which fails loudly if a view is absent. unbind may run
 * once and nulls everything the constructor set.
 */
package com.solvator.android.packages;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;
import com.solvator.android.widgets.NTPNumberView;

public class PackageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; a null value here tells unbind the bindings were already cleared.
     */
    private PackageDetailActivity target;
    /**
     * Stored only so unbind can remove their click listeners.
     */
    private View bookNowView;
    private View detailView;

    public PackageDetailActivity_ViewBinding(PackageDetailActivity packageDetailActivity, View view) {
        this.target = packageDetailActivity;
        packageDetailActivity.mTVPackageName = Utils.findRequiredViewAsType(view, R.id.tv_package_name, "field 'mTVPackageName'", TextView.class);
        packageDetailActivity.mTVPackageDays = Utils.findRequiredViewAsType(view, R.id.tv_package_days, "field 'mTVPackageDays'", TextView.class);
        packageDetailActivity.mTVAdultPriceHint = Utils.findRequiredViewAsType(view, R.id.tv_adult_price_hint, "field 'mTVAdultPriceHint'", TextView.class);
        packageDetailActivity.mTVChildPriceHint = Utils.findRequiredViewAsType(view, R.id.tv_child_price_hint, "field 'mTVChildPriceHint'", TextView.class);
        packageDetailActivity.mTVAdultPrice = Utils.findRequiredViewAsType(view, R.id.tv_adult_price, "field 'mTVAdultPrice'", TextView.class);
        packageDetailActivity.mTVChildPrice = Utils.findRequiredViewAsType(view, R.id.tv_child_price, "field 'mTVChildPrice'", TextView.class);
        packageDetailActivity.mAmenities = Utils.findRequiredViewAsType(view, R.id.tv_amenities, "field 'mAmenities'", TextView.class);
        // A single lookup gives both the mBookNow field and the click target named for bookPackage
        // in the description string.
        View bookNowButton = Utils.findRequiredView(view, R.id.btn_book_now, "field 'mBookNow' and method 'bookPackage'");
        packageDetailActivity.mBookNow = Utils.castView(bookNowButton, R.id.btn_book_now, "field 'mBookNow'", Button.class);
        this.bookNowView = bookNowButton;
        // The listener holds both this binding and the activity.
        bookNowButton.setOnClickListener(new BookPackageClickListener(this, packageDetailActivity));
        // Kept as a plain View because no cast is needed for the booking-detail container.
        packageDetailActivity.mBookingDetail = Utils.findRequiredView(view, R.id.rl_booking_detail, "field 'mBookingDetail'");
        packageDetailActivity.mTVTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'mTVTotal'", TextView.class);
        packageDetailActivity.mTVVisitDetail = Utils.findRequiredViewAsType(view, R.id.tv_visit_detail, "field 'mTVVisitDetail'", TextView.class);
        packageDetailActivity.mCBRoomRequired = Utils.findRequiredViewAsType(view, R.id.cb_room_required, "field 'mCBRoomRequired'", CheckBox.class);
        // These counters must be bound before onCreate calls setListener on them.
        packageDetailActivity.mAdults = Utils.findRequiredViewAsType(view, R.id.nv_adults, "field 'mAdults'", NTPNumberView.class);
        packageDetailActivity.mChilds = Utils.findRequiredViewAsType(view, R.id.nv_childs, "field 'mChilds'", NTPNumberView.class);
        packageDetailActivity.mDescContainer = Utils.findRequiredView(view, R.id.tnc_container, "field 'mDescContainer'");
        // mWVDesc must exist even when the package has no terms, since the lookup is required.
        packageDetailActivity.mWVDesc = Utils.findRequiredViewAsType(view, R.id.wv_desc, "field 'mWVDesc'", WebView.class);
        // The detail button has no field on the activity; only its click is bound.
        this.detailView = Utils.findRequiredView(view, R.id.btn_detail, "method 'onShowDetail'");
        this.detailView.setOnClickListener(new ShowDetailClickListener(this, packageDetailActivity));
    }

    @Override
    public void unbind() {
        PackageDetailActivity target = this.target;
        // Calling unbind twice throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor filled is nulled so the activity stops referencing its
        // views.
        target.mTVPackageName = null;
        target.mTVPackageDays = null;
        target.mTVAdultPriceHint = null;
        target.mTVChildPriceHint = null;
        target.mTVAdultPrice = null;
        target.mTVChildPrice = null;
        target.mAmenities = null;
        target.mBookNow = null;
        target.mBookingDetail = null;
        target.mTVTotal = null;
        target.mTVVisitDetail = null;
        target.mCBRoomRequired = null;
        target.mAdults = null;
        target.mChilds = null;
        target.mDescContainer = null;
        target.mWVDesc = null;

        // Detaching the listeners drops their references to the activity.
        bookNowView.setOnClickListener(null);
        bookNowView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}

/*
 * Connects BookNowFragment's fields and click handlers to views in its inflated layout, and later
 * undoes that. The constructor finds each required view, casts it, assigns it to the fragment and
 * attaches click listeners that hold both this binding and the fragment. unbind clears the fields
 * and listeners, and it may run only once.
 */
package com.solvator.android.packages;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;
import com.solvator.android.widgets.NTPNumberView;

public class BookNowFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; it also serves as the flag that detects a second unbind.
     */
    private BookNowFragment target;
    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    private View dateClickView;
    private View proceedView;

    public BookNowFragment_ViewBinding(BookNowFragment bookNowFragment, View view) {
        this.target = bookNowFragment;
        bookNowFragment.mTILDate = Utils.findRequiredViewAsType(view, R.id.til_visit_date, "field 'mTILDate'", TextInputLayout.class);
        // One lookup supplies both the date field and the click target named in the description
        // string for showDatePicker.
        View dateView = Utils.findRequiredView(view, R.id.tie_visit_date, "field 'mTIEDate' and method 'showDatePicker'");
        bookNowFragment.mTIEDate = Utils.castView(dateView, R.id.tie_visit_date, "field 'mTIEDate'", TextInputEditText.class);
        this.dateClickView = dateView;
        dateView.setOnClickListener(new ShowDatePickerClickListener(this, bookNowFragment));
        bookNowFragment.mAdults = Utils.findRequiredViewAsType(view, R.id.nv_adults, "field 'mAdults'", NTPNumberView.class);
        bookNowFragment.mChilds = Utils.findRequiredViewAsType(view, R.id.nv_childs, "field 'mChilds'", NTPNumberView.class);
        // The proceed button is bound only for its click, so the fragment has no field for it.
        this.proceedView = Utils.findRequiredView(view, R.id.btn_proceed, "method 'onProceed'");
        this.proceedView.setOnClickListener(new ProceedClickListener(this, bookNowFragment));
    }

    @Override
    public void unbind() {
        BookNowFragment target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTILDate = null;
        target.mTIEDate = null;
        target.mAdults = null;
        target.mChilds = null;

        // Detaching the listeners breaks their references to the fragment.
        dateClickView.setOnClickListener(null);
        dateClickView = null;
        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}

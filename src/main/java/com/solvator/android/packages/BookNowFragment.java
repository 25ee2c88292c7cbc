package com.solvator.android.packages;

import android.app.DialogFragment;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;

import com.solvator.android.widgets.NTPNumberView;

/**
 * Booking dialog. BookNowFragment_ViewBinding assigns its date field and its adult and child
 * counters.
 */
public class BookNowFragment extends DialogFragment {
    NTPNumberView mAdults;
    NTPNumberView mChilds;
    TextInputEditText mTIEDate;
    TextInputLayout mTILDate;

    protected void showDatePicker() {
        throw null;
    }

    protected void onProceed() {
        throw null;
    }
}

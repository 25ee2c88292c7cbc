/*
 * A booking dialog with a visit-date field and adult and child counters, whose views are filled by
 * BookNowFragment_ViewBinding when onCreateView binds them. Tapping the date field opens a picker
 * limited to the next month, and the chosen day is formatted into the field. Proceeding checks the
 * date and counts, and either shows a toast or dismisses the dialog.
 */
package com.solvator.android.packages;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.solvator.android.widgets.NTPNumberView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class BookNowFragment extends DialogFragment {
    /**
     * These four fields are assigned by ButterKnife and stay null until onCreateView binds the
     * layout.
     */
    NTPNumberView mAdults;
    NTPNumberView mChilds;
    TextInputEditText mTIEDate;
    TextInputLayout mTILDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_now, container, false);
        // Binding here, after inflation, makes the fields and the date and proceed click handlers
        // usable.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The same picker as the listing screens: from today up to one month ahead.
     */
    protected void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog();
        // The picker is dismissed when the activity pauses instead of surviving in the background.
        datePickerDialog.dismissOnPause(true);
        Calendar now = Calendar.getInstance();
        // For example, on 10 March the allowed range runs from 10 March to 10 April.
        now.add(Calendar.MONTH, 1);
        datePickerDialog.setMaxDate(now);
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar.getInstance keeps the current time of day; only year, zero-based month
                // and day are replaced before formatting.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                mTIEDate.setText(AppUtils.formatDate(cal.getTime()));
            }
        });
        // Shown through the fragment manager under the tag BookingDate.
        datePickerDialog.show(getFragmentManager(), "BookingDate");
    }

    /**
     * Requires a visit date and at least one adult or one child, then closes the dialog.
     */
    protected void onProceed() {
        // An empty date, or both counters at zero, gives the toast; a set date with 0 adults and 1
        // child passes.
        if (TextUtils.isEmpty(mTIEDate.getText()) || (mChilds.getValue() <= 0 && mAdults.getValue() <= 0)) {
            AppUtils.showToast("Please fill proper booking detail", getActivity());
            return;
        }
        dismiss();
    }
}

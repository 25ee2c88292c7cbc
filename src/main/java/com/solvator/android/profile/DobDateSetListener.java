/*
 * Receives the date chosen in the birth-date picker and writes it back into UpdateProfileActivity:
 * its dob field, its calendar field and the formatted text of the DOB input.
 */
package com.solvator.android.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvator.android.common.AppUtils;

import java.util.Calendar;

class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    final UpdateProfileActivity activity;

    DobDateSetListener(UpdateProfileActivity target) {
        this.activity = target;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Starts from the current instant, so only the date parts are replaced and the time of day
        // stays as now. The month arrives zero-based, as Calendar.MONTH expects, so March is 2.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        this.activity.dob = calendar.getTime();
        this.activity.calendar.setTime(this.activity.dob);
        this.activity.mTIEDOB.setText(AppUtils.formatDate(this.activity.dob));
    }
}

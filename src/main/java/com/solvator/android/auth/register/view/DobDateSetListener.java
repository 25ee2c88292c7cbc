/*
 * Stores a date picked in a DatePickerDialog as the activity's date of birth, syncs the activity's
 * calendar to it and shows the formatted date in the field.
 */
package com.solvator.android.auth.register.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvator.android.common.AppUtils;

import java.util.Calendar;

class DobDateSetListener implements DatePickerDialog.OnDateSetListener {

  final RegisterActivity activity;

  DobDateSetListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onDateSet(DatePicker view, int year, int month, int day) {
    // Month is zero-based in both the picker and Calendar, so it passes through unchanged; the
    // time of day keeps the current value.
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.YEAR, year);
    cal.set(Calendar.MONTH, month);
    cal.set(Calendar.DAY_OF_MONTH, day);
    activity.dateOfBirth = cal.getTime();
    activity.calendar.setTime(activity.dateOfBirth);
    activity.mTIEDOB.setText(AppUtils.formatDate(activity.dateOfBirth));
  }

}

/*
 * Input filter that drops an inserted chunk whole if any character in it is a digit, so pasting
 * a1b adds nothing.
 */
package com.solvator.android.auth.register.view;

import android.text.InputFilter;
import android.text.Spanned;

class NoDigitsFilter implements InputFilter {

  final RegisterActivity activity;

  NoDigitsFilter(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
      int dend) {
    for (int i = start; i < end; i++) {
      if (Character.isDigit(source.charAt(i))) {
        // Reject the input if it contains a digit
        return "";
      }
    }
    // Null keeps the edit as typed; deletions have an empty range, skip the loop and always get
    // here.
    return null;
  }
}

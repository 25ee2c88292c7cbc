/*
 * Closes the registration activity when any button of its dialog is pressed, whichever one it is.
 */
package com.solvator.android.auth.register.view;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {

  final RegisterActivity activity;

  FinishDialogListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    activity.finish();
  }
}

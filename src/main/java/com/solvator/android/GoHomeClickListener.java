/*
 * Answers the OK button of PaymentActivity's error dialog by starting MainActivity from the
 * payment screen that showed the dialog.
 */
package com.solvator.android;

import android.content.DialogInterface;
import android.content.Intent;

import com.solvator.android.startup.MainActivity;

class GoHomeClickListener implements DialogInterface.OnClickListener {
    /**
     * Held as a strong reference for as long as the dialog keeps this listener.
     */
    final PaymentActivity activity;

    GoHomeClickListener(PaymentActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}

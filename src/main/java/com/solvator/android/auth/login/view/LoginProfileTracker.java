package com.solvator.android.auth.login.view;

import com.facebook.U;
import com.facebook.Y;

/**
 * Hears of Facebook profile changes. The profile holds the user's personal data, so it is not
 * logged.
 */
class LoginProfileTracker extends Y {
    final LoginActivity activity;

    LoginProfileTracker(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(U oldProfile, U newProfile) {
    }
}

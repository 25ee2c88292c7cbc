package com.solvator.android.auth.login.view;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

/**
 * Hears of Facebook profile changes. The profile holds the user's personal data, so it is not
 * logged.
 */
class LoginProfileTracker extends ProfileTracker {
    final LoginActivity activity;

    LoginProfileTracker(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
    }
}

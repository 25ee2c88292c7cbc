package com.solvator.android.auth.login.view;

import android.util.Log;

import com.google.gson.Gson;

import com.facebook.U;
import com.facebook.Y;

/**
 * Reports Facebook profile changes by logging the new profile at error level. oldProfile is
 * ignored.
 */
class LoginProfileTracker extends Y {
    final LoginActivity activity;

    LoginProfileTracker(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(U oldProfile, U newProfile) {
        Gson gson = new Gson();
        Log.e("FB User", "" + gson.toJson(newProfile));
    }
}

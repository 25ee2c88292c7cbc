/*
 * Handles the Facebook button's login outcome: success queries the user's profile, while an error
 * or a cancel shows a toast.
 */
package com.solvator.android.auth.login.view;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.solvator.android.common.AppUtils;

class LoginCallback implements FacebookCallback<LoginResult> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(final LoginResult loginResult) {
        // The request carries the new access token, and FacebookMeCallback gets the result
        // together with this LoginResult.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new FacebookMeCallback(this, loginResult));
        Bundle parameters = new Bundle();
        // Names the profile fields to fetch; FacebookMeCallback reads id, name, email and
        // birthday.
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(parameters);
        // executeAsync returns at once; the login goes on in FacebookMeCallback.onCompleted.
        request.executeAsync();
    }

    @Override
    public void onError(FacebookException exception) {
        AppUtils.showToast(exception.getMessage(), activity);
    }

    @Override
    public void onCancel() {
        AppUtils.showToast("Facebook login cancelled.", activity);
    }
}

package com.solvator.android.auth.login.view;

import android.os.Bundle;

import com.facebook.J;
import com.facebook.login.L;
import com.facebook.r;
import com.facebook.t;
import com.solvator.android.common.AppUtils;

/**
 * Facebook login outcomes. Success asks for the user's fields, while errors and cancels only show
 * a toast.
 */
class LoginCallback implements r<L> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(final L loginResult) {
        J request = J.a(
                loginResult.a(),
                new FacebookMeCallback(this, loginResult));
        Bundle parameters = new Bundle();
        // FacebookMeCallback reads id, name, email and birthday from this field list. The list has
        // to keep including them.
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.a(parameters);
        request.c();
    }

    @Override
    public void a(t exception) {
        AppUtils.showToast(exception.getMessage(), activity);
    }

    @Override
    public void onCancel() {
        AppUtils.showToast("Facebook login cancelled.", activity);
    }
}

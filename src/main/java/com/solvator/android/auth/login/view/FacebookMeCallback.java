package com.solvator.android.auth.login.view;

import android.text.TextUtils;

import com.aexyn.libservices.login.model.LoginType;
import com.facebook.J;
import com.facebook.N;
import com.facebook.login.L;
import com.solvator.android.common.AppUtils;

import org.json.JSONObject;

/**
 * Reads the Facebook user fields and logs in with them. Absent keys come back as null because of
 * the optString default.
 */
class FacebookMeCallback implements J.c_2 {
    final LoginCallback loginCallback;
    final L loginResult;

    FacebookMeCallback(LoginCallback loginCallback, L loginResult) {
        this.loginCallback = loginCallback;
        this.loginResult = loginResult;
    }

    @Override
    public void a(JSONObject object, N response) {
        // A failed request brings no object: read as an empty one, it has no email either.
        if (object == null) {
            object = new JSONObject();
        }
        String fbUserId = object.optString("id", null);
        String userName = (object.optString("name", null));
        String userEmail = object.optString("email", null);
        String fbUserBday = object.optString("birthday", null);
        // The email is the only required field. When it is null or empty, a toast is shown and no
        // login request is made.
        if (!TextUtils.isEmpty(userEmail)) {
            loginCallback.activity.presenter.loginWithType(userEmail,
                    userName, AppUtils.getAndroidId(loginCallback.activity),
                    LoginType.FACEBOOK,
                    loginResult.a().n(),
                    loginResult.a().o());
        } else {
            AppUtils.showToast("Not able to get detail.", loginCallback.activity);
        }
    }
}

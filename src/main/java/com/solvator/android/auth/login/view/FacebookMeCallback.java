/*
 * Receives the Facebook profile query result and, when it holds an email, starts a Facebook login
 * through the activity's presenter; otherwise it shows a toast.
 */
package com.solvator.android.auth.login.view;

import android.text.TextUtils;

import com.aexyn.libservices.login.model.LoginType;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.solvator.android.common.AppUtils;

import org.json.JSONObject;

class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    final LoginCallback loginCallback;
    final LoginResult loginResult;

    FacebookMeCallback(LoginCallback loginCallback, LoginResult loginResult) {
        this.loginCallback = loginCallback;
        this.loginResult = loginResult;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // A failed request brings no object: read as an empty one, it has no email either.
        if (object == null) {
            object = new JSONObject();
        }
        // optString with a null fallback gives null for a missing key; of these four values only
        // the email decides the branch below.
        String fbUserId = object.optString("id", null);
        String userName = (object.optString("name", null));
        String userEmail = object.optString("email", null);
        String fbUserBday = object.optString("birthday", null);
        // TextUtils.isEmpty is true for both null and an empty string, so a profile that shares no
        // email ends in the toast.
        if (!TextUtils.isEmpty(userEmail)) {
            // The token and user id come from the login result, not from the queried object; the
            // presenter is reached through the callback's activity.
            loginCallback.activity.presenter.loginWithType(userEmail,
                    userName, AppUtils.getAndroidId(loginCallback.activity),
                    LoginType.FACEBOOK,
                    loginResult.getAccessToken().getToken(),
                    loginResult.getAccessToken().getUserId());
        } else {
            AppUtils.showToast("Not able to get detail.", loginCallback.activity);
        }
    }
}

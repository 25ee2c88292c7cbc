// Stand-in for Google sign-in's client: the sign-in service can't run here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The sign-in intent; it carries the account handed to GoogleSignIn.setAccount, if any. */
    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        GoogleSignInAccount account = GoogleSignIn.getAccount();
        if (account != null) {
            intent.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
        }
        return intent;
    }

    /** Signs out: no last signed-in account remains. */
    public Task<Void> signOut() {
        GoogleSignIn.setLastSignedIn(null);
        return new Task<>(null, null);
    }
}

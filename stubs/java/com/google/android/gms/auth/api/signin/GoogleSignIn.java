// Stand-in for Google sign-in's entry point: the sign-in service can't run here. The sign-in intent
// carries the account handed to setAccount; the result intent hands it back and signs it in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "com.google.android.gms.auth.api.signin.account";

    private static GoogleSignInAccount account;
    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    /**
     * Test hook: the account the sign-in service answers with (null: the sign-in fails).
     */
    public static synchronized void setAccount(GoogleSignInAccount signInAccount) {
        account = signInAccount;
    }

    static synchronized GoogleSignInAccount getAccount() {
        return account;
    }

    static synchronized void setLastSignedIn(GoogleSignInAccount signedIn) {
        lastSignedIn = signedIn;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The last signed-in account, or null. */
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    /** The account from a sign-in result; without one the task fails with the ApiException. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount signedIn = data == null ? null
                : (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        if (signedIn == null) {
            return new Task<>(null, new ApiException("Sign-in gave no account"));
        }
        setLastSignedIn(signedIn);
        return new Task<>(signedIn, null);
    }
}

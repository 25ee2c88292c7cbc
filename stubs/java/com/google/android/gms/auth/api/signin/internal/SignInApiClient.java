// Stand-in for Google sign-in's API client: the sign-in service can't run here. It is built from
// the sign-in options and keeps its options.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class SignInApiClient implements Api.Client {
    private final GoogleSignInOptions options;

    public SignInApiClient(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.options = options;
    }

    public GoogleSignInOptions getOptions() {
        return options;
    }
}

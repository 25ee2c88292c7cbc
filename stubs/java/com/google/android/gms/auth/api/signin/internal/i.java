// Stand-in for Google sign-in's API client: the sign-in service can't run here. It is built from
// the sign-in options and keeps its options.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.d_2;

public class i implements a_2.f_2 {
    private final GoogleSignInOptions options;

    public i(Context context, Looper looper, d_2 clientSettings, GoogleSignInOptions options,
            f_2.b_2 connectionCallbacks, f_2.c_2 connectionFailedListener) {
        this.options = options;
    }

    public GoogleSignInOptions getOptions() {
        return options;
    }
}

package app.auth.proxy;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.i;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.d_2;

import java.util.Collections;
import java.util.List;

final class SignInClientBuilder extends a_2.a_3 {
    SignInClientBuilder() {
    }

    @Override
    public final a_2.f_2 a(Context context, Looper looper, d_2 clientSettings, Object apiOptions, f_2.b_2 connectionCallbacks, f_2.c_2 connectionFailedListener) {
        // Any options type other than GoogleSignInOptions throws ClassCastException here.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) apiOptions;
        return new i(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final List a(Object apiOptions) {
        GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;

        // With no options there is nothing to list, so an empty list is returned instead of
        // calling h on null.
        if (options == null) {
            return Collections.emptyList();
        }
        return options.h();
    }
}

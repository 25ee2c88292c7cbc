/*
 * Builds the Google sign-in client from GoogleSignInOptions and, through getImpliedScopes, reports
 * the scopes those same options carry.
 */
package app.auth.proxy;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInApiClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

final class SignInClientBuilder extends Api.AbstractClientBuilder {
    SignInClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // As in the other builders, options of a different class fail this cast, while null passes
        // and reaches SignInApiClient as null.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) apiOptions;
        return new SignInApiClient(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final List getImpliedScopes(Object apiOptions) {
        // The same cast guards this method, so a wrong options type throws here too; otherwise the
        // list returned is whatever getScopes gives, not a copy made here.
        GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;

        // With no options there is nothing to list, so an empty list is returned instead of
        // calling getScopes on null.
        if (options == null) {
            return Collections.emptyList();
        }
        return options.getScopes();
    }
}

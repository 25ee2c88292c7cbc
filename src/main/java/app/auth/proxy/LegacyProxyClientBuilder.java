/*
 * Builds the client for the legacy proxy API when Play services asks for one, passing the context,
 * looper, settings and both callbacks straight into a LegacyProxyClient.
 */
package app.auth.proxy;

import android.content.Context;
import android.os.Looper;

import app.auth.internal.legacy.LegacyProxyClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class LegacyProxyClientBuilder extends Api.AbstractClientBuilder {
    LegacyProxyClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options arrive untyped; a value of another class throws ClassCastException here,
        // while null casts through unchanged.
        LegacyProxyApi.Options proxyOptions = (LegacyProxyApi.Options) apiOptions;
        return new LegacyProxyClient(context, looper, clientSettings, proxyOptions, connectionCallbacks, connectionFailedListener);
    }
}

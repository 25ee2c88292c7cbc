/*
 * Builds the ProxyApiClient behind AuthApi.PROXY_API when Play services connects, forwarding the
 * context, looper, settings and both callbacks unchanged.
 */
package app.auth.proxy;

import android.content.Context;
import android.os.Looper;

import app.auth.internal.proxy.ProxyApiClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class ProxyClientBuilder extends Api.AbstractClientBuilder {
    ProxyClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options must be ProxyOptions or null; any other type fails this cast with
        // ClassCastException, and null reaches the client as null.
        ProxyOptions proxyOptions = (ProxyOptions) apiOptions;
        return new ProxyApiClient(context, looper, clientSettings, proxyOptions, connectionCallbacks, connectionFailedListener);
    }
}

package app.auth.proxy;

import android.content.Context;
import android.os.Looper;

import app.auth.internal.proxy.ProxyApiClient;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.d_2;

final class ProxyClientBuilder extends a_2.a_3 {
    ProxyClientBuilder() {
    }

    @Override
    public final a_2.f_2 a(Context context, Looper looper, d_2 clientSettings, Object apiOptions, f_2.b_2 connectionCallbacks, f_2.c_2 connectionFailedListener) {
        // Options passed with this API must be ProxyOptions; any other type throws
        // ClassCastException here, but null passes through.
        ProxyOptions proxyOptions = (ProxyOptions) apiOptions;
        return new ProxyApiClient(context, looper, clientSettings, proxyOptions, connectionCallbacks, connectionFailedListener);
    }
}

package app.auth.proxy;

import android.content.Context;
import android.os.Looper;

import app.auth.internal.legacy.LegacyProxyClient;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.d_2;

final class LegacyProxyClientBuilder extends a_2.a_3 {
    LegacyProxyClientBuilder() {
    }

    @Override
    public final a_2.f_2 a(Context context, Looper looper, d_2 clientSettings, Object apiOptions, f_2.b_2 connectionCallbacks, f_2.c_2 connectionFailedListener) {
        // Only LegacyProxyApi.Options is accepted; other option types throw ClassCastException
        // here, while null passes the cast unchanged to LegacyProxyClient.
        LegacyProxyApi.Options proxyOptions = (LegacyProxyApi.Options) apiOptions;
        return new LegacyProxyClient(context, looper, clientSettings, proxyOptions, connectionCallbacks, connectionFailedListener);
    }
}

// Stand-in for the auth library's legacy proxy client (Google Play services side): the sign-in
// service can't run here. It is built from the legacy options and keeps what it was built with.
package app.auth.internal.legacy;

import android.content.Context;
import android.os.Looper;

import app.auth.proxy.LegacyProxyApi;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.d_2;

public class LegacyProxyClient implements a_2.f_2 {
    private final Context context;
    private final Looper looper;
    private final d_2 clientSettings;
    private final LegacyProxyApi.Options options;
    private final f_2.b_2 connectionCallbacks;
    private final f_2.c_2 connectionFailedListener;

    public LegacyProxyClient(Context context, Looper looper, d_2 clientSettings, LegacyProxyApi.Options options,
            f_2.b_2 connectionCallbacks, f_2.c_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public LegacyProxyApi.Options getOptions() {
        return options;
    }
}

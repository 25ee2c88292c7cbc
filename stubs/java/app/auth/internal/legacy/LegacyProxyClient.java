// Stand-in for the auth library's legacy proxy client (Google Play services side): the sign-in
// service can't run here. It is built from the legacy options and keeps its options.
package app.auth.internal.legacy;

import android.content.Context;
import android.os.Looper;

import app.auth.proxy.LegacyProxyApi;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.d_2;

public class LegacyProxyClient implements a_2.f_2 {
    private final LegacyProxyApi.Options options;

    public LegacyProxyClient(Context context, Looper looper, d_2 clientSettings, LegacyProxyApi.Options options,
            f_2.b_2 connectionCallbacks, f_2.c_2 connectionFailedListener) {
        this.options = options;
    }

    public LegacyProxyApi.Options getOptions() {
        return options;
    }
}

// Stand-in for the auth library's proxy API client (Google Play services side): the sign-in
// service can't run here. It is built from the proxy options and keeps its options.
package app.auth.internal.proxy;

import android.content.Context;
import android.os.Looper;

import app.auth.proxy.ProxyOptions;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.d_2;

public class ProxyApiClient implements a_2.f_2 {
    private final ProxyOptions options;

    public ProxyApiClient(Context context, Looper looper, d_2 clientSettings, ProxyOptions options,
            f_2.b_2 connectionCallbacks, f_2.c_2 connectionFailedListener) {
        this.options = options;
    }

    public ProxyOptions getOptions() {
        return options;
    }
}

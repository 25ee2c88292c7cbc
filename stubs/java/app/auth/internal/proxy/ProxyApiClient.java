// Stand-in for the auth library's proxy API client (Google Play services side): the sign-in
// service can't run here. It is built from the proxy options and keeps its options.
package app.auth.internal.proxy;

import android.content.Context;
import android.os.Looper;

import app.auth.proxy.ProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class ProxyApiClient implements Api.Client {
    private final ProxyOptions options;

    public ProxyApiClient(Context context, Looper looper, ClientSettings clientSettings, ProxyOptions options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.options = options;
    }

    public ProxyOptions getOptions() {
        return options;
    }
}

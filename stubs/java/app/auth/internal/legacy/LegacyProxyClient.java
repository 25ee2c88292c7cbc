// Stand-in for the auth library's legacy proxy client (Google Play services side): the sign-in
// service can't run here. It is built from the legacy options and keeps its options.
package app.auth.internal.legacy;

import android.content.Context;
import android.os.Looper;

import app.auth.proxy.LegacyProxyApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class LegacyProxyClient implements Api.Client {
    private final LegacyProxyApi.Options options;

    public LegacyProxyClient(Context context, Looper looper, ClientSettings clientSettings, LegacyProxyApi.Options options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.options = options;
    }

    public LegacyProxyApi.Options getOptions() {
        return options;
    }
}

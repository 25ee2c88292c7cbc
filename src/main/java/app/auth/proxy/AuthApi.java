/*
 * Registers the proxy API with Play services, pairing a client key with ProxyClientBuilder, and
 * creates one shared ProxyApi in the static initializer.
 */
package app.auth.proxy;

import app.auth.internal.proxy.ProxyApiClient;
import app.auth.internal.proxy.ProxyApiImpl;
import app.auth.proxy.api.ProxyApi;
import com.google.android.gms.common.api.Api;

public final class AuthApi {
    private static final Api.ClientKey<ProxyApiClient> CLIENT_KEY = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder<ProxyApiClient, ProxyOptions> CLIENT_BUILDER = new ProxyClientBuilder();
    /**
     * Static fields initialize in textual order, so the key and builder above are set before this
     * line reads them.
     */
    public static final Api<ProxyOptions> PROXY_API = new Api<>("Auth.PROXY_API", CLIENT_BUILDER, CLIENT_KEY);
    public static final ProxyApi PROXY_CLIENT;

    public AuthApi() {
    }

    static {
        PROXY_CLIENT = new ProxyApiImpl();
    }
}

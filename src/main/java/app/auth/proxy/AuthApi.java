package app.auth.proxy;

import app.auth.internal.proxy.ProxyApiClient;
import app.auth.internal.proxy.ProxyApiImpl;
import app.auth.proxy.api.ProxyApi;
import com.google.android.gms.common.api.a_2;

public final class AuthApi {
    private static final a_2.g_2<ProxyApiClient> CLIENT_KEY = new a_2.g_2<>();
    private static final a_2.a_3<ProxyApiClient, ProxyOptions> CLIENT_BUILDER = new ProxyClientBuilder();
    /**
     * CLIENT_BUILDER and CLIENT_KEY must stay declared above this line, because static fields
     * initialise in textual order.
     */
    public static final a_2<ProxyOptions> PROXY_API = new a_2<>("Auth.PROXY_API", CLIENT_BUILDER, CLIENT_KEY);
    public static final ProxyApi PROXY_CLIENT;

    public AuthApi() {
    }

    static {
        // Runs once at class load, and every caller shares this one instance.
        PROXY_CLIENT = new ProxyApiImpl();
    }
}

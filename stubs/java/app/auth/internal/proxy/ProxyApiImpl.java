// Stand-in for the auth library's proxy API (Google Play services side): the sign-in service can't
// run here.
package app.auth.internal.proxy;

import app.auth.proxy.api.ProxyApi;

public class ProxyApiImpl implements ProxyApi {
    public ProxyApiImpl() {
    }
}

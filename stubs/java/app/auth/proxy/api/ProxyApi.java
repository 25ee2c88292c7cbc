// Stand-in for the auth library's proxy API interface (Google Play services side): the sign-in
// service can't run here.
package app.auth.proxy.api;

public interface ProxyApi {
}

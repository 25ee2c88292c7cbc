// Stand-in for the auth library's proxy API options (Google Play services side): the sign-in
// service can't run here.
package app.auth.proxy;

public class ProxyOptions {
    public ProxyOptions() {
    }
}

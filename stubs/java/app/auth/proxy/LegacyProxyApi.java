// Stand-in for the auth library's legacy proxy API (Google Play services side): the sign-in
// service can't run here. Only its options type is used.
package app.auth.proxy;

public class LegacyProxyApi {
    public static class Options {
        public Options() {
        }
    }
}

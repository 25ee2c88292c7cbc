/*
 * Unit tests for the auth client builders. Each builder must give the client it builds the very
 * options object it received, must accept null options, and must throw ClassCastException for
 * another API's options. The tests also check the proxy API's name and the sign-in builder's
 * implied scopes.
 */
package app.auth.proxy;

import app.auth.internal.legacy.LegacyProxyClient;
import app.auth.internal.proxy.ProxyApiClient;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInApiClient;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class AuthApiTest {
    @Test
    public void proxyApiCreatesItsClientFromItsOptions() {
        ProxyOptions options = new ProxyOptions();
        // Only the options argument is non-null, so building must not touch the context, looper or
        // callbacks.
        ProxyApiClient client = (ProxyApiClient) AuthApi.PROXY_API.getClientBuilder()
                .buildClient(null, null, null, options, null, null);
        assertSame(options, client.getOptions());
        assertEquals("Auth.PROXY_API", AuthApi.PROXY_API.getName());
    }

    @Test
    public void buildersAcceptTheirOwnOptionsOrNullAndRefuseOthers() {
        LegacyProxyApi.Options legacy = new LegacyProxyApi.Options();
        assertSame(legacy, ((LegacyProxyClient) new LegacyProxyClientBuilder()
                .buildClient(null, null, null, legacy, null, null)).getOptions());
        assertNull(((LegacyProxyClient) new LegacyProxyClientBuilder()
                .buildClient(null, null, null, null, null, null)).getOptions());
        GoogleSignInOptions google = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        SignInClientBuilder signIn = new SignInClientBuilder();
        assertSame(google, ((SignInApiClient) signIn.buildClient(null, null, null, google, null, null)).getOptions());
        // DEFAULT_SIGN_IN with requestEmail gives the scopes profile and email, in that order.
        assertEquals(Arrays.asList("profile", "email"), signIn.getImpliedScopes(google));
        // The Object cast steers null to the Object-typed overload. No options give an empty scope
        // list.
        assertEquals(Collections.emptyList(), signIn.getImpliedScopes((Object) null));
        assertNull(((ProxyApiClient) new ProxyClientBuilder().buildClient(null, null, null, null, null, null)).getOptions());
        // Legacy options handed to the proxy builder must fail the cast. Reaching fail means
        // nothing was thrown.
        try {
            new ProxyClientBuilder().buildClient(null, null, null, legacy, null, null);
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            // The sign-in builder likewise refuses proxy options.
            signIn.buildClient(null, null, null, new ProxyOptions(), null, null);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}

// Stand-in for Google Play services' API description: the sign-in service can't run here. An API
// is built from a name, a client builder and a client key; its builder creates the clients.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class Api<O> {
    private final String name;
    private final AbstractClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }

    public AbstractClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }

    /** A client of an API. */
    public interface Client {
    }

    /** The key a client is found under. */
    public static final class ClientKey<C extends Client> {
        public ClientKey() {
        }
    }

    /** Creates an API's clients from its options. */
    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O apiOptions,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener connectionFailedListener);

        /** What the options ask for; nothing unless a builder says otherwise. */
        public List<String> getImpliedScopes(O apiOptions) {
            return Collections.emptyList();
        }
    }
}

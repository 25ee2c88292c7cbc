// Stand-in for Google Play services' API description: the sign-in service can't run here. An API
// is built from a name, a client builder and a client key; its builder creates the clients.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.d_2;

import java.util.Collections;
import java.util.List;

public final class a_2<O> {
    private final String name;
    private final a_3<?, O> clientBuilder;
    private final g_2<?> clientKey;

    public <C extends f_2> a_2(String name, a_3<C, O> clientBuilder, g_2<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }

    public a_3<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public g_2<?> getClientKey() {
        return clientKey;
    }

    /** A client of an API. */
    public interface f_2 {
    }

    /** The key a client is found under. */
    public static final class g_2<C extends f_2> {
        public g_2() {
        }
    }

    /** Creates an API's clients from its options. */
    public abstract static class a_3<T extends f_2, O> {
        public abstract T a(Context context, Looper looper, d_2 clientSettings, O apiOptions,
                com.google.android.gms.common.api.f_2.b_2 connectionCallbacks,
                com.google.android.gms.common.api.f_2.c_2 connectionFailedListener);

        /** What the options ask for; nothing unless a builder says otherwise. */
        public List<String> a(O apiOptions) {
            return Collections.emptyList();
        }
    }
}

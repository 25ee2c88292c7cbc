// Stand-in for Google Play services' API client with its connection callbacks: the sign-in service
// can't run here.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    /** Told when a client connects. */
    public interface ConnectionCallbacks {
    }

    /** Told when a client fails to connect. */
    public interface OnConnectionFailedListener {
    }
}

// Stand-in for Google Play services' client settings: the sign-in service can't run here.
package com.google.android.gms.common.internal;

public class ClientSettings {
    public ClientSettings() {
    }
}

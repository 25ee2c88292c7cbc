/*
 * Defines a settings store that is initialized with a context and holds a ClientConfig.
 */
package app.config;

import android.content.Context;

public interface AppSettings {

    void initialize(Context applicationContext);

    void reset();

    void apply(ClientConfig clientConfig);

    ClientConfig getConfig();

    boolean isSignedIn();

}

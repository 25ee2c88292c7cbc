// Stand-in for the Facebook SDK's app events logger: the events service can't be reached here, so
// activating the app sends nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}

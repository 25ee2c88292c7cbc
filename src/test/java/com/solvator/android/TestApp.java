package com.solvator.android;

import com.facebook.soloader.SoLoader;
import com.solvator.android.startup.NTPApp;

/**
 * NTPApp under Robolectric: Fresco's SoLoader has no native libraries here, so it is put in test
 * mode before NTPApp initialises Fresco.
 */
public class TestApp extends NTPApp {
    @Override public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}

package com.solvator.android;

import android.provider.Settings;

import com.facebook.soloader.SoLoader;
import com.solvator.android.startup.NTPApp;

/**
 * NTPApp under Robolectric: Fresco's SoLoader has no native libraries here, so it is put in test
 * mode before NTPApp initialises Fresco. Retrofit tells Android by the VM's name and only there
 * answers on the main thread, as the app expects; the name is set as a device's VM gives it. A
 * device also has an id, which Robolectric leaves empty.
 */
public class TestApp extends NTPApp {
    @Override public void onCreate() {
        System.setProperty("java.vm.name", "Dalvik");
        SoLoader.setInTestMode();
        super.onCreate();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
    }
}

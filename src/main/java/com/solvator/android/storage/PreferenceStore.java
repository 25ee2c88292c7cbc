/*
 * Wraps one private SharedPreferences file and its editor to read and write a boolean first-launch
 * flag.
 */
package com.solvator.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the first-launch flag in the private "MyPreference" shared preferences file.
 */
public class PreferenceStore {
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Context context;
    int mode = Context.MODE_PRIVATE;

    public PreferenceStore(Context context) {
        this.context = context;
        // The file is opened once per instance, and the editor is created at the same time and
        // reused for every write.
        this.preferences = this.context.getSharedPreferences("MyPreference", this.mode);
        this.editor = this.preferences.edit();
    }

    public void setFirstTimeLaunch(boolean firstTimeLaunch) {
        this.editor.putBoolean("IsFirstTimeLaunch", firstTimeLaunch);
        // commit writes synchronously and its success result is not checked.
        this.editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true when the key is absent, so a fresh install counts as a first launch
        // until false is stored.
        return this.preferences.getBoolean("IsFirstTimeLaunch", true);
    }
}

package com.solvator.android.base;

import android.app.Activity;

/**
 * Adds nothing to Activity beyond the static identity helper.
 */
public class BaseActivity extends Activity {

    /**
     * Returns the given resource id unchanged.
     *
     * @param resId the resource id
     * @return the same resource id
     */
    public static int identity(int resId) {
        return resId;
    }

}

/*
 * Callback from ProgressDrawable carrying progress as a truncated whole-number percentage.
 */
package com.solvator.android.miscellaneous;

public interface ProgressListener {
    void onProgressChanged(int progress);
}

/*
 * Sends debug and info messages to Android's Logcat through Log.d and Log.i, and returns their
 * results.
 */
package com.solvator.android.logging;

import android.util.Log;

public class LogcatSink implements LogSink {

    @Override
    public int debug(String tag, String message) {
        return Log.d(tag, message);
    }

    @Override
    public int info(String tag, String message) {
        return Log.i(tag, message);
    }
}

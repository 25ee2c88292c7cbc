package com.solvator.android.logging;

public final class Logger {

    /**
     * Set once when the class loads, so all callers share one Logcat-backed sink.
     */
    private static LogSink instance = new LogcatSink();

    public static LogSink getInstance() {
        return instance;
    }

}

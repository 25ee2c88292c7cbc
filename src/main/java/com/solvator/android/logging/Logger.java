package com.solvator.android.logging;

public final class Logger {

    /**
     * Set once in the static initializer, so all callers share one Logcat-backed sink.
     */
    private static LogSink instance;

    static {
        instance = new LogcatSink();
    }

    public static LogSink getInstance() {
        return instance;
    }

}

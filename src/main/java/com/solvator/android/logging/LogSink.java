/*
 * A logging target that takes a tag and a message at debug or info level.
 */
package com.solvator.android.logging;

public interface LogSink {
    int debug(String tag, String message);
    int info(String tag, String message);
}

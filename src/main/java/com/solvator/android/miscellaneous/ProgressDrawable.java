/*
 * A Drawable that paints nothing and exists only to turn level changes into percentage callbacks.
 * Whoever sets its level drives a ProgressListener, which is passed in at construction and may be
 * null. A level of 2500 reaches the listener as 25.
 */
package com.solvator.android.miscellaneous;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ProgressDrawable extends Drawable {
    private ProgressListener listener;

    /**
     * Left empty, so the drawable is invisible wherever it is used.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * A null listener is allowed; onLevelChange then computes the percentage and drops it.
     */
    public ProgressDrawable(ProgressListener progressListener) {
        this.listener = progressListener;
    }

    // Converts the drawable level (0..10000) to a percentage.
    @Override
    protected boolean onLevelChange(int level) {
        // The cast truncates, so level 9999 gives 99.99 and reports 99, while 10000 reports 100.
        int progress = (int) ((((double) level) / 10000.0d) * 100.0d);
        if (this.listener != null) {
            this.listener.onProgressChanged(progress);
        }
        return super.onLevelChange(level);
    }
}

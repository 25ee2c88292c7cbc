package com.solvator.android;

/** Styleables of the app's own views, from R. Each array is sorted by attr id. */
public final class StyleableAttrs {
    public static final int[] FixedAspectLayout = R.styleable.FixedAspectLayout;

    private StyleableAttrs() {
    }
}

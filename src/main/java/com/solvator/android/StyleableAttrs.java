package com.solvator.android;

/**
 * Styleables of the app's own views, from R. The array is sorted by attr id, so read it through
 * the index constants.
 */
public final class StyleableAttrs {
    public static final int[] FixedAspectLayout = R.styleable.FixedAspectLayout;
    public static final int FixedAspectLayout_aspectWidth = R.styleable.FixedAspectLayout_aspectWidth;
    public static final int FixedAspectLayout_aspectHeight = R.styleable.FixedAspectLayout_aspectHeight;

    private StyleableAttrs() {
    }
}

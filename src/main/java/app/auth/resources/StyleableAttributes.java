/*
 * Lists attribute ids for two custom views and, for each, constants that index into its array.
 */
package app.auth.resources;

public final class StyleableAttributes {
    public static final int[] LoadingImageView = new int[]{2130968702, 2130968849, 2130968850};
    /**
     * For example, LoadingImageView[LoadingImageView_imageAspectRatio] is LoadingImageView[1],
     * which is 2130968849.
     */
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int[] SignInButton = new int[]{2130968665, 2130968725, 2130969012};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;

    public StyleableAttributes() {
    }
}

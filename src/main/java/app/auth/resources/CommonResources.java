/*
 * Holds integer resource ids, one per sign-in button image variant in dark, light, focused, normal
 * and disabled states, plus two ids with googleg names.
 */
package app.auth.resources;

public final class CommonResources {
    /**
     * These are compile-time int constants, so code that reads them gets the value copied in at
     * build time; changing one here means rebuilding every class that uses it.
     */
    public static final int common_full_open_on_phone = 2131230845;
    public static final int common_google_signin_btn_icon_dark = 2131230846;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230847;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230848;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230849;
    public static final int common_google_signin_btn_icon_disabled = 2131230850;
    public static final int common_google_signin_btn_icon_light = 2131230851;
    public static final int common_google_signin_btn_icon_light_focused = 2131230852;
    public static final int common_google_signin_btn_icon_light_normal = 2131230853;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230854;
    public static final int common_google_signin_btn_text_dark = 2131230855;
    public static final int common_google_signin_btn_text_dark_focused = 2131230856;
    public static final int common_google_signin_btn_text_dark_normal = 2131230857;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230858;
    public static final int common_google_signin_btn_text_disabled = 2131230859;
    public static final int common_google_signin_btn_text_light = 2131230860;
    public static final int common_google_signin_btn_text_light_focused = 2131230861;
    public static final int common_google_signin_btn_text_light_normal = 2131230862;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230863;

    /**
     * These two ids do not continue the run above: 2131230863 is followed by 2131230872, so no id
     * here can be found by adding to a neighbor.
     */
    public static final int googleg_disabled_color_18 = 2131230872;
    public static final int googleg_standard_color_18 = 2131230873;

    /**
     * The constructor is public even though every member is static, so instances can be made but
     * carry no state.
     */
    public CommonResources() {
    }
}

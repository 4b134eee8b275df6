/*
 * Declares public static final int constants named after action bar, action mode, activity
 * chooser, search view and share action provider strings. The class has no methods, so it only
 * supplies these values to code that reads them.
 */
package android.support.v7.b;

/**
 * Since each field is a static final int with a constant initializer, Java inlines these values
 * into the classes that reference them at compile time.
 */
public final class i {

    public static final int abc_action_bar_home_description = 2131034146;

    public static final int abc_action_bar_up_description = 2131034147;

    public static final int abc_action_menu_overflow_description = 2131034148;

    public static final int abc_action_mode_done = 2131034145;

    public static final int abc_activity_chooser_view_see_all = 2131034155;

    public static final int abc_activitychooserview_choose_application = 2131034154;

    public static final int abc_searchview_description_clear = 2131034151;

    public static final int abc_searchview_description_query = 2131034150;

    public static final int abc_searchview_description_search = 2131034149;

    public static final int abc_searchview_description_submit = 2131034152;

    public static final int abc_searchview_description_voice = 2131034153;

    public static final int abc_shareactionprovider_share_with = 2131034157;

    public static final int abc_shareactionprovider_share_with_application = 2131034156;
}

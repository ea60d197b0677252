/*
 * Declares static int constants for color names. Callers use them as identifiers, and it needs no
 * instance. All but two are compile-time constants that javac copies into calling classes.
 * ad_board and transparent are assigned in the static initializer, so they are read at runtime and
 * trigger class initialization.
 */
package app.ad.base;

/**
 * Abstract only to prevent instantiation; it has no instance members.
 */
public abstract class ColorIds {
    /**
     * Values rise in step with the alphabetical order of the names, but not always by 1. Derive no
     * ID from a neighbour by arithmetic.
     */
    public static final int ColorPrimaryBackground = 2131099648;
    public static final int ColorPrimaryText = 2131099649;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_input_method_navigation_guard = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_color = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int ad_bg = 2131099677;
    public static final int ad_bg_in_list = 2131099678;
    /**
     * Blank final with its value set in the static block, so it is not a constant expression. It
     * cannot appear as a switch case label, and callers see a change without recompiling.
     */
    public static final int ad_board;
    /**
     * Editing a constant-initialized value like this one takes effect in other classes only after
     * those classes are recompiled, because the value was inlined into them.
     */
    public static final int ad_btn_bg = 2131099680;
    public static final int ad_font = 2131099681;
    public static final int ad_icon_bg = 2131099682;
    public static final int background_floating_material_dark = 2131099683;
    public static final int background_floating_material_light = 2131099684;
    public static final int background_material_dark = 2131099685;
    public static final int background_material_light = 2131099686;
    public static final int black = 2131099687;
    /**
     * The value steps by 3 from black, so the sequence is not contiguous here.
     */
    public static final int bookmark_default_blue = 2131099690;
    public static final int bookmark_default_green = 2131099691;
    public static final int bookmark_default_orange = 2131099692;
    public static final int bookmark_default_red = 2131099693;
    /**
     * Steps by 2 from bookmark_default_red.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099695;
    public static final int bright_foreground_disabled_material_light = 2131099696;
    public static final int bright_foreground_inverse_material_dark = 2131099697;
    public static final int bright_foreground_inverse_material_light = 2131099698;
    public static final int bright_foreground_material_dark = 2131099699;
    public static final int bright_foreground_material_light = 2131099700;
    public static final int browser_actions_bg_grey = 2131099701;
    public static final int browser_actions_divider_color = 2131099702;
    public static final int browser_actions_text_color = 2131099703;
    public static final int browser_actions_title_color = 2131099704;
    public static final int btn_text_color = 2131099705;
    public static final int button_material_dark = 2131099706;
    public static final int button_material_light = 2131099707;
    public static final int button_notpressed = 2131099708;
    public static final int cancel_color = 2131099709;
    public static final int cardview_dark_background = 2131099710;
    public static final int cardview_light_background = 2131099711;
    public static final int cardview_shadow_end_color = 2131099712;
    public static final int cardview_shadow_start_color = 2131099713;
    public static final int checkbox_themeable_attribute_color = 2131099714;
    public static final int chevronBgColor = 2131099715;
    public static final int colorAccent = 2131099716;
    public static final int colorAccentBackground = 2131099717;
    public static final int colorAccentGary = 2131099718;
    public static final int colorAccentGaryDark = 2131099719;
    public static final int colorAccentGaryDisable = 2131099720;
    public static final int colorAccentGaryLight = 2131099721;
    public static final int colorAccentShadow = 2131099722;
    public static final int colorAccentShadowLight = 2131099723;
    public static final int colorActive = 2131099724;
    public static final int colorCyanListClick = 2131099725;
    public static final int colorDarkAlpha = 2131099726;
    public static final int colorDarkAlphaLitter = 2131099727;
    public static final int colorInActive = 2131099728;
    public static final int colorLightAlpha = 2131099729;
    public static final int colorListDivider = 2131099730;
    public static final int colorPrimary = 2131099731;
    public static final int colorPrimaryDark = 2131099732;
    public static final int colorTiktok = 2131099733;
    public static final int colorTiktokBottom = 2131099734;
    public static final int common_google_signin_btn_text_dark = 2131099735;
    public static final int common_google_signin_btn_text_dark_default = 2131099736;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099737;
    public static final int common_google_signin_btn_text_dark_focused = 2131099738;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099739;
    public static final int common_google_signin_btn_text_light = 2131099740;
    public static final int common_google_signin_btn_text_light_default = 2131099741;
    public static final int common_google_signin_btn_text_light_disabled = 2131099742;
    public static final int common_google_signin_btn_text_light_focused = 2131099743;
    public static final int common_google_signin_btn_text_light_pressed = 2131099744;
    public static final int common_google_signin_btn_tint = 2131099745;
    public static final int design_bottom_navigation_shadow_color = 2131099746;
    public static final int design_box_stroke_color = 2131099747;
    public static final int design_dark_default_color_background = 2131099748;
    public static final int design_dark_default_color_error = 2131099749;
    public static final int design_dark_default_color_on_background = 2131099750;
    public static final int design_dark_default_color_on_error = 2131099751;
    public static final int design_dark_default_color_on_primary = 2131099752;
    public static final int design_dark_default_color_on_secondary = 2131099753;
    public static final int design_dark_default_color_on_surface = 2131099754;
    public static final int design_dark_default_color_primary = 2131099755;
    public static final int design_dark_default_color_primary_dark = 2131099756;
    public static final int design_dark_default_color_primary_variant = 2131099757;
    public static final int design_dark_default_color_secondary = 2131099758;
    public static final int design_dark_default_color_secondary_variant = 2131099759;
    public static final int design_dark_default_color_surface = 2131099760;
    public static final int design_default_color_background = 2131099761;
    public static final int design_default_color_error = 2131099762;
    public static final int design_default_color_on_background = 2131099763;
    public static final int design_default_color_on_error = 2131099764;
    public static final int design_default_color_on_primary = 2131099765;
    public static final int design_default_color_on_secondary = 2131099766;
    public static final int design_default_color_on_surface = 2131099767;
    public static final int design_default_color_primary = 2131099768;
    public static final int design_default_color_primary_dark = 2131099769;
    public static final int design_default_color_primary_variant = 2131099770;
    public static final int design_default_color_secondary = 2131099771;
    public static final int design_default_color_secondary_variant = 2131099772;
    public static final int design_default_color_surface = 2131099773;
    public static final int design_error = 2131099774;
    public static final int design_fab_shadow_end_color = 2131099775;
    public static final int design_fab_shadow_mid_color = 2131099776;
    public static final int design_fab_shadow_start_color = 2131099777;
    public static final int design_fab_stroke_end_inner_color = 2131099778;
    public static final int design_fab_stroke_end_outer_color = 2131099779;
    public static final int design_fab_stroke_top_inner_color = 2131099780;
    public static final int design_fab_stroke_top_outer_color = 2131099781;
    public static final int design_icon_tint = 2131099782;
    public static final int design_snackbar_background_color = 2131099783;
    public static final int dim_foreground_disabled_material_dark = 2131099784;
    public static final int dim_foreground_disabled_material_light = 2131099785;
    public static final int dim_foreground_material_dark = 2131099786;
    public static final int dim_foreground_material_light = 2131099787;
    public static final int dividerColor = 2131099788;
    public static final int divider_dark = 2131099789;
    public static final int divider_light = 2131099790;
    /**
     * Steps by 2 from divider_light.
     */
    public static final int drawer_background = 2131099792;
    public static final int drawer_background_dark = 2131099793;
    public static final int error_color_material_dark = 2131099794;
    public static final int error_color_material_light = 2131099795;
    public static final int error_red = 2131099796;
    public static final int exo_edit_mode_background_color = 2131099797;
    public static final int exo_error_message_background_color = 2131099798;
    /**
     * Steps by 3 from exo_error_message_background_color.
     */
    public static final int foreground_material_dark = 2131099801;
    public static final int foreground_material_light = 2131099802;
    public static final int gray_dark = 2131099803;
    public static final int gray_list_bg = 2131099804;
    public static final int gray_medium = 2131099805;
    public static final int highlighted_text_material_dark = 2131099806;
    public static final int highlighted_text_material_light = 2131099807;
    public static final int hint_text = 2131099808;
    public static final int icon_dark_theme = 2131099809;
    public static final int icon_dark_theme_disabled = 2131099810;
    public static final int icon_light_theme = 2131099811;
    public static final int icon_light_theme_disabled = 2131099812;
    public static final int inactiveGradientColor = 2131099813;
    public static final int layout_background = 2131099814;
    public static final int li_row_background = 2131099815;
    public static final int mainTheme = 2131099816;
    public static final int material_blue_grey_800 = 2131099817;
    public static final int material_blue_grey_900 = 2131099818;
    public static final int material_blue_grey_950 = 2131099819;
    public static final int material_deep_teal_200 = 2131099820;
    public static final int material_deep_teal_500 = 2131099821;
    public static final int material_grey_100 = 2131099822;
    public static final int material_grey_300 = 2131099823;
    public static final int material_grey_50 = 2131099824;
    public static final int material_grey_600 = 2131099825;
    public static final int material_grey_800 = 2131099826;
    public static final int material_grey_850 = 2131099827;
    public static final int material_grey_900 = 2131099828;
    public static final int material_on_primary_disabled = 2131099829;
    public static final int material_on_primary_emphasis_high_type = 2131099830;
    public static final int material_on_primary_emphasis_medium = 2131099831;
    public static final int material_on_surface_disabled = 2131099832;
    public static final int material_on_surface_emphasis_high_type = 2131099833;
    public static final int material_on_surface_emphasis_medium = 2131099834;
    public static final int memory_bar_color = 2131099835;
    public static final int memory_status_color = 2131099836;
    /**
     * Steps by 2 from memory_status_color.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099838;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099839;
    public static final int mtrl_bottom_nav_item_tint = 2131099840;
    public static final int mtrl_bottom_nav_ripple_color = 2131099841;
    public static final int mtrl_btn_bg_color_selector = 2131099842;
    public static final int mtrl_btn_ripple_color = 2131099843;
    public static final int mtrl_btn_stroke_color_selector = 2131099844;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099845;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099846;
    public static final int mtrl_btn_text_color_disabled = 2131099847;
    public static final int mtrl_btn_text_color_selector = 2131099848;
    public static final int mtrl_btn_transparent_bg_color = 2131099849;
    public static final int mtrl_calendar_item_stroke_color = 2131099850;
    public static final int mtrl_calendar_selected_range = 2131099851;
    public static final int mtrl_card_view_foreground = 2131099852;
    public static final int mtrl_card_view_ripple = 2131099853;
    public static final int mtrl_chip_background_color = 2131099854;
    public static final int mtrl_chip_close_icon_tint = 2131099855;
    public static final int mtrl_chip_ripple_color = 2131099856;
    public static final int mtrl_chip_surface_color = 2131099857;
    public static final int mtrl_chip_text_color = 2131099858;
    public static final int mtrl_choice_chip_background_color = 2131099859;
    public static final int mtrl_choice_chip_ripple_color = 2131099860;
    public static final int mtrl_choice_chip_text_color = 2131099861;
    public static final int mtrl_error = 2131099862;
    public static final int mtrl_extended_fab_bg_color_selector = 2131099863;
    public static final int mtrl_extended_fab_ripple_color = 2131099864;
    public static final int mtrl_extended_fab_text_color_selector = 2131099865;
    public static final int mtrl_fab_ripple_color = 2131099866;
    public static final int mtrl_filled_background_color = 2131099867;
    public static final int mtrl_filled_icon_tint = 2131099868;
    public static final int mtrl_filled_stroke_color = 2131099869;
    public static final int mtrl_indicator_text_color = 2131099870;
    public static final int mtrl_navigation_item_background_color = 2131099871;
    public static final int mtrl_navigation_item_icon_tint = 2131099872;
    public static final int mtrl_navigation_item_text_color = 2131099873;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099874;
    public static final int mtrl_outlined_icon_tint = 2131099875;
    public static final int mtrl_outlined_stroke_color = 2131099876;
    public static final int mtrl_popupmenu_overlay_color = 2131099877;
    public static final int mtrl_scrim_color = 2131099878;
    public static final int mtrl_tabs_colored_ripple_color = 2131099879;
    public static final int mtrl_tabs_icon_color_selector = 2131099880;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099881;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099882;
    public static final int mtrl_tabs_ripple_color = 2131099883;
    public static final int mtrl_text_btn_text_color_selector = 2131099884;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099885;
    public static final int mtrl_textinput_disabled_color = 2131099886;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099887;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131099888;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099889;
    public static final int new_folder_color = 2131099890;
    public static final int notification_action_color_filter = 2131099891;
    public static final int notification_icon_bg_color = 2131099892;
    public static final int notification_material_background_media_default_color = 2131099893;
    public static final int pathLayoutBgColor = 2131099894;
    public static final int primary_color = 2131099895;
    public static final int primary_color_dark = 2131099896;
    public static final int primary_dark_material_dark = 2131099897;
    public static final int primary_dark_material_light = 2131099898;
    public static final int primary_material_dark = 2131099899;
    public static final int primary_material_light = 2131099900;
    public static final int primary_text_default_material_dark = 2131099901;
    public static final int primary_text_default_material_light = 2131099902;
    public static final int primary_text_disabled_material_dark = 2131099903;
    public static final int primary_text_disabled_material_light = 2131099904;
    public static final int ripple_material_dark = 2131099905;
    public static final int ripple_material_light = 2131099906;
    public static final int secondary_color = 2131099907;
    public static final int secondary_color_settings = 2131099908;
    public static final int secondary_color_settings_dark = 2131099909;
    public static final int secondary_text_default_material_dark = 2131099910;
    public static final int secondary_text_default_material_light = 2131099911;
    public static final int secondary_text_disabled_material_dark = 2131099912;
    public static final int secondary_text_disabled_material_light = 2131099913;
    public static final int select_color = 2131099914;
    public static final int selected_dark = 2131099915;
    public static final int selected_light = 2131099916;
    public static final int ssl_secured = 2131099917;
    public static final int ssl_unsecured = 2131099918;
    /**
     * Steps by 2 from ssl_unsecured.
     */
    public static final int switch_thumb_disabled_material_dark = 2131099920;
    public static final int switch_thumb_disabled_material_light = 2131099921;
    public static final int switch_thumb_material_dark = 2131099922;
    public static final int switch_thumb_material_light = 2131099923;
    public static final int switch_thumb_normal_material_dark = 2131099924;
    public static final int switch_thumb_normal_material_light = 2131099925;
    public static final int test_mtrl_calendar_day = 2131099926;
    public static final int test_mtrl_calendar_day_selected = 2131099927;
    /**
     * Steps by 2 from test_mtrl_calendar_day_selected.
     */
    public static final int text_color_main = 2131099929;
    public static final int text_color_sub = 2131099930;
    public static final int text_fingerprint = 2131099931;
    public static final int text_light_opaque = 2131099932;
    /**
     * Steps by 2 from text_light_opaque.
     */
    public static final int text_title = 2131099934;
    public static final int tooltip_background_dark = 2131099935;
    public static final int tooltip_background_light = 2131099936;
    /**
     * Like ad_board, a blank final set in the static block, so it is not usable as a switch case
     * label and is not inlined into callers.
     */
    public static final int transparent;
    /**
     * The highest value in the class; transparent sits one below it.
     */
    public static final int white = 2131099939;

    static {
        // Both static-block assignments run once, on first use of the class, before any read of
        // ad_board or transparent completes.
        ad_board = 2131099679;
        transparent = 2131099938;
    }
}

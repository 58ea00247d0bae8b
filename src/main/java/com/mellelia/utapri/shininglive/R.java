package com.mellelia.utapri.shininglive;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130771972;
        public static final int circleCrop = 2130771971;
        public static final int colorScheme = 2130771973;
        public static final int imageAspectRatio = 2130771970;
        public static final int imageAspectRatioAdjust = 2130771969;
        public static final int scopeUris = 2130771974;
        public static final int tw__twitter_logo = 2130771968;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099667;
        public static final int common_google_signin_btn_text_dark_default = 2131099659;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099660;
        public static final int common_google_signin_btn_text_dark_focused = 2131099661;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099662;
        public static final int common_google_signin_btn_text_light = 2131099668;
        public static final int common_google_signin_btn_text_light_default = 2131099663;
        public static final int common_google_signin_btn_text_light_disabled = 2131099664;
        public static final int common_google_signin_btn_text_light_focused = 2131099665;
        public static final int common_google_signin_btn_text_light_pressed = 2131099666;
        public static final int common_google_signin_btn_tint = 2131099669;
        public static final int tw__blue_default = 2131099648;
        public static final int tw__blue_pressed = 2131099649;
        public static final int tw__composer_black = 2131099652;
        public static final int tw__composer_blue = 2131099653;
        public static final int tw__composer_blue_text = 2131099654;
        public static final int tw__composer_deep_gray = 2131099655;
        public static final int tw__composer_light_gray = 2131099656;
        public static final int tw__composer_red = 2131099657;
        public static final int tw__composer_white = 2131099658;
        public static final int tw__light_gray = 2131099650;
        public static final int tw__solid_white = 2131099651;
    }

    public static final class dimen {
        public static final int tw__composer_avatar_size = 2131034118;
        public static final int tw__composer_char_count_height = 2131034119;
        public static final int tw__composer_close_size = 2131034120;
        public static final int tw__composer_divider_height = 2131034121;
        public static final int tw__composer_font_size_small = 2131034122;
        public static final int tw__composer_logo_height = 2131034123;
        public static final int tw__composer_logo_width = 2131034124;
        public static final int tw__composer_spacing_large = 2131034125;
        public static final int tw__composer_spacing_medium = 2131034126;
        public static final int tw__composer_spacing_small = 2131034127;
        public static final int tw__composer_tweet_btn_height = 2131034128;
        public static final int tw__composer_tweet_btn_radius = 2131034129;
        public static final int tw__login_btn_drawable_padding = 2131034112;
        public static final int tw__login_btn_height = 2131034113;
        public static final int tw__login_btn_left_padding = 2131034114;
        public static final int tw__login_btn_radius = 2131034117;
        public static final int tw__login_btn_right_padding = 2131034115;
        public static final int tw__login_btn_text_size = 2131034116;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int common_full_open_on_phone = 2130837506;
        public static final int common_google_signin_btn_icon_dark = 2130837507;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837510;
        public static final int common_google_signin_btn_icon_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light = 2130837512;
        public static final int common_google_signin_btn_icon_light_focused = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal = 2130837514;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837515;
        public static final int common_google_signin_btn_text_dark = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837519;
        public static final int common_google_signin_btn_text_disabled = 2130837520;
        public static final int common_google_signin_btn_text_light = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837524;
        public static final int googleg_disabled_color_18 = 2130837525;
        public static final int googleg_standard_color_18 = 2130837526;
        public static final int notification_icon = 2130837527;
        public static final int tw__btn_composer_tweet = 2130837528;
        public static final int tw__composer_close = 2130837529;
        public static final int tw__composer_logo_blue = 2130837530;
        public static final int tw__composer_logo_white = 2130837531;
        public static final int tw__ic_logo_default = 2130837532;
        public static final int tw__login_btn = 2130837533;
        public static final int tw__login_btn_default = 2130837534;
        public static final int tw__login_btn_disabled = 2130837535;
        public static final int tw__login_btn_pressed = 2130837536;
        public static final int unity_static_splash = 2130837537;
    }

    public static final class id {
        public static final int adjust_height = 2131296256;
        public static final int adjust_width = 2131296257;
        public static final int auto = 2131296262;
        public static final int dark = 2131296263;
        public static final int icon_only = 2131296259;
        public static final int light = 2131296264;
        public static final int none = 2131296258;
        public static final int standard = 2131296260;
        public static final int tw__author_avatar = 2131296271;
        public static final int tw__char_count = 2131296278;
        public static final int tw__composer_close = 2131296269;
        public static final int tw__composer_header = 2131296268;
        public static final int tw__composer_profile_divider = 2131296272;
        public static final int tw__composer_scroll_view = 2131296273;
        public static final int tw__composer_toolbar = 2131296277;
        public static final int tw__composer_toolbar_divider = 2131296276;
        public static final int tw__composer_view = 2131296265;
        public static final int tw__edit_tweet = 2131296274;
        public static final int tw__image_view = 2131296275;
        public static final int tw__post_tweet = 2131296279;
        public static final int tw__spinner = 2131296267;
        public static final int tw__twitter_logo = 2131296270;
        public static final int tw__web_view = 2131296266;
        public static final int wide = 2131296261;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int tw__activity_composer = 2130903040;
        public static final int tw__activity_oauth = 2130903041;
        public static final int tw__composer_view = 2130903042;
    }

    public static final class string {
        public static final int app_name = 2130968606;
        public static final int bootup_stopped = 2130968597;
        public static final int common_google_play_services_enable_button = 2130968581;
        public static final int common_google_play_services_enable_text = 2130968582;
        public static final int common_google_play_services_enable_title = 2130968583;
        public static final int common_google_play_services_install_button = 2130968584;
        public static final int common_google_play_services_install_text = 2130968585;
        public static final int common_google_play_services_install_title = 2130968586;
        public static final int common_google_play_services_notification_ticker = 2130968587;
        public static final int common_google_play_services_unknown_issue = 2130968580;
        public static final int common_google_play_services_unsupported_text = 2130968588;
        public static final int common_google_play_services_update_button = 2130968589;
        public static final int common_google_play_services_update_text = 2130968590;
        public static final int common_google_play_services_update_title = 2130968591;
        public static final int common_google_play_services_updating_text = 2130968592;
        public static final int common_google_play_services_wear_update_text = 2130968593;
        public static final int common_open_on_phone = 2130968594;
        public static final int common_signin_button_text = 2130968595;
        public static final int common_signin_button_text_long = 2130968596;
        public static final int default_web_client_id = 2130968605;
        public static final int fcm_fallback_notification_channel_label = 2130968598;
        public static final int firebase_database_url = 2130968599;
        public static final int gcm_defaultSenderId = 2130968600;
        public static final int google_api_key = 2130968602;
        public static final int google_app_id = 2130968604;
        public static final int google_crash_reporting_api_key = 2130968603;
        public static final int google_storage_bucket = 2130968601;
        public static final int tw__composer_hint = 2130968577;
        public static final int tw__login_btn_txt = 2130968576;
        public static final int tw__max_tweet_chars = 2130968578;
        public static final int tw__post_tweet = 2130968579;
    }

    public static final class style {
        public static final int ComposerDark = 2131165184;
        public static final int ComposerLight = 2131165185;
        public static final int UnityThemeSelector = 2131165194;
        public static final int tw__ComposerAvatar = 2131165186;
        public static final int tw__ComposerCharCount = 2131165187;
        public static final int tw__ComposerCharCountOverflow = 2131165188;
        public static final int tw__ComposerClose = 2131165189;
        public static final int tw__ComposerDivider = 2131165190;
        public static final int tw__ComposerToolbar = 2131165191;
        public static final int tw__ComposerTweetButton = 2131165192;
        public static final int tw__EditTweet = 2131165193;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130771969, 2130771970, 2130771971};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130771972, 2130771973, 2130771974};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}

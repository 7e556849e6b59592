package com.gallarel.ss.www;

public final class R {
    public static final class style {
        public static final int BaseUnityTheme = 2131296256;
        public static final int UnityThemeSelector = 2131296257;
        public static final int UnityThemeSelector_Translucent = 2131296258;
        public static final int qk_game_style_loading = 2131296259;
        public static final int u8_common_divide = 2131296260;
        public static final int u8_common_title = 2131296261;
        public static final int u8_common_title_txt = 2131296262;
        public static final int u8_permission_dialog = 2131296263;
        public static final int uframework_activity_anim = 2131296264;
        public static final int uframework_common_button = 2131296265;
        public static final int uframework_common_button_style = 2131296266;
        public static final int uframework_common_divide = 2131296267;
        public static final int uframework_common_title = 2131296268;
        public static final int uframework_common_title_bg = 2131296269;
        public static final int uframework_common_title_bg_dialog = 2131296270;
        public static final int uframework_common_title_dialog = 2131296271;
        public static final int uframework_common_view = 2131296272;
        public static final int uframework_dialog_with_mask = 2131296273;
    }

    public static final class string {
        public static final int FreeformWindowOrientation_landscape = 2131230720;
        public static final int FreeformWindowOrientation_portrait = 2131230721;
        public static final int FreeformWindowSize_maximize = 2131230722;
        public static final int FreeformWindowSize_phone = 2131230723;
        public static final int FreeformWindowSize_tablet = 2131230724;
        public static final int app_name = 2131230725;
        public static final int channelId = 2131230726;
        public static final int game_view_content_description = 2131230727;
        public static final int u8_channel_app_name = 2131230728;
        public static final int u8_permission_confirm_cancel = 2131230729;
        public static final int u8_permission_confirm_ok = 2131230730;
        public static final int u8_permission_confirm_title = 2131230731;
        public static final int u8_permission_confirm_txt1 = 2131230732;
        public static final int u8_permission_confirm_txt2 = 2131230733;
        public static final int u8_permission_desc = 2131230734;
        public static final int u8_permission_detail_ok = 2131230735;
        public static final int u8_permission_detail_title = 2131230736;
        public static final int u8_permission_exit_tip = 2131230737;
        public static final int u8_permission_ok = 2131230738;
        public static final int u8_permission_protocol = 2131230739;
        public static final int u8_permission_read = 2131230740;
        public static final int u8_permission_tip = 2131230741;
        public static final int u8_permission_title = 2131230742;
        public static final int u8_protocol_agree_desc = 2131230743;
        public static final int u8_protocol_and = 2131230744;
        public static final int u8_protocol_desc = 2131230745;
        public static final int u8_protocol_desc1 = 2131230746;
        public static final int u8_protocol_desc_custom = 2131230747;
        public static final int u8_protocol_desc_old = 2131230748;
        public static final int u8_protocol_detail = 2131230749;
        public static final int u8_protocol_private = 2131230750;
        public static final int u8_protocol_private_simple = 2131230751;
        public static final int u8_protocol_read = 2131230752;
        public static final int u8_protocol_title = 2131230753;
        public static final int u8_protocol_user = 2131230754;
        public static final int u8_protocol_user_simple = 2131230755;


    }

    public static final class mipmap {
        public static final int app_icon = 2131165184;
        public static final int app_icon_round = 2131165185;
        public static final int app_launch_icon = 2131165186;
        public static final int ic_launcher_background = 2131165187;
        public static final int ic_launcher_foreground = 2131165188;
    }

    public static final class layout {
        public static final int qk_game_view_loading = 2131099648;
        public static final int u8_permission_detail_layout = 2131099649;
        public static final int u8_permission_dialog_layout = 2131099650;
        public static final int u8_permission_grid_item = 2131099651;
        public static final int u8_permission_gridview = 2131099652;
        public static final int u8_protocol2_dialog_layout = 2131099653;
        public static final int u8_protocol_confirm_layout = 2131099654;
        public static final int u8_protocol_dialog_layout = 2131099655;
        public static final int u8_protocol_dialog_view = 2131099656;
        public static final int u8_protocol_webview = 2131099657;
        public static final int u8_protocol_webview_content = 2131099660;
        public static final int uframework_common_webview = 2131099658;
        public static final int uframework_notice_dialog_view = 2131099659;
    }

    public static final class id {
        public static final int qk_img_loading = 2131034112;
        public static final int u8_agree = 2131034113;
        public static final int u8_no_agree = 2131034114;
        public static final int u8_p_back = 2131034115;
        public static final int u8_p_title = 2131034116;
        public static final int u8_p_titlebar = 2131034117;
        public static final int u8_p_webprotocol = 2131034118;
        public static final int u8_permission_desc = 2131034119;
        public static final int u8_permission_gridview = 2131034120;
        public static final int u8_permission_item_bg = 2131034121;
        public static final int u8_permission_item_img = 2131034122;
        public static final int u8_permission_item_name = 2131034123;
        public static final int u8_permission_item_wrapper = 2131034124;
        public static final int u8_permission_ok = 2131034125;
        public static final int u8_protocol_addr2 = 2131034126;
        public static final int u8_protocol_cancel = 2131034127;
        public static final int u8_protocol_desc = 2131034128;
        public static final int u8_protocol_detail_back = 2131034129;
        public static final int u8_protocol_detail_title = 2131034130;
        public static final int u8_protocol_ok = 2131034131;
        public static final int u8_protocol_webview = 2131034132;
        public static final int u8_webview_protocol = 2131034133;
        public static final int u8_webview_wrapper = 2131034144;
        public static final int uframework_btn_close = 2131034134;
        public static final int uframework_common_web_back = 2131034135;
        public static final int uframework_common_web_title = 2131034136;
        public static final int uframework_common_web_titlebar = 2131034137;
        public static final int uframework_common_webview = 2131034138;
        public static final int uframework_common_webview_layout = 2131034139;
        public static final int uframework_notice_title = 2131034140;
        public static final int uframework_webview = 2131034141;
        public static final int uframework_webview_wrapper = 2131034142;
        public static final int unitySurfaceView = 2131034143;
        public static final int x_login_go = 2131034145;
        public static final int x_login_showpwd = 2131034146;
        public static final int x_login_showpwdImg = 2131034147;
        public static final int x_login_username = 2131034148;
        public static final int x_login_userpwd = 2131034149;
        public static final int x_login_view = 2131034150;
        public static final int x_pay_back = 2131034151;
        public static final int x_pay_c_name = 2131034152;
        public static final int x_pay_gv_rl_bg = 2131034153;
        public static final int x_pay_img = 2131034154;
        public static final int x_pay_main = 2131034155;
        public static final int x_pay_slt = 2131034156;
        public static final int x_pay_view = 2131034157;
        public static final int x_paybtn = 2131034158;
        public static final int x_paybtn_fail = 2131034159;
        public static final int x_paygridview = 2131034160;
        public static final int x_paymaintitle = 2131034161;
        public static final int x_payorderinfo = 2131034162;
        public static final int x_payorderinfomsg = 2131034163;
        public static final int x_register_name = 2131034164;
        public static final int x_register_pwd = 2131034165;
        public static final int x_register_user_back = 2131034166;
        public static final int x_register_user_go = 2131034167;
        public static final int x_register_user_jump = 2131034168;
        public static final int x_register_user_view = 2131034169;
        public static final int x_regu_showpwd = 2131034170;
        public static final int x_regu_showpwdImg = 2131034171;
        public static final int x_rl_iv = 2131034172;

    }

    public static final class drawable {
        public static final int app_banner = 2130968576;
        public static final int app_icon_hy = 2130968577;
        public static final int logo = 2130968578;
        public static final int qk_game_load01 = 2130968579;
        public static final int qk_game_load02 = 2130968580;
        public static final int qk_game_load03 = 2130968581;
        public static final int qk_game_load04 = 2130968582;
        public static final int qk_game_load05 = 2130968583;
        public static final int qk_game_load06 = 2130968584;
        public static final int qk_game_load07 = 2130968585;
        public static final int qk_game_load08 = 2130968586;
        public static final int qk_game_loadbg = 2130968587;
        public static final int qk_game_loading = 2130968588;
        public static final int u8_app_icon = 2130968589;
        public static final int u8_bottom_border_bg = 2130968590;
        public static final int u8_calendar = 2130968591;
        public static final int u8_camera = 2130968592;
        public static final int u8_checkbox_bg = 2130968593;
        public static final int u8_checkbox_normal = 2130968594;
        public static final int u8_checkbox_sel = 2130968595;
        public static final int u8_common_close = 2130968596;
        public static final int u8_contacts = 2130968597;
        public static final int u8_corner_button = 2130968598;
        public static final int u8_corner_button_normal = 2130968599;
        public static final int u8_corner_button_pressed = 2130968600;
        public static final int uframework_bottom_border_bg = 2130968601;
        public static final int uframework_common_back = 2130968602;
        public static final int uframework_common_close = 2130968603;
        public static final int uframework_common_corners_bg = 2130968604;
        public static final int uframework_corner_button = 2130968605;
        public static final int uframework_corner_button_disabled = 2130968606;
        public static final int uframework_corner_button_normal = 2130968607;
        public static final int uframework_corner_button_pressed = 2130968608;
        public static final int uframework_corner_dialog_title = 2130968609;
        public static final int uframework_corner_title = 2130968610;
        public static final int uframework_title_left_bg = 2130968611;
        public static final int u8_corner_gray = 2130968612;
        public static final int u8_corner_title = 2130968613;
        public static final int u8_dialog_corner_bg = 2130968614;
        public static final int u8_location = 2130968615;
        public static final int u8_microphone = 2130968616;
        public static final int u8_phone = 2130968617;
        public static final int u8_sensors = 2130968618;
        public static final int u8_sms = 2130968619;
        public static final int u8_storage = 2130968620;
        public static final int u8_title_back = 2130968621;
        public static final int u8_title_left_bg = 2130968622;

    }

    public static final class dimen {
        public static final int u8_autologin_textsize = 2130903040;
        public static final int u8_common_textsize_l = 2130903041;
        public static final int u8_common_textsize_m = 2130903042;
        public static final int u8_common_textsize_ml = 2130903043;
        public static final int u8_common_textsize_s = 2130903044;
        public static final int u8_common_title_height = 2130903045;
        public static final int uframework_common_textsize_ml = 2130903046;
        public static final int uframework_txt_size_big = 2130903047;
        public static final int uframework_txt_size_large = 2130903048;
        public static final int uframework_txt_size_middle = 2130903049;
        public static final int uframework_txt_size_mini = 2130903050;


        public static final int uframework_txt_size_mini_mini = 2130903051;
        public static final int uframework_txt_size_small = 2130903052;
    }

    public static final class color {
        public static final int u8_background_gray = 2130837504;
        public static final int u8_btn_blue = 2130837505;
        public static final int u8_btn_blue_pressed = 2130837506;
        public static final int u8_btn_gray = 2130837507;
        public static final int u8_dark = 2130837508;
        public static final int u8_light_gray = 2130837509;
        public static final int u8_title_blue = 2130837510;
        public static final int uframework_btn_blue = 2130837511;
        public static final int uframework_btn_blue_light = 2130837512;
        public static final int uframework_btn_blue_pressed = 2130837513;
        public static final int uframework_common_background = 2130837514;
        public static final int uframework_dark = 2130837515;
        public static final int uframework_normal_text = 2130837516;
    }

    public static final class anim {
        public static final int splash_fade_in = 2130771968;
        public static final int splash_fade_out = 2130771969;
        public static final int uframework_push_in_left = 2130771970;

        public static final int uframework_push_in_right = 2130771971;
        public static final int uframework_push_out_left = 2130771972;
        public static final int uframework_push_out_right = 2130771973;
    }

}

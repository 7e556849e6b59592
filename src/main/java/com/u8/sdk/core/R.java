package com.u8.sdk.core;

/**
 * Resource file "R.java" for debug
 */
public final class R {
	private R() {
	}

	public static final class anim {

		public static final int uframework_push_in_left = 0x7f010002;
		public static final int uframework_push_in_right = 0x7f010003;
		public static final int uframework_push_out_left = 0x7f010004;
		public static final int uframework_push_out_right = 0x7f010005;



		private anim() {
		}
	}

	public static final class color {

		public static final int u8_background_gray = 0x7f020000;
		public static final int u8_btn_blue = 0x7f020001;
		public static final int u8_btn_blue_pressed = 0x7f020002;
		public static final int u8_btn_gray = 0x7f020003;
		public static final int u8_dark = 0x7f020004;
		public static final int u8_light_gray = 0x7f020005;
		public static final int u8_title_blue = 0x7f020006;

		public static final int uframework_btn_blue = 0x7f020007;
		public static final int uframework_btn_blue_light = 0x7f020008;
		public static final int uframework_btn_blue_pressed = 0x7f020009;
		public static final int uframework_common_background = 0x7f02000a;
		public static final int uframework_dark = 0x7f02000b;
		public static final int uframework_normal_text = 0x7f02000c;


		private color() {
		}
	}

	public static final class dimen {


		public static final int u8_autologin_textsize = 0x7f030000;
		public static final int u8_common_textsize_l = 0x7f030001;
		public static final int u8_common_textsize_m = 0x7f030002;
		public static final int u8_common_textsize_ml = 0x7f030003;
		public static final int u8_common_textsize_s = 0x7f030004;
		public static final int u8_common_title_height = 0x7f030005;
		public static final int uframework_common_textsize_ml = 0x7f030006;
		public static final int uframework_txt_size_big = 0x7f030007;
		public static final int uframework_txt_size_large = 0x7f030008;
		public static final int uframework_txt_size_middle = 0x7f030009;
		public static final int uframework_txt_size_mini = 0x7f03000a;
		public static final int uframework_txt_size_mini_mini = 0x7f03000b;
		public static final int uframework_txt_size_small = 0x7f03000c;




		private dimen() {
		}
	}

	public static final class drawable {

		public static final int u8_bottom_border_bg = 0x7f040003;
		public static final int u8_calendar = 0x7f040004;
		public static final int u8_camera = 0x7f040005;
		public static final int u8_checkbox_bg = 0x7f040006;
		public static final int u8_checkbox_normal = 0x7f040007;
		public static final int u8_checkbox_sel = 0x7f040008;
		public static final int u8_common_close = 0x7f040009;
		public static final int u8_contacts = 0x7f04000a;
		public static final int u8_corner_button = 0x7f04000b;
		public static final int u8_corner_button_normal = 0x7f04000c;
		public static final int u8_corner_button_pressed = 0x7f04000d;
		public static final int u8_corner_gray = 0x7f04000e;
		public static final int u8_corner_title = 0x7f04000f;
		public static final int u8_dialog_corner_bg = 0x7f040010;
		public static final int u8_location = 0x7f040011;
		public static final int u8_microphone = 0x7f040012;
		public static final int u8_phone = 0x7f040013;
		public static final int u8_sensors = 0x7f040014;
		public static final int u8_sms = 0x7f040015;
		public static final int u8_storage = 0x7f040016;
		public static final int u8_title_back = 0x7f040017;
		public static final int u8_title_left_bg = 0x7f040018;

		public static final int uframework_bottom_border_bg = 0x7f040019;
		public static final int uframework_common_back = 0x7f04001a;
		public static final int uframework_common_close = 0x7f04001b;
		public static final int uframework_common_corners_bg = 0x7f04001c;
		public static final int uframework_corner_button = 0x7f04001d;
		public static final int uframework_corner_button_disabled = 0x7f04001e;
		public static final int uframework_corner_button_normal = 0x7f04001f;
		public static final int uframework_corner_button_pressed = 0x7f040020;
		public static final int uframework_corner_dialog_title = 0x7f040021;
		public static final int uframework_corner_title = 0x7f040022;
		public static final int uframework_title_left_bg = 0x7f040023;


		private drawable() {
		}
	}

	public static final class id {

		public static final int u8_agree = 0x7f050000;
		public static final int u8_no_agree = 0x7f050001;
		public static final int u8_p_back = 0x7f050002;
		public static final int u8_p_title = 0x7f050003;
		public static final int u8_p_titlebar = 0x7f050004;
		public static final int u8_p_webprotocol = 0x7f050005;
		public static final int u8_permission_desc = 0x7f050006;
		public static final int u8_permission_gridview = 0x7f050007;
		public static final int u8_permission_item_bg = 0x7f050008;
		public static final int u8_permission_item_img = 0x7f050009;
		public static final int u8_permission_item_name = 0x7f05000a;
		public static final int u8_permission_item_wrapper = 0x7f05000b;
		public static final int u8_permission_ok = 0x7f05000c;
		public static final int u8_protocol_addr2 = 0x7f05000d;
		public static final int u8_protocol_cancel = 0x7f05000e;
		public static final int u8_protocol_desc = 0x7f05000f;
		public static final int u8_protocol_detail_back = 0x7f050010;
		public static final int u8_protocol_detail_title = 0x7f050011;
		public static final int u8_protocol_ok = 0x7f050012;
		public static final int u8_protocol_webview = 0x7f050013;
		public static final int u8_webview_protocol = 0x7f050014;
		public static final int u8_webview_wrapper = 0x7f050015;

		public static final int uframework_btn_close = 0x7f050016;
		public static final int uframework_common_web_back = 0x7f050017;
		public static final int uframework_common_web_title = 0x7f050018;
		public static final int uframework_common_web_titlebar = 0x7f050019;
		public static final int uframework_common_webview = 0x7f05001a;
		public static final int uframework_common_webview_layout = 0x7f05001b;
		public static final int uframework_notice_title = 0x7f05001c;
		public static final int uframework_webview = 0x7f05001d;
		public static final int uframework_webview_wrapper = 0x7f05001e;

		private id() {
		}
	}

	public static final class layout {
		
		public static final int u8_permission_detail_layout = 0x7f060000;

		public static final int u8_permission_dialog_layout = 0x7f060001;

		public static final int u8_permission_grid_item = 0x7f060002;
		public static final int u8_permission_gridview = 0x7f060003;

		public static final int u8_protocol2_dialog_layout = 0x7f060004;
		public static final int u8_protocol_confirm_layout = 0x7f060005;
		public static final int u8_protocol_dialog_layout = 0x7f060006;
		public static final int u8_protocol_dialog_view = 0x7f060007;
		public static final int u8_protocol_webview = 0x7f060008;
		public static final int u8_protocol_webview_content = 0x7f060009;

		public static final int uframework_common_webview = 0x7f06000a;
		public static final int uframework_notice_dialog_view = 0x7f06000b;

		private layout() {
		}
	}

	public static final class string {
		public static final int u8_permission_confirm_cancel = 0x7f080008;
		public static final int u8_permission_confirm_ok = 0x7f080009;
		public static final int u8_permission_confirm_title = 0x7f08000a;
		public static final int u8_permission_confirm_txt1 = 0x7f08000b;
		public static final int u8_permission_confirm_txt2 = 0x7f08000c;
		public static final int u8_permission_desc = 0x7f08000d;
		public static final int u8_permission_detail_ok = 0x7f08000e;
		public static final int u8_permission_detail_title = 0x7f08000f;
		public static final int u8_permission_exit_tip = 0x7f080010;
		public static final int u8_permission_ok = 0x7f080011;
		public static final int u8_permission_protocol = 0x7f080012;
		public static final int u8_permission_read = 0x7f080013;
		public static final int u8_permission_tip = 0x7f080014;
		public static final int u8_permission_title = 0x7f080015;
		public static final int u8_protocol_agree_desc = 0x7f080016;
		public static final int u8_protocol_and = 0x7f080017;
		public static final int u8_protocol_desc = 0x7f080018;
		public static final int u8_protocol_desc1 = 0x7f080019;
		public static final int u8_protocol_desc_custom = 0x7f08001a;
		public static final int u8_protocol_desc_old = 0x7f08001b;
		public static final int u8_protocol_detail = 0x7f08001c;
		public static final int u8_protocol_private = 0x7f08001d;
		public static final int u8_protocol_private_simple = 0x7f08001e;
		public static final int u8_protocol_read = 0x7f08001f;
		public static final int u8_protocol_title = 0x7f080020;
		public static final int u8_protocol_user = 0x7f080021;
		public static final int u8_protocol_user_simple = 0x7f080022;


		private string() {
		}
	}

	public static final class style {
		public static final int u8_common_divide = 0x7f090004;
		public static final int u8_common_title = 0x7f090005;
		public static final int u8_common_title_txt = 0x7f090006;
		public static final int u8_permission_dialog = 0x7f090007;


		public static final int uframework_activity_anim = 0x7f090008;
		public static final int uframework_common_button = 0x7f090009;
		public static final int uframework_common_button_style = 0x7f09000a;
		public static final int uframework_common_divide = 0x7f09000b;
		public static final int uframework_common_title = 0x7f09000c;
		public static final int uframework_common_title_bg = 0x7f09000d;
		public static final int uframework_common_title_bg_dialog = 0x7f09000e;
		public static final int uframework_common_title_dialog = 0x7f09000f;
		public static final int uframework_common_view = 0x7f090010;
		public static final int uframework_dialog_with_mask = 0x7f090011;



		private style() {
		}
	}

}

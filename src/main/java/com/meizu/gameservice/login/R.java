package com.meizu.gameservice.login;

/**
 * Wrapper class for the resources.
 */
public final class R {
	/**
	 * Style resources.
	 */
	public static final class style{

		public static final int UnityThemeSelector = 2131230721;
		public static final int hwpush_NoActionBar = 2131230720;

	}

	/**
	 * String resources.
	 */
	public static final class string {

		public static final int app_name			= 2130968576;
		public static final int photo_title			= 2130968577;
		public static final int fnsdk_demo_app_name	= 2130968578;
		public static final int hwpush_goback		= 2130968579;
		public static final int hwpush_forward		= 2130968580;
		public static final int hwpush_refresh		= 2130968581;
		public static final int hwpush_collect		= 2130968582;
		public static final int hwpush_deltitle		= 2130968583;
		public static final int hwpush_msg_collect	= 2130968584;
		public static final int hwpush_msg_favorites	= 2130968585;
		public static final int hwpush_delete		= 2130968586;
		public static final int hwpush_selectall	= 2130968587;
		public static final int hwpush_collect_tip	= 2130968588;
		public static final int hwpush_collect_tip_known	= 2130968589;
		public static final int hwpush_cancel		= 2130968590;
		public static final int hwpush_unselectall	= 2130968591;
		public static final int hwpush_no_collection	= 2130968592;
		public static final int cloudpush_app_name	= 2130968593;
		public static final int hwpush_richmedia	= 2130968594;
		public static final int hwpush_loading_title	= 2130968595;
		public static final int fn_plugin_tool_list = 2130968596;

	}

	/**
	 * Plural resources.
	 */
	public static final class plurals {

		public static final int hwpush_delete_tip		= 2131165184;

	}

	/**
	 * Color resources.
	 */
	public static final class color {

		public static final int hwpush_text_color_history_url	= 2131034116;
		public static final int hwpush_text_color_snapshot_title	= 2131034115;
		public static final int hwpush_url_line_color	= 2131034114;
		public static final int hwpush_black			= 2131034113;
		public static final int hwpush_white			= 2131034112;
		public static final int hwpush_bt_txt_nor		= 2131034117;
		public static final int hwpush_bt_txt_touch		= 2131034119;
		public static final int hwpush_bt_txt_disable	= 2131034118;
		public static final int hwpush_bgcolor			= 2131034120;
		public static final int hwpush_warn_color		= 2131034121;
		public static final int hwpush_select_color		= 2131034122;
		public static final int hwpush_black_color		= 2131034123;

	}

	/**
	 * Layout resources.
	 */
	public static final class layout {

		public static final int main		            = 0x7f030000;
		public static final int photo_clip_view			= 0x7f030001;
		public static final int activity_base_web	    = 0x7f030002;
		public static final int fnsdk_demo_test_djpay	= 0x7f030003;
		public static final int fnsdk_webview_dialog_landscape	= 0x7f030004;
		public static final int fnsdk_webview_dialog_portrait	= 0x7f030005;
		public static final int fnsdk_webview_helper_include	= 0x7f030006;

	}

	/**
	 * ID resources.
	 */
	public static final class id {

		public static final int tv_msg			   = 0x7f080001;
		public static final int linear	           = 0x7f080000;
		public static final int btnLogin           = 0x7f080002;
		public static final int cb                 = 0x7f080003;
		public static final int btnGotoGame        = 0x7f080004;
		public static final int btnPay             = 0x7f080005;
		public static final int btnPayQuota        = 0x7f080006;
		public static final int edtQuota           = 0x7f080007;
		public static final int btnUpdate          = 0x7f080008;
		public static final int btnLoginS2         = 0x7f080009;
		public static final int btnActivityOpenLog = 0x7f08000a;
		public static final int btnActivityBeforeLoginLog = 0x7f08000b;
		public static final int btnCreateRole = 0x7f08000c;
		public static final int btnRoleLevel = 0x7f08000d;
		public static final int btnSwitchUser = 0x7f08000e;
		public static final int btnClean = 0x7f08000f;
		public static final int tvToken = 0x7f080010;
		public static final int imageID	           = 0x7f080011;
		public static final int webview			   = 0x7f080012;
		public static final int pager_error_view   = 0x7f080013;
		public static final int video_fullView	   = 0x7f080067;
		public static final int fnsdk_webview	   = 0x7f080065;
		public static final int fnsdk_progressbar  = 0x7f080066;
		public static final int fn_tv_msg_bottom = 0x7f080023;
		public static final int fn_btn_exit = 0x7f080020;
		public static final int fn_btn_log_test = 0x7f08001f;
		public static final int fn_btn_login = 0x7f080014;
		public static final int fn_btn_switch = 0x7f08001e;
		public static final int fn_btn_logout = 0x7f08001d;
		public static final int fn_btn_show_float = 0x7f08001b;
		public static final int fn_btn_hide_float = 0x7f08001c;
		public static final int fn_btn_bbs = 0x7f08001a;
		public static final int fn_btn_game_center = 0x7f080019;
		public static final int fn_btn_user_center = 0x7f080018;
		public static final int fn_btn_pay = 0x7f080015;
		public static final int fn_edt_pay = 0x7f080016;
		public static final int fn_edt_product_id = 0x7f080017;
		public static final int fn_btn_update = 0x7f080021;
		public static final int fn_btn_share = 0x7f080022;
		public static final int fn_btn_uc_show_vip = 0x7f080027;
		public static final int fn_btn_tengxun_wxlogin = 0x7f080028;
		public static final int fn_btn_360_realname = 0x7f080024;
		public static final int fn_btn_360_antiaddiction = 0x7f080025;
		public static final int fn_btn_360_share = 0x7f080026;
		public static final int btn_yyb_show_notice = 0x7f08002b;
		public static final int btn_yyb_login_with_qq = 0x7f08002c;
		public static final int btn_yyb_login_with_weixin = 0x7f08002d;
		public static final int btn_yyb_query_myInfo = 0x7f08002e;
		public static final int btn_yyb_free_pwd_login = 0x7f08002f;
		public static final int fn_btn_yyb_share = 0x7f080029;
		public static final int fn_btn_yyb_share_with_photo = 0x7f08002a;
		
		
		public static final int fn_btn_gfan_modifyUser = 0x7f080030;
		public static final int fn_btn_gfan_loginGuest = 0x7f080031;
		public static final int fn_btn_momo_friend_list = 0x7f080032;
		public static final int fn_btn_momo_userInfo_personal = 0x7f080033;
		public static final int fn_btn_momo_userInfo_other = 0x7f080034;
		public static final int fn_btn_momo_share = 0x7f080035;
		public static final int fn_btn_momo_feedshare = 0x7f080036;
		public static final int fn_btn_momo_friendshare = 0x7f080037;
		public static final int fn_btn_momo_show_user_center_logo = 0x7f080038;
		public static final int fn_btn_momo_hide_user_center_logo = 0x7f080039;
		public static final int fn_btn_momo_show_user_center = 0x7f08003a;	
		public static final int fn_btn_momo_feed = 0x7f08003b;	
		public static final int fn_btn_changwan_nearbyUser = 0x7f08003c;	
		public static final int fn_btn_bdgame_queryLoginUserAuthenticateState = 0x7f08003d;		
		public static final int fn_edt_input = 0x7f08004b;
		public static final int fn_btn_share_text = 0x7f080046;	
		public static final int fn_btn_share_link = 0x7f080047;	
		public static final int fn_btn_share_image_url = 0x7f080048;
		public static final int fn_btn_share_image_path = 0x7f080049;
		public static final int fn_btn_share_image_path_with_text = 0x7f08004a;	
		public static final int fn_btn_upload = 0x7f08004d;
		public static final int fn_btn_select = 0x7f08004c;
		public static final int fn_btn_download = 0x7f08004e;
		public static final int fn_btn_tomp3 = 0x7f08004f;
		public static final int fn_btn_tomp3_adv = 0x7f080050;
		public static final int fn_tv_msg = 0x7f080051;
		public static final int fn_btn_play = 0x7f080052;
		public static final int fn_btn_rec = 0x7f080053;

		public static final int fn_btn_test_djpay = 0x7f080054;
		public static final int fn_btn_djsetlistener = 0x7f080055;
		public static final int fn_btn_djconfig = 0x7f080056;
		public static final int fn_btn_djpay = 0x7f080057;
		public static final int fn_et_pay_price = 0x7f080058;
		public static final int fn_btn_djcheck = 0x7f080059;
		public static final int fn_et_check_time = 0x7f08005b;
		public static final int fn_btn_djcheckloop = 0x7f08005a;
		public static final int fn_btn_djconfirm = 0x7f08005c;
		public static final int fn_btn_djgetorder = 0x7f08005d;
		public static final int fn_et_status = 0x7f08005e;
		public static final int fn_et_order = 0x7f08005f;
		public static final int fn_sp_order_selector = 0x7f080060;
		public static final int fn_btn_show_popPage = 0x7f080061;
		
		
		//share
		public static final int fn_share_edt_title = 0x7f08003e;
		public static final int fn_share_edt_desc = 0x7f08003f;
		public static final int fn_share_edt_link = 0x7f080040;
		public static final int fn_share_edt_image_url = 0x7f080041;
		public static final int fn_share_edt_image_path = 0x7f080042;
		public static final int fn_share_btn_image_path = 0x7f080043;
		public static final int fn_share_edt_thumb_path = 0x7f080044;
		public static final int fn_share_btn_thumb_path = 0x7f080045;
		
		public static final int checkbox_screen_orientation = 0x7f080062;

		
		public static final int fnsdk_webview_frame = 0x7f080063;
		public static final int fnsdk_webview_helper = 0x7f080064;
		public static final int fn_webview_btn_back = 0x7f080068;
		public static final int fn_webview_btn_forward = 0x7f080069;
		public static final int fn_webview_btn_refresh = 0x7f08006a;
		public static final int fn_webview_btn_close = 0x7f08006b;

	}

	/**
	 * Drawable resources.
	 */
	public static final class drawable {

		public static final int app_icon			= 0x7f020000;
		public static final int auth_loading_failed		= 0x7f020001;
		public static final int fnsdk_loading_circle	= 0x7f020002;
		public static final int fnsdk_loading_text		= 0x7f020003;
		public static final int fnsdk_webview_btn_back	= 0x7f020004;
		public static final int fnsdk_webview_btn_back_white	= 0x7f020007;
		public static final int fnsdk_webview_btn_back_selector	= 0x7f020006;
		public static final int fnsdk_webview_btn_back_red	= 0x7f020005;
		public static final int fnsdk_webview_btn_close_selector	= 0x7f020009;
		public static final int fnsdk_webview_btn_close_white	= 0x7f02000a;
		public static final int fnsdk_webview_btn_close_red	= 0x7f020008;
		public static final int fnsdk_webview_btn_forward	= 0x7f02000b;
		public static final int fnsdk_webview_btn_forward_white	= 0x7f02000e;
		public static final int fnsdk_webview_btn_forward_selector	= 0x7f02000d;
		public static final int fnsdk_webview_btn_forward_red	= 0x7f02000c;
		public static final int fnsdk_webview_btn_refresh	= 0x7f02000f;
		public static final int fnsdk_webview_btn_refresh_white	= 0x7f020012;
		public static final int fnsdk_webview_btn_refresh_selector	= 0x7f020011;
		public static final int fnsdk_webview_btn_refresh_red	= 0x7f020010;
		public static final int fnsdk_webview_progressbar	= 0x7f020013;

	}

	/**
	 * Attribute.
	 */
	public static final class attr{
	}



}

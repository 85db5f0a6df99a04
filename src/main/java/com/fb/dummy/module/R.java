package com.fb.dummy.module;

public final class R {

	public static final class string {
		public static final int action_settings=0x7f0c0014;
		public static final int app_name=0x7f0c0016;
		public static final int hello_world=0x7f0c0020;
		public static final int title_activity_main=0x7f0c005b;
		
		/* Loading Activity */
		public static final int title_activity_loading_animation=0x7f0c005a;
		public static final int title_activity_progress_bar_loading=0x7f0c005c;
	}
	
	public static final class layout {
		public static final int native_ads_layout = 0x7f030032;
	}
	
	public static final class id {
		public static final int native_ad_container = 0x7f0a009f;
        public static final int native_ad_mediaview = 0x7f0a00a0;
        public static final int native_ad_icon = 0x7f0a00a1;
        public static final int native_ad_title = 0x7f0a00a2;
        public static final int native_ad_content = 0x7f0a00a3;
        public static final int rel = 0x7f0a00a4;
        public static final int native_ad_call_to_action = 0x7f0a00a5;
        public static final int yes_btn = 0x7f0a00a6;
        public static final int adcancle_btn = 0x7f0a00a7;
        public static final int skip_ads = 0x7f0a00a8;
        public static final int countdown_text = 0x7f0a00a9;
        public static final int countdown_skip = 0x7f0a00aa;
	}
	
	public static final class drawable {
		public static final int ic_loading = 0x7f020090;
		public static final int skip_bg = 0x7f020209;
        public static final int cancel = 0x7f020051;
        
	}
	
	public static final class dimen {
		public static final int app_icon_width = 0x7f080047;
        public static final int app_icon_height = 0x7f080046;
        public static final int activity_vertical_margin = 0x7f080045;
        public static final int activity_horizontal_margin = 0x7f080044;
	}
	
	public static final class color {
		public static final int black_color = 0x7f07000c;
        public static final int border_color = 0x7f07000e;
        public static final int blue = 0x7f07000d;
        public static final int bottom_bak_color = 0x7f07000f;
        public static final int white_color = 0x7f0700fa;
        public static final int red_light = 0x7f0700a6;
        public static final int red = 0x7f0700a5;
        public static final int corner_color = 0x7f07001e;
        public static final int yes_btn_color = 0x7f0700fb;
	}
	
	public static final class style {
		public static final int Presage_Theme_Transparent = 0x7f0d009c;
		public static final int AppLoadingUI = 0x7f0d0004;
	}
}

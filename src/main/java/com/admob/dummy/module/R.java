package com.admob.dummy.module;

public final class R {
	public static final class dimen {
		public static final int activity_horizontal_margin=2131230788;
		public static final int activity_vertical_margin=2131230789;
		public static final int app_icon_height=2131230790;
		public static final int app_icon_width=2131230791;
		public static final int exit_app_ads_view_padding_left=2131230818;
		public static final int exit_app_btn_corners_radius=2131230819;
		public static final int exit_app_btn_margin_leftandright=2131230820;
		public static final int exit_app_btn_margin_topandbottom=2131230821;
		public static final int exit_app_btn_text_padding=2131230822;
		public static final int exit_app_btn_text_size=2131230823;
		public static final int exit_app_view_contact_icon_size=2131230824;
		public static final int exit_app_view_divider_padding=2131230825;
	}	
	public static final class color {
		public static final int black_color=2131165196;
		public static final int blue=2131165197;
		public static final int border_color=2131165198;
		public static final int bottom_bak_color=2131165199;
		public static final int content_ad_bg_color=2131165213;
		public static final int corner_color=2131165214;
		public static final int exit_app_action_bg_color=2131165233;
		public static final int exit_app_action_exit_bg_color=2131165234;
		public static final int exit_app_action_exit_normal_text_color=2131165235;
		public static final int exit_app_action_exit_pressed_text_color=2131165236;
		public static final int exit_app_action_exit_text_color=2131165237;
		public static final int exit_app_action_install_normal_text_color=2131165238;
		public static final int exit_app_action_install_pressed_text_color=2131165239;		
		public static final int exit_app_view_details=2131165240;
		public static final int exit_app_view_name=2131165241;
		public static final int full_ads_bg_color=2131165256;
		public static final int install_ad_bg_color=2131165263;
		public static final int red=2131165349;		
		public static final int skip_count_down_bg_color=2131165392;
		public static final int white_color=2131165434;
		public static final int yes_btn_color=2131165435;
	}
	
	public static final class string{
		public static final int action_settings=2131492884;
		public static final int app_name=2131492886;
		public static final int exit_app_btn_exit=2131492894;
		public static final int hello_world=2131492896;
		public static final int skip=2131492931;
		public static final int title_activity_loading_animation=2131492954;
		public static final int title_activity_main=2131492955;
		public static final int title_activity_progress_bar_loading=2131492956;
		
	}	
	
	public static final class style{	
		public static final int CustomAdsViewSummaryStyle=2131558535;
		public static final int CustomAdsViewTextStyle=2131558536;
		public static final int CustomAdsViewTitleStyle=2131558537;
		public static final int Presage_Theme_Transparent=2131558556;
	}
	public static final class drawable{
		public static final int exit_app_action_exit_bg=2130837607;
		public static final int exit_app_action_exit_click_bg=2130837608;
		public static final int exit_app_action_exit_text_color=2130837609;
		public static final int exit_app_action_install_bg=2130837610;
		public static final int exit_app_action_install_click_bg=2130837611;
		public static final int exit_app_action_install_text_color=2130837612;
	}
}

package com.melmerel.module;

public final class R {
	public static final class dimen {
		public static final int activity_horizontal_margin=2131230788;
		public static final int activity_vertical_margin=2131230789;
		public static final int app_icon_height=2131230790;
		public static final int app_icon_width=2131230791;
	}	
	public static final class color {
		public static final int black_color=2131165196;
		public static final int blue=2131165197;
		public static final int border_color=2131165198;
		public static final int bottom_bak_color=2131165199;
		public static final int corner_color=2131165214;
		public static final int red=2131165349;
		public static final int white_color=2131165434;
		public static final int yes_btn_color=2131165435;
	}
	
	public static final class string{
		public static final int action_settings=2131492884;
		public static final int app_name=2131492886;
		public static final int hello_world=2131492896;
		public static final int title_activity_loading_animation=2131492954;
		public static final int title_activity_main=2131492955;
		public static final int title_activity_progress_bar_loading=2131492956;		
	}	
	
	public static final class style{	
		public static final int Presage_Theme_Transparent=2131558556;		
	}
}

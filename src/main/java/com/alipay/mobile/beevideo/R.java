package com.alipay.mobile.beevideo;

public final class R {

	private R() {
	}

	public static final class dimen {

		public static final int exclusive_watermark_width = 2131165532;
		public static final int exclusive_watermark_height = 2131165531;
		public static final int watermark_width = 2131165978;
		public static final int watermark_height = 2131165975;
		public static final int register_num_textsize = 2131165892;
		public static final int watermark_margin_top = 2131165977;
		public static final int watermark_margin_right = 2131165976;

		private dimen() {
		}
	}

	public static final class id {

		public static final int license_num = 2131297073;
		public static final int iv_center_play_btn = 2131296997;
		public static final int ll_speed_container = 2131297108;
		public static final int iv_place_holder = 2131297018;
		public static final int tex_view = 2131297577;
		public static final int ll_control_bar = 2131297101;
		public static final int tv_adjust_speed = 2131297677;
		public static final int bee_player_view = 2131296431;
		public static final int iv_top_back_btn = 2131297028;
		public static final int tv_error_hint = 2131297697;
		public static final int iv_cover_poster = 2131297001;
		public static final int iv_bottom_mute_btn = 2131296993;
		public static final int rl_time_progress = 2131297382;
		public static final int fl_play_view_container = 2131296712;
		public static final int iv_prompt = 2131297021;
		public static final int iv_full_screen_btn = 2131297006;
		public static final int rl_volume_brightness = 2131297384;
		public static final int rl_player_poster = 2131297377;
		public static final int fl_container = 2131296707;
		public static final int pb_buffering = 2131297265;
		public static final int fl_stream_play_content = 2131296714;
		public static final int sb_line_progress = 2131297406;
		public static final int rl_container = 2131297371;
		public static final int youku_num = 2131297791;
		public static final int tv_video_duration = 2131297725;
		public static final int ll_continue_play = 2131297100;
		public static final int fl_player_container = 2131296713;
		public static final int water_mark = 2131297781;
		public static final int fl_bee_player_view_container = 2131296704;
		public static final int rl_cover_poster = 2131297372;
		public static final int sb_progress_control = 2131297408;
		public static final int ll_hint_text = 2131297103;
		public static final int iv_top_finish_play = 2131297029;
		public static final int tv_mobile_network_hint = 2131297704;
		public static final int tv_prompt = 2131297712;
		public static final int rl_watermark = 2131297385;
		public static final int iv_cover_play = 2131297000;
		public static final int iv_bottom_play_btn = 2131296994;
		public static final int ll_watermark_container = 2131297111;
		public static final int tv_time_progress = 2131297719;
		public static final int sb_progress = 2131297407;
		public static final int ll_right_controller = 2131297105;
		public static final int tv_video_played_time = 2131297726;
		public static final int ll_error_hint = 2131297102;

		private id() {
		}
	}

	public static final class drawable {

		public static final int ic_seek_dot = 2131231285;
		public static final int ic_stream_video_shadow2 = 2131231287;
		public static final int exclusive_water_mark = 2131231129;
		public static final int video_bottom_seekbar_progress = 2131231662;
		public static final int play_water_mark = 2131231433;
		public static final int ic_play_error = 2131231281;
		public static final int video_center_gesture = 2131231664;
		public static final int video_thin_progress = 2131231669;
		public static final int ic_stream_video_shadow = 2131231286;
		public static final int ic_video_volume = 2131231300;
		public static final int ic_video_brightness = 2131231294;
		public static final int ic_video_play = 2131231298;
		public static final int ic_video_pause = 2131231297;
		public static final int video_mobile_prompt_btn = 2131231665;
		public static final int video_play = 2131231667;
		public static final int ic_refresh = 2131231283;
		public static final int ic_video_top_shadow = 2131231299;
		public static final int video_pause = 2131231666;

		private drawable() {
		}
	}

	public static final class style {

		public static final int mp_beevideo_sty_video_progress_seek = 2131821347;

		private style() {
		}
	}

	public static final class string {

		public static final int str_continue_play = 2131756105;
		public static final int str_using_mobile_network_without_size = 2131756133;
		public static final int str_failed_other_reason = 2131756115;
		public static final int str_start_play_video = 2131756129;
		public static final int str_using_mobile_network_with_size = 2131756132;
		public static final int app_name = 2131755071;
		public static final int str_brightness = 2131756102;
		public static final int str_volume = 2131756138;
		public static final int str_failed_network_error = 2131756114;
		public static final int str_stop_play_video = 2131756130;
		public static final int str_using_mobile_network = 2131756131;
		public static final int str_video_thumb = 2131756137;
		public static final int str_retry = 2131756126;

		private string() {
		}
	}

	public static final class layout {

		public static final int layout_youku_player_view = 2131493117;
		public static final int layout_bee_video_player_view = 2131493080;
		public static final int layout_buffering_view = 2131493083;
		public static final int layout_live_push_view = 2131493088;
		public static final int layout_center_toolbar = 2131493085;
		public static final int layout_bee_player_wrapper = 2131493079;
		public static final int layout_close_btn_view = 2131493086;
		public static final int layout_place_holder = 2131493099;
		public static final int layout_top_toolbar_view = 2131493115;
		public static final int layout_player_slice_progress = 2131493104;
		public static final int activity_youku_player_test = 2131492917;
		public static final int layout_network_hint = 2131493095;
		public static final int layout_player_err_hint = 2131493102;
		public static final int layout_adjust_play_speed_view = 2131493078;
		public static final int layout_player_watermark = 2131493106;
		public static final int layout_player_content_security = 2131493101;
		public static final int layout_player_watermark_container = 2131493107;
		public static final int layout_player_toolbar = 2131493105;
		public static final int layout_mf_live_player_view = 2131493093;
		public static final int layout_player_activity = 2131493100;
		public static final int layout_center_gesture_prompt = 2131493084;
		public static final int layout_mobilenet_prompt = 2131493094;
		public static final int layout_player_poster = 2131493103;

		private layout() {
		}
	}

	public static final class color {

		public static final int watermark_border_text = 2131100279;
		public static final int thin_progress_thumb = 2131100248;

		private color() {
		}
	}

}

/*
 * Stand-in for the face SDK's resource ids (closed SDK): the face screens' layouts, views,
 * dimension, theme and animation, from the app's R.
 */
package com.alipay.zoloz.toyger;

import com.mtel.androidbea.R;

public class ZR {
    public static class id {
        public static final int garfield_layout_all_view = R.id.garfield_layout_all_view;
        public static final int zface_surface_view = R.id.zface_surface_view;
        public static final int garfield_root_view = R.id.garfield_root_view;
        public static final int garfield_scene_text = R.id.garfield_scene_text;
        public static final int garfield_back_btn = R.id.garfield_back_btn;
        public static final int garfield_mask_view = R.id.garfield_mask_view;
        public static final int face_shake = R.id.face_shake;
        public static final int full_bg = R.id.full_bg;
        public static final int zface_circle_framelayout = R.id.zface_circle_framelayout;
        public static final int zface_progress = R.id.zface_progress;
        public static final int zface_top_tips = R.id.zface_top_tips;
        public static final int zface_arrow = R.id.zface_arrow;
        public static final int zface_ball_start = R.id.zface_ball_start;
        public static final int zface_ball_end = R.id.zface_ball_end;
        public static final int zface_ball_success = R.id.zface_ball_success;
        public static final int animation_view = R.id.animation_view;
    }

    public static class dimen {
        public static final int zface_garfield_dialog_corner = R.dimen.zface_garfield_dialog_corner;
    }

    public static class style {
        public static final int FaceTranslucentNoAnimationTheme = R.style.FaceTranslucentNoAnimationTheme;
    }

    public static class layout {
        public static final int activity_garfield = R.layout.activity_garfield;
        public static final int garfield_dialog = R.layout.garfield_dialog;
        public static final int kakao_garfield_timeout_view = R.layout.kakao_garfield_timeout_view;
        public static final int kakao_garfield_animation_view = R.layout.kakao_garfield_animation_view;
        public static final int activity_zface_group = R.layout.activity_zface_group;
    }

    public static class anim {
        public static final int anim_garfield_shake = R.anim.anim_garfield_shake;
    }

    public static class string {
        public static final int zface_garfield_scan_face = R.string.zface_garfield_scan_face;
        public static final int zface_garfield_show_face = R.string.zface_garfield_show_face;
        public static final int zface_processing = R.string.zface_processing;
        public static final int zface_garfield_timeout_title = R.string.zface_garfield_timeout_title;
        public static final int zface_garfield_timeout_sub_title = R.string.zface_garfield_timeout_sub_title;
        public static final int zface_garfield_retry = R.string.zface_garfield_retry;
        public static final int zface_garfield_exit = R.string.zface_garfield_exit;
        public static final int zface_challenge_end = R.string.zface_challenge_end;
    }

    public static class drawable {
        public static final int garfield_face_bg = R.drawable.garfield_face_bg;
        public static final int garfield_x_bg = R.drawable.garfield_x_bg;
    }
}

/*
 * Resolves colors, strings and drawables through a ViewLoadService found at call time, with
 * built-in fallbacks when no service exists. getViewLoadService does the lookup: it prefers the
 * service of the current BioServiceManager instance, and otherwise asks for a local service bound
 * to ConfigCenter's application context. Every accessor in the nested color, string and drawable
 * classes calls it again, so nothing is cached and the result follows whichever instance is
 * current. With a service, an accessor passes a NativeBridge.stringAt key and the matching ZR
 * resource id. Without one, a color gets a fixed ARGB int, a string a fixed stringAt entry and a
 * drawable null.
 */
package com.drabelio.android.phone.zdoc.scan;

import android.graphics.drawable.Drawable;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.reload.ViewLoadService;

import strings.NativeBridge;

public class R2 {

    /**
     * Returns null only when there is no current BioServiceManager instance and ConfigCenter has
     * no application context; every accessor below treats null as the signal to use its fallback.
     */
    public static ViewLoadService getViewLoadService() {
        // The current instance wins over the local lookup, so while a BioServiceManager instance
        // exists its registered service is used even if an application context is also available.
        if (BioServiceManager.getCurrentInstance() == null) {
            // The context is checked before getLocalService is called, so this method never makes
            // that call with a null context.
            if (ConfigCenter.getInstance().getApplicationContext() == null) {
                return null;
            }
            // Whatever getLocalService returns, including null, is handed back unchanged, and
            // callers then take their fallback branch.
            return BioServiceManager.getLocalService(
                    ConfigCenter.getInstance().getApplicationContext(), ViewLoadService.class);
        }
        return BioServiceManager.getCurrentInstance().getBioService(
                ViewLoadService.class);
    }

    /**
     * Keys run from stringAt(16687) to stringAt(16694), one per accessor, so a new color needs its
     * own unused key and a ZR.color id.
     */
    public static class color {

        public static int zdoc_scan_retake_text_color() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                // -16751361 is 0xFF0064FF in Android's ARGB packing: fully opaque, red 0x00, green
                // 0x64, blue 0xFF. The retake border and the submit border and background fall
                // back to the same value.
                return -16751361;
            }
            // Only the service's answer is returned; once a service exists, the fallback above is
            // not used, whatever getColor yields for this key.
            return service.getColor(
                    NativeBridge.stringAt(16691),
                    ZR.color.zdoc_scan_retake_text_color);
        }

        public static int zdoc_scan_retake_border_color() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return -16751361;
            }
            return service.getColor(
                    NativeBridge.stringAt(16690),
                    ZR.color.zdoc_scan_retake_border_color);
        }

        public static int zdoc_scan_retake_bg() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                // -1 is 0xFFFFFFFF, opaque white. Without a service, the retake text and border
                // (0xFF0064FF) are drawn over this white background.
                return -1;
            }
            return service.getColor(
                    NativeBridge.stringAt(16689),
                    ZR.color.zdoc_scan_retake_bg);
        }

        public static int zdoc_scan_submit_text_color() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return -1;
            }
            return service.getColor(
                    NativeBridge.stringAt(16694),
                    ZR.color.zdoc_scan_submit_text_color);
        }

        public static int zdoc_scan_submit_border_color() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return -16751361;
            }
            return service.getColor(
                    NativeBridge.stringAt(16693),
                    ZR.color.zdoc_scan_submit_border_color);
        }

        public static int zdoc_scan_submit_bg() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                // With no service, the submit fill is 0xFF0064FF while submit text falls back to
                // white (-1), giving white text on that fill.
                return -16751361;
            }
            return service.getColor(
                    NativeBridge.stringAt(16692),
                    ZR.color.zdoc_scan_submit_bg);
        }

        public static int zdoc_scan_confirm_bg_color() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return -1;
            }
            return service.getColor(
                    NativeBridge.stringAt(16687),
                    ZR.color.zdoc_scan_confirm_bg_color);
        }

        public static int zdoc_scan_frame_tips_color() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                // -16777216 is 0xFF000000, opaque black, and this is the only color here that
                // falls back to black.
                return -16777216;
            }
            return service.getColor(
                    NativeBridge.stringAt(16688),
                    ZR.color.zdoc_scan_frame_tips_color);
        }

    }

    /**
     * Every accessor pairs stringAt indices n and n+1: n is the text returned without a service,
     * n+1 the key passed to getString with the ZR.string id. Indices span 14250 to 14295 and do
     * not follow declaration order, so a new string needs an unused pair.
     */
    public static class string {

        public static String zdoc_scan_confirm_detail() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14282);
            }
            // The fallback text at 14282 is skipped whenever a service exists, even if getString
            // finds nothing for key 14283.
            return service.getString(
                    NativeBridge.stringAt(14283), ZR.string.zdoc_scan_confirm_detail);
        }

        /**
         * Uses 14254/14255, while zdoc_hint_x_more takes 14256/14257, which lies between this pair
         * and zdoc_hint_y's 14258/14259.
         */
        public static String zdoc_hint_x() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14254);
            }
            return service.getString(
                    NativeBridge.stringAt(14255), ZR.string.zdoc_hint_x);
        }

        public static String zdoc_hint_y() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14258);
            }
            return service.getString(
                    NativeBridge.stringAt(14259), ZR.string.zdoc_hint_y);
        }

        public static String zdoc_hint_x_more() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14256);
            }
            return service.getString(
                    NativeBridge.stringAt(14257), ZR.string.zdoc_hint_x_more);
        }

        public static String zdoc_hint_y_more() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14260);
            }
            return service.getString(
                    NativeBridge.stringAt(14261), ZR.string.zdoc_hint_y_more);
        }

        public static String zdoc_scan_hold() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14284);
            }
            return service.getString(
                    NativeBridge.stringAt(14285), ZR.string.zdoc_scan_hold);
        }

        public static String zdoc_scan_light_hold() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14286);
            }
            return service.getString(
                    NativeBridge.stringAt(14287), ZR.string.zdoc_scan_light_hold);
        }

        /**
         * The zdoc_msg_* accessors span 14262 to 14281, with blur at 14262 first and too_far at
         * 14280 last, in an order that differs from the one declared here.
         */
        public static String zdoc_msg_integrity() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14264);
            }
            return service.getString(
                    NativeBridge.stringAt(14265), ZR.string.zdoc_msg_integrity);
        }

        public static String zdoc_msg_occlusion() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14268);
            }
            return service.getString(
                    NativeBridge.stringAt(14269), ZR.string.zdoc_msg_occlusion);
        }

        public static String zdoc_msg_blur() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14262);
            }
            return service.getString(
                    NativeBridge.stringAt(14263), ZR.string.zdoc_msg_blur);
        }

        public static String zdoc_msg_reflection() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14270);
            }
            return service.getString(
                    NativeBridge.stringAt(14271), ZR.string.zdoc_msg_reflection);
        }

        public static String zdoc_msg_shadow() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14272);
            }
            return service.getString(
                    NativeBridge.stringAt(14273), ZR.string.zdoc_msg_shadow);
        }

        public static String zdoc_msg_too_far() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14280);
            }
            return service.getString(
                    NativeBridge.stringAt(14281), ZR.string.zdoc_msg_too_far);
        }

        public static String zdoc_msg_too_close() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14278);
            }
            return service.getString(
                    NativeBridge.stringAt(14279), ZR.string.zdoc_msg_too_close);
        }

        public static String zdoc_msg_tilting() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14276);
            }
            return service.getString(
                    NativeBridge.stringAt(14277), ZR.string.zdoc_msg_tilting);
        }

        public static String zdoc_msg_stack_time() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14274);
            }
            return service.getString(
                    NativeBridge.stringAt(14275), ZR.string.zdoc_msg_stack_time);
        }

        public static String zdoc_msg_no_card() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14266);
            }
            return service.getString(
                    NativeBridge.stringAt(14267), ZR.string.zdoc_msg_no_card);
        }

        /**
         * Uses the low pair 14252/14253, next to scan_hint_btn_got's 14250/14251, the lowest in
         * this class.
         */
        public static String zdoc_auto_scanning() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14252);
            }
            return service.getString(
                    NativeBridge.stringAt(14253), ZR.string.zdoc_auto_scanning);
        }

        public static String zdoc_scan_rotation_left() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14288);
            }
            return service.getString(
                    NativeBridge.stringAt(14289), ZR.string.zdoc_scan_rotation_left);
        }

        /**
         * Holds the highest pair, 14294/14295, although it is declared before
         * zdoc_scan_rotation_up's 14290/14291.
         */
        public static String zdoc_scan_vertical_take() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14294);
            }
            return service.getString(
                    NativeBridge.stringAt(14295), ZR.string.zdoc_scan_vertical_take);
        }

        public static String zdoc_scan_rotation_up() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14290);
            }
            return service.getString(
                    NativeBridge.stringAt(14291), ZR.string.zdoc_scan_rotation_up);
        }

        public static String scan_hint_btn_got() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14250);
            }
            return service.getString(
                    NativeBridge.stringAt(14251), ZR.string.scan_hint_btn_got);
        }

        public static String zdoc_scan_task_finish() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return NativeBridge.stringAt(14292);
            }
            return service.getString(
                    NativeBridge.stringAt(14293), ZR.string.zdoc_scan_task_finish);
        }

    }

    /**
     * Unlike colors and strings, drawables have no built-in fallback: each accessor returns null
     * without a service, so callers must handle a null Drawable.
     */
    public static class drawable {

        /**
         * Keys run from stringAt(49740) to 49742, one per drawable, each passed to getDrawable
         * with its ZR.drawable id.
         */
        public static Drawable ic_zdoc_chip() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return null;
            }
            return service.getDrawable(
                    NativeBridge.stringAt(49740),
                    ZR.drawable.ic_zdoc_chip);
        }

        public static Drawable ic_zdoc_face() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return null;
            }
            return service.getDrawable(
                    NativeBridge.stringAt(49741),
                    ZR.drawable.ic_zdoc_face);
        }

        public static Drawable ic_zdoc_face_highlight() {
            ViewLoadService service = R2.getViewLoadService();
            if (service == null) {
                return null;
            }
            return service.getDrawable(
                    NativeBridge.stringAt(49742),
                    ZR.drawable.ic_zdoc_face_highlight);
        }

    }

    /**
     * Empty holders: no integer or boolean resource is resolved through the service in this class.
     */
    public static class integer {


    }

    public static class bool {


    }

}

/*
 * Reads screen and navigation-bar facts, and switches an activity window to edge-to-edge layout.
 * hasNavigationBar starts from a platform resource flag, then lets a reflected system property and
 * a settings value override it. getNavigationBarHeight subtracts the height the app sees from the
 * real panel height, which getRealHeight reads through reflection. The class holds no state;
 * setFullScreen changes only the window of the activity it is given.
 */
package cn.com.drabevia.goose.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

import strings.NativeBridge;

public class ScreenUtils {

    /**
     * 判断有无虚拟按键
     *
     * @param context
     * @return true 有虚拟按键  false 无虚拟按键
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // The starting value is a framework boolean resource looked up by name. When the
        // identifier is not found (id 0), the default false is kept, and only the override checks
        // below can change it.
        int id = rs.getIdentifier(NativeBridge.a(4055), NativeBridge.a(4056), NativeBridge.a(4057));
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // A settings value of 1, or a match with the first override string, forces false; a match
        // with the second string forces true; anything else keeps the resource value. Any
        // exception here is swallowed and leaves the resource result.
        try {
            Class systemPropertiesClass = Class.forName(NativeBridge.a(4058));
            Method m = systemPropertiesClass.getMethod(NativeBridge.a(4059), String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, NativeBridge.a(4060));
            int sdkInt = Build.VERSION.SDK_INT;
            String key = NativeBridge.a(4061);
            int value = 0;
            // Below API 21 the value comes from Settings.System, and from API 21 on from
            // Settings.Global. A missing entry reads as 0, which does not force false.
            if (sdkInt < 21) {
                value = Settings.System.getInt(context.getContentResolver(), key, 0);
            } else {
                value = Settings.Global.getInt(context.getContentResolver(), key, 0);
            }
            if (NativeBridge.a(4062).equals(navBarOverride) || 1 == value) {
                hasNavigationBar = false;
            } else if (NativeBridge.a(4063).equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 获取真实屏幕高度 getRealHeight大于heightPixels，代表有底部虚拟按键（栏）
     *
     * @param context 上下文
     * @return 真实屏幕高度
     */
    public static int getRealHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(NativeBridge.a(4064));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int realHeight = 0;
        // A method is invoked reflectively on the Display to fill the empty DisplayMetrics. If the
        // class or method is not found, or the call fails, 0 is returned.
        try {
            Class<?> aClass = Class.forName(NativeBridge.a(4065));
            Method m = aClass.getMethod(NativeBridge.a(4066), DisplayMetrics.class);
            m.invoke(display, displayMetrics);
            realHeight = displayMetrics.heightPixels;
        } catch (Exception e) {
        }
        return realHeight;
    }

    /**
     * 获取底部虚拟按键（栏）高度
     *
     * @param context 上下文
     * @return 底部虚拟按键（栏）高度
     */
    public static int getNavigationBarHeight(Context context) {
        // For example, 2340 - 2208 gives 132 px. When getRealHeight fails and returns 0, the
        // result is negative.
        int navigationBarHeight = getRealHeight(context) - getScreenHeight(context);
        return navigationBarHeight;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        return heightPixels;
    }

    /**
     * 设置全屏
     * @param activity activity
     */
    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams windowManagerLayoutParams = window.getAttributes();
            windowManagerLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowManagerLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // On API 28 and up both this branch and the LOLLIPOP branch run. This one lets content
            // extend into the short-edge display cutout and asks for a light status bar with a
            // stable fullscreen layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.setStatusBarColor(Color.TRANSPARENT); // 设置状态栏透明色 api >= 21
                WindowManager.LayoutParams cutoutLayoutParams = activity.getWindow().getAttributes();
                cutoutLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(cutoutLayoutParams);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT); // 设置状态栏透明色 api >= 21
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // The MATCH_PARENT width and height set above are applied to the window after the
            // version-specific changes.
            window.setAttributes(windowManagerLayoutParams);
        }
    }
}

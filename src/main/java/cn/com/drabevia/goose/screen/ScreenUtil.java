/*
 * Static helpers that measure the display and system bars. hasNavigationBar compares the real
 * display metrics with the app-visible ones, and getNavigationBarHeight uses it as a gate before
 * reading a system dimension resource. getDimenHeight reads another system dimension, may replace
 * it for one manufacturer with a height fetched by reflection, and returns the result in dp. Both
 * conversion helpers round to the nearest integer by adding 0.5 before truncating.
 */
package cn.com.drabevia.goose.screen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

import strings.NativeBridge;

public class ScreenUtil {

    public static boolean hasNavigationBar(WindowManager windowManager){
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A gap in either axis counts, so a side bar in landscape is detected too. For example, a
        // real height of 2340 against a visible height of 2210 returns true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public static boolean hasNavigationBarOverlay(Activity activity) {
        WindowManager windowManager = activity.getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        Point realDisplayPoint = new Point();
        d.getRealSize(realDisplayPoint);
        Point point = realDisplayPoint;

        View rootView = activity.getWindow().getDecorView();

        int diff;
        Configuration cfg = activity.getResources().getConfiguration();
        // Landscape compares the real width with the content view's width, while portrait compares
        // the visible frame's bottom with the real height. Any nonzero difference returns true,
        // including a content width of 0 before layout.
        if (Configuration.ORIENTATION_LANDSCAPE == cfg.orientation) {
            View contentView = rootView.findViewById(Window.ID_ANDROID_CONTENT);
            diff = (point.x - contentView.getWidth());
        } else {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            diff = (rect.bottom - point.y);
        }
        return diff != 0;
    }

    /**
     * dp转 pix
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Activity activity) {
        boolean hasBar = hasNavigationBar((WindowManager)activity.getSystemService(NativeBridge.a(13865)));
        // With no bar detected, the resource is not consulted and 0 is returned.
        if (!hasBar) {
            return 0;
        }
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier(NativeBridge.a(13866), NativeBridge.a(13867), NativeBridge.a(13868));
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 通过反射获取厂商提供的高度（返回数组的第二个值），反射调用失败时为 0
     */
    public static int getVendorHeight(Context context) {
        // Starts at {0, 0}, so any reflection failure, such as a missing class or method or a
        // thrown call, leaves the returned element at 0.
        int[] size = {0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class utilClass = cl.loadClass(NativeBridge.a(13869));
            Method method = utilClass.getMethod(NativeBridge.a(13870));
            size = (int[]) method.invoke(utilClass);
        } catch (Exception e) {

        }
        return size[1];
    }

    /**
     * 获取屏幕尺寸
     * return 数组 width,height
     */
    public static int[] getScreenSize(Activity activity) {
        int[] size = new int[2];
        WindowManager w = (WindowManager)activity.getSystemService(NativeBridge.a(13871));
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics reports the app-visible area in pixels, so this can be smaller than the real
        // screen; width goes at index 0 and height at index 1.
        d.getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        size[0] = width;
        size[1] = height;
        return size;
    }

    /**
     * 获取系统尺寸资源的高度（dp），特定厂商时优先使用反射获取的高度
     */
    public static int getDimenHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(NativeBridge.a(13872), NativeBridge.a(13873), NativeBridge.a(13874));
        int height = 0;
        // getIdentifier returns 0 when the resource is absent; the height then stays 0 and the
        // method returns 0.
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        // The manufacturer match ignores case. The vendor value replaces the resource height only
        // when reflection reports support and returns a positive height.
        if(NativeBridge.a(13875).equalsIgnoreCase(android.os.Build.MANUFACTURER)){
            if(hasVendorSupport(context)){
                int vendorHeight = getVendorHeight(context);
                if(vendorHeight>0){
                    height = vendorHeight;
                }
            }
        }
        return px2dp(context, height);
    }
    private static boolean hasVendorSupport(Context context) {
        // Any reflection failure leaves this false, which skips the vendor height.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class utilClass = cl.loadClass(NativeBridge.a(13876));
            Method method = utilClass.getMethod(NativeBridge.a(13877));
            ret = (Boolean) method.invoke(utilClass);
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * pix转 dp
     */
    public static int px2dp(Context context,int pixel) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 83 px at density 2.75 gives 30.18 + 0.5, truncated to 30 dp.
        return (int) (pixel / scale + 0.5f);
    }
}

/*
 * Adapts the reported screen xdpi to a design reference width. adaptResources derives the new xdpi
 * from the current pixel width and writes it into the given Resources, the context's Resources and
 * every DisplayMetrics object found through reflection on the Resources class hierarchy. The
 * reflected fields are found on the first call and cached in a static list, so later calls only
 * update those cached fields.
 */
package cn.com.drabevia.goose.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * 屏幕宽度基于UI稿的适配。
 */
public class AdaptScreenUtils {

    /**
     * @param baseWidtdhPx 参考数据
     * @return resources
     */
    public static Resources adaptResources(Context context, Resources resources, int baseWidtdhPx) {
        // For example, a 1080-pixel-wide screen against a 375-pixel reference gives 1080 * 72 /
        // 375 = 207.36, which makes 1 pt of screen width match 1 reference pixel.
        float xdpi = resources.getDisplayMetrics().widthPixels * 72f / baseWidtdhPx;
        applyXdpi(context, resources, xdpi);
        return resources;
    }

    private static void applyXdpi(Context context, Resources resources, float xdpi) {
        //1, 处理Application Resource
        //2，处理当前页面的Resource
        resources.getDisplayMetrics().xdpi = xdpi;
        context.getResources().getDisplayMetrics().xdpi = xdpi;
        applyDensity(resources, xdpi);
    }

    private static List<Field> densityFields;
    /**
     * 处理密度
     */
    private static void applyDensity(Resources resources, float xdpi) {
        // The field list is built only once, from the class of the first Resources seen; later
        // calls reuse those fields for any Resources object passed in.
        if (densityFields == null) {
            densityFields = new ArrayList<>();
        } else {
            updateCachedMetrics(resources, xdpi);
            return;
        }

        Class resourcesImplClass = resources.getClass();
        Field[] declaredFields = resourcesImplClass.getDeclaredFields();
        while (declaredFields != null) {
            for (Field it : declaredFields) {
                // This accepts fields typed as DisplayMetrics or as a supertype such as Object; a
                // value that is not a DisplayMetrics fails the cast in readMetrics and is skipped
                // as null.
                if (!it.getType().isAssignableFrom(DisplayMetrics.class)) {
                    continue;
                }
                it.setAccessible(true);
                DisplayMetrics metrics = readMetrics(resources, it);
                if (metrics == null) {
                    continue;
                }

                densityFields.add(it);
                metrics.xdpi = xdpi;
            }

            // Walking up the superclasses also covers DisplayMetrics fields that are declared in
            // parent classes; the loop ends once Object's superclass, which is null, is reached.
            resourcesImplClass = resourcesImplClass.getSuperclass();
            if (resourcesImplClass == null) {
                return;
            }
            declaredFields = resourcesImplClass.getDeclaredFields();
        }
    }

    private static void updateCachedMetrics(Resources resources, float xdpi) {
        for (Field densityField : densityFields) {
            try {
                // The cast or access can throw if resources is not an instance of the field's
                // declaring class; that field is then skipped.
                DisplayMetrics metrics = (DisplayMetrics) densityField.get(resources);
                if (metrics == null) {
                    continue;
                }
                metrics.xdpi = xdpi;
            } catch (Exception e) {
                // The message is built but never logged or rethrown, so a failure leaves that
                // field's xdpi unchanged without any sign.
                String message = NativeBridge.getString(39952) +  e;
            }
        }
    }

    private static DisplayMetrics readMetrics(Resources resources, Field field) {
        try {
            return (DisplayMetrics) field.get(resources);
        } catch (Exception e) {
            String message = NativeBridge.getString(39953) +  e;
            return null;
        }

    }
}

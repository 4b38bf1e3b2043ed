package com.drabevia.mpaas;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the app started as Android starts it, under Robolectric.
 * Robolectric creates the application that the manifest names; the first screen is the activity
 * that the manifest's launcher intent filter resolves to, and each screen that a screen starts is
 * created in turn. Each screen's visible texts and buttons (and a dialog shown over it) are
 * printed whenever they change. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** How long a screen may stay unchanged before the start counts as settled there. */
    private static final long QUIET_MS = 5000;
    private static final long MAX_MS = 60000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println();
            System.out.println("== Screen: " + type.getName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = runUntilNextScreen(app, activity);
        }
    }

    /** Runs the main looper until the screen starts another one, or stays unchanged. */
    private static Intent runUntilNextScreen(Application app, Activity activity) throws InterruptedException {
        String shown = null;
        long start = System.currentTimeMillis();
        long changed = start;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            String now = describe(activity);
            if (!now.equals(shown)) {
                shown = now;
                changed = System.currentTimeMillis();
                System.out.print(now.isEmpty() ? "   (nothing visible)\n" : now);
            }
            if (next != null) {
                System.out.println("   -> starts " + next.getComponent().getClassName());
                return next;
            }
            long time = System.currentTimeMillis();
            if (time - changed > QUIET_MS || time - start > MAX_MS) {
                System.out.println("   (stays on this screen)");
                return null;
            }
            Thread.sleep(50);
        }
    }

    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        if (activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), out, "   ");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("   dialog ").append(dialog.getClass().getSimpleName()).append(":\n");
            collect(dialog.getWindow().getDecorView(), out, "     ");
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                boolean button = view instanceof Button || view.isClickable();
                out.append(indent).append(button ? "[" + text + "]" : "\"" + text + "\"").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            for (View child : children) {
                collect(child, out, indent);
            }
        }
    }
}

package com.bea.plugin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.bea.plugin.R;

import cn.com.drabevia.goose.font.FontsUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class BeaDialogPluginTest {
    private final BeaDialogPlugin plugin = new BeaDialogPlugin();

    @Before
    public void setUp() throws Exception {
        BridgeTestSupport.attachAgent();
        // The app's font files sit under asset names this build cannot supply, so FontsUtil.init
        // fails here; the dialogs' FixedFontTextViews get a FontsUtil with default typefaces.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        FontsUtil.instance = (FontsUtil) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, FontsUtil.class);
        Robolectric.buildActivity(Activity.class).setup();
    }

    private Dialog showStyleDialog(RecordingContext context) {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(5552), "Notice");
        param.put(NativeBridge.decode(5554), "Session ends soon");
        // No negative button: its text style takes a colour from a hidden string, which a
        // placeholder cannot stand for.
        param.put(NativeBridge.decode(5561), "");
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.decode(22141), param), context));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void styleDialogReportsThePositiveButton() {
        RecordingContext context = new RecordingContext();
        Dialog dialog = showStyleDialog(context);
        assertEquals("Notice", ((TextView) dialog.findViewById(R.id.title_dialog)).getText().toString());
        assertEquals("Session ends soon", ((TextView) dialog.findViewById(R.id.message_dialog)).getText().toString());

        dialog.findViewById(R.id.btn_positive_tv).performClick();

        assertFalse(dialog.isShowing());
        JSONObject result = context.only();
        assertEquals(NativeBridge.decode(2746), result.getString(NativeBridge.decode(2747)));
        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
    }
}

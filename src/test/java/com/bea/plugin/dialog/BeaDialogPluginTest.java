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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class BeaDialogPluginTest {
    private final BeaDialogPlugin plugin = new BeaDialogPlugin();

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        // The fonts the application loads at its start (MainApplication.attachBaseContext).
        FontsUtil.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
    }

    private Dialog showStyleDialog(RecordingContext context, boolean withLink) {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(5552), "Notice");
        param.put(NativeBridge.decode(5554), "Session ends soon");
        // No negative button: its text style takes a colour from a hidden string, which a
        // placeholder cannot stand for.
        param.put(NativeBridge.decode(5561), "");
        if (withLink) {
            param.put(NativeBridge.decode(5557), true);
            param.put(NativeBridge.decode(5559), "terms");
        }
        assertTrue(plugin.handleEvent(BridgeTestSupport.event(NativeBridge.decode(22141), param), context));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void styleDialogReportsThePositiveButton() {
        RecordingContext context = new RecordingContext();
        Dialog dialog = showStyleDialog(context, false);
        assertEquals("Notice", ((TextView) dialog.findViewById(R.id.title_dialog)).getText().toString());
        assertEquals("Session ends soon", ((TextView) dialog.findViewById(R.id.message_dialog)).getText().toString());

        dialog.findViewById(R.id.btn_positive_tv).performClick();

        assertFalse(dialog.isShowing());
        JSONObject result = context.only();
        assertEquals(NativeBridge.decode(2746), result.getString(NativeBridge.decode(2747)));
        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
    }

    @Test
    public void styleDialogWithALinkReportsTheLinkClick() {
        RecordingContext context = new RecordingContext();
        Dialog dialog = showStyleDialog(context, true);

        dialog.findViewById(R.id.message_dialog).performClick();

        assertFalse(dialog.isShowing());
        JSONObject result = context.only();
        assertEquals(NativeBridge.decode(2804), result.getString(NativeBridge.decode(2805)));
        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
    }
}

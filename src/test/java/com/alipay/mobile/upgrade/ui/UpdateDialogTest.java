package com.alipay.mobile.upgrade.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.android.security.upgrade.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The upgrade component's dialogs, built from their layouts over an activity. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private Activity activity;
    private final List<Integer> clicks = new ArrayList<>();
    private final DialogInterface.OnClickListener record = (dialog, which) -> clicks.add(which);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void upgradeDialogShowsTheNewVersionAndUpdatesOnConfirm() {
        UpdateCommonDialog dialog = new UpdateCommonDialog.Builder(activity)
                .setTitle(R.string.about_update_find_new_version)
                .setMessage("Fixes and improvements")
                .setPositiveButton(R.string.about_update_now, record)
                .setNegativeButton(R.string.about_update_next_time_to_choice, record)
                .show();
        View root = dialog.getWindow().getDecorView();

        assertEquals(activity.getString(R.string.about_update_find_new_version), text(root, R.id.update_title_tv));
        assertEquals("Fixes and improvements", text(root, R.id.update_msg_tv));
        assertEquals(activity.getString(R.string.about_update_next_time_to_choice), text(root, R.id.update_cancel_tv));
        root.findViewById(R.id.update_confirm_tv).performClick();

        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpgradeDialogHasNoCancel() {
        UpdateCommonDialog dialog = new UpdateCommonDialog.Builder(activity)
                .setTitle(R.string.about_update_force_process)
                .setPositiveButton(R.string.about_update_now, record)
                .show();
        View root = dialog.getWindow().getDecorView();

        assertEquals(View.GONE, root.findViewById(R.id.update_cancel_tv).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.update_line_viewtwo).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void retryDialogRetriesOrCancels() {
        UpdateRetryDialog dialog = new UpdateRetryDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_fail_retry_title))
                .setPositiveButton(activity.getString(R.string.retry_download), record)
                .setNegativeButton(activity.getString(R.string.update_cancel), record)
                .create();
        dialog.show();
        View root = dialog.getWindow().getDecorView();

        assertEquals(activity.getString(R.string.update_fail_retry_title), text(root, R.id.retry_dialog_title_tv));
        root.findViewById(R.id.retry_dialog_cancel_btn_tv).performClick();

        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }
}

package com.alipay.mobile.aompfilemanager.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.mobile.aompfilemanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The PDF viewer, opened on a file it cannot render (no path given; under Robolectric the host's
 * PdfRenderer renders none), asks for the storage permissions, closes its progress dialog and shows
 * an empty list, also when the device turns while the file still loads. A page row is as wide as
 * the screen and ratio times as tall, its image 16 dp shorter.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    @Test
    public void fileItCannotOpenLeavesAnEmptyListAndClosesTheProgress() throws Exception {
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        RecyclerView list = viewer.findViewById(R.id.list);
        long end = System.currentTimeMillis() + 5000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(progress.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
    }

    @Test
    public void rotatingWhileTheFileStillLoadsKeepsTheViewerOpen() {
        // Holding the source manager keeps the load from finishing before the rotation.
        synchronized (PdfSourceManager.getInstance()) {
            PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class).setup().get();
            Configuration landscape = new Configuration(viewer.getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

            viewer.onConfigurationChanged(landscape);

            RecyclerView list = viewer.findViewById(R.id.list);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void pageRowIsScreenWideAndRatioTall() {
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class).setup().get();
        View row = viewer.getLayoutInflater().inflate(R.layout.item_page_image, new FrameLayout(viewer), false);
        PageImageHolder holder = new PageImageHolder(row);
        holder.bindData(Bitmap.createBitmap(10, 14, Bitmap.Config.ARGB_8888), 0, 3);

        int width = viewer.getResources().getDisplayMetrics().widthPixels;
        int height = (int) (width * PdfViewer.ratio);
        assertEquals(width, row.getLayoutParams().width);
        assertEquals(height, row.getLayoutParams().height);
        assertEquals(height - PageImageHolder.dp2px(viewer, 16), row.findViewById(R.id.page).getLayoutParams().height);
    }
}

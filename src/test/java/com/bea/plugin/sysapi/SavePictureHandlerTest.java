package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class SavePictureHandlerTest {
    private final String[] permissions = {NativeBridge.decode(17964), NativeBridge.decode(17965), NativeBridge.decode(17966)};
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecordingContext save(String image) {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(17971), image);
        RecordingContext context = new RecordingContext();
        assertTrue(new SavePictureHandler().handleEvent(BridgeTestSupport.event(NativeBridge.decode(17970), param), context));
        return context;
    }

    @Test
    public void refusedPermissionAndMissingImageAreReported() {
        RecordingContext refused = save("aGVsbG8=");
        Fragment requester = activity.getFragmentManager().findFragmentByTag("RxPermissions");
        requester.onRequestPermissionsResult(42, permissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(-2, refused.only().getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.decode(23124), refused.only().getString(NativeBridge.a(4643)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        JSONObject missing = save(null).only();
        assertEquals(0, missing.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.decode(23123), missing.getString(NativeBridge.a(4643)));
    }

    /** The gallery's media store: numbers the inserted entries and accepts their updates. */
    public static class MediaStoreProvider extends ContentProvider {
        int entries;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++entries);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void savesTheImageToTheGalleryOnceAllowed() {
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        JSONObject result = save(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)).only();

        assertEquals(1, result.getIntValue(NativeBridge.a(4646)));
        assertNotNull(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()));
    }
}

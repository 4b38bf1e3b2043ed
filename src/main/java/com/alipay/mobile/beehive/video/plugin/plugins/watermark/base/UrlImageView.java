/*
 * Shows a remote or local image in an ImageView by handing the load to the platform's
 * MultimediaImageService. setImageUrl is the only public entry; it calls loadImage with no
 * placeholder. loadImage logs the path, then builds an APImageLoadRequest that names this view as
 * its target. It sizes the request from the current layout when there is one, tags it with a
 * business id and attaches a callback that only writes log lines. It then submits the request to
 * the service, which getImageService looks up once and caches in a field for every later load.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.watermark.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;

/**
 * Plain ImageView subclass with no drawing or measuring overrides, so all it adds over ImageView
 * is the URL-driven load path.
 */
public class UrlImageView extends ImageView {

    private static final String TAG = "UrlImageView";
    /**
     * Starts null and is filled on the first getImageService call; after that every load on this
     * view reuses the same service reference.
     */
    private MultimediaImageService imageService;

    /**
     * The constructors only forward to ImageView, so nothing is requested until setImageUrl is
     * called.
     */
    public UrlImageView(Context context) {
        super(context);
    }

    public UrlImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UrlImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lazy lookup by the interface's fully qualified class name through the launcher's
     * micro-application context. A null result is not stored, so the lookup simply runs again on
     * the next call.
     */
    private MultimediaImageService getImageService() {
        if (imageService == null) {
            // The lookup returns an untyped service object, so the cast assumes the registered
            // implementation really is a MultimediaImageService.
            imageService = (MultimediaImageService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(MultimediaImageService.class.getName());
        }
        return imageService;
    }

    /**
     * 加载图片指定有placeholder和回调的接口
     *
     * @param placeHolderDrawable 加载占位图
     */
    private void loadImage(String path, final Drawable placeHolderDrawable) {
        // log texts and the business id are assembled at runtime from XOR-encoded characters
        String pathText = String.valueOf(path);
        // The path was first passed through String.valueOf, so a null path becomes the text "null"
        // and the log message below can still be built. This 15-slot buffer holds the fixed text
        // that goes in front of it.
        char[] messageChars = new char[15];
        // This slot is the only one set from two constants; every later slot is derived from a
        // slot assigned above it. The assignment order must therefore stay as written, or a slot
        // would be read while still '\0'.
        messageChars[7] = (char) (0x744a ^ 0x742d);
        messageChars[11] = (char) (messageChars[7] ^ 0x12);
        messageChars[8] = (char) (messageChars[7] ^ 2);
        messageChars[13] = (char) (messageChars[7] ^ 0xb);
        messageChars[6] = (char) (messageChars[7] ^ 6);
        messageChars[4] = (char) (messageChars[13] ^ 0x25);
        messageChars[10] = (char) (messageChars[13] ^ 0x4c);
        messageChars[2] = (char) (messageChars[13] ^ 0xd);
        messageChars[1] = (char) (messageChars[11] ^ 0x1a);
        messageChars[14] = (char) (messageChars[6] ^ 0x5c);
        messageChars[5] = (char) (messageChars[1] ^ 2);
        messageChars[3] = (char) (messageChars[13] ^ 8);
        messageChars[0] = (char) (messageChars[13] ^ 0);
        messageChars[12] = (char) (messageChars[2] ^ 0x13);
        messageChars[9] = (char) (messageChars[14] ^ 0x11);
        // The fixed text comes first and the path text is appended after it, so a path of "a.png"
        // yields the 15 fixed characters followed by "a.png".
        String message = new String(messageChars).intern().concat(pathText);
        // The log tag for this message is a separate 12-slot buffer, built the same way from one
        // seeded slot.
        char[] tagChars = new char[12];
        tagChars[9] = (char) (0x4ade ^ 0x4ab7);
        tagChars[5] = (char) (tagChars[9] ^ 8);
        tagChars[3] = (char) (tagChars[5] ^ 0x28);
        tagChars[8] = (char) (tagChars[5] ^ 0x37);
        tagChars[1] = (char) (tagChars[8] ^ 0x24);
        tagChars[0] = (char) (tagChars[9] ^ 0x3c);
        tagChars[10] = (char) (tagChars[0] ^ 0x30);
        tagChars[2] = (char) (tagChars[1] ^ 0x1e);
        tagChars[6] = (char) (tagChars[1] ^ 0x15);
        tagChars[7] = (char) (tagChars[6] ^ 2);
        tagChars[11] = (char) (tagChars[6] ^ 0x10);
        tagChars[4] = (char) (tagChars[6] ^ 0xa);
        // Written before any request exists, so the path is logged even if the service lookup or
        // the load later fails.
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // One new request object is built per call; nothing from an earlier load on this view is
        // reused.
        APImageLoadRequest request = new APImageLoadRequest();
        request.imageView = this;
        // Before layout, getWidth and getHeight return 0, so the size is left at the request's
        // defaults. For example, a call made before the first layout sends no size, while a call
        // after the view is laid out at 300 by 200 sends width 300 and height 200.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            request.width = this.getWidth();
            request.height = this.getHeight();
        }
        // The path is passed unchanged, including null; only the logging above converts it to
        // text.
        request.path = path;
        // setImageUrl always passes null here, so loads started through it set no default drawable
        // on the request.
        request.defaultDrawable = placeHolderDrawable;
        // The business id is a 7-slot buffer built the same seeded, chained way, so its assignment
        // order matters for the same reason.
        char[] businessIdChars = new char[7];
        businessIdChars[1] = (char) (0xffffa53b ^ 0xffffa55e);
        businessIdChars[3] = (char) (businessIdChars[1] ^ 0xd);
        businessIdChars[2] = (char) (businessIdChars[3] ^ 0xd);
        businessIdChars[6] = (char) (businessIdChars[3] ^ 0xd);
        businessIdChars[0] = (char) (businessIdChars[1] ^ 7);
        businessIdChars[4] = (char) (businessIdChars[6] ^ 0xc);
        businessIdChars[5] = (char) (businessIdChars[0] ^ 0x14);
        String businessId = new String(businessIdChars).intern();
        // The same id string goes into the businessId field, into setBizType and into the second
        // argument of loadImage below. A change to the id has to keep all three in step.
        request.businessId = businessId;
        request.setBizType(businessId);
        // Every callback method only writes a log line; none touches this view. Showing the result
        // is left to the service through request.imageView.
        request.callback = new APImageDownLoadCallback() {
            @Override
            public final void onProcess(String s, int i) {
                // The integer progress value is turned into text and appended to the fixed message
                // built in the 30-slot buffer below.
                String progressText = String.valueOf(i);
                // This message buffer is local to the callback and hides the outer one of the same
                // name; it is rebuilt on every progress event.
                char[] messageChars = new char[30];
                messageChars[16] = (char) (0x49d1 ^ 0x49f1);
                messageChars[14] = (char) (messageChars[16] ^ 0x52);
                messageChars[20] = (char) (messageChars[16] ^ 0x52);
                messageChars[13] = (char) (messageChars[16] ^ 0x45);
                messageChars[22] = (char) (messageChars[16] ^ 0x43);
                messageChars[23] = (char) (messageChars[22] ^ 6);
                messageChars[4] = (char) (messageChars[14] ^ 0x22);
                messageChars[8] = (char) (messageChars[4] ^ 0x35);
                messageChars[18] = (char) (messageChars[22] ^ 0xd);
                messageChars[15] = (char) (messageChars[13] ^ 0x49);
                messageChars[12] = (char) (messageChars[16] ^ 0x44);
                messageChars[9] = (char) (messageChars[20] ^ 0x3a);
                messageChars[1] = (char) (messageChars[18] ^ 1);
                messageChars[7] = (char) (messageChars[4] ^ 0x33);
                messageChars[5] = (char) (messageChars[7] ^ 0xf);
                messageChars[17] = (char) (messageChars[13] ^ 0xa);
                messageChars[26] = (char) (messageChars[12] ^ 0x48);
                messageChars[29] = (char) (messageChars[20] ^ 0x4f);
                messageChars[0] = (char) (messageChars[29] ^ 0x51);
                messageChars[2] = (char) (messageChars[8] ^ 4);
                messageChars[10] = (char) (messageChars[12] ^ 0xb);
                messageChars[24] = (char) (messageChars[10] ^ 0x1c);
                messageChars[28] = (char) (messageChars[29] ^ 0x54);
                messageChars[11] = (char) (messageChars[2] ^ 0xd);
                messageChars[19] = (char) (messageChars[2] ^ 0x31);
                messageChars[3] = (char) (messageChars[8] ^ 1);
                messageChars[27] = (char) (messageChars[4] ^ 0x70);
                messageChars[25] = (char) (messageChars[0] ^ 0x1f);
                messageChars[6] = (char) (messageChars[22] ^ 2);
                messageChars[21] = (char) (messageChars[5] ^ 3);
                // The progress number is appended after the fixed text, so a progress of 40 ends
                // the message with "40".
                String message = new String(messageChars).intern().concat(progressText);
                // A separate 12-slot tag buffer, assembled in dependency order like the others.
                char[] tagChars = new char[12];
                tagChars[6] = (char) (0x6ab0 ^ 0x6ad7);
                tagChars[10] = (char) (tagChars[6] ^ 2);
                tagChars[9] = (char) (tagChars[10] ^ 0xc);
                tagChars[5] = (char) (tagChars[9] ^ 8);
                tagChars[7] = (char) (tagChars[10] ^ 0);
                tagChars[1] = (char) (tagChars[10] ^ 0x17);
                tagChars[3] = (char) (tagChars[9] ^ 0x20);
                tagChars[11] = (char) (tagChars[1] ^ 5);
                tagChars[2] = (char) (tagChars[5] ^ 0xd);
                tagChars[4] = (char) (tagChars[3] ^ 0x24);
                tagChars[8] = (char) (tagChars[3] ^ 0x1f);
                tagChars[0] = (char) (tagChars[2] ^ 0x39);
                // Progress is only logged at debug level; nothing here throttles repeated calls.
                LogUtils.logDebug(new String(tagChars).intern(), message);
            }

            @Override
            public final void onError(APImageDownloadRsp apImageDownloadRsp, Exception e) {
                // String.valueOf turns a null response into "null", so the error message can still
                // be built when the service supplies no response object.
                String rspText = String.valueOf(apImageDownloadRsp);
                // A 30-slot fixed text that goes in front of the response text, each slot derived
                // from one assigned earlier.
                char[] messageChars = new char[30];
                messageChars[28] = (char) (0x35eb ^ 0x359b);
                messageChars[3] = (char) (messageChars[28] ^ 0x14);
                messageChars[18] = (char) (messageChars[28] ^ 0x1e);
                messageChars[6] = (char) (messageChars[18] ^ 0xf);
                messageChars[23] = (char) (messageChars[3] ^ 0x16);
                messageChars[7] = (char) (messageChars[6] ^ 2);
                messageChars[5] = (char) (messageChars[7] ^ 0xf);
                messageChars[1] = (char) (messageChars[7] ^ 0xc);
                messageChars[19] = (char) (messageChars[7] ^ 0x26);
                messageChars[20] = (char) (messageChars[19] ^ 0x37);
                messageChars[12] = (char) (messageChars[20] ^ 0x16);
                messageChars[13] = (char) (messageChars[12] ^ 1);
                messageChars[8] = (char) (messageChars[13] ^ 0);
                messageChars[11] = (char) (messageChars[23] ^ 0x1e);
                messageChars[2] = (char) (messageChars[8] ^ 4);
                messageChars[22] = (char) (messageChars[7] ^ 0xc);
                messageChars[17] = (char) (messageChars[8] ^ 0xa);
                messageChars[24] = (char) (messageChars[18] ^ 0x42);
                messageChars[29] = (char) (messageChars[11] ^ 0x51);
                messageChars[21] = (char) (messageChars[17] ^ 0x1d);
                messageChars[26] = (char) (messageChars[18] ^ 0x1c);
                messageChars[25] = (char) (messageChars[17] ^ 0x4f);
                messageChars[10] = (char) (messageChars[1] ^ 0);
                messageChars[9] = (char) (messageChars[20] ^ 0x3a);
                messageChars[16] = (char) (messageChars[3] ^ 0x44);
                messageChars[0] = (char) (messageChars[19] ^ 0x29);
                messageChars[14] = (char) (messageChars[12] ^ 0x16);
                messageChars[15] = (char) (messageChars[13] ^ 0x49);
                messageChars[4] = (char) (messageChars[15] ^ 0x7c);
                messageChars[27] = (char) (messageChars[4] ^ 0x23);
                // The response's string form follows the fixed text, so the log shows whatever
                // that type's toString produces.
                String message = new String(messageChars).intern().concat(rspText);
                // A 12-slot tag for the error log, built the same chained way.
                char[] tagChars = new char[12];
                tagChars[5] = (char) (0xffffd887 ^ 0xffffd8e6);
                tagChars[6] = (char) (tagChars[5] ^ 6);
                tagChars[0] = (char) (tagChars[5] ^ 0x34);
                tagChars[7] = (char) (tagChars[6] ^ 2);
                tagChars[2] = (char) (tagChars[6] ^ 0xb);
                tagChars[10] = (char) (tagChars[2] ^ 9);
                tagChars[9] = (char) (tagChars[5] ^ 8);
                tagChars[3] = (char) (tagChars[5] ^ 0x28);
                tagChars[8] = (char) (tagChars[7] ^ 0x33);
                tagChars[1] = (char) (tagChars[3] ^ 0x3b);
                tagChars[4] = (char) (tagChars[8] ^ 0x3b);
                tagChars[11] = (char) (tagChars[8] ^ 0x21);
                // Unlike the other two callbacks, this one logs at error level and passes the
                // exception along, so the stack trace is kept with the message.
                LogUtils.logErrorWithThrowable(new String(tagChars).intern(), message, e);
            }

            @Override
            public final void onSucc(APImageDownloadRsp apImageDownloadRsp) {
                // As in onError, a null response still produces a message because String.valueOf
                // yields "null".
                String rspText = String.valueOf(apImageDownloadRsp);
                // A 29-slot fixed text, one shorter than the other callbacks' buffers, built from
                // one seeded slot.
                char[] messageChars = new char[29];
                messageChars[6] = (char) (0xffff9fac ^ 0xffff9fcd);
                messageChars[9] = (char) (messageChars[6] ^ 0x29);
                messageChars[1] = (char) (messageChars[9] ^ 0x27);
                messageChars[0] = (char) (messageChars[6] ^ 0xd);
                messageChars[23] = (char) (messageChars[1] ^ 0x43);
                messageChars[22] = (char) (messageChars[9] ^ 0x2b);
                messageChars[11] = (char) (messageChars[23] ^ 0x40);
                messageChars[21] = (char) (messageChars[11] ^ 0xf);
                messageChars[25] = (char) (messageChars[9] ^ 0x3a);
                messageChars[2] = (char) (messageChars[25] ^ 0x13);
                messageChars[17] = (char) (messageChars[9] ^ 0x27);
                messageChars[19] = (char) (messageChars[9] ^ 0x1b);
                messageChars[20] = (char) (messageChars[9] ^ 0x3d);
                messageChars[5] = (char) (messageChars[9] ^ 0x24);
                messageChars[3] = (char) (messageChars[2] ^ 5);
                messageChars[28] = (char) (messageChars[23] ^ 0x11);
                messageChars[18] = (char) (messageChars[5] ^ 2);
                messageChars[8] = (char) (messageChars[3] ^ 1);
                messageChars[27] = (char) (messageChars[17] ^ 0x1f);
                messageChars[14] = (char) (messageChars[27] ^ 2);
                messageChars[7] = (char) (messageChars[22] ^ 0);
                messageChars[12] = (char) (messageChars[23] ^ 0x48);
                messageChars[10] = (char) (messageChars[18] ^ 1);
                messageChars[24] = (char) (messageChars[10] ^ 0x4f);
                messageChars[13] = (char) (messageChars[23] ^ 0x49);
                messageChars[16] = (char) (messageChars[3] ^ 0x44);
                messageChars[4] = (char) (messageChars[7] ^ 0x33);
                messageChars[15] = (char) (messageChars[25] ^ 0x5e);
                messageChars[26] = (char) (messageChars[25] ^ 1);
                // The response text is appended after the 29 fixed characters.
                String message = new String(messageChars).intern().concat(rspText);
                // A 12-slot tag for the success log, built in the same dependency order.
                char[] tagChars = new char[12];
                tagChars[0] = (char) (0x696e ^ 0x693b);
                tagChars[6] = (char) (tagChars[0] ^ 0x32);
                tagChars[1] = (char) (tagChars[6] ^ 0x15);
                tagChars[9] = (char) (tagChars[0] ^ 0x3c);
                tagChars[7] = (char) (tagChars[0] ^ 0x30);
                tagChars[3] = (char) (tagChars[7] ^ 0x2c);
                tagChars[8] = (char) (tagChars[0] ^ 3);
                tagChars[11] = (char) (tagChars[9] ^ 0x1e);
                tagChars[2] = (char) (tagChars[11] ^ 0x1b);
                tagChars[10] = (char) (tagChars[7] ^ 0);
                tagChars[4] = (char) (tagChars[3] ^ 0x24);
                tagChars[5] = (char) (tagChars[3] ^ 0x28);
                // Success is only logged; any extra work on a finished load would have to be added
                // here.
                LogUtils.logDebug(new String(tagChars).intern(), message);
            }
        };
        // The service is first fetched here, on the first load rather than at construction. The
        // business id is passed again as the second argument alongside the request.
        getImageService().loadImage(request, businessId);
    }

    /**
     * Each call starts a separate request through loadImage with no placeholder; nothing in the
     * shown code cancels an earlier request on the same view.
     */
    public void setImageUrl(String url) {
        loadImage(url, null);
    }

}

/*
 * Bridges two H5 actions to Android media capture and media picking, then reports the chosen media
 * back as JSON. handleEvent stores the H5BridgeContext and requests runtime permissions through
 * RxPermissions; when they are granted, launchCamera or launchFilePicker reads the options into
 * fields and starts an activity. Before starting it, each launcher registers this object with
 * GooseJSApiProxyBuilder.putResult under its request code. onGetResult then works on a pool
 * thread: it sends a cancel reply, or it builds one JSON entry per returned uri through
 * buildMediaResult, buildImageResult and buildVideoResult. The option fields, fileUri, outputUri
 * and bridgeContext are shared between the launch and result phases, so each event overwrites the
 * state of any earlier pending request.
 */
package com.drabevia.mpaas.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.util.MediaUtil;
import cn.com.drabevia.goose.util.PoolThreadUtil;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.imagepicker.ImageMetadata;
import com.imagepicker.Options;
import com.imagepicker.Utils;
import com.imagepicker.VideoMetadata;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Collections;
import java.util.List;

import strings.NativeBridge;

public class ImagePickerEventHandler extends GooseJSApiProxyBuilder.AgreeOnH5ActivityResult implements GooseH5EventHandler {

    /**
     * Set on every handleEvent and used for every reply. launchCamera, launchFilePicker and
     * sendResult set it back to null, and onGetResult ignores results while it is null.
     */
    private H5BridgeContext bridgeContext;
    private Uri fileUri;
    /**
     * 0 when the option is absent; both limits go unchanged to MediaUtil.compressImage.
     */
    private int maxWidth;
    private int maxHeight;
    /**
     * A fraction from the params scaled to a percentage and truncated, e.g. 0.5 becomes 50; 100
     * when absent. Only buildMediaResult passes it to compression.
     */
    private int quality;
    /**
     * Boxed flags are unboxed when read, so a launch method must set them before any result is
     * built. compress defaults to true.
     */
    private Boolean compress;
    private Boolean includeBase64;
    private Boolean includeExif;
    private Boolean saveToPhotos;
    Options options;
    /** Uri handed to the capture intent as its output target */
    Uri outputUri;

    /**
     * Sent from onGetResult whenever the launched activity returns anything other than RESULT_OK.
     */
    static JSONObject canceledResult() {
        JSONObject jsonMap = new JSONObject();
        jsonMap.put(NativeBridge.decode(2911), true);
        return jsonMap;
    }

    /**
     * The code is always stored; the message key is added only for a non-null message, so
     * errorResult(errCameraUnavailable, null) holds a single entry.
     */
    static JSONObject errorResult(String errorCode, String errorMsg) {
        JSONObject jsonMap = new JSONObject();
        jsonMap.put(NativeBridge.decode(2912), errorCode);
        if (errorMsg != null) {
            jsonMap.put(NativeBridge.decode(2913), errorMsg);
        }
        return jsonMap;
    }

    /**
     * Guards run in order: camera hardware, a top activity, camera permission, then write
     * permission when saving to photos on API 28 or lower. Each failure sends one error reply and
     * returns before any file or intent is created.
     */
    private void launchCamera(JSONObject param) {
        int requestCode = 0;
        final Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();

        if (!Utils.isCameraAvailable(applicationContext)) {
            this.bridgeContext.sendBridgeResult(errorResult(Utils.errCameraUnavailable, null));
            return;
        }

        // The top activity comes from a reference whose get() can yield null, which is why the
        // next check exists.
        final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();

        if (activity == null) {
            this.bridgeContext.sendBridgeResult(errorResult(Utils.errOthers, NativeBridge.decode(2914)));
            return;
        }

        if (!Utils.isCameraPermissionFulfilled(applicationContext, activity)) {
            this.bridgeContext.sendBridgeResult(errorResult(Utils.errOthers, Utils.cameraPermissionDescription));
            return;
        }

        this.bridgeContext = this.bridgeContext;

        // Each option falls back to its default only when its key is missing from the params.
        includeBase64 = (param.containsKey(NativeBridge.decode(2915))) ? param.getBoolean(NativeBridge.decode(2915)) : false;
        includeExif = (param.containsKey(NativeBridge.decode(2916))) ? param.getBoolean(NativeBridge.decode(2916)) : false;
        maxWidth = (param.containsKey(NativeBridge.decode(2917))) ? param.getInteger(NativeBridge.decode(2917)) : 0;
        maxHeight = (param.containsKey(NativeBridge.decode(2918))) ? param.getInteger(NativeBridge.decode(2918)) : 0;
        saveToPhotos = (param.containsKey(NativeBridge.decode(2919))) ? param.getBoolean(NativeBridge.decode(2919)) : false;

        int videoDuration = (param.containsKey(NativeBridge.decode(2920))) ? param.getInteger(NativeBridge.decode(2920)) : 0;

        compress = (param.containsKey(NativeBridge.decode(2921))) ? param.getBoolean(NativeBridge.decode(2921)) : true;

        boolean forceBase64 = false;

        final String mediaType = (param.containsKey(NativeBridge.decode(2922))) ? param.getString(NativeBridge.decode(2922)) : NativeBridge.decode(2923);

        String cameraType = param.getString(NativeBridge.decode(2924));
        // Front facing is the default: an empty or missing value keeps it, as does one equal to
        // the expected value after lowercasing. Any other value turns it off.
        boolean isFrontFacing = true;
        if (!TextUtils.isEmpty(cameraType) && !cameraType.toLowerCase().equals(NativeBridge.decode(2925))) {
            isFrontFacing = false;
        }
        String selectionLimitString = NativeBridge.decode(2926);
        // forceBase64 is set only on an exact, case-sensitive match. It then makes Utils.setFrontCamera adjust
        // the capture intent.
        if (!TextUtils.isEmpty(param.getString(selectionLimitString)) && param.getString(selectionLimitString).equals(NativeBridge.decode(2927))) {
            forceBase64 = true;
        }

        quality = (param.containsKey(NativeBridge.decode(2928))) ? (int)(param.getDouble(NativeBridge.decode(2928)) * 100) : 100;

        // Checked against the activity. It only matters for the saveToPhotos check on API 28 (P)
        // or lower.
        boolean permissionGranted = ContextCompat.checkSelfPermission(activity, NativeBridge.decode(2929)) == PackageManager.PERMISSION_GRANTED;
        if (saveToPhotos && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !permissionGranted) {
            this.bridgeContext.sendBridgeResult(errorResult(Utils.errPermission, null));
            return;
        }

        // Only an exact match with Utils.mediaTypeVideo takes the video branch; every other value,
        // including the default, captures a photo.
        if (mediaType.equals(Utils.mediaTypeVideo)) {
            // 13002 must match the video case in onGetResult and isRequestCode.
            requestCode = 13002;
            Intent cameraIntent = new Intent(NativeBridge.decode(2930));

            if (isFrontFacing) {
                // The same extra key carries 1 for front facing and 0 otherwise.
                cameraIntent.putExtra(NativeBridge.decode(2931), 1);
            } else {
                cameraIntent.putExtra(NativeBridge.decode(2931), 0);
            }

            // The duration extra is added only for a positive value, so the default 0 leaves the
            // camera app's own limit.
            if (videoDuration > 0) {
                cameraIntent.putExtra(NativeBridge.decode(2932), videoDuration);
            }

            final File videoFile = Utils.createFile(applicationContext, NativeBridge.decode(2933));
            // The capture app writes through outputUri, while fileUri points at the same file as a
            // plain file uri for reporting.
            outputUri = Utils.createUri(videoFile, applicationContext);

            if (forceBase64) {
                Utils.setFrontCamera(cameraIntent);
            }

            fileUri = Uri.fromFile(videoFile);
            cameraIntent.putExtra(NativeBridge.decode(2936), outputUri);

            // Both grants let the receiving camera app read and write the uri passed as its output
            // target.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            try {
                // Registration comes before startActivityForResult so the result can be routed
                // back to onGetResult. If no activity handles the intent, the reply is sent at
                // once and bridgeContext is cleared so a stray result is ignored.
                GooseJSApiProxyBuilder.putResult(requestCode, this);
                activity.startActivityForResult(cameraIntent, requestCode);
            }
            catch (ActivityNotFoundException ex) {
                this.bridgeContext.sendBridgeResult(errorResult(Utils.errOthers, ex.getMessage()));
                this.bridgeContext = null;
            }
        } else {
            // The photo branch mirrors the video one without the facing and duration extras. 13001
            // is the only code whose cancel deletes the file.
            requestCode = 13001;
            Intent cameraIntent = new Intent(NativeBridge.decode(2934));
            final File imageFile = Utils.createFile(applicationContext, NativeBridge.decode(2935));
            outputUri = Utils.createUri(imageFile, applicationContext);

            if (forceBase64) {
                Utils.setFrontCamera(cameraIntent);
            }

            fileUri = Uri.fromFile(imageFile);
            cameraIntent.putExtra(NativeBridge.decode(2936), outputUri);

            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            try {
                GooseJSApiProxyBuilder.putResult(requestCode, this);
                activity.startActivityForResult(cameraIntent, requestCode);
            }
            catch (ActivityNotFoundException ex) {
                this.bridgeContext.sendBridgeResult(errorResult(Utils.errOthers, ex.getMessage()));
                this.bridgeContext = null;
            }
        }
    }

    /**
     * Only the top activity is checked; no camera or storage-write guard applies here. It reads
     * the same option keys as launchCamera, plus a selection limit that defaults to 0.
     */
    private void launchFilePicker(JSONObject param) {
        final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        if (activity == null) {
            this.bridgeContext.sendBridgeResult(errorResult(Utils.errOthers, NativeBridge.decode(2937)));
            return;
        }

        includeBase64 = (param.containsKey(NativeBridge.decode(2938))) ? param.getBoolean(NativeBridge.decode(2938)) : false;
        includeExif = (param.containsKey(NativeBridge.decode(2939))) ? param.getBoolean(NativeBridge.decode(2939)) : false;
        maxWidth = (param.containsKey(NativeBridge.decode(2940))) ? param.getInteger(NativeBridge.decode(2940)) : 0;
        maxHeight = (param.containsKey(NativeBridge.decode(2941))) ? param.getInteger(NativeBridge.decode(2941)) : 0;
        saveToPhotos = (param.containsKey(NativeBridge.decode(2942))) ? param.getBoolean(NativeBridge.decode(2942)) : false;

        int videoDuration = (param.containsKey(NativeBridge.decode(2943))) ? param.getInteger(NativeBridge.decode(2943)) : 0;

        compress = (param.containsKey(NativeBridge.decode(2944))) ? param.getBoolean(NativeBridge.decode(2944)) : true;

        int selectionLimit = (param.containsKey(NativeBridge.decode(2945))) ? param.getInteger(NativeBridge.decode(2945)) : 0;
        final String mediaType = param.containsKey(NativeBridge.decode(2946)) ? param.getString(NativeBridge.decode(2946)) : NativeBridge.decode(2947);

        final boolean multiple = (selectionLimit == 1) ? true : false;
        // Both flags false means the mixed-type branch below.
        final boolean showImages = mediaType.equals(Utils.mediaTypePhoto);
        final boolean showVideos = mediaType.equals(Utils.mediaTypeVideo);

        quality = (param.containsKey(NativeBridge.decode(2948))) ? (int)(param.getDouble(NativeBridge.decode(2948)) * 100) : 100;

        Intent photoPickerIntent;
        // The intent action depends on multiple and on the media type being exactly photo or
        // video; all other cases use a second action plus a category.
        if (multiple && (showImages || showVideos)) {
            photoPickerIntent = new Intent(NativeBridge.decode(2949));
        }
        else {
            photoPickerIntent = new Intent(NativeBridge.decode(2950));
            photoPickerIntent.addCategory(NativeBridge.decode(2951));
        }

        if (!multiple) {
            photoPickerIntent.putExtra(NativeBridge.decode(2952), true);
        }

        // Photo and video each set their own type. Any other media type sets a general type and
        // passes both specific types as an extra array.
        if (showImages) {
            photoPickerIntent.setType(NativeBridge.decode(2953));
        } else if (showVideos) {
            photoPickerIntent.setType(NativeBridge.decode(2954));
        } else {
            photoPickerIntent.setType(NativeBridge.decode(2955));
            String[] mimeTypes = {NativeBridge.decode(2953), NativeBridge.decode(2954)};
            photoPickerIntent.putExtra(NativeBridge.decode(2956), mimeTypes);
        }

        // Must match the library case in onGetResult and isRequestCode.
        final int requestCode = 13003;

         try {
             GooseJSApiProxyBuilder.putResult(requestCode, this);
             activity.startActivityForResult(photoPickerIntent, requestCode);
         }
         catch (ActivityNotFoundException ex) {
             this.bridgeContext.sendBridgeResult(errorResult(Utils.errOthers, ex.getMessage()));
             this.bridgeContext = null;
         }
    }

    /**
     * Returns two action names as this handler's event filter.
     */
    @Override
    public String[] getFilterActions() {
        return new String[]{
            NativeBridge.decode(2957),
            NativeBridge.decode(2958)
        };
    }

    /**
     * React Native events are never handled here; false is always returned.
     */
    @Override
    public boolean handleRNEvent(String action, ReadableMap params, Callback callback) {
        return false;
    }

    /**
     * The original size, dimensions, file name, uri string and metadata are all taken before the
     * optional compression. Mime type and base64 come from the compressed uri when compress is
     * set. Compression here uses a fixed quality of 60, and the new size is stored under a second
     * key.
     */
    JSONObject buildImageResult(Uri uri, Options options, Context context) {
        String fileName = uri.getLastPathSegment();
        ImageMetadata imageMetadata = new ImageMetadata(uri, context);
        // Index 0 is the width and index 1 the height, as read below.
        int[] dimensions = MediaUtil.getImageSize(uri, context);
        JSONObject image = new JSONObject();

        Double size = MediaUtil.getFileSize(uri, context);
        image.put(NativeBridge.decode(2959), size);

        // Captured before compress can reassign uri, so the reported uri is the input one.
        String uriStr = uri.toString();
        if (compress) {
            uri = MediaUtil.compressImage(uri, context, maxWidth, maxHeight, 60);
            size = MediaUtil.getFileSize(uri, context);
            image.put(NativeBridge.decode(2960), size);
        }
        image.put(NativeBridge.decode(2961), uriStr);
        image.put(NativeBridge.decode(2962), fileName);
        String type = MediaUtil.getMimeTypeFromUrl(uri);
        image.put(NativeBridge.decode(2963), type);

        Integer width = dimensions[0];
        image.put(NativeBridge.decode(2964), width);
        Integer height = dimensions[1];
        image.put(NativeBridge.decode(2965), height);

        // Uses the same key as the type put above, so this getMimeType value is the one the result
        // keeps.
        String mimeType = MediaUtil.getMimeType(uri, context);
        image.put(NativeBridge.decode(2963), mimeType);

        if (includeBase64) {
            // The string joins a prefix, the mime type, a separator and the encoded content of the
            // current uri.
            String base64 = NativeBridge.decode(2966) + MediaUtil.getMimeType(uri, context) + NativeBridge.decode(2967) + MediaUtil.encodeUriToBase64(uri, context);
            image.put(NativeBridge.decode(2968), base64);
        }

        // Adds the metadata date time and repeats the file name under a second key.
        if (includeExif) {
            String exif = imageMetadata.getDateTime();
            image.put(NativeBridge.decode(2969), exif);
            image.put(NativeBridge.decode(2970), fileName);
        }

        return image;
    }

    /**
     * bridgeContext is replaced before the action is matched, so even an unmatched action
     * overwrites it. For the two matched actions the method returns true at once, and the reply
     * arrives later from the permission consumer.
     */
    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        int sdkVersion = Build.VERSION.SDK_INT;

        String action = h5Event.getAction();
        this.bridgeContext = h5BridgeContext;
        final JSONObject params = h5Event.getParam();

        if (NativeBridge.decode(2971).equals(action)) {
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();

            String mediaType = (params.containsKey(NativeBridge.decode(2975))) ? params.getString(NativeBridge.decode(2975)) : NativeBridge.decode(2976);
            String[] mPermissionList = null;
            // On API 33 (TIRAMISU) and above, video asks for four permissions and any other type
            // for two; below 33 three are requested. The first entry is shared by all lists.
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                if (mediaType.equals(Utils.mediaTypeVideo)) {
                    mPermissionList = new String[]{NativeBridge.decode(2977), NativeBridge.decode(2974), NativeBridge.decode(2978), NativeBridge.decode(2979)};
                } else {
                    mPermissionList = new String[]{NativeBridge.decode(2977), NativeBridge.decode(2974)};
                }
            } else {
                mPermissionList = new String[]{NativeBridge.decode(2977), NativeBridge.decode(2973), NativeBridge.decode(2972)};
            }
            RxPermissions rxPermissions = new RxPermissions(activity);
            // RxPermissions emits a single combined result, true only when every listed permission
            // is granted.
            rxPermissions.request(mPermissionList).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {
                        launchCamera(params);
                    } else {
                        // A denial replies with error code -2 and does not clear bridgeContext.
                        PublicCallBackUtils.sendErrorMessage(null, bridgeContext, -2, NativeBridge.decode(10340));
                    }
                }
            });
            return true;
        }

        if (NativeBridge.decode(2980).equals(action)) {
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            String[] mPermissionList = null;
            // The picker asks for one permission on API 33 and above, otherwise two, drawn from
            // the same entries as the camera lists.
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                mPermissionList = new String[]{NativeBridge.decode(2974)};
            } else {
                mPermissionList = new String[]{NativeBridge.decode(2973), NativeBridge.decode(2972)};
            }
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(mPermissionList).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {
                        launchFilePicker(params);
                    } else {
                        PublicCallBackUtils.sendErrorMessage(null, bridgeContext, -2, NativeBridge.decode(10404));
                    }
                }
            });
            return true;
        }
        // Any other action is left to other handlers.
        return false;
    }

    /**
     * Each uri is tested as an image first, then as a video. One uri of neither kind throws and
     * discards the whole list, and sendResult turns that into an error reply. An empty list yields
     * a reply holding an empty array.
     */
    JSONObject buildMediaResult(List<Uri> uris, Context context) throws RuntimeException {
        JSONArray resultList = new JSONArray();

        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (MediaUtil.isImage(uri, context)) {
                // Uris whose scheme contains this value go through Utils.getAppSpecificStorageUri before compression.
                if (uri.getScheme().contains(NativeBridge.decode(2981))) {
                    uri = Utils.getAppSpecificStorageUri(uri, context);
                }
                // Images are compressed here with the requested quality, and buildImageResult may
                // compress the output again at 60 when compress is set.
                resultList.add(buildImageResult(MediaUtil.compressImage(uri, context, maxWidth, maxHeight, quality), options, context));
            } else if (MediaUtil.isVideo(uri, context)) {
                resultList.add(buildVideoResult(uri, options, context));
            } else {
                throw new RuntimeException(NativeBridge.decode(2982));
            }
        }

        // The array of per-item objects is wrapped under one key.
        JSONObject reply = new JSONObject();
        reply.put(NativeBridge.decode(2983), resultList);
        return reply;
    }

    /**
     * Videos are neither compressed nor base64 encoded. Width, height, duration, bitrate and the
     * optional date time all come from VideoMetadata for the uri.
     */
    JSONObject buildVideoResult(Uri uri, Options options, Context context) {
        String fileName = uri.getLastPathSegment();
        JSONObject video = new JSONObject();
        VideoMetadata videoMetadata = new VideoMetadata(uri, context);

        String uriStr = uri.toString();
        video.put(NativeBridge.decode(2984), uriStr);

        Double size = MediaUtil.getFileSize(uri, context);
        video.put(NativeBridge.decode(2985), size);

        Integer width = videoMetadata.getWidth();
        video.put(NativeBridge.decode(2986), width);

        Integer height = videoMetadata.getHeight();
        video.put(NativeBridge.decode(2987), height);
        video.put(NativeBridge.decode(2988), fileName);

        String mimeType = MediaUtil.getMimeType(uri, context);
        video.put(NativeBridge.decode(2989), mimeType);

        Integer duration = videoMetadata.getDuration();
        video.put(NativeBridge.decode(2990), duration);

        Integer bitrate = videoMetadata.getBitrate();
        video.put(NativeBridge.decode(2991), bitrate);

        if (includeExif) {
            String exif = videoMetadata.getDateTime();
            video.put(NativeBridge.decode(2992), exif);
            video.put(NativeBridge.decode(2993), fileName);
        }
        return video;
    }

    /**
     * Runs on the thread that calls it, the pool thread from onGetResult. Any RuntimeException
     * becomes an error reply with its message, and finally always clears bridgeContext so only one
     * reply per request is sent this way.
     */
    void sendResult(List<Uri> uris) {
        try {
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            bridgeContext.sendBridgeResult(buildMediaResult(uris, context));
        } catch (RuntimeException err) {
            bridgeContext.sendBridgeResult(errorResult(Utils.errOthers, err.getMessage()));
        } finally {
            this.bridgeContext = null;
        }
    }

    /**
     * Results with unknown codes, or arriving with no pending bridge context, are dropped. All
     * other work, including compression and encoding, runs on the PoolThreadUtil executor.
     */
    @Override
    public void onGetResult(int requestCode, final int resultCode, final Intent data) {
        if (!isRequestCode(requestCode) || bridgeContext == null) {
            return;
        }

        PoolThreadUtil.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // On cancel or failure only the photo capture file is removed; video captures and
                // picker results send the cancel reply with nothing deleted.
                if (resultCode != Activity.RESULT_OK) {
                    switch (requestCode) {
                        case 13001:
                            // Delete the temporary file
                            File file = new File(fileUri.getPath());
                            file.delete();
                            break;
                    }
                    bridgeContext.sendBridgeResult(canceledResult());
                } else {
                    final Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
                    switch (requestCode) {
                        case 13002: // Video
                        case 13001: // Image
                            // When saveToPhotos is set, the output is copied to a public directory
                            // whose path depends on whether it was video or photo. The reply still
                            // reports fileUri.
                            if (saveToPhotos) {
                                String realPath = NativeBridge.decode(10241);
                                if (requestCode == 13002) {
                                    realPath = NativeBridge.decode(10240);
                                }
                                Utils.saveToPublicDirectory(outputUri, context, realPath);
                            }
                            sendResult(Collections.singletonList(fileUri));
                            break;
                        case 13003: // Image or video from library
                            // Library results take their uris from the returned intent and pass
                            // through the same image/video classification.
                            sendResult(MediaUtil.getUrisFromIntent(data));
                            break;
                    }
                }
            }
        });
    }

    /**
     * This must list every code passed to putResult, or onGetResult ignores that
     * result.
     */
    static boolean isRequestCode(int requestCode) {
        // 13001 is photo capture, 13002 video capture and 13003 the library picker; every other
        // code returns false.
        switch (requestCode) {
            case 13003:
            case 13002:
            case 13001:
                return true;
        }
        return false;
    }
}

package com.bea.plugin.tools;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the system share intent for the share plugin. A target package ("who") sends straight to
 * that app; without one the system chooser is shown and ShareChooserPendingIntent records the
 * component the user picks.
 */
public class SocialSharingUtil {

    /**
     * Shares the title, text and files (URIs as given) through ACTION_SEND or ACTION_SEND_MULTIPLE.
     * Returns false when no activity takes the intent.
     */
    public static boolean shareContent(Activity activity, String title, String describe, List<String> path, String who) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(path.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, describe);
        if (path.isEmpty()) {
            intent.setType("text/plain");
        } else if (path.size() == 1) {
            intent.setType(getMimeType(path.get(0)));
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path.get(0)));
        } else {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String p : path) {
                uris.add(Uri.parse(p));
            }
            intent.setType("*/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            if (!TextUtils.isEmpty(who)) {
                intent.setPackage(who);
                activity.startActivity(intent);
            } else {
                Intent receiver = new Intent(activity, ShareChooserPendingIntent.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, receiver,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                activity.startActivity(Intent.createChooser(intent, title, pendingIntent.getIntentSender()));
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * A mini-program share needs the program's app key and id; with both given, the content goes to
     * the target app like any other share.
     */
    public static boolean shareMiniProgram(Activity activity, String title, String describe, List<String> path, String who,
                                           String appKey, String miniProgramId) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(miniProgramId)) {
            return false;
        }
        return shareContent(activity, title, describe, path, who);
    }

    /**
     * Share with a message, subject, files and a link, under the given chooser title: the link is
     * appended to the message and the rest goes through shareContent.
     */
    public static boolean share(Activity activity, String message, String subject, List<String> files, String url,
                                String chooserTitle) {
        String text = TextUtils.isEmpty(url) ? message : message + " " + url;
        return shareContent(activity, TextUtils.isEmpty(chooserTitle) ? subject : chooserTitle, text, files, null);
    }

    /** The last segment of a path: the file's name. */
    public static String getFileName(String path) {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** The MIME type for the file extension of path, or application/octet-stream when unknown. */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = TextUtils.isEmpty(extension) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }
}

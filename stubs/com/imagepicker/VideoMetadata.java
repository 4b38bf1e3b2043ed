/* Stand-in for the React Native image picker library (com.imagepicker, not served): a video's size, length and rate. */
package com.imagepicker;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class VideoMetadata {
    private Integer width;
    private Integer height;
    private Integer duration;
    private Integer bitrate;
    private String dateTime;

    public VideoMetadata(Uri uri, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            width = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            Integer millis = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            duration = millis == null ? null : Math.round(millis / 1000f);
            bitrate = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            dateTime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
        } catch (RuntimeException e) {
            // an unreadable video leaves every value null
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static Integer number(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    public String getDateTime() {
        return dateTime;
    }
}

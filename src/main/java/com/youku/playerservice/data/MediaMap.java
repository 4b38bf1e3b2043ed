/*
 * Maps stream-type strings to MediaFormat entries holding a numeric format code, an H.265 flag, a
 * switch index and a VR type. The map is built once by the static initializer from a fixed list.
 * getFormatByStreamType returns the code, getMedia hides H.265 entries the device may not use, and
 * getMediaH264 hides every H.265 entry. H.265 use is allowed by a PlayerEgg override, by a decode
 * setting given through setDecode, or by a per-tier switch array given through setH265Switch. All
 * state is static and shared across the process.
 */
package com.youku.playerservice.data;

import android.text.TextUtils;

import com.alipay.player.util.Logger;
import com.alipay.player.util.PlayerEgg;
import com.alipay.uplayer.MediaPlayerProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class MediaMap {
    public static final int H265_HD2_SWITCH = 0;
    public static final int H265_HD3_SWITCH = 0;
    public static final int H265_HD_SWITCH = 0;
    public static final int H265_SD_SWITCH = 0;
    private static final String TAG = null;
    public static final int VR_TYPE_EAC = 0;
    public static final int VR_TYPE_NORMAL = 0;
    public static final int VR_TYPE_NUO = 0;
    /**
     * When this equals the one fixed string checked in supporth265, every H.265 entry is allowed;
     * null, empty or any other value leaves the choice to the switch array.
     */
    private static String mDecode = null;
    /**
     * Starts as four zeros, so until setH265Switch is called the switch path denies every H.265
     * entry.
     */
    private static int[] mH265Switch = new int[4];
    protected static Map<String, MediaFormat> sMediaMap;

    /**
     * The shorter constructors leave h265SwitchIndex and vrType at 0.
     */
    public static class MediaFormat {
        public int format;
        public boolean h265;
        /**
         * Index into mH265Switch; it only matters when h265 is true.
         */
        public int h265SwitchIndex;
        public boolean hd3Support;
        public String streamType;
        public int vrType;

        public MediaFormat(String streamType, int format, boolean h265) {
            this.streamType = streamType;
            this.format = format;
            this.h265 = h265;
        }

        @Override
        public String toString() {
            return NativeBridge.getString(7363) + this.streamType + '\'' + NativeBridge.getString(7364) + this.format + NativeBridge.getString(7365) + this.h265 + NativeBridge.getString(7366) + this.h265SwitchIndex + NativeBridge.getString(7367) + this.hd3Support + NativeBridge.getString(7368) + this.vrType + '}';
        }

        public MediaFormat(String streamType, int format, boolean h265, int h265SwitchIndex) {
            this.streamType = streamType;
            this.format = format;
            this.h265 = h265;
            this.h265SwitchIndex = h265SwitchIndex;
        }

        public MediaFormat(String streamType, int format, boolean h265, int h265SwitchIndex, int vrType) {
            this.streamType = streamType;
            this.format = format;
            this.h265 = h265;
            this.h265SwitchIndex = h265SwitchIndex;
            this.vrType = vrType;
        }
    }

    static {
        NativeBridge.init(MediaMap.class, 414);
        init();
    }

    public static int getFormatByStreamType(String streamType) {
        MediaFormat mediaFormat;
        // Returns -1 both when the map is not built and when the stream type is unknown.
        if (sMediaMap == null || (mediaFormat = sMediaMap.get(streamType)) == null) {
            return -1;
        }
        return mediaFormat.format;
    }

    public static MediaFormat getMedia(String streamType) {
        // Unlike getFormatByStreamType this does not guard against a null map; it relies on the
        // static initializer having built it.
        MediaFormat mediaFormat = sMediaMap.get(streamType);
        // Returns null for an unknown type, the entry for a non-H.265 type, and an H.265 entry
        // only when supporth265 allows it.
        if (mediaFormat == null || !mediaFormat.h265 || supporth265(mediaFormat)) {
            return mediaFormat;
        }
        return null;
    }

    public static MediaFormat getMediaH264(String streamType) {
        MediaFormat mediaFormat = sMediaMap.get(streamType);
        // Returns the entry for a non-H.265 type and null for an unknown type or any H.265 entry,
        // whatever the switches say.
        if (mediaFormat == null || !mediaFormat.h265) {
            return mediaFormat;
        }
        return null;
    }

    /**
     * Holds 35 entries. H.265 entries use switch index 0 for format 2, 1 for format 1, 2 for
     * format 0 and 3 for formats 4 and 99. The last sixteen entries carry VR type 1 or 2, eight
     * each.
     */
    protected static List<MediaFormat> getMediaList() {
        ArrayList<MediaFormat> arrayList = new ArrayList<>();
        arrayList.add(new MediaFormat(NativeBridge.getString(25822), 5, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25823), 2, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25824), 2, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25825), 1, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25826), 0, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25827), 0, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25828), 4, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25829), 4, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25830), 99, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25831), 99, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25832), 2, true, 0));
        arrayList.add(new MediaFormat(NativeBridge.getString(25833), 1, true, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25834), 0, true, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25835), 4, true, 3));
        arrayList.add(new MediaFormat(NativeBridge.getString(25836), 99, true, 3));
        arrayList.add(new MediaFormat(NativeBridge.getString(25837), 99, true, 3));
        arrayList.add(new MediaFormat(NativeBridge.getString(25838), 99, true, 3));
        arrayList.add(new MediaFormat(NativeBridge.getString(25839), 99, true, 3));
        arrayList.add(new MediaFormat(NativeBridge.getString(25840), 9, false));
        arrayList.add(new MediaFormat(NativeBridge.getString(25841), 2, false, 0, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25842), 2, true, 0, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25843), 1, false, 0, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25844), 1, true, 1, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25845), 0, false, 0, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25846), 0, true, 2, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25847), 4, false, 0, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25848), 4, true, 3, 1));
        arrayList.add(new MediaFormat(NativeBridge.getString(25849), 2, false, 0, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25850), 2, true, 0, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25851), 1, false, 0, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25852), 1, true, 1, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25853), 0, false, 0, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25854), 0, true, 2, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25855), 4, false, 0, 2));
        arrayList.add(new MediaFormat(NativeBridge.getString(25856), 4, true, 3, 2));
        return arrayList;
    }

    protected static void init() {
        // Builds the map only once; if two entries share a stream type, the later one wins.
        if (sMediaMap == null) {
            sMediaMap = new HashMap<>(10);
            for (MediaFormat mediaFormat : getMediaList()) {
                sMediaMap.put(mediaFormat.streamType, mediaFormat);
            }
        }
    }

    public static void setDecode(String decode) {
        mDecode = decode;
    }

    public static void setH265Switch(int[] h265Switch) {
        // Stores the caller's array as is; an index beyond a shorter array makes supporth265
        // return false.
        mH265Switch = h265Switch;
    }

    private static boolean supporth265(MediaFormat mediaFormat) {
        // The checks run in order, and either override returns true before the null check, even
        // for a null entry.
        if (PlayerEgg.getInstance().isUseH265()) {
            return true;
        }
        if (!TextUtils.isEmpty(mDecode) && mDecode.equals(NativeBridge.getString(25857))) {
            return true;
        }
        if (mediaFormat == null) {
            return false;
        }
        // For example, with mH265Switch {0,1,0,0}, an entry with index 1 gives h265Switch[1] == 1
        // and index != 3, so the result is true; index 0 gives false.
        int[] h265Switch = mH265Switch;
        int index = mediaFormat.h265SwitchIndex;
        if (index < 0 || index >= h265Switch.length) {
            return false;
        }
        String message = NativeBridge.getString(25858) + mediaFormat.streamType + NativeBridge.getString(25859) + index + NativeBridge.getString(25860) + h265Switch[index];
        Logger.d(NativeBridge.getString(25861), message);
        if (h265Switch[index] != 1) {
            return false;
        }
        // The HD3 switch additionally needs player support
        if (index != 3 || MediaPlayerProxy.isHD3Supported()) {
            return true;
        }
        return false;
    }

    public static String getDolbyStreamType() {
        return NativeBridge.getString(25821);
    }
}

/*
 * Stand-in for a part of the UPS answer (outside code; UPS is the video play-info server): plain
 * public fields under the answer's own names, filled from the answer's JSON.
 */
package com.youku.upsplayer.module;

public class Video {
    public long id;
    public String encodeid;
    public String title;
    public String category_letter_id;
    public SubCategories[] subcategories;
    public double seconds;
    public String transfer_mode;
    public String[] type;
    public String vrType;
    public String logo;
    public String ctype;
    public int category_id;
    /** Stream types by audio language. */
    public java.util.Map<String, java.util.List<String>> stream_types;

    public java.util.List<String> getStreamByLanguage(String language) {
        return stream_types == null ? null : stream_types.get(language);
    }
}

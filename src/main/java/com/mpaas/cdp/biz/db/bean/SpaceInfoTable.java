/*
 * ORMLite row mapping for one ad space: every @DatabaseField becomes a column of the table
 * AdDataBaseHelper creates. id is generated by the database, and spaceCode carries a unique
 * constraint, so no two rows can share a space code. The string constants are filled by
 * NativeBridge in the static block. toString renders every column plus modifyTime, and compareTo
 * ranks entries by whether they have an appId and whether viewId equals a looked-up default view.
 */
package com.mpaas.cdp.biz.db.bean;

import android.text.TextUtils;

import com.alibaba.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

import strings.NativeBridge;

/**
 * database mapping of SpaceInfo
 */
public class SpaceInfoTable implements Serializable, Comparable<SpaceInfoTable> {
    public static final String ID                             = null;
    public static final String SPACECODE                      = null;
    public static final String VIEWID                         = null;
    public static final String H5VIEWID                       = null;
    public static final String APPID                          = null;
    public static final String SPACEOBJECTLIST                = null;
    public static final String LOCALRULELIST                  = null;
    public static final String LOCATION                       = null;
    public static final String TYPE                           = null;
    public static final String HEIGHT                         = null;
    public static final String UPDATEPOLICY                   = null;
    public static final String SPACEUPDATEPOLICY_ALWAYS       = null;
    public static final String SPACEUPDATEPOLICY_TIMER        = null;
    public static final String SPACEUPDATEPOLICY_ONCE         = null;
    public static final String SPACEUPDATEPOLICY_NEVER        = null;
    public static final String REQRPCTIME                     = null;
    public static final String MULTISTYLE                     = null;
    public static final String ROTATIONTIME                   = null;
    public static final String DISPLAYMAX                     = null;
    public static final String CLOSE                          = null;
    public static final String EXTINFO                        = null;

    /**
     * Autoincrement id
     */
    @DatabaseField(generatedId = true)
    public int         id;
    /**
     * space code, unique key
     */
    @DatabaseField(unique = true)
    public String      spaceCode;
    /**
     * Compared case-insensitively against the default view in compareTo; a match adds 1 to the
     * entry's score.
     */
    @DatabaseField
    public String      viewId;
    @DatabaseField
    public String      h5ViewId;
    /**
     * compareTo adds 10 to the score when this is null or empty, so entries without an appId sort
     * after those that have one.
     */
    @DatabaseField
    public String      appId;
    @DatabaseField
    public String      spaceObjectList;
    @DatabaseField
    public String      localRuleList;
    /**
     * location for space
     */
    @DatabaseField
    public String      location;
    @DatabaseField
    public int         height;
    @DatabaseField
    public long        reqRpcTime;
    @DatabaseField
    public String      multiStyle;
    @DatabaseField
    public int         rotationTime;
    @DatabaseField
    public boolean     close;
    @DatabaseField
    public int      displayMaxCount;
    @DatabaseField
    public String      extInfo;

    public long         modifyTime = 0;

    // the constants above are assigned here at class initialization
    static {
        NativeBridge.initConstants(SpaceInfoTable.class, 713);
    }

    @Override
    public String toString() {
        // Each label comes from a NativeBridge lookup. String fields get a closing single quote
        // after the value, while numeric and boolean fields do not, and a final '}' ends the text.
        // Null strings print as null.
        StringBuilder builder = new StringBuilder(NativeBridge.lookup(39927));
        builder.append(id);
        builder.append(NativeBridge.lookup(39928)).append(spaceCode).append('\'');
        builder.append(NativeBridge.lookup(39929)).append(viewId).append('\'');
        builder.append(NativeBridge.lookup(39930)).append(appId).append('\'');
        builder.append(NativeBridge.lookup(39931)).append(h5ViewId).append('\'');
        builder.append(NativeBridge.lookup(39932)).append(spaceObjectList).append('\'');
        builder.append(NativeBridge.lookup(39933)).append(localRuleList).append('\'');
        builder.append(NativeBridge.lookup(39934)).append(location).append('\'');
        builder.append(NativeBridge.lookup(39935)).append(height);
        builder.append(NativeBridge.lookup(39936)).append(reqRpcTime);
        builder.append(NativeBridge.lookup(39937)).append(multiStyle).append('\'');
        builder.append(NativeBridge.lookup(39938)).append(rotationTime);
        builder.append(NativeBridge.lookup(39939)).append(close);
        builder.append(NativeBridge.lookup(39940)).append(displayMaxCount);
        builder.append(NativeBridge.lookup(39941)).append(extInfo).append('\'');
        builder.append(NativeBridge.lookup(39942)).append(modifyTime);
        builder.append('}');
        return builder.toString();
    }

    /**
     * The four possible scores give this ascending order: appId set with another view (0), appId
     * set with the default view (1), no appId with another view (10), no appId with the default
     * view (11). Entries with equal scores compare as 0 whatever their other fields hold.
     */
    @Override
    public int compareTo(SpaceInfoTable other) {
        // Scores an entry as 10 when appId is empty or null, plus 1 when viewId matches def_view
        // ignoring case. otherScore holds other's score and thisScore holds this entry's score. A
        // null other throws NullPointerException.
        int otherScore = 0;
        if (TextUtils.isEmpty(other.appId)) {
            otherScore += 10;
        }
        // Looked up once and used for both scores, so the two entries are measured against the
        // same view.
        String def_view = NativeBridge.lookup(39926);
        if (def_view.equalsIgnoreCase(other.viewId)) {
            otherScore += 1;
        }
        int thisScore = 0;
        if (TextUtils.isEmpty(appId)) {
            thisScore += 10;
        }
        if (def_view.equalsIgnoreCase(viewId)) {
            thisScore += 1;
        }
        // Returns this entry's score minus other's, so lower scores sort first. E.g. this has an
        // appId and the matching view (score 1), other has no appId and another view (score 10): 1 -
        // 10 = -9, so this sorts first.
        return thisScore - otherScore;
    }
}

/*
 * Keeps the list of definitions offered for a video plus two selected entries, the one being shown
 * and the real one. addDefinition fills the list and rejects entries whose quality is already
 * present. findDefinition turns a definition string into a quality through DefinitionUtils and
 * returns the first stored entry with that quality. The list and both selections are plain mutable
 * references shared with callers, and nothing here keeps the showing or real entry in step with
 * the list.
 */
package com.alipay.mobile.beehive.video.base;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DefinitionInfo {
    /**
     * Starts as an empty ArrayList, so addDefinition works without a prior call to
     * setDefinitionList.
     */
    private List<Definition> mDefinitionList = new ArrayList<Definition>();
    private Definition mShowingDefinition;  //正在显示的清晰度
    private Definition mRealDefinition;     //真实的清晰度

    /**
     * Returns the live list, not a copy, so anything added through it skips the quality check in
     * addDefinition.
     */
    public List<Definition> getDefinitionList() {
        return mDefinitionList;
    }
    /**
     * Stores the caller's list by reference. After a null list, addDefinition throws
     * NullPointerException, while findDefinition returns null.
     */
    public void setDefinitionList(List<Definition> mDefinitionList) {
        this.mDefinitionList = mDefinitionList;
    }
    public Definition getShowingDefinition() {
        return mShowingDefinition;
    }
    public void setShowingDefinition(Definition mShowingDefinition) {
        this.mShowingDefinition = mShowingDefinition;
    }
    public Definition getRealDefinition() {
        return mRealDefinition;
    }
    public void setRealDefinition(Definition mRealDefinition) {
        this.mRealDefinition = mRealDefinition;
    }

    /**
     * Ignores null and keeps the first entry for each quality. For example, with qualities [1, 2],
     * adding another 2 leaves the list unchanged and adding 3 gives [1, 2, 3]. The scan reads
     * item.quality, so the list must hold no null items.
     */
    public void addDefinition(Definition def){
        if(def == null){
            return;
        }
        boolean isDuplicate = false;
        for (Definition item : mDefinitionList) {
            if(item.quality == def.quality){
                isDuplicate = true;
                break;
            }
        }
        if(!isDuplicate){
            mDefinitionList.add(def);
        }
    }

    /**
     * Returns null for a null or empty string, for a null or empty list, or when no entry matches.
     * Null items are skipped, and the first match in list order wins.
     */
    public Definition findDefinition(String defStr){
        if(TextUtils.isEmpty(defStr)) {
            return null;
        }
        // The converted value is compared directly against each item's quality field.
        int quality = DefinitionUtils.defToQualityInt(defStr);
        if(mDefinitionList != null && mDefinitionList.size() > 0) {
            for(Definition item : mDefinitionList) {
                if(item != null){
                    if(item.quality == quality){
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Prints the whole list through each Definition.toString, followed by the showing definition;
     * the real definition is not included. The labels are built from XORed char arrays in the same
     * way as in Definition.
     */
    @Override
    public String toString() {
        char[] cs = new char[31];
        cs[29] = (char) (0x7b58 ^ 0x7b2c);
        cs[22] = (char) (cs[29] ^ 0);
        cs[18] = (char) (cs[29] ^ 0x12);
        cs[4] = (char) (cs[18] ^ 8);
        cs[5] = (char) (cs[22] ^ 0x1d);
        cs[14] = (char) (cs[22] ^ 0xf);
        cs[8] = (char) (cs[29] ^ 0x1b);
        cs[15] = (char) (cs[22] ^ 0x19);
        cs[2] = (char) (cs[5] ^ 0xf);
        cs[28] = (char) (cs[8] ^ 0x1c);
        cs[13] = (char) (cs[8] ^ 0);
        cs[19] = (char) (cs[29] ^ 0x1d);
        cs[30] = (char) (cs[22] ^ 0x49);
        cs[16] = (char) (cs[5] ^ 0x2d);
        cs[21] = (char) (cs[28] ^ 0x1a);
        cs[26] = (char) (cs[29] ^ 0x38);
        cs[23] = (char) (cs[29] ^ 0x1d);
        cs[24] = (char) (cs[14] ^ 0x14);
        cs[20] = (char) (cs[16] ^ 0x2a);
        cs[11] = (char) (cs[16] ^ 0x2a);
        cs[17] = (char) (cs[28] ^ 0x16);
        cs[1] = (char) (cs[24] ^ 0xa);
        cs[25] = (char) (cs[1] ^ 0xb);
        cs[9] = (char) (cs[15] ^ 3);
        cs[27] = (char) (cs[19] ^ 0);
        cs[6] = (char) (cs[29] ^ 0);
        cs[12] = (char) (cs[4] ^ 8);
        cs[10] = (char) (cs[6] ^ 0x3d);
        cs[0] = (char) (cs[19] ^ 0x2d);
        cs[7] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[13] ^ 6);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(mDefinitionList);
        char[] cs1 = new char[21];
        cs1[15] = (char) (0xffffdafd ^ 0xffffda94);
        cs1[10] = (char) (cs1[15] ^ 0x2d);
        cs1[16] = (char) (cs1[15] ^ 0x1d);
        cs1[17] = (char) (cs1[15] ^ 0);
        cs1[18] = (char) (cs1[16] ^ 0x1b);
        cs1[7] = (char) (cs1[17] ^ 0);
        cs1[4] = (char) (cs1[7] ^ 1);
        cs1[3] = (char) (cs1[7] ^ 0x3a);
        cs1[11] = (char) (cs1[7] ^ 0xc);
        cs1[8] = (char) (cs1[16] ^ 0x1a);
        cs1[20] = (char) (cs1[11] ^ 0x58);
        cs1[13] = (char) (cs1[3] ^ 0x3a);
        cs1[2] = (char) (cs1[8] ^ 3);
        cs1[5] = (char) (cs1[15] ^ 6);
        cs1[6] = (char) (cs1[11] ^ 0x12);
        cs1[12] = (char) (cs1[16] ^ 0x12);
        cs1[1] = (char) (cs1[3] ^ 0x73);
        cs1[9] = (char) (cs1[1] ^ 0x47);
        cs1[19] = (char) (cs1[7] ^ 7);
        cs1[0] = (char) (cs1[4] ^ 0x44);
        cs1[14] = (char) (cs1[4] ^ 6);
        return builder.append(new String(cs1).intern()).append(mShowingDefinition).append('}').toString();
    }
}

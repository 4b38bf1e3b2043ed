/*
 * Turns a command-type resource response into release entities and hands them to the shared
 * release center. processResInfo logs the incoming info, then copies each item's id, version,
 * type, MD5, URL and content into a DynamicReleaseEntity that carries the response version. It
 * passes the whole list in one processEntities call. The two private helpers exist only to build
 * the tag and message prefix for that debug log.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.cmd;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.DynamicReleaseCenterOperator;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.IResOperator;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.RequestInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import java.util.ArrayList;
import java.util.List;

public class CmdOperator implements IResOperator {
    @Override
    public void processResInfo(Context context, RequestInfo requestInfo, DynamicResourceInfo info,
                               List<DynamicResourceItem> items) {
        // The tag and message text come from the two char builders below. Their seed arguments are
        // fixed arithmetic, so changing either expression changes every character of the logged
        // text. The info object is joined by string concatenation, so its toString output appears
        // in the log.
        LoggerFactory.getTraceLogger().debug(new String(xorKeyedTag(783625662 - 76036564 - 10)).intern(), new String(
                xorKeyedChars(1941650328 - 1358990402 - 79)).intern() + info);
        // bizType is an enum and name() gives its constant name. A null info, bizType or items
        // list throws here or at the pre-sizing below, so nothing reaches the release center.
        String bizType = info.bizType.name();
        String version = info.version;
        // The list is sized to the item count because exactly one entity is added per item. An
        // empty items list still leads to a processEntities call with an empty list.
        List<DynamicReleaseEntity> entities = new ArrayList<DynamicReleaseEntity>(items.size());
        for (DynamicResourceItem item : items) {
            // Every entity gets the response-level version rather than a per-item one, and the
            // last two constructor arguments are left null.
            entities.add(new DynamicReleaseEntity(version,
                    item.resId,
                    item.resVersion,
                    item.resType,
                    item.fileMD5,
                    item.fileUrl,
                    item.fileContent,
                    null,
                    null
            ));
        }
        // There is one batch call per response: the release center receives the biz type name, the
        // version, a literal 0 and the entity list, with the two trailing arguments null.
        DynamicReleaseCenterOperator.getInstance(context)
                .processEntities(bizType, version, 0,
                        entities,
                        null,
                        null
                );
    }

    /**
     * Fills a 14-char array. Only index 10 depends directly on the seed, XORed with a constant.
     * Every other slot is an XOR of an already-filled slot with a fixed byte, so the assignment
     * order must stay as is, and a different seed shifts the whole result.
     */
    private char[] xorKeyedTag(int seed) {
        char[] chars = new char[14];
        chars[10] = (char) (0xfffff385 ^ seed);
        chars[4] = (char) (chars[10] ^ 0x08);
        chars[5] = (char) (chars[4] ^ 0x04);
        chars[9] = (char) (chars[10] ^ 0x09);
        chars[7] = (char) (chars[9] ^ 0x3E);
        chars[2] = (char) (chars[9] ^ 0x02);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x2A);
        chars[8] = (char) (chars[10] ^ 0x00);
        chars[13] = (char) (chars[4] ^ 0x08);
        chars[6] = (char) (chars[8] ^ 0x06);
        chars[3] = (char) (chars[0] ^ 0x25);
        chars[11] = (char) (chars[0] ^ 0x25);
        chars[1] = (char) (chars[9] ^ 0x15);
        return chars;
    }

    /**
     * Uses the same scheme for 24 chars. Index 20 comes from the seed, and each later assignment
     * reads only slots set on earlier lines, so reordering would read an unset zero char.
     */
    private char[] xorKeyedChars(int seed) {
        char[] chars = new char[24];
        chars[20] = (char) (0xffffaf69 ^ seed);
        chars[15] = (char) (chars[20] ^ 0x47);
        chars[22] = (char) (chars[15] ^ 0x46);
        chars[2] = (char) (chars[15] ^ 0x46);
        chars[8] = (char) (chars[15] ^ 0x44);
        chars[16] = (char) (chars[8] ^ 0x4D);
        chars[11] = (char) (chars[8] ^ 0x03);
        chars[3] = (char) (chars[22] ^ 0x0C);
        chars[0] = (char) (chars[2] ^ 0x1F);
        chars[4] = (char) (chars[3] ^ 0x06);
        chars[1] = (char) (chars[3] ^ 0x11);
        chars[9] = (char) (chars[3] ^ 0x07);
        chars[12] = (char) (chars[2] ^ 0x09);
        chars[5] = (char) (chars[9] ^ 0x17);
        chars[23] = (char) (chars[3] ^ 0x5E);
        chars[18] = (char) (chars[11] ^ 0x4E);
        chars[10] = (char) (chars[16] ^ 0x69);
        chars[13] = (char) (chars[20] ^ 0x01);
        chars[14] = (char) (chars[15] ^ 0x01);
        chars[6] = (char) (chars[20] ^ 0x1D);
        chars[21] = (char) (chars[13] ^ 0x09);
        chars[7] = (char) (chars[21] ^ 0x25);
        chars[17] = (char) (chars[20] ^ 0x54);
        chars[19] = (char) (chars[23] ^ 0x54);
        return chars;
    }
}

package com.alipay.mobile.common.transport.http;

import android.text.TextUtils;
import com.alipay.mobile.common.transport.monitor.DataContainer;
import com.alipay.mobile.common.transport.utils.DataItemsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * HTTP worker for resource requests that records failure details in the transport context's data
 * container.
 */
public class ResourceHttpWorker extends HttpWorker {
    private static volatile HashMap<String, Integer> statusCodeMap = new HashMap<>();
    private boolean dtnFailureRecorded = false;

    /**
     * Records the failure in the current data container, copies one extension entry of the
     * exception when present, and clears entries left over from the previous attempt.
     */
    private void recordHttpException(HttpException e) {
        // Every key in this method is built one character at a time from XOR constants, so
        // changing any constant changes the key that is written or removed.
        DataContainer currentDataContainer = mTransportContext.getCurrentDataContainer();
        char[] cs = new char[8];
        cs[2] = (char) (0xffffccf3 ^ 0xffffccbd);
        cs[6] = (char) (cs[2] ^ 0x19);
        cs[5] = (char) (cs[6] ^ 0x18);
        cs[3] = (char) (cs[2] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x1b);
        cs[4] = (char) (cs[3] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 0xa);
        cs[0] = (char) (cs[1] ^ 0x10);
        String s = new String(cs).intern();
        char[] cs1 = {(char) (0x6769 ^ 0x673d)};
        // Written with the "anyway" variant, so this marker is stored on every failure whatever
        // the container already holds.
        DataItemsUtil.putDataItem2ContainerAnyway(currentDataContainer, s, new String(cs1).intern());
        Map<String, String> extMap = e.getExtMap();
        // An exception without an extension map adds nothing beyond the marker above.
        if (extMap != null) {
            char[] cs2 = new char[15];
            cs2[6] = (char) (0xffffa7d1 ^ 0xffffa786);
            cs2[11] = (char) (cs2[6] ^ 0x16);
            cs2[9] = (char) (cs2[6] ^ 5);
            cs2[5] = (char) (cs2[11] ^ 0xe);
            cs2[1] = (char) (cs2[6] ^ 3);
            cs2[2] = (char) (cs2[5] ^ 1);
            cs2[7] = (char) (cs2[9] ^ 0x1c);
            cs2[12] = (char) (cs2[9] ^ 1);
            cs2[14] = (char) (cs2[12] ^ 0x1d);
            cs2[3] = (char) (cs2[14] ^ 0x11);
            cs2[8] = (char) (cs2[12] ^ 0xc);
            cs2[10] = (char) (cs2[11] ^ 4);
            cs2[4] = (char) (cs2[3] ^ 0x1b);
            cs2[0] = (char) (cs2[1] ^ 0x10);
            cs2[13] = (char) (cs2[12] ^ 0x1c);
            String s1 = new String(cs2).intern();
            // Only a non-empty value is copied, so a present but empty entry never overwrites data
            // in the container.
            if (extMap.containsKey(s1)) {
                String s2 = extMap.get(s1);
                if (!TextUtils.isEmpty(s2)) {
                    DataItemsUtil.putDataItem2ContainerAnyway(mTransportContext.getCurrentDataContainer(), s1, s2);
                }
            }
        }
        // From here on, entries left by an earlier attempt are removed one by one, so they are not
        // reported together with this failure.
        DataContainer currentDataContainer1 = mTransportContext.getCurrentDataContainer();
        char[] cs2 = new char[8];
        cs2[4] = (char) (0xffffabf9 ^ 0xffffabad);
        cs2[3] = (char) (cs2[4] ^ 0xb);
        cs2[2] = (char) (cs2[4] ^ 7);
        cs2[1] = (char) (cs2[4] ^ 0x1a);
        cs2[0] = (char) (cs2[4] ^ 0x10);
        cs2[6] = (char) (cs2[2] ^ 0x1e);
        cs2[7] = (char) (cs2[1] ^ 0xb);
        cs2[5] = (char) (cs2[4] ^ 0x1d);
        DataItemsUtil.removeFromDataContainer(currentDataContainer1, new String(cs2).intern());
        DataContainer currentDataContainer2 = mTransportContext.getCurrentDataContainer();
        char[] cs3 = new char[8];
        cs3[0] = (char) (0xffffc74c ^ 0xffffc718);
        cs3[5] = (char) (cs3[0] ^ 0x1d);
        cs3[2] = (char) (cs3[5] ^ 0x19);
        cs3[4] = (char) (cs3[0] ^ 0);
        cs3[3] = (char) (cs3[5] ^ 0x16);
        cs3[1] = (char) (cs3[3] ^ 0x1c);
        cs3[6] = (char) (cs3[2] ^ 0x1d);
        cs3[7] = (char) (cs3[5] ^ 0xc);
        DataItemsUtil.removeFromDataContainer(currentDataContainer2, new String(cs3).intern());
        DataContainer currentDataContainer3 = mTransportContext.getCurrentDataContainer();
        char[] cs4 = new char[8];
        cs4[3] = (char) (0xffffceaf ^ 0xffffcef0);
        cs4[0] = (char) (cs4[3] ^ 0xc);
        cs4[2] = (char) (cs4[3] ^ 0x13);
        cs4[4] = (char) (cs4[2] ^ 0x18);
        cs4[6] = (char) (cs4[0] ^ 0x1e);
        cs4[1] = (char) (cs4[2] ^ 0x1f);
        cs4[5] = (char) (cs4[1] ^ 0x1a);
        cs4[7] = (char) (cs4[0] ^ 0x16);
        DataItemsUtil.removeFromDataContainer(currentDataContainer3, new String(cs4).intern());
        DataContainer currentDataContainer4 = mTransportContext.getCurrentDataContainer();
        char[] cs5 = new char[2];
        cs5[0] = (char) (0x7439 ^ 0x747d);
        cs5[1] = (char) (cs5[0] ^ 0x10);
        // This removal uses a two-character key, unlike the longer keys around it.
        DataItemsUtil.removeFromDataContainer(currentDataContainer4, new String(cs5).intern());
        DataContainer currentDataContainer5 = mTransportContext.getCurrentDataContainer();
        char[] cs6 = new char[9];
        cs6[5] = (char) (0x2ade ^ 0x2a90);
        cs6[3] = (char) (cs6[5] ^ 0x1a);
        cs6[4] = (char) (cs6[3] ^ 1);
        cs6[0] = (char) (cs6[3] ^ 0x1a);
        cs6[7] = (char) (cs6[5] ^ 0xb);
        cs6[2] = (char) (cs6[3] ^ 0);
        cs6[8] = (char) (cs6[4] ^ 0x19);
        cs6[6] = (char) (cs6[4] ^ 0x1b);
        cs6[1] = (char) (cs6[5] ^ 0xb);
        DataItemsUtil.removeFromDataContainer(currentDataContainer5, new String(cs6).intern());
        DataContainer currentDataContainer6 = mTransportContext.getCurrentDataContainer();
        char[] cs7 = new char[8];
        cs7[2] = (char) (0xffff9f13 ^ 0xffff9f5c);
        cs7[3] = (char) (cs7[2] ^ 0x1b);
        cs7[6] = (char) (cs7[2] ^ 0);
        cs7[0] = (char) (cs7[2] ^ 0x1f);
        cs7[7] = (char) (cs7[2] ^ 3);
        cs7[5] = (char) (cs7[0] ^ 0x13);
        cs7[4] = (char) (cs7[6] ^ 0);
        cs7[1] = (char) (cs7[7] ^ 0x1e);
        DataItemsUtil.removeFromDataContainer(currentDataContainer6, new String(cs7).intern());
        DataContainer currentDataContainer7 = mTransportContext.getCurrentDataContainer();
        char[] cs8 = new char[11];
        cs8[9] = (char) (0xfffffdff ^ 0xfffffdac);
        cs8[7] = (char) (cs8[9] ^ 0x1b);
        cs8[3] = (char) (cs8[9] ^ 0x14);
        cs8[8] = (char) (cs8[3] ^ 8);
        cs8[2] = (char) (cs8[7] ^ 0x1a);
        cs8[0] = (char) (cs8[9] ^ 7);
        cs8[10] = (char) (cs8[0] ^ 0);
        cs8[6] = (char) (cs8[0] ^ 0xb);
        cs8[4] = (char) (cs8[7] ^ 0xd);
        cs8[5] = (char) (cs8[8] ^ 0x1b);
        cs8[1] = (char) (cs8[4] ^ 4);
        DataItemsUtil.removeFromDataContainer(currentDataContainer7, new String(cs8).intern());
        DataContainer currentDataContainer8 = mTransportContext.getCurrentDataContainer();
        char[] cs9 = new char[10];
        cs9[7] = (char) (0x64cf ^ 0x6480);
        cs9[2] = (char) (cs9[7] ^ 0xa);
        cs9[8] = (char) (cs9[2] ^ 1);
        cs9[4] = (char) (cs9[8] ^ 0x16);
        cs9[6] = (char) (cs9[2] ^ 6);
        cs9[3] = (char) (cs9[4] ^ 0);
        cs9[1] = (char) (cs9[3] ^ 0xd);
        cs9[9] = (char) (cs9[2] ^ 0);
        cs9[5] = (char) (cs9[8] ^ 0x1b);
        cs9[0] = (char) (cs9[3] ^ 7);
        String s1 = new String(cs9).intern();
        // This entry is read before it is removed below; swapping those two steps would lose the
        // value that is copied.
        String dataItem = currentDataContainer8.getDataItem(s1);
        // Moves the value under a different key before the original entry is removed
        if (!TextUtils.isEmpty(dataItem)) {
            DataContainer currentDataContainer9 = mTransportContext.getCurrentDataContainer();
            char[] cs10 = new char[14];
            cs10[9] = (char) (0x591a ^ 0x5945);
            cs10[0] = (char) (cs10[9] ^ 0xf);
            cs10[7] = (char) (cs10[0] ^ 2);
            cs10[12] = (char) (cs10[0] ^ 0x14);
            cs10[13] = (char) (cs10[9] ^ 0x1a);
            cs10[2] = (char) (cs10[7] ^ 0x17);
            cs10[11] = (char) (cs10[12] ^ 0xb);
            cs10[6] = (char) (cs10[0] ^ 0x15);
            cs10[10] = (char) (cs10[6] ^ 6);
            cs10[8] = (char) (cs10[0] ^ 2);
            cs10[5] = (char) (cs10[12] ^ 0x1b);
            cs10[3] = (char) (cs10[8] ^ 0xd);
            cs10[4] = (char) (cs10[13] ^ 0x10);
            cs10[1] = (char) (cs10[3] ^ 0xd);
            DataItemsUtil.putDataItem2ContainerAnyway(currentDataContainer9, new String(cs10).intern(), dataItem);
        }
        // The original key is removed whether or not a value was copied, so after this method only
        // the new key can hold it.
        DataItemsUtil.removeFromDataContainer(mTransportContext.getCurrentDataContainer(), s1);
        DataContainer currentDataContainer9 = mTransportContext.getCurrentDataContainer();
        char[] cs10 = new char[10];
        cs10[7] = (char) (0x3fd ^ 0x3b3);
        cs10[0] = (char) (cs10[7] ^ 0x1b);
        cs10[8] = (char) (cs10[7] ^ 8);
        cs10[5] = (char) (cs10[8] ^ 0x19);
        cs10[3] = (char) (cs10[7] ^ 0x1c);
        cs10[2] = (char) (cs10[0] ^ 0x10);
        cs10[6] = (char) (cs10[0] ^ 0x1c);
        cs10[1] = (char) (cs10[3] ^ 0xd);
        cs10[9] = (char) (cs10[7] ^ 1);
        cs10[4] = (char) (cs10[2] ^ 0x17);
        DataItemsUtil.removeFromDataContainer(currentDataContainer9, new String(cs10).intern());
    }

    /**
     * Copies the value of one request header into the performance map under two keys.
     */
    private void collectPerfHeaders() {
        // A request with no header list leaves the performance map unchanged.
        ArrayList<Header> headers = mOriginRequest.getHeaders();
        if (headers == null) {
            return;
        }
        for (Header header : headers) {
            String name = header.getName();
            char[] cs = new char[13];
            cs[6] = (char) (0x7780 ^ 0x77ad);
            cs[9] = (char) (cs[6] ^ 0x5d);
            cs[1] = (char) (cs[6] ^ 0);
            cs[7] = (char) (cs[6] ^ 0x59);
            cs[2] = (char) (cs[9] ^ 0x1d);
            cs[10] = (char) (cs[2] ^ 0x1d);
            cs[3] = (char) (cs[6] ^ 0x4c);
            cs[4] = (char) (cs[3] ^ 0x12);
            cs[5] = (char) (cs[1] ^ 0x5e);
            cs[0] = (char) (cs[2] ^ 0x15);
            cs[12] = (char) (cs[6] ^ 0x49);
            cs[8] = (char) (cs[1] ^ 0x4c);
            cs[11] = (char) (cs[10] ^ 0x19);
            // The match is exact and case-sensitive. A header with a null name never matches,
            // because TextUtils.equals returns false when only one side is null.
            if (!TextUtils.equals(new String(cs).intern(), name)) {
                continue;
            }
            // The same header value is stored under two separate keys, so readers of either key
            // see it.
            Map<String, String> perfMap = getTransportContext().perfMap;
            String value = header.getValue();
            char[] cs1 = new char[6];
            cs1[2] = (char) (0x531b ^ 0x534b);
            cs1[3] = (char) (cs1[2] ^ 0);
            cs1[4] = (char) (cs1[2] ^ 0x19);
            cs1[5] = (char) (cs1[2] ^ 0x14);
            cs1[1] = (char) (cs1[3] ^ 0x11);
            cs1[0] = (char) (cs1[3] ^ 4);
            DataItemsUtil.putData2Map(perfMap, new String(cs1).intern(), value);
            Map<String, String> perfMap1 = getTransportContext().perfMap;
            String value1 = header.getValue();
            char[] cs2 = new char[6];
            cs2[2] = (char) (0x18d7 ^ 0x1887);
            cs2[0] = (char) (cs2[2] ^ 0x11);
            cs2[4] = (char) (cs2[2] ^ 0x19);
            cs2[3] = (char) (cs2[0] ^ 0x1e);
            cs2[1] = (char) (cs2[2] ^ 0);
            cs2[5] = (char) (cs2[1] ^ 0x14);
            DataItemsUtil.putData2Map(perfMap1, new String(cs2).intern(), value1);
            // Only the first matching header is used; any later header with the same name is
            // ignored.
            break;
        }
    }

}

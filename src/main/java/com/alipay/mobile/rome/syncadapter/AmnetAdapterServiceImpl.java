package com.alipay.mobile.rome.syncadapter;

import com.alipay.mobile.common.amnet.api.model.AmnetPost;
import com.alipay.mobile.common.transportext.biz.appevent.AmnetEventNotify;
import com.alipay.mobile.common.transportext.biz.mmtp.amnetadapt.AmnetHelper;
import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobilegw.amnet.core.linkserver.netmodel.MmtpReportMsg;
import com.alipay.mobilegw.amnet.core.linkserver.netmodel.MmtpReportMsgType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmnetAdapterServiceImpl extends AmnetAdapterService {

    private final static String logTag = AmnetAdapterServiceImpl.class.getName();

    public AmnetAdapterServiceImpl() {
        // Fill in the values of AmnetAdapterService.LinkConstant
        AmnetAdapterService.LinkConstant.STATE_BROKEN = 0;
        AmnetAdapterService.LinkConstant.STATE_LINKING = 1;
        AmnetAdapterService.LinkConstant.STATE_CONNECTED = 2;
        AmnetAdapterService.LinkConstant.STATE_HANDSHAKING = 3;
        AmnetAdapterService.LinkConstant.STATE_ESTABLISHED = 4;
        AmnetAdapterService.LinkConstant.STATE_SHUTTING = 5;
        char[] cArr = new char[15];
        cArr[0] = (char) (15363 ^ 15433);
        cArr[5] = (char) (cArr[0] ^ '\t');
        cArr[11] = (char) (cArr[0] ^ '$');
        cArr[9] = (char) (cArr[11] ^ '\u0001');
        cArr[1] = (char) (cArr[0] ^ '\u001c');
        cArr[12] = (char) (cArr[0] ^ '/');
        cArr[14] = (char) (cArr[0] ^ '>');
        cArr[10] = (char) (cArr[0] ^ '$');
        cArr[6] = (char) (cArr[1] ^ '\u0006');
        cArr[8] = (char) (cArr[1] ^ '5');
        cArr[2] = (char) (cArr[11] ^ '#');
        cArr[7] = (char) (cArr[10] ^ 'N');
        cArr[3] = (char) (cArr[6] ^ 'p');
        cArr[13] = (char) (cArr[1] ^ '5');
        cArr[4] = (char) (cArr[5] ^ '\u0017');
        AmnetAdapterService.LinkConstant.RPT_JVM_TCP_INIT = new String(cArr).intern();
        char[] cArr2 = new char[17];
        cArr2[9] = (char) (6781 ^ 6684);
        cArr2[0] = (char) (cArr2[9] ^ 43);
        cArr2[3] = (char) (cArr2[0] ^ 106);
        cArr2[8] = (char) (cArr2[9] ^ 9);
        cArr2[1] = (char) (cArr2[0] ^ 28);
        cArr2[6] = (char) (cArr2[9] ^ 45);
        cArr2[15] = (char) (cArr2[1] ^ 61);
        cArr2[11] = (char) (cArr2[6] ^ 40);
        cArr2[14] = (char) (cArr2[9] ^ 0);
        cArr2[7] = (char) (cArr2[15] ^ 75);
        cArr2[13] = (char) (cArr2[8] ^ 0);
        cArr2[4] = (char) (cArr2[1] ^ 5);
        cArr2[5] = (char) (cArr2[9] ^ 50);
        cArr2[16] = (char) (cArr2[9] ^ 4);
        cArr2[12] = (char) (cArr2[5] ^ 32);
        cArr2[10] = (char) (cArr2[11] ^ 10);
        cArr2[2] = (char) (cArr2[9] ^ 44);
        AmnetAdapterService.LinkConstant.RPT_JVM_SSL_INIT = new String(cArr2).intern();
        char[] cArr3 = new char[15];
        cArr3[10] = (char) (28451 ^ 28497);
        cArr3[6] = (char) (cArr3[10] ^ 29);
        cArr3[4] = (char) (cArr3[10] ^ 45);
        cArr3[5] = (char) (cArr3[10] ^ 20);
        cArr3[13] = (char) (cArr3[10] ^ 27);
        cArr3[12] = (char) (cArr3[6] ^ 48);
        cArr3[14] = (char) (cArr3[6] ^ 31);
        cArr3[2] = (char) (cArr3[4] ^ 43);
        cArr3[7] = (char) (cArr3[6] ^ 29);
        cArr3[11] = (char) (cArr3[14] ^ 20);
        cArr3[9] = (char) (cArr3[6] ^ 14);
        cArr3[1] = (char) (cArr3[4] ^ 50);
        cArr3[3] = (char) (cArr3[10] ^ 2);
        cArr3[0] = (char) (cArr3[2] ^ 25);
        cArr3[8] = (char) (cArr3[5] ^ 17);
        AmnetAdapterService.LinkConstant.MMTP_EXT_FORWARD_IP = new String(cArr3).intern();
        char[] cArr4 = new char[11];
        cArr4[4] = (char) (16538 ^ 16581);
        cArr4[0] = (char) (cArr4[4] ^ 50);
        cArr4[6] = (char) (cArr4[4] ^ 38);
        cArr4[9] = (char) (cArr4[0] ^ 4);
        cArr4[7] = (char) (cArr4[0] ^ 30);
        cArr4[2] = (char) (cArr4[0] ^ 25);
        cArr4[8] = (char) (cArr4[6] ^ 38);
        cArr4[10] = (char) (cArr4[2] ^ 16);
        cArr4[5] = (char) (cArr4[8] ^ 44);
        cArr4[1] = (char) (cArr4[10] ^ 9);
        cArr4[3] = (char) (cArr4[4] ^ 47);
        AmnetAdapterService.LinkConstant.KEY_MMTP_SYS_ID = new String(cArr4).intern();
    }

    @Override
    public int getConnState() {
        return AmnetEventNotify.onSyncGetConnState();
    }

    @Override
    public void sendDataToBizSys(byte[] bytes, Map<String, String> headers, Map<String, String> params) {
        sendPost(bytes, headers, true, params);
    }

    @Override
    public void sendDataToSpanner(byte[] bytes, Map<String, String> params) {
        sendPost(bytes, params, false, null);
    }

    @Override
    public void sendStatisticsInfo2Spanner(List<String> statisticsInfo) {
        byte[] bytes = buildReportBytes(statisticsInfo);
        if (bytes != null && bytes.length > 0) {
            AmnetPost amnetPost = new AmnetPost();
            amnetPost.body = bytes;
            amnetPost.channel = 2;
            amnetPost.toBizSys = false;
            Map<String, String> headers = new HashMap<String, String>();
            char[] cArr = new char[15];
            cArr[0] = (char) (30867 ^ 30945);
            cArr[5] = (char) (cArr[0] ^ 6);
            cArr[4] = (char) (cArr[0] ^ 0);
            cArr[9] = (char) (cArr[5] ^ 19);
            cArr[8] = (char) (cArr[0] ^ 1);
            cArr[6] = (char) (cArr[9] ^ 56);
            cArr[7] = (char) (cArr[0] ^ 31);
            cArr[1] = (char) (cArr[4] ^ 23);
            cArr[10] = (char) (cArr[5] ^ 43);
            cArr[2] = (char) (cArr[6] ^ 47);
            cArr[13] = (char) (cArr[2] ^ 4);
            cArr[14] = (char) (cArr[4] ^ 19);
            cArr[12] = (char) (cArr[14] ^ 0);
            cArr[3] = (char) (cArr[8] ^ 28);
            cArr[11] = (char) (cArr[10] ^ 59);
            String intern = new String(cArr).intern();
            char[] cArr2 = new char[1];
            cArr2[0] = (char) (18939 ^ 18889);
            headers.put(intern, new String(cArr2).intern());
            amnetPost.params = headers;
            AmnetHelper.asyncPost(amnetPost);
            return;
        }
        String tag = logTag;
        char[] cArr3 = new char[39];
        cArr3[12] = (char) (-24203 ^ -24298);
        cArr3[7] = (char) (cArr3[12] ^ '\u0017');
        cArr3[34] = (char) (cArr3[7] ^ 'T');
        cArr3[19] = (char) (cArr3[34] ^ 's');
        cArr3[17] = (char) (cArr3[7] ^ '\u001b');
        cArr3[23] = (char) (cArr3[7] ^ '\u001a');
        cArr3[20] = (char) (cArr3[34] ^ 'P');
        cArr3[26] = (char) (cArr3[7] ^ 'T');
        cArr3[16] = (char) (cArr3[20] ^ '\u0016');
        cArr3[4] = (char) (cArr3[34] ^ 's');
        cArr3[6] = (char) (cArr3[17] ^ '\u000e');
        cArr3[28] = (char) (cArr3[12] ^ '\u0002');
        cArr3[11] = (char) (cArr3[6] ^ '\b');
        cArr3[29] = (char) (cArr3[17] ^ '\u001b');
        cArr3[24] = (char) (cArr3[29] ^ '\u0011');
        cArr3[38] = (char) (cArr3[17] ^ '\u0003');
        cArr3[3] = (char) (cArr3[16] ^ '\u0002');
        cArr3[0] = (char) (cArr3[3] ^ 23);
        cArr3[31] = (char) (cArr3[23] ^ 'N');
        cArr3[22] = (char) (cArr3[11] ^ '\u0007');
        cArr3[5] = (char) (cArr3[28] ^ 21);
        cArr3[35] = (char) (cArr3[28] ^ 15);
        cArr3[8] = (char) (cArr3[3] ^ '\r');
        cArr3[33] = (char) (cArr3[0] ^ '\u0000');
        cArr3[30] = (char) (cArr3[23] ^ '\u000f');
        cArr3[25] = (char) (cArr3[7] ^ '\u0006');
        cArr3[37] = (char) (cArr3[7] ^ 24);
        cArr3[27] = (char) (cArr3[17] ^ '\u000b');
        cArr3[14] = (char) (cArr3[5] ^ '=');
        cArr3[1] = (char) (cArr3[27] ^ '\u0001');
        cArr3[2] = (char) (cArr3[22] ^ '\u0000');
        cArr3[18] = (char) (cArr3[20] ^ 'B');
        cArr3[10] = (char) (cArr3[34] ^ 'T');
        cArr3[36] = (char) (cArr3[5] ^ '\u0001');
        cArr3[32] = (char) (cArr3[16] ^ 15);
        cArr3[9] = (char) (cArr3[27] ^ 23);
        cArr3[15] = (char) (cArr3[6] ^ 15);
        cArr3[21] = (char) (cArr3[25] ^ 19);
        cArr3[13] = (char) (cArr3[2] ^ 29);
        LogPrinter.d(tag, new String(cArr3).intern());
    }

    /**
     * 构造上报ID消息
     */
    private static byte[] buildReportBytes(List<String> ids) {
        byte[] reportBytes = null;
        if (ids != null && !ids.isEmpty()) {
            try {
                MmtpReportMsg reportMsg = new MmtpReportMsg();
                reportMsg.type = MmtpReportMsgType.REPORT_RECEIVED_MSG_ID;
                reportMsg.msgIds = ids;
                reportBytes = reportMsg.toByteArray();
            } catch (Exception e) {
                char[] cArr = new char[20];
                cArr[18] = (char) (2574 ^ 2612);
                cArr[17] = (char) (cArr[18] ^ 78);
                cArr[9] = (char) (cArr[17] ^ 6);
                cArr[11] = (char) (cArr[9] ^ 11);
                cArr[4] = (char) (cArr[17] ^ 13);
                cArr[0] = (char) (cArr[17] ^ 19);
                cArr[5] = (char) (cArr[4] ^ 13);
                cArr[19] = (char) (cArr[5] ^ 84);
                cArr[2] = (char) (cArr[4] ^ 13);
                cArr[7] = (char) (cArr[2] ^ 53);
                cArr[16] = (char) (cArr[5] ^ 7);
                cArr[14] = (char) (cArr[2] ^ 56);
                cArr[1] = (char) (cArr[16] ^ 22);
                cArr[8] = (char) (cArr[17] ^ 6);
                cArr[13] = (char) (cArr[11] ^ 0);
                cArr[12] = (char) (cArr[4] ^ 59);
                cArr[15] = (char) (cArr[13] ^ 16);
                cArr[10] = (char) (cArr[4] ^ 24);
                cArr[6] = (char) (cArr[8] ^ 23);
                cArr[3] = (char) (cArr[7] ^ 3);
                String prefix = new String(cArr).intern();
                LogPrinter.e(logTag, prefix + e.getMessage());
            }
        }
        return reportBytes;
    }

    /**
     * @param toBizSys
     *            是否发给业务后台
     */
    private static void sendPost(byte[] content, Map<String, String> params, boolean toBizSys, Map<String, String> headers) {
        AmnetPost amnetPost = new AmnetPost();
        amnetPost.body = content;
        amnetPost.channel = 2;
        amnetPost.header = params;
        amnetPost.toBizSys = toBizSys;
        amnetPost.params = headers;
        AmnetHelper.asyncPost(amnetPost);
    }

}

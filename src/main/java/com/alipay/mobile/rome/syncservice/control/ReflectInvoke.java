/*
 * Starts part of the sync control layer. It first requests the AmnetAdapterService singleton,
 * writes an info log, and then hands a task to SyncExecuteTask. That task logs again and, only
 * when LinkManager reports an MMTP link, initialises the LongLinkEventHandle singleton. Log tags
 * and messages are assembled char by char from XOR chains, so the text exists only at run time. No
 * fields are kept, so calling init again submits another task that repeats the same check and
 * initialisation.
 */
package com.alipay.mobile.rome.syncservice.control;

import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncsdk.connection.LinkManager;
import com.alipay.mobile.rome.syncsdk.connection.LinkType;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;
import com.alipay.mobile.rome.syncservice.event.LongLinkEventHandle;

public class ReflectInvoke {

	/**
	 * The adapter singleton is requested before the task is submitted. It has therefore already
	 * been requested by the time the task checks the link type.
	 */
	public static void init () {
		// 初始化 AmnetAdapterService 实例
		AmnetAdapterService.getInstance();
		// The 13-char tag starts from an XOR of two constants, and each further slot is an XOR of
		// a slot already set. Reading an unset slot would give char zero and alter the text, so
		// the order of these lines matters.
		char[] tagChars = new char[13];
		tagChars[5] = (char) (0xffffa121 ^ 0xffffa142);
		tagChars[2] = (char) (tagChars[5] ^ 5);
		tagChars[11] = (char) (tagChars[5] ^ 8);
		tagChars[0] = (char) (tagChars[5] ^ 0x31);
		tagChars[6] = (char) (tagChars[5] ^ 0x17);
		tagChars[9] = (char) (tagChars[0] ^ 0x24);
		tagChars[10] = (char) (tagChars[2] ^ 9);
		tagChars[7] = (char) (tagChars[6] ^ 0x3d);
		tagChars[1] = (char) (tagChars[5] ^ 6);
		tagChars[4] = (char) (tagChars[0] ^ 0x37);
		tagChars[3] = (char) (tagChars[9] ^ 0x1a);
		tagChars[8] = (char) (tagChars[4] ^ 0xb);
		tagChars[12] = (char) (tagChars[4] ^ 0);
		String tag = new String(tagChars).intern();
		// The 58-char message follows the same rule: slots are filled out of index order, each
		// only after its source slot. The XORs with 0 at slots 32, 7 and 16 copy an existing char.
		char[] msgChars = new char[58];
		msgChars[11] = (char) (0x81f ^ 0x873);
		msgChars[13] = (char) (msgChars[11] ^ 0xf);
		msgChars[56] = (char) (msgChars[11] ^ 3);
		msgChars[29] = (char) (msgChars[56] ^ 0x2e);
		msgChars[3] = (char) (msgChars[29] ^ 0x35);
		msgChars[15] = (char) (msgChars[56] ^ 0x26);
		msgChars[5] = (char) (msgChars[3] ^ 0x54);
		msgChars[42] = (char) (msgChars[3] ^ 0x11);
		msgChars[32] = (char) (msgChars[42] ^ 0);
		msgChars[23] = (char) (msgChars[42] ^ 0xb);
		msgChars[18] = (char) (msgChars[5] ^ 0x4f);
		msgChars[26] = (char) (msgChars[3] ^ 0x54);
		msgChars[38] = (char) (msgChars[42] ^ 0x11);
		msgChars[34] = (char) (msgChars[11] ^ 0x2d);
		msgChars[9] = (char) (msgChars[5] ^ 0x45);
		msgChars[17] = (char) (msgChars[42] ^ 0x13);
		msgChars[40] = (char) (msgChars[42] ^ 0x17);
		msgChars[51] = (char) (msgChars[34] ^ 0x2f);
		msgChars[49] = (char) (msgChars[13] ^ 0x10);
		msgChars[28] = (char) (msgChars[32] ^ 0x45);
		msgChars[21] = (char) (msgChars[9] ^ 0x45);
		msgChars[45] = (char) (msgChars[9] ^ 0xc);
		msgChars[12] = (char) (msgChars[51] ^ 0xb);
		msgChars[52] = (char) (msgChars[40] ^ 0x15);
		msgChars[47] = (char) (msgChars[17] ^ 0x13);
		msgChars[36] = (char) (msgChars[26] ^ 0x41);
		msgChars[7] = (char) (msgChars[28] ^ 0);
		msgChars[43] = (char) (msgChars[17] ^ 4);
		msgChars[44] = (char) (msgChars[12] ^ 0x13);
		msgChars[41] = (char) (msgChars[3] ^ 0x27);
		msgChars[24] = (char) (msgChars[5] ^ 0x49);
		msgChars[14] = (char) (msgChars[24] ^ 0x1d);
		msgChars[4] = (char) (msgChars[7] ^ 0x1a);
		msgChars[55] = (char) (msgChars[40] ^ 6);
		msgChars[31] = (char) (msgChars[56] ^ 1);
		msgChars[2] = (char) (msgChars[49] ^ 0x1a);
		msgChars[0] = (char) (msgChars[44] ^ 0x1f);
		msgChars[53] = (char) (msgChars[13] ^ 0xf);
		msgChars[54] = (char) (msgChars[7] ^ 0x45);
		msgChars[8] = (char) (msgChars[42] ^ 0x37);
		msgChars[16] = (char) (msgChars[31] ^ 0);
		msgChars[30] = (char) (msgChars[49] ^ 0x1e);
		msgChars[46] = (char) (msgChars[4] ^ 0x59);
		msgChars[50] = (char) (msgChars[18] ^ 6);
		msgChars[35] = (char) (msgChars[30] ^ 9);
		msgChars[33] = (char) (msgChars[52] ^ 0x13);
		msgChars[22] = (char) (msgChars[31] ^ 7);
		msgChars[6] = (char) (msgChars[56] ^ 0x34);
		msgChars[48] = (char) (msgChars[34] ^ 0x61);
		msgChars[19] = (char) (msgChars[32] ^ 0xe);
		msgChars[1] = (char) (msgChars[48] ^ 0x4e);
		msgChars[39] = (char) (msgChars[53] ^ 9);
		msgChars[10] = (char) (msgChars[46] ^ 5);
		msgChars[37] = (char) (msgChars[16] ^ 0x1e);
		msgChars[25] = (char) (msgChars[56] ^ 0x1b);
		msgChars[20] = (char) (msgChars[8] ^ 0x37);
		msgChars[27] = (char) (msgChars[2] ^ 0x34);
		msgChars[57] = (char) (msgChars[39] ^ 0xb);
		// intern returns the pooled instance, so repeated init calls share one String object for
		// each tag and message text.
		LogUtils.i(tag, new String(msgChars).intern());

        // The link-type check and the handler setup live inside this Runnable, not on init's own
        // call path. init itself only submits the task.
        SyncExecuteTask.submit(new Runnable() {
            @Override
            public void run() {
                // 仅在 MMTP 链路下初始化长链接事件处理
                char[] tagChars = new char[13];
                // The task builds its own tag and message with the same chained-XOR scheme instead
                // of reusing the strings from init.
                tagChars[10] = (char) (0xfffff3e7 ^ 0xfffff388);
                tagChars[0] = (char) (tagChars[10] ^ 0x3d);
                tagChars[7] = (char) (tagChars[10] ^ 0x26);
                tagChars[3] = (char) (tagChars[7] ^ 0x25);
                tagChars[12] = (char) (tagChars[10] ^ 0xa);
                tagChars[6] = (char) (tagChars[3] ^ 0x18);
                tagChars[1] = (char) (tagChars[10] ^ 0xa);
                tagChars[9] = (char) (tagChars[10] ^ 0x19);
                tagChars[4] = (char) (tagChars[10] ^ 0xa);
                tagChars[2] = (char) (tagChars[1] ^ 3);
                tagChars[5] = (char) (tagChars[3] ^ 0xf);
                tagChars[8] = (char) (tagChars[7] ^ 0x27);
                tagChars[11] = (char) (tagChars[3] ^ 7);
                String tag = new String(tagChars).intern();
                char[] msgChars = new char[29];
                msgChars[23] = (char) (0x1453 ^ 0x143d);
                msgChars[24] = (char) (msgChars[23] ^ 7);
                msgChars[22] = (char) (msgChars[23] ^ 7);
                msgChars[9] = (char) (msgChars[24] ^ 0xc);
                msgChars[25] = (char) (msgChars[24] ^ 0x1d);
                msgChars[17] = (char) (msgChars[22] ^ 0x1f);
                msgChars[28] = (char) (msgChars[22] ^ 0x49);
                msgChars[8] = (char) (msgChars[28] ^ 0x72);
                msgChars[21] = (char) (msgChars[22] ^ 0x49);
                msgChars[26] = (char) (msgChars[8] ^ 0x72);
                msgChars[5] = (char) (msgChars[8] ^ 0x72);
                msgChars[6] = (char) (msgChars[22] ^ 0x32);
                msgChars[2] = (char) (msgChars[22] ^ 0);
                msgChars[13] = (char) (msgChars[22] ^ 0xa);
                msgChars[12] = (char) (msgChars[5] ^ 0x45);
                msgChars[14] = (char) (msgChars[26] ^ 0x54);
                msgChars[27] = (char) (msgChars[26] ^ 0x7d);
                msgChars[11] = (char) (msgChars[13] ^ 0xf);
                msgChars[7] = (char) (msgChars[8] ^ 0x72);
                msgChars[3] = (char) (msgChars[21] ^ 0x54);
                msgChars[4] = (char) (msgChars[13] ^ 0x59);
                msgChars[1] = (char) (msgChars[2] ^ 7);
                msgChars[0] = (char) (msgChars[6] ^ 0x32);
                msgChars[19] = (char) (msgChars[26] ^ 0x4b);
                msgChars[20] = (char) (msgChars[26] ^ 0x45);
                msgChars[16] = (char) (msgChars[23] ^ 0);
                msgChars[18] = (char) (msgChars[26] ^ 0x4f);
                msgChars[10] = (char) (msgChars[22] ^ 0xf);
                msgChars[15] = (char) (msgChars[0] ^ 0x20);
                LogUtils.i(tag, new String(msgChars).intern());

                // For any link type other than MMTP, the task returns right after logging and
                // leaves LongLinkEventHandle untouched.
                if(LinkManager.getImpl().getLinkType() != LinkType.MMTP) {
                    return;
                }

                // This line is reached only on an MMTP link, after the log line above has been
                // written.
                LongLinkEventHandle.getInstance().init();
            }
        });
	}
}

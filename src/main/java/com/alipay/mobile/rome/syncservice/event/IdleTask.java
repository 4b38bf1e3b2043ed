/*
 * Runs as a Runnable. Each run first has TrafficCounter report, then checks the record-count
 * switch in SyncConfigStrategy. When the switch is on, it reads the sync database page count and
 * logs that count at debug level against the configured threshold. Once the count reaches the
 * threshold, it sends a monitor event that carries the count and the formatted database size. The
 * task holds no fields, so each run queries the database and the configuration afresh.
 */
package com.alipay.mobile.rome.syncservice.event;

import com.alipay.mobile.rome.syncsdk.SyncConfigStrategy;
import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync.b.migration.TrafficCounter;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;

public class IdleTask implements Runnable{

	@Override
	public void run() {
		
		// This traffic report runs on every run, whether or not the record-count switch is open.
		TrafficCounter.getInstance().report();
		
		//空闲时按开关检查数据库记录数
		if(SyncConfigStrategy.isReportRecordCountSwitchOpened()){
			// The helper comes from getInstance with the application context.
			SyncDatabaseHelper syncDBhelper = SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext());
			// The page count is read once and reused both for the debug message and for the
			// threshold comparison below.
			long pageCount = syncDBhelper.getPageCount();
			// The 6-char message prefix is filled by XOR from one seed. Each slot is read only
			// after it has been assigned above.
			char[] prefixChars = new char[6];
			prefixChars[4] = (char) (0xffff8d14 ^ 0xffff8d60);
			prefixChars[0] = (char) (prefixChars[4] ^ 0x17);
			prefixChars[5] = (char) (prefixChars[0] ^ 0x5e);
			prefixChars[2] = (char) (prefixChars[4] ^ 1);
			prefixChars[3] = (char) (prefixChars[5] ^ 0x53);
			prefixChars[1] = (char) (prefixChars[5] ^ 0x52);
			String prefix = new String(prefixChars).intern();
			// The debug message is built as prefix, then page count, then the 26-char middle text,
			// then the configured threshold.
			StringBuilder builder = new StringBuilder(prefix).append(pageCount);
			// The middle text is derived from slot 7's seed, so slot 7 must stay the first
			// assignment.
			char[] middleChars = new char[26];
			middleChars[7] = (char) (0x63d ^ 0x658);
			middleChars[24] = (char) (middleChars[7] ^ 0x11);
			middleChars[22] = (char) (middleChars[7] ^ 0x10);
			middleChars[1] = (char) (middleChars[22] ^ 0x55);
			middleChars[23] = (char) (middleChars[24] ^ 0x1a);
			middleChars[25] = (char) (middleChars[7] ^ 0x58);
			middleChars[17] = (char) (middleChars[7] ^ 0x17);
			middleChars[18] = (char) (middleChars[7] ^ 1);
			middleChars[6] = (char) (middleChars[7] ^ 0x17);
			middleChars[0] = (char) (middleChars[1] ^ 0xc);
			middleChars[21] = (char) (middleChars[25] ^ 0x52);
			middleChars[13] = (char) (middleChars[22] ^ 7);
			middleChars[2] = (char) (middleChars[22] ^ 0x18);
			middleChars[16] = (char) (middleChars[17] ^ 0x1d);
			middleChars[10] = (char) (middleChars[1] ^ 0x52);
			middleChars[5] = (char) (middleChars[13] ^ 0x52);
			middleChars[20] = (char) (middleChars[17] ^ 0x11);
			middleChars[12] = (char) (middleChars[2] ^ 0x32);
			middleChars[11] = (char) (middleChars[10] ^ 6);
			middleChars[8] = (char) (middleChars[12] ^ 0x2f);
			middleChars[19] = (char) (middleChars[12] ^ 0);
			middleChars[14] = (char) (middleChars[17] ^ 0x17);
			middleChars[9] = (char) (middleChars[13] ^ 0x1d);
			middleChars[15] = (char) (middleChars[11] ^ 0x17);
			middleChars[4] = (char) (middleChars[25] ^ 0x53);
			middleChars[3] = (char) (middleChars[10] ^ 0x1b);
			String message = builder.append(new String(middleChars).intern()).append(SyncConfigStrategy.getReportRecordCount())
					.toString();
			// The 8-char debug tag is built from its own seed, using the same slot-by-slot XOR
			// scheme.
			char[] tagChars = new char[8];
			tagChars[7] = (char) (0x85a ^ 0x831);
			tagChars[6] = (char) (tagChars[7] ^ 0x18);
			tagChars[2] = (char) (tagChars[7] ^ 7);
			tagChars[0] = (char) (tagChars[7] ^ 0x22);
			tagChars[5] = (char) (tagChars[6] ^ 0x12);
			tagChars[1] = (char) (tagChars[5] ^ 5);
			tagChars[4] = (char) (tagChars[6] ^ 0x27);
			tagChars[3] = (char) (tagChars[6] ^ 0x16);
			LogUtils.d(new String(tagChars).intern(), message);
			
			//超过阈值时进行统计上报
			if( pageCount >= SyncConfigStrategy.getReportRecordCount() ){
				String pageCountText = Long.toString(pageCount);
				// The database size is queried only when a report is sent, then turned into text
				// by SyncCodec.format.
				String sizeText = SyncCodec.format(syncDBhelper.getDatabaseSize());
				// The 9-slot monitor event name uses the same XOR scheme as the other strings.
				char[] monitorChars = new char[9];
				monitorChars[0] = (char) (0x11fc ^ 0x118f);
				monitorChars[2] = (char) (monitorChars[0] ^ 0x12);
				monitorChars[5] = (char) (monitorChars[2] ^ 0x12);
				monitorChars[6] = (char) (monitorChars[0] ^ 7);
				monitorChars[7] = (char) (monitorChars[6] ^ 0x1d);
				monitorChars[3] = (char) (monitorChars[0] ^ 7);
				monitorChars[4] = (char) (monitorChars[2] ^ 8);
				monitorChars[8] = (char) (monitorChars[5] ^ 0x10);
				monitorChars[1] = (char) (monitorChars[7] ^ 0x1d);
				// Both values are passed as Strings: the page count in decimal and the size as
				// formatted text.
				SyncFastDiagnose.doMonitor(new String(monitorChars).intern(), pageCountText, sizeText);
			}
		}
	}
}

/*
 * Caps how much can be recorded per day, using a date-and-total value kept in shared preferences
 * under prefKey. record adds each new size to today's total and restarts the count when the stored
 * date is not today. check compares today's stored total with dailyMaxCount. getLimit reports a
 * size limit, taking the larger of its own and the next limiter's when one is set. A quota state
 * of 1 from DeviceInfo2 bypasses checking and recording.
 */
package com.amap.api.services.request;

import android.content.Context;
import android.text.TextUtils;

import strings.NativeBridge;

public class DailyLimiter extends FlowLimiter {

	private Context context;
	private boolean limitEnabled;
	private int maxCount;
	private int dailyMaxCount;
	private String prefKey = NativeBridge.a(51123);
	private int defaultCount = 0;

	public DailyLimiter(Context context, boolean foot, int filePrefCount,
			int memoryPrefCount, String prefKeyName, int lineCountPerfile) {
		this.init(context, foot, filePrefCount, memoryPrefCount, prefKeyName,
				lineCountPerfile);
	}

	/**
	 * Maps the constructor arguments as they stand: foot enables limiting, filePrefCount becomes
	 * maxCount, memoryPrefCount becomes dailyMaxCount and lineCountPerfile becomes defaultCount.
	 */
	private void init(Context context, boolean foot, int filePrefCount,
			int memoryPrefCount, String prefKeyName, int lineCountPerfile) {
		this.context = context;
		this.limitEnabled = foot;
		this.maxCount = filePrefCount;
		this.dailyMaxCount = memoryPrefCount;
		this.prefKey = prefKeyName;
		this.defaultCount = lineCountPerfile;

	}

	/**
	 * With quota state 1 or maxCount at or below 0 it uses defaultCount, turning a non-positive
	 * value into Integer.MAX_VALUE; otherwise it uses maxCount. Example: maxCount 0 and
	 * defaultCount 0 give Integer.MAX_VALUE, while maxCount 2048 gives 2048 unless the next
	 * limiter reports more.
	 */
	@Override
	public int getLimit() {

		int count = Integer.MAX_VALUE;

		
			if (DeviceInfo2.getQuotaState(context) == 1 || maxCount <= 0) {
				count = defaultCount;
				if (count <= 0 || count >= Integer.MAX_VALUE)
					count = Integer.MAX_VALUE;
			} else {
				count = maxCount;
			}
			if (next != null)
				return Math.max(count, next.getLimit());
			return count;
		

	}

	/**
	 * Returns true under quota state 1, with no stored value, with a malformed stored value (which
	 * is also removed), or when the stored date is not today. Otherwise it returns whether today's
	 * total is below dailyMaxCount; for example, with dailyMaxCount 1024 a stored total of 1000
	 * passes and 1024 fails. With limiting disabled it returns false once the quota bypass does
	 * not apply.
	 */
	@Override
	protected boolean check() {
		if (DeviceInfo2.getQuotaState(context) == 1) {
			return true;
		}
		if (!limitEnabled) {
			return false;
		}
		String text = CacheUtil.getPreference(context, prefKey);
		if (TextUtils.isEmpty(text)) {
			return true;
		}
		String[] segs = text.split(NativeBridge.a(51127));
		if (segs == null || segs.length < 2) {
			CacheUtil.removePreference(context, prefKey);
			return true;
		}
		String storeDate = segs[0];
		String curDate = ServiceUtils.formatDate(System.currentTimeMillis(),
				NativeBridge.a(51128));
		if (curDate.equals(storeDate)) {
			int expiredCount = Integer.parseInt(segs[1]);
			return expiredCount < dailyMaxCount;
		}
		return true;
	}

	/**
	 * Example: if the stored date matches today with a total of 500, record(200) stores today's
	 * date with 700. If the stored date is older, or the value was malformed and removed, it
	 * stores today's date with 200.
	 */
	@Override
	public void record(int totalsize) {
		if (DeviceInfo2.getQuotaState(context) == 1) {
			return;
		}
		String curDate = ServiceUtils.formatDate(System.currentTimeMillis(),
				NativeBridge.a(51124));
		String oldPrefStr = CacheUtil.getPreference(context, prefKey);
		if (!TextUtils.isEmpty(oldPrefStr)) {
			String[] values = oldPrefStr.split(NativeBridge.a(51125));
			if (values == null || values.length < 2) {
				CacheUtil.removePreference(context, prefKey);
			} else {
				String oldDatePref = values[0];
				if (curDate.equals(oldDatePref)) {
					totalsize += Integer.parseInt(values[1]);
				}

			}
		}

		CacheUtil.putPreference(context, prefKey, curDate + NativeBridge.a(51126) + totalsize);

		return;
	}
}

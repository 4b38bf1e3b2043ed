/*
 * Builds one comma-separated text record per behavior log entry, in a fixed column order. The
 * columns mix device, app, user and session data with fixed placeholder values and two key=value
 * columns. Commas inside values become spaces so they cannot shift later columns, and parameter
 * maps put '^' between pairs and '=' inside each pair. setLogContext must be called before
 * formatLog, because several columns and the screen size read from the context.
 */
package com.drabelio.stack.lite.aplog.core.layout;

import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.drabelio.stack.lite.aplog.BehaviorLog;
import com.drabelio.stack.lite.aplog.LoggerFactory;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;
import com.drabelio.stack.lite.aplog.core.utils.DeviceUtil;
import com.drabelio.stack.lite.aplog.core.utils.NetUtil;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import strings.NativeBridge;

public class BehaviorLogLayout extends AbsMasLoyout<BehaviorLog> {

    private LogContextImpl logContext;

    public BehaviorLogLayout(LayoutExtParams extParams) {
        super(extParams);
    }

    /**
     * Each call adds exactly one column: a comma, then the value with commas replaced by spaces,
     * or nothing for null. This keeps the column count fixed. Returns null only when given a null
     * builder.
     */
    private StringBuilder appendField(StringBuilder builder, String content) {
        if (builder == null) {
            return null;
        }
        builder.append(',');
        if (content != null) {
            builder.append(content.replace(',', ' '));
        }
        return builder;
    }

    /**
     * Adds a single column holding all pairs, or an empty column for a null or empty map. Null
     * values get a default first, and pairs with a null key are skipped. For example, {a=1, b=x^y}
     * becomes ",a=1^b=x y", with pair order following the map's iteration.
     */
    private StringBuilder appendParams(StringBuilder builder, Map<String, String> paramMap) {
        if (builder == null) {
            return null;
        }
        builder.append(',');
        if ((paramMap != null) && (paramMap.size() != 0)) {
            boolean first = true;
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    value = NativeBridge.getString(37829);
                }
                if ((key != null) && (value != null)) {
                    value = this.sanitize(value);

                    if (!first) {
                        builder.append('^');
                    } else {
                        first = false;
                    }

                    // Keys lose ',', '^' and '=' so the pair and column separators stay
                    // unambiguous. Values keep '=' because only the first '=' splits a pair.
                    builder.append(key.replace(',', ' ').replace('^', ' ').replace('=', ' '));
                    builder.append('=');
                    builder.append(value.replace(',', ' ').replace('^', ' '));
                }
            }
        }
        return builder;
    }

    /**
     * Local time in the default zone as year-month-day hour:minute:second.millis, with zero
     * padding done by hand. Calendar months start at 0, which is why 1 is added. For example, hour
     * 9, minute 5 and 42 ms give "09:05" and ".042".
     */
    public static String formatTimestamp() {
        Calendar ca = Calendar.getInstance(TimeZone.getDefault());
        ca.setTimeInMillis(System.currentTimeMillis());
        int year, month, day, hour, minute, second, milli;
        year = ca.get(Calendar.YEAR);
        month = ca.get(Calendar.MONTH) + 1;
        day = ca.get(Calendar.DAY_OF_MONTH);
        hour = ca.get(Calendar.HOUR_OF_DAY);
        minute = ca.get(Calendar.MINUTE);
        second = ca.get(Calendar.SECOND);
        milli = ca.get(Calendar.MILLISECOND);
        StringBuilder sb = new StringBuilder();
        sb.append(year).append('-');
        if (month < 10) {
            sb.append('0');
        }
        sb.append(month).append('-');
        if (day < 10) {
            sb.append('0');
        }
        sb.append(day).append(' ');
        if (hour < 10) {
            sb.append('0');
        }
        sb.append(hour).append(':');
        if (minute < 10) {
            sb.append('0');
        }
        sb.append(minute).append(':');
        if (second < 10) {
            sb.append('0');
        }
        sb.append(second).append('.');
        // Two checks pad milliseconds to three digits: 7 gets "00" in front, 42 gets "0", and 123
        // gets nothing.
        if (milli < 100) {
            sb.append('0');
        }
        if (milli < 10) {
            sb.append('0');
        }
        sb.append(milli);
        return sb.toString();
    }

    /**
     * Replaces three substrings with one common replacement. Null and empty values are returned
     * unchanged.
     */
    public String sanitize(String value) {
        if (!TextUtils.isEmpty(value)) {
            value = value.replace(NativeBridge.getString(37830), NativeBridge.getString(37831));
            value = value.replace(NativeBridge.getString(37832), NativeBridge.getString(37831));
            value = value.replace(NativeBridge.getString(37833), NativeBridge.getString(37831));
        }
        return value;
    }

    @Override
    public void setLogContext(LogContextImpl logContext) {
        this.logContext = logContext;
    }

    /**
     * Pixel width and height from the context's current display metrics, joined by a separator.
     */
    public String getScreenSize() {
        DisplayMetrics dm = logContext.getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + NativeBridge.getString(37834) + height;
    }

    @Override
    public LogLayout formatLog(BehaviorLog log) {
        // one comma-separated record with a fixed field order
        StringBuilder headerBuilder = new StringBuilder();
        // A fixed leading value starts the record and a fixed trailer ends it. Every column
        // between them comes from one appendField or appendParams call, so adding or removing a
        // call shifts every later column.
        headerBuilder.append(NativeBridge.getString(37835));

        appendField(headerBuilder, formatTimestamp());
        appendField(headerBuilder, LoggerFactory.getInstance().getProductId());
        appendField(headerBuilder, logContext.getContextInfo().getAppId());

        // bizIdentity and defaultIdentity are fixed values for columns this layout has no data
        // for. Their positions keep the column layout.
        String bizIdentity = NativeBridge.getString(37836);
        appendField(headerBuilder, bizIdentity);
        appendField(headerBuilder, LoggerFactory.getInstance().getUserId());

        String defaultIdentity = NativeBridge.getString(37837);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, LoggerFactory.getInstance().getDeviceId());
        appendField(headerBuilder, NativeBridge.getString(37838));

        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);

        appendField(headerBuilder, log.getEventId());
        appendField(headerBuilder, bizIdentity);
        appendField(headerBuilder, LoggerFactory.getInstance().getBizType());
        appendField(headerBuilder, NativeBridge.getString(37839));

        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);

        // The entry's own parameters fill a single column.
        appendParams(headerBuilder, log.getParams());

        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, LoggerFactory.getInstance().getUserId());

        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);

        appendField(headerBuilder, NativeBridge.getString(37840));
        appendField(headerBuilder, Build.MODEL);
        appendField(headerBuilder, Build.VERSION.RELEASE);
        appendField(headerBuilder, NetUtil.getNetworkType(logContext.getContext()));
        appendField(headerBuilder, logContext.getContextInfo().getAppId());
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, logContext.getSessionId());
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, String.valueOf(DeviceUtil.getCpuCount()));
        appendField(headerBuilder, String.valueOf(DeviceUtil.getCpuMaxFreqMhz()));
        appendField(headerBuilder, String.valueOf(DeviceUtil.getTotalMemoryMb(logContext.getContext())));

        // The extra parameters, such as time zone, brand and location, share one column and are
        // read again on every record.
        appendParams(headerBuilder, this.getExtParams());

        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, this.getScreenSize());
        appendField(headerBuilder, defaultIdentity);
        appendField(headerBuilder, defaultIdentity);
        headerBuilder.append(NativeBridge.getString(37841));
        // setLogType keeps nothing, so only the content reaches the appender.
        LogLayout logLayout = new LogLayout();
        logLayout.setContent(headerBuilder.toString());
        logLayout.setLogType(log.getLogType());
        return logLayout;
    }
}

/*
 * Reports usage and error events. logStat and logCall build a text record through their private
 * builders, wrap it in a PacketBuilder made with three fixed strings, and hand it to
 * StatsUploader. logError turns an AMapException into an error-code string and passes it, with a
 * request object from CloudUrls, to CrashHandler. The two log methods catch every Throwable and
 * only log it, so their failures never reach the caller.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import strings.NativeBridge;

public class StatsReporter {
    /**
     * Created on the first non-empty stat with that call's context, then reused; later calls only
     * replace its payload.
     */
    static PacketBuilder statEvent = null;
    public static void logStat(Context context, String name, long dt, boolean successful) {
        try {

            String stat = buildStatLog(name, dt, successful);

            // Null or empty records, which a failed build produces, are not sent.
            if(stat != null && stat.length() > 0) {
                if(statEvent == null) {
                    statEvent = new PacketBuilder(context, NativeBridge.a(43024), NativeBridge.a(43025), NativeBridge.a(43026));
                }
                statEvent.setPayload(stat);

                StatsUploader.uploadRecord(statEvent, context);
            }
        } catch (Throwable e) {
            CloudUtils.logError(e, NativeBridge.a(43027), NativeBridge.a(43028));
        }
    }

    private static String buildStatLog(String name, long dt, boolean successful) {
        final String joint = NativeBridge.a(43004);
        String stat = null;
        try {

            // The record joins three labelled fields, the name, the elapsed time dt and the
            // success flag, using the fixed joint string between them.
            stat = NativeBridge.a(43005) + NativeBridge.a(43006) + name + NativeBridge.a(43007) +
                joint + NativeBridge.a(43008) + dt +
                joint + NativeBridge.a(43009) + successful + NativeBridge.a(43010);
        } catch (Throwable e) {
            CloudUtils.logError(e, NativeBridge.a(43011),
                    NativeBridge.a(43012));
        }
        return stat;
    }

    public static void logError(String context, String name, AMapException e) {
        // A null context or a null exception makes this call do nothing.
        if (context == null || e == null) {
            return;
        }
        String exception_type = e.getErrorType();
        String errorCode = errorCodeText(e);
        if(errorCode != null && errorCode.length() > 0 ) {
            CrashHandler.reportError(CloudUrls.buildHttpRequest(true),context,exception_type,name,errorCode);
        }
    }

    private static String errorCodeText(AMapException e) {
        String errorCode = null;
        if (e != null) {
            // Codes at level 0 are rewritten before reporting, and code 0 maps to a fixed string.
            // Codes at other levels are sent unchanged as decimal text.
            if (e.getErrorLevel() == 0) {
                int ec = e.getErrorCode();
                if(ec == 0) {
                    errorCode = NativeBridge.a(43003);
                } else {
                    // the leading digit is raised by 4, the rest of the code is kept
                    int fc = (int)(Math.pow(10, Math.floor(Math.log10(ec))));
                    // fc is the power of ten of the leading digit. For 1802, fc is 1000, 1802 %
                    // 1000 is 802, and adding 4000 gives 4802, so the leading digit is replaced by
                    // 4 whatever it was.
                    errorCode = String.valueOf(ec % fc + fc * 4);
                }
            } else {
                errorCode = ""+e.getErrorCode();
            }
        }

        return errorCode;
    }

    public static void logCall(Context context, String name, boolean successful) {
        try {

            String stat = buildCallLog(name, successful);

            if(stat != null && stat.length() > 0) {
                // Unlike logStat, each call creates a new builder instead of reusing a shared one.
                PacketBuilder callEvent = new PacketBuilder(context, NativeBridge.a(43029), NativeBridge.a(43030), NativeBridge.a(43031));
                callEvent.setPayload(stat);

                StatsUploader.uploadRecord(callEvent, context);
            }
        } catch (Throwable e) {
            CloudUtils.logError(e, NativeBridge.a(43032),
                    NativeBridge.a(43033));
        }
    }

    private static String buildCallLog(String method, boolean successful) {
        final String nextStart = NativeBridge.a(43013);
        final String valueEnd = NativeBridge.a(43014);
        String stat = null;
        try {
            String prefix;
            String suffix = NativeBridge.a(43016);
            // The method string is split at the first occurrence of a fixed separator: the text
            // before it is the prefix and the text after it is the suffix. The suffix keeps its
            // fixed default when the separator is the last character.
            int pos = method.indexOf(NativeBridge.a(43015));
            int len = method.length();
            // The test is pos > 0, not pos >= 0, so a separator at index 0, or none at all, keeps
            // the whole string as the prefix with the default suffix.
            if(pos > 0) {
                prefix = method.substring(0,pos);
                if ( ( pos + 1 ) < len) {
                    suffix = method.substring( pos + 1);
                }
            } else {

                prefix = method;
            }
            stat = NativeBridge.a(43017) + NativeBridge.a(43018)+prefix+valueEnd+
                    nextStart+ NativeBridge.a(43019) + suffix+valueEnd+
                    nextStart + NativeBridge.a(43020) + successful + NativeBridge.a(43021);
        } catch (Throwable e) {
            CloudUtils.logError(e, NativeBridge.a(43022),
                    NativeBridge.a(43023));
        }
        return stat;
    }
}

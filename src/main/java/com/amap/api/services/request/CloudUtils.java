/*
 * Static helpers shared by the request classes. Two response checkers parse JSON status and error
 * fields and turn error codes into AMapException through throwForErrorCode. There are also date
 * parse and format helpers, coordinate rounding, point joining, and an error logger that reports
 * to CrashHandler. CloudItemRequest.parseResponse calls checkResponse before any result parsing,
 * so these checks decide whether a response counts as an error.
 */
package com.amap.api.services.request;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudUtils {
    public static boolean isBlank(String s) {
        // Whitespace-only strings count as blank, because the text is trimmed before its length is
        // checked.
        if (s == null || s.trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static void checkResponseForError(String response) throws AMapException {
        String apiStatusOk = NativeBridge.getString(39254);
        String apiStatus = NativeBridge.getString(39255);
        String apiErrorCode = NativeBridge.getString(39256);
        String apiErrorCodeNew = NativeBridge.getString(39259);
        String apiErrorMessage = NativeBridge.getString(39260);
        String centerApiErrorCode = NativeBridge.getString(39257);
        String cloudApiErrorCode = NativeBridge.getString(39261);

        try {
            // Any JSONException, whether from invalid text or from a missing field read with
            // getInt or getString, is logged and rethrown as an AMapException with a fixed
            // message.
            JSONObject jsonObj = new JSONObject(response);
            String status;
            String errorMessage;
            int errorCode;
            // The error-code key takes precedence. Its message is read from the centerApiErrorCode
            // key, and codes 0 and 10000 let the method return normally.
            if (jsonObj.has(apiErrorCode)) {
                int errorCodeInt = jsonObj.getInt(apiErrorCode);
                errorMessage = jsonObj.getString(centerApiErrorCode);
                throwForErrorCode(errorCodeInt, errorMessage);
            } else if (jsonObj.has(apiStatus)) {
                status = jsonObj.getString(apiStatus);
                if (status.equals(NativeBridge.getString(39258))) {
                    // fall through
                } else {
                    // A success status without apiErrorCodeNew throws with apiErrorMessage as its
                    // text. Any other case reads apiErrorCodeNew with getInt, so a missing key
                    // ends in the JSONException path.
                    boolean isSuccess = status.equals(apiStatusOk);
                    if (isSuccess && !jsonObj.has(apiErrorCodeNew)) {
                        throw new AMapException(apiErrorMessage);
                    } else {
                        errorCode = jsonObj.getInt(apiErrorCodeNew);
                        // The code is passed on for checking only when the status is a success.
                        // Any other status that carries a code returns without error.
                        if (status.equals(apiStatusOk)) {
                            errorMessage = jsonObj.getString(cloudApiErrorCode);
                            throwForErrorCode(errorCode, errorMessage);
                        } else {
                            return;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            logError(e, NativeBridge.getString(39262), NativeBridge.getString(39263));
            throw new AMapException(NativeBridge.getString(39264));
        }
    }

    public static void checkResponse(String response) throws AMapException {
        String errorCodeKey = NativeBridge.getString(39265);
        String statusKey = NativeBridge.getString(39266);
        String codeKey = NativeBridge.getString(39267);
        try {
            JSONObject jsonObj = new JSONObject(response);
            // A code key is checked first. Otherwise the status is read with optInt, so a
            // non-numeric status counts as 0.
            if (jsonObj.has(codeKey)) {
                int errorCode = jsonObj.getInt(codeKey);
                String errorMessage = jsonObj.getString(NativeBridge.getString(39268));
                throwForErrorCode(errorCode, errorMessage);
            } else if (jsonObj.has(statusKey)) {
                int status = jsonObj.optInt(statusKey);
                // Status 0 throws, unless errorCodeKey is present with a code of 0 or 10000; in
                // that case it continues to the secondary code check.
                if (status == 0) {
                    if (jsonObj.has(errorCodeKey)) {
                        int errorCode = jsonObj.getInt(errorCodeKey);
                        String errorMessage = jsonObj.getString(NativeBridge.getString(39269));
                        throwForErrorCode(errorCode, errorMessage);
                    } else {
                        throw new AMapException(NativeBridge.getString(39270));
                    }
                }
                // Even with a nonzero status, a nonzero secondary code throws. Its numeric code is
                // a fixed prefix string followed by the code's decimal text, and that joined text
                // must form a valid int or Integer.parseInt throws NumberFormatException.
                int proErrorCode = jsonObj.optInt(NativeBridge.getString(39271));
                if (proErrorCode != 0) {
                    String proErrorMessage = jsonObj.optString(NativeBridge.getString(39272));
                    int errorCode = Integer.parseInt(NativeBridge.getString(39273).concat(String.valueOf(proErrorCode)));
                    throw new AMapException(proErrorMessage, 2, proErrorMessage, errorCode);
                }
            }
        } catch (JSONException e) {
            logError(e, NativeBridge.getString(39274), NativeBridge.getString(39275));
            throw new AMapException(NativeBridge.getString(39276));
        }
    }

    public static Date parseDate(String date) {
        // Null input, or input equal to a fixed string after trimming, returns null. A parse
        // failure is logged and also returns null. SimpleDateFormat is not thread-safe, and a
        // fresh instance per call means concurrent callers share no formatter state.
        if (date == null || date.trim().equals(NativeBridge.getString(39277))) {
            return null;
        }
        Date result = null;
        SimpleDateFormat sdf = new SimpleDateFormat(NativeBridge.getString(39278));
        try {
            result = sdf.parse(date);
        } catch (ParseException e) {
            logError(e,NativeBridge.getString(39279) , NativeBridge.getString(39280));
        }
        return result;
    }

    public static Date parseDateTime(String date) {
        // Same flow as parseDate, but with a different pattern string.
        if (date == null || date.trim().equals(NativeBridge.getString(39281))) {
            return null;
        }
        Date result = null;
        SimpleDateFormat sdf = new SimpleDateFormat(NativeBridge.getString(39282));
        try {
            result = sdf.parse(date);
        } catch (ParseException e) {
            logError(e, NativeBridge.getString(39283), NativeBridge.getString(39284));
        }
        return result;
    }

    private static void throwForErrorCode(int errorCode, String errorMessage) throws AMapException {
        // Codes 0 and 10000 return normally, and every other code throws with error type 2 and the
        // server message as detail. Each known code maps to its own fixed message: 22000, 32200,
        // 32201, 10001 to 10013, 20000 to 20003, 20800 to 20803, 30000 to 30003, and 32000 to
        // 32002.
        if (errorCode != 0) {
            if (errorCode == 22000) {
                throw new AMapException(NativeBridge.getString(39253), 2, errorMessage);
            }
            if (errorCode == 32200) {
                throw new AMapException(NativeBridge.getString(39252), 2, errorMessage);
            }
            if (errorCode == 32201) {
                throw new AMapException(NativeBridge.getString(39251), 2, errorMessage);
            }
            // The nested switches only split the known codes into numeric blocks. A code that
            // matches no block falls to the innermost default.
            switch (errorCode) {
                case 10000:
                    return;
                case 10001:
                    throw new AMapException(NativeBridge.getString(39250), 2, errorMessage);
                case 10002:
                    throw new AMapException(NativeBridge.getString(39249), 2, errorMessage);
                case 10003:
                    throw new AMapException(NativeBridge.getString(39248), 2, errorMessage);
                case 10004:
                    throw new AMapException(NativeBridge.getString(39247), 2, errorMessage);
                case 10005:
                    throw new AMapException(NativeBridge.getString(39246), 2, errorMessage);
                case 10006:
                    throw new AMapException(NativeBridge.getString(39245), 2, errorMessage);
                case 10007:
                    throw new AMapException(NativeBridge.getString(39244), 2, errorMessage);
                case 10008:
                    throw new AMapException(NativeBridge.getString(39243), 2, errorMessage);
                case 10009:
                    throw new AMapException(NativeBridge.getString(39242), 2, errorMessage);
                case 10010:
                    throw new AMapException(NativeBridge.getString(39241), 2, errorMessage);
                case 10011:
                    throw new AMapException(NativeBridge.getString(39240), 2, errorMessage);
                case 10012:
                    throw new AMapException(NativeBridge.getString(39239), 2, errorMessage);
                case 10013:
                    throw new AMapException(NativeBridge.getString(39238), 2, errorMessage);
                default:
                    switch (errorCode) {
                        case 20000:
                            throw new AMapException(NativeBridge.getString(39237), 2, errorMessage);
                        case 20001:
                            throw new AMapException(NativeBridge.getString(39236), 2, errorMessage);
                        case 20002:
                            throw new AMapException(NativeBridge.getString(39235), 2, errorMessage);
                        case 20003:
                            throw new AMapException(NativeBridge.getString(39234), 2, errorMessage);
                        default:
                            switch (errorCode) {
                                case 20800:
                                    throw new AMapException(NativeBridge.getString(39233), 2, errorMessage);
                                case 20801:
                                    throw new AMapException(NativeBridge.getString(39232), 2, errorMessage);
                                case 20802:
                                    throw new AMapException(NativeBridge.getString(39231), 2, errorMessage);
                                case 20803:
                                    throw new AMapException(NativeBridge.getString(39230), 2, errorMessage);
                                default:
                                    switch (errorCode) {
                                        case 30000:
                                            throw new AMapException(NativeBridge.getString(39229), 2, errorMessage);
                                        case 30001:
                                            throw new AMapException(NativeBridge.getString(39228), 2, errorMessage);
                                        case 30002:
                                            throw new AMapException(NativeBridge.getString(39227), 2, errorMessage);
                                        case 30003:
                                            throw new AMapException(NativeBridge.getString(39226), 2, errorMessage);
                                        default:
                                            switch (errorCode) {
                                                case 32000:
                                                    throw new AMapException(NativeBridge.getString(39225), 2, errorMessage);
                                                case 32001:
                                                    throw new AMapException(NativeBridge.getString(39224), 2, errorMessage);
                                                case 32002:
                                                    throw new AMapException(NativeBridge.getString(39223), 2, errorMessage);
                                                default:
                                                    // An unknown code uses the server message as its
                                                    // text. The numeric code is passed as the fourth
                                                    // argument only when the message is non-empty and
                                                    // the code positive. For example, code 40000 with
                                                    // message x gives AMapException(x, 2, x, 40000),
                                                    // while code -5 omits the code.
                                                    if (TextUtils.isEmpty(errorMessage) || errorCode <= 0) {
                                                        throw new AMapException(errorMessage, 2, errorMessage);
                                                    } else {
                                                        AMapException e = new AMapException(errorMessage, 2, errorMessage, errorCode);
                                                        throw e;
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }
    }

    public static double roundCoordinate(double number) {
        // The DecimalFormat pattern comes from a fixed string and sets the rounding precision.
        // Locale.US symbols make the decimal separator a dot whatever the device locale, which
        // Double.parseDouble needs to read the text back.
        String decMatch = NativeBridge.getString(39215);
        return Double.parseDouble(new DecimalFormat(decMatch, new DecimalFormatSymbols(Locale.US)).format(number));
    }

    public static String formatPoint(LatLonPoint point) {
        // A null point returns a fixed string. Otherwise both coordinates are rounded and written
        // longitude first, then latitude.
        if (point == null) {
            return NativeBridge.getString(39216);
        }
        double longitude = roundCoordinate(point.getLongitude());
        double latitude = roundCoordinate(point.getLatitude());
        return longitude + NativeBridge.getString(39217) + latitude;
    }

    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(NativeBridge.getString(39218));
        // A null date returns a fixed string instead of being formatted.
        if (date != null) {
            return sdf.format(date);
        }
        return NativeBridge.getString(39219);
    }

    public static String formatPoints(List<LatLonPoint> points) {
        return joinPoints(points, NativeBridge.getString(39220));
    }

    public static String joinPoints(List<LatLonPoint> points, String stringBy) {
        // A null list returns a fixed string. Null entries in the list are skipped, and an empty
        // or all-null list gives an empty string.
        if (points == null) {
            return NativeBridge.getString(39221);
        } else {
            StringBuffer result = new StringBuffer();

            for (int i = 0; i < points.size(); ++i) {
                LatLonPoint point = points.get(i);
                if (point != null) {
                    double longitude = roundCoordinate(point.getLongitude());
                    double latitude = roundCoordinate(point.getLatitude());
                    // Each point adds rounded longitude, a fixed separator, rounded latitude, then
                    // stringBy. Points (1.0, 2.0) and (3.0, 4.0) with ";" give lon, sep, lat, ";"
                    // twice before trimming.
                    result.append(longitude);
                    result.append(NativeBridge.getString(39222));
                    result.append(latitude);
                    result.append(stringBy);
                }
            }

            // Drop the trailing separator, if anything was appended
            if (result.length() > 0) {
                // deleteCharAt removes one character, which is the whole trailing separator when
                // stringBy has length 1.
                result.deleteCharAt(result.length() - 1);
            }
            return result.toString();
        }
    }

    public static void logError(Throwable e, String className, String methodName) {
        // Reports to CrashHandler only when an instance exists, and prints the stack trace either
        // way. Any Throwable raised while reporting is caught and printed, so it does not
        // propagate to the caller.
        try {
            CrashHandler instance = CrashHandler.getInstance();
            if (instance != null) {
                instance.reportCaught(e, className, methodName);
            }

            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}

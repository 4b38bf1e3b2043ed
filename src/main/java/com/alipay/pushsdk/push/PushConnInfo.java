/*
 * Persists push connection bookkeeping in a PushPreferences store: five timestamps held as longs
 * (app launch, connection event, connection creation, last connected, last lost) and one trigger
 * string. Each setter turns its value into a string and writes it under a key that it builds one
 * character at a time in a char array. The matching getter rebuilds a key of the same length and
 * reads the entry back. Longs are stored as decimal text and parsed on read. A missing or empty
 * entry reads as 0, and for the trigger a missing entry reads as "". Apart from the Context
 * nothing is kept, so calls may come in any order, and a getter called before its setter returns
 * the default.
 */
package com.alipay.pushsdk.push;

import android.content.Context;

import com.alipay.pushsdk.util.PushPreferences;

/**
 * Stores push connection timestamps and the push trigger in {@link PushPreferences}.
 * Each preference key is assembled at runtime from XOR-encoded characters.
 */
public class PushConnInfo {
    /**
     * Used only to get the PushPreferences instance, which every method fetches again on each call
     * rather than keeping it in a field.
     */
    private Context mContext;

    /**
     * The context is stored as given. A PushPreferences instance is first requested from it when a
     * getter or setter runs, not here.
     */
    public PushConnInfo(Context context) {
        this.mContext = context;
    }

    /**
     * Returns 0 when no launch time has been stored. A stored value that is not a valid long makes
     * Long.parseLong throw NumberFormatException, and this method does not catch it.
     */
    public long getAppLaunchTime(){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        long lngTime = 0L;
        // The array length fixes the key length. The key built here must match, character for
        // character, the one built in setAppLaunchTime, or the stored value is never found.
        char DATA[] = new char[15];
        // This is the only element computed from two constants. Every later element is XORed from
        // an element set earlier, so the order of these assignments matters: moving a line above
        // the line that sets its source would read the default '\0' instead. A mask of 0, as for
        // DATA[10], makes that index an exact copy of DATA[3].
        DATA[6] = (char)(0xFFFF8A17 ^ 0xFFFF8A42);
        DATA[4] = (char)(0x00000019 ^ DATA[6]);
        DATA[14] = (char)(0x00000010 ^ DATA[6]);
        DATA[0] = (char)(0x00000014 ^ DATA[6]);
        DATA[11] = (char)(0x00000001 ^ DATA[6]);
        DATA[3] = (char)(0x0000001E ^ DATA[0]);
        DATA[10] = (char)(0x00000000 ^ DATA[3]);
        DATA[7] = (char)(0x00000002 ^ DATA[4]);
        DATA[2] = (char)(0x00000004 ^ DATA[11]);
        DATA[1] = (char)(0x0000000F ^ DATA[3]);
        DATA[13] = (char)(0x00000003 ^ DATA[7]);
        DATA[8] = (char)(0x00000016 ^ DATA[6]);
        DATA[12] = (char)(0x0000000C ^ DATA[14]);
        DATA[9] = (char)(0x00000017 ^ DATA[3]);
        DATA[5] = (char)(0x00000004 ^ DATA[14]);
        // The built key is interned before the lookup. A null result and an empty string both
        // leave lngTime at 0.
        String vl = cPer.getString(new String(DATA).intern());
        // An empty string is also skipped here, because Long.parseLong("") would throw.
        if (vl != null && vl.length() > 0) {
            lngTime = Long.parseLong(vl);
        }
        return lngTime;
    }

    /**
     * Reads the connection event time stored by setConnEventTime and follows the same rules as
     * getAppLaunchTime: an absent or empty entry gives 0, and malformed text throws from
     * parseLong.
     */
    public long getConnEventTime(){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        long lngTime = 0L;
        // The key is 20 characters long and is assembled in a different order from the one in
        // setConnEventTime. Any edit to either method must keep the two resulting strings
        // identical.
        char DATA[] = new char[20];
        DATA[19] = (char)(0x00006264 ^ 0x00006221);
        DATA[11] = (char)(0x00000009 ^ DATA[19]);
        DATA[0] = (char)(0x0000000F ^ DATA[11]);
        DATA[2] = (char)(0x0000000B ^ DATA[19]);
        DATA[1] = (char)(0x0000000C ^ DATA[0]);
        DATA[18] = (char)(0x00000003 ^ DATA[2]);

        DATA[7] = (char)(0x00000000 ^ DATA[19]);
        DATA[15] = (char)(0x0000001A ^ DATA[19]);
        DATA[16] = (char)(0x0000001B ^ DATA[1]);
        DATA[12] = (char)(0x0000000F ^ DATA[2]);
        DATA[17] = (char)(0x00000005 ^ DATA[11]);
        DATA[6] = (char)(0x00000015 ^ DATA[0]);
        DATA[9] = (char)(0x00000017 ^ DATA[0]);
        DATA[14] = (char)(0x00000017 ^ DATA[0]);
        DATA[4] = (char)(0x00000013 ^ DATA[11]);
        DATA[5] = (char)(0x0000001A ^ DATA[4]);
        DATA[8] = (char)(0x0000001A ^ DATA[9]);
        DATA[10] = (char)(0x00000011 ^ DATA[2]);
        DATA[13] = (char)(0x00000007 ^ DATA[16]);
        DATA[3] = (char)(0x00000002 ^ DATA[11]);
        String vl = cPer.getString(new String(DATA).intern());
        if (vl != null && vl.length() > 0) {
            lngTime = Long.parseLong(vl);
        }
        return lngTime;
    }

    /**
     * Reads the time stored by setCreateConnectTime and gives 0 when it is absent or empty. The
     * two methods build their 19-character keys independently, so they must stay in step.
     */
    public long getCreateConnectTime(){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        long lngTime = 0L;
        char DATA[] = new char[19];
        DATA[1] = (char)(0xFFFF8116 ^ 0xFFFF8144);
        DATA[2] = (char)(0x00000017 ^ DATA[1]);
        DATA[16] = (char)(0x0000000C ^ DATA[2]);
        DATA[9] = (char)(0x0000000B ^ DATA[2]);
        DATA[4] = (char)(0x0000001D ^ DATA[16]);
        DATA[13] = (char)(0x0000001A ^ DATA[9]);
        DATA[10] = (char)(0x0000001A ^ DATA[4]);
        DATA[5] = (char)(0x0000000B ^ DATA[9]);
        DATA[3] = (char)(0x0000000F ^ DATA[9]);
        DATA[15] = (char)(0x00000000 ^ DATA[4]);
        DATA[11] = (char)(0x00000004 ^ DATA[3]);
        DATA[7] = (char)(0x0000000A ^ DATA[16]);
        DATA[0] = (char)(0x00000006 ^ DATA[5]);
        DATA[6] = (char)(0x0000000B ^ DATA[4]);
        DATA[18] = (char)(0x0000001A ^ DATA[6]);
        DATA[17] = (char)(0x00000019 ^ DATA[15]);
        DATA[8] = (char)(0x00000006 ^ DATA[16]);
        DATA[12] = (char)(0x00000017 ^ DATA[15]);
        DATA[14] = (char)(0x00000011 ^ DATA[10]);
        String vl = cPer.getString(new String(DATA).intern());
        if (vl != null && vl.length() > 0) {
            lngTime = Long.parseLong(vl);
        }
        return lngTime;
    }

    /**
     * Reads the value written by setLastConnectedTime. Both keys are 19 characters long, like the
     * create-connect key, but they are built from different constants, so the two timestamps stay
     * under separate entries.
     */
    public long getLastConnectedTime(){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        long lngTime = 0L;
        char DATA[] = new char[19];
        DATA[14] = (char)(0xFFFFDD8D ^ 0xFFFFDDD2);
        DATA[17] = (char)(0x00000012 ^ DATA[14]);
        DATA[18] = (char)(0x0000001A ^ DATA[14]);
        DATA[4] = (char)(0x00000000 ^ DATA[14]);
        DATA[12] = (char)(0x0000001A ^ DATA[4]);
        DATA[11] = (char)(0x0000000B ^ DATA[14]);
        DATA[6] = (char)(0x0000000A ^ DATA[12]);
        DATA[9] = (char)(0x00000000 ^ DATA[12]);
        DATA[1] = (char)(0x00000004 ^ DATA[12]);
        DATA[13] = (char)(0x00000001 ^ DATA[18]);
        DATA[0] = (char)(0x00000013 ^ DATA[4]);
        DATA[16] = (char)(0x00000008 ^ DATA[1]);
        DATA[3] = (char)(0x0000001D ^ DATA[16]);
        DATA[15] = (char)(0x0000000B ^ DATA[4]);
        DATA[8] = (char)(0x00000011 ^ DATA[4]);
        DATA[2] = (char)(0x0000001D ^ DATA[8]);
        DATA[5] = (char)(0x0000000C ^ DATA[6]);
        DATA[10] = (char)(0x00000002 ^ DATA[1]);
        DATA[7] = (char)(0x0000000A ^ DATA[13]);
        String vl = cPer.getString(new String(DATA).intern());
        if (vl != null && vl.length() > 0) {
            lngTime = Long.parseLong(vl);
        }
        return lngTime;
    }

    /**
     * Reads the last lost time and gives 0 when it is missing. For example, a stored value of
     * "1500" returns 1500L.
     */
    public long getLastLostedTime(){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        long lngTime = 0L;
        char DATA[] = new char[16];
        DATA[1] = (char)(0xFFFFEF12 ^ 0xFFFFEF53);
        DATA[15] = (char)(0x00000004 ^ DATA[1]);
        DATA[9] = (char)(0x00000000 ^ DATA[15]);
        DATA[7] = (char)(0x00000016 ^ DATA[15]);
        DATA[2] = (char)(0x00000016 ^ DATA[9]);
        DATA[14] = (char)(0x0000001E ^ DATA[2]);
        DATA[10] = (char)(0x00000001 ^ DATA[9]);
        DATA[5] = (char)(0x00000008 ^ DATA[10]);
        DATA[0] = (char)(0x00000009 ^ DATA[9]);
        DATA[6] = (char)(0x00000002 ^ DATA[14]);
        DATA[11] = (char)(0x0000001A ^ DATA[15]);
        DATA[12] = (char)(0x00000018 ^ DATA[0]);
        DATA[13] = (char)(0x0000001A ^ DATA[2]);
        DATA[3] = (char)(0x0000001D ^ DATA[13]);
        DATA[8] = (char)(0x00000000 ^ DATA[3]);
        DATA[4] = (char)(0x0000001A ^ DATA[15]);
        String vl = cPer.getString(new String(DATA).intern());
        if (vl != null && vl.length() > 0) {
            lngTime = Long.parseLong(vl);
        }
        return lngTime;
    }

    /**
     * Unlike the timestamp getters, this returns the stored text unchanged: an empty string stays
     * empty, and only null is replaced by "". Callers therefore never receive null from this
     * method.
     */
    public String getPushTrigger(){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        // A 7-character key that must equal the one built in setPushTrigger.
        char DATA[] = new char[7];
        DATA[0] = (char)(0x00007B68 ^ 0x00007B1C);
        DATA[1] = (char)(0x00000006 ^ DATA[0]);
        DATA[4] = (char)(0x00000013 ^ DATA[0]);
        DATA[2] = (char)(0x0000001D ^ DATA[0]);
        DATA[3] = (char)(0x0000000E ^ DATA[2]);
        DATA[6] = (char)(0x00000015 ^ DATA[4]);
        DATA[5] = (char)(0x00000002 ^ DATA[4]);
        String vl = cPer.getString(new String(DATA).intern());
        if (vl == null) {
            vl = "";
        }
        return vl;
    }

    /**
     * Stores the value as its decimal text, so getAppLaunchTime can parse it back exactly. For
     * example, 1500 is written as "1500", and a negative value such as -5 is written as "-5",
     * which also parses back.
     */
    public void setAppLaunchTime(long value){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        String vl = String.valueOf(value);
        // The steps differ from those in getAppLaunchTime, but the key must come out the same. The
        // length is 15 in both methods.
        char DATA[] = new char[15];
        DATA[1] = (char)(0x0000A656 ^ 0x0000A606);
        DATA[3] = (char)(0x0000000F ^ DATA[1]);
        DATA[5] = (char)(0x00000011 ^ DATA[1]);
        DATA[6] = (char)(0x00000014 ^ DATA[5]);
        DATA[2] = (char)(0x00000005 ^ DATA[6]);
        DATA[9] = (char)(0x00000018 ^ DATA[2]);
        DATA[4] = (char)(0x0000001C ^ DATA[1]);
        DATA[8] = (char)(0x00000016 ^ DATA[6]);
        DATA[10] = (char)(0x0000001E ^ DATA[5]);
        DATA[7] = (char)(0x0000000D ^ DATA[8]);
        DATA[14] = (char)(0x00000004 ^ DATA[5]);
        DATA[12] = (char)(0x00000005 ^ DATA[4]);
        DATA[11] = (char)(0x00000004 ^ DATA[2]);
        DATA[13] = (char)(0x00000008 ^ DATA[14]);
        DATA[0] = (char)(0x00000008 ^ DATA[12]);
        // Overwrites any earlier value under this key. The value is never empty because
        // String.valueOf(long) always yields at least one digit, so a later read never falls back
        // to 0 unless 0 itself was stored.
        cPer.putString(new String(DATA).intern(), vl);
    }

    /**
     * Writes the connection event time as decimal text under the 20-character key that
     * getConnEventTime reads.
     */
    public void setConnEventTime(long value){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        String vl = String.valueOf(value);
        char DATA[] = new char[20];
        DATA[5] = (char)(0x0000C8A1 ^ 0x0000C8E4);
        DATA[9] = (char)(0x00000011 ^ DATA[5]);
        DATA[15] = (char)(0x0000000B ^ DATA[9]);
        DATA[8] = (char)(0x00000011 ^ DATA[15]);
        DATA[7] = (char)(0x00000000 ^ DATA[5]);
        DATA[6] = (char)(0x00000013 ^ DATA[5]);
        DATA[11] = (char)(0x00000009 ^ DATA[5]);
        DATA[12] = (char)(0x00000015 ^ DATA[9]);
        DATA[1] = (char)(0x0000000A ^ DATA[5]);
        DATA[10] = (char)(0x00000009 ^ DATA[6]);
        DATA[18] = (char)(0x00000012 ^ DATA[10]);
        DATA[14] = (char)(0x0000000B ^ DATA[15]);
        DATA[2] = (char)(0x00000000 ^ DATA[8]);
        DATA[13] = (char)(0x0000001D ^ DATA[8]);
        DATA[0] = (char)(0x00000015 ^ DATA[6]);
        DATA[19] = (char)(0x00000016 ^ DATA[13]);
        DATA[3] = (char)(0x0000001A ^ DATA[14]);
        DATA[4] = (char)(0x0000001A ^ DATA[5]);
        DATA[16] = (char)(0x0000001A ^ DATA[8]);
        DATA[17] = (char)(0x0000000A ^ DATA[0]);
        cPer.putString(new String(DATA).intern(), vl);
    }

    /**
     * Writes the connection creation time for getCreateConnectTime. Each element is derived from
     * one assigned earlier, starting from DATA[5].
     */
    public void setCreateConnectTime(long value){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        String vl = String.valueOf(value);
        char DATA[] = new char[19];
        DATA[5] = (char)(0x0000E2B3 ^ 0x0000E2F6);
        DATA[4] = (char)(0x00000011 ^ DATA[5]);
        DATA[18] = (char)(0x00000011 ^ DATA[4]);
        DATA[3] = (char)(0x00000004 ^ DATA[18]);
        DATA[14] = (char)(0x0000001A ^ DATA[18]);
        DATA[17] = (char)(0x00000019 ^ DATA[4]);
        DATA[9] = (char)(0x0000001A ^ DATA[4]);
        DATA[1] = (char)(0x00000013 ^ DATA[3]);
        DATA[12] = (char)(0x00000006 ^ DATA[18]);
        DATA[16] = (char)(0x00000004 ^ DATA[17]);
        DATA[6] = (char)(0x00000012 ^ DATA[17]);
        DATA[15] = (char)(0x00000000 ^ DATA[4]);
        DATA[0] = (char)(0x0000001C ^ DATA[6]);
        DATA[2] = (char)(0x0000000B ^ DATA[9]);
        DATA[10] = (char)(0x00000007 ^ DATA[16]);
        DATA[13] = (char)(0x00000000 ^ DATA[15]);
        DATA[8] = (char)(0x00000002 ^ DATA[17]);
        DATA[11] = (char)(0x0000000C ^ DATA[16]);
        DATA[7] = (char)(0x0000001C ^ DATA[6]);
        cPer.putString(new String(DATA).intern(), vl);
    }

    /**
     * Writes the last connected time for getLastConnectedTime. The chain starts at DATA[2], and
     * every later index depends on it, directly or through other indices.
     */
    public void setLastConnectedTime(long value){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        String vl = String.valueOf(value);
        char DATA[] = new char[19];
        DATA[2] = (char)(0x000080A4 ^ 0x000080F7);
        DATA[10] = (char)(0x00000010 ^ DATA[2]);
        DATA[16] = (char)(0x0000000A ^ DATA[10]);
        DATA[11] = (char)(0x0000001D ^ DATA[16]);
        DATA[6] = (char)(0x0000001B ^ DATA[11]);
        DATA[5] = (char)(0x0000000A ^ DATA[16]);
        DATA[1] = (char)(0x00000015 ^ DATA[11]);
        DATA[9] = (char)(0x00000006 ^ DATA[10]);
        DATA[0] = (char)(0x0000000F ^ DATA[5]);
        DATA[13] = (char)(0x00000007 ^ DATA[5]);
        DATA[15] = (char)(0x00000007 ^ DATA[2]);
        DATA[12] = (char)(0x00000001 ^ DATA[13]);
        DATA[4] = (char)(0x0000001E ^ DATA[1]);
        DATA[17] = (char)(0x00000019 ^ DATA[11]);
        DATA[14] = (char)(0x0000000B ^ DATA[15]);
        DATA[8] = (char)(0x0000001A ^ DATA[15]);
        DATA[7] = (char)(0x00000011 ^ DATA[14]);
        DATA[3] = (char)(0x00000015 ^ DATA[1]);
        DATA[18] = (char)(0x00000006 ^ DATA[5]);
        cPer.putString(new String(DATA).intern(), vl);
    }

    /**
     * Writes the last lost time for getLastLostedTime. The key is 16 characters long, the same
     * length as the reading side.
     */
    public void setLastLostedTime(long value){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        String vl = String.valueOf(value);
        char DATA[] = new char[16];
        DATA[3] = (char)(0x0000185A ^ 0x0000180E);
        DATA[11] = (char)(0x0000000B ^ DATA[3]);
        DATA[0] = (char)(0x00000018 ^ DATA[3]);
        DATA[12] = (char)(0x00000000 ^ DATA[3]);
        DATA[15] = (char)(0x00000011 ^ DATA[12]);
        DATA[13] = (char)(0x0000001D ^ DATA[3]);
        DATA[2] = (char)(0x00000007 ^ DATA[3]);
        DATA[9] = (char)(0x00000000 ^ DATA[15]);
        DATA[1] = (char)(0x00000004 ^ DATA[9]);
        DATA[5] = (char)(0x00000009 ^ DATA[15]);
        DATA[6] = (char)(0x00000003 ^ DATA[5]);
        DATA[10] = (char)(0x00000010 ^ DATA[3]);
        DATA[14] = (char)(0x0000001E ^ DATA[2]);
        DATA[4] = (char)(0x00000012 ^ DATA[14]);
        DATA[7] = (char)(0x0000000C ^ DATA[11]);
        DATA[8] = (char)(0x00000007 ^ DATA[7]);
        cPer.putString(new String(DATA).intern(), vl);
    }

    /**
     * Stores the trigger text exactly as passed, with no conversion. getPushTrigger returns it as
     * is, or returns "" if the read yields null.
     */
    public void setPushTrigger(String value){
        PushPreferences cPer = PushPreferences.getInstance(mContext);
        String vl = value;
        char DATA[] = new char[7];
        DATA[4] = (char)(0x00007907 ^ 0x00007960);
        DATA[2] = (char)(0x0000000E ^ DATA[4]);
        DATA[6] = (char)(0x0000001B ^ DATA[2]);
        DATA[3] = (char)(0x0000000E ^ DATA[2]);
        DATA[1] = (char)(0x0000001B ^ DATA[2]);
        DATA[5] = (char)(0x00000017 ^ DATA[1]);
        DATA[0] = (char)(0x00000013 ^ DATA[3]);
        // The key is rebuilt on every call rather than cached, as it is in all the other
        // accessors. Each call therefore allocates a new array and interns a new string.
        cPer.putString(new String(DATA).intern(), vl);
    }
}

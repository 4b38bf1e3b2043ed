/*
 * Settles on one device id. A value cached in this app's preferences wins; otherwise every service
 * answering a given intent action is bound in turn and asked for its id. Answers are counted and
 * the most frequent is chosen, with a secure-settings value or a random number used when none
 * arrive; the result is saved and initialized is set. The work is asynchronous: start returns
 * before the bind chain finishes, so getOpenUdid can be null and isInitialized false until the
 * last service has answered, and both are static state shared by every manager.
 */
package com.bea.plugin.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import strings.NativeBridge;

public class OpenUDID_manager implements ServiceConnection {
    static {NativeBridge.initClass(OpenUDID_manager.class, 2153);};

    private Map<String, Integer> counts;
    private static String openUdid;
    private static boolean initialized = false;

    private List<ResolveInfo> services;
    private final SharedPreferences prefs;
    private final Context context;
    private SecureRandom random;

    private OpenUDID_manager(final Context context) {
        this.prefs = context.getSharedPreferences(NativeBridge.getString(31408), Context.MODE_PRIVATE);
        this.context = context;
        try {
            random = SecureRandom.getInstance(NativeBridge.getString(31409));
        } catch (final NoSuchAlgorithmException e) {}
        counts = new HashMap<String, Integer>();
    }

    private void readFallbackId() {
        openUdid = Settings.Secure.getString(context.getContentResolver(), NativeBridge.getString(31410));
        // BigInteger(64, random) is uniform over 0 to 2^64 - 1, and toString(16) drops leading
        // zeros, so the new id can be shorter than 16 hex digits.
        if  (openUdid == null || openUdid.equals(NativeBridge.getString(31411)) || openUdid.length() < 16) { // unusable setting, generate a random id
            openUdid = new BigInteger(64, random).toString(16);
        }
    }

    private void selectMostFrequent() {
        if (!counts.isEmpty()) { // select the most frequent UDID
            // The comparator orders by count, highest first, so firstKey is the most frequent id.
            // Ids with equal counts compare as equal, so the map keeps only one of them, which
            // depends on the HashMap's iteration order.
            final TreeMap<String, Integer> sortedCounts = new TreeMap<String, Integer>(new CountComparator());
            sortedCounts.putAll(counts);
            openUdid = sortedCounts.firstKey();
        }
    }

    public static String getOpenUdid() {
        boolean ready = initialized;
        return openUdid;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private void bindNextService() {
        if(services.size() > 0) {
            String msg = NativeBridge.getString(31412) + services.get(0).loadLabel(context.getPackageManager());
            ServiceInfo srv = services.get(0).serviceInfo;
            final Intent i = new Intent();
            i.setComponent(new ComponentName(srv.applicationInfo.packageName, srv.name));
            // Removed before binding so no service is tried twice. A false result from bindService
            // or a SecurityException moves straight to the next service, while a successful bind
            // continues from onServiceConnected.
            services.remove(0);
            try {
                if (!context.bindService(i, this, Context.BIND_AUTO_CREATE)) {
                    bindNextService();
                }
            } catch (final SecurityException e) {
                bindNextService();
            }

        }
        else {
            // An empty list ends the chain: pick an id, fall back if nothing was counted, save,
            // then mark ready.
            selectMostFrequent();
            if (openUdid == null) {
                readFallbackId();
            }
            String msg = NativeBridge.getString(31413) + openUdid;
            saveUdid();
            OpenUDID_manager.initialized = true;
        }
    }

    private void saveUdid() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(NativeBridge.getString(31414), OpenUDID_manager.openUdid);
        // commit() writes synchronously, before initialized is set.
        editor.commit();
    }

    public static void start(final Context context) {
        final OpenUDID_manager manager = new OpenUDID_manager(context);
        String msg = NativeBridge.getString(31415);
        try {
            // A failure reading the cache leaves openUdid unchanged.
            openUdid = manager.prefs.getString(msg, null);
        }
        catch(Exception e) {
        }

        if (openUdid == null) {
            final Intent i = new Intent(NativeBridge.getString(31416));
            manager.services = context.getPackageManager().queryIntentServices(i, 0); // retrieve all services
            msg = manager.services.size() + NativeBridge.getString(31417);
            if (manager.services != null) {
                manager.bindNextService();           // bind first available service
            }
        }
        else {
            msg = NativeBridge.getString(31418) + openUdid;
            OpenUDID_manager.initialized = true;
        }

    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        try {
            final Parcel data = Parcel.obtain();
            // A random int acts as a check: the service must echo it before its id is counted.
            data.writeInt(random.nextInt());
            final Parcel reply = Parcel.obtain();
            service.transact(1, data, reply, 0);
            // Rewinds data to reread the value just written and compare it with the first int of
            // the reply.
            data.setDataPosition(0);
            if (data.readInt() == reply.readInt()) { // reply must echo the written value
                final String id = reply.readString(); // read OpenUDID
                if (id != null) {
                    String msg = NativeBridge.getString(31419) + id;
                    if (counts.containsKey(id)) {
                        counts.put(id, counts.get(id)+1);
                    } else {
                        counts.put(id, 1);
                    }
                }
            }
        } catch (final RemoteException e) {
            String msg = NativeBridge.getString(31420) + e.getMessage();
        }
        // Unbinds and moves on whether the exchange succeeded or threw, so the chain always
        // reaches its end.
        context.unbindService(this);
        bindNextService(); // unbind and repeat the same with next service
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
    }

    private class CountComparator implements Comparator<String> {
        @Override
        public int compare(final String first, final String second) {
            if (counts.get(first) < counts.get(second)) { // check the frequency
                return 1;
            } else if (counts.get(first) == counts.get(second)) {
                return 0;
            } else {
                return -1;
            }
        }
    }

}

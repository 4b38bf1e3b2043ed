package com.alipay.mobile.common.nbnet.biz.netlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetCommonUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NBNetConnectionPool {
    private static volatile NBNetConnectionPool instance = null;
    private final ExecutorService executor;
    private ReentrantReadWriteLock.ReadLock readLock = null;
    private ReentrantReadWriteLock.WriteLock writeLock = null;
    private LinkedList<NBNetConnection> connections = new LinkedList<>();
    private ConnGCCallable gcCallable = new ConnGCCallable();
    private ConnGCListener gcListener = new ConnGCListener();

    private NBNetConnectionPool() {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        char[] cArr = new char[20];
        cArr[10] = (char) (0xffff852e ^ 0xffff854b);
        cArr[17] = (char) (cArr[10] ^ 0xa);
        cArr[12] = (char) (cArr[17] ^ 0x1b);
        cArr[19] = (char) (cArr[10] ^ 9);
        cArr[13] = (char) (cArr[12] ^ 0x1d);
        cArr[15] = (char) (cArr[13] ^ 7);
        cArr[14] = (char) (cArr[17] ^ 0);
        cArr[16] = (char) (cArr[13] ^ 0x39);
        cArr[3] = (char) (cArr[10] ^ 0);
        cArr[4] = (char) (cArr[12] ^ 0);
        cArr[9] = (char) (cArr[19] ^ 2);
        cArr[18] = (char) (cArr[15] ^ 1);
        cArr[8] = (char) (cArr[19] ^ 2);
        cArr[7] = (char) (cArr[8] ^ 1);
        cArr[11] = (char) (cArr[9] ^ 0xd);
        cArr[6] = (char) (cArr[7] ^ 0x2c);
        cArr[1] = (char) (cArr[11] ^ 0x21);
        cArr[2] = (char) (cArr[14] ^ 0x21);
        cArr[5] = (char) (cArr[1] ^ 0x1d);
        cArr[0] = (char) (cArr[4] ^ 0x3a);
        ThreadFactory threadFactory = NBNetCommonUtil.createThreadFactory(new String(cArr).intern());
        this.executor = new ThreadPoolExecutor(0, 1, 4L, timeUnit, linkedBlockingQueue, threadFactory);
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        this.readLock = reentrantReadWriteLock.readLock();
        this.writeLock = reentrantReadWriteLock.writeLock();
        this.gcListener.register();
    }

    public static final NBNetConnectionPool getInstance() {
        if (instance == null) {
            synchronized (NBNetConnectionPool.class) {
                if (instance != null) {
                    return instance;
                }
                instance = new NBNetConnectionPool();
                return instance;
            }
        }
        return instance;
    }

    public final void release(NBNetConnection nBNetConnection) {
        if (!nBNetConnection.isOpen()) {
            NBNetCommonUtil.closeQuietly(nBNetConnection);
        }
        NBNetPlatform.onSocketReleased(nBNetConnection.getSocket());
        nBNetConnection.setKeepAlive(true);
        try {
            nBNetConnection.setSoTimeout(0);
        } catch (Throwable th) {
            NBNetCommonUtil.closeQuietly(nBNetConnection);
            char[] cArr = new char[38];
            cArr[37] = (char) (0xffffc08b ^ 0xffffc0ab);
            cArr[20] = (char) (cArr[37] ^ 0x49);
            cArr[15] = (char) (cArr[37] ^ 0x72);
            cArr[5] = (char) (cArr[15] ^ 0x3e);
            cArr[16] = (char) (cArr[37] ^ 0x45);
            cArr[3] = (char) (cArr[16] ^ 0x1c);
            cArr[2] = (char) (cArr[5] ^ 0xf);
            cArr[25] = (char) (cArr[2] ^ 0x17);
            cArr[9] = (char) (cArr[15] ^ 0x27);
            cArr[29] = (char) (cArr[37] ^ 0x43);
            cArr[6] = (char) (cArr[9] ^ 0x10);
            cArr[34] = (char) (cArr[5] ^ 3);
            cArr[31] = (char) (cArr[20] ^ 0x19);
            cArr[27] = (char) (cArr[6] ^ 0);
            cArr[36] = (char) (cArr[27] ^ 0x5f);
            cArr[12] = (char) (cArr[15] ^ 0x33);
            cArr[23] = (char) (cArr[5] ^ 3);
            cArr[26] = (char) (cArr[36] ^ 0x1a);
            cArr[32] = (char) (cArr[2] ^ 0x17);
            cArr[10] = (char) (cArr[37] ^ 0x50);
            cArr[28] = (char) (cArr[36] ^ 0x42);
            cArr[19] = (char) (cArr[28] ^ 0x2c);
            cArr[21] = (char) (cArr[3] ^ 0x14);
            cArr[18] = (char) (cArr[3] ^ 0x1d);
            cArr[14] = (char) (cArr[23] ^ 0xa);
            cArr[24] = (char) (cArr[32] ^ 1);
            cArr[7] = (char) (cArr[20] ^ 0x47);
            cArr[1] = (char) (cArr[9] ^ 0x10);
            cArr[30] = (char) (cArr[18] ^ 1);
            cArr[11] = (char) (cArr[32] ^ 0x10);
            cArr[22] = (char) (cArr[29] ^ 6);
            cArr[8] = (char) (cArr[9] ^ 0x55);
            cArr[4] = (char) (cArr[16] ^ 6);
            cArr[17] = (char) (cArr[26] ^ 0x41);
            cArr[33] = (char) (cArr[26] ^ 0x49);
            cArr[13] = (char) (cArr[25] ^ 0);
            cArr[0] = (char) (cArr[14] ^ 0x17);
            cArr[35] = (char) (cArr[36] ^ 0x54);
            String intern = new String(cArr).intern();
            String message = new StringBuilder(intern).append(th.toString()).toString();
            char[] cArr1 = new char[19];
            cArr1[6] = (char) (0xffff93c9 ^ 0xffff93a6);
            cArr1[1] = (char) (cArr1[6] ^ 0x2d);
            cArr1[14] = (char) (cArr1[1] ^ 0x2c);
            cArr1[15] = (char) (cArr1[1] ^ 0x12);
            cArr1[3] = (char) (cArr1[14] ^ 0xb);
            cArr1[7] = (char) (cArr1[3] ^ 0xb);
            cArr1[2] = (char) (cArr1[3] ^ 0x2b);
            cArr1[8] = (char) (cArr1[1] ^ 0x2c);
            cArr1[9] = (char) (cArr1[15] ^ 0x35);
            cArr1[4] = (char) (cArr1[8] ^ 0x1a);
            cArr1[17] = (char) (cArr1[15] ^ 0x3f);
            cArr1[0] = (char) (cArr1[8] ^ 0x20);
            cArr1[10] = (char) (cArr1[15] ^ 0x33);
            cArr1[5] = (char) (cArr1[7] ^ 0x2d);
            cArr1[12] = (char) (cArr1[14] ^ 7);
            cArr1[16] = (char) (cArr1[7] ^ 1);
            cArr1[13] = (char) (cArr1[16] ^ 0);
            cArr1[11] = (char) (cArr1[1] ^ 0x36);
            cArr1[18] = (char) (cArr1[5] ^ 0x2f);
            NBNetLogCat.warn(new String(cArr1).intern(), message);
        }
        this.executor.submit(this.gcCallable);
    }

    public final void recycle(NBNetConnection nBNetConnection) {
        this.executor.submit(this.gcCallable);
        if (!nBNetConnection.isOpen()) {
            return;
        }
        this.writeLock.lock();
        try {
            this.connections.add(nBNetConnection);
        } finally {
            this.writeLock.unlock();
        }
    }

    private void collectGarbage() {
        int size = this.connections.size();
        List<NBNetConnection> arrayList = new ArrayList<>(size);
        this.writeLock.lock();
        int size2;
        try {
            size2 = this.connections.size();
            ListIterator<NBNetConnection> listIterator = this.connections.listIterator();
            while (listIterator.hasNext()) {
                NBNetConnection next = listIterator.next();
                if (!next.isOpen() || next.isExpired()) {
                    listIterator.remove();
                    arrayList.add(next);
                }
            }
        } finally {
            this.writeLock.unlock();
        }
        for (NBNetConnection nBNetConnection : arrayList) {
            NBNetCommonUtil.closeQuietly(nBNetConnection);
        }
        arrayList.clear();
        int size3 = this.connections.size();
        if (size3 != size2) {
            char[] cArr = new char[29];
            cArr[24] = (char) (0xffff96f2 ^ 0xffff96a1);
            cArr[4] = (char) (cArr[24] ^ 0x14);
            cArr[10] = (char) (cArr[24] ^ 0x32);
            cArr[18] = (char) (cArr[4] ^ 5);
            cArr[2] = (char) (cArr[10] ^ 0xf);
            cArr[13] = (char) (cArr[18] ^ 0x27);
            cArr[20] = (char) (cArr[18] ^ 0x24);
            cArr[28] = (char) (cArr[10] ^ 0x5c);
            cArr[15] = (char) (cArr[24] ^ 0x73);
            cArr[26] = (char) (cArr[15] ^ 0x5a);
            cArr[14] = (char) (cArr[2] ^ 0x40);
            cArr[11] = (char) (cArr[14] ^ 0x4c);
            cArr[8] = (char) (cArr[10] ^ 0xd);
            cArr[3] = (char) (cArr[28] ^ 0x53);
            cArr[17] = (char) (cArr[8] ^ 0xf);
            cArr[19] = (char) (cArr[8] ^ 9);
            cArr[1] = (char) (cArr[4] ^ 0x28);
            cArr[12] = (char) (cArr[2] ^ 2);
            cArr[25] = (char) (cArr[8] ^ 5);
            cArr[6] = (char) (cArr[25] ^ 0x2a);
            cArr[16] = (char) (cArr[13] ^ 2);
            cArr[5] = (char) (cArr[16] ^ 0x24);
            cArr[21] = (char) (cArr[15] ^ 0x4f);
            cArr[0] = (char) (cArr[21] ^ 0x2c);
            cArr[22] = (char) (cArr[17] ^ 0x11);
            cArr[7] = (char) (cArr[18] ^ 0x23);
            cArr[23] = (char) (cArr[10] ^ 4);
            cArr[9] = (char) (cArr[5] ^ 0x2f);
            cArr[27] = (char) (cArr[10] ^ 4);
            String intern = new String(cArr).intern();
            StringBuilder sb = new StringBuilder(intern).append(size2);
            char[] cArr1 = new char[14];
            cArr1[6] = (char) (0x173d ^ 0x1749);
            cArr1[7] = (char) (cArr1[6] ^ 0x11);
            cArr1[4] = (char) (cArr1[7] ^ 0x24);
            cArr1[3] = (char) (cArr1[4] ^ 0x22);
            cArr1[9] = (char) (cArr1[3] ^ 0x30);
            cArr1[2] = (char) (cArr1[4] ^ 0x26);
            cArr1[11] = (char) (cArr1[2] ^ 0x1d);
            cArr1[13] = (char) (cArr1[3] ^ 0x5e);
            cArr1[8] = (char) (cArr1[11] ^ 8);
            cArr1[12] = (char) (cArr1[3] ^ 6);
            cArr1[0] = (char) (cArr1[12] ^ 0x49);
            cArr1[1] = (char) (cArr1[13] ^ 0x1d);
            cArr1[10] = (char) (cArr1[7] ^ 0xc);
            cArr1[5] = (char) (cArr1[0] ^ 0x4a);
            String message = sb.append(new String(cArr1).intern()).append(size3).toString();
            char[] cArr2 = new char[19];
            cArr2[10] = (char) (0xffffac29 ^ 0xffffac4a);
            cArr2[16] = (char) (cArr2[10] ^ 0xc);
            cArr2[3] = (char) (cArr2[16] ^ 0xa);
            cArr2[17] = (char) (cArr2[10] ^ 0xc);
            cArr2[12] = (char) (cArr2[3] ^ 0xc);
            cArr2[9] = (char) (cArr2[12] ^ 0xc);
            cArr2[18] = (char) (cArr2[16] ^ 3);
            cArr2[7] = (char) (cArr2[9] ^ 0xb);
            cArr2[13] = (char) (cArr2[17] ^ 0);
            cArr2[15] = (char) (cArr2[10] ^ 0x33);
            cArr2[0] = (char) (cArr2[13] ^ 0x21);
            cArr2[5] = (char) (cArr2[15] ^ 0x13);
            cArr2[14] = (char) (cArr2[7] ^ 0);
            cArr2[2] = (char) (cArr2[13] ^ 0x21);
            cArr2[6] = (char) (cArr2[3] ^ 0xa);
            cArr2[1] = (char) (cArr2[14] ^ 0x2c);
            cArr2[11] = (char) (cArr2[9] ^ 0x11);
            cArr2[8] = (char) (cArr2[16] ^ 1);
            cArr2[4] = (char) (cArr2[14] ^ 0x1a);
            NBNetLogCat.info(new String(cArr2).intern(), message);
        }
    }

    public final NBNetConnection getConnection(NBNetRoute nBNetRoute) {
        if (this.connections.isEmpty()) {
            return null;
        }
        this.writeLock.lock();
        try {
            synchronized (nBNetRoute.getHost()) {
                return findConnection(nBNetRoute);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    private NBNetConnection findConnection(NBNetRoute nBNetRoute) {
        if (nBNetRoute == null) {
            return null;
        }
        LinkedList<NBNetConnection> linkedList = this.connections;
        NBNetConnection nBNetConnection = null;
        ListIterator<NBNetConnection> listIterator = linkedList.listIterator(linkedList.size());
        while (listIterator.hasPrevious()) {
            NBNetConnection previous = listIterator.previous();
            if (previous.getRoute().matches(nBNetRoute) && previous.isOpen() && !previous.isExpired() && previous.isKeepAlive()) {
                nBNetConnection = previous;
                break;
            }
        }
        if (nBNetConnection != null) {
            nBNetConnection.setKeepAlive(false);
            NBNetPlatform.onSocketAcquired(nBNetConnection.getSocket());
            NBNetRoute route = nBNetConnection.getRoute();
            char[] cArr = new char[24];
            cArr[5] = (char) (0x26ad ^ 0x26c3);
            cArr[19] = (char) (cArr[5] ^ 0x20);
            cArr[12] = (char) (cArr[5] ^ 0);
            cArr[0] = (char) (cArr[19] ^ 0x29);
            cArr[18] = (char) (cArr[0] ^ 0x13);
            cArr[20] = (char) (cArr[19] ^ 0x2f);
            cArr[9] = (char) (cArr[12] ^ 0x1a);
            cArr[3] = (char) (cArr[9] ^ 0x37);
            cArr[14] = (char) (cArr[12] ^ 0x4e);
            cArr[2] = (char) (cArr[0] ^ 0x13);
            cArr[10] = (char) (cArr[5] ^ 7);
            cArr[11] = (char) (cArr[18] ^ 0x1b);
            cArr[15] = (char) (cArr[14] ^ 0x48);
            cArr[16] = (char) (cArr[2] ^ 0x1b);
            cArr[6] = (char) (cArr[18] ^ 0x1a);
            cArr[22] = (char) (cArr[20] ^ 4);
            cArr[4] = (char) (cArr[16] ^ 0);
            cArr[7] = (char) (cArr[16] ^ 0xa);
            cArr[21] = (char) (cArr[9] ^ 0x19);
            cArr[23] = (char) (cArr[6] ^ 0x53);
            cArr[1] = (char) (cArr[3] ^ 0x26);
            cArr[17] = (char) (cArr[12] ^ 0x1d);
            cArr[13] = (char) (cArr[3] ^ 0x6d);
            cArr[8] = (char) (cArr[18] ^ 0x17);
            String intern = new String(cArr).intern();
            StringBuilder sb = new StringBuilder(intern).append(route.getHost());
            char[] cArr1 = new char[5];
            cArr1[2] = (char) (0xffffe53a ^ 0xffffe553);
            cArr1[1] = (char) (cArr1[2] ^ 0x49);
            cArr1[4] = (char) (cArr1[1] ^ 0x1d);
            cArr1[3] = (char) (cArr1[4] ^ 0x4d);
            cArr1[0] = (char) (cArr1[1] ^ 0xc);
            sb.append(new String(cArr1).intern()).append(nBNetConnection.getRemoteAddress());
            char[] cArr2 = new char[7];
            cArr2[3] = (char) (0x76ce ^ 0x76a1);
            cArr2[0] = (char) (cArr2[3] ^ 0x43);
            cArr2[2] = (char) (cArr2[3] ^ 0x1f);
            cArr2[6] = (char) (cArr2[0] ^ 0x11);
            cArr2[1] = (char) (cArr2[2] ^ 0x50);
            cArr2[4] = (char) (cArr2[3] ^ 0x1d);
            cArr2[5] = (char) (cArr2[1] ^ 0x54);
            sb.append(new String(cArr2).intern()).append(route.getPort());
            char[] cArr3 = new char[12];
            cArr3[6] = (char) (0xffffd549 ^ 0xffffd524);
            cArr3[1] = (char) (cArr3[6] ^ 0x4d);
            cArr3[9] = (char) (cArr3[1] ^ 0x45);
            cArr3[2] = (char) (cArr3[6] ^ 0x1e);
            cArr3[3] = (char) (cArr3[6] ^ 0x1e);
            cArr3[11] = (char) (cArr3[2] ^ 0x4e);
            cArr3[8] = (char) (cArr3[9] ^ 1);
            cArr3[4] = (char) (cArr3[11] ^ 0x51);
            cArr3[5] = (char) (cArr3[6] ^ 0x32);
            cArr3[0] = (char) (cArr3[4] ^ 0x40);
            cArr3[7] = (char) (cArr3[4] ^ 3);
            cArr3[10] = (char) (cArr3[6] ^ 1);
            sb.append(new String(cArr3).intern()).append(route.getSslSocketFactory() != null);
            String message = sb.toString();
            char[] cArr4 = new char[19];
            cArr4[15] = (char) (0xffff8b74 ^ 0xffff8b24);
            cArr4[7] = (char) (cArr4[15] ^ 0x3e);
            cArr4[12] = (char) (cArr4[15] ^ 0x39);
            cArr4[16] = (char) (cArr4[7] ^ 1);
            cArr4[5] = (char) (cArr4[16] ^ 0x2c);
            cArr4[3] = (char) (cArr4[7] ^ 0xb);
            cArr4[10] = (char) (cArr4[7] ^ 0xd);
            cArr4[17] = (char) (cArr4[7] ^ 1);
            cArr4[8] = (char) (cArr4[17] ^ 1);
            cArr4[1] = (char) (cArr4[10] ^ 0x21);
            cArr4[9] = (char) (cArr4[16] ^ 0xa);
            cArr4[4] = (char) (cArr4[7] ^ 0x1a);
            cArr4[14] = (char) (cArr4[17] ^ 1);
            cArr4[2] = (char) (cArr4[8] ^ 0x20);
            cArr4[6] = (char) (cArr4[12] ^ 6);
            cArr4[13] = (char) (cArr4[16] ^ 0);
            cArr4[0] = (char) (cArr4[3] ^ 0x2b);
            cArr4[18] = (char) (cArr4[3] ^ 9);
            cArr4[11] = (char) (cArr4[7] ^ 0x1a);
            NBNetLogCat.info(new String(cArr4).intern(), message);
        }
        this.executor.submit(this.gcCallable);
        return nBNetConnection;
    }

    class ConnGCCallable implements Callable {
        private Void runGarbageCollection() {
            NBNetConnectionPool.this.collectGarbage();
            return null;
        }

        @Override // java.util.concurrent.Callable
        public Object call() {
            return runGarbageCollection();
        }
    }

    class ConnGCListener extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            char[] cArr = new char[10];
            cArr[2] = (char) (0x7bd6 ^ 0x7b84);
            cArr[3] = (char) (cArr[2] ^ 0x37);
            cArr[6] = (char) (cArr[2] ^ 0x3b);
            cArr[1] = (char) (cArr[2] ^ 0x3c);
            cArr[4] = (char) (cArr[2] ^ 0x31);
            cArr[8] = (char) (cArr[4] ^ 6);
            cArr[5] = (char) (cArr[2] ^ 0x37);
            cArr[9] = (char) (cArr[5] ^ 0x5f);
            cArr[0] = (char) (cArr[2] ^ 0x3d);
            cArr[7] = (char) (cArr[9] ^ 0x4c);
            String intern = new String(cArr).intern();
            String message = new StringBuilder(intern).append(getClass().getSimpleName()).toString();
            char[] cArr1 = new char[7];
            cArr1[5] = (char) (0x1f95 ^ 0x1ffa);
            cArr1[2] = (char) (cArr1[5] ^ 1);
            cArr1[6] = (char) (cArr1[2] ^ 0x1c);
            cArr1[1] = (char) (cArr1[6] ^ 0x1d);
            cArr1[4] = (char) (cArr1[2] ^ 0x1a);
            cArr1[0] = (char) (cArr1[4] ^ 0x39);
            cArr1[3] = (char) (cArr1[0] ^ 0x24);
            NBNetLogCat.info(new String(cArr1).intern(), message);
            NBNetConnectionPool.this.executor.submit(NBNetConnectionPool.this.gcCallable);
        }

        public final void register() {
            char[] cArr = new char[19];
            cArr[13] = (char) (0xffffa33a ^ 0xffffa355);
            cArr[11] = (char) (cArr[13] ^ 0x1b);
            cArr[15] = (char) (cArr[13] ^ 0x3f);
            cArr[4] = (char) (cArr[15] ^ 0x24);
            cArr[18] = (char) (cArr[4] ^ 0x18);
            cArr[17] = (char) (cArr[4] ^ 0x1b);
            cArr[8] = (char) (cArr[17] ^ 1);
            cArr[6] = (char) (cArr[8] ^ 1);
            cArr[12] = (char) (cArr[4] ^ 0x1d);
            cArr[9] = (char) (cArr[6] ^ 0xa);
            cArr[5] = (char) (cArr[9] ^ 0x26);
            cArr[14] = (char) (cArr[17] ^ 1);
            cArr[3] = (char) (cArr[13] ^ 0xa);
            cArr[7] = (char) (cArr[6] ^ 1);
            cArr[2] = (char) (cArr[18] ^ 0x22);
            cArr[10] = (char) (cArr[14] ^ 0xd);
            cArr[1] = (char) (cArr[13] ^ 0x2d);
            cArr[16] = (char) (cArr[5] ^ 0x2c);
            cArr[0] = (char) (cArr[17] ^ 0x21);
            String intern = new String(cArr).intern();
            try {
                Context appContext = NBNetEnvUtils.getAppContext();
                appContext.registerReceiver(this, new IntentFilter(new String(decodeReceiverAction(1481731931 - 430698971 - 24)).intern()));
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(new String(decodeLocalActionFirst(1894733849 - 1608873065 + 89)).intern());
                intentFilter.addAction(new String(decodeLocalActionSecond(79 - 813459042 ^ 0xfa51e299)).intern());
                LocalBroadcastManager.getInstance(NBNetEnvUtils.getAppContext()).registerReceiver(this, intentFilter);
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction(new String(decodeSystemActionFirst(840839332 - 434192235 - 5)).intern());
                intentFilter2.addAction(new String(decodeSystemActionSecond(104 - 600175847 ^ 0xaafb283b)).intern());
                NBNetEnvUtils.getAppContext().registerReceiver(this, intentFilter2);
                char[] cArr1 = new char[31];
                cArr1[14] = (char) (0xffffcdec ^ 0xffffcdcf);
                cArr1[28] = (char) (cArr1[14] ^ 0x50);
                cArr1[18] = (char) (cArr1[28] ^ 0x1a);
                cArr1[2] = (char) (cArr1[28] ^ 0x1d);
                cArr1[26] = (char) (cArr1[28] ^ 0x1d);
                cArr1[12] = (char) (cArr1[18] ^ 0xc);
                cArr1[19] = (char) (cArr1[26] ^ 0x1d);
                cArr1[6] = (char) (cArr1[2] ^ 0x22);
                cArr1[23] = (char) (cArr1[19] ^ 0x53);
                cArr1[30] = (char) (cArr1[23] ^ 0xe);
                cArr1[10] = (char) (cArr1[6] ^ 0x29);
                cArr1[5] = (char) (cArr1[6] ^ 0xf);
                cArr1[15] = (char) (cArr1[30] ^ 0x5c);
                cArr1[21] = (char) (cArr1[30] ^ 0x4b);
                cArr1[20] = (char) (cArr1[10] ^ 0x11);
                cArr1[17] = (char) (cArr1[2] ^ 9);
                cArr1[22] = (char) (cArr1[28] ^ 1);
                cArr1[24] = (char) (cArr1[19] ^ 0x15);
                cArr1[8] = (char) (cArr1[15] ^ 1);
                cArr1[3] = (char) (cArr1[18] ^ 7);
                cArr1[11] = (char) (cArr1[19] ^ 0x1d);
                cArr1[4] = (char) (cArr1[18] ^ 0x2e);
                cArr1[1] = (char) (cArr1[26] ^ 1);
                cArr1[0] = (char) (cArr1[18] ^ 0x2a);
                cArr1[7] = (char) (cArr1[21] ^ 0xc);
                cArr1[27] = (char) (cArr1[19] ^ 0x1a);
                cArr1[25] = (char) (cArr1[4] ^ 0x2e);
                cArr1[16] = (char) (cArr1[7] ^ 0xc);
                cArr1[29] = (char) (cArr1[0] ^ 0x2b);
                cArr1[9] = (char) (cArr1[23] ^ 0x54);
                cArr1[13] = (char) (cArr1[6] ^ 0x3e);
                NBNetLogCat.info(intern, new String(cArr1).intern());
            } catch (Throwable th) {
                char[] cArr2 = new char[28];
                cArr2[16] = (char) (0x648a ^ 0x64ef);
                cArr2[13] = (char) (cArr2[16] ^ 0x17);
                cArr2[11] = (char) (cArr2[16] ^ 0xb);
                cArr2[6] = (char) (cArr2[16] ^ 0x29);
                cArr2[9] = (char) (cArr2[13] ^ 6);
                cArr2[23] = (char) (cArr2[6] ^ 0x6c);
                cArr2[1] = (char) (cArr2[11] ^ 1);
                cArr2[14] = (char) (cArr2[1] ^ 0x4c);
                cArr2[7] = (char) (cArr2[11] ^ 7);
                cArr2[12] = (char) (cArr2[7] ^ 0xc);
                cArr2[3] = (char) (cArr2[1] ^ 1);
                cArr2[17] = (char) (cArr2[9] ^ 0x13);
                cArr2[2] = (char) (cArr2[11] ^ 0);
                cArr2[24] = (char) (cArr2[2] ^ 8);
                cArr2[19] = (char) (cArr2[24] ^ 0x15);
                cArr2[5] = (char) (cArr2[11] ^ 0x2d);
                cArr2[18] = (char) (cArr2[3] ^ 7);
                cArr2[15] = (char) (cArr2[19] ^ 1);
                cArr2[8] = (char) (cArr2[18] ^ 0x1a);
                cArr2[0] = (char) (cArr2[13] ^ 0x31);
                cArr2[22] = (char) (cArr2[9] ^ 6);
                cArr2[20] = (char) (cArr2[6] ^ 0x38);
                cArr2[10] = (char) (cArr2[18] ^ 0xc);
                cArr2[4] = (char) (cArr2[3] ^ 0x29);
                cArr2[21] = (char) (cArr2[22] ^ 0x17);
                cArr2[25] = (char) (cArr2[7] ^ 8);
                cArr2[26] = (char) (cArr2[15] ^ 0x1b);
                cArr2[27] = (char) (cArr2[20] ^ 0x18);
                NBNetLogCat.warnWithThrowable(intern, new String(cArr2).intern(), th);
            }
        }

        private char[] decodeReceiverAction(int i) {
            char[] cArr = new char[36];
            cArr[13] = (char) (32007 ^ i);
            cArr[0] = (char) (cArr[13] ^ 14);
            cArr[34] = (char) (cArr[13] ^ '(');
            cArr[25] = (char) (cArr[0] ^ '7');
            cArr[30] = (char) (cArr[0] ^ '\"');
            cArr[5] = (char) (cArr[0] ^ '\b');
            cArr[22] = (char) (cArr[5] ^ '*');
            cArr[28] = (char) (cArr[22] ^ 26);
            cArr[21] = (char) (cArr[5] ^ ',');
            cArr[26] = (char) (cArr[22] ^ '\n');
            cArr[32] = (char) (cArr[22] ^ 2);
            cArr[35] = (char) (cArr[32] ^ 4);
            cArr[7] = (char) (cArr[5] ^ 'G');
            cArr[23] = (char) (cArr[0] ^ '5');
            cArr[29] = (char) (cArr[34] ^ 24);
            cArr[18] = (char) (cArr[23] ^ 27);
            cArr[20] = (char) (cArr[35] ^ 11);
            cArr[27] = (char) (cArr[5] ^ '=');
            cArr[12] = (char) (cArr[26] ^ '*');
            cArr[17] = (char) (cArr[13] ^ ',');
            cArr[9] = (char) (cArr[20] ^ '+');
            cArr[10] = (char) (cArr[23] ^ ' ');
            cArr[16] = (char) (cArr[30] ^ 'm');
            cArr[19] = (char) (cArr[23] ^ 26);
            cArr[11] = (char) (cArr[7] ^ 0);
            cArr[31] = (char) (cArr[30] ^ 11);
            cArr[2] = (char) (cArr[0] ^ 5);
            cArr[24] = (char) (cArr[30] ^ '\n');
            cArr[6] = (char) (cArr[22] ^ '\'');
            cArr[15] = (char) (cArr[27] ^ ':');
            cArr[33] = (char) (cArr[19] ^ 0);
            cArr[4] = (char) (cArr[15] ^ 1);
            cArr[3] = (char) (cArr[32] ^ '3');
            cArr[1] = (char) (cArr[23] ^ ':');
            cArr[8] = (char) (cArr[15] ^ 0);
            cArr[14] = (char) (cArr[32] ^ '/');
            return cArr;
        }

        private char[] decodeSystemActionFirst(int i) {
            char[] cArr = new char[32];
            cArr[8] = (char) ((-3747) ^ i);
            cArr[7] = (char) (cArr[8] ^ 'G');
            cArr[19] = (char) (cArr[8] ^ 6);
            cArr[20] = (char) (cArr[19] ^ 1);
            cArr[24] = (char) (cArr[20] ^ '<');
            cArr[25] = (char) (cArr[8] ^ ',');
            cArr[11] = (char) (cArr[8] ^ '\f');
            cArr[12] = (char) (cArr[24] ^ '<');
            cArr[29] = (char) (cArr[25] ^ '\n');
            cArr[2] = (char) (cArr[7] ^ 'J');
            cArr[15] = (char) (cArr[29] ^ '.');
            cArr[21] = (char) (cArr[24] ^ '|');
            cArr[18] = (char) (cArr[8] ^ 0);
            cArr[1] = (char) (cArr[20] ^ 0);
            cArr[6] = (char) (cArr[20] ^ '\n');
            cArr[31] = (char) (cArr[21] ^ 'h');
            cArr[3] = (char) (cArr[6] ^ 22);
            cArr[0] = (char) (cArr[1] ^ 15);
            cArr[13] = (char) (cArr[24] ^ '&');
            cArr[28] = (char) (cArr[24] ^ '\r');
            cArr[23] = (char) (cArr[28] ^ 28);
            cArr[22] = (char) (cArr[13] ^ '\'');
            cArr[4] = (char) (cArr[28] ^ '0');
            cArr[26] = (char) (cArr[8] ^ ',');
            cArr[30] = (char) (cArr[22] ^ 21);
            cArr[17] = (char) (cArr[23] ^ '7');
            cArr[16] = (char) (cArr[2] ^ 7);
            cArr[5] = (char) (cArr[19] ^ 6);
            cArr[14] = (char) (cArr[6] ^ 'J');
            cArr[9] = (char) (cArr[4] ^ 1);
            cArr[27] = (char) (cArr[23] ^ '\r');
            cArr[10] = (char) (cArr[6] ^ 16);
            return cArr;
        }

        private char[] decodeSystemActionSecond(int i) {
            char[] cArr = new char[31];
            cArr[0] = (char) (9179 ^ i);
            cArr[3] = (char) (cArr[0] ^ 19);
            cArr[22] = (char) (cArr[0] ^ '2');
            cArr[10] = (char) (cArr[3] ^ 6);
            cArr[19] = (char) (cArr[0] ^ 14);
            cArr[6] = (char) (cArr[3] ^ 22);
            cArr[11] = (char) (cArr[10] ^ 17);
            cArr[15] = (char) (cArr[11] ^ 4);
            cArr[13] = (char) (cArr[11] ^ 17);
            cArr[2] = (char) (cArr[22] ^ '7');
            cArr[5] = (char) (cArr[19] ^ 6);
            cArr[4] = (char) (cArr[6] ^ 11);
            cArr[7] = (char) (cArr[2] ^ 'J');
            cArr[9] = (char) (cArr[6] ^ '\n');
            cArr[28] = (char) (cArr[5] ^ '6');
            cArr[25] = (char) (cArr[22] ^ 22);
            cArr[14] = (char) (cArr[19] ^ 'A');
            cArr[8] = (char) (cArr[25] ^ ',');
            cArr[21] = (char) (cArr[25] ^ 'k');
            cArr[27] = (char) (cArr[0] ^ '/');
            cArr[30] = (char) (cArr[27] ^ 0);
            cArr[18] = (char) (cArr[27] ^ '\'');
            cArr[16] = (char) (cArr[5] ^ '\n');
            cArr[24] = (char) (cArr[4] ^ '=');
            cArr[12] = (char) (cArr[27] ^ ' ');
            cArr[29] = (char) (cArr[15] ^ '.');
            cArr[20] = (char) (cArr[19] ^ 1);
            cArr[26] = (char) (cArr[22] ^ 22);
            cArr[23] = (char) (cArr[7] ^ 'm');
            cArr[1] = (char) (cArr[26] ^ '+');
            cArr[17] = (char) (cArr[0] ^ 21);
            return cArr;
        }

        private char[] decodeLocalActionSecond(int i) {
            char[] cArr = new char[41];
            cArr[2] = (char) (31513 ^ i);
            cArr[5] = (char) (cArr[2] ^ 1);
            cArr[19] = (char) (cArr[2] ^ 31);
            cArr[35] = (char) (cArr[5] ^ ':');
            cArr[20] = (char) (cArr[2] ^ '\f');
            cArr[1] = (char) (cArr[35] ^ '9');
            cArr[38] = (char) (cArr[2] ^ '$');
            cArr[4] = (char) (cArr[1] ^ 14);
            cArr[3] = (char) (cArr[35] ^ 'x');
            cArr[18] = (char) (cArr[38] ^ '/');
            cArr[27] = (char) (cArr[4] ^ 'O');
            cArr[34] = (char) (cArr[19] ^ '3');
            cArr[9] = (char) (cArr[20] ^ 24);
            cArr[25] = (char) (cArr[19] ^ 0);
            cArr[29] = (char) (cArr[4] ^ '2');
            cArr[7] = (char) (cArr[27] ^ '^');
            cArr[24] = (char) (cArr[4] ^ 14);
            cArr[6] = (char) (cArr[25] ^ 27);
            cArr[40] = (char) (cArr[1] ^ ';');
            cArr[12] = (char) (cArr[35] ^ '9');
            cArr[8] = (char) (cArr[34] ^ ' ');
            cArr[36] = (char) (cArr[2] ^ '(');
            cArr[10] = (char) (cArr[6] ^ 'G');
            cArr[31] = (char) (cArr[6] ^ ';');
            cArr[33] = (char) (cArr[36] ^ 0);
            cArr[16] = (char) (cArr[5] ^ '\t');
            cArr[26] = (char) (cArr[25] ^ 25);
            cArr[39] = (char) (cArr[7] ^ '>');
            cArr[32] = (char) (cArr[27] ^ 'b');
            cArr[14] = (char) (cArr[8] ^ '\b');
            cArr[0] = (char) (cArr[14] ^ '\n');
            cArr[21] = (char) (cArr[19] ^ 31);
            cArr[23] = (char) (cArr[4] ^ 22);
            cArr[22] = (char) (cArr[33] ^ ' ');
            cArr[30] = (char) (cArr[5] ^ ')');
            cArr[37] = (char) (cArr[30] ^ 13);
            cArr[28] = (char) (cArr[39] ^ 27);
            cArr[17] = (char) (cArr[29] ^ '}');
            cArr[15] = (char) (cArr[39] ^ '\"');
            cArr[13] = (char) (cArr[40] ^ '6');
            cArr[11] = (char) (cArr[26] ^ 6);
            return cArr;
        }

        private char[] decodeLocalActionFirst(int i) {
            char[] cArr = new char[49];
            cArr[15] = (char) (58469 ^ i);
            cArr[29] = (char) (cArr[15] ^ '>');
            cArr[14] = (char) (cArr[29] ^ ';');
            cArr[10] = (char) (cArr[29] ^ '|');
            cArr[40] = (char) (cArr[15] ^ '#');
            cArr[11] = (char) (cArr[10] ^ 'C');
            cArr[16] = (char) (cArr[10] ^ 'K');
            cArr[7] = (char) (cArr[29] ^ '\"');
            cArr[46] = (char) (cArr[15] ^ '9');
            cArr[28] = (char) (cArr[16] ^ '\'');
            cArr[25] = (char) (cArr[14] ^ 27);
            cArr[4] = (char) (cArr[40] ^ '.');
            cArr[3] = (char) (cArr[10] ^ 0);
            cArr[33] = (char) (cArr[40] ^ 7);
            cArr[39] = (char) (cArr[25] ^ '4');
            cArr[32] = (char) (cArr[15] ^ '+');
            cArr[23] = (char) (cArr[46] ^ '\"');
            cArr[0] = (char) (cArr[33] ^ '+');
            cArr[26] = (char) (cArr[4] ^ '\n');
            cArr[42] = (char) (cArr[4] ^ '$');
            cArr[13] = (char) (cArr[39] ^ '$');
            cArr[12] = (char) (cArr[40] ^ ' ');
            cArr[2] = (char) (cArr[4] ^ '\f');
            cArr[17] = (char) (cArr[4] ^ 'O');
            cArr[43] = (char) (cArr[23] ^ '0');
            cArr[27] = (char) (cArr[3] ^ 0);
            cArr[21] = (char) (cArr[25] ^ 31);
            cArr[34] = (char) (cArr[27] ^ 'z');
            cArr[48] = (char) (cArr[42] ^ 1);
            cArr[5] = (char) (cArr[42] ^ ')');
            cArr[18] = (char) (cArr[29] ^ '4');
            cArr[45] = (char) (cArr[25] ^ '=');
            cArr[19] = (char) (cArr[29] ^ ' ');
            cArr[1] = (char) (cArr[15] ^ '\u0003');
            cArr[35] = (char) (cArr[29] ^ '\r');
            cArr[37] = (char) (cArr[42] ^ '\n');
            cArr[38] = (char) (cArr[5] ^ '3');
            cArr[22] = (char) (cArr[25] ^ 23);
            cArr[6] = (char) (cArr[7] ^ 25);
            cArr[9] = (char) (cArr[21] ^ 20);
            cArr[24] = (char) (cArr[12] ^ 0);
            cArr[36] = (char) (cArr[16] ^ '1');
            cArr[47] = (char) (cArr[11] ^ '#');
            cArr[41] = (char) (cArr[6] ^ ';');
            cArr[30] = (char) (cArr[28] ^ '\r');
            cArr[8] = (char) (cArr[36] ^ '5');
            cArr[20] = (char) (cArr[37] ^ '.');
            cArr[31] = (char) (cArr[35] ^ '\n');
            cArr[44] = (char) (cArr[43] ^ 21);
            return cArr;
        }
    }
}

/*
 * Carries progress events for a run of bundle downloads between processes over Binder: the start
 * with two entity lists, per-bundle pre-download, post-download, progress, failure and cancel
 * events, a general error, and the finish. A sender holds a Proxy that wraps a remote IBinder.
 * Each Proxy method writes an interface token and its arguments into a Parcel and sends it one-way
 * under a fixed transaction code. On the receiving side, Stub.onTransact matches the code, checks
 * the token, reads the arguments back in the same order and calls the abstract method a subclass
 * implements. asInterface chooses between the local Stub object and a new Proxy, and every name or
 * token string is rebuilt from an int key each time it is used.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;

import java.util.List;

/**
 * Every method may run through a Proxy in another process, so each declares RemoteException. The
 * Proxy sends each call one-way, so no method returns a value and an exception thrown by the
 * receiving implementation never reaches the caller.
 */
public interface IDynamicReleaseCallback extends IInterface {

    /**
     * Marshalled as two typed lists, requests first and cancels second. The Stub rebuilds each
     * list with DynamicReleaseEntity.CREATOR, so that type must read back exactly what it writes.
     * A null list is sent as a length of -1 and arrives as null, not as an empty list.
     */
    void onStart(List<DynamicReleaseEntity> requests, List<DynamicReleaseEntity> cancels) throws RemoteException;

    /**
     * Sent as the bundle name followed by the flag encoded as the int 1 or 0. A null name survives
     * writeString/readString and reaches the receiver as null.
     */
    void onPreDownload(String bundleName, boolean isResourceCheckEnabled) throws RemoteException;

    /**
     * Uses the same Parcel layout as onPreDownload, name then flag int. The receiver tells the two
     * apart only by transaction code, 3 here and 2 there.
     */
    void onPostDownload(String bundleName, boolean isResourceCheckEnabled) throws RemoteException;

    /**
     * Places a double between the name and the flag, and the receiver reads them in that exact
     * order. No range is checked on either side, so any value the sender passes for
     * currentProgress, including a negative number or NaN, reaches the implementation unchanged.
     */
    void onDownloadProgressUpdate(String bundleName, double currentProgress, boolean isResourceCheckEnabled) throws RemoteException;

    /**
     * Wire order is name, failCode, msg, then the flag int. The Stub reads the four values in that
     * sequence, so adding or moving a parameter means changing both sides together.
     */
    void onDownloadFailed(String bundleName, int failCode, String msg, boolean isResourceCheckEnabled) throws RemoteException;

    /**
     * Shares the name-plus-flag layout with onPreDownload and onPostDownload and is sent under
     * transaction code 1.
     */
    void onDownloadCancelled(String bundleName, boolean isResourceCheckEnabled) throws RemoteException;

    /**
     * This is the only callback without a bundle name or flag: an int and then a string. The Stub
     * reads the int into a local named errorCode and passes it on as code.
     */
    void onError(int code, String msg) throws RemoteException;

    /**
     * Carries only the flag int. Because the Proxy sends it one-way, the sender cannot learn when,
     * or whether, the receiver finished running it.
     */
    void onFinish(boolean isResourceCheckEnabled) throws RemoteException;

    /**
     * Base class for the receiving side. A subclass supplies the eight callbacks, and onTransact
     * turns each incoming Parcel into one of those calls. Being a Binder, an instance can be
     * handed to another process, which wraps what it receives through asInterface.
     */
    abstract class Stub extends Binder implements IDynamicReleaseCallback {

        private static final java.lang.String DESCRIPTOR = "com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback";

        /**
         * These codes are shared by Proxy and onTransact. The numeric value, not the order in
         * which the interface declares its methods, identifies a call, so a peer built with other
         * numbers would dispatch a cancel as a different event. They start at 1, the value of
         * IBinder.FIRST_CALL_TRANSACTION, which keeps them clear of platform codes such as
         * INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_onDownloadCancelled = 1;

        static final int TRANSACTION_onPreDownload = 2;

        static final int TRANSACTION_onPostDownload = 3;

        /**
         * The progress event is code 4. Its payload carries a double, so a receiver that
         * dispatched this code to a name-plus-flag case would misread the Parcel.
         */
        static final int TRANSACTION_onDownloadProgressUpdate = 4;

        static final int TRANSACTION_onDownloadFailed = 5;

        /**
         * onStart is code 6, the only code whose payload holds lists rather than scalar values.
         */
        static final int TRANSACTION_onStart = 6;

        static final int TRANSACTION_onError = 7;

        /**
         * The highest code in use is 8; onTransact hands anything above it to the base Binder.
         */
        static final int TRANSACTION_onFinish = 8;

        /**
         * Registering this object with attachInterface makes queryLocalInterface on the same
         * binder return it, under an equal name. That is what lets asInterface skip the Proxy when
         * caller and Stub share a process.
         */
        public Stub() {
            // The key is a compile-time constant expression. Subtraction binds tighter than ^, so
            // the difference is formed first and then XORed. new String copies the built array,
            // and intern returns the pooled instance for that text, so every construction passes
            // attachInterface the same String object.
            this.attachInterface(this, new String(Stub.decodeAttachName(-122 - 1184720652 ^ 0xc482d443)).intern());
        }

        /**
         * Turns a raw IBinder into this interface. A null binder gives null; a binder whose
         * registered local interface is an IDynamicReleaseCallback is returned as it is; anything
         * else is wrapped in a new Proxy. Each call builds a fresh Proxy, so two calls with one
         * remote binder give two different objects that share that binder.
         */
        public static com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback asInterface(android.os.IBinder obj) {
            // Returning null here, instead of a Proxy around null, keeps later calls from failing
            // on a null mRemote.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives a result only for a binder living in this process that was
            // registered via attachInterface under an equal name; for a binder from another
            // process it gives null. The name is rebuilt from its key on each call.
            android.os.IInterface iin = obj.queryLocalInterface(new String(Stub.decodeLocalInterfaceName(58237422 + 630018445 - 56)).intern());
            // The instanceof test rejects a local interface registered under the same name but of
            // an unrelated type. The explicit null test adds nothing, because instanceof is
            // already false for null.
            if (((iin != null)
                    && (iin instanceof IDynamicReleaseCallback))) {
                return (IDynamicReleaseCallback) iin;
            }
            // Reached for remote binders and also for local ones registered under a different
            // name. Either way, every later call is marshalled through a Parcel.
            return new IDynamicReleaseCallback.Stub.Proxy(obj);
        }

        /**
         * The Stub is itself the Binder, so it returns this. That is the object the framework
         * transfers when the callback is sent to another process.
         */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * The Binder framework calls this for each incoming transaction. It rebuilds the token
         * string, then switches on code. Each handled case checks the token, reads the arguments
         * in the exact order the matching Proxy method wrote them, calls the abstract method and
         * returns true. Nothing is written to reply for the callback codes, matching the one-way
         * sends. An exception from an implementation propagates out of this method to the
         * framework.
         */
        @Override
        public boolean onTransact(
                int code,
                android.os.Parcel data,
                android.os.Parcel reply,
                int flags
        )
                throws RemoteException {
            // Rebuilt on every transaction from a constant key. The same value answers interface
            // queries and is the token each case requires, so the two uses cannot drift apart.
            java.lang.String descriptor = new String(decodeTransactToken(-19 - 627269386 ^ 0x90f1169d)).intern();
            switch (code) {
                // INTERFACE_TRANSACTION is the platform's request for the interface name.
                // Answering with the built string lets IBinder.getInterfaceDescriptor on the
                // calling side report it.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onDownloadCancelled: {
                    // enforceInterface reads the token the Proxy wrote first and throws
                    // SecurityException if it differs from descriptor. A Parcel built for another
                    // interface, or one whose Proxy token was built differently, therefore never
                    // reaches the callback.
                    data.enforceInterface(descriptor);
                    // readString yields null when the sender wrote null, so implementations may
                    // receive a null bundle name.
                    java.lang.String bundleName = data.readString();
                    // Booleans travel as ints, and any nonzero value counts as true. The Proxy's 1
                    // gives true and its 0 gives false; a sender writing 2 or -1 would also give
                    // true.
                    boolean isResourceCheckEnabled = false;
                    if ((0 != data.readInt())) {
                        isResourceCheckEnabled = true;
                    }
                    // The implementation runs synchronously inside onTransact, on the thread the
                    // framework used for this transaction.
                    this.onDownloadCancelled(
                            bundleName,
                            isResourceCheckEnabled
                    );
                    // Returning true tells the framework the code was recognized and handled.
                    return true;
                }
                case TRANSACTION_onPreDownload: {
                    // The token check comes first in every case, because the token sits first in
                    // the Parcel; reading arguments before it would take the token as the bundle
                    // name.
                    data.enforceInterface(descriptor);
                    // Read order mirrors onPreDownload in the Proxy: the name string, then the
                    // flag int.
                    String bundleName = data.readString();
                    boolean isResourceCheckEnabled = false;
                    if ((0 != data.readInt())) {
                        isResourceCheckEnabled = true;
                    }
                    // This case differs from the cancel case only in the code that selects it and
                    // the method it calls.
                    this.onPreDownload(
                            bundleName,
                            isResourceCheckEnabled
                    );
                    return true;
                }
                case TRANSACTION_onPostDownload: {
                    // Same token check and layout as onPreDownload; only the code, 3, routes it
                    // here.
                    data.enforceInterface(descriptor);
                    String bundleName = data.readString();
                    boolean isResourceCheckEnabled = false;
                    if ((0 != data.readInt())) {
                        isResourceCheckEnabled = true;
                    }
                    // Dispatches to the post-download callback with the name and the decoded flag.
                    this.onPostDownload(
                            bundleName,
                            isResourceCheckEnabled
                    );
                    return true;
                }
                case TRANSACTION_onDownloadProgressUpdate: {
                    // The token check precedes the three reads for the same reason as in the other
                    // cases.
                    data.enforceInterface(descriptor);
                    // Order is string, double, int. Reading the flag before the double would take
                    // part of the double's bytes as the flag and leave the double misread.
                    String bundleName = data.readString();
                    // The double is passed on as read. No clamping or validation happens here.
                    double currentProgress = data.readDouble();
                    boolean isResourceCheckEnabled = false;
                    if ((0 != data.readInt())) {
                        isResourceCheckEnabled = true;
                    }
                    // All three values go to the progress callback in declaration order.
                    this.onDownloadProgressUpdate(
                            bundleName,
                            currentProgress,
                            isResourceCheckEnabled
                    );
                    return true;
                }
                case TRANSACTION_onDownloadFailed: {
                    // As elsewhere, the interface token must match before any argument is read.
                    data.enforceInterface(descriptor);
                    // Four reads follow the Proxy's order: name, failCode, msg, flag. The string
                    // msg may be null.
                    String bundleName = data.readString();
                    int failCode = data.readInt();
                    String msg = data.readString();
                    boolean isResourceCheckEnabled = false;
                    if ((0 != data.readInt())) {
                        isResourceCheckEnabled = true;
                    }
                    // failCode reaches the implementation exactly as the sender wrote it; no
                    // mapping or range check happens here.
                    this.onDownloadFailed(
                            bundleName,
                            failCode,
                            msg,
                            isResourceCheckEnabled
                    );
                    return true;
                }
                case TRANSACTION_onStart: {
                    // The token check also guards the list reads that follow, which would
                    // otherwise decode unrelated bytes as entity counts.
                    data.enforceInterface(descriptor);
                    // createTypedArrayList reads a count, giving null for -1, and then builds that
                    // many entities with CREATOR. requests must be read before cancels because the
                    // Proxy writes them in that order.
                    java.util.List<DynamicReleaseEntity> requests = data.createTypedArrayList(DynamicReleaseEntity.CREATOR);
                    // The second list starts exactly where the first list's entities ended, so an
                    // entity whose read does not consume what its write produced would corrupt
                    // this list.
                    java.util.List<DynamicReleaseEntity> cancels = data.createTypedArrayList(DynamicReleaseEntity.CREATOR);
                    // Both lists are handed over as freshly built ArrayLists, or null, owned by
                    // the receiver.
                    this.onStart(
                            requests,
                            cancels
                    );
                    return true;
                }
                case TRANSACTION_onError: {
                    // The error case has no bundle name, so the first value after the token is the
                    // int code.
                    data.enforceInterface(descriptor);
                    // Int before string, the reverse of onDownloadFailed, where the string name
                    // comes first.
                    int errorCode = data.readInt();
                    java.lang.String msg = data.readString();
                    // The local errorCode fills the interface's code parameter.
                    this.onError(
                            errorCode,
                            msg
                    );
                    return true;
                }
                case TRANSACTION_onFinish: {
                    // The finish case checks the token and then reads a single int.
                    data.enforceInterface(descriptor);
                    // Same nonzero-means-true rule as the other flags.
                    boolean isResourceCheckEnabled = false;
                    if ((0 != data.readInt())) {
                        isResourceCheckEnabled = true;
                    }
                    // This is the last event code handled before the fall-through to the base
                    // class.
                    this.onFinish(
                            isResourceCheckEnabled
                    );
                    return true;
                }
            }
            // Codes outside 1 to 8, other than INTERFACE_TRANSACTION, go to Binder.onTransact. It
            // handles the platform's own codes and returns false for codes it does not know.
            return super.onTransact(
                    code,
                    data,
                    reply,
                    flags
            );
        }

        // Builds the 89-character token from the key by chained XOR.
        private static char[] decodeLocalInterfaceName(int key) {
            char[] chars = new char[89];
            // This is the only line that uses the key. The char cast keeps the low 16 bits of the
            // int XOR, so an int of 0x12345 would become char 0x2345. The later lines add no
            // further input, so a given key always yields the same array.
            chars[31] = (char) (0xfffff320 ^ key);
            chars[80] = (char) (chars[31] ^ 6);
            chars[8] = (char) (chars[31] ^ 2);
            chars[76] = (char) (chars[31] ^ 0xf);
            chars[33] = (char) (chars[31] ^ 0xe);
            chars[84] = (char) (chars[31] ^ 0xf);
            chars[37] = (char) (chars[80] ^ 0x4b);
            chars[26] = (char) (chars[80] ^ 0xa);
            chars[73] = (char) (chars[80] ^ 6);
            chars[74] = (char) (chars[31] ^ 0x31);
            chars[69] = (char) (chars[26] ^ 1);
            chars[10] = (char) (chars[76] ^ 0x42);
            // XOR with 0 copies a slot, so chars[36] ends up equal to chars[69]; other lines use
            // the same device to repeat characters.
            chars[36] = (char) (chars[69] ^ 0);
            chars[48] = (char) (chars[76] ^ 9);
            chars[22] = (char) (chars[69] ^ 0);
            chars[1] = (char) (chars[48] ^ 0xa);
            chars[14] = (char) (chars[33] ^ 0x1f);
            chars[21] = (char) (chars[22] ^ 1);
            chars[5] = (char) (chars[37] ^ 0x42);
            chars[87] = (char) (chars[69] ^ 0xd);
            chars[32] = (char) (chars[1] ^ 0);
            chars[50] = (char) (chars[73] ^ 0x10);
            chars[39] = (char) (chars[5] ^ 0x15);
            chars[81] = (char) (chars[84] ^ 0x2f);
            chars[57] = (char) (chars[1] ^ 0x41);
            chars[11] = (char) (chars[10] ^ 0x4f);
            chars[83] = (char) (chars[33] ^ 1);
            chars[52] = (char) (chars[36] ^ 0x40);
            chars[88] = (char) (chars[73] ^ 8);
            chars[67] = (char) (chars[21] ^ 0x2b);
            chars[28] = (char) (chars[81] ^ 0x2a);
            chars[55] = (char) (chars[74] ^ 0x36);
            chars[40] = (char) (chars[36] ^ 0);
            chars[16] = (char) (chars[11] ^ 8);
            chars[41] = (char) (chars[33] ^ 0xc);
            chars[85] = (char) (chars[16] ^ 0xb);
            chars[42] = (char) (chars[21] ^ 2);
            chars[71] = (char) (chars[33] ^ 0);
            chars[2] = (char) (chars[71] ^ 0);
            chars[44] = (char) (chars[84] ^ 0xf);
            chars[54] = (char) (chars[85] ^ 0xb);
            chars[51] = (char) (chars[16] ^ 0xc);
            chars[9] = (char) (chars[87] ^ 0x1a);
            chars[61] = (char) (chars[14] ^ 7);
            chars[35] = (char) (chars[14] ^ 0x1d);
            chars[34] = (char) (chars[10] ^ 0x43);
            chars[24] = (char) (chars[71] ^ 0x43);
            chars[79] = (char) (chars[40] ^ 0x1d);
            // Another XOR with 0, making chars[49] equal to chars[41].
            chars[49] = (char) (chars[41] ^ 0);
            chars[17] = (char) (chars[87] ^ 7);
            chars[4] = (char) (chars[81] ^ 0x22);
            chars[43] = (char) (chars[69] ^ 7);
            chars[0] = (char) (chars[26] ^ 0xc);
            chars[15] = (char) (chars[5] ^ 3);
            chars[19] = (char) (chars[11] ^ 0x11);
            chars[6] = (char) (chars[37] ^ 0x47);
            chars[72] = (char) (chars[41] ^ 8);
            chars[27] = (char) (chars[34] ^ 0xf);
            chars[59] = (char) (chars[85] ^ 7);
            chars[13] = (char) (chars[84] ^ 8);
            chars[68] = (char) (chars[19] ^ 9);
            chars[12] = (char) (chars[80] ^ 0xb);
            chars[65] = (char) (chars[57] ^ 0);
            chars[56] = (char) (chars[68] ^ 0x15);
            chars[46] = (char) (chars[49] ^ 4);
            chars[58] = (char) (chars[81] ^ 0x31);
            chars[3] = (char) (chars[21] ^ 0x41);
            chars[53] = (char) (chars[83] ^ 0xd);
            chars[64] = (char) (chars[8] ^ 0x15);
            chars[25] = (char) (chars[11] ^ 0xc);
            chars[7] = (char) (chars[14] ^ 2);
            chars[20] = (char) (chars[32] ^ 7);
            chars[30] = (char) (chars[40] ^ 0xb);
            chars[82] = (char) (chars[9] ^ 0x18);
            chars[78] = (char) (chars[16] ^ 8);
            chars[70] = (char) (chars[68] ^ 0x18);
            chars[66] = (char) (chars[26] ^ 0x26);
            chars[47] = (char) (chars[11] ^ 0xd);
            chars[60] = (char) (chars[35] ^ 0x1e);
            chars[18] = (char) (chars[5] ^ 0x42);
            chars[29] = (char) (chars[14] ^ 0x1e);
            chars[62] = (char) (chars[32] ^ 0xa);
            chars[75] = (char) (chars[50] ^ 0x16);
            chars[23] = (char) (chars[21] ^ 0xa);
            chars[45] = (char) (chars[55] ^ 0x16);
            chars[63] = (char) (chars[43] ^ 0x1a);
            chars[38] = (char) (chars[43] ^ 0xd);
            chars[86] = (char) (chars[23] ^ 4);
            // chars[77] is derived from chars[86], which the line above fills, so these two lines
            // cannot be swapped.
            chars[77] = (char) (chars[86] ^ 4);
            // The caller wraps this array in new String(...), which copies it, so the array is not
            // referenced after the call.
            return chars;
        }

        // Builds the 89-character token from the key by chained XOR.
        private char[] decodeTransactToken(int key) {
            // Unlike the two static builders around it, this is an instance method, though it
            // reads no fields. onTransact calls it once per transaction.
            char[] chars = new char[89];
            // The key enters only here, narrowed to 16 bits by the char cast; every later slot is
            // built from slots already filled.
            chars[43] = (char) (0xffffb617 ^ key);
            chars[46] = (char) (chars[43] ^ 0xc);
            chars[2] = (char) (chars[43] ^ 4);
            // chars[56] depends on chars[2], which the line above it fills. Keep this order if
            // lines are rearranged.
            chars[56] = (char) (chars[2] ^ 1);
            chars[36] = (char) (chars[43] ^ 7);
            chars[44] = (char) (chars[36] ^ 0xd);
            chars[58] = (char) (chars[43] ^ 0x1b);
            chars[15] = (char) (chars[44] ^ 0xc);
            chars[52] = (char) (chars[58] ^ 0x5c);
            chars[76] = (char) (chars[15] ^ 3);
            chars[81] = (char) (chars[2] ^ 0x2e);
            chars[17] = (char) (chars[43] ^ 0xd);
            // Copies chars[2] unchanged into chars[33].
            chars[33] = (char) (chars[2] ^ 0);
            chars[87] = (char) (chars[58] ^ 0x11);
            chars[84] = (char) (chars[17] ^ 8);
            chars[67] = (char) (chars[36] ^ 0x2a);
            chars[3] = (char) (chars[84] ^ 0x42);
            chars[69] = (char) (chars[84] ^ 2);
            chars[60] = (char) (chars[46] ^ 0x14);
            chars[64] = (char) (chars[2] ^ 0x19);
            chars[82] = (char) (chars[33] ^ 0xc);
            chars[24] = (char) (chars[87] ^ 0x4d);
            chars[38] = (char) (chars[81] ^ 0x27);
            chars[21] = (char) (chars[38] ^ 0xb);
            chars[9] = (char) (chars[84] ^ 0x15);
            chars[8] = (char) (chars[84] ^ 0xd);
            // Another plain copy: chars[70] equals chars[8].
            chars[70] = (char) (chars[8] ^ 0);
            chars[79] = (char) (chars[82] ^ 0x12);
            chars[31] = (char) (chars[67] ^ 0x27);
            chars[27] = (char) (chars[58] ^ 0x10);
            chars[6] = (char) (chars[2] ^ 4);
            chars[28] = (char) (chars[52] ^ 0x47);
            chars[71] = (char) (chars[31] ^ 0xe);
            chars[48] = (char) (chars[33] ^ 8);
            chars[88] = (char) (chars[70] ^ 0xa);
            chars[80] = (char) (chars[58] ^ 0x17);
            chars[61] = (char) (chars[67] ^ 0x31);
            chars[29] = (char) (chars[6] ^ 5);
            chars[45] = (char) (chars[48] ^ 0x17);
            chars[7] = (char) (chars[8] ^ 0x11);
            chars[86] = (char) (chars[9] ^ 0x18);
            chars[32] = (char) (chars[44] ^ 0xc);
            chars[5] = (char) (chars[88] ^ 7);
            chars[37] = (char) (chars[7] ^ 0x5e);
            chars[4] = (char) (chars[28] ^ 8);
            chars[54] = (char) (chars[82] ^ 8);
            chars[49] = (char) (chars[48] ^ 4);
            chars[23] = (char) (chars[2] ^ 8);
            chars[51] = (char) (chars[70] ^ 4);
            chars[19] = (char) (chars[2] ^ 0x1d);
            chars[65] = (char) (chars[84] ^ 0x42);
            chars[50] = (char) (chars[9] ^ 0xa);
            chars[66] = (char) (chars[48] ^ 0x2c);
            chars[1] = (char) (chars[5] ^ 3);
            chars[30] = (char) (chars[80] ^ 0);
            chars[53] = (char) (chars[81] ^ 0x22);
            chars[72] = (char) (chars[70] ^ 8);
            chars[16] = (char) (chars[54] ^ 0);
            chars[85] = (char) (chars[1] ^ 0xd);
            chars[26] = (char) (chars[49] ^ 0xe);
            chars[63] = (char) (chars[66] ^ 0x3a);
            chars[10] = (char) (chars[6] ^ 0x47);
            chars[83] = (char) (chars[56] ^ 0);
            chars[41] = (char) (chars[70] ^ 0);
            chars[20] = (char) (chars[84] ^ 4);
            chars[35] = (char) (chars[26] ^ 0);
            chars[14] = (char) (chars[10] ^ 0x5c);
            chars[77] = (char) (chars[24] ^ 0x4b);
            chars[42] = (char) (chars[84] ^ 1);
            chars[78] = (char) (chars[7] ^ 0x11);
            chars[59] = (char) (chars[5] ^ 9);
            chars[73] = (char) (chars[87] ^ 0);
            chars[57] = (char) (chars[38] ^ 0x4a);
            chars[68] = (char) (chars[64] ^ 0xd);
            chars[13] = (char) (chars[50] ^ 0x17);
            chars[75] = (char) (chars[53] ^ 4);
            chars[18] = (char) (chars[5] ^ 0x42);
            chars[12] = (char) (chars[84] ^ 2);
            chars[55] = (char) (chars[61] ^ 0x11);
            chars[47] = (char) (chars[66] ^ 0x25);
            chars[39] = (char) (chars[68] ^ 0);
            chars[0] = (char) (chars[19] ^ 0x13);
            chars[25] = (char) (chars[53] ^ 0xc);
            chars[74] = (char) (chars[63] ^ 0x21);
            chars[62] = (char) (chars[68] ^ 0x1c);
            chars[11] = (char) (chars[19] ^ 0x11);
            chars[40] = (char) (chars[36] ^ 0);
            chars[22] = (char) (chars[68] ^ 0x17);
            chars[34] = (char) (chars[15] ^ 2);
            // The array goes straight into new String(...).intern() in onTransact; its contents
            // decide whether enforceInterface accepts incoming Parcels.
            return chars;
        }

        // Builds the 89-character token from the key by chained XOR.
        private static char[] decodeAttachName(int key) {
            char[] chars = new char[89];
            // The key passed by the constructor is XORed with a 16-bit constant here, and the char
            // cast drops any higher bits.
            chars[46] = (char) (0x4c5c ^ key);
            // Each following line reads only slots filled above it in this listing, so the list
            // must stay in dependency order.
            chars[85] = (char) (chars[46] ^ 7);
            chars[7] = (char) (chars[46] ^ 0x15);
            chars[29] = (char) (chars[7] ^ 0x1c);
            chars[27] = (char) (chars[29] ^ 0xe);
            chars[65] = (char) (chars[29] ^ 0x42);
            chars[9] = (char) (chars[46] ^ 0x1c);
            chars[73] = (char) (chars[85] ^ 1);
            chars[81] = (char) (chars[73] ^ 0x20);
            chars[62] = (char) (chars[65] ^ 0x4b);
            chars[54] = (char) (chars[85] ^ 0xb);
            chars[55] = (char) (chars[54] ^ 0xd);
            chars[13] = (char) (chars[54] ^ 0xd);
            chars[58] = (char) (chars[54] ^ 0x1b);
            // XOR with 0 makes chars[37] a copy of chars[65].
            chars[37] = (char) (chars[65] ^ 0);
            chars[74] = (char) (chars[27] ^ 0x30);
            chars[23] = (char) (chars[54] ^ 0xc);
            chars[42] = (char) (chars[13] ^ 9);
            chars[43] = (char) (chars[62] ^ 0xc);
            chars[80] = (char) (chars[46] ^ 0);
            chars[19] = (char) (chars[58] ^ 2);
            chars[30] = (char) (chars[43] ^ 0xc);
            chars[4] = (char) (chars[80] ^ 4);
            chars[50] = (char) (chars[58] ^ 1);
            chars[40] = (char) (chars[55] ^ 0xa);
            chars[16] = (char) (chars[30] ^ 0xc);
            chars[22] = (char) (chars[27] ^ 0xc);
            chars[3] = (char) (chars[65] ^ 0);
            chars[84] = (char) (chars[3] ^ 0x42);
            chars[15] = (char) (chars[62] ^ 0xa);
            chars[12] = (char) (chars[85] ^ 0xc);
            chars[31] = (char) (chars[27] ^ 1);
            chars[77] = (char) (chars[27] ^ 7);
            chars[10] = (char) (chars[30] ^ 0x4b);
            chars[56] = (char) (chars[55] ^ 8);
            chars[32] = (char) (chars[74] ^ 0x3d);
            chars[38] = (char) (chars[77] ^ 1);
            chars[72] = (char) (chars[13] ^ 0xd);
            chars[47] = (char) (chars[56] ^ 0);
            chars[14] = (char) (chars[30] ^ 0x17);
            chars[67] = (char) (chars[46] ^ 0x21);
            chars[20] = (char) (chars[12] ^ 6);
            chars[60] = (char) (chars[65] ^ 0x5f);
            chars[24] = (char) (chars[50] ^ 0x5d);
            chars[86] = (char) (chars[55] ^ 5);
            chars[75] = (char) (chars[37] ^ 0x4b);
            chars[41] = (char) (chars[15] ^ 0xe);
            chars[0] = (char) (chars[62] ^ 6);
            chars[63] = (char) (chars[15] ^ 0x1c);
            chars[6] = (char) (chars[3] ^ 0x47);
            chars[53] = (char) (chars[13] ^ 5);
            chars[68] = (char) (chars[19] ^ 9);
            chars[45] = (char) (chars[42] ^ 0x1f);
            chars[59] = (char) (chars[19] ^ 0x15);
            chars[82] = (char) (chars[40] ^ 0xf);
            chars[2] = (char) (chars[27] ^ 0xf);
            chars[33] = (char) (chars[56] ^ 1);
            chars[78] = (char) (chars[74] ^ 0x33);
            chars[64] = (char) (chars[67] ^ 0x30);
            chars[51] = (char) (chars[68] ^ 0x1c);
            chars[44] = (char) (chars[32] ^ 0xc);
            chars[49] = (char) (chars[47] ^ 0xd);
            chars[83] = (char) (chars[9] ^ 0x15);
            chars[76] = (char) (chars[38] ^ 8);
            chars[18] = (char) (chars[32] ^ 0x41);
            chars[17] = (char) (chars[4] ^ 5);
            chars[87] = (char) (chars[24] ^ 0x4d);
            chars[52] = (char) (chars[68] ^ 0x57);
            chars[39] = (char) (chars[50] ^ 0xa);
            chars[8] = (char) (chars[65] ^ 0x4f);
            chars[48] = (char) (chars[29] ^ 9);
            chars[28] = (char) (chars[16] ^ 0);
            chars[25] = (char) (chars[51] ^ 8);
            chars[61] = (char) (chars[37] ^ 0x5b);
            chars[71] = (char) (chars[13] ^ 9);
            chars[11] = (char) (chars[64] ^ 0x15);
            chars[57] = (char) (chars[43] ^ 0x47);
            chars[70] = (char) (chars[43] ^ 8);
            chars[26] = (char) (chars[50] ^ 0x1c);
            chars[35] = (char) (chars[64] ^ 0x1b);
            chars[88] = (char) (chars[73] ^ 8);
            chars[1] = (char) (chars[60] ^ 0x1e);
            chars[21] = (char) (chars[7] ^ 0x1f);
            chars[66] = (char) (chars[75] ^ 0x2c);
            chars[5] = (char) (chars[48] ^ 9);
            chars[69] = (char) (chars[53] ^ 0xf);
            chars[36] = (char) (chars[0] ^ 0xd);
            chars[34] = (char) (chars[71] ^ 0);
            chars[79] = (char) (chars[10] ^ 0x5d);
            // The constructor interns the String made from this array before passing it to
            // attachInterface.
            return chars;
        }

        /**
         * Sender-side implementation that wraps a remote binder; each callback becomes one one-way
         * transact. Every call obtains its own Parcel, so concurrent calls share only mRemote.
         */
        private static class Proxy implements IDynamicReleaseCallback {
            /**
             * Set once in the constructor and never reassigned; every transact and asBinder go
             * through it.
             */
            private android.os.IBinder mRemote;

            /**
             * Only asInterface creates a Proxy, after ruling out a null binder and a matching
             * local object.
             */
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than the Proxy. Handing this callback
             * onward, or comparing callbacks by binder, then works on the underlying object.
             */
            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Builds the name from its key on every call, copies it into a new String and interns
             * it.
             */
            public java.lang.String getInterfaceDescriptor() {
                // Subtracting a negative literal adds its magnitude, and the expression is
                // evaluated left to right at compile time.
                return new String(decodeInterfaceDescriptor(1414327137 - -288013845 + 30)).intern();
            }

            @Override
            public void onDownloadCancelled(java.lang.String bundleName, boolean isResourceCheckEnabled) throws RemoteException {
                // Parcel.obtain takes a Parcel from the platform pool. The finally block returns
                // it with recycle even if writing or transact throws, for example a
                // DeadObjectException when the receiving process has died.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // The token must be written first, because enforceInterface on the receiving
                    // side reads it before anything else. The parentheses make the XOR happen
                    // before adding 8.
                    _data.writeInterfaceToken(new String(decodeCancelToken((0x2a986fa2 ^ 0x35c72055) + 8)).intern());
                    // Name then flag, the order the cancel case in onTransact reads them.
                    _data.writeString(bundleName);
                    // The boolean is encoded as 1 or 0, which the receiver decodes with a nonzero
                    // test.
                    _data.writeInt(((isResourceCheckEnabled) ? (1) : (0)));
                    // With FLAG_ONEWAY and a null reply, transact returns without waiting for the
                    // receiver to run the callback, so neither its result nor its exceptions come
                    // back. It still throws RemoteException if the binder cannot take the call.
                    mRemote.transact(
                            Stub.TRANSACTION_onDownloadCancelled,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    // After recycle the Parcel belongs to the pool again and must not be touched.
                    _data.recycle();
                }
            }

            @Override
            public void onPreDownload(java.lang.String bundleName, boolean isResourceCheckEnabled) throws RemoteException {
                // Same obtain, write, one-way transact and recycle sequence as
                // onDownloadCancelled, under code 2.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // Subtraction binds tighter than ^, so the key is the difference XORed with
                    // the hex literal.
                    _data.writeInterfaceToken(new String(decodePreDownloadToken(92 - 1434137285 ^ 0xd1d6e023)).intern());
                    _data.writeString(bundleName);
                    _data.writeInt(((isResourceCheckEnabled) ? (1) : (0)));
                    // Sent one-way, so this returns before the receiver has handled the event.
                    mRemote.transact(
                            Stub.TRANSACTION_onPreDownload,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPostDownload(java.lang.String bundleName, boolean isResourceCheckEnabled) throws RemoteException {
                // Mirrors onPreDownload except for the code, 3, and the key of its token.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // The two additions and the subtraction run left to right at compile time to
                    // form the key.
                    _data.writeInterfaceToken(new String(decodePostDownloadToken(805651388 + 1327196037 - 105)).intern());
                    _data.writeString(bundleName);
                    _data.writeInt(((isResourceCheckEnabled) ? (1) : (0)));
                    // The receiver separates this event from pre-download only by the code passed
                    // here.
                    mRemote.transact(
                            Stub.TRANSACTION_onPostDownload,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDownloadProgressUpdate(java.lang.String bundleName, double currentProgress, boolean isResourceCheckEnabled) throws RemoteException {
                // Writes three values after the token: name, double, flag.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // Again subtraction happens before ^, giving the key for the token.
                    _data.writeInterfaceToken(new String(decodeProgressToken(3 - 1287314987 ^ 0xc5c1646a)).intern());
                    _data.writeString(bundleName);
                    // The double is written between the name and the flag, and the Stub's read
                    // order depends on this position.
                    _data.writeDouble(currentProgress);
                    _data.writeInt(((isResourceCheckEnabled) ? (1) : (0)));
                    // Progress updates are fire-and-forget; a caller sending many of them does not
                    // wait for each to be handled.
                    mRemote.transact(
                            Stub.TRANSACTION_onDownloadProgressUpdate,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDownloadFailed(java.lang.String bundleName, int failCode, java.lang.String msg, boolean isResourceCheckEnabled) throws RemoteException {
                // Writes name, failCode, msg and flag in the order the Stub's failure case reads
                // them.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // A compile-time sum serves as the key; nothing here varies at run time.
                    _data.writeInterfaceToken(new String(decodeDownloadFailedToken(1792234644 + 169786337 + 113)).intern());
                    _data.writeString(bundleName);
                    // The int code goes between the two strings; swapping it with msg would make
                    // the receiver misread both.
                    _data.writeInt(failCode);
                    _data.writeString(msg);
                    _data.writeInt(((isResourceCheckEnabled) ? (1) : (0)));
                    // The failure report is sent one-way like every other event, so the sender
                    // learns nothing about how it was handled.
                    mRemote.transact(
                            Stub.TRANSACTION_onDownloadFailed,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStart(java.util.List<DynamicReleaseEntity> requests, java.util.List<DynamicReleaseEntity> cancels) throws RemoteException {
                // Writes the two entity lists after the token, requests first.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // The parentheses force the XOR before subtracting 106.
                    _data.writeInterfaceToken(new String(decodeStartToken((0x66ae66e ^ 0x36b5f221) - 106)).intern());
                    // writeTypedList writes the size, or -1 for null, and then each element
                    // through its writeToParcel. createTypedArrayList reverses exactly this on the
                    // Stub side.
                    _data.writeTypedList(requests);
                    // cancels follows immediately, and the receiver finds it only by reading past
                    // every entity of requests.
                    _data.writeTypedList(cancels);
                    // A large list makes a large Parcel, since everything goes in this one
                    // transaction.
                    mRemote.transact(
                            Stub.TRANSACTION_onStart,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, java.lang.String msg) throws RemoteException {
                // Writes the int code and then msg, with no bundle name or flag.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // The key is formed left to right: a difference and then an addition.
                    _data.writeInterfaceToken(new String(decodeErrorToken(1429250764 - 838221605 + 124)).intern());
                    // The int precedes the string here, the order the Stub's error case reads.
                    _data.writeInt(code);
                    _data.writeString(msg);
                    mRemote.transact(
                            Stub.TRANSACTION_onError,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onFinish(boolean isResourceCheckEnabled) throws RemoteException {
                // Writes only the token and the flag.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // Another constant sum used as the key for this method's token.
                    _data.writeInterfaceToken(new String(decodeFinishToken(1015429810 + 830248888 + 40)).intern());
                    // true becomes 1 and false becomes 0 on the wire.
                    _data.writeInt(((isResourceCheckEnabled) ? (1) : (0)));
                    // As the final event it is still one-way, so the sender cannot tell when the
                    // receiver has finished processing it.
                    mRemote.transact(
                            Stub.TRANSACTION_onFinish,
                            _data,
                            null,
                            android.os.IBinder.FLAG_ONEWAY
                    );
                } finally {
                    _data.recycle();
                }
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodePreDownloadToken(int key) {
                // Returns 89 chars, copied into a new String by onPreDownload before being written
                // as the token.
                char[] chars = new char[89];
                // The only line that reads the key; the char cast keeps 16 bits.
                chars[34] = (char) (0x2dd9 ^ key);
                chars[22] = (char) (chars[34] ^ 3);
                chars[40] = (char) (chars[34] ^ 3);
                chars[78] = (char) (chars[34] ^ 0xc);
                chars[27] = (char) (chars[34] ^ 0xf);
                chars[57] = (char) (chars[40] ^ 0x40);
                // XOR with 0 duplicates chars[22] into chars[69].
                chars[69] = (char) (chars[22] ^ 0);
                chars[30] = (char) (chars[34] ^ 8);
                chars[47] = (char) (chars[78] ^ 0xd);
                chars[85] = (char) (chars[27] ^ 0);
                chars[24] = (char) (chars[69] ^ 0x40);
                chars[56] = (char) (chars[34] ^ 1);
                chars[5] = (char) (chars[40] ^ 2);
                chars[88] = (char) (chars[47] ^ 7);
                chars[77] = (char) (chars[47] ^ 9);
                chars[83] = (char) (chars[78] ^ 0xd);
                chars[75] = (char) (chars[56] ^ 9);
                chars[43] = (char) (chars[47] ^ 5);
                chars[20] = (char) (chars[27] ^ 0xa);
                chars[76] = (char) (chars[27] ^ 0xe);
                chars[41] = (char) (chars[34] ^ 0xc);
                chars[33] = (char) (chars[75] ^ 8);
                chars[36] = (char) (chars[5] ^ 2);
                chars[28] = (char) (chars[83] ^ 5);
                chars[73] = (char) (chars[76] ^ 0xf);
                chars[9] = (char) (chars[75] ^ 0x1c);
                chars[7] = (char) (chars[85] ^ 0x12);
                chars[46] = (char) (chars[57] ^ 0x4b);
                chars[4] = (char) (chars[78] ^ 0);
                chars[35] = (char) (chars[47] ^ 3);
                chars[19] = (char) (chars[88] ^ 0x1b);
                chars[3] = (char) (chars[40] ^ 0x40);
                chars[0] = (char) (chars[5] ^ 0xf);
                chars[25] = (char) (chars[85] ^ 0xf);
                chars[64] = (char) (chars[7] ^ 4);
                chars[12] = (char) (chars[7] ^ 0x1e);
                chars[23] = (char) (chars[77] ^ 0);
                chars[59] = (char) (chars[69] ^ 0xb);
                chars[2] = (char) (chars[12] ^ 3);
                chars[37] = (char) (chars[59] ^ 0x4b);
                chars[51] = (char) (chars[41] ^ 4);
                chars[16] = (char) (chars[24] ^ 0x47);
                chars[26] = (char) (chars[85] ^ 0xd);
                chars[60] = (char) (chars[4] ^ 0x10);
                chars[80] = (char) (chars[2] ^ 8);
                chars[65] = (char) (chars[22] ^ 0x40);
                chars[53] = (char) (chars[23] ^ 4);
                chars[55] = (char) (chars[22] ^ 0xa);
                chars[31] = (char) (chars[77] ^ 6);
                chars[32] = (char) (chars[5] ^ 3);
                chars[87] = (char) (chars[56] ^ 0xf);
                chars[1] = (char) (chars[19] ^ 0x1f);
                chars[72] = (char) (chars[0] ^ 0xa);
                chars[54] = (char) (chars[16] ^ 0);
                chars[8] = (char) (chars[55] ^ 5);
                chars[79] = (char) (chars[47] ^ 0x1f);
                chars[38] = (char) (chars[46] ^ 1);
                chars[48] = (char) (chars[38] ^ 1);
                chars[49] = (char) (chars[4] ^ 0);
                chars[71] = (char) (chars[28] ^ 4);
                chars[62] = (char) (chars[38] ^ 1);
                chars[68] = (char) (chars[32] ^ 0x16);
                chars[52] = (char) (chars[80] ^ 0x4b);
                chars[82] = (char) (chars[71] ^ 0xc);
                chars[61] = (char) (chars[2] ^ 0x18);
                chars[45] = (char) (chars[73] ^ 0x11);
                chars[15] = (char) (chars[64] ^ 0x1b);
                chars[67] = (char) (chars[79] ^ 0x37);
                chars[74] = (char) (chars[56] ^ 0x3e);
                chars[29] = (char) (chars[5] ^ 0);
                chars[84] = (char) (chars[46] ^ 9);
                chars[14] = (char) (chars[47] ^ 0x1e);
                chars[21] = (char) (chars[77] ^ 0xa);
                chars[63] = (char) (chars[65] ^ 0x5d);
                chars[6] = (char) (chars[36] ^ 7);
                chars[13] = (char) (chars[53] ^ 5);
                chars[70] = (char) (chars[45] ^ 0x13);
                chars[10] = (char) (chars[65] ^ 0);
                chars[18] = (char) (chars[43] ^ 0x47);
                chars[50] = (char) (chars[56] ^ 0x1f);
                chars[81] = (char) (chars[30] ^ 0x26);
                chars[66] = (char) (chars[50] ^ 0x3a);
                chars[44] = (char) (chars[67] ^ 0x27);
                chars[39] = (char) (chars[80] ^ 0x1c);
                chars[11] = (char) (chars[25] ^ 0xc);
                chars[42] = (char) (chars[19] ^ 0x1d);
                chars[17] = (char) (chars[19] ^ 0x14);
                chars[58] = (char) (chars[50] ^ 1);
                chars[86] = (char) (chars[79] ^ 0x12);
                // Slots that depend on one another appear after their sources, and that ordering
                // must be kept if lines are moved.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodeCancelToken(int key) {
                // Called once per onDownloadCancelled, so the token is rebuilt for every cancel
                // sent.
                char[] chars = new char[89];
                // Seeds chars[14] from the key; the other slots follow from it through fixed
                // constants.
                chars[14] = (char) (0x4f8d ^ key);
                chars[30] = (char) (chars[14] ^ 0x17);
                chars[49] = (char) (chars[14] ^ 0x13);
                // chars[46] is a copy of chars[30], since the constant is 0.
                chars[46] = (char) (chars[30] ^ 0);
                chars[79] = (char) (chars[49] ^ 0x12);
                chars[66] = (char) (chars[30] ^ 0x2c);
                chars[32] = (char) (chars[49] ^ 0xe);
                chars[88] = (char) (chars[46] ^ 0xe);
                chars[78] = (char) (chars[30] ^ 4);
                chars[5] = (char) (chars[78] ^ 0xd);
                chars[69] = (char) (chars[79] ^ 0x1d);
                chars[51] = (char) (chars[32] ^ 0xa);
                chars[67] = (char) (chars[46] ^ 0x21);
                chars[76] = (char) (chars[32] ^ 3);
                chars[10] = (char) (chars[67] ^ 0x6a);
                chars[53] = (char) (chars[32] ^ 0xe);
                chars[74] = (char) (chars[79] ^ 0x21);
                chars[60] = (char) (chars[88] ^ 0x1a);
                chars[33] = (char) (chars[51] ^ 8);
                chars[29] = (char) (chars[51] ^ 9);
                chars[26] = (char) (chars[10] ^ 0x41);
                chars[54] = (char) (chars[49] ^ 8);
                chars[73] = (char) (chars[78] ^ 2);
                chars[2] = (char) (chars[46] ^ 8);
                chars[36] = (char) (chars[14] ^ 0x1c);
                chars[45] = (char) (chars[26] ^ 0x1d);
                chars[58] = (char) (chars[76] ^ 0x1e);
                chars[37] = (char) (chars[30] ^ 0x4b);
                chars[48] = (char) (chars[53] ^ 4);
                chars[7] = (char) (chars[73] ^ 0x13);
                chars[12] = (char) (chars[58] ^ 0x1c);
                chars[24] = (char) (chars[46] ^ 0x4b);
                chars[4] = (char) (chars[32] ^ 0xe);
                chars[39] = (char) (chars[48] ^ 0x1c);
                chars[56] = (char) (chars[54] ^ 5);
                chars[13] = (char) (chars[32] ^ 0xb);
                chars[19] = (char) (chars[51] ^ 0x15);
                chars[0] = (char) (chars[53] ^ 2);
                chars[43] = (char) (chars[54] ^ 0);
                chars[1] = (char) (chars[26] ^ 0);
                chars[22] = (char) (chars[12] ^ 0);
                chars[25] = (char) (chars[2] ^ 0);
                chars[50] = (char) (chars[0] ^ 0x10);
                chars[85] = (char) (chars[43] ^ 0xb);
                chars[27] = (char) (chars[5] ^ 0xe);
                chars[65] = (char) (chars[51] ^ 0x4b);
                chars[34] = (char) (chars[7] ^ 0x1d);
                chars[23] = (char) (chars[22] ^ 0xb);
                chars[62] = (char) (chars[29] ^ 9);
                chars[86] = (char) (chars[1] ^ 0xe);
                chars[81] = (char) (chars[62] ^ 0x26);
                chars[20] = (char) (chars[12] ^ 6);
                chars[61] = (char) (chars[66] ^ 0x3c);
                chars[63] = (char) (chars[48] ^ 0x16);
                chars[15] = (char) (chars[48] ^ 0xa);
                chars[75] = (char) (chars[49] ^ 4);
                chars[44] = (char) (chars[20] ^ 0xb);
                chars[59] = (char) (chars[53] ^ 4);
                chars[40] = (char) (chars[22] ^ 0);
                chars[47] = (char) (chars[66] ^ 0x25);
                chars[35] = (char) (chars[45] ^ 0x1d);
                chars[17] = (char) (chars[75] ^ 1);
                chars[41] = (char) (chars[13] ^ 5);
                chars[42] = (char) (chars[1] ^ 2);
                chars[70] = (char) (chars[65] ^ 0x4f);
                chars[9] = (char) (chars[33] ^ 0x14);
                chars[80] = (char) (chars[19] ^ 0x15);
                chars[38] = (char) (chars[41] ^ 5);
                chars[55] = (char) (chars[19] ^ 0x14);
                chars[57] = (char) (chars[81] ^ 0x6d);
                chars[3] = (char) (chars[48] ^ 0x4b);
                chars[68] = (char) (chars[88] ^ 0x12);
                chars[77] = (char) (chars[20] ^ 0xd);
                chars[64] = (char) (chars[17] ^ 0x10);
                chars[8] = (char) (chars[86] ^ 0);
                chars[31] = (char) (chars[45] ^ 0x11);
                chars[18] = (char) (chars[45] ^ 0x5c);
                chars[11] = (char) (chars[33] ^ 0xc);
                chars[21] = (char) (chars[46] ^ 0xa);
                chars[84] = (char) (chars[43] ^ 5);
                chars[6] = (char) (chars[85] ^ 0xb);
                chars[16] = (char) (chars[47] ^ 5);
                chars[87] = (char) (chars[88] ^ 8);
                chars[72] = (char) (chars[4] ^ 8);
                chars[52] = (char) (chars[35] ^ 0x41);
                chars[82] = (char) (chars[12] ^ 0xf);
                chars[71] = (char) (chars[12] ^ 3);
                chars[83] = (char) (chars[61] ^ 0x19);
                chars[28] = (char) (chars[77] ^ 0xc);
                // The result becomes the token that the cancel case in onTransact compares against
                // its own.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodeInterfaceDescriptor(int key) {
                // Backs getInterfaceDescriptor, building a new array on each call.
                char[] chars = new char[89];
                // The 32-bit literal and the key are XORed as ints, and only the low 16 bits of
                // the result survive the cast to char.
                chars[35] = (char) (0xffffa9fb ^ key);
                chars[65] = (char) (chars[35] ^ 0x41);
                chars[6] = (char) (chars[65] ^ 0x47);
                chars[30] = (char) (chars[65] ^ 0x4b);
                chars[43] = (char) (chars[65] ^ 0x47);
                chars[27] = (char) (chars[30] ^ 7);
                chars[64] = (char) (chars[43] ^ 0x1d);
                chars[79] = (char) (chars[30] ^ 0x16);
                chars[49] = (char) (chars[35] ^ 0xe);
                // chars[85] repeats chars[27], another XOR with 0.
                chars[85] = (char) (chars[27] ^ 0);
                chars[72] = (char) (chars[85] ^ 0xb);
                chars[77] = (char) (chars[43] ^ 0xc);
                chars[1] = (char) (chars[77] ^ 0xa);
                chars[7] = (char) (chars[64] ^ 4);
                chars[82] = (char) (chars[7] ^ 0x11);
                chars[12] = (char) (chars[72] ^ 7);
                chars[48] = (char) (chars[27] ^ 7);
                chars[58] = (char) (chars[6] ^ 0x1b);
                chars[0] = (char) (chars[48] ^ 6);
                chars[14] = (char) (chars[64] ^ 6);
                chars[86] = (char) (chars[65] ^ 0x4f);
                chars[71] = (char) (chars[30] ^ 8);
                chars[53] = (char) (chars[65] ^ 0x4f);
                chars[47] = (char) (chars[53] ^ 0xd);
                chars[18] = (char) (chars[48] ^ 0x4b);
                chars[4] = (char) (chars[14] ^ 0x13);
                chars[56] = (char) (chars[71] ^ 1);
                chars[80] = (char) (chars[53] ^ 4);
                chars[83] = (char) (chars[48] ^ 9);
                chars[62] = (char) (chars[77] ^ 0);
                chars[74] = (char) (chars[6] ^ 0x3b);
                chars[24] = (char) (chars[62] ^ 0x4b);
                chars[11] = (char) (chars[48] ^ 4);
                chars[37] = (char) (chars[85] ^ 0x4c);
                chars[54] = (char) (chars[71] ^ 4);
                chars[60] = (char) (chars[86] ^ 0x10);
                chars[39] = (char) (chars[72] ^ 0x10);
                chars[2] = (char) (chars[4] ^ 0xc);
                chars[50] = (char) (chars[11] ^ 0x12);
                chars[59] = (char) (chars[50] ^ 0x16);
                chars[69] = (char) (chars[24] ^ 0x40);
                chars[8] = (char) (chars[60] ^ 0x10);
                chars[40] = (char) (chars[69] ^ 0);
                chars[38] = (char) (chars[7] ^ 0x14);
                chars[26] = (char) (chars[72] ^ 6);
                chars[13] = (char) (chars[79] ^ 0x17);
                chars[78] = (char) (chars[53] ^ 0);
                chars[75] = (char) (chars[11] ^ 4);
                chars[81] = (char) (chars[38] ^ 0x27);
                chars[70] = (char) (chars[37] ^ 0x4f);
                chars[42] = (char) (chars[59] ^ 8);
                chars[9] = (char) (chars[54] ^ 0x10);
                chars[31] = (char) (chars[54] ^ 0xa);
                chars[23] = (char) (chars[62] ^ 0);
                chars[55] = (char) (chars[69] ^ 0xa);
                chars[63] = (char) (chars[6] ^ 0x1a);
                chars[67] = (char) (chars[26] ^ 0x2b);
                chars[87] = (char) (chars[43] ^ 0xa);
                chars[3] = (char) (chars[2] ^ 0x43);
                chars[51] = (char) (chars[1] ^ 0xa);
                chars[17] = (char) (chars[65] ^ 0x4a);
                chars[44] = (char) (chars[3] ^ 0x4d);
                chars[45] = (char) (chars[9] ^ 0xb);
                chars[46] = (char) (chars[64] ^ 0x11);
                chars[16] = (char) (chars[3] ^ 0x47);
                chars[10] = (char) (chars[30] ^ 0x4b);
                chars[25] = (char) (chars[23] ^ 8);
                chars[29] = (char) (chars[71] ^ 1);
                chars[68] = (char) (chars[35] ^ 0x16);
                chars[22] = (char) (chars[10] ^ 0x40);
                chars[88] = (char) (chars[22] ^ 5);
                chars[28] = (char) (chars[58] ^ 0x1b);
                chars[52] = (char) (chars[31] ^ 0x4d);
                chars[5] = (char) (chars[78] ^ 0xd);
                chars[61] = (char) (chars[6] ^ 0x1c);
                chars[32] = (char) (chars[67] ^ 0x2b);
                chars[20] = (char) (chars[30] ^ 0xd);
                chars[84] = (char) (chars[68] ^ 0x15);
                chars[34] = (char) (chars[48] ^ 8);
                chars[57] = (char) (chars[70] ^ 0x4f);
                chars[33] = (char) (chars[81] ^ 0x2e);
                chars[15] = (char) (chars[71] ^ 2);
                chars[73] = (char) (chars[81] ^ 0x20);
                chars[76] = (char) (chars[11] ^ 0xd);
                chars[66] = (char) (chars[16] ^ 0x20);
                chars[21] = (char) (chars[54] ^ 6);
                chars[41] = (char) (chars[5] ^ 0xd);
                chars[19] = (char) (chars[72] ^ 0x19);
                chars[36] = (char) (chars[57] ^ 0x40);
                // The String made from this array is interned, so repeated calls return one pooled
                // instance.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodeFinishToken(int key) {
                // Builds the token onFinish writes, rebuilt on every call.
                char[] chars = new char[89];
                // The seed slot is chars[71]; all later lines derive from slots filled above them.
                chars[71] = (char) (0xffffd2ff ^ key);
                chars[68] = (char) (chars[71] ^ 0x14);
                chars[60] = (char) (chars[68] ^ 8);
                chars[88] = (char) (chars[68] ^ 0x12);
                chars[10] = (char) (chars[71] ^ 0x43);
                chars[12] = (char) (chars[10] ^ 0x40);
                chars[6] = (char) (chars[60] ^ 0x18);
                // chars[22] is an unchanged copy of chars[12].
                chars[22] = (char) (chars[12] ^ 0);
                chars[87] = (char) (chars[71] ^ 0xe);
                chars[39] = (char) (chars[87] ^ 0x1a);
                chars[59] = (char) (chars[88] ^ 0xe);
                chars[5] = (char) (chars[87] ^ 0xf);
                chars[49] = (char) (chars[59] ^ 4);
                chars[76] = (char) (chars[88] ^ 7);
                chars[8] = (char) (chars[71] ^ 0xc);
                chars[82] = (char) (chars[59] ^ 4);
                chars[84] = (char) (chars[68] ^ 0x15);
                chars[55] = (char) (chars[60] ^ 0x15);
                chars[73] = (char) (chars[55] ^ 7);
                chars[63] = (char) (chars[22] ^ 0x1d);
                chars[34] = (char) (chars[39] ^ 0x14);
                chars[45] = (char) (chars[82] ^ 0x13);
                chars[13] = (char) (chars[22] ^ 0xa);
                chars[50] = (char) (chars[71] ^ 0x1e);
                chars[0] = (char) (chars[49] ^ 2);
                chars[64] = (char) (chars[76] ^ 0x18);
                chars[61] = (char) (chars[82] ^ 0x14);
                chars[67] = (char) (chars[60] ^ 0x35);
                chars[29] = (char) (chars[13] ^ 8);
                chars[20] = (char) (chars[29] ^ 4);
                chars[83] = (char) (chars[61] ^ 0x19);
                chars[48] = (char) (chars[49] ^ 4);
                chars[53] = (char) (chars[68] ^ 0x18);
                chars[79] = (char) (chars[5] ^ 0x1f);
                chars[72] = (char) (chars[63] ^ 0x1a);
                chars[80] = (char) (chars[87] ^ 6);
                chars[38] = (char) (chars[61] ^ 0x11);
                chars[7] = (char) (chars[68] ^ 9);
                chars[35] = (char) (chars[80] ^ 0xa);
                chars[33] = (char) (chars[73] ^ 0xe);
                chars[58] = (char) (chars[60] ^ 3);
                chars[54] = (char) (chars[82] ^ 8);
                chars[19] = (char) (chars[54] ^ 0x19);
                chars[70] = (char) (chars[64] ^ 0x15);
                chars[78] = (char) (chars[5] ^ 0xd);
                chars[44] = (char) (chars[38] ^ 7);
                chars[52] = (char) (chars[29] ^ 0x42);
                chars[26] = (char) (chars[52] ^ 0x41);
                chars[81] = (char) (chars[0] ^ 0x20);
                chars[27] = (char) (chars[34] ^ 0xf);
                chars[62] = (char) (chars[39] ^ 0x1c);
                chars[77] = (char) (chars[67] ^ 0x21);
                chars[1] = (char) (chars[50] ^ 0x1c);
                chars[21] = (char) (chars[1] ^ 0);
                chars[56] = (char) (chars[34] ^ 1);
                chars[75] = (char) (chars[6] ^ 0xc);
                chars[69] = (char) (chars[75] ^ 0xb);
                chars[14] = (char) (chars[61] ^ 7);
                chars[66] = (char) (chars[34] ^ 0x24);
                chars[18] = (char) (chars[75] ^ 0x4b);
                chars[4] = (char) (chars[10] ^ 0x4f);
                chars[24] = (char) (chars[75] ^ 0x4b);
                chars[41] = (char) (chars[60] ^ 0x10);
                chars[25] = (char) (chars[56] ^ 1);
                chars[37] = (char) (chars[71] ^ 0x43);
                chars[17] = (char) (chars[56] ^ 8);
                chars[85] = (char) (chars[67] ^ 0x26);
                chars[57] = (char) (chars[60] ^ 0x5f);
                chars[2] = (char) (chars[85] ^ 0xf);
                chars[86] = (char) (chars[19] ^ 0x11);
                chars[65] = (char) (chars[58] ^ 0x5c);
                chars[40] = (char) (chars[62] ^ 0xb);
                chars[47] = (char) (chars[6] ^ 5);
                chars[23] = (char) (chars[67] ^ 0x21);
                chars[28] = (char) (chars[29] ^ 5);
                chars[9] = (char) (chars[44] ^ 0x1a);
                chars[3] = (char) (chars[72] ^ 0x47);
                chars[51] = (char) (chars[21] ^ 0xa);
                chars[74] = (char) (chars[78] ^ 0x33);
                chars[11] = (char) (chars[40] ^ 0xf);
                chars[31] = (char) (chars[65] ^ 0x4d);
                chars[30] = (char) (chars[68] ^ 0x1c);
                chars[42] = (char) (chars[1] ^ 2);
                chars[46] = (char) (chars[47] ^ 9);
                chars[36] = (char) (chars[63] ^ 0x1d);
                chars[16] = (char) (chars[51] ^ 0xc);
                chars[15] = (char) (chars[73] ^ 0xc);
                chars[32] = (char) (chars[70] ^ 0xe);
                chars[43] = (char) (chars[5] ^ 5);
                // onFinish copies this array into an interned String before writing it as the
                // token.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodePostDownloadToken(int key) {
                // Builds the token written by onPostDownload on each call.
                char[] chars = new char[89];
                // The key enters only here; the cast to char narrows the int XOR to 16 bits.
                chars[50] = (char) (0xffffaaab ^ key);
                // XOR with 0 makes chars[79] equal to the seed chars[50].
                chars[79] = (char) (chars[50] ^ 0);
                chars[48] = (char) (chars[79] ^ 0x16);
                chars[30] = (char) (chars[50] ^ 0x16);
                chars[55] = (char) (chars[79] ^ 0x17);
                chars[19] = (char) (chars[48] ^ 0x15);
                chars[28] = (char) (chars[30] ^ 0xc);
                chars[41] = (char) (chars[48] ^ 4);
                chars[63] = (char) (chars[55] ^ 0x17);
                chars[11] = (char) (chars[41] ^ 0);
                chars[21] = (char) (chars[30] ^ 0xa);
                chars[35] = (char) (chars[11] ^ 0xe);
                chars[33] = (char) (chars[21] ^ 2);
                chars[80] = (char) (chars[30] ^ 0);
                chars[87] = (char) (chars[80] ^ 6);
                chars[16] = (char) (chars[28] ^ 0);
                chars[14] = (char) (chars[11] ^ 0x13);
                chars[67] = (char) (chars[87] ^ 0x27);
                chars[70] = (char) (chars[11] ^ 0);
                chars[34] = (char) (chars[63] ^ 0x1e);
                chars[40] = (char) (chars[28] ^ 7);
                chars[68] = (char) (chars[28] ^ 0x10);
                chars[12] = (char) (chars[14] ^ 0x1c);
                chars[8] = (char) (chars[48] ^ 4);
                chars[7] = (char) (chars[70] ^ 0x11);
                chars[6] = (char) (chars[50] ^ 0x1a);
                chars[39] = (char) (chars[8] ^ 0x18);
                chars[59] = (char) (chars[28] ^ 0xc);
                chars[23] = (char) (chars[34] ^ 8);
                chars[73] = (char) (chars[35] ^ 0xc);
                chars[51] = (char) (chars[23] ^ 0);
                chars[62] = (char) (chars[30] ^ 0);
                chars[3] = (char) (chars[21] ^ 0x41);
                chars[64] = (char) (chars[48] ^ 0x11);
                chars[56] = (char) (chars[12] ^ 2);
                chars[53] = (char) (chars[79] ^ 0x12);
                chars[27] = (char) (chars[41] ^ 3);
                chars[44] = (char) (chars[39] ^ 0x1a);
                chars[38] = (char) (chars[70] ^ 5);
                chars[0] = (char) (chars[23] ^ 6);
                chars[1] = (char) (chars[68] ^ 0x16);
                chars[31] = (char) (chars[1] ^ 0xc);
                chars[83] = (char) (chars[55] ^ 8);
                chars[24] = (char) (chars[1] ^ 0x41);
                chars[49] = (char) (chars[28] ^ 8);
                chars[88] = (char) (chars[24] ^ 0x45);
                chars[78] = (char) (chars[38] ^ 5);
                chars[75] = (char) (chars[12] ^ 0xb);
                chars[43] = (char) (chars[53] ^ 8);
                chars[74] = (char) (chars[16] ^ 0x3b);
                chars[10] = (char) (chars[43] ^ 0x47);
                chars[42] = (char) (chars[39] ^ 0x14);
                chars[20] = (char) (chars[59] ^ 0xd);
                chars[4] = (char) (chars[87] ^ 2);
                chars[60] = (char) (chars[50] ^ 2);
                chars[58] = (char) (chars[49] ^ 0x13);
                chars[32] = (char) (chars[20] ^ 7);
                chars[2] = (char) (chars[68] ^ 0x14);
                chars[13] = (char) (chars[55] ^ 0);
                chars[54] = (char) (chars[58] ^ 0x1b);
                chars[84] = (char) (chars[11] ^ 0xd);
                chars[37] = (char) (chars[40] ^ 0x40);
                chars[17] = (char) (chars[83] ^ 8);
                chars[9] = (char) (chars[62] ^ 0x1c);
                chars[85] = (char) (chars[58] ^ 0x10);
                chars[72] = (char) (chars[11] ^ 8);
                chars[46] = (char) (chars[2] ^ 8);
                chars[57] = (char) (chars[11] ^ 0x4f);
                chars[86] = (char) (chars[4] ^ 0);
                chars[36] = (char) (chars[30] ^ 0xb);
                chars[81] = (char) (chars[40] ^ 0x2d);
                chars[25] = (char) (chars[73] ^ 0xe);
                chars[66] = (char) (chars[43] ^ 0x20);
                chars[61] = (char) (chars[41] ^ 0x14);
                chars[26] = (char) (chars[20] ^ 7);
                chars[22] = (char) (chars[14] ^ 0x1c);
                chars[76] = (char) (chars[8] ^ 0xd);
                chars[29] = (char) (chars[70] ^ 0xd);
                chars[71] = (char) (chars[88] ^ 6);
                chars[52] = (char) (chars[21] ^ 0x41);
                chars[69] = (char) (chars[48] ^ 0xb);
                chars[45] = (char) (chars[80] ^ 0x17);
                chars[82] = (char) (chars[38] ^ 5);
                chars[15] = (char) (chars[39] ^ 0x16);
                chars[77] = (char) (chars[71] ^ 8);
                chars[18] = (char) (chars[19] ^ 0x5e);
                chars[65] = (char) (chars[64] ^ 0x5a);
                chars[5] = (char) (chars[16] ^ 5);
                chars[47] = (char) (chars[19] ^ 0x1c);
                // Handed back to onPostDownload, which copies it into an interned String.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodeProgressToken(int key) {
                // Builds the progress token. It runs for every progress update sent, so frequent
                // updates rebuild it each time.
                char[] chars = new char[89];
                // Seeds chars[73] from the key; the lines after it combine already-filled slots
                // with constants.
                chars[73] = (char) (0x45d1 ^ key);
                chars[77] = (char) (chars[73] ^ 6);
                chars[9] = (char) (chars[77] ^ 0x1c);
                chars[12] = (char) (chars[73] ^ 0xd);
                chars[83] = (char) (chars[9] ^ 0x15);
                chars[72] = (char) (chars[9] ^ 0x10);
                chars[42] = (char) (chars[72] ^ 4);
                chars[79] = (char) (chars[9] ^ 0xa);
                chars[67] = (char) (chars[42] ^ 0x29);
                chars[74] = (char) (chars[72] ^ 0x3b);
                chars[23] = (char) (chars[42] ^ 8);
                chars[54] = (char) (chars[67] ^ 0x2d);
                chars[58] = (char) (chars[83] ^ 0x1e);
                chars[38] = (char) (chars[74] ^ 0x36);
                chars[69] = (char) (chars[38] ^ 0xa);
                // chars[87] copies the seed chars[73] unchanged.
                chars[87] = (char) (chars[73] ^ 0);
                chars[76] = (char) (chars[38] ^ 8);
                chars[65] = (char) (chars[38] ^ 0x4a);
                chars[21] = (char) (chars[23] ^ 0xa);
                chars[34] = (char) (chars[9] ^ 0x14);
                chars[46] = (char) (chars[72] ^ 0xc);
                chars[88] = (char) (chars[65] ^ 0x45);
                chars[82] = (char) (chars[46] ^ 4);
                chars[81] = (char) (chars[38] ^ 0x27);
                chars[33] = (char) (chars[81] ^ 0x2e);
                chars[68] = (char) (chars[46] ^ 0x1c);
                chars[49] = (char) (chars[65] ^ 0x4f);
                chars[0] = (char) (chars[77] ^ 6);
                chars[3] = (char) (chars[73] ^ 0x4d);
                chars[59] = (char) (chars[67] ^ 0x21);
                chars[40] = (char) (chars[73] ^ 0xd);
                chars[4] = (char) (chars[3] ^ 0x4f);
                chars[63] = (char) (chars[3] ^ 0x5d);
                chars[60] = (char) (chars[83] ^ 0x1d);
                chars[52] = (char) (chars[46] ^ 0x4b);
                chars[18] = (char) (chars[67] ^ 0x6a);
                chars[7] = (char) (chars[23] ^ 0x15);
                chars[27] = (char) (chars[7] ^ 0x12);
                chars[66] = (char) (chars[65] ^ 0x67);
                chars[36] = (char) (chars[79] ^ 0x1d);
                chars[11] = (char) (chars[36] ^ 0xf);
                chars[41] = (char) (chars[81] ^ 0x22);
                chars[17] = (char) (chars[69] ^ 0xa);
                chars[86] = (char) (chars[4] ^ 0);
                chars[45] = (char) (chars[76] ^ 0x1e);
                chars[8] = (char) (chars[82] ^ 0);
                chars[14] = (char) (chars[34] ^ 0x1f);
                chars[6] = (char) (chars[0] ^ 0xa);
                chars[32] = (char) (chars[76] ^ 3);
                chars[55] = (char) (chars[34] ^ 9);
                chars[30] = (char) (chars[41] ^ 4);
                chars[62] = (char) (chars[49] ^ 4);
                chars[47] = (char) (chars[12] ^ 2);
                chars[37] = (char) (chars[62] ^ 0x4b);
                chars[64] = (char) (chars[83] ^ 0x18);
                chars[28] = (char) (chars[41] ^ 8);
                chars[44] = (char) (chars[82] ^ 2);
                chars[70] = (char) (chars[37] ^ 0x4f);
                chars[85] = (char) (chars[46] ^ 7);
                chars[2] = (char) (chars[77] ^ 8);
                chars[16] = (char) (chars[66] ^ 0x20);
                chars[13] = (char) (chars[69] ^ 0xa);
                chars[31] = (char) (chars[36] ^ 0xd);
                chars[22] = (char) (chars[8] ^ 0xf);
                chars[56] = (char) (chars[41] ^ 0xd);
                chars[61] = (char) (chars[83] ^ 0x19);
                chars[48] = (char) (chars[87] ^ 6);
                chars[26] = (char) (chars[86] ^ 0xe);
                chars[19] = (char) (chars[33] ^ 0x1d);
                chars[20] = (char) (chars[13] ^ 0xc);
                chars[57] = (char) (chars[7] ^ 0x5e);
                chars[35] = (char) (chars[31] ^ 0xc);
                chars[25] = (char) (chars[56] ^ 1);
                chars[75] = (char) (chars[30] ^ 0);
                chars[10] = (char) (chars[41] ^ 0x4f);
                chars[78] = (char) (chars[36] ^ 0xf);
                chars[50] = (char) (chars[23] ^ 0x16);
                chars[1] = (char) (chars[21] ^ 0);
                chars[43] = (char) (chars[26] ^ 6);
                chars[15] = (char) (chars[30] ^ 0xa);
                chars[29] = (char) (chars[65] ^ 0x42);
                chars[71] = (char) (chars[33] ^ 0);
                chars[24] = (char) (chars[34] ^ 0x43);
                chars[80] = (char) (chars[78] ^ 4);
                chars[51] = (char) (chars[33] ^ 8);
                chars[39] = (char) (chars[70] ^ 0x18);
                chars[53] = (char) (chars[88] ^ 0xa);
                chars[84] = (char) (chars[17] ^ 8);
                chars[5] = (char) (chars[82] ^ 0xd);
                // The array is copied into a String at once, so no caller keeps it.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodeErrorToken(int key) {
                // Builds the token written by onError on each call.
                char[] chars = new char[89];
                // The single use of the key, narrowed to a char.
                chars[68] = (char) (0x645a ^ key);
                chars[86] = (char) (chars[68] ^ 0x18);
                chars[46] = (char) (chars[86] ^ 4);
                chars[33] = (char) (chars[86] ^ 0xc);
                chars[71] = (char) (chars[46] ^ 8);
                // chars[4] equals chars[86], since both are the seed XOR 0x18.
                chars[4] = (char) (chars[68] ^ 0x18);
                chars[32] = (char) (chars[46] ^ 0xa);
                chars[61] = (char) (chars[32] ^ 0x1a);
                chars[70] = (char) (chars[71] ^ 0xc);
                chars[42] = (char) (chars[86] ^ 0xc);
                chars[80] = (char) (chars[71] ^ 8);
                chars[74] = (char) (chars[68] ^ 0x2b);
                chars[64] = (char) (chars[80] ^ 0x11);
                chars[21] = (char) (chars[33] ^ 2);
                chars[25] = (char) (chars[4] ^ 0xc);
                chars[22] = (char) (chars[61] ^ 0x1b);
                chars[85] = (char) (chars[70] ^ 3);
                chars[72] = (char) (chars[74] ^ 0x3b);
                chars[26] = (char) (chars[74] ^ 0x3d);
                chars[24] = (char) (chars[21] ^ 0x41);
                chars[38] = (char) (chars[25] ^ 9);
                chars[79] = (char) (chars[61] ^ 6);
                chars[55] = (char) (chars[33] ^ 9);
                chars[17] = (char) (chars[38] ^ 0);
                chars[31] = (char) (chars[74] ^ 0x31);
                chars[16] = (char) (chars[21] ^ 6);
                chars[63] = (char) (chars[31] ^ 0x10);
                chars[88] = (char) (chars[26] ^ 4);
                chars[83] = (char) (chars[21] ^ 3);
                chars[40] = (char) (chars[24] ^ 0x40);
                chars[39] = (char) (chars[32] ^ 0x16);
                chars[12] = (char) (chars[17] ^ 0xa);
                chars[8] = (char) (chars[26] ^ 0xe);
                chars[48] = (char) (chars[16] ^ 0xc);
                chars[60] = (char) (chars[46] ^ 0x14);
                chars[0] = (char) (chars[70] ^ 2);
                chars[56] = (char) (chars[85] ^ 0xe);
                chars[44] = (char) (chars[61] ^ 0x16);
                chars[7] = (char) (chars[25] ^ 0x1d);
                chars[5] = (char) (chars[64] ^ 0x18);
                chars[52] = (char) (chars[88] ^ 0x45);
                chars[27] = (char) (chars[88] ^ 9);
                chars[36] = (char) (chars[22] ^ 0);
                chars[14] = (char) (chars[44] ^ 0x11);
                chars[15] = (char) (chars[14] ^ 0x1d);
                chars[20] = (char) (chars[32] ^ 7);
                chars[29] = (char) (chars[70] ^ 0xd);
                chars[69] = (char) (chars[29] ^ 2);
                chars[30] = (char) (chars[71] ^ 8);
                chars[1] = (char) (chars[0] ^ 0xc);
                chars[78] = (char) (chars[17] ^ 5);
                chars[73] = (char) (chars[55] ^ 7);
                chars[28] = (char) (chars[14] ^ 0x1b);
                chars[41] = (char) (chars[29] ^ 0xd);
                chars[11] = (char) (chars[41] ^ 0);
                chars[47] = (char) (chars[44] ^ 0xf);
                chars[45] = (char) (chars[22] ^ 0x1c);
                chars[76] = (char) (chars[80] ^ 9);
                chars[81] = (char) (chars[7] ^ 0x33);
                chars[35] = (char) (chars[64] ^ 0x1b);
                chars[66] = (char) (chars[30] ^ 0x2c);
                chars[84] = (char) (chars[61] ^ 0x19);
                chars[13] = (char) (chars[31] ^ 7);
                chars[37] = (char) (chars[73] ^ 0x4d);
                chars[23] = (char) (chars[64] ^ 0x11);
                chars[54] = (char) (chars[76] ^ 5);
                chars[67] = (char) (chars[55] ^ 0x20);
                chars[53] = (char) (chars[26] ^ 0xe);
                chars[34] = (char) (chars[73] ^ 0xe);
                chars[57] = (char) (chars[42] ^ 0x43);
                chars[43] = (char) (chars[4] ^ 8);
                chars[9] = (char) (chars[81] ^ 0x3a);
                chars[82] = (char) (chars[37] ^ 0x4f);
                chars[3] = (char) (chars[39] ^ 0x57);
                chars[50] = (char) (chars[55] ^ 0x17);
                chars[62] = (char) (chars[69] ^ 0xb);
                chars[49] = (char) (chars[44] ^ 2);
                chars[77] = (char) (chars[3] ^ 0x4b);
                chars[65] = (char) (chars[77] ^ 0x4b);
                chars[18] = (char) (chars[31] ^ 0x4d);
                chars[10] = (char) (chars[52] ^ 0);
                chars[51] = (char) (chars[29] ^ 9);
                chars[75] = (char) (chars[50] ^ 0x16);
                chars[2] = (char) (chars[49] ^ 0xc);
                chars[87] = (char) (chars[27] ^ 1);
                chars[6] = (char) (chars[13] ^ 0xd);
                chars[58] = (char) (chars[51] ^ 0x17);
                chars[59] = (char) (chars[4] ^ 4);
                chars[19] = (char) (chars[22] ^ 0x1e);
                // onError interns the String made from this array and writes it before the code
                // and message.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodeStartToken(int key) {
                // Builds the token written by onStart, ahead of the two lists.
                char[] chars = new char[89];
                // Seeds chars[1] from the key; the later lines are fixed XORs of slots already
                // set.
                chars[1] = (char) (0x138a ^ key);
                chars[28] = (char) (chars[1] ^ 6);
                chars[47] = (char) (chars[1] ^ 3);
                chars[69] = (char) (chars[1] ^ 1);
                chars[88] = (char) (chars[69] ^ 5);
                chars[62] = (char) (chars[28] ^ 0xc);
                chars[36] = (char) (chars[28] ^ 7);
                chars[20] = (char) (chars[47] ^ 4);
                chars[66] = (char) (chars[36] ^ 0x27);
                chars[18] = (char) (chars[62] ^ 0x4b);
                chars[2] = (char) (chars[1] ^ 2);
                chars[67] = (char) (chars[1] ^ 0x2b);
                chars[14] = (char) (chars[36] ^ 0x1c);
                chars[76] = (char) (chars[1] ^ 3);
                chars[86] = (char) (chars[28] ^ 8);
                chars[64] = (char) (chars[76] ^ 0x18);
                chars[41] = (char) (chars[2] ^ 0xc);
                chars[4] = (char) (chars[2] ^ 0xc);
                chars[43] = (char) (chars[2] ^ 4);
                chars[29] = (char) (chars[66] ^ 0x25);
                // XOR with 0 copies the seed into chars[21].
                chars[21] = (char) (chars[1] ^ 0);
                chars[42] = (char) (chars[88] ^ 6);
                chars[65] = (char) (chars[4] ^ 0x4f);
                chars[63] = (char) (chars[47] ^ 0x1f);
                chars[33] = (char) (chars[1] ^ 2);
                chars[0] = (char) (chars[36] ^ 0xd);
                chars[26] = (char) (chars[28] ^ 6);
                chars[68] = (char) (chars[4] ^ 0x18);
                chars[54] = (char) (chars[88] ^ 2);
                chars[39] = (char) (chars[62] ^ 0x1c);
                chars[78] = (char) (chars[1] ^ 0xe);
                chars[71] = (char) (chars[41] ^ 0xc);
                chars[15] = (char) (chars[62] ^ 0xa);
                chars[16] = (char) (chars[28] ^ 0);
                chars[74] = (char) (chars[16] ^ 0x3b);
                chars[3] = (char) (chars[43] ^ 0x47);
                chars[61] = (char) (chars[78] ^ 0x14);
                chars[53] = (char) (chars[86] ^ 0);
                chars[11] = (char) (chars[39] ^ 0x18);
                chars[27] = (char) (chars[47] ^ 0xe);
                chars[10] = (char) (chars[68] ^ 0x57);
                chars[35] = (char) (chars[14] ^ 0x1d);
                chars[12] = (char) (chars[42] ^ 3);
                chars[85] = (char) (chars[76] ^ 0xe);
                chars[60] = (char) (chars[76] ^ 0x1d);
                chars[57] = (char) (chars[60] ^ 0x5f);
                chars[50] = (char) (chars[41] ^ 0x12);
                chars[46] = (char) (chars[11] ^ 4);
                chars[44] = (char) (chars[27] ^ 1);
                chars[37] = (char) (chars[60] ^ 0x5f);
                chars[25] = (char) (chars[78] ^ 0xc);
                chars[40] = (char) (chars[12] ^ 0);
                chars[81] = (char) (chars[28] ^ 0x2a);
                chars[58] = (char) (chars[63] ^ 1);
                chars[5] = (char) (chars[2] ^ 1);
                chars[48] = (char) (chars[60] ^ 0x14);
                chars[32] = (char) (chars[81] ^ 0x2c);
                chars[13] = (char) (chars[86] ^ 5);
                chars[73] = (char) (chars[35] ^ 0xc);
                chars[31] = (char) (chars[60] ^ 0x12);
                chars[59] = (char) (chars[4] ^ 4);
                chars[17] = (char) (chars[32] ^ 0xb);
                chars[8] = (char) (chars[63] ^ 0x12);
                chars[51] = (char) (chars[15] ^ 0xa);
                chars[24] = (char) (chars[42] ^ 0x43);
                chars[49] = (char) (chars[3] ^ 0x4f);
                chars[84] = (char) (chars[2] ^ 1);
                chars[83] = (char) (chars[41] ^ 0xd);
                chars[34] = (char) (chars[2] ^ 0);
                chars[19] = (char) (chars[83] ^ 0x1c);
                chars[55] = (char) (chars[34] ^ 9);
                chars[79] = (char) (chars[47] ^ 0x1f);
                chars[82] = (char) (chars[61] ^ 0x14);
                chars[56] = (char) (chars[49] ^ 0xd);
                chars[9] = (char) (chars[60] ^ 8);
                chars[70] = (char) (chars[47] ^ 0xd);
                chars[75] = (char) (chars[85] ^ 7);
                chars[22] = (char) (chars[73] ^ 0xd);
                chars[72] = (char) (chars[69] ^ 7);
                chars[52] = (char) (chars[24] ^ 0);
                chars[38] = (char) (chars[83] ^ 8);
                chars[87] = (char) (chars[13] ^ 7);
                chars[6] = (char) (chars[63] ^ 0x1a);
                chars[30] = (char) (chars[3] ^ 0x4b);
                chars[45] = (char) (chars[69] ^ 0x1c);
                chars[77] = (char) (chars[84] ^ 9);
                chars[23] = (char) (chars[58] ^ 0x17);
                chars[80] = (char) (chars[44] ^ 6);
                chars[7] = (char) (chars[70] ^ 0x11);
                // The returned chars become the token that the Stub's onStart case checks before
                // reading either list.
                return chars;
            }

            // Builds the 89-character token from the key by chained XOR.
            private char[] decodeDownloadFailedToken(int key) {
                // Builds the token written by onDownloadFailed on each call.
                char[] chars = new char[89];
                // The key enters only at chars[26]; each later line reads slots assigned above it.
                chars[26] = (char) (0x1089 ^ key);
                chars[36] = (char) (chars[26] ^ 1);
                chars[20] = (char) (chars[26] ^ 7);
                chars[86] = (char) (chars[26] ^ 0xe);
                chars[16] = (char) (chars[26] ^ 6);
                chars[54] = (char) (chars[36] ^ 7);
                chars[31] = (char) (chars[26] ^ 0xc);
                chars[21] = (char) (chars[16] ^ 6);
                chars[3] = (char) (chars[86] ^ 0x4f);
                // chars[49] XORs 0x4f back off chars[3], which was chars[86] XOR 0x4f, so
                // chars[49] equals chars[86].
                chars[49] = (char) (chars[3] ^ 0x4f);
                chars[65] = (char) (chars[49] ^ 0x4f);
                chars[4] = (char) (chars[26] ^ 0xe);
                chars[51] = (char) (chars[4] ^ 4);
                chars[75] = (char) (chars[31] ^ 6);
                chars[37] = (char) (chars[4] ^ 0x4f);
                chars[67] = (char) (chars[31] ^ 0x27);
                chars[87] = (char) (chars[51] ^ 6);
                chars[84] = (char) (chars[75] ^ 9);
                chars[74] = (char) (chars[31] ^ 0x31);
                chars[19] = (char) (chars[86] ^ 0x11);
                chars[71] = (char) (chars[36] ^ 3);
                chars[30] = (char) (chars[21] ^ 0xa);
                chars[38] = (char) (chars[67] ^ 0x20);
                chars[73] = (char) (chars[67] ^ 0x27);
                chars[61] = (char) (chars[4] ^ 0x14);
                chars[77] = (char) (chars[37] ^ 0x4b);
                chars[46] = (char) (chars[3] ^ 0x4b);
                chars[28] = (char) (chars[74] ^ 0x3b);
                chars[23] = (char) (chars[36] ^ 0xb);
                chars[64] = (char) (chars[54] ^ 0x1d);
                chars[78] = (char) (chars[61] ^ 0x14);
                chars[35] = (char) (chars[78] ^ 0xe);
                chars[62] = (char) (chars[3] ^ 0x4b);
                chars[82] = (char) (chars[54] ^ 8);
                chars[24] = (char) (chars[26] ^ 0x41);
                chars[79] = (char) (chars[49] ^ 0x12);
                chars[18] = (char) (chars[28] ^ 0x47);
                chars[58] = (char) (chars[46] ^ 0x17);
                chars[10] = (char) (chars[65] ^ 0);
                chars[76] = (char) (chars[67] ^ 0x28);
                chars[44] = (char) (chars[31] ^ 0);
                chars[72] = (char) (chars[24] ^ 0x47);
                chars[42] = (char) (chars[44] ^ 0xe);
                chars[17] = (char) (chars[21] ^ 0xb);
                chars[81] = (char) (chars[20] ^ 0x2b);
                chars[1] = (char) (chars[72] ^ 6);
                chars[57] = (char) (chars[19] ^ 0x5e);
                chars[2] = (char) (chars[58] ^ 0x1f);
                chars[80] = (char) (chars[37] ^ 0x4b);
                chars[33] = (char) (chars[30] ^ 8);
                chars[5] = (char) (chars[57] ^ 0x42);
                chars[8] = (char) (chars[65] ^ 0x4f);
                chars[32] = (char) (chars[78] ^ 0xe);
                chars[6] = (char) (chars[17] ^ 0xd);
                chars[63] = (char) (chars[64] ^ 7);
                chars[69] = (char) (chars[62] ^ 0xb);
                chars[55] = (char) (chars[63] ^ 0x17);
                chars[15] = (char) (chars[30] ^ 0xa);
                chars[56] = (char) (chars[33] ^ 1);
                chars[25] = (char) (chars[46] ^ 8);
                chars[41] = (char) (chars[32] ^ 0xe);
                chars[9] = (char) (chars[16] ^ 0x10);
                chars[83] = (char) (chars[18] ^ 0x42);
                chars[39] = (char) (chars[80] ^ 0x1c);
                chars[0] = (char) (chars[8] ^ 2);
                chars[52] = (char) (chars[15] ^ 0x41);
                chars[60] = (char) (chars[5] ^ 0x1d);
                chars[66] = (char) (chars[79] ^ 0x3a);
                chars[29] = (char) (chars[83] ^ 0);
                chars[12] = (char) (chars[61] ^ 0x1b);
                chars[70] = (char) (chars[55] ^ 5);
                chars[40] = (char) (chars[67] ^ 0x2a);
                chars[27] = (char) (chars[73] ^ 1);
                chars[68] = (char) (chars[56] ^ 0x15);
                chars[45] = (char) (chars[72] ^ 0x1b);
                chars[53] = (char) (chars[10] ^ 0x4f);
                chars[7] = (char) (chars[44] ^ 0x13);
                chars[22] = (char) (chars[21] ^ 1);
                chars[11] = (char) (chars[22] ^ 0xf);
                chars[50] = (char) (chars[0] ^ 0x10);
                chars[13] = (char) (chars[76] ^ 8);
                chars[59] = (char) (chars[2] ^ 8);
                chars[47] = (char) (chars[64] ^ 0x18);
                chars[48] = (char) (chars[13] ^ 1);
                chars[85] = (char) (chars[73] ^ 1);
                chars[43] = (char) (chars[63] ^ 0x1a);
                chars[88] = (char) (chars[52] ^ 0x45);
                chars[14] = (char) (chars[87] ^ 0x11);
                chars[34] = (char) (chars[8] ^ 0xc);
                // onDownloadFailed copies this array into an interned String and writes it first
                // in the Parcel.
                return chars;
            }
        }
    }
}

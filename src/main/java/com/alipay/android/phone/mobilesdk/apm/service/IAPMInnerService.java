/*
 * Defines a binder interface with one remote call that takes a long and returns a list of Bundles,
 * plus the Stub and Proxy that carry that call between processes. A service subclasses Stub and
 * implements obtainExtraUsages; a client wraps a received IBinder with Stub.asInterface, which
 * returns the Stub itself when the binder is local and a Proxy otherwise. The Proxy writes an
 * interface token and the long into a Parcel and sends transaction code 1. Stub.onTransact checks
 * that token, reads the long, calls the implementation and writes the list back. Each descriptor
 * string is rebuilt on every use from an integer seed by a chain of XOR steps rather than kept in
 * a constant.
 */
package com.alipay.android.phone.mobilesdk.apm.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Clients see only asBinder, inherited from IInterface, and obtainExtraUsages; whether a call
 * crosses processes depends on what asInterface returned.
 */
public interface IAPMInnerService extends IInterface {
    /**
     * The long is the only argument sent. A binder failure, or an exception the service side
     * reports through the reply, reaches the caller as a RemoteException or the rethrown
     * exception.
     */
    List<Bundle> obtainExtraUsages(long j) throws RemoteException;

    /**
     * Both the receiving Binder and the local implementation: a subclass supplies
     * obtainExtraUsages, and the same object is handed back by asInterface for in-process callers.
     */
    public static abstract class Stub extends Binder implements IAPMInnerService {
        /**
         * Proxy.transact and the onTransact switch both use this constant.
         */
        static final int TRANSACTION_obtainExtraUsages = 1;

        private static class Proxy implements IAPMInnerService {
            /**
             * Set once in the constructor and used for every transact; asBinder returns it so
             * callers can pass the binder on.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // Rebuilds the obfuscated descriptor returned by getInterfaceDescriptor.
            private char[] decodeDescriptorText(int i) {
                // Builds 63 chars, one per array slot, starting from a single seed char and
                // deriving every later char from an earlier one by XOR with a fixed constant, so
                // the text depends only on the argument.
                char[] cArr = new char[63];
                // The (char) cast keeps only the low 16 bits of the int result, so high bits in
                // the seed have no effect on the chars.
                cArr[40] = (char) (19130 ^ i);
                // Order matters here and below: each line reads a slot filled earlier, and moving
                // a line above its source would read the default value '\0' and change every char
                // derived from it.
                cArr[61] = (char) (cArr[40] ^ 6);
                cArr[51] = (char) (44 ^ cArr[40]);
                cArr[55] = (char) (17 ^ cArr[61]);
                cArr[53] = (char) (13 ^ cArr[61]);
                cArr[60] = (char) (27 ^ cArr[55]);
                cArr[3] = (char) (71 ^ cArr[60]);
                cArr[38] = (char) (cArr[60] ^ 71);
                cArr[11] = (char) (cArr[51] ^ 40);
                cArr[45] = (char) (cArr[61] ^ 6);
                cArr[41] = (char) (cArr[11] ^ 19);
                cArr[49] = (char) (cArr[40] ^ 53);
                cArr[22] = (char) (cArr[40] ^ 11);
                cArr[34] = (char) (cArr[3] ^ 0);
                cArr[36] = (char) (cArr[51] ^ 57);
                cArr[33] = (char) (cArr[40] ^ 14);
                cArr[8] = (char) (cArr[45] ^ 4);
                cArr[4] = (char) (cArr[36] ^ 17);
                cArr[37] = (char) (cArr[53] ^ 3);
                cArr[43] = (char) (cArr[38] ^ 71);
                cArr[46] = (char) (cArr[4] ^ 79);
                cArr[2] = (char) (cArr[37] ^ 0);
                cArr[31] = (char) (cArr[33] ^ 24);
                cArr[39] = (char) (cArr[31] ^ 0);
                cArr[10] = (char) (cArr[53] ^ 64);
                cArr[24] = (char) (cArr[11] ^ 79);
                cArr[54] = (char) (cArr[8] ^ 4);
                cArr[0] = (char) (cArr[45] ^ 6);
                cArr[12] = (char) (cArr[49] ^ 62);
                cArr[15] = (char) (cArr[41] ^ 29);
                cArr[29] = (char) (cArr[55] ^ 30);
                cArr[26] = (char) (cArr[15] ^ 0);
                cArr[20] = (char) (cArr[39] ^ 27);
                cArr[17] = (char) (cArr[36] ^ 20);
                cArr[25] = (char) (cArr[8] ^ 12);
                cArr[14] = (char) (cArr[26] ^ 29);
                cArr[59] = (char) (cArr[14] ^ 4);
                cArr[50] = (char) (cArr[59] ^ 59);
                cArr[35] = (char) (cArr[60] ^ 8);
                cArr[16] = (char) (cArr[26] ^ 6);
                cArr[1] = (char) (cArr[16] ^ 6);
                cArr[13] = (char) (cArr[36] ^ 20);
                cArr[58] = (char) (cArr[10] ^ 92);
                cArr[9] = (char) (cArr[55] ^ 11);
                cArr[57] = (char) (cArr[50] ^ 40);
                cArr[52] = (char) (cArr[22] ^ 0);
                cArr[6] = (char) (cArr[25] ^ 4);
                cArr[47] = (char) (cArr[20] ^ 33);
                cArr[44] = (char) (cArr[51] ^ 42);
                cArr[30] = (char) (cArr[47] ^ 44);
                cArr[5] = (char) (cArr[17] ^ 8);
                cArr[62] = (char) (cArr[45] ^ 0);
                cArr[21] = (char) (cArr[12] ^ 1);
                cArr[48] = (char) (cArr[57] ^ 36);
                cArr[56] = (char) (cArr[3] ^ 125);
                cArr[28] = (char) (cArr[11] ^ 8);
                cArr[42] = (char) (cArr[6] ^ 31);
                cArr[27] = (char) (cArr[1] ^ 13);
                cArr[32] = (char) (cArr[41] ^ 22);
                cArr[18] = (char) (cArr[27] ^ 76);
                cArr[19] = (char) (cArr[29] ^ 28);
                cArr[23] = (char) (cArr[58] ^ 23);
                cArr[7] = (char) (cArr[20] ^ 24);
                // A new array is returned on each call; callers wrap it in a String and do not
                // keep it.
                return cArr;
            }

            public String getInterfaceDescriptor() {
                // The seed is a constant expression that the compiler folds, so every call yields
                // the same chars.
                char[] decodeDescriptorText = decodeDescriptorText((0x3c4c030f ^ 0x2de949dc) + 12);
                // intern() makes equal descriptor strings share one String instance across calls.
                return new String(decodeDescriptorText).intern();
            }

            // Rebuilds the obfuscated interface token written before each transaction.
            private char[] decodeWriteToken(int i) {
                // Same scheme as the descriptor builder: 63 slots, one seed char, every other slot
                // XOR-derived from slots set above it, so assignment order must be kept.
                char[] cArr = new char[63];
                cArr[36] = (char) (i ^ 16846);
                cArr[8] = (char) (cArr[36] ^ 17);
                cArr[32] = (char) (cArr[36] ^ 20);
                cArr[42] = (char) (cArr[8] ^ 23);
                cArr[35] = (char) (0 ^ cArr[8]);
                cArr[25] = (char) (cArr[35] ^ 12);
                cArr[39] = (char) (cArr[25] ^ 30);
                cArr[12] = (char) (cArr[42] ^ 24);
                cArr[62] = (char) (cArr[12] ^ 11);
                cArr[6] = (char) (cArr[32] ^ 13);
                cArr[59] = (char) (cArr[62] ^ 19);
                cArr[61] = (char) (cArr[39] ^ 16);
                cArr[1] = (char) (cArr[42] ^ 25);
                cArr[41] = (char) (cArr[32] ^ 22);
                cArr[27] = (char) (cArr[41] ^ 16);
                cArr[40] = (char) (cArr[36] ^ 21);
                cArr[11] = (char) (cArr[27] ^ 3);
                cArr[2] = (char) (cArr[1] ^ 2);
                cArr[16] = (char) (cArr[11] ^ 8);
                cArr[0] = (char) (cArr[59] ^ 21);
                cArr[57] = (char) (cArr[27] ^ 7);
                cArr[55] = (char) (cArr[40] ^ 23);
                cArr[37] = (char) (cArr[40] ^ 8);
                cArr[14] = (char) (cArr[37] ^ 31);
                cArr[30] = (char) (cArr[59] ^ 19);
                cArr[44] = (char) (cArr[35] ^ 2);
                cArr[38] = (char) (cArr[0] ^ 77);
                cArr[54] = (char) (cArr[41] ^ 23);
                cArr[52] = (char) (cArr[0] ^ 13);
                cArr[3] = (char) (cArr[59] ^ 88);
                cArr[47] = (char) (cArr[44] ^ 42);
                cArr[10] = (char) (cArr[12] ^ 64);
                cArr[5] = (char) (cArr[6] ^ 5);
                cArr[49] = (char) (cArr[8] ^ 49);
                cArr[29] = (char) (cArr[36] ^ 28);
                cArr[51] = (char) (cArr[49] ^ 25);
                cArr[19] = (char) (cArr[35] ^ 17);
                cArr[45] = (char) (cArr[59] ^ 19);
                cArr[33] = (char) (cArr[54] ^ 14);
                cArr[7] = (char) (cArr[5] ^ 28);
                cArr[43] = (char) (cArr[40] ^ 12);
                cArr[24] = (char) (cArr[16] ^ 71);
                cArr[46] = (char) (cArr[25] ^ 67);
                cArr[50] = (char) (cArr[32] ^ 41);
                cArr[28] = (char) (cArr[6] ^ 0);
                cArr[18] = (char) (cArr[32] ^ 74);
                cArr[60] = (char) (cArr[27] ^ 11);
                cArr[53] = (char) (cArr[50] ^ 35);
                cArr[13] = (char) (cArr[16] ^ 13);
                cArr[4] = (char) (cArr[7] ^ 17);
                cArr[21] = (char) (cArr[29] ^ 3);
                cArr[58] = (char) (cArr[28] ^ 27);
                cArr[31] = (char) (cArr[43] ^ 26);
                cArr[22] = (char) (cArr[32] ^ 10);
                cArr[15] = (char) (cArr[19] ^ 31);
                cArr[17] = (char) (cArr[10] ^ 74);
                cArr[20] = (char) (cArr[62] ^ 13);
                cArr[23] = (char) (0 ^ cArr[40]);
                cArr[9] = (char) (cArr[22] ^ 23);
                cArr[48] = (char) (cArr[44] ^ 34);
                cArr[56] = (char) (cArr[15] ^ 60);
                cArr[34] = (char) (cArr[18] ^ 0);
                cArr[26] = (char) (cArr[57] ^ 10);
                return cArr;
            }

            @Override
            public List<Bundle> obtainExtraUsages(long j) throws RemoteException {
                // Both Parcels come from the platform pool and must go back through recycle, which
                // the finally block does on success and on any exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Java binds subtraction tighter than XOR, so this is (18 - 834687967) ^
                    // 0xb0f8ed8d; with small numbers, 6 - 1 ^ 3 is 5 ^ 3 = 6, not 6 - (1 ^ 3) = 4.
                    char[] decodeWriteToken = decodeWriteToken(18 - 834687967 ^ 0xb0f8ed8d);
                    // The token must be written first, because the receiving side reads it with
                    // enforceInterface before any argument.
                    data.writeInterfaceToken(new String(decodeWriteToken).intern());
                    // The receiver reads this with readLong right after the token, so write and
                    // read order must stay the same on both sides.
                    data.writeLong(j);
                    // Flags 0 makes the call synchronous: transact blocks until the remote
                    // onTransact has filled the reply.
                    this.remote.transact(TRANSACTION_obtainExtraUsages, data, reply, 0);
                    // Consumes the status header the Stub writes with writeNoException; if the
                    // remote side recorded an exception instead, it is rethrown here and the list
                    // is never read.
                    reply.readException();
                    // Reads back what writeTypedList produced; a null list sent by the service
                    // comes back as null rather than an empty list.
                    return reply.createTypedArrayList(Bundle.CREATOR);
                } finally {
                    // Recycled in the reverse order of obtain; neither Parcel may be touched after
                    // this.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        // Rebuilds the obfuscated descriptor used for the local interface lookup.
        private static char[] decodeQueryName(int i) {
            // Static because asInterface, a static method, calls it; it follows the same 63-slot
            // XOR chain from one seed, so slot assignment order must be kept.
            char[] cArr = new char[63];
            cArr[18] = (char) (i ^ 16176);
            cArr[17] = (char) (cArr[18] ^ 74);
            cArr[61] = (char) (cArr[18] ^ 77);
            cArr[42] = (char) (cArr[61] ^ 21);
            cArr[54] = (char) (cArr[17] ^ 1);
            cArr[55] = (char) (cArr[18] ^ 92);
            cArr[2] = (char) (cArr[55] ^ 31);
            cArr[27] = (char) (cArr[42] ^ 20);
            cArr[11] = (char) (cArr[42] ^ 23);
            cArr[59] = (char) (cArr[61] ^ 21);
            cArr[43] = (char) (cArr[54] ^ 12);
            cArr[49] = (char) (cArr[17] ^ 52);
            cArr[8] = (char) (cArr[2] ^ 12);
            cArr[51] = (char) (cArr[42] ^ 63);
            cArr[15] = (char) (cArr[51] ^ 38);
            cArr[6] = (char) (cArr[42] ^ 31);
            cArr[52] = (char) (cArr[42] ^ 24);
            cArr[39] = (char) (cArr[15] ^ 28);
            cArr[50] = (char) (cArr[43] ^ 36);
            cArr[33] = (char) (cArr[18] ^ 69);
            cArr[26] = (char) (cArr[2] ^ 2);
            cArr[32] = (char) (cArr[42] ^ 18);
            cArr[3] = (char) (cArr[6] ^ 71);
            cArr[60] = (char) (cArr[8] ^ 8);
            cArr[12] = (char) (cArr[2] ^ 3);
            cArr[37] = (char) (cArr[11] ^ 12);
            cArr[22] = (char) (cArr[17] ^ 10);
            cArr[40] = (char) (cArr[42] ^ 19);
            cArr[16] = (char) (cArr[54] ^ 12);
            cArr[14] = (char) (cArr[8] ^ 19);
            cArr[25] = (char) (cArr[33] ^ 6);
            cArr[34] = (char) (cArr[42] ^ 88);
            cArr[30] = (char) (cArr[2] ^ 8);
            cArr[46] = (char) (cArr[17] ^ 74);
            cArr[35] = (char) (cArr[25] ^ 12);
            cArr[58] = (char) (cArr[26] ^ 29);
            cArr[31] = (char) (cArr[17] ^ 23);
            cArr[38] = (char) (cArr[35] ^ 79);
            cArr[10] = (char) (cArr[58] ^ 92);
            cArr[48] = (char) (cArr[16] ^ 40);
            cArr[1] = (char) (cArr[3] ^ 65);
            cArr[62] = (char) (cArr[17] ^ 1);
            cArr[19] = (char) (cArr[54] ^ 21);
            cArr[36] = (char) (cArr[27] ^ 18);
            cArr[47] = (char) (cArr[31] ^ 58);
            cArr[29] = (char) (cArr[43] ^ 5);
            cArr[4] = (char) (cArr[12] ^ 15);
            cArr[13] = (char) (cArr[15] ^ 11);
            cArr[44] = (char) (cArr[30] ^ 6);
            cArr[23] = (char) (cArr[51] ^ 44);
            cArr[57] = (char) (cArr[6] ^ 12);
            cArr[9] = (char) (cArr[3] ^ 87);
            cArr[7] = (char) (cArr[49] ^ 32);
            cArr[28] = (char) (cArr[48] ^ 40);
            cArr[24] = (char) (cArr[43] ^ 71);
            cArr[0] = (char) (cArr[35] ^ 2);
            cArr[45] = (char) (cArr[37] ^ 8);
            cArr[21] = (char) (cArr[15] ^ 0);
            cArr[56] = (char) (cArr[7] ^ 35);
            cArr[20] = (char) (cArr[51] ^ 33);
            cArr[41] = (char) (cArr[50] ^ 63);
            cArr[53] = (char) (cArr[44] ^ 13);
            cArr[5] = (char) (cArr[38] ^ 66);
            return cArr;
        }

        // Rebuilds the obfuscated descriptor checked and reported in onTransact.
        private char[] decodeTransactToken(int i) {
            // Same scheme again; onTransact calls it once per incoming transaction.
            char[] cArr = new char[63];
            // The negative constant is fine: only the low 16 bits survive the (char) cast, for
            // example (char) -1 is 0xFFFF.
            cArr[17] = (char) (i ^ -13356);
            cArr[18] = (char) (cArr[17] ^ 74);
            cArr[27] = (char) (cArr[17] ^ 6);
            cArr[5] = (char) (cArr[27] ^ 14);
            cArr[53] = (char) (cArr[27] ^ 12);
            cArr[28] = (char) (cArr[27] ^ 11);
            cArr[7] = (char) (cArr[27] ^ 18);
            cArr[9] = (char) (cArr[27] ^ 27);
            cArr[31] = (char) (cArr[7] ^ 3);
            cArr[32] = (char) (cArr[27] ^ 6);
            cArr[29] = (char) (cArr[18] ^ 66);
            cArr[44] = (char) (cArr[27] ^ 1);
            cArr[38] = (char) (cArr[7] ^ 94);
            cArr[46] = (char) (cArr[44] ^ 77);
            cArr[51] = (char) (cArr[18] ^ 103);
            cArr[30] = (char) (cArr[28] ^ 12);
            cArr[0] = (char) (cArr[38] ^ 77);
            cArr[3] = (char) (cArr[46] ^ 0);
            cArr[13] = (char) (cArr[27] ^ 6);
            cArr[54] = (char) (cArr[31] ^ 22);
            cArr[22] = (char) (cArr[31] ^ 29);
            cArr[25] = (char) (cArr[17] ^ 9);
            cArr[19] = (char) (cArr[51] ^ 57);
            cArr[34] = (char) (cArr[30] ^ 75);
            cArr[2] = (char) (cArr[25] ^ 0);
            cArr[35] = (char) (cArr[7] ^ 17);
            cArr[6] = (char) (cArr[38] ^ 71);
            cArr[50] = (char) (cArr[32] ^ 41);
            cArr[15] = (char) (cArr[46] ^ 65);
            cArr[11] = (char) (cArr[44] ^ 2);
            cArr[10] = (char) (cArr[30] ^ 75);
            cArr[8] = (char) (cArr[18] ^ 79);
            cArr[20] = (char) (cArr[3] ^ 70);
            cArr[56] = (char) (cArr[35] ^ 50);
            cArr[60] = (char) (cArr[51] ^ 32);
            cArr[21] = (char) (cArr[7] ^ 31);
            cArr[26] = (char) (cArr[11] ^ 14);
            cArr[12] = (char) (cArr[8] ^ 15);
            cArr[62] = (char) (cArr[19] ^ 21);
            cArr[39] = (char) (cArr[53] ^ 29);
            cArr[33] = (char) (cArr[30] ^ 14);
            cArr[47] = (char) (cArr[51] ^ 0);
            cArr[16] = (char) (cArr[35] ^ 8);
            cArr[55] = (char) (cArr[51] ^ 59);
            cArr[41] = (char) (cArr[28] ^ 27);
            cArr[58] = (char) (cArr[32] ^ 22);
            cArr[23] = (char) (cArr[50] ^ 40);
            cArr[49] = (char) (cArr[28] ^ 57);
            cArr[43] = (char) (cArr[8] ^ 8);
            cArr[24] = (char) (cArr[34] ^ 0);
            cArr[59] = (char) (cArr[27] ^ 20);
            cArr[4] = (char) (cArr[47] ^ 40);
            cArr[48] = (char) (cArr[11] ^ 32);
            cArr[14] = (char) (cArr[23] ^ 23);
            cArr[40] = (char) (cArr[9] ^ 28);
            cArr[61] = (char) (cArr[0] ^ 0);
            cArr[45] = (char) (cArr[19] ^ 21);
            cArr[36] = (char) (cArr[11] ^ 17);
            cArr[57] = (char) (cArr[55] ^ 23);
            cArr[52] = (char) (cArr[5] ^ 2);
            cArr[42] = (char) (cArr[56] ^ 37);
            cArr[37] = (char) (cArr[24] ^ 67);
            cArr[1] = (char) (cArr[7] ^ 31);
            return cArr;
        }

        public Stub() {
            // The seed is a folded constant, so every Stub instance attaches the same descriptor
            // text.
            char[] decodeLocalDescriptor = decodeLocalDescriptor((0x142904c1 ^ 0x16c04d98) + 24);
            // attachInterface records this object and descriptor so a later queryLocalInterface on
            // this binder with an equal name returns this object, which lets asInterface skip the
            // Proxy inside the same process.
            attachInterface(this, new String(decodeLocalDescriptor).intern());
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so passing it to another process sends this object.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Built before the switch, so the cost is paid for every code, including ones handed
            // to the superclass.
            char[] decodeTransactToken = decodeTransactToken(6 - 333410455 ^ 0xc68e44df);
            String descriptor = new String(decodeTransactToken).intern();
            switch (code) {
                case TRANSACTION_obtainExtraUsages:
                    // Reads the token the Proxy wrote first and throws SecurityException if it
                    // differs from descriptor, so a transaction meant for another interface never
                    // reaches the implementation.
                    data.enforceInterface(descriptor);
                    // For a remote caller this runs on a binder thread of the receiving process,
                    // not the caller's thread; the long is read in the order the Proxy wrote it.
                    List usages = obtainExtraUsages(data.readLong());
                    // Must precede the payload: the Proxy's readException reads this header before
                    // createTypedArrayList.
                    reply.writeNoException();
                    // Writes a length and then each Bundle; a null list is written as a null
                    // marker.
                    reply.writeTypedList(usages);
                    // Returning true tells Binder the code was handled and the reply is valid.
                    return true;
                // The reply carries the same descriptor that is enforced above.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Unhandled codes go to Binder's own handling of system transactions, which
                    // returns false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // Rebuilds the obfuscated descriptor attached to this binder.
        private static char[] decodeLocalDescriptor(int i) {
            // Static because it uses no instance state; it builds the descriptor the constructor
            // attaches, using the same order-dependent XOR chain from one seed.
            char[] cArr = new char[63];
            cArr[54] = (char) (i ^ 18708);
            cArr[26] = (char) (cArr[54] ^ 10);
            cArr[20] = (char) (cArr[26] ^ 7);
            cArr[36] = (char) (cArr[26] ^ 31);
            cArr[47] = (char) (cArr[20] ^ 33);
            cArr[6] = (char) (cArr[47] ^ 32);
            cArr[18] = (char) (cArr[47] ^ 103);
            cArr[41] = (char) (cArr[26] ^ 29);
            cArr[39] = (char) (cArr[18] ^ 93);
            cArr[40] = (char) (cArr[36] ^ 21);
            cArr[28] = (char) (cArr[26] ^ 6);
            cArr[3] = (char) (cArr[36] ^ 94);
            cArr[29] = (char) (cArr[41] ^ 30);
            cArr[27] = (char) (cArr[47] ^ 43);
            cArr[32] = (char) (cArr[18] ^ 74);
            cArr[13] = (char) (cArr[36] ^ 20);
            cArr[62] = (char) (cArr[13] ^ 1);
            cArr[10] = (char) (cArr[13] ^ 74);
            cArr[17] = (char) (cArr[62] ^ 1);
            cArr[50] = (char) (cArr[29] ^ 33);
            cArr[1] = (char) (cArr[40] ^ 10);
            cArr[35] = (char) (cArr[17] ^ 5);
            cArr[16] = (char) (cArr[10] ^ 71);
            cArr[34] = (char) (cArr[54] ^ 75);
            cArr[55] = (char) (cArr[29] ^ 30);
            cArr[52] = (char) (cArr[34] ^ 64);
            cArr[37] = (char) (cArr[47] ^ 36);
            cArr[60] = (char) (cArr[36] ^ 25);
            cArr[44] = (char) (cArr[40] ^ 6);
            cArr[5] = (char) (cArr[54] ^ 9);
            cArr[15] = (char) (cArr[1] ^ 0);
            cArr[11] = (char) (cArr[18] ^ 79);
            cArr[7] = (char) (cArr[54] ^ 21);
            cArr[12] = (char) (cArr[1] ^ 1);
            cArr[9] = (char) (cArr[35] ^ 24);
            cArr[0] = (char) (cArr[40] ^ 6);
            cArr[46] = (char) (cArr[10] ^ 0);
            cArr[38] = (char) (cArr[7] ^ 94);
            cArr[19] = (char) (cArr[10] ^ 94);
            cArr[42] = (char) (cArr[7] ^ 6);
            cArr[25] = (char) (cArr[35] ^ 12);
            cArr[21] = (char) (cArr[47] ^ 38);
            cArr[51] = (char) (cArr[41] ^ 59);
            cArr[23] = (char) (cArr[39] ^ 22);
            cArr[43] = (char) (cArr[1] ^ 6);
            cArr[48] = (char) (cArr[20] ^ 41);
            cArr[53] = (char) (cArr[28] ^ 7);
            cArr[57] = (char) (cArr[47] ^ 44);
            cArr[24] = (char) (cArr[7] ^ 94);
            cArr[59] = (char) (cArr[7] ^ 6);
            cArr[30] = (char) (cArr[54] ^ 0);
            cArr[49] = (char) (cArr[32] ^ 52);
            cArr[2] = (char) (cArr[44] ^ 14);
            cArr[45] = (char) (cArr[40] ^ 0);
            cArr[61] = (char) (cArr[13] ^ 7);
            cArr[58] = (char) (cArr[35] ^ 19);
            cArr[8] = (char) (cArr[59] ^ 23);
            cArr[22] = (char) (cArr[59] ^ 24);
            cArr[14] = (char) (cArr[45] ^ 23);
            cArr[33] = (char) (cArr[34] ^ 69);
            cArr[56] = (char) (cArr[36] ^ 35);
            cArr[31] = (char) (cArr[1] ^ 28);
            cArr[4] = (char) (cArr[15] ^ 14);
            return cArr;
        }

        /**
         * Entry point for clients: turns a raw IBinder into something callable through
         * IAPMInnerService.
         */
        public static IAPMInnerService asInterface(IBinder iBinder) {
            // A null binder gives a null result rather than a Proxy that would fail on its first
            // call.
            if (iBinder == null) {
                return null;
            }
            // As in the Proxy, subtraction runs before XOR: (63 - 298301069) ^ 0xc55376ac.
            char[] queryNameChars = decodeQueryName(63 - 298301069 ^ 0xc55376ac);
            // Returns the object attached with an equal descriptor when the binder lives in this
            // process.
            IInterface localInterface = iBinder.queryLocalInterface(new String(queryNameChars).intern());
            if (localInterface == null || !(localInterface instanceof IAPMInnerService)) {
                // No local match means the binder is remote or carries another interface, so calls
                // go through transact.
                return new Proxy(iBinder);
            }
            // Local case: calls reach the Stub subclass directly with no Parcel copying.
            return (IAPMInnerService) localInterface;
        }
    }
}

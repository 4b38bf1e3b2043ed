/*
 * Carries four operations, request, cancel, handleAction and processRpcResult, across an Android
 * Binder boundary using the usual AIDL stub and proxy pair. A caller turns an IBinder into an
 * IDynamicReleaseRequester with Stub.asInterface, which returns either the in-process object or a
 * Proxy. The Proxy packs the arguments into a Parcel and calls transact with a numeric code. On
 * the receiving side Stub.onTransact checks the interface token, reads the arguments back in the
 * order the Proxy wrote them, calls the matching abstract method and writes the result into the
 * reply. Each token is rebuilt at call time by a private method that fills a 90-character array
 * through chained XOR steps from one seed.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Implementations may receive null Bundles and null callbacks, because both the Proxy and the Stub
 * carry a missing value across as an explicit null marker rather than rejecting it.
 */
public interface IDynamicReleaseRequester extends IInterface {

    boolean cancel(int requestId) throws RemoteException;

    void handleAction(String action, Bundle extras) throws RemoteException;

    /**
     * Both processRpcResult and request send their callback as a binder. On the receiving side it
     * is rewrapped by IDynamicReleaseCallback.Stub.asInterface before the implementation sees it,
     * and the int result is returned to the caller unchanged.
     */
    int processRpcResult(Bundle result, IDynamicReleaseCallback callback) throws RemoteException;

    int request(Bundle params, IDynamicReleaseCallback callback) throws RemoteException;

    /**
     * Receiving half of the interface: a Binder whose onTransact turns incoming parcels into calls
     * on the four abstract methods, which a concrete subclass supplies. The stub is itself an
     * IDynamicReleaseRequester, so asBinder returns the stub object.
     */
    abstract class Stub extends Binder implements IDynamicReleaseRequester {

        private static final String DESCRIPTOR = "com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseRequester";

        /**
         * Codes 1 to 4 name the four operations. onTransact and the Proxy use the same numbers as
         * literals, so changing a code here also means changing it in both of those places, or
         * calls would reach the wrong method.
         */
        static final int TRANSACTION_cancel = 2;

        static final int TRANSACTION_handleAction = 3;

        static final int TRANSACTION_processRpcResult = 4;

        static final int TRANSACTION_request = 1;

        /**
         * Registers this stub with attachInterface under a decoded token. A later
         * queryLocalInterface in the same process returns this object only when it is given an
         * equal string. The seed expression is a compile-time int, and the decoder keeps only its
         * low 16 bits when it casts to char.
         */
        public Stub() {
            char[] cs = decodeAttachDescriptor(497635856 + 263339113 + 83);
            attachInterface(this, new String(cs).intern());
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds a local object that
         * implements this interface, that object is returned. Otherwise a new Proxy is built that
         * forwards every call through transact, and each call that reaches the last line creates a
         * separate Proxy.
         */
        public static IDynamicReleaseRequester asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The lookup token is decoded again on every call. intern() makes each call end up
            // with the same pooled String instance for equal contents.
            char[] cs = decodeLookupDescriptor(1555261046 - 1225547297 - 62);
            IInterface localInterface = binder.queryLocalInterface(new String(cs).intern());
            if (localInterface != null && localInterface instanceof IDynamicReleaseRequester) {
                return (IDynamicReleaseRequester) localInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the transaction code. Codes 1 to 4 first call enforceInterface, which
         * reads the token the Proxy wrote with writeInterfaceToken and throws if it differs. They
         * then read the arguments in exactly the order the Proxy wrote them. Any other code is
         * either the interface query or is passed on to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Stays null and serves as the Bundle argument whenever the sender wrote a 0 presence
            // flag.
            Bundle bundle = null;
            // Java binds subtraction tighter than XOR, so the seed is (-16 - 204730176) ^
            // 0xa4b0a958, which is folded to a constant at compile time.
            char[] cs = decodeTransactDescriptor(-16 - 204730176 ^ 0xa4b0a958);
            String descriptor = new String(cs).intern();
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. The reply
                            // carries only the token string so that a remote caller can ask which
                            // interface this binder serves, and no enforceInterface check is made.
                            if (code != 1598968902) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString(descriptor);
                            return true;
                        }
                        data.enforceInterface(descriptor);
                        // The processRpcResult layout is an int flag, then the Bundle only if the
                        // flag was nonzero, then a strong binder for the callback. The int result
                        // is written after writeNoException, so the Proxy's readException runs
                        // first and its readInt second.
                        int processRpcResult = processRpcResult(data.readInt() != 0
                                ? Bundle.CREATOR.createFromParcel(data) : bundle,
                                IDynamicReleaseCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(processRpcResult);
                        return true;
                    }
                    data.enforceInterface(descriptor);
                    // For handleAction the action string comes before the Bundle flag, matching
                    // the Proxy's write order. The reply holds only the no-exception header.
                    handleAction(data.readString(),
                            data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : bundle);
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface(descriptor);
                // The boolean is sent as 1 or 0, because the Proxy reads an int and treats any
                // nonzero value as true.
                int cancel = cancel(data.readInt()) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(cancel);
                return true;
            }
            data.enforceInterface(descriptor);
            // request uses the same layout as processRpcResult: flag, optional Bundle, callback
            // binder, then an int result in the reply.
            int request = request(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : bundle,
                    IDynamicReleaseCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            reply.writeInt(request);
            return true;
        }

        // Builds the interface token used by onTransact character by character.
        private char[] decodeTransactDescriptor(int i) {
            // The array length fixes the result length: new String(cs) yields 90 characters, and
            // any slot that no step writes stays as the zero character.
            char[] cs = new char[90];
            // Only cs[66] depends on the seed, and every later slot is an earlier slot XORed with
            // a small constant. The 0xffff prefix of the mask lies above bit 15 and is lost in the
            // char cast, so only the low 16 bits of the mask and the seed matter.
            cs[66] = (char) (0xffffb9a1 ^ i);
            // Each step reads a slot written on an earlier line, so the order of these lines
            // matters. Moving a line above the one that writes its source would make it read the
            // zero character instead.
            cs[33] = (char) (cs[66] ^ 0x24);
            cs[74] = (char) (cs[66] ^ 0x1b);
            cs[50] = (char) (cs[74] ^ 0x21);
            cs[11] = (char) (cs[74] ^ 0x33);
            cs[65] = (char) (cs[66] ^ 0x67);
            cs[46] = (char) (cs[74] ^ 0x37);
            cs[77] = (char) (cs[65] ^ 0x4b);
            cs[29] = (char) (cs[46] ^ 9);
            // cs[77] is cs[65] ^ 0x4b, and this line XORs it with 0x4b again, so cs[24] ends up
            // equal to cs[65]. cs[51] below, being cs[24] ^ 0x4b, then equals cs[77].
            cs[24] = (char) (cs[77] ^ 0x4b);
            cs[16] = (char) (cs[66] ^ 0x20);
            cs[34] = (char) (cs[16] ^ 4);
            cs[60] = (char) (cs[46] ^ 0x14);
            cs[27] = (char) (cs[77] ^ 7);
            cs[12] = (char) (cs[33] ^ 3);
            // XOR with 0 copies a slot, so cs[57] equals cs[65]. In the same way cs[23] equals
            // cs[46] and cs[62] equals cs[85] further down.
            cs[57] = (char) (cs[65] ^ 0);
            cs[51] = (char) (cs[24] ^ 0x4b);
            cs[19] = (char) (cs[12] ^ 0x1e);
            cs[41] = (char) (cs[12] ^ 0xf);
            cs[31] = (char) (cs[41] ^ 2);
            cs[0] = (char) (cs[57] ^ 0x4d);
            cs[45] = (char) (cs[50] ^ 1);
            cs[36] = (char) (cs[45] ^ 0x1c);
            cs[52] = (char) (cs[12] ^ 0x40);
            cs[17] = (char) (cs[46] ^ 1);
            cs[78] = (char) (cs[36] ^ 0xf);
            cs[85] = (char) (cs[66] ^ 0x2c);
            cs[28] = (char) (cs[60] ^ 0x18);
            cs[23] = (char) (cs[46] ^ 0);
            cs[15] = (char) (cs[36] ^ 1);
            cs[55] = (char) (cs[77] ^ 1);
            cs[4] = (char) (cs[77] ^ 4);
            cs[54] = (char) (cs[78] ^ 8);
            cs[44] = (char) (cs[34] ^ 0xe);
            cs[59] = (char) (cs[65] ^ 0x4b);
            cs[76] = (char) (cs[51] ^ 9);
            cs[7] = (char) (cs[33] ^ 0x1d);
            cs[42] = (char) (cs[15] ^ 2);
            cs[62] = (char) (cs[85] ^ 0);
            cs[37] = (char) (cs[46] ^ 0x4b);
            cs[58] = (char) (cs[44] ^ 0x11);
            cs[79] = (char) (cs[24] ^ 0x5d);
            cs[84] = (char) (cs[7] ^ 5);
            cs[47] = (char) (cs[29] ^ 0);
            cs[32] = (char) (cs[57] ^ 0x41);
            cs[70] = (char) (cs[78] ^ 0);
            cs[26] = (char) (cs[50] ^ 0x1c);
            cs[18] = (char) (cs[41] ^ 0x4f);
            cs[38] = (char) (cs[32] ^ 0xb);
            cs[81] = (char) (cs[52] ^ 0x7c);
            // cs[38] is cs[32] ^ 0xb, so this second ^ 0xb makes cs[1] equal to cs[32].
            cs[1] = (char) (cs[38] ^ 0xb);
            cs[71] = (char) (cs[77] ^ 8);
            // cs[82] and cs[80] are both cs[41] ^ 4, so those two characters always match.
            cs[82] = (char) (cs[41] ^ 4);
            cs[56] = (char) (cs[37] ^ 0x42);
            cs[10] = (char) (cs[28] ^ 0x47);
            cs[53] = (char) (cs[59] ^ 4);
            cs[35] = (char) (cs[84] ^ 0x1a);
            cs[88] = (char) (cs[18] ^ 0x4b);
            cs[48] = (char) (cs[58] ^ 0x17);
            cs[72] = (char) (cs[55] ^ 0xd);
            cs[43] = (char) (cs[33] ^ 4);
            cs[69] = (char) (cs[44] ^ 0xd);
            cs[14] = (char) (cs[51] ^ 0x17);
            cs[13] = (char) (cs[76] ^ 8);
            cs[3] = (char) (cs[13] ^ 0x4a);
            cs[6] = (char) (cs[52] ^ 0x47);
            cs[30] = (char) (cs[74] ^ 0x37);
            cs[22] = (char) (cs[28] ^ 7);
            cs[39] = (char) (cs[38] ^ 0x1d);
            cs[25] = (char) (cs[39] ^ 0x14);
            cs[9] = (char) (cs[50] ^ 0xa);
            cs[73] = (char) (cs[65] ^ 0x4d);
            cs[61] = (char) (cs[85] ^ 0x10);
            cs[68] = (char) (cs[69] ^ 0x17);
            cs[5] = (char) (cs[43] ^ 5);
            cs[86] = (char) (cs[66] ^ 0x3a);
            cs[20] = (char) (cs[77] ^ 0xd);
            cs[49] = (char) (cs[84] ^ 0x14);
            cs[67] = (char) (cs[84] ^ 0x31);
            cs[63] = (char) (cs[36] ^ 0x1d);
            cs[80] = (char) (cs[41] ^ 4);
            cs[2] = (char) (cs[35] ^ 2);
            cs[40] = (char) (cs[5] ^ 2);
            cs[87] = (char) (cs[73] ^ 0x17);
            cs[89] = (char) (cs[36] ^ 0x1c);
            cs[21] = (char) (cs[32] ^ 0);
            cs[8] = (char) (cs[68] ^ 0x18);
            cs[75] = (char) (cs[28] ^ 0xc);
            cs[64] = (char) (cs[9] ^ 0xd);
            cs[83] = (char) (cs[85] ^ 0x14);
            // Returns the raw array, and onTransact turns it into an interned String on every
            // call.
            return cs;
        }

        // Builds the descriptor passed to attachInterface character by character.
        private static char[] decodeAttachDescriptor(int i) {
            // The seed reaches only cs[14], and the other slots follow from it by chained XOR with
            // constants, as in the onTransact decoder.
            char[] cs = new char[90];
            // The 0xffff high half of this mask is dropped by the char cast, as in the other
            // decoders.
            cs[14] = (char) (0xffff8ebe ^ i);
            // cs[80], cs[88] and cs[51] are all cs[14] ^ 0x17, so these three characters are
            // equal. cs[39] and cs[9] are also equal to each other, since both are cs[80] ^ 0x1c.
            cs[80] = (char) (cs[14] ^ 0x17);
            cs[88] = (char) (cs[14] ^ 0x17);
            cs[51] = (char) (cs[14] ^ 0x17);
            cs[74] = (char) (cs[51] ^ 0x37);
            cs[39] = (char) (cs[80] ^ 0x1c);
            // cs[81] copies cs[74]. cs[11] and cs[4] below are both cs[81] ^ 0x33 and therefore
            // match.
            cs[81] = (char) (cs[74] ^ 0);
            cs[22] = (char) (cs[39] ^ 0x17);
            cs[9] = (char) (cs[80] ^ 0x1c);
            cs[43] = (char) (cs[51] ^ 0xc);
            cs[69] = (char) (cs[14] ^ 0x1c);
            cs[1] = (char) (cs[14] ^ 0x1d);
            cs[47] = (char) (cs[14] ^ 0x1e);
            cs[11] = (char) (cs[81] ^ 0x33);
            cs[68] = (char) (cs[11] ^ 0x18);
            cs[4] = (char) (cs[81] ^ 0x33);
            cs[37] = (char) (cs[74] ^ 0x7c);
            cs[46] = (char) (cs[9] ^ 0x1c);
            cs[79] = (char) (cs[69] ^ 0x1d);
            cs[29] = (char) (cs[11] ^ 0xd);
            cs[76] = (char) (cs[79] ^ 0x1f);
            cs[26] = (char) (cs[29] ^ 3);
            cs[65] = (char) (cs[46] ^ 0x4b);
            cs[33] = (char) (cs[68] ^ 0x14);
            cs[66] = (char) (cs[29] ^ 0x25);
            cs[30] = (char) (cs[33] ^ 8);
            cs[84] = (char) (cs[37] ^ 0x5b);
            cs[64] = (char) (cs[47] ^ 0x18);
            cs[55] = (char) (cs[14] ^ 0x16);
            cs[42] = (char) (cs[55] ^ 9);
            cs[83] = (char) (cs[9] ^ 8);
            cs[56] = (char) (cs[29] ^ 0);
            // cs[28] here and cs[72] a few lines down are both cs[74] ^ 0x3b, so they hold the
            // same character.
            cs[28] = (char) (cs[74] ^ 0x3b);
            cs[82] = (char) (cs[26] ^ 0xa);
            cs[50] = (char) (cs[74] ^ 0x21);
            cs[12] = (char) (cs[43] ^ 7);
            cs[25] = (char) (cs[12] ^ 3);
            cs[32] = (char) (cs[46] ^ 0xa);
            cs[38] = (char) (cs[69] ^ 0xa);
            cs[41] = (char) (cs[64] ^ 0x15);
            cs[31] = (char) (cs[12] ^ 0xd);
            cs[72] = (char) (cs[74] ^ 0x3b);
            cs[86] = (char) (cs[11] ^ 0x12);
            cs[19] = (char) (cs[74] ^ 0x22);
            cs[16] = (char) (cs[38] ^ 0xd);
            cs[35] = (char) (cs[26] ^ 0);
            cs[44] = (char) (cs[83] ^ 0x12);
            cs[52] = (char) (cs[88] ^ 0x4b);
            cs[13] = (char) (cs[1] ^ 0xb);
            cs[89] = (char) (cs[30] ^ 0x17);
            cs[77] = (char) (cs[13] ^ 1);
            cs[2] = (char) (cs[82] ^ 8);
            cs[73] = (char) (cs[11] ^ 2);
            cs[48] = (char) (cs[86] ^ 0x16);
            cs[0] = (char) (cs[44] ^ 0);
            cs[6] = (char) (cs[11] ^ 8);
            cs[63] = (char) (cs[30] ^ 0x16);
            cs[24] = (char) (cs[35] ^ 0x41);
            cs[53] = (char) (cs[38] ^ 5);
            cs[8] = (char) (cs[31] ^ 2);
            cs[61] = (char) (cs[81] ^ 0x27);
            cs[10] = (char) (cs[29] ^ 0x42);
            cs[7] = (char) (cs[1] ^ 0x1f);
            cs[67] = (char) (cs[14] ^ 0x36);
            cs[18] = (char) (cs[50] ^ 0x5d);
            cs[3] = (char) (cs[53] ^ 0x4f);
            cs[85] = (char) (cs[1] ^ 0xa);
            cs[87] = (char) (cs[9] ^ 0xd);
            cs[21] = (char) (cs[43] ^ 6);
            cs[62] = (char) (cs[10] ^ 0x4b);
            cs[59] = (char) (cs[31] ^ 6);
            cs[40] = (char) (cs[63] ^ 0x1d);
            cs[36] = (char) (cs[1] ^ 1);
            cs[60] = (char) (cs[73] ^ 0x12);
            cs[34] = (char) (cs[30] ^ 8);
            cs[17] = (char) (cs[2] ^ 9);
            cs[71] = (char) (cs[87] ^ 0x19);
            cs[15] = (char) (cs[67] ^ 0x2b);
            cs[70] = (char) (cs[36] ^ 0xf);
            cs[58] = (char) (cs[38] ^ 0x16);
            cs[75] = (char) (cs[68] ^ 0x1c);
            cs[27] = (char) (cs[64] ^ 0x16);
            cs[5] = (char) (cs[51] ^ 9);
            cs[49] = (char) (cs[75] ^ 4);
            cs[57] = (char) (cs[53] ^ 0x4f);
            cs[45] = (char) (cs[49] ^ 0x13);
            cs[20] = (char) (cs[76] ^ 4);
            cs[78] = (char) (cs[21] ^ 0xe);
            cs[23] = (char) (cs[65] ^ 0x4b);
            cs[54] = (char) (cs[79] ^ 0x1a);
            // Returned to the constructor, which interns it before calling attachInterface.
            return cs;
        }

        // Builds the descriptor used for queryLocalInterface character by character.
        private static char[] decodeLookupDescriptor(int i) {
            // Static like the constructor's decoder, so asInterface can call it without a stub
            // instance.
            char[] cs = new char[90];
            // The seed enters only here. The mask 0x87e has zero bits in positions 12 to 15, so
            // those bits of the char come from the seed alone.
            cs[16] = (char) (0x87e ^ i);
            cs[5] = (char) (cs[16] ^ 5);
            cs[77] = (char) (cs[5] ^ 9);
            cs[22] = (char) (cs[5] ^ 2);
            cs[89] = (char) (cs[5] ^ 0x1e);
            // cs[81] is cs[77] ^ 0x37 and cs[62] XORs it with 0x37 again, so cs[62] equals cs[77].
            // Likewise cs[74] equals cs[81], and cs[88] and cs[48] equal cs[77].
            cs[81] = (char) (cs[77] ^ 0x37);
            cs[70] = (char) (cs[16] ^ 8);
            cs[62] = (char) (cs[81] ^ 0x37);
            cs[79] = (char) (cs[89] ^ 1);
            cs[74] = (char) (cs[77] ^ 0x37);
            cs[87] = (char) (cs[22] ^ 0x1a);
            cs[0] = (char) (cs[79] ^ 0x10);
            cs[52] = (char) (cs[89] ^ 0x5c);
            cs[6] = (char) (cs[74] ^ 0x3b);
            cs[83] = (char) (cs[81] ^ 0x23);
            cs[67] = (char) (cs[79] ^ 0x37);
            cs[80] = (char) (cs[70] ^ 4);
            // cs[69] and cs[12] further down are both copies of cs[22].
            cs[69] = (char) (cs[22] ^ 0);
            cs[10] = (char) (cs[5] ^ 0x42);
            cs[58] = (char) (cs[5] ^ 0x1e);
            cs[85] = (char) (cs[69] ^ 0xb);
            cs[7] = (char) (cs[22] ^ 0x1e);
            cs[31] = (char) (cs[16] ^ 0xa);
            cs[17] = (char) (cs[16] ^ 0xd);
            cs[88] = (char) (cs[74] ^ 0x37);
            cs[76] = (char) (cs[17] ^ 8);
            cs[48] = (char) (cs[81] ^ 0x37);
            cs[66] = (char) (cs[48] ^ 0x2c);
            cs[47] = (char) (cs[70] ^ 0xd);
            cs[19] = (char) (cs[70] ^ 0x11);
            cs[1] = (char) (cs[6] ^ 6);
            cs[2] = (char) (cs[17] ^ 9);
            cs[68] = (char) (cs[31] ^ 0x1a);
            cs[57] = (char) (cs[77] ^ 0x4b);
            cs[21] = (char) (cs[62] ^ 0xa);
            cs[36] = (char) (cs[17] ^ 0xa);
            cs[27] = (char) (cs[70] ^ 3);
            cs[55] = (char) (cs[31] ^ 7);
            cs[12] = (char) (cs[22] ^ 0);
            cs[64] = (char) (cs[1] ^ 0x1b);
            cs[46] = (char) (cs[68] ^ 0x1c);
            cs[56] = (char) (cs[17] ^ 8);
            cs[38] = (char) (cs[5] ^ 8);
            cs[41] = (char) (cs[36] ^ 0xf);
            cs[37] = (char) (cs[22] ^ 0x40);
            cs[11] = (char) (cs[62] ^ 4);
            cs[65] = (char) (cs[47] ^ 0x42);
            cs[18] = (char) (cs[74] ^ 0x7c);
            cs[14] = (char) (cs[17] ^ 0x16);
            cs[32] = (char) (cs[11] ^ 0xe);
            cs[33] = (char) (cs[18] ^ 0x43);
            cs[84] = (char) (cs[65] ^ 0x5b);
            cs[53] = (char) (cs[64] ^ 0x15);
            cs[45] = (char) (cs[83] ^ 3);
            cs[25] = (char) (cs[64] ^ 0x19);
            cs[4] = (char) (cs[58] ^ 0x13);
            cs[8] = (char) (cs[66] ^ 0x28);
            cs[49] = (char) (cs[69] ^ 0xf);
            cs[75] = (char) (cs[65] ^ 0x4b);
            cs[29] = (char) (cs[65] ^ 0x42);
            cs[43] = (char) (cs[21] ^ 6);
            cs[54] = (char) (cs[52] ^ 0x47);
            cs[72] = (char) (cs[31] ^ 0xa);
            cs[50] = (char) (cs[46] ^ 0x16);
            cs[51] = (char) (cs[6] ^ 0xc);
            cs[40] = (char) (cs[46] ^ 0xb);
            cs[9] = (char) (cs[74] ^ 0x2b);
            cs[78] = (char) (cs[77] ^ 4);
            cs[61] = (char) (cs[43] ^ 0x1c);
            cs[82] = (char) (cs[10] ^ 0x4b);
            cs[35] = (char) (cs[1] ^ 0);
            cs[86] = (char) (cs[19] ^ 3);
            cs[15] = (char) (cs[18] ^ 0x41);
            cs[71] = (char) (cs[45] ^ 0x1f);
            cs[23] = (char) (cs[50] ^ 0x16);
            cs[63] = (char) (cs[33] ^ 0x1e);
            cs[28] = (char) (cs[81] ^ 0x3b);
            cs[39] = (char) (cs[81] ^ 0x2b);
            cs[42] = (char) (cs[29] ^ 1);
            cs[3] = (char) (cs[40] ^ 0x40);
            cs[59] = (char) (cs[43] ^ 0xc);
            cs[73] = (char) (cs[4] ^ 2);
            cs[34] = (char) (cs[89] ^ 0x1f);
            cs[44] = (char) (cs[25] ^ 0xe);
            cs[13] = (char) (cs[7] ^ 0x14);
            cs[24] = (char) (cs[66] ^ 0x67);
            cs[26] = (char) (cs[35] ^ 0);
            cs[20] = (char) (cs[46] ^ 0xd);
            cs[30] = (char) (cs[57] ^ 0x4b);
            cs[60] = (char) (cs[76] ^ 0x1d);
            // Returned to asInterface, which passes the interned string to queryLocalInterface.
            return cs;
        }

        /**
         * Sending half, used when asInterface gets a binder with no matching local object. Each
         * method packs its arguments into a fresh Parcel, calls transact and unpacks the reply.
         * The Parcels are obtained per call, so the proxy keeps no state besides the binder.
         */
        private static class Proxy implements IDynamicReleaseRequester {

            /**
             * The binder every transact goes through. asBinder hands it back so this interface can
             * itself be sent on.
             */
            private IBinder mRemote;

            Proxy(IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean cancel(int requestId) throws RemoteException {
                // Both parcels come from the pool. The finally block recycles them on every path,
                // including when transact or readException throws, in the reverse order of
                // obtaining them.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Under Java precedence the seed is (89 - 234066427) ^ 0xb5dc8f8c. The decoded
                    // token has to equal what the stub's enforceInterface reads, otherwise the
                    // call is refused on the receiving side.
                    char[] cs = decodeCancelToken(89 - 234066427 ^ 0xb5dc8f8c);
                    data.writeInterfaceToken(new String(cs).intern());
                    data.writeInt(requestId);
                    // Flag 0 makes this a two-way call that blocks until the remote onTransact
                    // returns and the reply is filled.
                    mRemote.transact(2, data, reply, 0);
                    // Rethrows an exception the remote side wrote in place of the no-exception
                    // header. It must run before readInt, because that header comes first in the
                    // reply.
                    reply.readException();
                    // Any nonzero int counts as true, matching the stub, which writes 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void handleAction(String action, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Decodes the handleAction token fresh on each call. Only the low 16 bits of
                    // the seed reach the decoder's first slot.
                    char[] cs = decodeHandleActionToken(9 - 2017629878 ^ 0xf8e0f2e7);
                    data.writeInterfaceToken(new String(cs).intern());
                    // writeString accepts null, so a null action reaches the stub as null through
                    // readString.
                    data.writeString(action);
                    // Nullable Parcelables use a presence flag: either 1 followed by the Bundle's
                    // contents, or a lone 0, which the stub turns back into null.
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    mRemote.transact(3, data, reply, 0);
                    // No result is read. This call only brings a remote exception to the surface.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int processRpcResult(Bundle result, IDynamicReleaseCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Under Java precedence the seed is (60 - 1790164661) ^ 0xd4c0f537.
                    char[] cs = decodeProcessRpcToken(60 - 1790164661 ^ 0xd4c0f537);
                    data.writeInterfaceToken(new String(cs).intern());
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // A null callback is written as a null binder, so the argument count and order
                    // stay the same for the stub either way.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    // The remote method's int, returned unchanged.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int request(Bundle params, IDynamicReleaseCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Here the seed is a plain sum, 977107653 + 741797261 + 80. It stays below
                    // Integer.MAX_VALUE, so no wraparound happens before the char cast.
                    char[] cs = decodeRequestToken(977107653 - -741797261 + 80);
                    data.writeInterfaceToken(new String(cs).intern());
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Same layout as processRpcResult: flag, optional Bundle, then the callback
                    // binder. Only the transaction code written below differs.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Builds the interface token for request() character by character.
            private char[] decodeRequestToken(int i) {
                char[] cs = new char[90];
                // Only cs[79] takes the seed, and every later slot is an earlier slot XORed with a
                // constant.
                cs[79] = (char) (0x68d1 ^ i);
                cs[10] = (char) (cs[79] ^ 0x5d);
                cs[45] = (char) (cs[10] ^ 0x5c);
                cs[73] = (char) (cs[10] ^ 0x4d);
                cs[42] = (char) (cs[45] ^ 0x1f);
                // cs[47] is cs[42] ^ 1 and cs[71] is cs[47] ^ 1, so cs[71] equals cs[42].
                cs[47] = (char) (cs[42] ^ 1);
                cs[17] = (char) (cs[45] ^ 0x16);
                cs[71] = (char) (cs[47] ^ 1);
                cs[36] = (char) (cs[10] ^ 0x40);
                cs[21] = (char) (cs[42] ^ 2);
                cs[57] = (char) (cs[47] ^ 0x42);
                cs[38] = (char) (cs[79] ^ 0x17);
                cs[74] = (char) (cs[79] ^ 0x21);
                // cs[85], cs[59] and cs[48] are all cs[38] ^ 1. cs[77] and cs[30] copy cs[85], so
                // these five characters match.
                cs[85] = (char) (cs[38] ^ 1);
                cs[40] = (char) (cs[74] ^ 0x3c);
                cs[77] = (char) (cs[85] ^ 0);
                cs[76] = (char) (cs[74] ^ 0x3e);
                cs[49] = (char) (cs[40] ^ 0xf);
                cs[78] = (char) (cs[38] ^ 5);
                cs[35] = (char) (cs[76] ^ 3);
                cs[30] = (char) (cs[85] ^ 0);
                cs[86] = (char) (cs[71] ^ 0x1e);
                cs[23] = (char) (cs[47] ^ 9);
                cs[29] = (char) (cs[36] ^ 2);
                cs[84] = (char) (cs[57] ^ 0x5b);
                cs[8] = (char) (cs[74] ^ 0x33);
                cs[5] = (char) (cs[85] ^ 9);
                cs[89] = (char) (cs[49] ^ 0x13);
                cs[12] = (char) (cs[47] ^ 2);
                cs[44] = (char) (cs[12] ^ 0xd);
                cs[66] = (char) (cs[49] ^ 0x28);
                cs[59] = (char) (cs[38] ^ 1);
                cs[80] = (char) (cs[74] ^ 0x37);
                cs[28] = (char) (cs[10] ^ 0x47);
                cs[14] = (char) (cs[66] ^ 0x3b);
                cs[56] = (char) (cs[89] ^ 0x1e);
                cs[37] = (char) (cs[36] ^ 0x40);
                cs[52] = (char) (cs[44] ^ 0x4d);
                cs[15] = (char) (cs[59] ^ 0xa);
                cs[26] = (char) (cs[85] ^ 0xa);
                cs[39] = (char) (cs[49] ^ 0x18);
                cs[33] = (char) (cs[42] ^ 0);
                cs[19] = (char) (cs[85] ^ 0x15);
                cs[67] = (char) (cs[47] ^ 0x28);
                cs[70] = (char) (cs[78] ^ 0);
                cs[50] = (char) (cs[14] ^ 1);
                cs[72] = (char) (cs[36] ^ 7);
                cs[25] = (char) (cs[57] ^ 0x43);
                cs[11] = (char) (cs[57] ^ 0x4f);
                cs[64] = (char) (cs[10] ^ 0x5a);
                cs[0] = (char) (cs[70] ^ 2);
                cs[88] = (char) (cs[26] ^ 0xa);
                cs[75] = (char) (cs[35] ^ 0xa);
                cs[7] = (char) (cs[26] ^ 0x1f);
                cs[2] = (char) (cs[26] ^ 2);
                cs[4] = (char) (cs[7] ^ 0x11);
                cs[63] = (char) (cs[40] ^ 0x1d);
                cs[65] = (char) (cs[12] ^ 0x40);
                cs[46] = (char) (cs[14] ^ 0x17);
                cs[81] = (char) (cs[21] ^ 0x3d);
                // cs[13] copies cs[17] and cs[55] copies cs[13], so all three are equal.
                cs[13] = (char) (cs[17] ^ 0);
                cs[55] = (char) (cs[13] ^ 0);
                cs[51] = (char) (cs[50] ^ 0x16);
                cs[9] = (char) (cs[80] ^ 0x1c);
                cs[24] = (char) (cs[26] ^ 0x41);
                cs[87] = (char) (cs[35] ^ 0x1b);
                cs[31] = (char) (cs[76] ^ 0xf);
                cs[34] = (char) (cs[7] ^ 0x1d);
                cs[18] = (char) (cs[57] ^ 0);
                cs[16] = (char) (cs[67] ^ 0x2d);
                cs[68] = (char) (cs[78] ^ 0x18);
                cs[62] = (char) (cs[57] ^ 0x4b);
                cs[43] = (char) (cs[84] ^ 0x1c);
                cs[48] = (char) (cs[38] ^ 1);
                cs[61] = (char) (cs[88] ^ 0x10);
                cs[6] = (char) (cs[78] ^ 8);
                cs[3] = (char) (cs[44] ^ 0x4d);
                cs[83] = (char) (cs[16] ^ 0x18);
                cs[69] = (char) (cs[55] ^ 0xa);
                cs[58] = (char) (cs[11] ^ 0x13);
                cs[54] = (char) (cs[74] ^ 0x3b);
                cs[27] = (char) (cs[43] ^ 0xb);
                cs[82] = (char) (cs[69] ^ 0xb);
                cs[1] = (char) (cs[73] ^ 0xc);
                cs[20] = (char) (cs[12] ^ 6);
                cs[60] = (char) (cs[61] ^ 4);
                cs[41] = (char) (cs[84] ^ 0x14);
                cs[53] = (char) (cs[0] ^ 2);
                cs[32] = (char) (cs[74] ^ 0x3d);
                cs[22] = (char) (cs[43] ^ 7);
                // Returned to request, which interns it and writes it as the interface token.
                return cs;
            }

            // Builds the interface token for processRpcResult() character by character.
            private char[] decodeProcessRpcToken(int i) {
                char[] cs = new char[90];
                // The seed reaches only cs[64], and the 0xffff prefix of the mask is lost in the
                // char cast.
                cs[64] = (char) (0xffffb4c4 ^ i);
                cs[9] = (char) (cs[64] ^ 0xd);
                cs[61] = (char) (cs[64] ^ 1);
                cs[75] = (char) (cs[61] ^ 0x10);
                cs[10] = (char) (cs[75] ^ 0x4b);
                cs[86] = (char) (cs[9] ^ 0xa);
                cs[67] = (char) (cs[64] ^ 0x30);
                // cs[37] and cs[65] are both cs[61] ^ 0x5b, and cs[24] copies cs[65].
                cs[37] = (char) (cs[61] ^ 0x5b);
                cs[40] = (char) (cs[64] ^ 0x1a);
                cs[7] = (char) (cs[75] ^ 0x15);
                cs[83] = (char) (cs[86] ^ 2);
                cs[32] = (char) (cs[9] ^ 0x16);
                // cs[88] and cs[48] are both cs[64] ^ 0x11.
                cs[88] = (char) (cs[64] ^ 0x11);
                cs[29] = (char) (cs[64] ^ 0x18);
                cs[79] = (char) (cs[75] ^ 0x16);
                cs[34] = (char) (cs[86] ^ 0x1e);
                cs[21] = (char) (cs[37] ^ 0x41);
                cs[28] = (char) (cs[29] ^ 5);
                cs[56] = (char) (cs[7] ^ 0x1c);
                cs[48] = (char) (cs[64] ^ 0x11);
                cs[16] = (char) (cs[48] ^ 0xc);
                cs[20] = (char) (cs[37] ^ 0x46);
                cs[12] = (char) (cs[9] ^ 0x17);
                cs[66] = (char) (cs[79] ^ 0x3a);
                cs[25] = (char) (cs[7] ^ 0x1d);
                cs[60] = (char) (cs[75] ^ 0x14);
                cs[22] = (char) (cs[20] ^ 6);
                cs[35] = (char) (cs[61] ^ 0x1a);
                cs[30] = (char) (cs[61] ^ 0x10);
                // XOR with 0 makes cs[76] a copy of cs[56], so the two characters are equal.
                cs[76] = (char) (cs[56] ^ 0);
                cs[77] = (char) (cs[40] ^ 0xb);
                cs[27] = (char) (cs[25] ^ 0xf);
                cs[81] = (char) (cs[77] ^ 0x37);
                cs[52] = (char) (cs[32] ^ 0x41);
                cs[73] = (char) (cs[66] ^ 0x2a);
                cs[58] = (char) (cs[76] ^ 0x1e);
                cs[50] = (char) (cs[64] ^ 7);
                cs[54] = (char) (cs[83] ^ 0x18);
                cs[31] = (char) (cs[21] ^ 0xc);
                cs[78] = (char) (cs[76] ^ 0xd);
                cs[47] = (char) (cs[7] ^ 0x1c);
                cs[74] = (char) (cs[22] ^ 0x3c);
                cs[62] = (char) (cs[34] ^ 8);
                cs[26] = (char) (cs[81] ^ 0x3d);
                cs[0] = (char) (cs[79] ^ 0x10);
                cs[65] = (char) (cs[61] ^ 0x5b);
                cs[53] = (char) (cs[58] ^ 0x13);
                cs[18] = (char) (cs[81] ^ 0x7c);
                cs[4] = (char) (cs[48] ^ 4);
                cs[43] = (char) (cs[73] ^ 0xa);
                cs[44] = (char) (cs[60] ^ 0x12);
                cs[72] = (char) (cs[9] ^ 0x10);
                cs[23] = (char) (cs[81] ^ 0x37);
                cs[82] = (char) (cs[25] ^ 8);
                cs[84] = (char) (cs[34] ^ 0x18);
                cs[14] = (char) (cs[81] ^ 0x20);
                cs[63] = (char) (cs[62] ^ 0x16);
                cs[46] = (char) (cs[31] ^ 6);
                cs[8] = (char) (cs[62] ^ 4);
                cs[11] = (char) (cs[60] ^ 0x10);
                cs[2] = (char) (cs[16] ^ 4);
                cs[33] = (char) (cs[88] ^ 8);
                cs[49] = (char) (cs[10] ^ 0x4f);
                cs[1] = (char) (cs[62] ^ 0xa);
                cs[80] = (char) (cs[56] ^ 9);
                cs[5] = (char) (cs[2] ^ 1);
                cs[3] = (char) (cs[74] ^ 0x7c);
                cs[19] = (char) (cs[56] ^ 0x1c);
                cs[57] = (char) (cs[11] ^ 0x4f);
                cs[69] = (char) (cs[34] ^ 3);
                cs[13] = (char) (cs[29] ^ 8);
                cs[45] = (char) (cs[35] ^ 0x1d);
                cs[55] = (char) (cs[76] ^ 8);
                cs[68] = (char) (cs[56] ^ 0x15);
                cs[24] = (char) (cs[65] ^ 0);
                cs[70] = (char) (cs[19] ^ 0x11);
                cs[6] = (char) (cs[56] ^ 5);
                cs[87] = (char) (cs[76] ^ 0x18);
                cs[17] = (char) (cs[22] ^ 0xa);
                cs[51] = (char) (cs[21] ^ 0xa);
                cs[36] = (char) (cs[88] ^ 0xb);
                cs[15] = (char) (cs[13] ^ 0xb);
                cs[71] = (char) (cs[11] ^ 0xc);
                cs[85] = (char) (cs[18] ^ 0x4b);
                cs[39] = (char) (cs[6] ^ 0x10);
                cs[41] = (char) (cs[72] ^ 8);
                cs[38] = (char) (cs[20] ^ 0xc);
                cs[89] = (char) (cs[83] ^ 3);
                cs[59] = (char) (cs[2] ^ 8);
                cs[42] = (char) (cs[4] ^ 0xc);
                // Returned to processRpcResult for writeInterfaceToken.
                return cs;
            }

            // Builds the value returned by getInterfaceDescriptor() character by character.
            private char[] decodeInterfaceDescriptor(int i) {
                char[] cs = new char[90];
                // The seed reaches only cs[61], and every other slot follows from it.
                cs[61] = (char) (0x3cad ^ i);
                // cs[89] and cs[14] are both cs[61] ^ 7.
                cs[89] = (char) (cs[61] ^ 7);
                cs[30] = (char) (cs[89] ^ 0x17);
                cs[37] = (char) (cs[61] ^ 0x5b);
                cs[63] = (char) (cs[30] ^ 0x16);
                // cs[24] copies cs[37], and cs[3] copies cs[24].
                cs[24] = (char) (cs[37] ^ 0);
                cs[42] = (char) (cs[89] ^ 0x1f);
                cs[77] = (char) (cs[89] ^ 0x17);
                cs[69] = (char) (cs[89] ^ 0x1c);
                cs[79] = (char) (cs[42] ^ 0x1e);
                cs[25] = (char) (cs[63] ^ 0x1e);
                cs[5] = (char) (cs[25] ^ 1);
                cs[15] = (char) (cs[63] ^ 0x1c);
                cs[33] = (char) (cs[15] ^ 2);
                cs[83] = (char) (cs[77] ^ 0x14);
                cs[14] = (char) (cs[61] ^ 7);
                cs[27] = (char) (cs[25] ^ 0xf);
                cs[76] = (char) (cs[37] ^ 0x42);
                cs[60] = (char) (cs[63] ^ 2);
                cs[71] = (char) (cs[76] ^ 1);
                cs[13] = (char) (cs[71] ^ 9);
                cs[53] = (char) (cs[25] ^ 0xc);
                cs[38] = (char) (cs[83] ^ 0x15);
                cs[64] = (char) (cs[30] ^ 0x11);
                cs[1] = (char) (cs[25] ^ 2);
                cs[23] = (char) (cs[69] ^ 0xb);
                cs[86] = (char) (cs[83] ^ 2);
                cs[12] = (char) (cs[15] ^ 1);
                cs[22] = (char) (cs[83] ^ 0x1f);
                cs[72] = (char) (cs[37] ^ 0x47);
                cs[19] = (char) (cs[30] ^ 0x15);
                cs[3] = (char) (cs[24] ^ 0);
                cs[29] = (char) (cs[38] ^ 8);
                cs[66] = (char) (cs[14] ^ 0x3b);
                cs[48] = (char) (cs[76] ^ 9);
                cs[45] = (char) (cs[76] ^ 0x1e);
                cs[68] = (char) (cs[33] ^ 0x14);
                cs[50] = (char) (cs[25] ^ 0x1e);
                cs[17] = (char) (cs[22] ^ 0xa);
                cs[49] = (char) (cs[42] ^ 0xc);
                cs[2] = (char) (cs[68] ^ 0x14);
                cs[9] = (char) (cs[12] ^ 0x17);
                cs[4] = (char) (cs[24] ^ 0x4f);
                cs[28] = (char) (cs[89] ^ 0x1b);
                cs[59] = (char) (cs[37] ^ 0x4b);
                cs[6] = (char) (cs[66] ^ 0x20);
                cs[0] = (char) (cs[72] ^ 0xa);
                cs[81] = (char) (cs[17] ^ 0x36);
                cs[26] = (char) (cs[17] ^ 0xb);
                cs[31] = (char) (cs[15] ^ 0xc);
                cs[46] = (char) (cs[50] ^ 0x16);
                // cs[57] and cs[65] are both cs[25] ^ 0x43.
                cs[57] = (char) (cs[25] ^ 0x43);
                cs[11] = (char) (cs[63] ^ 0x12);
                cs[10] = (char) (cs[89] ^ 0x5c);
                cs[16] = (char) (cs[13] ^ 0xd);
                cs[82] = (char) (cs[10] ^ 0x4b);
                cs[85] = (char) (cs[49] ^ 4);
                cs[54] = (char) (cs[15] ^ 6);
                cs[75] = (char) (cs[5] ^ 9);
                cs[7] = (char) (cs[45] ^ 2);
                cs[39] = (char) (cs[15] ^ 0x16);
                cs[47] = (char) (cs[2] ^ 1);
                cs[52] = (char) (cs[17] ^ 0x4a);
                cs[32] = (char) (cs[1] ^ 0);
                cs[40] = (char) (cs[68] ^ 0x17);
                cs[20] = (char) (cs[16] ^ 1);
                cs[74] = (char) (cs[9] ^ 0x2b);
                cs[35] = (char) (cs[54] ^ 6);
                cs[58] = (char) (cs[54] ^ 0x1b);
                cs[55] = (char) (cs[0] ^ 7);
                cs[84] = (char) (cs[68] ^ 0xc);
                cs[88] = (char) (cs[25] ^ 8);
                cs[67] = (char) (cs[52] ^ 0x6a);
                cs[70] = (char) (cs[50] ^ 0x12);
                cs[43] = (char) (cs[77] ^ 0xc);
                cs[18] = (char) (cs[69] ^ 0x40);
                cs[36] = (char) (cs[26] ^ 1);
                cs[8] = (char) (cs[64] ^ 0x15);
                cs[51] = (char) (cs[15] ^ 0xa);
                cs[34] = (char) (cs[0] ^ 0xe);
                cs[44] = (char) (cs[20] ^ 0xb);
                cs[21] = (char) (cs[17] ^ 0xb);
                cs[56] = (char) (cs[77] ^ 9);
                cs[80] = (char) (cs[13] ^ 1);
                cs[41] = (char) (cs[64] ^ 0x15);
                cs[87] = (char) (cs[38] ^ 0x10);
                cs[65] = (char) (cs[25] ^ 0x43);
                cs[78] = (char) (cs[2] ^ 0xc);
                cs[62] = (char) (cs[42] ^ 8);
                cs[73] = (char) (cs[54] ^ 0xa);
                // Used only by getInterfaceDescriptor, which interns the result on each call.
                return cs;
            }

            // Builds the interface token for cancel() character by character.
            private char[] decodeCancelToken(int i) {
                char[] cs = new char[90];
                // The seed reaches only cs[33]. The 0xffff prefix of the mask disappears in the
                // char cast.
                cs[33] = (char) (0xffffe1bf ^ i);
                cs[27] = (char) (cs[33] ^ 0xf);
                cs[8] = (char) (cs[33] ^ 0xc);
                // cs[44] is cs[8] ^ 2 and cs[11] is cs[44] ^ 2, so cs[11] equals cs[8]. cs[73]
                // copies cs[44].
                cs[44] = (char) (cs[8] ^ 2);
                cs[48] = (char) (cs[33] ^ 8);
                cs[32] = (char) (cs[27] ^ 0xd);
                cs[11] = (char) (cs[44] ^ 2);
                cs[82] = (char) (cs[8] ^ 4);
                // XOR with 0 makes cs[59] a copy of cs[48], so the two characters are equal.
                cs[59] = (char) (cs[48] ^ 0);
                cs[73] = (char) (cs[44] ^ 0);
                cs[7] = (char) (cs[32] ^ 0x1f);
                cs[12] = (char) (cs[7] ^ 0x1e);
                cs[42] = (char) (cs[48] ^ 8);
                cs[28] = (char) (cs[44] ^ 0xa);
                cs[57] = (char) (cs[48] ^ 0x4b);
                cs[35] = (char) (cs[73] ^ 0xc);
                cs[58] = (char) (cs[35] ^ 0x1d);
                cs[3] = (char) (cs[73] ^ 0x4d);
                cs[0] = (char) (cs[57] ^ 0x4d);
                cs[84] = (char) (cs[11] ^ 0x14);
                cs[14] = (char) (cs[33] ^ 0x1f);
                cs[52] = (char) (cs[82] ^ 0x4b);
                cs[21] = (char) (cs[58] ^ 0x1d);
                cs[68] = (char) (cs[11] ^ 0x18);
                cs[23] = (char) (cs[58] ^ 0x17);
                cs[55] = (char) (cs[3] ^ 0x4a);
                cs[41] = (char) (cs[42] ^ 0xc);
                cs[74] = (char) (cs[33] ^ 0x3f);
                cs[5] = (char) (cs[32] ^ 3);
                cs[78] = (char) (cs[7] ^ 0x11);
                cs[10] = (char) (cs[52] ^ 0);
                cs[51] = (char) (cs[35] ^ 0xa);
                cs[89] = (char) (cs[32] ^ 0x1d);
                cs[67] = (char) (cs[82] ^ 0x21);
                cs[34] = (char) (cs[3] ^ 0x43);
                cs[9] = (char) (cs[0] ^ 0x1a);
                cs[22] = (char) (cs[3] ^ 0x40);
                cs[31] = (char) (cs[55] ^ 7);
                cs[20] = (char) (cs[68] ^ 0x11);
                cs[64] = (char) (cs[67] ^ 0x30);
                cs[63] = (char) (cs[14] ^ 1);
                cs[1] = (char) (cs[51] ^ 0xa);
                cs[26] = (char) (cs[8] ^ 0xe);
                cs[54] = (char) (cs[26] ^ 6);
                cs[18] = (char) (cs[21] ^ 0x41);
                cs[17] = (char) (cs[57] ^ 0x4a);
                // cs[61] copies cs[84], and cs[77] at the end is cs[61] ^ 0x10.
                cs[61] = (char) (cs[84] ^ 0);
                cs[2] = (char) (cs[31] ^ 0xe);
                cs[49] = (char) (cs[57] ^ 0x4f);
                cs[24] = (char) (cs[33] ^ 0x43);
                cs[6] = (char) (cs[14] ^ 0x1b);
                cs[86] = (char) (cs[49] ^ 0x12);
                cs[88] = (char) (cs[3] ^ 0x4b);
                cs[80] = (char) (cs[67] ^ 0x21);
                cs[19] = (char) (cs[18] ^ 0x5e);
                cs[83] = (char) (cs[8] ^ 0x10);
                cs[47] = (char) (cs[73] ^ 0xf);
                cs[46] = (char) (cs[35] ^ 0xa);
                cs[62] = (char) (cs[44] ^ 6);
                cs[69] = (char) (cs[21] ^ 1);
                cs[85] = (char) (cs[17] ^ 1);
                cs[71] = (char) (cs[31] ^ 0xe);
                cs[53] = (char) (cs[88] ^ 4);
                cs[40] = (char) (cs[18] ^ 0x40);
                cs[37] = (char) (cs[40] ^ 0x40);
                cs[79] = (char) (cs[1] ^ 0x1c);
                cs[30] = (char) (cs[41] ^ 4);
                cs[36] = (char) (cs[33] ^ 3);
                cs[29] = (char) (cs[5] ^ 0);
                cs[39] = (char) (cs[17] ^ 0x1d);
                cs[66] = (char) (cs[36] ^ 0x27);
                cs[60] = (char) (cs[47] ^ 0x1d);
                cs[70] = (char) (cs[78] ^ 0);
                cs[38] = (char) (cs[5] ^ 8);
                cs[16] = (char) (cs[17] ^ 0xd);
                cs[4] = (char) (cs[80] ^ 4);
                cs[15] = (char) (cs[88] ^ 0xa);
                cs[81] = (char) (cs[68] ^ 0x2b);
                cs[50] = (char) (cs[70] ^ 0x12);
                cs[72] = (char) (cs[44] ^ 0xa);
                cs[56] = (char) (cs[20] ^ 4);
                cs[43] = (char) (cs[12] ^ 7);
                cs[45] = (char) (cs[16] ^ 0x1b);
                cs[13] = (char) (cs[56] ^ 8);
                cs[76] = (char) (cs[1] ^ 3);
                cs[25] = (char) (cs[10] ^ 0x43);
                cs[87] = (char) (cs[45] ^ 6);
                cs[65] = (char) (cs[4] ^ 0x4f);
                cs[75] = (char) (cs[42] ^ 8);
                cs[77] = (char) (cs[61] ^ 0x10);
                // Returned to cancel for writeInterfaceToken.
                return cs;
            }

            // Builds the interface token for handleAction() character by character.
            private char[] decodeHandleActionToken(int i) {
                char[] cs = new char[90];
                // The seed reaches only cs[69]. The 0xffff prefix of the mask disappears in the
                // char cast.
                cs[69] = (char) (0xffff9bda ^ i);
                cs[34] = (char) (cs[69] ^ 3);
                cs[55] = (char) (cs[69] ^ 0xa);
                cs[86] = (char) (cs[34] ^ 0x1e);
                cs[23] = (char) (cs[34] ^ 8);
                // cs[42] copies cs[34]. cs[51] further down is cs[34] ^ 8 and so equals cs[23].
                cs[42] = (char) (cs[34] ^ 0);
                cs[52] = (char) (cs[42] ^ 0x43);
                cs[16] = (char) (cs[52] ^ 0x47);
                cs[59] = (char) (cs[55] ^ 1);
                cs[8] = (char) (cs[55] ^ 5);
                cs[45] = (char) (cs[23] ^ 0x17);
                cs[24] = (char) (cs[23] ^ 0x4b);
                cs[79] = (char) (cs[45] ^ 1);
                cs[0] = (char) (cs[55] ^ 7);
                cs[58] = (char) (cs[69] ^ 0x1c);
                cs[76] = (char) (cs[52] ^ 0x42);
                cs[46] = (char) (cs[42] ^ 8);
                cs[40] = (char) (cs[55] ^ 0xa);
                cs[26] = (char) (cs[58] ^ 0x1d);
                cs[72] = (char) (cs[59] ^ 0xc);
                cs[6] = (char) (cs[23] ^ 0xc);
                cs[54] = (char) (cs[40] ^ 7);
                cs[83] = (char) (cs[42] ^ 0x1c);
                cs[48] = (char) (cs[54] ^ 0xc);
                cs[64] = (char) (cs[48] ^ 0x11);
                cs[60] = (char) (cs[16] ^ 0x18);
                cs[49] = (char) (cs[40] ^ 0xf);
                cs[36] = (char) (cs[86] ^ 0x1d);
                cs[80] = (char) (cs[52] ^ 0x4b);
                cs[84] = (char) (cs[54] ^ 0x1c);
                cs[73] = (char) (cs[58] ^ 0x11);
                cs[21] = (char) (cs[76] ^ 3);
                cs[15] = (char) (cs[84] ^ 0x1a);
                cs[43] = (char) (cs[58] ^ 0x1b);
                cs[66] = (char) (cs[16] ^ 0x20);
                cs[39] = (char) (cs[64] ^ 0xd);
                cs[9] = (char) (cs[34] ^ 0x14);
                cs[74] = (char) (cs[8] ^ 0x33);
                cs[37] = (char) (cs[39] ^ 0x57);
                cs[20] = (char) (cs[45] ^ 0x1a);
                cs[87] = (char) (cs[37] ^ 0x5a);
                cs[50] = (char) (cs[20] ^ 0x1b);
                cs[11] = (char) (cs[73] ^ 2);
                cs[27] = (char) (cs[15] ^ 0xd);
                cs[17] = (char) (cs[73] ^ 7);
                cs[41] = (char) (cs[17] ^ 5);
                cs[1] = (char) (cs[42] ^ 2);
                cs[10] = (char) (cs[17] ^ 0x4a);
                cs[33] = (char) (cs[20] ^ 5);
                cs[4] = (char) (cs[6] ^ 8);
                cs[5] = (char) (cs[26] ^ 3);
                cs[44] = (char) (cs[49] ^ 2);
                cs[18] = (char) (cs[55] ^ 0x4a);
                cs[62] = (char) (cs[74] ^ 0x37);
                cs[51] = (char) (cs[34] ^ 8);
                cs[7] = (char) (cs[86] ^ 3);
                cs[85] = (char) (cs[41] ^ 4);
                cs[53] = (char) (cs[84] ^ 0x14);
                cs[12] = (char) (cs[20] ^ 6);
                cs[65] = (char) (cs[8] ^ 0x4f);
                cs[31] = (char) (cs[24] ^ 0x4d);
                cs[71] = (char) (cs[80] ^ 8);
                cs[22] = (char) (cs[54] ^ 7);
                cs[47] = (char) (cs[54] ^ 5);
                cs[35] = (char) (cs[27] ^ 0xd);
                cs[75] = (char) (cs[76] ^ 9);
                cs[14] = (char) (cs[79] ^ 1);
                cs[57] = (char) (cs[66] ^ 0x67);
                cs[82] = (char) (cs[33] ^ 8);
                cs[29] = (char) (cs[55] ^ 8);
                cs[56] = (char) (cs[7] ^ 0x1c);
                cs[61] = (char) (cs[87] ^ 1);
                cs[32] = (char) (cs[71] ^ 2);
                cs[19] = (char) (cs[33] ^ 0x1d);
                cs[38] = (char) (cs[86] ^ 0x17);
                cs[30] = (char) (cs[49] ^ 4);
                cs[25] = (char) (cs[57] ^ 0x43);
                cs[77] = (char) (cs[56] ^ 9);
                cs[63] = (char) (cs[59] ^ 0x16);
                cs[81] = (char) (cs[47] ^ 0x3e);
                cs[3] = (char) (cs[27] ^ 0x4c);
                cs[89] = (char) (cs[6] ^ 0x1b);
                // cs[88] copies cs[80], and cs[78] below copies cs[11].
                cs[88] = (char) (cs[80] ^ 0);
                cs[13] = (char) (cs[89] ^ 0x16);
                cs[2] = (char) (cs[5] ^ 1);
                cs[28] = (char) (cs[23] ^ 0xc);
                cs[70] = (char) (cs[28] ^ 8);
                cs[78] = (char) (cs[11] ^ 0);
                cs[67] = (char) (cs[46] ^ 0x21);
                cs[68] = (char) (cs[69] ^ 0x17);
                // Returned to handleAction for writeInterfaceToken.
                return cs;
            }

            /**
             * Decodes and interns the descriptor locally on every call, without a transaction to
             * the remote binder.
             */
            public String getInterfaceDescriptor() {
                // The seed 1115361968 - 769447366 - 18 is folded at compile time, and only its low
                // 16 bits reach cs[61].
                char[] cs = decodeInterfaceDescriptor(1115361968 - 769447366 - 18);
                return new String(cs).intern();
            }
        }
    }
}

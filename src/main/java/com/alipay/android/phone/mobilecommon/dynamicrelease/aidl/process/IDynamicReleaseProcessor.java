/*
 * Declares a Binder IPC contract with three remote operations: processing a request made of a
 * source string, a type code, two lists of parcelable entities and an extra string; passing a
 * single long limit; and unzipping one path into another. Stub is the service-side base: it
 * registers itself under a descriptor string and, in onTransact, maps each transaction code to an
 * implementation method, reading arguments in the exact order Proxy writes them. Proxy is the
 * client side: it writes an interface token and the arguments into a pooled Parcel, calls transact
 * synchronously, checks the exception header, then reads any result. Every descriptor or token
 * string is built at runtime by a private char-array builder, so Stub and Proxy must produce
 * matching strings for enforceInterface to accept a call.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;

/**
 * Contract implemented both by Stub subclasses in the serving process and by Proxy in callers;
 * every method declares RemoteException because through Proxy each call becomes a Binder
 * transaction that can fail when the remote process dies or rejects the call.
 */
public interface IDynamicReleaseProcessor extends android.os.IInterface {
    /**
     * Either list may arrive as null on the service side, because a null list is written as a
     * marker and read back as null; the result may also be null, which is carried as a 0 presence
     * flag rather than as an error.
     */
    DynamicReleaseProcessResult processDynamicRelease(java.lang.String source, int type, java.util.List<DynamicReleaseEntity> entities,
            java.util.List<DynamicReleaseEntity> otherEntities, java.lang.String extra) throws android.os.RemoteException;

    /**
     * Returns nothing, but the Proxy still waits for the reply because it transacts with flags 0,
     * so remote exceptions surface here.
     */
    void processRpcLimit(long limit) throws android.os.RemoteException;

    /**
     * The boolean result crosses the process boundary as an int, 1 for true and 0 for false.
     */
    boolean unzip(java.lang.String zip, java.lang.String path) throws android.os.RemoteException;

    /**
     * Abstract because subclasses supply the three operations; the Stub is itself a Binder and an
     * IInterface, so the same object answers local calls directly and remote calls through
     * onTransact.
     */
    public static abstract class Stub extends android.os.Binder implements com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor {
        private static final java.lang.String DESCRIPTOR = "com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor";

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION, which is 1, giving 1, 2 and 3
         * for the three operations; Stub and Proxy both use these constants, so renumbering breaks
         * any client compiled against the old values.
         */
        static final int TRANSACTION_processDynamicRelease = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_processRpcLimit = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_unzip = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        /**
         * Registers this object as the local implementation so that queryLocalInterface, called
         * with an equal string in the same process, hands back this object instead of a Proxy.
         */
        public Stub() {
            // The argument is a constant expression evaluated at compile time and used only as the
            // seed the builder mixes into its first character; altering either operand changes the
            // whole resulting string.
            char[] cas = decodeStubDescriptor((0x6f9f9e19 ^ 0x315532ae) + 3);
            // intern returns the pooled canonical String for these characters; attachInterface
            // stores both the owner and this descriptor for later queryLocalInterface lookups.
            this.attachInterface(this, new String(cas).intern());
        }

        /**
         * Cast an IBinder object into an com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor interface,
         * generating a proxy if needed.
         */
        public static com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor asInterface(android.os.IBinder obj) {

            // A null binder yields null rather than a Proxy, so callers must check the returned
            // reference before calling any method on it.
            if ((obj == null)) {
                return null;
            }

            // queryLocalInterface returns a non-null owner only when the binder lives in this
            // process and was attached with a descriptor equal to the string built here; for a
            // binder from another process it returns null.
            char[] cas = decodeQueryDescriptor(-72 - 70173305 ^ 0xa63a0833);
            android.os.IInterface iIn = obj.queryLocalInterface(new String(cas).intern());
            // In the same process the implementation is returned as is, so calls become plain Java
            // method calls with no parceling, and the lists passed in are the very same objects
            // the caller holds.
            if (((iIn != null) && (iIn instanceof com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor))) {
                return ((com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor) iIn);
            }

            // A cross-process binder is wrapped so each interface call is turned into a transact
            // on it.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is its own Binder, so the object handed to other processes is this
            // instance.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {

            // Rebuilt on every incoming transaction and used for two things: the reply to
            // INTERFACE_TRANSACTION and the check done by enforceInterface in each operation case
            // below.
            String descriptor = new String(decodeTransactDescriptor(1131828104 - 713468206 - 75)).intern();

            switch (code) {

            // Answers the system interface query with the descriptor string;
            // IBinder.getInterfaceDescriptor on a client receives this value.
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }

            case TRANSACTION_processRpcLimit: {
                // enforceInterface reads the token the caller wrote with writeInterfaceToken and
                // throws SecurityException when it differs from descriptor; it must run before any
                // argument is read because the token sits at the front of the parcel.
                data.enforceInterface(descriptor);
                long limit;
                // The single long is read exactly as Proxy writes it with writeLong; a width
                // mismatch would misalign the parcel.
                limit = data.readLong();
                this.processRpcLimit(limit);
                // The no-exception header is written only after the implementation returns, and
                // Proxy reads it with readException before anything else in the reply.
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_unzip: {

                data.enforceInterface(descriptor);
                java.lang.String zip;
                // zip is read first and path second, matching the Proxy write order; since both
                // are strings, swapping the order would silently swap the arguments instead of
                // failing.
                zip = data.readString();
                java.lang.String path;
                path = data.readString();
                boolean result = this.unzip(zip, path);
                reply.writeNoException();
                // Encodes the boolean as 1 or 0; Proxy maps any nonzero int back to true.
                reply.writeInt(((result) ? (1) : (0)));
                return true;
            }

            case TRANSACTION_processDynamicRelease: {

                data.enforceInterface(descriptor);
                java.lang.String source;
                // Read order is source, type, entities, otherEntities, extra, which must stay
                // aligned with the write order in Proxy.processDynamicRelease.
                source = data.readString();
                final int type;
                type = data.readInt();
                java.util.List<DynamicReleaseEntity> lists = null;
                // createTypedArrayList returns null if the writer sent a null list, otherwise a
                // new ArrayList whose elements are each built by DynamicReleaseEntity.CREATOR; the
                // same happens for the second list below.
                lists = data.createTypedArrayList(DynamicReleaseEntity.CREATOR);
                java.util.List<DynamicReleaseEntity> lists1 = null;
                lists1 = data.createTypedArrayList(DynamicReleaseEntity.CREATOR);
                java.lang.String string = null;
                string = data.readString();
                // These final locals are aliases of the lists and string just read, not copies.
                final java.util.List<DynamicReleaseEntity> entities = lists;
                final java.util.List<DynamicReleaseEntity> otherEntities = lists1;
                final java.lang.String extra = string;

                DynamicReleaseProcessResult result = this.processDynamicRelease(source, type, entities, otherEntities, extra);
                reply.writeNoException();
                // A null result is sent as a single 0; a non-null one as 1 followed by its own
                // parcel body, so Proxy can check the flag before calling CREATOR.
                if ((result != null)) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                    // return value, which a Parcelable may use to release resources once written.
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            }
            // Codes not handled above go to Binder.onTransact, which serves the standard system
            // codes and returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Builds a 90-character array from one seed: cas[67] is set from the seed XOR a fixed
         * mask, then each later statement sets a slot from a slot already set XOR a small
         * constant, so the whole string hangs on the seed and on statement order.
         */
        private static char[] decodeStubDescriptor(int var) {
            // The resulting String always has length 90, because the caller passes the whole array
            // to new String.
            char[] cas = new char[90];
            // The (char) cast keeps only the low 16 bits of the int, so the high bits of the mask
            // and seed are discarded; for instance (char) 0x12340041 keeps 0x0041.
            cas[67] = (char) (0xffffacfe ^ var);
            // Each derived slot reads a slot assigned earlier; moving a statement above the one
            // that sets its source would read the array default of 0 and yield a different
            // character.
            cas[30] = (char) (cas[67] ^ 0x21);
            cas[59] = (char) (cas[67] ^ 0x36);
            cas[29] = (char) (cas[67] ^ 0x28);
            cas[89] = (char) (cas[67] ^ 0x36);
            cas[66] = (char) (cas[67] ^ 0xd);
            // Chains run more than one level deep: cas[12] comes from cas[66], which in turn came
            // from cas[67], so changing one early constant alters every slot derived from it.
            cas[12] = (char) (cas[66] ^ 0x27);
            cas[16] = (char) (cas[66] ^ 0x20);
            cas[33] = (char) (cas[12] ^ 3);
            cas[13] = (char) (cas[89] ^ 0x16);
            cas[46] = (char) (cas[67] ^ 0x21);
            cas[37] = (char) (cas[16] ^ 0x47);
            cas[8] = (char) (cas[29] ^ 0xd);
            cas[15] = (char) (cas[89] ^ 0x1d);
            cas[22] = (char) (cas[89] ^ 0x1c);
            cas[48] = (char) (cas[16] ^ 0xc);
            cas[39] = (char) (cas[30] ^ 0x1c);
            cas[11] = (char) (cas[46] ^ 4);
            cas[43] = (char) (cas[59] ^ 0x1b);
            cas[26] = (char) (cas[66] ^ 0x26);
            cas[71] = (char) (cas[30] ^ 8);
            cas[28] = (char) (cas[39] ^ 0x10);
            cas[55] = (char) (cas[28] ^ 0xd);
            cas[47] = (char) (cas[26] ^ 3);
            cas[88] = (char) (cas[33] ^ 2);
            cas[9] = (char) (cas[71] ^ 0x14);
            cas[85] = (char) (cas[43] ^ 0xc);
            cas[17] = (char) (cas[66] ^ 0x2d);
            cas[21] = (char) (cas[55] ^ 0xb);
            cas[54] = (char) (cas[8] ^ 8);
            cas[31] = (char) (cas[39] ^ 0x1a);
            cas[35] = (char) (cas[22] ^ 1);
            cas[6] = (char) (cas[47] ^ 5);
            cas[2] = (char) (cas[37] ^ 0x43);
            cas[70] = (char) (cas[17] ^ 5);
            cas[87] = (char) (cas[22] ^ 0x1d);
            cas[78] = (char) (cas[11] ^ 0);
            cas[58] = (char) (cas[30] ^ 0x15);
            cas[18] = (char) (cas[59] ^ 0x5c);
            cas[10] = (char) (cas[78] ^ 0x4f);
            cas[19] = (char) (cas[67] ^ 0x34);
            cas[40] = (char) (cas[54] ^ 7);
            cas[7] = (char) (cas[35] ^ 0x1f);
            cas[50] = (char) (cas[9] ^ 0xa);
            cas[42] = (char) (cas[33] ^ 0);
            cas[65] = (char) (cas[37] ^ 0);
            cas[0] = (char) (cas[2] ^ 0xe);
            cas[3] = (char) (cas[50] ^ 0x5d);
            cas[82] = (char) (cas[88] ^ 0x1d);
            cas[72] = (char) (cas[7] ^ 0x19);
            cas[76] = (char) (cas[66] ^ 0x25);
            cas[45] = (char) (cas[18] ^ 0x5c);
            cas[60] = (char) (cas[6] ^ 6);
            cas[51] = (char) (cas[87] ^ 0x16);
            cas[86] = (char) (cas[48] ^ 0x16);
            cas[25] = (char) (cas[17] ^ 9);
            cas[23] = (char) (cas[31] ^ 6);
            cas[53] = (char) (cas[7] ^ 0x11);
            cas[73] = (char) (cas[85] ^ 6);
            cas[63] = (char) (cas[39] ^ 0xa);
            cas[52] = (char) (cas[82] ^ 0x5c);
            cas[36] = (char) (cas[63] ^ 0x1d);
            cas[44] = (char) (cas[73] ^ 0);
            cas[20] = (char) (cas[8] ^ 9);
            cas[62] = (char) (cas[78] ^ 4);
            cas[74] = (char) (cas[11] ^ 0x33);
            cas[34] = (char) (cas[44] ^ 0xe);
            cas[41] = (char) (cas[88] ^ 0xe);
            cas[77] = (char) (cas[89] ^ 0x17);
            cas[64] = (char) (cas[40] ^ 0x1d);
            cas[68] = (char) (cas[87] ^ 0xa);
            cas[80] = (char) (cas[29] ^ 9);
            cas[61] = (char) (cas[63] ^ 0x10);
            cas[56] = (char) (cas[13] ^ 8);
            cas[57] = (char) (cas[71] ^ 0x43);
            cas[79] = (char) (cas[64] ^ 0);
            cas[84] = (char) (cas[44] ^ 0);
            cas[75] = (char) (cas[18] ^ 0x4b);
            cas[81] = (char) (cas[76] ^ 0x3c);
            cas[5] = (char) (cas[28] ^ 5);
            cas[24] = (char) (cas[23] ^ 0x4b);
            cas[4] = (char) (cas[22] ^ 0xf);
            cas[14] = (char) (cas[81] ^ 0x22);
            cas[69] = (char) (cas[58] ^ 0x1e);
            cas[32] = (char) (cas[51] ^ 0xa);
            cas[1] = (char) (cas[25] ^ 2);
            cas[83] = (char) (cas[47] ^ 3);
            cas[38] = (char) (cas[66] ^ 0x2d);
            cas[49] = (char) (cas[26] ^ 0xe);
            cas[27] = (char) (cas[6] ^ 0xb);
            // Returns the raw array; callers turn it into an interned String themselves.
            return cas;
        }

        /**
         * Same scheme as decodeStubDescriptor, seeded at cas[78]; it is an instance method but
         * reads only its argument and its own array.
         */
        private char[] decodeTransactDescriptor(int var) {
            char[] cas = new char[90];
            // Only this slot depends on var; every other value here is derived from slots set
            // earlier in this method.
            cas[78] = (char) (0xffffaa6e ^ var);
            cas[39] = (char) (cas[78] ^ 0x18);
            cas[5] = (char) (cas[78] ^ 0xd);
            cas[32] = (char) (cas[5] ^ 3);
            cas[68] = (char) (cas[39] ^ 0);
            cas[70] = (char) (cas[5] ^ 0xd);
            cas[58] = (char) (cas[70] ^ 0x11);
            cas[55] = (char) (cas[58] ^ 0x14);
            cas[28] = (char) (cas[58] ^ 0x19);
            cas[84] = (char) (cas[68] ^ 0x1a);
            cas[2] = (char) (cas[32] ^ 2);
            cas[26] = (char) (cas[68] ^ 0x16);
            cas[37] = (char) (cas[58] ^ 0x5e);
            cas[9] = (char) (cas[2] ^ 0x14);
            cas[71] = (char) (cas[37] ^ 0x43);
            cas[47] = (char) (cas[26] ^ 3);
            cas[88] = (char) (cas[9] ^ 0x16);
            cas[51] = (char) (cas[32] ^ 0xa);
            cas[38] = (char) (cas[70] ^ 5);
            cas[17] = (char) (cas[38] ^ 0);
            cas[67] = (char) (cas[17] ^ 0x20);
            cas[46] = (char) (cas[32] ^ 0xa);
            cas[76] = (char) (cas[70] ^ 0xd);
            cas[74] = (char) (cas[32] ^ 0x3d);
            cas[34] = (char) (cas[70] ^ 0xc);
            cas[64] = (char) (cas[55] ^ 0x17);
            cas[52] = (char) (cas[64] ^ 0x5d);
            cas[6] = (char) (cas[68] ^ 0x10);
            cas[82] = (char) (cas[58] ^ 2);
            cas[79] = (char) (cas[5] ^ 0x1f);
            cas[21] = (char) (cas[64] ^ 0x1c);
            cas[75] = (char) (cas[71] ^ 8);
            cas[7] = (char) (cas[55] ^ 0x14);
            cas[45] = (char) (cas[82] ^ 0);
            cas[14] = (char) (cas[67] ^ 0x36);
            cas[13] = (char) (cas[78] ^ 5);
            cas[63] = (char) (cas[5] ^ 0x1f);
            cas[40] = (char) (cas[13] ^ 0xa);
            cas[36] = (char) (cas[58] ^ 0x1e);
            cas[4] = (char) (cas[38] ^ 5);
            cas[41] = (char) (cas[28] ^ 8);
            cas[69] = (char) (cas[75] ^ 0xb);
            cas[18] = (char) (cas[38] ^ 0x4a);
            cas[50] = (char) (cas[88] ^ 0x1c);
            cas[20] = (char) (cas[37] ^ 0x46);
            cas[86] = (char) (cas[70] ^ 0x12);
            cas[0] = (char) (cas[63] ^ 0x10);
            cas[23] = (char) (cas[82] ^ 0x17);
            cas[10] = (char) (cas[86] ^ 0x5d);
            cas[54] = (char) (cas[2] ^ 4);
            cas[33] = (char) (cas[39] ^ 0x14);
            cas[85] = (char) (cas[13] ^ 1);
            cas[30] = (char) (cas[82] ^ 0x17);
            cas[1] = (char) (cas[20] ^ 7);
            cas[8] = (char) (cas[20] ^ 9);
            cas[31] = (char) (cas[10] ^ 0x4d);
            cas[3] = (char) (cas[2] ^ 0x43);
            cas[65] = (char) (cas[75] ^ 0x4b);
            cas[59] = (char) (cas[75] ^ 0x17);
            cas[11] = (char) (cas[82] ^ 0x13);
            cas[87] = (char) (cas[82] ^ 1);
            cas[72] = (char) (cas[5] ^ 5);
            cas[42] = (char) (cas[75] ^ 8);
            cas[53] = (char) (cas[21] ^ 0xe);
            cas[77] = (char) (cas[32] ^ 0xa);
            cas[62] = (char) (cas[30] ^ 0);
            cas[49] = (char) (cas[45] ^ 0x13);
            cas[29] = (char) (cas[51] ^ 9);
            cas[43] = (char) (cas[29] ^ 5);
            cas[16] = (char) (cas[8] ^ 8);
            cas[19] = (char) (cas[74] ^ 0x22);
            cas[48] = (char) (cas[49] ^ 4);
            cas[89] = (char) (cas[36] ^ 0x1c);
            cas[56] = (char) (cas[74] ^ 0x3e);
            cas[73] = (char) (cas[43] ^ 0xa);
            cas[80] = (char) (cas[68] ^ 0x1c);
            cas[27] = (char) (cas[65] ^ 0x4c);
            cas[57] = (char) (cas[75] ^ 0x4b);
            cas[83] = (char) (cas[71] ^ 2);
            cas[24] = (char) (cas[83] ^ 0x41);
            cas[22] = (char) (cas[3] ^ 0x40);
            cas[15] = (char) (cas[14] ^ 0x1d);
            cas[61] = (char) (cas[14] ^ 0x11);
            cas[12] = (char) (cas[71] ^ 3);
            cas[81] = (char) (cas[37] ^ 0x7e);
            cas[25] = (char) (cas[0] ^ 0xe);
            cas[35] = (char) (cas[30] ^ 0xa);
            cas[66] = (char) (cas[23] ^ 0x2c);
            cas[44] = (char) (cas[79] ^ 0x10);
            cas[60] = (char) (cas[42] ^ 2);
            // The array built here becomes the descriptor that each operation case enforces, so it
            // must match the tokens the Proxy builders produce.
            return cas;
        }

        /**
         * Static because asInterface is static; seeded at cas[76] with a plain 16-bit mask, which
         * after the (char) cast has the same effect as the longer masks used by the other
         * builders.
         */
        private static char[] decodeQueryDescriptor(int var) {
            char[] cas = new char[90];
            // The seed slot; all other slots in this method descend from it through XOR chains.
            cas[76] = (char) (0x3560 ^ var);
            cas[54] = (char) (cas[76] ^ 5);
            cas[75] = (char) (cas[54] ^ 0xc);
            cas[40] = (char) (cas[75] ^ 0xb);
            cas[24] = (char) (cas[40] ^ 0x40);
            cas[48] = (char) (cas[54] ^ 0xc);
            cas[67] = (char) (cas[40] ^ 0x2a);
            cas[33] = (char) (cas[75] ^ 8);
            cas[29] = (char) (cas[40] ^ 2);
            cas[81] = (char) (cas[40] ^ 0x3e);
            cas[84] = (char) (cas[67] ^ 0x27);
            cas[10] = (char) (cas[75] ^ 0x4b);
            cas[15] = (char) (cas[29] ^ 3);
            cas[56] = (char) (cas[54] ^ 5);
            cas[73] = (char) (cas[56] ^ 0xf);
            cas[74] = (char) (cas[75] ^ 0x37);
            cas[57] = (char) (cas[10] ^ 0);
            cas[68] = (char) (cas[81] ^ 0x29);
            cas[37] = (char) (cas[76] ^ 0x42);
            cas[82] = (char) (cas[74] ^ 0x20);
            cas[34] = (char) (cas[68] ^ 0x14);
            cas[39] = (char) (cas[29] ^ 0x15);
            cas[64] = (char) (cas[24] ^ 0x5d);
            cas[8] = (char) (cas[54] ^ 8);
            cas[5] = (char) (cas[56] ^ 0);
            cas[2] = (char) (cas[10] ^ 0x43);
            cas[60] = (char) (cas[5] ^ 3);
            cas[4] = (char) (cas[64] ^ 0x12);
            cas[53] = (char) (cas[2] ^ 0xc);
            cas[77] = (char) (cas[48] ^ 0);
            cas[78] = (char) (cas[39] ^ 0x18);
            cas[22] = (char) (cas[82] ^ 0x1c);
            cas[86] = (char) (cas[37] ^ 0x5d);
            cas[51] = (char) (cas[60] ^ 0xa);
            cas[6] = (char) (cas[68] ^ 0x10);
            cas[18] = (char) (cas[73] ^ 0x4d);
            cas[31] = (char) (cas[82] ^ 0x11);
            cas[21] = (char) (cas[8] ^ 0xe);
            cas[87] = (char) (cas[48] ^ 0x16);
            cas[30] = (char) (cas[56] ^ 9);
            cas[36] = (char) (cas[73] ^ 0xd);
            cas[9] = (char) (cas[64] ^ 0xa);
            cas[23] = (char) (cas[34] ^ 8);
            cas[70] = (char) (cas[9] ^ 0x18);
            cas[63] = (char) (cas[18] ^ 0x5d);
            cas[3] = (char) (cas[75] ^ 0x4b);
            cas[32] = (char) (cas[39] ^ 0x16);
            cas[58] = (char) (cas[32] ^ 0x1f);
            cas[50] = (char) (cas[56] ^ 0x1f);
            cas[0] = (char) (cas[39] ^ 0x1a);
            cas[62] = (char) (cas[73] ^ 6);
            cas[13] = (char) (cas[81] ^ 0x34);
            cas[12] = (char) (cas[63] ^ 0x1d);
            cas[26] = (char) (cas[74] ^ 0x3d);
            cas[35] = (char) (cas[78] ^ 0xe);
            cas[52] = (char) (cas[4] ^ 0x4f);
            cas[65] = (char) (cas[57] ^ 0);
            cas[44] = (char) (cas[82] ^ 0x11);
            cas[28] = (char) (cas[24] ^ 0x47);
            cas[89] = (char) (cas[78] ^ 0x13);
            cas[19] = (char) (cas[77] ^ 0x15);
            cas[1] = (char) (cas[51] ^ 0xa);
            cas[45] = (char) (cas[3] ^ 0x5c);
            cas[43] = (char) (cas[82] ^ 0x1b);
            cas[85] = (char) (cas[86] ^ 0x16);
            cas[27] = (char) (cas[8] ^ 3);
            cas[79] = (char) (cas[51] ^ 0x16);
            cas[20] = (char) (cas[27] ^ 0xa);
            cas[7] = (char) (cas[87] ^ 3);
            cas[66] = (char) (cas[50] ^ 0x3a);
            cas[46] = (char) (cas[85] ^ 0);
            cas[69] = (char) (cas[6] ^ 7);
            cas[59] = (char) (cas[57] ^ 0x5c);
            cas[49] = (char) (cas[75] ^ 4);
            cas[61] = (char) (cas[89] ^ 0x11);
            cas[16] = (char) (cas[85] ^ 0xc);
            cas[17] = (char) (cas[0] ^ 7);
            cas[88] = (char) (cas[21] ^ 0);
            cas[38] = (char) (cas[6] ^ 0xd);
            cas[72] = (char) (cas[51] ^ 0xc);
            cas[41] = (char) (cas[70] ^ 0);
            cas[80] = (char) (cas[46] ^ 0);
            cas[11] = (char) (cas[43] ^ 8);
            cas[83] = (char) (cas[32] ^ 0);
            cas[14] = (char) (cas[68] ^ 0xb);
            cas[71] = (char) (cas[41] ^ 0xc);
            cas[55] = (char) (cas[64] ^ 0x17);
            cas[42] = (char) (cas[52] ^ 0x43);
            cas[47] = (char) (cas[4] ^ 0xd);
            cas[25] = (char) (cas[4] ^ 0xc);
            // Returned to asInterface, which wraps it in an interned String for
            // queryLocalInterface.
            return cas;
        }

        /**
         * Client-side implementation: each method obtains request and reply parcels, writes a
         * token built by its own builder, writes its arguments, transacts synchronously with flags
         * 0, reads the exception header, reads any result and recycles both parcels in a finally
         * block.
         */
        private static class Proxy implements com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.process.IDynamicReleaseProcessor {
            /**
             * The binder passed to asInterface; it is set once in the constructor and only read
             * afterwards.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the wrapped remote binder, not this Proxy, so the binder can be passed
                // on or compared with others.
                return mRemote;
            }

            @Override
            public DynamicReleaseProcessResult processDynamicRelease(java.lang.String source, int type, java.util.List<DynamicReleaseEntity> entities, java.util.List<DynamicReleaseEntity> otherEntities, String extra)
                    throws android.os.RemoteException {
                // Stays null when the remote sends a 0 presence flag.
                DynamicReleaseProcessResult Result = null;
                // Parcel.obtain takes instances from a shared pool; each must be recycled exactly
                // once, which the finally block guarantees even when transact or readException
                // throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // The token comes from this Proxy's own builder; the Stub's enforceInterface
                    // rejects the call when it differs from the descriptor the Stub built.
                    data.writeInterfaceToken(new String(decodeProcessReleaseToken(1775832571 - 1548172409 - 13)).intern());
                    data.writeString(source);
                    data.writeInt(type);
                    // writeTypedList writes the size and then each element, or a null marker for a
                    // null list, which the Stub reads back as null.
                    data.writeTypedList(entities);
                    data.writeTypedList(otherEntities);
                    data.writeString(extra);
                    // Flags 0 make this a blocking two-way call that returns only after the remote
                    // onTransact has filled the reply.
                    mRemote.transact(Stub.TRANSACTION_processDynamicRelease, data, reply, 0);
                    // readException consumes the header and rethrows an exception the remote side
                    // wrote in its place; it must come before readInt because the header precedes
                    // the result.
                    reply.readException();
                    // Flag 0 means the remote implementation returned null; any nonzero value
                    // means a parcel body follows for CREATOR to read.
                    if ((0 != reply.readInt())) {
                        Result = DynamicReleaseProcessResult.CREATOR.createFromParcel(reply);
                    } else {
                        Result = null;
                    }
                } finally {
                    // Recycled only after the result has been fully read, since a recycled parcel
                    // must not be read again.
                    reply.recycle();
                    data.recycle();
                }
                return Result;
            }

            @Override
            public void processRpcLimit(long limit) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // Token from decodeRpcLimitToken, checked by enforceInterface in the Stub's
                    // processRpcLimit case.
                    data.writeInterfaceToken(new String(decodeRpcLimitToken(888526751 - 246968552 - 4)).intern());
                    data.writeLong(limit);
                    mRemote.transact(Stub.TRANSACTION_processRpcLimit, data, reply, 0);
                    // There is no result to read, but readException is still needed to rethrow a
                    // remote exception instead of silently ignoring it.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean unzip(java.lang.String zip, java.lang.String path) throws android.os.RemoteException {

                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                // Left uninitialized: the return statement is reached only when the try block
                // finishes normally, and that path has already assigned it.
                boolean result;

                try {

                    data.writeInterfaceToken(new String(decodeUnzipToken(215300723 + 758279749 + 84)).intern());
                    data.writeString(zip);
                    data.writeString(path);
                    mRemote.transact(Stub.TRANSACTION_unzip, data, reply, 0);
                    reply.readException();
                    // Any nonzero int is taken as true, matching the 1 or 0 the Stub writes.
                    result = (0 != reply.readInt());

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
            /**
             * Same 90-slot XOR chain scheme, seeded at cas[27]; it builds the token written before
             * the unzip arguments.
             */
            private char[] decodeUnzipToken(int var){
        		char[] cas = new char[90];
        		// The only slot that depends on var; the (char) cast drops the high 16 bits of the
        		// XOR.
        		cas[27]=(char)(0xffffa96e^var);
        		cas[28]=(char)(cas[27]^0xb);
        		cas[37]=(char)(cas[28]^0x47);
        		cas[70]=(char)(cas[37]^0x4f);
        		cas[7]=(char)(cas[28]^0x19);
        		cas[83]=(char)(cas[7]^0x1f);
        		cas[54]=(char)(cas[70]^8);
        		cas[50]=(char)(cas[37]^0x5d);
        		cas[61]=(char)(cas[7]^0x13);
        		cas[62]=(char)(cas[83]^0xa);
        		cas[22]=(char)(cas[62]^0xb);
        		cas[76]=(char)(cas[83]^3);
        		cas[6]=(char)(cas[27]^0xb);
        		cas[45]=(char)(cas[22]^0x1c);
        		cas[79]=(char)(cas[54]^0x1a);
        		cas[80]=(char)(cas[6]^0xc);
        		cas[56]=(char)(cas[76]^0);
        		cas[46]=(char)(cas[83]^0xa);
        		cas[20]=(char)(cas[76]^4);
        		cas[16]=(char)(cas[76]^5);
        		cas[65]=(char)(cas[37]^0);
        		cas[69]=(char)(cas[79]^0x1d);
        		cas[64]=(char)(cas[27]^0x11);
        		cas[82]=(char)(cas[28]^0x1b);
        		cas[57]=(char)(cas[20]^0x46);
        		cas[30]=(char)(cas[6]^0xc);
        		cas[8]=(char)(cas[46]^4);
        		cas[47]=(char)(cas[65]^0x42);
        		cas[42]=(char)(cas[30]^8);
        		cas[48]=(char)(cas[45]^0x17);
        		cas[81]=(char)(cas[80]^0x35);
        		cas[75]=(char)(cas[46]^0);
        		cas[24]=(char)(cas[76]^0x42);
        		cas[1]=(char)(cas[42]^2);
        		cas[72]=(char)(cas[64]^0x1a);
        		cas[12]=(char)(cas[54]^7);
        		cas[38]=(char)(cas[75]^1);
        		cas[59]=(char)(cas[56]^0x1e);
        		cas[18]=(char)(cas[22]^0x40);
        		cas[3]=(char)(cas[48]^0x4b);
        		cas[34]=(char)(cas[46]^8);
        		cas[85]=(char)(cas[65]^0x4b);
        		cas[10]=(char)(cas[79]^0x5d);
        		cas[77]=(char)(cas[76]^9);
        		cas[2]=(char)(cas[82]^0x1f);
        		cas[74]=(char)(cas[81]^2);
        		cas[52]=(char)(cas[59]^0x5c);
        		cas[73]=(char)(cas[76]^0xf);
        		cas[26]=(char)(cas[74]^0x3d);
        		cas[51]=(char)(cas[85]^0);
        		cas[29]=(char)(cas[48]^9);
        		cas[25]=(char)(cas[26]^2);
        		cas[35]=(char)(cas[7]^0x1f);
        		cas[89]=(char)(cas[3]^0x5c);
        		cas[68]=(char)(cas[69]^0x17);
        		cas[84]=(char)(cas[89]^0x11);
        		cas[55]=(char)(cas[54]^0xd);
        		cas[33]=(char)(cas[75]^8);
        		cas[86]=(char)(cas[7]^3);
        		cas[0]=(char)(cas[2]^0xe);
        		cas[66]=(char)(cas[68]^0x30);
        		cas[44]=(char)(cas[52]^0x4d);
        		cas[39]=(char)(cas[45]^0xb);
        		cas[5]=(char)(cas[79]^0x1f);
        		cas[21]=(char)(cas[37]^0x41);
        		cas[88]=(char)(cas[48]^0xa);
        		cas[36]=(char)(cas[35]^1);
        		cas[11]=(char)(cas[84]^2);
        		cas[63]=(char)(cas[38]^0x17);
        		cas[67]=(char)(cas[2]^0x29);
        		cas[32]=(char)(cas[88]^0);
        		cas[23]=(char)(cas[6]^0xc);
        		cas[41]=(char)(cas[18]^0x4f);
        		cas[40]=(char)(cas[21]^1);
        		cas[15]=(char)(cas[42]^2);
        		cas[17]=(char)(cas[64]^0x17);
        		cas[49]=(char)(cas[38]^5);
        		cas[31]=(char)(cas[69]^0xd);
        		cas[60]=(char)(cas[62]^0xa);
        		cas[43]=(char)(cas[81]^0x39);
        		cas[71]=(char)(cas[42]^0);
        		cas[14]=(char)(cas[1]^0x1d);
        		cas[19]=(char)(cas[24]^0x5e);
        		cas[4]=(char)(cas[65]^0x4f);
        		cas[87]=(char)(cas[21]^0x1c);
        		cas[78]=(char)(cas[72]^8);
        		cas[13]=(char)(cas[29]^8);
        		cas[58]=(char)(cas[4]^0x11);
        		cas[53]=(char)(cas[80]^4);
        		cas[9]=(char)(cas[82]^0xb);
        		// Returned to unzip, which wraps it in an interned String for writeInterfaceToken.
        		return cas;
        	}
            /**
             * Same scheme seeded at cas[75]; the string it yields is the token for
             * processDynamicRelease.
             */
            private char[] decodeProcessReleaseToken(int var){
        		char[] cas = new char[90];
        		// Seed slot; the statements below must keep their order because each one reads a
        		// slot set earlier.
        		cas[75]=(char)(0xffffd110^var);

        		cas[43]=(char)(cas[75]^0xc);
        		cas[62]=(char)(cas[43]^0xc);
        		cas[65]=(char)(cas[62]^0x4b);
        		cas[9]=(char)(cas[65]^0x57);
        		cas[59]=(char)(cas[43]^0x1b);
        		cas[33]=(char)(cas[75]^8);
        		cas[35]=(char)(cas[59]^0x1d);
        		cas[89]=(char)(cas[65]^0x5c);
        		cas[68]=(char)(cas[33]^0x14);
        		cas[55]=(char)(cas[35]^0xb);
        		cas[21]=(char)(cas[75]^0xa);
        		cas[60]=(char)(cas[35]^0);
        		cas[22]=(char)(cas[89]^0x1c);
        		cas[38]=(char)(cas[43]^0xd);
        		cas[81]=(char)(cas[60]^0x3f);
       		    cas[56]=(char)(cas[38]^8);
       		    cas[44]=(char)(cas[68]^0x1a);
       		    cas[0]=(char)(cas[38]^7);
       		    cas[47]=(char)(cas[21]^3);
       		    cas[15]=(char)(cas[38]^0xb);
       		    cas[40]=(char)(cas[56]^2);
       		    cas[58]=(char)(cas[0]^0x13);
       		    cas[51]=(char)(cas[60]^0xa);
       		    cas[10]=(char)(cas[0]^0x4d);
       		    cas[29]=(char)(cas[58]^0x1c);
       		    cas[76]=(char)(cas[10]^0x42);
       		    cas[50]=(char)(cas[76]^0x1f);
       		    cas[24]=(char)(cas[75]^0x4b);
       		    cas[8]=(char)(cas[22]^0xf);
       		    cas[61]=(char)(cas[65]^0x4d);
       		    cas[48]=(char)(cas[68]^0x1c);
       		    cas[27]=(char)(cas[15]^0xd);
       		    cas[16]=(char)(cas[38]^0xd);
       		    cas[17]=(char)(cas[60]^0xb);
       		    cas[64]=(char)(cas[8]^0x12);
       		    cas[4]=(char)(cas[76]^0xd);
       		    cas[28]=(char)(cas[10]^0x47);
       		    cas[79]=(char)(cas[22]^0x1d);
       		    cas[37]=(char)(cas[27]^0x4c);
       		    cas[5]=(char)(cas[27]^0xe);
       		    cas[36]=(char)(cas[0]^0xd);
       		    cas[69]=(char)(cas[37]^0x40);
       		    cas[88]=(char)(cas[89]^0x1d);
       		    cas[67]=(char)(cas[50]^0x37);
       		    cas[45]=(char)(cas[64]^1);
       		    cas[2]=(char)(cas[8]^0xc);
       		    cas[54]=(char)(cas[60]^6);
       		    cas[72]=(char)(cas[40]^7);
       		    cas[31]=(char)(cas[76]^0xf);
       		    cas[87]=(char)(cas[29]^0x1f);
       		    cas[30]=(char)(cas[4]^4);
       		    cas[66]=(char)(cas[69]^0x27);
       		    cas[71]=(char)(cas[50]^0x1e);
       		    cas[83]=(char)(cas[8]^0xe);
       		    cas[73]=(char)(cas[55]^7);
       		    cas[34]=(char)(cas[22]^3);
       		    cas[13]=(char)(cas[16]^0xd);
       		    cas[12]=(char)(cas[29]^2);
       		    cas[32]=(char)(cas[12]^1);
       		    cas[19]=(char)(cas[69]^0x1e);
       		    cas[46]=(char)(cas[75]^0);
       		    cas[39]=(char)(cas[45]^0xb);
       		    cas[85]=(char)(cas[27]^7);
       		    cas[41]=(char)(cas[51]^4);
       		    cas[77]=(char)(cas[2]^8);
       		    cas[53]=(char)(cas[55]^5);
       		    cas[3]=(char)(cas[51]^0x4b);
       		    cas[1]=(char)(cas[62]^0xa);
       		    cas[6]=(char)(cas[47]^5);
       		    cas[25]=(char)(cas[36]^3);
       		    cas[14]=(char)(cas[46]^0x17);
       		    cas[78]=(char)(cas[4]^0);
       		    cas[86]=(char)(cas[65]^0x5d);
       		    cas[26]=(char)(cas[37]^0x41);
       		    cas[49]=(char)(cas[51]^4);
       		    cas[84]=(char)(cas[46]^6);
       		    cas[20]=(char)(cas[8]^9);
       		    cas[70]=(char)(cas[24]^0x4f);
       		    cas[82]=(char)(cas[73]^0x11);
       		    cas[52]=(char)(cas[61]^0x4d);
       		    cas[63]=(char)(cas[52]^0x5d);
       		    cas[23]=(char)(cas[75]^0);
       		    cas[42]=(char)(cas[47]^1);
       		    cas[18]=(char)(cas[78]^0x4f);
       		    cas[74]=(char)(cas[2]^0x3f);
       		    cas[57]=(char)(cas[20]^0x46);
       		    cas[11]=(char)(cas[16]^8);
       		    cas[7]=(char)(cas[85]^0x15);
       		    cas[80]=(char)(cas[29]^9);
       		    // Returned to processDynamicRelease, which turns it into the interface token
       		    // string.
       		    return cas;
        	}

            /**
             * Same scheme seeded at cas[38] with a 16-bit mask; the string it yields is the token
             * for processRpcLimit.
             */
            private char[] decodeRpcLimitToken(int var){
            	char[] cas = new char[90];
            	// Only this slot uses var; every later slot is an XOR of an earlier one with a
            	// fixed constant.
            	cas[38]=(char)(0x66d7^var);
            	cas[75]=(char)(cas[38]^1);
            	cas[58]=(char)(cas[38]^0x14);
            	cas[36]=(char)(cas[75]^0xb);
            	cas[8]=(char)(cas[75]^4);
            	cas[52]=(char)(cas[38]^0x4a);
            	cas[51]=(char)(cas[36]^0xb);
            	cas[39]=(char)(cas[8]^0x18);
            	cas[28]=(char)(cas[36]^7);
            	cas[55]=(char)(cas[36]^0xa);
            	cas[46]=(char)(cas[52]^0x4b);
            	cas[7]=(char)(cas[8]^0x11);
            	cas[87]=(char)(cas[8]^0x12);
            	cas[31]=(char)(cas[52]^0x4d);
            	cas[29]=(char)(cas[55]^8);
            	cas[67]=(char)(cas[7]^0x34);
            	cas[21]=(char)(cas[75]^0xa);
            	cas[41]=(char)(cas[36]^0xf);
            	cas[54]=(char)(cas[7]^0x19);
            	cas[18]=(char)(cas[41]^0x4f);
            	cas[23]=(char)(cas[39]^0x1c);
            	cas[84]=(char)(cas[29]^0xf);
            	cas[13]=(char)(cas[31]^7);
            	cas[4]=(char)(cas[7]^0x11);
            	cas[1]=(char)(cas[54]^6);
            	cas[83]=(char)(cas[1]^0);
            	cas[63]=(char)(cas[55]^0x17);
            	cas[11]=(char)(cas[1]^0xe);
            	cas[60]=(char)(cas[63]^0x1c);
            	cas[42]=(char)(cas[75]^8);
            	cas[72]=(char)(cas[4]^8);
            	cas[68]=(char)(cas[1]^0x16);
            	cas[2]=(char)(cas[87]^0x1e);
            	cas[40]=(char)(cas[2]^3);
            	cas[82]=(char)(cas[36]^0x1c);
            	cas[44]=(char)(cas[41]^2);
            	cas[57]=(char)(cas[31]^0x4d);
            	cas[12]=(char)(cas[29]^2);
            	cas[20]=(char)(cas[39]^0x11);
            	cas[0]=(char)(cas[60]^0xc);
            	cas[71]=(char)(cas[7]^0x1d);
            	cas[78]=(char)(cas[84]^2);
            	cas[89]=(char)(cas[55]^0x16);
            	cas[19]=(char)(cas[82]^2);
            	cas[17]=(char)(cas[19]^0x14);
            	cas[15]=(char)(cas[72]^6);
            	cas[73]=(char)(cas[89]^0x11);
            	cas[45]=(char)(cas[67]^0x36);
            	cas[37]=(char)(cas[89]^0x5c);
            	cas[48]=(char)(cas[1]^0xa);
            	cas[70]=(char)(cas[54]^8);
            	cas[26]=(char)(cas[17]^0xb);
            	cas[47]=(char)(cas[28]^5);
            	cas[5]=(char)(cas[71]^1);
            	cas[25]=(char)(cas[17]^9);
            	cas[34]=(char)(cas[7]^0x1d);
            	cas[79]=(char)(cas[52]^0x5d);
            	cas[76]=(char)(cas[5]^0);
            	cas[77]=(char)(cas[12]^0xb);
            	cas[56]=(char)(cas[67]^0x28);
            	cas[59]=(char)(cas[23]^0x17);
            	cas[14]=(char)(cas[38]^0x16);
            	cas[53]=(char)(cas[25]^0xc);
            	cas[35]=(char)(cas[4]^0xe);
            	cas[24]=(char)(cas[1]^0x41);
            	cas[86]=(char)(cas[53]^0x12);
            	cas[85]=(char)(cas[42]^8);
            	cas[69]=(char)(cas[87]^0x1d);
            	cas[6]=(char)(cas[58]^0x19);
            	cas[43]=(char)(cas[58]^0x19);
            	cas[27]=(char)(cas[79]^0x11);
            	cas[33]=(char)(cas[18]^0x43);
            	cas[10]=(char)(cas[48]^0x4b);
            	cas[49]=(char)(cas[4]^0);
            	cas[88]=(char)(cas[21]^0);
            	cas[16]=(char)(cas[40]^7);
            	cas[80]=(char)(cas[68]^0x1c);
            	cas[81]=(char)(cas[17]^0x34);
            	cas[74]=(char)(cas[70]^0x33);
            	cas[32]=(char)(cas[77]^0xa);
            	cas[9]=(char)(cas[23]^0x1c);
            	cas[65]=(char)(cas[87]^0x5d);
            	cas[64]=(char)(cas[37]^0x5d);
            	cas[61]=(char)(cas[73]^0);
            	cas[22]=(char)(cas[54]^7);
            	cas[3]=(char)(cas[25]^0x43);
            	cas[62]=(char)(cas[58]^0x15);
            	cas[50]=(char)(cas[82]^1);
            	cas[66]=(char)(cas[49]^0x28);
            	cas[30]=(char)(cas[65]^0x4b);
       		    // Returned to processRpcLimit for writeInterfaceToken.
       		    return cas;
        	}
            /**
             * Same scheme seeded at cas[69]; it is called only from getInterfaceDescriptor.
             */
            private char[] decodeInterfaceDescriptor(int var){
            	char[] cas = new char[90];
            	// Seed slot for this builder; the remaining slots chain from it in statement
            	// order.
            	cas[69]=(char)(0xffffdcf5^var);
            	cas[8]=(char)(cas[69]^0xf);
            	cas[80]=(char)(cas[8]^4);
            	cas[77]=(char)(cas[8]^4);
            	cas[60]=(char)(cas[77]^0xa);
            	cas[79]=(char)(cas[77]^0x16);
            	cas[76]=(char)(cas[60]^3);
            	cas[4]=(char)(cas[76]^0xd);
            	cas[73]=(char)(cas[60]^0xc);
            	cas[18]=(char)(cas[80]^0x4b);
            	cas[61]=(char)(cas[79]^0x10);
            	cas[39]=(char)(cas[73]^0x1a);
            	cas[87]=(char)(cas[4]^0x12);
            	cas[23]=(char)(cas[77]^0);
            	cas[74]=(char)(cas[87]^0x21);
            	cas[12]=(char)(cas[80]^0xb);
            	cas[2]=(char)(cas[76]^1);
            	cas[6]=(char)(cas[2]^4);
            	cas[86]=(char)(cas[79]^0);
            	cas[7]=(char)(cas[73]^0x13);
            	cas[46]=(char)(cas[2]^8);
            	cas[10]=(char)(cas[87]^0x5d);
            	cas[85]=(char)(cas[23]^0);
            	cas[63]=(char)(cas[18]^0x5d);
            	cas[15]=(char)(cas[4]^0xe);
            	cas[28]=(char)(cas[85]^0xc);
            	cas[49]=(char)(cas[8]^0);
            	cas[55]=(char)(cas[49]^5);
            	cas[31]=(char)(cas[76]^0xf);
            	cas[62]=(char)(cas[63]^0x16);
            	cas[33]=(char)(cas[18]^0x43);
            	cas[29]=(char)(cas[12]^2);
            	cas[34]=(char)(cas[61]^0xe);
            	cas[20]=(char)(cas[79]^0x1b);
            	cas[24]=(char)(cas[74]^0x7c);
            	cas[17]=(char)(cas[80]^1);
            	cas[52]=(char)(cas[31]^0x4d);
            	cas[83]=(char)(cas[33]^2);
            	cas[32]=(char)(cas[6]^6);
            	cas[25]=(char)(cas[24]^0x43);
            	cas[1]=(char)(cas[17]^0xb);
            	cas[43]=(char)(cas[2]^4);
            	cas[82]=(char)(cas[60]^0x1d);
            	cas[26]=(char)(cas[4]^0xe);
            	cas[14]=(char)(cas[8]^0x13);
            	cas[88]=(char)(cas[79]^0x1c);
            	cas[13]=(char)(cas[82]^0x16);
            	cas[35]=(char)(cas[46]^0xa);
            	cas[38]=(char)(cas[32]^0xb);
            	cas[75]=(char)(cas[87]^0x16);
            	cas[3]=(char)(cas[76]^0x42);
            	cas[22]=(char)(cas[8]^0xf);
            	cas[64]=(char)(cas[1]^0x1c);
            	cas[89]=(char)(cas[62]^0x17);
            	cas[30]=(char)(cas[22]^0xb);
            	cas[65]=(char)(cas[31]^0x4d);
            	cas[66]=(char)(cas[15]^0x26);
            	cas[48]=(char)(cas[33]^8);
            	cas[59]=(char)(cas[39]^0xb);
            	cas[53]=(char)(cas[20]^9);
            	cas[5]=(char)(cas[34]^1);
            	cas[19]=(char)(cas[29]^0x1c);
            	cas[42]=(char)(cas[48]^8);
            	cas[47]=(char)(cas[22]^2);
            	cas[78]=(char)(cas[88]^0xe);
            	cas[51]=(char)(cas[49]^4);
            	cas[16]=(char)(cas[47]^5);
            	cas[57]=(char)(cas[5]^0x42);
            	cas[40]=(char)(cas[26]^1);
            	cas[0]=(char)(cas[23]^6);
            	cas[68]=(char)(cas[83]^0x16);
            	cas[56]=(char)(cas[0]^0xf);
            	cas[50]=(char)(cas[51]^0x16);
            	cas[11]=(char)(cas[43]^8);
            	cas[72]=(char)(cas[30]^0xc);
            	cas[27]=(char)(cas[14]^0x10);
            	cas[9]=(char)(cas[23]^0x1c);
            	cas[71]=(char)(cas[9]^0x14);
            	cas[84]=(char)(cas[38]^7);
            	cas[67]=(char)(cas[12]^0x2a);
            	cas[45]=(char)(cas[10]^0x5c);
            	cas[58]=(char)(cas[59]^2);
            	cas[81]=(char)(cas[59]^0x22);
            	cas[54]=(char)(cas[4]^8);
            	cas[44]=(char)(cas[33]^0xe);
            	cas[70]=(char)(cas[84]^2);
            	cas[21]=(char)(cas[7]^0x1f);
            	cas[41]=(char)(cas[44]^2);
            	cas[36]=(char)(cas[74]^0x3c);
            	cas[37]=(char)(cas[26]^0x41);
                // The whole 90-slot array is returned and becomes the full string.
                return cas;
            }
            /**
             * Builds its answer locally from decodeInterfaceDescriptor without any transaction, so
             * it reports this Proxy's own string rather than querying the remote binder.
             */
            public java.lang.String getInterfaceDescriptor() {
            	// The constant sum is evaluated at compile time and serves only as the builder's
            	// seed.
            	char[] cas = decodeInterfaceDescriptor(1051223846 + 502560103 + 14);
                return new String(cas).intern();
            }
        }
    }
}

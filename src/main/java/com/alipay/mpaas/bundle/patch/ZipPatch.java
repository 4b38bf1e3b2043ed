/*
 * Rebuilds a target file or directory from a base copy and a patch, driven by a ZipEntryRecord
 * that gives the entry kind, the operation and the expected MD5. A directory is simply created. A
 * plain file is removed, copied, diffed through IBSPatch or added. A ZIP or SEVEN_Z archive is
 * unpacked with its patch into sibling directories; the patch's protobuf entry list is read, patch
 * calls itself once per listed entry, and the result is repacked. Unmet preconditions for an
 * operation end in IllegalArgumentException, while a failed copy, diff or nested entry yields
 * false. resolveEntry keeps every archive entry path inside its unpack directory.
 */
package com.alipay.mpaas.bundle.patch;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mpaas.bundle.record.EntryType;
import com.alipay.mpaas.bundle.record.ZipEntryRecord;
import com.alipay.mpaas.bundle.record.ZipFileRecord;
import com.alipay.mpaas.bundle.zip.ISevenZHandler;
import com.alipay.mpaas.bundle.zip.IZipHandler;
import com.squareup.wire.Wire;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Holds three collaborators fixed at construction; patch keeps no other state between calls, so
 * one instance can be reused for nested entries and for separate patch runs.
 */
public class ZipPatch {
    public static final String TAG = "ZipPatch";

    public static final String ENTRY_RECORDS = "entry_records.pb";

    /**
     * Used in the archive branch to unpack and to repack entries; it receives the parsed entry
     * list when writing the rebuilt archive.
     */
    private final IZipHandler mZipHandler;

    /**
     * Used only to unpack the base archive when the record's entry type is SEVEN_Z.
     */
    private final ISevenZHandler mSevenZHandler;

    /**
     * Applies the binary diff for FILE entries whose op is CHANGE; its boolean result becomes the
     * return value of patch unchanged.
     */
    private final IBSPatch mBSPatch;

    /**
     * No null checks are made; a null collaborator only fails, with NullPointerException, when a
     * branch that calls it runs.
     */
    public ZipPatch(IZipHandler zipHandler, ISevenZHandler sevenZHandler, IBSPatch bsPatch) {
        this.mZipHandler = zipHandler;
        this.mSevenZHandler = sevenZHandler;
        this.mBSPatch = bsPatch;
    }

    /**
     * The three getters return the collaborators exactly as passed to the constructor.
     */
    public IBSPatch getBSPatch() {
        return mBSPatch;
    }

    public ISevenZHandler getSevenZHandler() {
        return mSevenZHandler;
    }

    public IZipHandler getZipHandler() {
        return mZipHandler;
    }

    /**
     * Returns true when the entry was produced at targetFile, false when a copy, diff or nested
     * entry failed or the entry type has no branch. It throws IllegalArgumentException when the
     * operation's inputs are not as the op requires. It throws IOException when a directory cannot
     * be created or an entry path escapes its unpack directory. For archives it recurses once per
     * listed entry, passing that entry's unpacked base, patch and target paths, so nested archives
     * and directories are handled the same way at any depth.
     */
    public boolean patch(ZipEntryRecord record, File baseFile, File targetFile, File patchFile, String patchMd5) throws Exception {
        // Expected MD5 of the rebuilt file; it is handed to IBSPatch only, and nested calls take
        // it from each entry record instead.
        String targetMd5 = record.md5;
        // Prefix for the IOException thrown when mkdirs fails, both here for DIRECTORY entries and
        // later for the archive's target unpack directory.
        String ioErrorPrefix = new String(ioErrorChars((0x199d6ab6 ^ 0x1d8580df) + 36)).intern();
        String tag = new String(tagChars(612847432 - 607117211 + 9)).intern();
        // Directories need neither base nor patch input; an already existing target counts as
        // success without a log line.
        if (record.entryType == EntryType.DIRECTORY) {//1.if dir,create directory
            if (!targetFile.exists()) {
                // mkdirs also creates missing parents; it returns false both on failure and when
                // nothing was created, which the exists check above rules out here.
                if (!targetFile.mkdirs()) {
                    throw new IOException(ioErrorPrefix + targetFile);
                }
                // Logged only when the directory was newly created.
                Log.d(tag, new String(mkdirsLogChars(608231579 - -230549781 + 74)).intern() + targetFile);
            }
            return true;
        }
        // Built once and appended after both the base path and the patch path in the entry log
        // below.
        String existsLabel = new String(existsLabelChars((0x41ae5b69 ^ 0x52d05601) + 75)).intern();
        // One debug line per non-directory entry records type, op and whether both inputs exist,
        // so a later exception can be matched to the input state.
        Log.d(tag, new String(entryLogPrefixChars(2098270519 - 1785113882 - 96)).intern() + record.entryType
                + new String(entryLogOpChars((0x2caa5e67 ^ 0x63b551f4) + 126)).intern() + record.opType
                + new String(entryLogBaseChars(743154670 - 17120529 - 26)).intern() + baseFile + existsLabel + baseFile.exists()
                + new String(entryLogPatchChars(2095429937 - 127107953 - 110)).intern() + patchFile + existsLabel + patchFile.exists());

        // These four texts are shared by the FILE and archive branches, so they are built before
        // the type checks.
        String removeLogPrefix = new String(removeLogChars(1387117428 - 562784876 - 111)).intern();
        String addLogPrefix = new String(addLogChars((0x12186bcf ^ 0x51d367ff) - 60)).intern();
        String opErrorSuffix = new String(opErrorChars(972614847 - -1126347739 + 73)).intern();
        // Placed between a source path and a destination path in the copy, add and diff logs.
        String separator = new String(separatorChars(1006465764 + 30217743 + 8)).intern();

        // Every case assigns ret before break, so it is definitely assigned when read after the
        // switch.
        boolean ret;
        // Set only when an operation's preconditions held and it ran; if it stays false after the
        // switch, the branch throws instead of returning ret.
        boolean indicator = false;

        /**
         * 2.branch file op
         */
        if (record.entryType == EntryType.FILE) {
            // Switching on an enum dereferences it, so a null opType throws NullPointerException
            // here rather than reaching default.
            switch (record.opType){
                // REMOVE succeeds only when the patch holds no file for this entry; nothing is
                // written at targetFile, so inside an archive the entry is absent from the
                // repacked output.
                case REMOVE:
                    if (!patchFile.exists()) {
                        ret = true;
                        indicator = true;
                        Log.i(tag, removeLogPrefix + baseFile);
                    } else {
                        // A patch file present for a REMOVE entry leaves indicator false, so the
                        // call ends in the exception below.
                        ret = false;
                    }
                    break;
                // NOCHANGE needs only the base; the patch file's existence is not checked.
                case NOCHANGE:
                    if (baseFile.exists()) {
                        // indicator is set whatever copyFile returns, so a failed copy returns
                        // false instead of throwing.
                        ret = FileUtil.copyFile(baseFile, targetFile);
                        indicator = true;
                        Log.i(tag, new String(copyLogChars(-90 - 416231311 ^ 0xcaf559e6)).intern() + baseFile + separator + targetFile);
                    } else {
                        ret = false;
                    }
                    break;
                // CHANGE rebuilds the target by applying the patch to the base, so both must
                // exist.
                case CHANGE:
                    // If either input is missing, indicator stays false and the call throws.
                    if (!patchFile.exists() || !baseFile.exists()) {
                        ret = false;
                    } else {
                        // Both MD5 values go to the diff implementation; for entries inside an
                        // archive, patchMd5 was computed by the caller from the unpacked patch
                        // file.
                        ret = mBSPatch.patch(baseFile, targetFile, patchFile, targetMd5, patchMd5);
                        indicator = true;
                        // Built once because it is inserted twice: before patchMd5 and before
                        // targetMd5.
                        String gap = new String(bsPatchGapChars(648354200 - 300841033 + 82)).intern();
                        Log.i(tag, new String(bsPatchLogChars(-89 - 981128684 ^ 0xa6baf099)).intern() + baseFile
                                + new String(bsPatchPatchChars(1668894454 - -352906174 + 108)).intern() + patchFile
                                + gap + patchMd5
                                + new String(bsPatchTargetChars(1038411542 - -336531077 - 34)).intern() + separator + targetFile
                                + gap + targetMd5
                                + new String(bsPatchResultChars(1545503294 + 505752762 - 43)).intern() + ret);
                    }
                    break;
                // ADD copies the patch file verbatim; the base is not consulted.
                case ADD:
                    if (patchFile.exists()) {
                        // As with NOCHANGE, a false copy result is returned rather than thrown.
                        ret = FileUtil.copyFile(patchFile, targetFile);
                        indicator = true;
                        Log.i(tag, addLogPrefix + patchFile + separator + targetFile
                                + new String(addLogSuffixChars((0x4fceb7aa ^ 0x2aaf21e0) + 12)).intern());
                    } else {
                        ret = false;
                    }
                    break;
                // Reached for any op constant without a case above; indicator stays false, so it
                // also ends in the exception.
                default: {
                    ret = false;
                }
                break;
            }

            // ret is returned only for ops that actually ran; every rejected case falls through to
            // logging and throwing.
            if (indicator) {
                return ret;
            } else {
                // The error log repeats op, both paths and their existence because the exception
                // message below carries only the op.
                Log.e(tag, new String(fileErrorPrefixChars(393352233 + 1162220858 + 89)).intern() + record.opType + opErrorSuffix
                        + new String(fileErrorPatchChars(-121 - 1563432784 ^ 0xe8e282ad)).intern() + patchFile
                        + new String(fileErrorPatchExistsChars(399759057 - -80528161 + 36)).intern() + patchFile.exists()
                        + new String(fileErrorBaseChars((0x19efd9ad ^ 0x5fb738e9) - 104)).intern() + baseFile
                        + new String(fileErrorBaseExistsChars(23 - 520087716 ^ 0xdb223237)).intern() + baseFile.exists());
                // IllegalArgumentException is unchecked, so it leaves the recursive archive loop
                // as well and skips that level's directory cleanup.
                throw new IllegalArgumentException(new String(fileExceptionChars(1469596266 - 895368523 - 122)).intern() + record.opType);
            }
        }

        // Both archive kinds share one branch; they differ only in which handler unpacks the base
        // and in the compression level set before repacking.
        if (record.entryType == EntryType.ZIP || record.entryType == EntryType.SEVEN_Z) { //3.branch zip op
            // Appended to the NOCHANGE and ADD logs of this branch only.
            String zipCopySuffix = new String(zipCopySuffixChars((0x1010c316 ^ 0x1d84b6e7) + 16)).intern();
            // Same op rules as the FILE branch except CHANGE, which rebuilds the archive entry by
            // entry.
            switch (record.opType){
                case CHANGE:
                    // Missing base or patch leaves indicator false and ends in the exception
                    // without any unpacking.
                    if (!patchFile.exists() || !baseFile.exists()) {
                        ret = false;
                    } else {
                        //unzip base
                        String baseZipName = baseFile.getName();
                        // A one-character marker; the unpack directory is named after the archive
                        // with everything from its last marker onward removed.
                        String suffixName = new String(nameSuffixChars((0x1cd17ed3 ^ 0x410edd61) - 120)).intern();
                        // The contains check keeps lastIndexOf from returning -1, which would make
                        // substring throw StringIndexOutOfBoundsException.
                        if (baseZipName.contains(suffixName)) {
                            // Only the last marker is cut: with marker m, the name amBmC becomes
                            // amB.
                            baseZipName = baseZipName.substring(0, baseZipName.lastIndexOf(suffixName));
                        }
                        // The directory sits beside the base archive; when the name has no marker,
                        // this path is the same as baseFile's own path.
                        File baseSubDir = new File(baseFile.getParent(), baseZipName);

                        // The entry type picks the base unpacker: the ZIP handler for ZIP, the
                        // SEVEN_Z handler otherwise.
                        if (EntryType.ZIP == record.entryType) {
                            mZipHandler.unzip(baseFile, baseSubDir);
                        } else {
                            // The target directory is created by the handler; this method does not
                            // create it first.
                            mSevenZHandler.unzip(baseFile, baseSubDir);
                        }

                        //unzip patch
                        String patchZipName = patchFile.getName();
                        // The patch archive's unpack directory is named with the same marker rule
                        // as the base.
                        if (patchZipName.contains(suffixName)) {
                            patchZipName = patchZipName.substring(0, patchZipName.lastIndexOf(suffixName));
                        }
                        // Placed beside the patch archive, so the base and patch unpack
                        // directories differ whenever their parents or stripped names differ.
                        File patchSubDir = new File(patchFile.getParent(), patchZipName);

                        if (EntryType.ZIP == record.entryType) {
                            mZipHandler.unzip(patchFile, patchSubDir);
                        } else {
                            mZipHandler.unzip(patchFile, patchSubDir);
                        }

                        //read entry records
                        File manifestFile = new File(patchSubDir, new String(manifestNameChars((0x6006a8de ^ 0x3a793971) + 27)).intern());
                        // Opened outside the try, so a missing entry list throws
                        // FileNotFoundException before the catch and leaves both unpack
                        // directories on disk.
                        FileInputStream manifestInput = new FileInputStream(manifestFile);
                        ZipFileRecord zipFileRecord;
                        try {
                            // Reads the whole entry list into memory before decoding it.
                            byte[] recordBuf = StreamUtil.streamToBytes(manifestInput);
                            // Decodes the bytes with Wire as a ZipFileRecord protobuf message; its
                            // records drive the per-entry loop and the record itself is passed to
                            // the zipper.
                            zipFileRecord = new Wire().parseFrom(recordBuf, ZipFileRecord.class);
                            Log.w(tag, patchFile + new String(manifestLogChars(647090623 - -1392462006 + 62)).intern() + zipFileRecord);
                        } catch (Exception e) {
                            // On a read or parse failure both unpack directories are removed
                            // before the same exception is rethrown.
                            FileUtil.deleteFile(baseSubDir);
                            FileUtil.deleteFile(patchSubDir);
                            // Rethrowing the caught Exception compiles because the method declares
                            // throws Exception.
                            throw e;
                        } finally {
                            // The stream is closed once parsing and logging end, whether or not
                            // they succeed.
                            StreamUtil.closeSafely(manifestInput);
                        }

                        // The target unpack directory uses the same marker rule, placed beside
                        // targetFile.
                        String targetZipName = targetFile.getName();
                        if (targetZipName.contains(suffixName)) {
                            targetZipName = targetZipName.substring(0, targetZipName.lastIndexOf(suffixName));
                        }
                        // getParentFile gives the same parent as the getParent calls used above.
                        File targetSubDir = new File(targetFile.getParentFile(), targetZipName);
                        // A leftover directory from an earlier run is removed so the repacked
                        // archive holds only entries written in this call.
                        if (targetSubDir.exists()) {
                            FileUtil.deleteFile(targetSubDir);
                        }
                        // Because the directory was just deleted, a false mkdirs means a real
                        // failure; throwing here leaves the base and patch unpack directories
                        // behind.
                        if (!targetSubDir.mkdirs()) {
                            throw new IOException(ioErrorPrefix + targetSubDir);
                        }
                        // Tracks whether every entry so far succeeded; it starts true so an empty
                        // record list still repacks an empty directory.
                        boolean patched = true;
                        // Entries are processed in stored order, and directory entries must
                        // precede their contents only if the zipper or copy needs existing
                        // parents.
                        for (ZipEntryRecord item : zipFileRecord.records) {
                            // Each of the three paths goes through resolveEntry, which throws
                            // IOException for names resolving outside their directory and skips
                            // the cleanup below.
                            File subTargetFile = resolveEntry(targetSubDir, item.name);
                            File subPatchFile = resolveEntry(patchSubDir, item.name);
                            File subBaseFile = resolveEntry(baseSubDir, item.name);
                            // Only FILE entries get an MD5 of their unpacked patch file; nested
                            // directories and archives receive null, which only the CHANGE diff
                            // path reads.
                            String subPatchMd5 = null;
                            if (item.entryType == EntryType.FILE) {
                                subPatchMd5 = Md5Verifier.genFileMd5sum(subPatchFile);
                            }
                            // The && short-circuits, so after the first failing entry no later
                            // entry is patched or recursed into; patched then stays false.
                            if (patched && patch(item, subBaseFile, subTargetFile, subPatchFile, subPatchMd5)) {
                                patched = true;
                            } else {
                                patched = false;
                            }
                        }
                        // The old target is replaced only when every entry succeeded; otherwise
                        // targetFile is left as it was.
                        if (patched) {
                            // Deleted first so the zipper writes a fresh file rather than meeting
                            // an existing one.
                            if (targetFile.exists()) {
                                FileUtil.deleteFile(targetFile);
                            }
                            if (EntryType.ZIP == record.entryType) {
                                // The parsed record is passed along so the zipper can rebuild the
                                // archive from the listed entries.
                                mZipHandler.zip(targetSubDir, zipFileRecord, targetFile);
                            } else {
                                // For SEVEN_Z the parsed record's level field is set to 9 before
                                // repacking; the record is local to this call.
                                zipFileRecord.level = 9;
                                mZipHandler.zip(targetSubDir, zipFileRecord, targetFile);
                            }
                            // ret true here is the only success path of an archive CHANGE.
                            ret = true;
                        } else {
                            ret = false;
                        }
                        // All three working directories are removed on success and on entry
                        // failure alike. An exception thrown above, other than one from reading
                        // the entry list, skips this cleanup.
                        FileUtil.deleteFile(baseSubDir);
                        // Removal here also discards the rebuilt tree, which is no longer needed
                        // once it has been packed into targetFile.
                        FileUtil.deleteFile(targetSubDir);
                        FileUtil.deleteFile(patchSubDir);
                        // Set after cleanup so that a failed entry returns false instead of
                        // throwing.
                        indicator = true;
                    }
                    break;
                // Same rule as the FILE branch: success only when the patch has no archive for
                // this entry.
                case REMOVE:
                    // Nothing is written at targetFile, so the archive is dropped from the output.
                    if (!patchFile.exists()) {
                        indicator = true;
                        ret = true;
                        Log.i(tag, removeLogPrefix + baseFile);
                    } else {
                        ret = false;
                    }
                    break;
                // The base archive is copied whole without unpacking.
                case NOCHANGE:
                    if (baseFile.exists()) {
                        ret = FileUtil.copyFile(baseFile, targetFile);
                        indicator = true;
                        Log.i(tag, new String(zipCopyLogChars(560526862 - 340095433 - 50)).intern() + baseFile + separator + targetFile + zipCopySuffix);
                    } else {
                        ret = false;
                    }
                    break;
                // The patch archive is copied whole without unpacking.
                case ADD:
                    if (patchFile.exists()) {
                        ret = FileUtil.copyFile(patchFile, targetFile);
                        indicator = true;
                        Log.i(tag, addLogPrefix + baseFile + separator + targetFile + zipCopySuffix);
                    } else {
                        ret = false;
                    }
                    break;
                // Unhandled ops end in the exception below.
                default: {
                    ret = false;
                }
                break;
            }
            // Unlike the FILE branch, a rejected op here throws without an error log line first;
            // only the message records the op and input existence.
            if (indicator) {
                return ret;
            } else {
                // Message carries the op and whether patch and base exist, but not their paths.
                throw new IllegalArgumentException(new String(zipErrorPrefixChars((0x3e12dbe ^ 0x27a48779) - 99)).intern() + record.opType + opErrorSuffix
                        + new String(zipErrorPatchExistsChars(2003045730 - 730087519 - 78)).intern() + patchFile.exists()
                        + new String(zipErrorBaseExistsChars((0x62a235d1 ^ 0x1396e38b) + 123)).intern() + baseFile.exists());
            }
        }
        // Reached only for entry types other than DIRECTORY, FILE, ZIP and SEVEN_Z; they yield
        // false with no exception.
        return false;
    }

    /**
     * Joins an entry name to its unpack directory and rejects names that resolve outside it. With
     * dir /d, the name a/b gives /d/a/b and is returned. The name ../x resolves to /x and throws
     * IOException.
     */
    private static File resolveEntry(File dir, String name) throws IOException {
        File file = new File(dir, name);
        // Canonical paths resolve .. segments and symbolic links, so both sides compare in the
        // same form; getCanonicalPath can itself throw IOException.
        String basePath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The equals test accepts names resolving to the directory itself, such as an empty name
        // or a single dot. Appending the separator stops a sibling like /d2 from passing as inside
        // /d.
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new IOException("Entry outside of directory: " + name);
        }
        // The returned File keeps the joined form, not the canonical one.
        return file;
    }

    // Each helper below rebuilds an encoded char sequence from the given key.

    private char[] fileErrorPrefixChars(int i) {
        // Builds the 24-character prefix of the FILE-branch error log. The key only feeds position
        // 11; every later position is an XOR of one already set, so the statements must keep this
        // order. The (char) cast keeps the low 16 bits.
        char[] cs = new char[24];
        cs[11] = (char) (0x29dd ^ i);
        cs[14] = (char) (cs[11] ^ 0x40);
        cs[15] = (char) (cs[14] ^ 1);
        cs[19] = (char) (cs[15] ^ 0x65);
        cs[3] = (char) (cs[14] ^ 0x44);
        cs[23] = (char) (cs[19] ^ 0x7f);
        cs[22] = (char) (cs[3] ^ 0x35);
        cs[4] = (char) (cs[22] ^ 0x37);
        cs[7] = (char) (cs[22] ^ 0x1f);
        cs[16] = (char) (cs[14] ^ 0x67);
        cs[8] = (char) (cs[15] ^ 0x50);
        cs[13] = (char) (cs[7] ^ 0x2a);
        cs[17] = (char) (cs[8] ^ 0x39);
        cs[1] = (char) (cs[11] ^ 0x12);
        cs[10] = (char) (cs[14] ^ 0x53);
        cs[12] = (char) (cs[8] ^ 4);
        cs[20] = (char) (cs[12] ^ 0x54);
        cs[9] = (char) (cs[4] ^ 2);
        cs[2] = (char) (cs[17] ^ 5);
        cs[0] = (char) (cs[1] ^ 0x1a);
        cs[5] = (char) (cs[19] ^ 0x24);
        cs[18] = (char) (cs[12] ^ 0x38);
        cs[21] = (char) (cs[22] ^ 0x1f);
        cs[6] = (char) (cs[12] ^ 0x18);
        return cs;
    }

    private char[] bsPatchTargetChars(int i) {
        // Builds a single character from the key XOR a constant; the cast drops the constant's
        // upper 16 bits. It is appended after the target label in the CHANGE log.
        return new char[]{(char) (0xfffff524 ^ i)};
    }

    private char[] addLogChars(int i) {
        // Builds the 15-character ADD log prefix used by both branches; position 13 comes from the
        // key and the rest chain from it in this order.
        char[] cs = new char[15];
        cs[13] = (char) (0xbce ^ i);
        cs[14] = (char) (cs[13] ^ 0x1a);
        cs[5] = (char) (cs[14] ^ 0x49);
        cs[0] = (char) (cs[13] ^ 0x59);
        cs[8] = (char) (cs[13] ^ 0x12);
        cs[3] = (char) (cs[13] ^ 0x43);
        cs[12] = (char) (cs[13] ^ 0x13);
        cs[9] = (char) (cs[13] ^ 0x5b);
        cs[6] = (char) (cs[5] ^ 5);
        cs[11] = (char) (cs[8] ^ 0x4c);
        cs[10] = (char) (cs[9] ^ 5);
        cs[4] = (char) (cs[6] ^ 0x2a);
        cs[2] = (char) (cs[6] ^ 0x1c);
        cs[1] = (char) (cs[4] ^ 0x29);
        cs[7] = (char) (cs[2] ^ 0x15);
        return cs;
    }

    private char[] existsLabelChars(int i) {
        // Builds the 9-character label placed before each exists flag in the entry log; position 7
        // is derived from the key and all others follow from it.
        char[] cs = new char[9];
        cs[7] = (char) (0xd89 ^ i);
        cs[2] = (char) (cs[7] ^ 0x42);
        cs[4] = (char) (cs[2] ^ 0xb);
        cs[5] = (char) (cs[4] ^ 7);
        cs[8] = (char) (cs[4] ^ 0x53);
        cs[0] = (char) (cs[4] ^ 0x53);
        cs[6] = (char) (cs[0] ^ 0x53);
        cs[3] = (char) (cs[0] ^ 0x49);
        cs[1] = (char) (cs[0] ^ 0x45);
        return cs;
    }

    private char[] zipErrorBaseExistsChars(int i) {
        // Builds the 17-character text before the base exists flag in the archive exception;
        // position 1 is the seed and later positions depend on earlier ones.
        char[] cs = new char[17];
        cs[1] = (char) (0xffffd6ba ^ i);
        cs[16] = (char) (cs[1] ^ 0x4f);
        cs[10] = (char) (cs[1] ^ 0x17);
        cs[4] = (char) (cs[10] ^ 0x3e);
        cs[0] = (char) (cs[4] ^ 0x66);
        cs[11] = (char) (cs[10] ^ 0x11);
        cs[13] = (char) (cs[16] ^ 0x54);
        cs[7] = (char) (cs[4] ^ 0x23);
        cs[12] = (char) (cs[16] ^ 0x53);
        cs[8] = (char) (cs[11] ^ 0x49);
        cs[9] = (char) (cs[0] ^ 0x45);
        cs[5] = (char) (cs[10] ^ 0x11);
        cs[6] = (char) (cs[7] ^ 9);
        cs[15] = (char) (cs[0] ^ 0x1a);
        cs[14] = (char) (cs[6] ^ 0x1f);
        cs[2] = (char) (cs[16] ^ 0x4c);
        cs[3] = (char) (cs[5] ^ 0xd);
        return cs;
    }

    private char[] fileErrorBaseChars(int i) {
        // Builds the 9-character label before the base path in the FILE error log; position 1 is
        // the seed, and reordering these steps would read unset zero characters.
        char[] cs = new char[9];
        cs[1] = (char) (0xffffe0b3 ^ i);
        cs[0] = (char) (cs[1] ^ 0x65);
        cs[4] = (char) (cs[1] ^ 0x29);
        cs[6] = (char) (cs[0] ^ 0x66);
        cs[7] = (char) (cs[6] ^ 9);
        cs[2] = (char) (cs[4] ^ 0x2a);
        cs[8] = (char) (cs[6] ^ 0x4c);
        cs[5] = (char) (cs[6] ^ 5);
        cs[3] = (char) (cs[0] ^ 0x6e);
        return cs;
    }

    private char[] bsPatchLogChars(int i) {
        // Builds the 9-character opening of the CHANGE diff log; position 1 comes from the key and
        // each other one from a character set earlier.
        char[] cs = new char[9];
        cs[1] = (char) (0xffffd951 ^ i);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[6] = (char) (cs[1] ^ 0x1b);
        cs[2] = (char) (cs[6] ^ 0x18);
        cs[4] = (char) (cs[0] ^ 0x16);
        cs[5] = (char) (cs[2] ^ 0x13);
        cs[7] = (char) (cs[4] ^ 0x4e);
        cs[8] = (char) (cs[6] ^ 0x48);
        cs[3] = (char) (cs[1] ^ 0x12);
        return cs;
    }

    private char[] entryLogPrefixChars(int i) {
        // Builds the 24-character opening of the per-entry debug log; position 19 is the seed, and
        // every other position is derived from an earlier one in this order.
        char[] cs = new char[24];
        cs[19] = (char) (0x63c4 ^ i);
        cs[3] = (char) (cs[19] ^ 0x1c);
        cs[22] = (char) (cs[19] ^ 0x43);
        cs[7] = (char) (cs[22] ^ 0x5b);
        cs[14] = (char) (cs[3] ^ 0xb);
        cs[21] = (char) (cs[14] ^ 0xb);
        cs[20] = (char) (cs[3] ^ 0x15);
        cs[12] = (char) (cs[14] ^ 0x4e);
        cs[9] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[14] ^ 0x4e);
        cs[13] = (char) (cs[5] ^ 0x45);
        cs[18] = (char) (cs[12] ^ 0x74);
        cs[10] = (char) (cs[7] ^ 9);
        cs[4] = (char) (cs[21] ^ 0x17);
        cs[8] = (char) (cs[7] ^ 0x15);
        cs[16] = (char) (cs[19] ^ 0xb);
        cs[23] = (char) (cs[12] ^ 0);
        cs[15] = (char) (cs[18] ^ 0x20);
        cs[17] = (char) (cs[22] ^ 0x43);
        cs[6] = (char) (cs[8] ^ 4);
        cs[0] = (char) (cs[14] ^ 0xb);
        cs[2] = (char) (cs[6] ^ 4);
        cs[1] = (char) (cs[15] ^ 0x1a);
        cs[11] = (char) (cs[6] ^ 0x5e);
        return cs;
    }

    private char[] bsPatchPatchChars(int i) {
        // Builds the 4-character text placed before the patch path in the CHANGE log. Position 3
        // is the seed, and position 0 copies it through an XOR with zero.
        char[] cs = new char[4];
        cs[3] = (char) (0x3b00 ^ i);
        cs[2] = (char) (cs[3] ^ 0x53);
        cs[0] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[2] ^ 5);
        return cs;
    }

    private char[] entryLogBaseChars(int i) {
        // Builds the 10-character label before the base path in the entry log; position 1 comes
        // from the key and the rest chain from it.
        char[] cs = new char[10];
        cs[1] = (char) (0x66ac ^ i);
        cs[4] = (char) (cs[1] ^ 0x29);
        cs[2] = (char) (cs[4] ^ 0x2a);
        cs[0] = (char) (cs[1] ^ 0x65);
        cs[9] = (char) (cs[0] ^ 0x2a);
        cs[8] = (char) (cs[0] ^ 0x30);
        cs[3] = (char) (cs[0] ^ 0x6e);
        cs[6] = (char) (cs[3] ^ 8);
        cs[7] = (char) (cs[1] ^ 0xa);
        cs[5] = (char) (cs[2] ^ 5);
        return cs;
    }

    private char[] bsPatchResultChars(int i) {
        // Builds the 8-character text placed before the diff result flag in the CHANGE log;
        // position 7 is the seed.
        char[] cs = new char[8];
        cs[7] = (char) (0xffffaef0 ^ i);
        cs[3] = (char) (cs[7] ^ 0x5f);
        cs[1] = (char) (cs[7] ^ 0x11);
        cs[4] = (char) (cs[3] ^ 0x30);
        cs[5] = (char) (cs[3] ^ 7);
        cs[2] = (char) (cs[7] ^ 0x1d);
        cs[0] = (char) (cs[5] ^ 0x38);
        cs[6] = (char) (cs[7] ^ 0x49);
        return cs;
    }

    private char[] zipErrorPatchExistsChars(int i) {
        // Builds the 18-character text before the patch exists flag in the archive exception;
        // position 16 comes from the key and the others follow in this order.
        char[] cs = new char[18];
        cs[16] = (char) (0xffffcc8f ^ i);
        cs[13] = (char) (cs[16] ^ 0x49);
        cs[2] = (char) (cs[16] ^ 0x4e);
        cs[0] = (char) (cs[2] ^ 4);
        cs[11] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[16] ^ 0x5b);
        cs[7] = (char) (cs[1] ^ 0xd);
        cs[4] = (char) (cs[16] ^ 0x52);
        cs[6] = (char) (cs[1] ^ 8);
        cs[17] = (char) (cs[2] ^ 0x54);
        cs[14] = (char) (cs[4] ^ 0x1c);
        cs[12] = (char) (cs[13] ^ 0x1a);
        cs[10] = (char) (cs[2] ^ 0x11);
        cs[5] = (char) (cs[0] ^ 0x36);
        cs[3] = (char) (cs[11] ^ 0x1b);
        cs[15] = (char) (cs[12] ^ 0x1a);
        cs[9] = (char) (cs[12] ^ 0x49);
        cs[8] = (char) (cs[11] ^ 0x1d);
        return cs;
    }

    private char[] zipCopySuffixChars(int i) {
        // Builds the 23-character suffix of the archive NOCHANGE and ADD logs; position 6 is
        // derived from the key and the rest from positions already set.
        char[] cs = new char[23];
        cs[6] = (char) (0x7672 ^ i);
        cs[2] = (char) (cs[6] ^ 0x16);
        cs[5] = (char) (cs[2] ^ 0x10);
        cs[22] = (char) (cs[2] ^ 0x44);
        cs[19] = (char) (cs[2] ^ 0xc);
        cs[17] = (char) (cs[6] ^ 0x53);
        cs[8] = (char) (cs[22] ^ 1);
        cs[18] = (char) (cs[19] ^ 0xf);
        cs[1] = (char) (cs[6] ^ 0x11);
        cs[16] = (char) (cs[17] ^ 0x48);
        cs[14] = (char) (cs[1] ^ 0x16);
        cs[11] = (char) (cs[2] ^ 0x45);
        cs[20] = (char) (cs[14] ^ 0x18);
        cs[15] = (char) (cs[8] ^ 0x43);
        cs[9] = (char) (cs[16] ^ 6);
        cs[4] = (char) (cs[2] ^ 4);
        cs[21] = (char) (cs[17] ^ 0x45);
        cs[7] = (char) (cs[20] ^ 9);
        cs[0] = (char) (cs[20] ^ 0x4c);
        cs[13] = (char) (cs[22] ^ 0x40);
        cs[3] = (char) (cs[22] ^ 0x42);
        cs[10] = (char) (cs[21] ^ 0xa);
        cs[12] = (char) (cs[18] ^ 0x16);
        return cs;
    }

    private char[] zipCopyLogChars(int i) {
        // Builds the 25-character opening of the archive NOCHANGE log; position 3 is the seed, and
        // each statement reads only positions assigned before it.
        char[] cs = new char[25];
        cs[3] = (char) (0xffff846a ^ i);
        cs[21] = (char) (cs[3] ^ 9);
        cs[10] = (char) (cs[21] ^ 0x1f);
        cs[13] = (char) (cs[3] ^ 0x11);
        cs[6] = (char) (cs[3] ^ 0x15);
        cs[17] = (char) (cs[10] ^ 0xa);
        cs[19] = (char) (cs[17] ^ 0x1f);
        cs[5] = (char) (cs[3] ^ 0x10);
        cs[22] = (char) (cs[5] ^ 0x40);
        cs[11] = (char) (cs[19] ^ 0x57);
        cs[23] = (char) (cs[11] ^ 0x17);
        cs[9] = (char) (cs[6] ^ 2);
        cs[16] = (char) (cs[11] ^ 0x4a);
        cs[15] = (char) (cs[16] ^ 9);
        cs[8] = (char) (cs[6] ^ 0x44);
        cs[2] = (char) (cs[5] ^ 0x19);
        cs[4] = (char) (cs[22] ^ 0x6f);
        cs[12] = (char) (cs[11] ^ 0x4e);
        cs[20] = (char) (cs[13] ^ 1);
        cs[14] = (char) (cs[17] ^ 4);
        cs[0] = (char) (cs[15] ^ 0xd);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[24] = (char) (cs[3] ^ 0x59);
        cs[18] = (char) (cs[14] ^ 0x4c);
        cs[7] = (char) (cs[23] ^ 0x5f);
        return cs;
    }

    private char[] manifestNameChars(int i) {
        // Builds the 16-character file name of the entry list inside the unpacked patch directory;
        // position 8 comes from the key and the others chain from it.
        char[] cs = new char[16];
        cs[8] = (char) (0xffff91a9 ^ i);
        cs[1] = (char) (cs[8] ^ 0xd);
        cs[4] = (char) (cs[1] ^ 0x17);
        cs[10] = (char) (cs[4] ^ 0xb);
        cs[6] = (char) (cs[10] ^ 0);
        cs[9] = (char) (cs[6] ^ 0x1d);
        cs[12] = (char) (cs[8] ^ 0x10);
        cs[11] = (char) (cs[10] ^ 0x16);
        cs[7] = (char) (cs[1] ^ 0xb);
        cs[15] = (char) (cs[8] ^ 1);
        cs[0] = (char) (cs[9] ^ 0xa);
        cs[2] = (char) (cs[12] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x31);
        cs[14] = (char) (cs[12] ^ 3);
        cs[13] = (char) (cs[7] ^ 0x4b);
        cs[3] = (char) (cs[13] ^ 0x5c);
        return cs;
    }

    private char[] entryLogOpChars(int i) {
        // Builds the 10-character text placed before the op in the entry log; position 2 is the
        // seed.
        char[] cs = new char[10];
        cs[2] = (char) (0x107e ^ i);
        cs[6] = (char) (cs[2] ^ 0x1f);
        cs[0] = (char) (cs[6] ^ 0x5c);
        cs[8] = (char) (cs[2] ^ 0x55);
        cs[9] = (char) (cs[0] ^ 0xc);
        cs[5] = (char) (cs[9] ^ 0x59);
        cs[1] = (char) (cs[9] ^ 0);
        cs[3] = (char) (cs[8] ^ 0x4a);
        cs[7] = (char) (cs[2] ^ 0xa);
        cs[4] = (char) (cs[7] ^ 0x31);
        return cs;
    }

    private char[] manifestLogChars(int i) {
        // Builds the 18-character text between the patch path and the decoded record in the
        // warning log; position 3 comes from the key.
        char[] cs = new char[18];
        cs[3] = (char) (0x1ac3 ^ i);
        cs[11] = (char) (cs[3] ^ 0x1f);
        cs[13] = (char) (cs[3] ^ 0x14);
        cs[10] = (char) (cs[3] ^ 0x13);
        cs[2] = (char) (cs[3] ^ 0x19);
        cs[0] = (char) (cs[13] ^ 0x43);
        cs[4] = (char) (cs[3] ^ 0x36);
        cs[12] = (char) (cs[3] ^ 2);
        cs[9] = (char) (cs[11] ^ 0xa);
        cs[14] = (char) (cs[4] ^ 0x66);
        cs[16] = (char) (cs[2] ^ 0x57);
        cs[8] = (char) (cs[14] ^ 0x72);
        cs[15] = (char) (cs[10] ^ 0x5e);
        cs[17] = (char) (cs[4] ^ 0x66);
        cs[5] = (char) (cs[16] ^ 0x57);
        cs[7] = (char) (cs[2] ^ 0xc);
        cs[1] = (char) (cs[15] ^ 0x47);
        cs[6] = (char) (cs[5] ^ 5);
        return cs;
    }

    private char[] nameSuffixChars(int i) {
        // Builds the one-character marker used to strip archive names to their unpack directory
        // names; only the low 16 bits of the XOR survive the cast.
        return new char[]{(char) (0xffffa314 ^ i)};
    }

    private char[] copyLogChars(int i) {
        // Builds the 21-character opening of the FILE NOCHANGE log; position 16 is derived from
        // the key and every other from an earlier position.
        char[] cs = new char[21];
        cs[16] = (char) (0xffff8996 ^ i);
        cs[10] = (char) (cs[16] ^ 8);
        cs[9] = (char) (cs[10] ^ 1);
        cs[7] = (char) (cs[9] ^ 0xb);
        cs[14] = (char) (cs[10] ^ 0xe);
        cs[12] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[9] ^ 0xd);
        cs[13] = (char) (cs[0] ^ 0xb);
        cs[17] = (char) (cs[0] ^ 6);
        cs[19] = (char) (cs[14] ^ 0x5b);
        cs[11] = (char) (cs[7] ^ 0x48);
        cs[20] = (char) (cs[0] ^ 0x43);
        cs[5] = (char) (cs[19] ^ 0x53);
        cs[2] = (char) (cs[17] ^ 0x15);
        cs[3] = (char) (cs[10] ^ 0x16);
        cs[4] = (char) (cs[10] ^ 0x29);
        cs[6] = (char) (cs[0] ^ 0xf);
        cs[8] = (char) (cs[0] ^ 0x4b);
        cs[18] = (char) (cs[3] ^ 0x50);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[15] = (char) (cs[5] ^ 7);
        return cs;
    }

    private char[] bsPatchGapChars(int i) {
        // Builds the single character inserted before each MD5 value in the CHANGE log.
        return new char[]{(char) (0xffffa1fa ^ i)};
    }

    private char[] mkdirsLogChars(int i) {
        // Builds the 8-character text logged before a newly created directory path; position 7 is
        // the seed.
        char[] cs = new char[8];
        cs[7] = (char) (0xffffc9da ^ i);
        cs[0] = (char) (cs[7] ^ 0x4d);
        cs[1] = (char) (cs[7] ^ 0x4b);
        cs[6] = (char) (cs[0] ^ 0x57);
        cs[5] = (char) (cs[6] ^ 0x49);
        cs[3] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[1] ^ 0xf);
        cs[4] = (char) (cs[6] ^ 0x48);
        return cs;
    }

    private char[] separatorChars(int i) {
        // Builds the 4-character separator between source and destination paths in the logs;
        // position 0 comes from the key and the rest chain from it.
        char[] cs = new char[4];
        cs[0] = (char) (0xffff88db ^ i);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[3] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 3);
        return cs;
    }

    private char[] opErrorChars(int i) {
        // Builds the 20-character text that follows the op in both error messages; position 4 is
        // the seed, and the derivation order must be kept.
        char[] cs = new char[20];
        cs[4] = (char) (0xffffa0c3 ^ i);
        cs[15] = (char) (cs[4] ^ 0x41);
        cs[12] = (char) (cs[4] ^ 0x50);
        cs[6] = (char) (cs[15] ^ 4);
        cs[17] = (char) (cs[12] ^ 0x15);
        cs[3] = (char) (cs[6] ^ 0x11);
        cs[1] = (char) (cs[15] ^ 0xf);
        cs[8] = (char) (cs[15] ^ 0);
        cs[16] = (char) (cs[4] ^ 0x54);
        cs[5] = (char) (cs[4] ^ 0x4c);
        cs[18] = (char) (cs[16] ^ 0x55);
        cs[11] = (char) (cs[16] ^ 0x1b);
        cs[9] = (char) (cs[12] ^ 0x1c);
        cs[2] = (char) (cs[12] ^ 0x1f);
        cs[19] = (char) (cs[1] ^ 0x4e);
        cs[7] = (char) (cs[5] ^ 0xb);
        cs[10] = (char) (cs[5] ^ 0x4c);
        cs[13] = (char) (cs[10] ^ 0x45);
        cs[0] = (char) (cs[18] ^ 1);
        cs[14] = (char) (cs[2] ^ 0x1d);
        return cs;
    }

    private char[] fileErrorBaseExistsChars(int i) {
        // Builds the 10-character label before the base exists flag in the FILE error log;
        // position 4 comes from the key.
        char[] cs = new char[10];
        cs[4] = (char) (0x252d ^ i);
        cs[8] = (char) (cs[4] ^ 0x53);
        cs[9] = (char) (cs[4] ^ 0x49);
        cs[1] = (char) (cs[8] ^ 0x1a);
        cs[2] = (char) (cs[1] ^ 0x45);
        cs[3] = (char) (cs[8] ^ 0x42);
        cs[5] = (char) (cs[4] ^ 0x1a);
        cs[7] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[8] ^ 0x16);
        cs[6] = (char) (cs[3] ^ 0xc);
        return cs;
    }

    private char[] fileErrorPatchChars(int i) {
        // Builds the 11-character label before the patch path in the FILE error log; position 3 is
        // derived from the key and the rest from it.
        char[] cs = new char[11];
        cs[3] = (char) (0x6aee ^ i);
        cs[0] = (char) (cs[3] ^ 0x7e);
        cs[2] = (char) (cs[0] ^ 0x6b);
        cs[8] = (char) (cs[0] ^ 0x66);
        cs[1] = (char) (cs[0] ^ 0x7a);
        cs[5] = (char) (cs[0] ^ 0x62);
        cs[10] = (char) (cs[5] ^ 0x48);
        cs[4] = (char) (cs[8] ^ 0xf);
        cs[9] = (char) (cs[10] ^ 0x45);
        cs[6] = (char) (cs[2] ^ 0x27);
        cs[7] = (char) (cs[5] ^ 1);
        return cs;
    }

    private char[] fileExceptionChars(int i) {
        // Builds the 16-character message start of the FILE-branch IllegalArgumentException, which
        // the op follows; position 4 is the seed.
        char[] cs = new char[16];
        cs[4] = (char) (0x4c2 ^ i);
        cs[13] = (char) (cs[4] ^ 2);
        cs[0] = (char) (cs[4] ^ 0xe);
        cs[3] = (char) (cs[4] ^ 2);
        cs[14] = (char) (cs[13] ^ 0x5f);
        cs[2] = (char) (cs[4] ^ 0x2b);
        cs[8] = (char) (cs[4] ^ 0x17);
        cs[15] = (char) (cs[0] ^ 0x49);
        cs[10] = (char) (cs[0] ^ 0x1b);
        cs[6] = (char) (cs[10] ^ 0x1e);
        cs[5] = (char) (cs[2] ^ 0x2d);
        cs[1] = (char) (cs[2] ^ 0x3f);
        cs[11] = (char) (cs[1] ^ 0x12);
        cs[9] = (char) (cs[11] ^ 4);
        cs[12] = (char) (cs[6] ^ 0x18);
        cs[7] = (char) (cs[14] ^ 0x75);
        return cs;
    }

    private char[] addLogSuffixChars(int i) {
        // Builds the 28-character suffix of the FILE ADD log; position 22 comes from the key and
        // each later statement reads only positions already set.
        char[] cs = new char[28];
        cs[22] = (char) (0xffff9633 ^ i);
        cs[2] = (char) (cs[22] ^ 0);
        cs[18] = (char) (cs[2] ^ 0xb);
        cs[27] = (char) (cs[18] ^ 0x40);
        cs[10] = (char) (cs[27] ^ 0x42);
        cs[3] = (char) (cs[2] ^ 6);
        cs[0] = (char) (cs[18] ^ 0x4e);
        cs[25] = (char) (cs[3] ^ 0x10);
        cs[20] = (char) (cs[3] ^ 0x17);
        cs[15] = (char) (cs[10] ^ 0);
        cs[24] = (char) (cs[2] ^ 0xc);
        cs[12] = (char) (cs[10] ^ 0x4c);
        cs[26] = (char) (cs[25] ^ 7);
        cs[11] = (char) (cs[27] ^ 0x4a);
        cs[14] = (char) (cs[18] ^ 7);
        cs[4] = (char) (cs[26] ^ 0x15);
        cs[8] = (char) (cs[20] ^ 0x54);
        cs[17] = (char) (cs[4] ^ 0x41);
        cs[6] = (char) (cs[11] ^ 0x17);
        cs[1] = (char) (cs[18] ^ 0xc);
        cs[23] = (char) (cs[27] ^ 0x56);
        cs[21] = (char) (cs[25] ^ 0x53);
        cs[19] = (char) (cs[4] ^ 0xe);
        cs[16] = (char) (cs[12] ^ 0x45);
        cs[7] = (char) (cs[12] ^ 0x45);
        cs[13] = (char) (cs[24] ^ 0xf);
        cs[9] = (char) (cs[15] ^ 3);
        cs[5] = (char) (cs[3] ^ 0x16);
        return cs;
    }

    private char[] ioErrorChars(int i) {
        // Builds the 18-character prefix of the IOException thrown when mkdirs fails; position 2
        // is the seed for every other position.
        char[] cs = new char[18];
        cs[2] = (char) (0xffffeae4 ^ i);
        cs[4] = (char) (cs[2] ^ 0xc);
        cs[8] = (char) (cs[4] ^ 0xa);
        cs[10] = (char) (cs[8] ^ 2);
        cs[15] = (char) (cs[4] ^ 0x16);
        cs[9] = (char) (cs[2] ^ 0x49);
        cs[1] = (char) (cs[9] ^ 0x41);
        cs[5] = (char) (cs[8] ^ 0xb);
        cs[13] = (char) (cs[4] ^ 0xc);
        cs[0] = (char) (cs[5] ^ 0x22);
        cs[11] = (char) (cs[13] ^ 2);
        cs[14] = (char) (cs[1] ^ 0x13);
        cs[16] = (char) (cs[10] ^ 0x57);
        cs[12] = (char) (cs[15] ^ 0x17);
        cs[6] = (char) (cs[14] ^ 0x52);
        cs[7] = (char) (cs[11] ^ 0x1f);
        cs[3] = (char) (cs[15] ^ 0x1f);
        cs[17] = (char) (cs[0] ^ 0x66);
        return cs;
    }

    private char[] tagChars(int i) {
        // Builds the 8-character log tag used by every Log call in patch; position 6 is derived
        // from the key and the rest from it.
        char[] cs = new char[8];
        cs[6] = (char) (0x6fd5 ^ i);
        cs[4] = (char) (cs[6] ^ 2);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[1] = (char) (cs[7] ^ 1);
        cs[5] = (char) (cs[4] ^ 0x15);
        cs[2] = (char) (cs[1] ^ 0x19);
        cs[3] = (char) (cs[1] ^ 0x39);
        cs[0] = (char) (cs[1] ^ 0x33);
        return cs;
    }

    private char[] entryLogPatchChars(int i) {
        // Builds the 12-character label before the patch path in the entry log; position 1 comes
        // from the key.
        char[] cs = new char[12];
        cs[1] = (char) (0x3522 ^ i);
        cs[11] = (char) (cs[1] ^ 0x50);
        cs[10] = (char) (cs[1] ^ 0x4a);
        cs[4] = (char) (cs[1] ^ 0x13);
        cs[2] = (char) (cs[1] ^ 0x11);
        cs[3] = (char) (cs[11] ^ 0x54);
        cs[9] = (char) (cs[11] ^ 0x45);
        cs[7] = (char) (cs[3] ^ 0x1d);
        cs[5] = (char) (cs[7] ^ 1);
        cs[6] = (char) (cs[11] ^ 0x66);
        cs[0] = (char) (cs[10] ^ 0x30);
        cs[8] = (char) (cs[11] ^ 0x4c);
        return cs;
    }

    private char[] removeLogChars(int i) {
        // Builds the 12-character REMOVE log prefix shared by both branches; position 3 is the
        // seed.
        char[] cs = new char[12];
        cs[3] = (char) (0x50f6 ^ i);
        cs[6] = (char) (cs[3] ^ 0x29);
        cs[1] = (char) (cs[6] ^ 0x23);
        cs[2] = (char) (cs[1] ^ 8);
        cs[8] = (char) (cs[1] ^ 9);
        cs[4] = (char) (cs[3] ^ 0x19);
        cs[7] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[8] ^ 0x4c);
        cs[10] = (char) (cs[4] ^ 0x4c);
        cs[0] = (char) (cs[1] ^ 0x17);
        cs[5] = (char) (cs[3] ^ 0xa);
        cs[9] = (char) (cs[0] ^ 0x17);
        return cs;
    }

    private char[] zipErrorPrefixChars(int i) {
        // Builds the 7-character start of the archive-branch exception message; position 2 is
        // derived from the key and the others from it.
        char[] cs = new char[7];
        cs[2] = (char) (0xffffaa34 ^ i);
        cs[0] = (char) (cs[2] ^ 0xa);
        cs[1] = (char) (cs[0] ^ 0x13);
        cs[6] = (char) (cs[2] ^ 0x6a);
        cs[5] = (char) (cs[0] ^ 0xa);
        cs[4] = (char) (cs[0] ^ 0x15);
        cs[3] = (char) (cs[2] ^ 0x70);
        return cs;
    }

    private char[] fileErrorPatchExistsChars(int i) {
        // Builds the 11-character label before the patch exists flag in the FILE error log.
        // Position 5 is the seed, and several positions repeat another through an XOR with zero.
        char[] cs = new char[11];
        cs[5] = (char) (0xffff9a7f ^ i);
        cs[2] = (char) (cs[5] ^ 0x49);
        cs[1] = (char) (cs[5] ^ 0x49);
        cs[6] = (char) (cs[5] ^ 0x1a);
        cs[9] = (char) (cs[2] ^ 0x1a);
        cs[10] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[6] ^ 7);
        cs[4] = (char) (cs[2] ^ 0x58);
        cs[0] = (char) (cs[9] ^ 0x16);
        cs[3] = (char) (cs[9] ^ 0x5f);
        cs[8] = (char) (cs[6] ^ 0);
        return cs;
    }
}

/*
 * Applies a patch archive to a base archive one entry at a time and zips the patched files into a
 * new archive. The bundle-level patch reads the base bundle's name to build the output file and
 * passes the work to the seven-argument patch. That method unzips the base and patch archives into
 * sibling folders and reads a Wire-parsed record list from the patch folder. For each record it
 * resolves the target, patch and base files inside their folders, can redirect the base path
 * through a DiffFileMap, and fetches missing base files from fallback directories or a fallback
 * archive. It hands each entry to the ZipPatch and zips the output folder only when every entry
 * succeeded; its file names and log texts come from private helpers that rebuild char arrays from
 * an int key by XOR chains.
 */
package com.alipay.mpaas.bundle.patch;

import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.bundle.bytedata.ByteDataBundleOperator;
import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mpaas.bundle.diff.DiffFileMap;
import com.alipay.mpaas.bundle.record.EntryType;
import com.alipay.mpaas.bundle.record.ZipEntryRecord;
import com.alipay.mpaas.bundle.record.ZipFileRecord;
import com.squareup.wire.Wire;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds no state besides the ZipPatch; every working folder is derived per call from the argument
 * paths, so calls with the same paths reuse and delete the same folders.
 */
public class BundlePatch {
    public static final String PREFIX_MERGED = "merged";
    public static final String SUFFIX_DOT_ZIP = ".zip";
    private static final String TAG = "ZipPatch";

    /**
     * Supplies the zip handler used to unzip the inputs and zip the output, and the per-entry
     * patch step; neither patch method checks it for null.
     */
    private final ZipPatch mZipPatch;

    public BundlePatch(ZipPatch mZipPatch) {
        this.mZipPatch = mZipPatch;
    }

    /**
     * Builds the output path as decoded prefix + bundle name + decoded suffix and patches into it.
     * The fallback arguments are passed as null, so no outside directory or base archive is
     * searched for missing base files. Returns null when an entry fails to patch, as nothing was
     * zipped to the output path then.
     */
    public File patch(File baseBundle, File patchDir,
                      File patchOutput, String tempDir,
                      String key) throws Exception {
        // The operator only opens the base archive as a Bundle so that its name can go into the
        // output file name; no patching goes through it.
        ByteDataBundleOperator bundleOperator = new ByteDataBundleOperator(null);
        Bundle basebundle = bundleOperator.createBundleFromZipFile(baseBundle.getAbsolutePath());
        // The argument is a fixed integer expression, so each call returns the same characters,
        // and intern makes the prefix the pooled instance of that text.
        char[] decode = decodeChars7C(511439408 - 275567979 + 25);
        String prefix = new String(decode).intern();
        char[] decodeSuffix = decodeChars4B(1844967769 - 1394585716 + 31);
        String suffix = new String(decodeSuffix).intern();
        File output = new File(patchOutput, prefix + basebundle.getName() + suffix);
        // patchDir is handed over as the patch archive, so it must name a zip file that the inner
        // method unzips.
        return patch(null, null, baseBundle, output, patchDir, tempDir, key) ? output : null;
    }

    /**
     * Unzips base and patch, reads the record list, patches each entry, zips on success, then
     * deletes the three working folders. A null baseZip means the base files must already sit
     * unpacked in a folder beside output. sdcardPath and outPutPath are optional fallback sources
     * for base files still missing after unzip. Throws on an unreadable record file, an entry path
     * that escapes its folder, or a failed folder creation.
     */
    public boolean patch(File sdcardPath, File[] outPutPath, File baseZip, File output,
                         File patchZip, String tempPath, String key) throws Exception {
        // Subtraction binds tighter than ^, so the key is (37 - 1042750578) XOR the hex constant;
        // the one-char marker decoded here turns archive names into folder names.
        char[] decode = decodeChars1(37 - 1042750578 ^ 0xd17767e2);
        final String suffixMarker = new String(decode).intern();
        File baseDir;
        // With no base archive nothing is unzipped; baseDir is a fixed-name folder next to output,
        // and any base file missing from it goes through the fallback lookups in the loop.
        if (baseZip == null) {
            final String parent = output.getParent();
            char[] decode1 = decodeChars8A((0x46f35bc7 ^ 0x670b8923) - 28);
            String defaultBaseDirName = new String(decode1).intern();
            baseDir = new File(parent, defaultBaseDirName);
        } else {
            final String name = baseZip.getName();
            // The folder name is the archive name cut at the last marker, so a name holding the
            // marker twice keeps its first one; a name without the marker is used whole.
            String baseUnzipFolderName = name.contains(suffixMarker) ?
                name.substring(0, name.lastIndexOf(suffixMarker)) :
                name;

            final String parent = baseZip.getParent();
            baseDir = new File(parent, baseUnzipFolderName);
            // Base files must be unpacked before the loop, because each base file is looked up on
            // disk inside baseDir.
            mZipPatch.getZipHandler().unzip(baseZip, baseDir);
        }
        String patchName = patchZip.getName();
        String patchUnzipFolderName = patchName.contains(suffixMarker) ?
            patchName.substring(0, patchName.lastIndexOf(suffixMarker)) :
            patchName;
        String parent = patchZip.getParent();
        File patchDir = new File(parent, patchUnzipFolderName);
        // The record file and the diff map are both read from this folder, so the patch archive
        // has to be unzipped before either is opened.
        mZipPatch.getZipHandler().unzip(patchZip, patchDir);
        char[] decode1 = decodeChars16B(313818776 - -1832755064 + 89);
        String recordFileName = new String(decode1).intern();
        File metaFile = new File(patchDir, recordFileName);
        // A missing record file raises FileNotFoundException here, before the output folder is
        // touched.
        InputStream fis = new FileInputStream(metaFile);
        byte[] metaInfo;
        try {
            metaInfo = StreamUtil.streamToBytes(fis);
        } finally {
            StreamUtil.closeSafely(fis);
        }
        // The record list drives the loop: only the entries it names are patched, and in its
        // order.
        ZipFileRecord zipFileRecord = new Wire().parseFrom(metaInfo, ZipFileRecord.class);
        char[] decode2 = decodeChars18A(19 - 832746002 ^ 0xdc4226db);
        char[] decode3 = decodeChars8B(1960251573 - 1460596837 + 44);
        String logTag = new String(decode3).intern();
        Log.w(logTag, patchZip + new String(decode2).intern() + zipFileRecord);
        String outputName = output.getName();
        String outputUnzipFolderName = outputName.contains(suffixMarker) ?
            outputName.substring(0, outputName.lastIndexOf(suffixMarker)) :
            outputName;
        final String parent1 = output.getParent();
        // outputDir is the working folder for patched files, named like output without its marker
        // suffix and placed in the same parent folder.
        File outputDir = new File(parent1, outputUnzipFolderName);
        // Removing a leftover folder first keeps files from an earlier run out of the zipped
        // output.
        if (outputDir.exists()) {
            FileUtil.deleteFile(outputDir);
        }
        // Any old copy was just deleted, so false here means the folder could not be created; the
        // call stops before any entry is written.
        if (!outputDir.mkdirs()) {
            char[] decode4 = decodeChars18B(33 - 986567988 ^ 0xa3d331ec);
            throw new IOException(new String(decode4).intern() + outputDir);
        }
        char[] decode4 = decodeChars24(911866957 - 630357973 + 119);
        String diffMapFileName = new String(decode4).intern();
        File diffMapFlie = new File(patchDir, diffMapFileName);
        // The map lets an entry be patched against a base file under another path; a null from
        // getMappedEntry means the entry keeps its own name.
        DiffFileMap diffFileMap = new DiffFileMap(diffMapFlie);
        // Starts true and is ANDed with each entry's result, so one failed entry makes it false
        // for good while the loop still goes through the remaining entries.
        boolean result = true;
        // Opened on the first entry that needs the fallback archive and reused afterwards, so
        // sdcardPath is opened at most once per call.
        ZipFile basezipFile = null;
        try {
            for (ZipEntryRecord record : zipFileRecord.records) {
                final String entryName = record.name;
                // The diff map file is patch metadata read through DiffFileMap, so no target file
                // is produced for it in outputDir.
                if (diffMapFileName.equals(entryName)) {
                    // 跳过这个文件的处理
                    continue;
                }
                // Each of the three paths must stay inside its folder; an entry name such as ../x
                // throws IOException and ends the call with that exception before anything is
                // zipped.
                File targetFile = resolveInside(outputDir, entryName);
                File patchFile = resolveInside(patchDir, entryName);
                String destPath = diffFileMap.getMappedEntry(entryName);
                // Logs only when the map redirects the entry.
                if (destPath != null) {
                    char[] decode5 = decodeChars26(39 - 22582294 ^ 0x86529922);
                    char[] decode6 = decodeChars15(2109041236 - 2898711 + 54);
                    Log.i(logTag, new String(decode5).intern() + entryName + new String(decode6).intern() + destPath);
                }
                if (destPath == null) {
                    destPath = entryName;
                }
                // The base file is looked up under the mapped path, while the target and patch
                // files keep the entry's own name.
                File baseFile = resolveInside(baseDir, destPath);
                // A base file still missing after unzip is fetched from one of two fallback
                // sources, chosen by the path prefix; if neither applies or neither finds it,
                // baseFile stays missing and the entry is patched without it.
                if (!baseFile.exists()) {
                    char[] decode5 = decodeChars4A(744704005 - -1002505788 + 70);
                    // Both tests sit in one condition, so a path with this prefix but a null
                    // directory list falls through to the archive branch below.
                    if (destPath.startsWith(new String(decode5).intern()) && outPutPath != null) {
                        // look for the missing base file in the given directories
                        String fileName =
                            destPath.substring(destPath.lastIndexOf(File.separator) + 1);
                        // Directories are tried in array order; the first one that holds the file
                        // wins, and the break stops any further copies.
                        for (File file : outPutPath) {
                            File sdcardFile = new File(file, fileName);
                            boolean exists = sdcardFile.exists();
                            char[] decode7 = decodeChars8C((0x4385c66f ^ 0x40fc4ed4) + 59);
                            Log.i(logTag, sdcardFile + new String(decode7).intern() + exists);
                            if (exists) {
                                FileUtil.copySingleFile(sdcardFile, baseFile);
                                char[] decode8 = decodeChars11A(7 - 1734584771 ^ 0x9c160071);
                                char[] decode9 = decodeChars2A(538063515 + 1026350752 - 67);
                                Log.d(logTag, new String(decode8).intern() + sdcardFile + new String(decode9).intern() + baseFile);
                                break;
                            }
                        }
                    } else {
                        char[] decode7 = decodeChars7B((0x2b81f5b5 ^ 0x18f236f1) - 34);
                        // The fallback archive is searched by the full mapped path, not just the
                        // file name as in the directory branch.
                        if (destPath.startsWith(new String(decode7).intern()) && sdcardPath != null) {
                            if (basezipFile == null) {
                                basezipFile = new ZipFile(sdcardPath);
                            }
                            // A null entry only logs a warning, so the base file stays missing.
                            ZipEntry zipEntry = basezipFile.getEntry(destPath);
                            if (zipEntry != null) {
                                InputStream inputStream = basezipFile.getInputStream(zipEntry);
                                try {
                                    StreamUtil.streamToFile(inputStream, baseFile);
                                } finally {
                                    StreamUtil.closeSafely(inputStream);
                                }
                            } else {
                                char[] decode8 = decodeChars16A(1430647669 - 612911704 + 19);
                                Log.w(logTag, destPath + new String(decode8).intern() + sdcardPath);
                            }
                        }
                    }
                }
                // Only FILE entries get a checksum, taken from the entry's file in the patch
                // folder; other entry types pass null.
                String newFileMd5 = null;
                if (record.entryType == EntryType.FILE) {
                    newFileMd5 = Md5Verifier.genFileMd5sum(patchFile);
                }
                // The per-entry step runs for every entry, even after an earlier failure, because
                // the call comes before the AND.
                boolean unitResult = mZipPatch.patch(record, baseFile, targetFile, patchFile, newFileMd5);
                result = unitResult && result;
                char[] decode8 = decodeChars27(-6 - 452703916 ^ 0x880708ea);
                char[] decode9 = decodeChars2B(22 - 442693600 ^ 0xf6f9164f);
                char[] decode10 = decodeChars11B((0x6c9040f0 ^ 0x21140d97) + 36);
                char[] decode11 = decodeChars7A((0x5b69801c ^ 0x45a1cc6b) + 55);
                Log.d(logTag, new String(decode8).intern() + entryName + new String(decode9).intern() + record.entryType + new String(decode10).intern() + unitResult+ new String(decode11).intern() + result);
            }
        } finally {
            // Closes the fallback archive whether the loop ends normally or by exception;
            // basezipFile is still null here when no entry needed it.
            StreamUtil.closeSafely(basezipFile);
        }
        // The output archive is replaced only when every entry succeeded; on failure an existing
        // output file is left as it was.
        if (result) {
            if (output.exists()) {
                FileUtil.deleteFile(output);
            }
            // Zips outputDir into output together with the same record list that drove the loop.
            mZipPatch.getZipHandler().zip(outputDir, zipFileRecord, output);
        }
        //clean the temp folder
        FileUtil.deleteFile(baseDir);
        // The working folders are removed on both true and false results, but only when no
        // exception escaped the steps above; with a null baseZip the pre-existing base folder
        // beside output is deleted as well.
        FileUtil.deleteFile(outputDir);
        FileUtil.deleteFile(patchDir);
        return result;
    }

    /**
     * Resolves name under base and rejects it unless its canonical path is base itself or lies
     * below it. The separator is appended before the prefix test, so with base /t/out the path
     * /t/out/a passes while /t/outer/x fails; ../x resolves to /t/x and throws. Canonical paths
     * also resolve symbolic links, so a link pointing out of base is rejected too.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new IOException("entry " + name + " is outside of " + base);
        }
        return file;
    }
    /**
     * Builds 11 chars: slot 4 comes from the key XOR a constant and every other slot is an earlier
     * slot XOR a constant, so one key fixes the whole text.
     */
    private char[] decodeChars11A(int xorkey) {
        char[] result = new char[11];
        result[4] = (char) (0x5615 ^ xorkey);
        result[7] = (char) (result[4] ^ 0x0000004c);
        result[8] = (char) (result[7] ^ 0x00000009);
        result[10] = (char) (result[7] ^ 0x00000056);
        result[2] = (char) (result[10] ^ 0x0000004a);
        result[6] = (char) (result[7] ^ 0x00000005);
        result[9] = (char) (result[6] ^ 0x00000049);
        result[5] = (char) (result[10] ^ 0x0000005c);
        result[0] = (char) (result[4] ^ 0x00000043);
        result[3] = (char) (result[4] ^ 0x00000059);
        result[1] = (char) (result[0] ^ 0x0000000c);
        return result;
    }
    /**
     * Two chars, the second being the first XOR 3, so they differ only in the two low bits.
     */
    private char[] decodeChars2A(int xorkey) {
        char[] result = new char[2];
        result[0] = (char) (0x10c5 ^ xorkey);
        result[1] = (char) (result[0] ^ 0x00000003);
        return result;
    }
    /**
     * The cast to char keeps only the low 16 bits, so the ffff high half of the constant has no
     * effect; the seven other slots chain back to slot 2.
     */
    private char[] decodeChars8A(int xorkey) {
        char[] result = new char[8];
        result[2] = (char) (0xffffd2a5 ^ xorkey);
        result[7] = (char) (result[2] ^ 0x00000009);
        result[3] = (char) (result[7] ^ 0x00000014);
        result[6] = (char) (result[3] ^ 0x0000001c);
        result[0] = (char) (result[3] ^ 0x00000004);
        result[1] = (char) (result[7] ^ 0x00000001);
        result[4] = (char) (result[7] ^ 0x0000003b);
        result[5] = (char) (result[1] ^ 0x0000000a);
        return result;
    }
    /**
     * Eight chars seeded at slot 6; each derived slot reaches slot 6 in at most three XOR steps,
     * so a different key changes the whole name.
     */
    private char[] decodeChars8B(int xorkey) {
        char[] result = new char[8];
        result[6] = (char)(0x201f ^ xorkey);
        result[2] = (char) (result[6] ^ 0x00000013);
        result[7] = (char) (result[6] ^ 0x0000000b);
        result[5] = (char) (result[7] ^ 0x0000001c);
        result[4] = (char) (result[5] ^ 0x00000015);
        result[1] = (char) (result[7] ^ 0x00000001);
        result[3] = (char) (result[5] ^ 0x00000024);
        result[0] = (char) (result[5] ^ 0x0000002e);
        return result;
    }
    /**
     * 27 chars seeded at slot 11; XOR with zero copies a slot (22 equals 16, 6 equals 15), and
     * each source slot is filled before it is read, so the statement order matters.
     */
    private char[] decodeChars27(int xorkey) {
        char[] result = new char[27];
        result[11] = (char)( 0x418a ^xorkey);
        result[24] = (char) (result[11] ^ 0x0000004d);
        result[12] = (char) (result[24] ^ 0x00000039);
        result[16] = (char) (result[11] ^ 0x0000004f);
        result[22] = (char) (result[16] ^ 0x00000000);
        result[26] = (char) (result[16] ^ 0x00000049);
        result[18] = (char) (result[11] ^ 0x0000004d);
        result[15] = (char) (result[11] ^ 0x0000007e);
        result[14] = (char) (result[11] ^ 0x0000005e);
        result[4] = (char) (result[14] ^ 0x0000001c);
        result[2] = (char) (result[11] ^ 0x00000040);
        result[3] = (char) (result[26] ^ 0x0000004c);
        result[13] = (char) (result[16] ^ 0x00000008);
        result[9] = (char) (result[15] ^ 0x00000033);
        result[20] = (char) (result[16] ^ 0x0000004f);
        result[8] = (char) (result[20] ^ 0x0000005a);
        result[10] = (char) (result[24] ^ 0x0000000b);
        result[5] = (char) (result[26] ^ 0x0000004d);
        result[21] = (char) (result[22] ^ 0x00000011);
        result[23] = (char) (result[10] ^ 0x0000001c);
        result[6] = (char) (result[15] ^ 0x00000000);
        result[19] = (char) (result[14] ^ 0x00000018);
        result[1] = (char) (result[23] ^ 0x00000001);
        result[7] = (char) (result[1] ^ 0x00000014);
        result[0] = (char) (result[14] ^ 0x00000032);
        result[25] = (char) (result[9] ^ 0x0000000b);
        result[17] = (char) (result[12] ^ 0x0000002e);
        return result;
    }
    /**
     * Eight chars seeded at slot 4; as in the other helpers, the cast drops the high half of the
     * constant.
     */
    private char[] decodeChars8C(int xorkey) {
        char[] result = new char[8];
        result[4] = (char)( 0xffff8885 ^xorkey);
        result[3] = (char) (result[4] ^ 0x0000001a);
        result[0] = (char) (result[4] ^ 0x00000053);
        result[7] = (char) (result[4] ^ 0x0000004e);
        result[6] = (char) (result[3] ^ 0x0000001a);
        result[2] = (char) (result[0] ^ 0x00000058);
        result[5] = (char) (result[7] ^ 0x00000049);
        result[1] = (char) (result[7] ^ 0x00000058);
        return result;
    }
    /**
     * Seven chars seeded at slot 1, with every other slot derived from slots 1, 2 or 0.
     */
    private char[] decodeChars7A(int xorkey) {
        char[] result = new char[7];
        result[1] = (char) (0x4c8e ^ xorkey);
        result[2] = (char) (result[1] ^ 0x00000042);
        result[4] = (char) (result[1] ^ 0x00000045);
        result[0] = (char) (result[2] ^ 0x0000004e);
        result[5] = (char) (result[0] ^ 0x00000058);
        result[6] = (char) (result[1] ^ 0x0000001d);
        result[3] = (char) (result[2] ^ 0x00000030);
        return result;
    }
    /**
     * 15 chars seeded at slot 7; slots 0, 14 and 3 equal slot 7 through XOR with zero.
     */
    private char[] decodeChars15(int xorkey) {
        char[] result = new char[15];
        result[7] = (char)(0x2f53 ^ xorkey);
        result[1] = (char) (result[7] ^ 0x00000054);
        result[0] = (char) (result[7] ^ 0x00000000);
        result[4] = (char) (result[1] ^ 0x0000001b);
        result[13] = (char) (result[7] ^ 0x0000001a);
        result[6] = (char) (result[0] ^ 0x00000044);
        result[8] = (char) (result[7] ^ 0x00000045);
        result[5] = (char) (result[0] ^ 0x0000004c);
        result[10] = (char) (result[5] ^ 0x00000018);
        result[12] = (char) (result[5] ^ 0x00000015);
        result[9] = (char) (result[5] ^ 0x00000002);
        result[14] = (char) (result[7] ^ 0x00000000);
        result[3] = (char) (result[14] ^ 0x00000000);
        result[11] = (char) (result[8] ^ 0x00000017);
        result[2] = (char) (result[12] ^ 0x00000016);
        return result;
    }
    /**
     * 16 chars seeded at slot 14; slot 13 copies slot 7 through XOR with zero.
     */
    private char[] decodeChars16A(int xorkey) {
        char[] result = new char[16];
        result[14] = (char)( 0xffffa959 ^xorkey);
        result[3] = (char) (result[14] ^ 0x00000049);
        result[5] = (char) (result[14] ^ 0x00000006);
        result[9] = (char) (result[5] ^ 0x00000017);
        result[7] = (char) (result[9] ^ 0x00000058);
        result[1] = (char) (result[7] ^ 0x00000049);
        result[2] = (char) (result[3] ^ 0x00000053);
        result[6] = (char) (result[2] ^ 0x00000007);
        result[15] = (char) (result[14] ^ 0x00000007);
        result[11] = (char) (result[15] ^ 0x0000001d);
        result[8] = (char) (result[14] ^ 0x0000000c);
        result[13] = (char) (result[7] ^ 0x00000000);
        result[4] = (char) (result[5] ^ 0x00000001);
        result[12] = (char) (result[9] ^ 0x0000000c);
        result[10] = (char) (result[15] ^ 0x00000007);
        result[0] = (char) (result[6] ^ 0x00000054);
        return result;
    }
    /**
     * 24 chars seeded at slot 10; XOR with zero makes slot 12 equal slot 10 and slots 8 and 13
     * equal slot 21.
     */
    private char[] decodeChars24(int xorkey) {
        char[] result = new char[24];
        result[10] = (char) (0x7c89 ^ xorkey);
        result[23] = (char) (result[10] ^ 0x0000000f);
        result[12] = (char) (result[10] ^ 0x00000000);
        result[15] = (char) (result[12] ^ 0x00000003);
        result[11] = (char) (result[12] ^ 0x00000039);
        result[22] = (char) (result[10] ^ 0x00000008);
        result[7] = (char) (result[12] ^ 0x00000002);
        result[1] = (char) (result[22] ^ 0x0000001d);
        result[21] = (char) (result[1] ^ 0x0000001a);
        result[0] = (char) (result[23] ^ 0x00000008);
        result[8] = (char) (result[21] ^ 0x00000000);
        result[13] = (char) (result[21] ^ 0x00000000);
        result[20] = (char) (result[13] ^ 0x00000047);
        result[9] = (char) (result[21] ^ 0x0000000f);
        result[2] = (char) (result[12] ^ 0x00000015);
        result[17] = (char) (result[20] ^ 0x00000043);
        result[16] = (char) (result[0] ^ 0x0000003e);
        result[18] = (char) (result[23] ^ 0x00000008);
        result[19] = (char) (result[9] ^ 0x00000016);
        result[5] = (char) (result[16] ^ 0x0000002c);
        result[3] = (char) (result[5] ^ 0x00000016);
        result[6] = (char) (result[21] ^ 0x00000046);
        result[4] = (char) (result[21] ^ 0x0000001d);
        result[14] = (char) (result[11] ^ 0x00000033);
        return result;
    }
    /**
     * 18 chars seeded at slot 9; slot 0 must be set from slot 11 before slot 10 reads it.
     */
    private char[] decodeChars18A(int xorkey) {
        char[] result = new char[18];
        result[9] = (char)( 0x68bf ^xorkey);
        result[2] = (char) (result[9] ^ 0x0000000c);
        result[3] = (char) (result[9] ^ 0x00000015);
        result[6] = (char) (result[9] ^ 0x00000009);
        result[11] = (char) (result[6] ^ 0x00000003);
        result[0] = (char) (result[11] ^ 0x00000048);
        result[1] = (char) (result[6] ^ 0x00000016);
        result[16] = (char) (result[9] ^ 0x0000005b);
        result[4] = (char) (result[16] ^ 0x00000078);
        result[10] = (char) (result[0] ^ 0x00000044);
        result[7] = (char) (result[1] ^ 0x0000001f);
        result[15] = (char) (result[6] ^ 0x00000051);
        result[13] = (char) (result[6] ^ 0x00000008);
        result[5] = (char) (result[13] ^ 0x0000000d);
        result[12] = (char) (result[11] ^ 0x0000001d);
        result[17] = (char) (result[1] ^ 0x0000005a);
        result[8] = (char) (result[11] ^ 0x0000003d);
        result[14] = (char) (result[2] ^ 0x00000049);
        return result;
    }
    /**
     * 16 chars seeded at slot 3; slot 0 copies slot 7 through XOR with zero.
     */
    private char[] decodeChars16B(int xorkey) {
        char[] result = new char[16];
        result[3] = (char) (0x1e1b ^ xorkey);
        result[15] = (char) (result[3] ^ 0x00000010);
        result[8] = (char) (result[3] ^ 0x00000011);
        result[2] = (char) (result[3] ^ 0x00000006);
        result[6] = (char) (result[15] ^ 0x00000010);
        result[7] = (char) (result[2] ^ 0x00000011);
        result[10] = (char) (result[8] ^ 0x00000011);
        result[9] = (char) (result[6] ^ 0x0000001d);
        result[0] = (char) (result[7] ^ 0x00000000);
        result[11] = (char) (result[0] ^ 0x00000001);
        result[13] = (char) (result[11] ^ 0x0000004a);
        result[1] = (char) (result[0] ^ 0x0000000b);
        result[14] = (char) (result[1] ^ 0x0000001e);
        result[12] = (char) (result[8] ^ 0x00000010);
        result[4] = (char) (result[11] ^ 0x0000001d);
        result[5] = (char) (result[9] ^ 0x00000030);
        return result;
    }
    /**
     * A single char: the low 16 bits of the constant XOR the key.
     */
    private char[] decodeChars1(int xorkey) {
        char[] result = new char[1];
        result[0] = (char)(0xffff847f^xorkey);
        return result;
    }
    /**
     * 11 chars seeded at slot 7, with the chain running through slots 3, 0, 4 and 8.
     */
    private char[] decodeChars11B(int xorkey) {
        char[] result = new char[11];
        result[7] = (char) (0x4dee ^ xorkey);
        result[2] = (char) (result[7] ^ 0x00000045);
        result[3] = (char) (result[7] ^ 0x0000005f);
        result[5] = (char) (result[3] ^ 0x00000058);
        result[1] = (char) (result[5] ^ 0x0000004b);
        result[6] = (char) (result[3] ^ 0x0000006e);
        result[0] = (char) (result[3] ^ 0x00000067);
        result[10] = (char) (result[2] ^ 0x0000001d);
        result[4] = (char) (result[0] ^ 0x0000007d);
        result[8] = (char) (result[4] ^ 0x0000004d);
        result[9] = (char) (result[8] ^ 0x0000001d);
        return result;
    }
    /**
     * Seven chars seeded at slot 3; slot 1 copies slot 5 through XOR with zero.
     */
    private char[] decodeChars7B(int xorkey) {
        char[] result = new char[7];
        result[3] = (char)(0xffffc347 ^ xorkey);
        result[5] = (char) (result[3] ^ 0x00000016);
        result[0] = (char) (result[3] ^ 0x00000004);
        result[1] = (char) (result[5] ^ 0x00000000);
        result[6] = (char) (result[0] ^ 0x0000004e);
        result[2] = (char) (result[0] ^ 0x00000012);
        result[4] = (char) (result[5] ^ 0x00000007);
        return result;
    }
    /**
     * Four chars seeded at slot 2, with each other slot derived straight from it.
     */
    private char[] decodeChars4A(int xorkey) {
        char[] result = new char[4];
        result[2] = (char) (0x4ee5 ^ xorkey);
        result[3] = (char) (result[2] ^ 0x0000004d);
        result[1] = (char) (result[2] ^ 0x0000000b);
        result[0] = (char) (result[2] ^ 0x0000000e);
        return result;
    }
    /**
     * Two chars, the second being the first XOR 0x7b.
     */
    private char[] decodeChars2B(int xorkey) {
        char[] result = new char[2];
        result[0] = (char)(0x1e59 ^ xorkey);
        result[1] = (char) (result[0] ^ 0x0000007b);
        return result;
    }
    /**
     * 18 chars seeded at slot 3; slot 9 copies slot 17 through XOR with zero.
     */
    private char[] decodeChars18B(int xorkey) {
        char[] result = new char[18];
        result[3] = (char) (0x1b6d ^ xorkey);
        result[6] = (char) (result[3] ^ 0x0000004c);
        result[14] = (char) (result[3] ^ 0x0000001e);
        result[0] = (char) (result[6] ^ 0x00000066);
        result[7] = (char) (result[3] ^ 0x00000018);
        result[15] = (char) (result[3] ^ 0x0000001f);
        result[8] = (char) (result[3] ^ 0x00000003);
        result[4] = (char) (result[6] ^ 0x00000045);
        result[1] = (char) (result[14] ^ 0x00000013);
        result[13] = (char) (result[7] ^ 0x0000001d);
        result[16] = (char) (result[0] ^ 0x0000007c);
        result[12] = (char) (result[4] ^ 0x00000001);
        result[5] = (char) (result[13] ^ 0x0000000d);
        result[2] = (char) (result[8] ^ 0x00000006);
        result[17] = (char) (result[14] ^ 0x00000052);
        result[9] = (char) (result[17] ^ 0x00000000);
        result[11] = (char) (result[16] ^ 0x00000051);
        result[10] = (char) (result[7] ^ 0x00000019);
        return result;
    }
    /**
     * 26 chars seeded at slot 22; XOR with zero makes slot 10 equal 18, slot 14 equal 10 and slot
     * 11 equal 6.
     */
    private char[] decodeChars26(int xorkey) {
        char[] result = new char[26];
        result[22] = (char) (0xfffff541 ^ xorkey);
        result[16] = (char) (result[22] ^ 0x00000017);
        result[13] = (char) (result[16] ^ 0x00000015);
        result[18] = (char) (result[16] ^ 0x00000045);
        result[3] = (char) (result[16] ^ 0x00000003);
        result[10] = (char) (result[18] ^ 0x00000000);
        result[9] = (char) (result[10] ^ 0x0000007d);
        result[7] = (char) (result[18] ^ 0x00000041);
        result[20] = (char) (result[9] ^ 0x00000033);
        result[21] = (char) (result[7] ^ 0x00000015);
        result[2] = (char) (result[16] ^ 0x0000000c);
        result[1] = (char) (result[13] ^ 0x00000014);
        result[15] = (char) (result[3] ^ 0x00000008);
        result[24] = (char) (result[3] ^ 0x0000005c);
        result[8] = (char) (result[9] ^ 0x0000002d);
        result[14] = (char) (result[10] ^ 0x00000000);
        result[4] = (char) (result[8] ^ 0x00000016);
        result[25] = (char) (result[1] ^ 0x00000044);
        result[19] = (char) (result[3] ^ 0x00000003);
        result[6] = (char) (result[13] ^ 0x0000001d);
        result[0] = (char) (result[8] ^ 0x0000002b);
        result[11] = (char) (result[6] ^ 0x00000000);
        result[5] = (char) (result[22] ^ 0x00000052);
        result[17] = (char) (result[15] ^ 0x00000019);
        result[23] = (char) (result[4] ^ 0x0000001f);
        result[12] = (char) (result[8] ^ 0x00000011);
        return result;
    }
    /**
     * Static like decodeChars7C; the four slots form one chain, from slot 1 to 2 to 3 to 0.
     */
    private static char[] decodeChars4B(int xorkey) {
        char[] result = new char[4];
        result[1] = (char)(0x497e  ^ xorkey);
        result[2] = (char) (result[1] ^ 0x00000013);
        result[3] = (char) (result[2] ^ 0x00000019);
        result[0] = (char) (result[3] ^ 0x0000005e);
        return result;
    }
    /**
     * Seven chars seeded at slot 0; static, so the bundle-level patch can build the output name
     * from it.
     */
    private static char[] decodeChars7C(int xorkey) {
        char[] result = new char[7];
        result[0] = (char)(0x1cb3 ^ xorkey);
        result[1] = (char) (result[0] ^ 0x00000008);
        result[3] = (char) (result[0] ^ 0x0000000a);
        result[6] = (char) (result[3] ^ 0x00000038);
        result[2] = (char) (result[1] ^ 0x00000017);
        result[5] = (char) (result[6] ^ 0x0000003b);
        result[4] = (char) (result[6] ^ 0x0000003a);
        return result;
    }
}

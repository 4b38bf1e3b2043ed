/*
 * Unpacks a zip archive into a directory and records each entry's metadata in a ZipFileRecord. It
 * can also pack a directory back into a zip: it either replays such a record entry by entry or,
 * when no usable record is given, deflates every listed file at level 9. unzip and zip are the
 * public entry points; each logs, removes an existing target and then hands off to doUnzip or
 * doZip. Every entry name passes pathSecurityCheck before anything is written for it. An optional
 * ISevenZHandler lets unzip mark 7z payloads, and zip then recomputes their size and, for stored
 * entries, their CRC.
 */
package com.alipay.mpaas.bundle.zip;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mpaas.bundle.record.EntryType;
import com.alipay.mpaas.bundle.record.ZipEntryRecord;
import com.alipay.mpaas.bundle.record.ZipFileRecord;
import com.alipay.mpaas.bundle.util.Crc32;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import okio.ByteString;

/**
 * 默认的 zip 处理器
 */
public class ZipHandler implements IZipHandler {

    private static final String TAG = "ZipHandler";

    private static final String FIELD_NAME_FLAG = "flag";

    /**
     * Stays null with the no-argument constructor; doUnzip checks for null before using it, so
     * without a handler no entry is ever typed SEVEN_Z.
     */
    private ISevenZHandler mSevenZHandler;

    /**
     * Leaves the 7z handler unset, so extracted files are classified only as ZIP or FILE.
     */
    public ZipHandler() {
    }

    // 检查 entry 名称中是否含有不允许的片段
    public static boolean pathSecurityCheck(String name) {
        // Each test builds a short fragment from XOR'd constants and returns false as soon as the
        // name contains it, so a name passes only if all four fragments are absent. blocked1 holds
        // the same character twice because index 0 is index 1 XOR 0. A null name throws
        // NullPointerException at the first contains call.
        char[] blocked1 = new char[2];
        blocked1[1] = (char) (0x548f ^ 0x54a1);
        blocked1[0] = (char) (blocked1[1] ^ 0);
        if (!name.contains(new String(blocked1).intern())) {
            char[] blocked2 = {(char) (0xffffa17d ^ 0xffffa152)};
            if (!name.contains(new String(blocked2).intern())) {
                char[] blocked3 = {(char) (0x5cac ^ 0x5cf0)};
                if (!name.contains(new String(blocked3).intern())) {
                    char[] blocked4 = {(char) (0x7868 ^ 0x784d)};
                    if (!name.contains(new String(blocked4).intern())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Needs target to already exist; unzip creates it. Entries are visited in the archive's
     * enumeration order and appended to record.records in that order, which doZip later replays
     * unchanged. A rejected name or any I/O error ends the call with an exception and no record,
     * and files already extracted stay on disk.
     */
    protected ZipFileRecord doUnzip(File source, File target) throws Exception {
        // The seed is a constant expression, so logTagChars returns the same characters on every
        // call.
        String tag = new String(logTagChars((0xe241fd5 ^ 0x5dc7a5a8) + 67)).intern();
        ZipFileRecord record = new ZipFileRecord();
        ZipFile zipFile = new ZipFile(source);
        try {
            // The list is created before the comment read, so a record returned from here always
            // has a non-null records list, even for an archive with no entries.
            record.records = new ArrayList<>();
            try {
                record.comment = zipFile.getComment();
            } catch (Throwable e) {
                // Reading the comment failed: only a warning is logged, record.comment stays null,
                // and doZip then skips setComment.
                Log.w(tag, new String(commentWarningChars(917477464 - 428552385 + 15)).intern());
            }
            // 生成 MD5
            record.md5 = Md5Verifier.genFileMd5sum(source);

            // 开始解压
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String name = zipEntry.getName();
                if (!pathSecurityCheck(name)) {
                    // The name is checked before any file or directory is created for this entry,
                    // but entries processed earlier have already been written.
                    throw new IOException(new String(unsafeEntryMessageChars((0x47ee757 ^ 0x10a1b1d2) - 18)).intern() + name);
                }
                // 生成解压记录
                ZipEntryRecord entryRecord = new ZipEntryRecord();
                boolean directory = zipEntry.isDirectory();
                // Both strings have constant content; they are only rebuilt on each pass of the
                // loop.
                String mkdirsFailureMessage = new String(mkdirsFailureMessageChars(507232500 + 1015979709 + 15)).intern();
                String entryLogPrefix = new String(entryLogPrefixChars(1407842311 + 108900380 - 75)).intern();

                if (directory) { // 如果是目录的话
                    entryRecord.entryType = EntryType.DIRECTORY;
                    File newFile = new File(target, name);
                    Log.d(tag, entryLogPrefix + newFile);
                    // The exists check comes first because mkdirs returns false for a directory
                    // that is already there, for example one created as the parent of an earlier
                    // file entry.
                    if (!newFile.exists() && !newFile.mkdirs()) {
                        throw new IOException(mkdirsFailureMessage + newFile);
                    }
                } else {
                    // 先创建父目录
                    File newFile = new File(target, name);
                    // Archives may list a file before its directory entry or have no directory
                    // entries at all, so parents are created on demand; the parent is never null
                    // because newFile is always built under target.
                    File parentFile = newFile.getParentFile();
                    if (!parentFile.exists() && !parentFile.mkdirs()) {
                        throw new IOException(mkdirsFailureMessage + parentFile);
                    }
                    // 把文件解释出来
                    InputStream zis = zipFile.getInputStream(zipEntry);
                    // The entry MD5 below is computed by reading the extracted file back from
                    // disk, so it describes the bytes actually written.
                    StreamUtil.streamToStream(zis, new FileOutputStream(newFile));

                    Log.d(tag, entryLogPrefix + newFile);
                    // 生成这个 ZipItem 的 MD5
                    entryRecord.md5 = Md5Verifier.genFileMd5sum(newFile);
                    // 判断文件的类型
                    if (isZipFile(newFile)) { // ZIP
                        // Order matters: isZipFile runs first, so a file that opens as a zip is
                        // never passed to the 7z handler. Directory entries skip this whole branch
                        // and keep a null md5.
                        entryRecord.entryType = EntryType.ZIP;
                    } else if (mSevenZHandler!=null && mSevenZHandler.is7zFile(newFile)) { // 7Z
                        entryRecord.entryType = EntryType.SEVEN_Z;
                    } else { // 普通文件
                        entryRecord.entryType = EntryType.FILE;
                    }
                }

                // 设置下文件名
                entryRecord.name = name;
                // 获取时间
                entryRecord.mtime = zipEntry.getTime();
                // 获取 Crc
                entryRecord.crc = zipEntry.getCrc();
                // 获取文件与压缩后的大小
                entryRecord.size = zipEntry.getSize();
                // ZipEntry returns -1 for an unknown CRC or size; the record then holds -1 rather
                // than null, so doZip uses it as-is instead of recomputing.
                entryRecord.csize = zipEntry.getCompressedSize();
                // 获取压缩方式
                entryRecord.method = zipEntry.getMethod();

                // 获取 flag 字段
                try {
                    // Reads the ZipEntry field named by flagFieldNameChars via reflection and
                    // casts it to Integer; if the field is missing or not accessible, the empty
                    // catch leaves flag null and doZip does not restore it.
                    entryRecord.flag = (Integer) ReflectUtil.getFieldValue(ZipEntry.class, zipEntry,
                            new String(flagFieldNameChars(1747227930 - -179095789 + 121)).intern());
                } catch (Throwable t) {

                }

                // 获取 extra 字段
                byte[] extraBytes = zipEntry.getExtra();
                // getExtra returns null when the entry has no extra data; the record's extra then
                // stays null and doZip skips setExtra.
                if (extraBytes != null) {
                    entryRecord.extra = ByteString.of(extraBytes);
                }
                // entry 的 comment 字段
                entryRecord.comment = zipEntry.getComment();

                // 加到记录里面
                record.records.add(entryRecord);

            } // end while

            // The finally block closes the ZipFile after this return value is computed and also on
            // every exception path.
            return record;
        } finally {
            zipFile.close();
        }
    }

    /**
     * Replay mode is used when the record has at least one entry. It takes each entry's bytes from
     * source joined with the entry name and restores the archive level and comment plus each
     * entry's time, method, CRC, sizes, flag, extra and comment. Otherwise every file from
     * FileUtil.listFiles(source) is deflated. The output stream is closed before the underlying
     * file stream, so the central directory is written while the file is still open.
     */
    protected void doZip(File source, ZipFileRecord record, File target) throws Exception {
        FileOutputStream fos = new FileOutputStream(target);
        ZipOutputStream zos = new ZipOutputStream(fos);
        try {
            char[] prefixChars = new char[14];
            // The prefix is built from one seed character at index 10; every later slot is XORed
            // from a slot already filled, so the assignment order cannot be changed.
            prefixChars[10] = (char) (0xffff9c47 ^ 0xffff9c35);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x37);
            prefixChars[3] = (char) (prefixChars[7] ^ 0xb);
            prefixChars[5] = (char) (prefixChars[7] ^ 0x3d);
            prefixChars[1] = (char) (prefixChars[10] ^ 7);
            prefixChars[2] = (char) (prefixChars[5] ^ 0xc);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x11);
            prefixChars[8] = (char) (prefixChars[4] ^ 0xb);
            prefixChars[0] = (char) (prefixChars[7] ^ 0x15);
            prefixChars[13] = (char) (prefixChars[10] ^ 0x52);
            prefixChars[9] = (char) (prefixChars[13] ^ 0x54);
            prefixChars[6] = (char) (prefixChars[5] ^ 0xc);
            prefixChars[11] = (char) (prefixChars[0] ^ 0x29);
            prefixChars[12] = (char) (prefixChars[13] ^ 0x1a);
            String entryLogPrefix = new String(prefixChars).intern();
            char[] tagChars = new char[10];
            // The tag follows the same pattern, seeded at index 8.
            tagChars[8] = (char) (0xffff82ff ^ 0xffff829a);
            tagChars[4] = (char) (tagChars[8] ^ 4);
            tagChars[2] = (char) (tagChars[8] ^ 0x15);
            tagChars[0] = (char) (tagChars[4] ^ 0x3b);
            tagChars[7] = (char) (tagChars[0] ^ 0x36);
            tagChars[5] = (char) (tagChars[7] ^ 2);
            tagChars[3] = (char) (tagChars[8] ^ 0x2d);
            tagChars[1] = (char) (tagChars[7] ^ 5);
            tagChars[9] = (char) (tagChars[7] ^ 0x1e);
            tagChars[6] = (char) (tagChars[2] ^ 0x14);
            String tag = new String(tagChars).intern();
            // A null record, a null records list and an empty list all fall through to the plain
            // directory walk below.
            boolean isRawMode = record != null && record.records != null && !record.records.isEmpty();
            if (isRawMode) {
                // 设置下压缩等级
                zos.setLevel(record.level);
                if (record.comment != null) {
                    zos.setComment(record.comment);
                }
                for (ZipEntryRecord zer : record.records) {
                    String entryName = zer.name;
                    // Replay depends on source holding the tree that unzip produced: every entry
                    // reads from source/name, whether or not that file still exists.
                    File sourceFile = new File(source, entryName);
                    Log.d(tag, entryLogPrefix + sourceFile);
                    ZipEntry zipEntry = new ZipEntry(zer.name);
                    zipEntry.setTime(zer.mtime);
                    if (zer.method == null) {
                        // The default is written back into the caller's record, so later uses of
                        // the same record see DEFLATED.
                        zer.method = ZipOutputStream.DEFLATED; // 默认用 这个
                    }
                    zipEntry.setMethod(zer.method);
                    // 容错下 7z，如果不是 7z， 需要文件 CRC 与 Size 的话，还是用之前的记录吧
                    if (EntryType.SEVEN_Z==zer.entryType) {
                        // A 7z payload may have been rewritten since unzip, so its size is taken
                        // from the current file. For STORED, ZipOutputStream needs CRC, size and
                        // compressed size before putNextEntry, so all three are recomputed;
                        // compressed size equals length because stored data is not compressed. For
                        // DEFLATED the CRC is left unset and the stream computes it while writing.
                        zipEntry.setSize(sourceFile.length());
                        if (zer.method == ZipOutputStream.STORED) { // 需要重新计算，否则会造成不一样的 zipentry
                            zipEntry.setCrc(Crc32.genCRC32(sourceFile));
                            zipEntry.setCompressedSize(sourceFile.length());
                        }
                    } else {
                        //  如果原来没有存 crc 的话，这里需要实时去计算
                        if (zer.crc == null) {
                            zer.crc = Crc32.genCRC32(sourceFile);
                        }
                        zipEntry.setCrc(zer.crc);
                        if (zer.size == null) {
                            zer.size = sourceFile.length();
                        }
                        zipEntry.setSize(zer.size);
                        if (zer.method == ZipOutputStream.STORED) {
                            // Only STORED entries need a compressed size up front; for DEFLATED
                            // the stream works it out itself.
                            zipEntry.setCompressedSize(zer.csize);
                        }
                    }
                    // 设置下 ZipEntry 的 flag
                    if (zer.flag != null) {
                        // Restores the flag through reflection; any failure is swallowed, and the
                        // entry keeps the flag ZipOutputStream assigns by default.
                        try {
                            char[] fieldNameChars = new char[4];
                            fieldNameChars[2] = (char) (0xffffb85d ^ 0xffffb83c);
                            fieldNameChars[0] = (char) (fieldNameChars[2] ^ 7);
                            fieldNameChars[3] = (char) (fieldNameChars[0] ^ 1);
                            fieldNameChars[1] = (char) (fieldNameChars[2] ^ 0xd);
                            ReflectUtil.setFieldValue(ZipEntry.class, zipEntry, new String(fieldNameChars).intern(), zer.flag);
                        } catch (Throwable t) {
                        }
                    }
                    ByteString extra = zer.extra;
                    if (extra != null) {
                        // The ByteString is converted back into a byte array for ZipEntry.
                        zipEntry.setExtra(extra.toByteArray());
                    }
                    // entry 的 comment
                    if (zer.comment != null) {
                        zipEntry.setComment(zer.comment);
                    }

                    // Every record gets an entry; data is copied only when sourceFile is a regular
                    // file, so directory records and names with no file on disk produce entries
                    // with no data.
                    zos.putNextEntry(zipEntry);
                    if (sourceFile.isFile()) {
                        FileInputStream fis = new FileInputStream(sourceFile);
                        try {
                            // The copy must leave zos open because more entries follow; only the
                            // input stream is closed here.
                            StreamUtil.copyStreamWithoutClosing(fis, zos);
                        } finally {
                            StreamUtil.closeSafely(fis);
                        }
                    }
                    // closeEntry finishes the entry and runs the size and CRC checks; flushing
                    // after each entry pushes its bytes on to the file stream.
                    zos.closeEntry();
                    zos.flush();
                }

            } else {
                // Fallback mode ignores any record and uses the highest deflate level.
                zos.setLevel(9);
                File[] fileList = FileUtil.listFiles(source);
                // Entry names are the absolute path with sourcePath removed, for example source
                // /a/b and file /a/b/x/y.txt give entry x/y.txt.
                final String sourcePath = source.getAbsolutePath() + File.separator;
                for (File file : fileList) {
                    Log.d(tag, entryLogPrefix + file);
                    String tempName = file.getAbsolutePath().replace(sourcePath, "");
                    ZipEntry zipEntry = new ZipEntry(tempName);
                    // The declared size is checked against the bytes deflated at closeEntry, so a
                    // file that grows or shrinks during the copy fails the write.
                    zipEntry.setSize(file.length());
                    zipEntry.setMethod(ZipEntry.DEFLATED);
                    // The current time is stamped on every entry, so two runs over identical input
                    // give archives that differ in entry times.
                    zipEntry.setTime(System.currentTimeMillis());
                    zos.putNextEntry(zipEntry);
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        StreamUtil.copyStreamWithoutClosing(fis, zos);
                    } finally {
                        StreamUtil.closeSafely(fis);
                    }
                    zos.closeEntry();
                    zos.flush();
                }
            }
            // Closing the zip stream writes the central directory and also closes fos, so the
            // close in finally has nothing left to do. If an exception is thrown before this line,
            // only fos is closed and the target keeps whatever was written so far.
            zos.close();
        } finally {
            fos.close();
        }
    }

    // ======================================= 接口实现

    /**
     * 判断是否是普通的 Zip 文件
     */
    @Override
    public boolean isZipFile(File file) {
        // Returns true only when ZipFile can open and parse the file; any exception, including a
        // missing, unreadable or non-zip file, gives false. doUnzip calls this on every extracted
        // file.
        boolean zip = false;
        try {
            new ZipFile(file).close();
            zip = true;
        } catch (Exception e) {
            // ignore
        }
        return zip;
    }

    /**
     * 解压文件
     * @return 返回 {@link ZipFileRecord} 对象
     */
    @Override
    public ZipFileRecord unzip(File source, File target) throws Exception {
        // The log prefix is seeded at index 5, and each later slot is derived from one that is
        // already set.
        char[] prefixChars = new char[8];
        prefixChars[5] = (char) (0x812 ^ 0x832);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x4e);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x55);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x5a);
        prefixChars[4] = (char) (prefixChars[0] ^ 5);
        prefixChars[3] = (char) (prefixChars[1] ^ 7);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x40);
        String prefix = new String(prefixChars).intern();
        String sourceText = String.valueOf(source);
        char[] joinChars = new char[4];
        // joinChars is the separator logged between source and target; index 3 equals index 0
        // because the XOR is with 0.
        joinChars[0] = (char) (0x78c5 ^ 0x78e5);
        joinChars[3] = (char) (joinChars[0] ^ 0);
        joinChars[1] = (char) (joinChars[0] ^ 0x1d);
        joinChars[2] = (char) (joinChars[1] ^ 3);
        String message = prefix + sourceText + new String(joinChars).intern() + target;
        char[] tagChars = new char[10];
        // The debug tag is seeded at index 6.
        tagChars[6] = (char) (0x2af3 ^ 0x2a97);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[2] = (char) (tagChars[6] ^ 0x14);
        tagChars[0] = (char) (tagChars[2] ^ 0x2a);
        tagChars[9] = (char) (tagChars[0] ^ 0x28);
        tagChars[4] = (char) (tagChars[5] ^ 0xf);
        tagChars[1] = (char) (tagChars[2] ^ 0x19);
        tagChars[8] = (char) (tagChars[9] ^ 0x17);
        tagChars[7] = (char) (tagChars[5] ^ 2);
        tagChars[3] = (char) (tagChars[6] ^ 0x2c);
        Log.d(new String(tagChars).intern(), message);
        // An existing target is deleted with FileUtil.deleteFile before extraction, so files from
        // an earlier unzip are not mixed into the new tree.
        if (target.exists()) {
            // 如果已经存在了，就删除
            if (!FileUtil.deleteFile(target)) {
                // Built only when deletion fails; the message is followed by the target path in
                // the IOException.
                char[] messageChars = new char[22];
                messageChars[10] = (char) (0xffffeff1 ^ 0xffffef95);
                messageChars[21] = (char) (messageChars[10] ^ 0x44);
                messageChars[19] = (char) (messageChars[10] ^ 0x16);
                messageChars[3] = (char) (messageChars[19] ^ 0x1e);
                messageChars[18] = (char) (messageChars[3] ^ 5);
                messageChars[15] = (char) (messageChars[19] ^ 0x17);
                messageChars[4] = (char) (messageChars[3] ^ 9);
                messageChars[8] = (char) (messageChars[4] ^ 0xa);
                messageChars[5] = (char) (messageChars[19] ^ 0x16);
                messageChars[11] = (char) (messageChars[18] ^ 0xc);
                messageChars[0] = (char) (messageChars[21] ^ 0x66);
                messageChars[6] = (char) (messageChars[4] ^ 0x45);
                messageChars[14] = (char) (messageChars[3] ^ 0x18);
                messageChars[1] = (char) (messageChars[14] ^ 0x15);
                messageChars[20] = (char) (messageChars[5] ^ 0x5e);
                messageChars[13] = (char) (messageChars[10] ^ 1);
                messageChars[12] = (char) (messageChars[20] ^ 0x56);
                messageChars[7] = (char) (messageChars[20] ^ 0x4e);
                messageChars[9] = (char) (messageChars[21] ^ 0);
                messageChars[16] = (char) (messageChars[7] ^ 0x54);
                messageChars[2] = (char) (messageChars[10] ^ 0xd);
                messageChars[17] = (char) (messageChars[20] ^ 0x5e);
                throw new IOException(new String(messageChars).intern() + target);
            }
        }
        // 创建目录结构
        if (!target.mkdirs()) {
            // The message for the mkdirs failure, seeded at index 14 and prefixed to the target
            // path.
            char[] messageChars = new char[17];
            messageChars[14] = (char) (0xe89 ^ 0xefb);
            messageChars[2] = (char) (messageChars[14] ^ 0x1b);
            messageChars[7] = (char) (messageChars[14] ^ 6);
            messageChars[12] = (char) (messageChars[14] ^ 0x16);
            messageChars[16] = (char) (messageChars[14] ^ 0x52);
            messageChars[0] = (char) (messageChars[2] ^ 0x2f);
            messageChars[13] = (char) (messageChars[14] ^ 0x1b);
            messageChars[1] = (char) (messageChars[0] ^ 0x27);
            messageChars[8] = (char) (messageChars[12] ^ 0xb);
            messageChars[6] = (char) (messageChars[12] ^ 0x44);
            messageChars[10] = (char) (messageChars[6] ^ 0x4d);
            messageChars[3] = (char) (messageChars[0] ^ 0x2a);
            messageChars[9] = (char) (messageChars[12] ^ 0x44);
            messageChars[15] = (char) (messageChars[9] ^ 0x1a);
            messageChars[4] = (char) (messageChars[13] ^ 0xc);
            messageChars[5] = (char) (messageChars[15] ^ 0x5e);
            messageChars[11] = (char) (messageChars[13] ^ 2);
            throw new IOException(new String(messageChars).intern() + target);
        }
        // 执行解压
        return doUnzip(source, target);
    }

    /**
     * 把某一个目录下的文件打压缩包
     */
    @Override
    public void zip(File source, ZipFileRecord record, File target) throws Exception {
        // The info-level log message is assembled the same way as in unzip: prefix, source,
        // separator, target.
        char[] prefixChars = new char[6];
        prefixChars[5] = (char) (0x2c78 ^ 0x2c58);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x50);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x50);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x5a);
        prefixChars[1] = (char) (prefixChars[3] ^ 0x49);
        String prefix = new String(prefixChars).intern();
        String sourceText = String.valueOf(source);
        char[] joinChars = new char[4];
        joinChars[3] = (char) (0x3419 ^ 0x3439);
        joinChars[0] = (char) (joinChars[3] ^ 0);
        joinChars[2] = (char) (joinChars[0] ^ 0x1e);
        joinChars[1] = (char) (joinChars[0] ^ 0x1d);
        String message = prefix + sourceText + new String(joinChars).intern() + target;
        char[] tagChars = new char[10];
        tagChars[3] = (char) (0x6e9 ^ 0x6a1);
        tagChars[7] = (char) (tagChars[3] ^ 0x24);
        tagChars[4] = (char) (tagChars[3] ^ 0x29);
        tagChars[1] = (char) (tagChars[3] ^ 0x21);
        tagChars[5] = (char) (tagChars[3] ^ 0x26);
        tagChars[6] = (char) (tagChars[4] ^ 5);
        tagChars[2] = (char) (tagChars[5] ^ 0x1e);
        tagChars[8] = (char) (tagChars[4] ^ 4);
        tagChars[9] = (char) (tagChars[7] ^ 0x1e);
        tagChars[0] = (char) (tagChars[9] ^ 0x28);
        Log.i(new String(tagChars).intern(), message);
        // Unlike unzip, an existing target is removed with deleteSingleFileImmediately, so it is
        // treated as one file rather than a directory tree.
        if (target.exists()) {
            // 如果存在，就删除
            if (!FileUtil.deleteSingleFileImmediately(target)) {
                // Built only on a failed delete, seeded at index 15 and prefixed to the target
                // path.
                char[] messageChars = new char[23];
                messageChars[15] = (char) (0xfac ^ 0xfc9);
                messageChars[17] = (char) (messageChars[15] ^ 3);
                messageChars[18] = (char) (messageChars[17] ^ 0xf);
                messageChars[11] = (char) (messageChars[15] ^ 0);
                messageChars[8] = (char) (messageChars[11] ^ 0xa);
                messageChars[2] = (char) (messageChars[15] ^ 0xc);
                messageChars[12] = (char) (messageChars[11] ^ 9);
                messageChars[3] = (char) (messageChars[8] ^ 3);
                messageChars[5] = (char) (messageChars[3] ^ 8);
                messageChars[22] = (char) (messageChars[11] ^ 0x45);
                messageChars[20] = (char) (messageChars[12] ^ 9);
                messageChars[21] = (char) (messageChars[22] ^ 0x1a);
                messageChars[9] = (char) (messageChars[18] ^ 0x49);
                messageChars[13] = (char) (messageChars[21] ^ 0x5f);
                messageChars[19] = (char) (messageChars[22] ^ 0x4c);
                messageChars[16] = (char) (messageChars[5] ^ 0x44);
                messageChars[0] = (char) (messageChars[18] ^ 0x2f);
                messageChars[6] = (char) (messageChars[9] ^ 0);
                messageChars[1] = (char) (messageChars[12] ^ 0xd);
                messageChars[4] = (char) (messageChars[5] ^ 1);
                messageChars[14] = (char) (messageChars[15] ^ 0x11);
                messageChars[10] = (char) (messageChars[18] ^ 0xd);
                messageChars[7] = (char) (messageChars[18] ^ 0x1d);
                throw new IOException(new String(messageChars).intern() + target);
            }
        }
        // The record may be null here; doZip then walks source instead of replaying.
        doZip(source, record, target);
    }

    public ZipHandler(ISevenZHandler sevenZHandler) {
        // A null handler behaves like the no-argument constructor.
        mSevenZHandler = sevenZHandler;
    }

    // 解压时每个 entry 的日志前缀
    private static char[] entryLogPrefixChars(int seed) {
        // The first slot filled is index 11, seed XOR constant; every other slot comes from a slot
        // already filled, so the 14 characters depend only on seed. The caller passes a constant
        // expression.
        char[] chars = new char[14];
        chars[11] = (char) (0xffffa7a1 ^ seed);
        chars[9] = (char) (chars[11] ^ 0xd);
        chars[7] = (char) (chars[11] ^ 0x3c);
        chars[10] = (char) (chars[7] ^ 0x37);
        chars[6] = (char) (chars[10] ^ 6);
        chars[4] = (char) (chars[11] ^ 0x18);
        chars[5] = (char) (chars[11] ^ 0x1a);
        chars[3] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[5] ^ 0x1b);
        chars[8] = (char) (chars[7] ^ 0x2b);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[9] ^ 0x31);
        chars[13] = (char) (chars[6] ^ 0x54);
        chars[12] = (char) (chars[13] ^ 0x1a);
        return chars;
    }

    // 通过反射读取的 ZipEntry 字段名
    private static char[] flagFieldNameChars(int seed) {
        // Four characters seeded at index 3. If they do not name a field of ZipEntry on the
        // running platform, doUnzip's reflective read fails and flag stays null.
        char[] chars = new char[4];
        chars[3] = (char) (0x5ee7 ^ seed);
        chars[0] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[3] ^ 6);
        chars[1] = (char) (chars[3] ^ 0xb);
        return chars;
    }

    // 解压时使用的日志 tag
    private static char[] logTagChars(int seed) {
        // Ten characters seeded at index 0, used as the tag for every log call in doUnzip.
        char[] chars = new char[10];
        chars[0] = (char) (0xffffba9a ^ seed);
        chars[2] = (char) (chars[0] ^ 0x2a);
        chars[3] = (char) (chars[0] ^ 0x12);
        chars[7] = (char) (chars[0] ^ 0x36);
        chars[1] = (char) (chars[7] ^ 5);
        chars[8] = (char) (chars[3] ^ 0x2d);
        chars[6] = (char) (chars[7] ^ 8);
        chars[5] = (char) (chars[3] ^ 0x26);
        chars[9] = (char) (chars[6] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x29);
        return chars;
    }

    // entry 路径检查不通过时的异常信息
    private static char[] unsafeEntryMessageChars(int seed) {
        // Twenty-four characters seeded at index 17; doUnzip appends the rejected entry name to
        // them in the IOException.
        char[] chars = new char[24];
        chars[17] = (char) (0x5653 ^ seed);
        chars[7] = (char) (chars[17] ^ 0x55);
        chars[2] = (char) (chars[17] ^ 0x54);
        chars[22] = (char) (chars[7] ^ 0x4f);
        chars[9] = (char) (chars[17] ^ 0x49);
        chars[11] = (char) (chars[9] ^ 0x10);
        chars[0] = (char) (chars[2] ^ 4);
        chars[18] = (char) (chars[11] ^ 0x1f);
        chars[4] = (char) (chars[9] ^ 0x3a);
        chars[12] = (char) (chars[4] ^ 0x10);
        chars[15] = (char) (chars[4] ^ 0x30);
        chars[8] = (char) (chars[12] ^ 0x31);
        chars[19] = (char) (chars[18] ^ 7);
        chars[1] = (char) (chars[8] ^ 0x13);
        chars[23] = (char) (chars[4] ^ 0x73);
        chars[16] = (char) (chars[9] ^ 2);
        chars[10] = (char) (chars[9] ^ 0x1d);
        chars[20] = (char) (chars[12] ^ 0x2a);
        chars[21] = (char) (chars[1] ^ 0xd);
        chars[13] = (char) (chars[4] ^ 0x3b);
        chars[14] = (char) (chars[16] ^ 0xe);
        chars[6] = (char) (chars[11] ^ 0x1a);
        chars[5] = (char) (chars[7] ^ 0x10);
        chars[3] = (char) (chars[5] ^ 0xd);
        return chars;
    }

    // 目录创建失败时的异常信息
    private static char[] mkdirsFailureMessageChars(int seed) {
        // Seventeen characters seeded at index 5; the same message prefixes the failing path for
        // both directory entries and parent directories.
        char[] chars = new char[17];
        chars[5] = (char) (0x5fa4 ^ seed);
        chars[11] = (char) (chars[5] ^ 0xf);
        chars[10] = (char) (chars[5] ^ 9);
        chars[2] = (char) (chars[5] ^ 0xd);
        chars[12] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[2] ^ 5);
        chars[1] = (char) (chars[10] ^ 0xc);
        chars[8] = (char) (chars[2] ^ 6);
        chars[13] = (char) (chars[12] ^ 0xd);
        chars[4] = (char) (chars[12] ^ 1);
        chars[15] = (char) (chars[5] ^ 0x5e);
        chars[7] = (char) (chars[8] ^ 0x1b);
        chars[6] = (char) (chars[2] ^ 0x49);
        chars[16] = (char) (chars[11] ^ 0x4b);
        chars[0] = (char) (chars[2] ^ 0x2f);
        chars[9] = (char) (chars[11] ^ 0x4b);
        chars[14] = (char) (chars[7] ^ 6);
        return chars;
    }

    // 读取 zip comment 失败时的警告信息
    private static char[] commentWarningChars(int seed) {
        // Sixty-four characters seeded at index 30, built only when reading the archive comment
        // throws and logged as a warning.
        char[] chars = new char[64];
        chars[30] = (char) (0x67c7 ^ seed);
        chars[48] = (char) (chars[30] ^ 0xd);
        chars[60] = (char) (chars[48] ^ 0x18);
        chars[13] = (char) (chars[30] ^ 0x14);
        chars[19] = (char) (chars[60] ^ 0x1c);
        chars[24] = (char) (chars[13] ^ 7);
        chars[40] = (char) (chars[48] ^ 5);
        chars[50] = (char) (chars[48] ^ 0x42);
        chars[32] = (char) (chars[30] ^ 0);
        chars[35] = (char) (chars[24] ^ 6);
        chars[29] = (char) (chars[19] ^ 2);
        chars[16] = (char) (chars[48] ^ 0x21);
        chars[31] = (char) (chars[32] ^ 0x17);
        chars[39] = (char) (chars[35] ^ 0xe);
        chars[23] = (char) (chars[31] ^ 4);
        chars[62] = (char) (chars[40] ^ 0x40);
        chars[55] = (char) (chars[31] ^ 0x19);
        chars[8] = (char) (chars[30] ^ 6);
        chars[7] = (char) (chars[60] ^ 0x1a);
        chars[5] = (char) (chars[40] ^ 5);
        chars[3] = (char) (chars[55] ^ 0xe);
        chars[46] = (char) (chars[16] ^ 0xb);
        chars[52] = (char) (chars[13] ^ 0x10);
        chars[0] = (char) (chars[19] ^ 2);
        chars[26] = (char) (chars[48] ^ 0x1e);
        chars[63] = (char) (chars[16] ^ 0x63);
        chars[6] = (char) (chars[5] ^ 0xd);
        chars[4] = (char) (chars[55] ^ 0x41);
        chars[54] = (char) (chars[35] ^ 0x37);
        chars[9] = (char) (chars[6] ^ 0x4f);
        chars[28] = (char) (chars[32] ^ 0x41);
        chars[38] = (char) (chars[19] ^ 0x46);
        chars[58] = (char) (chars[26] ^ 0x17);
        chars[27] = (char) (chars[32] ^ 0x5b);
        chars[59] = (char) (chars[35] ^ 0x1a);
        chars[11] = (char) (chars[35] ^ 0x1b);
        chars[36] = (char) (chars[35] ^ 0x1d);
        chars[44] = (char) (chars[52] ^ 0xc);
        chars[43] = (char) (chars[0] ^ 0x30);
        chars[41] = (char) (chars[3] ^ 0x11);
        chars[49] = (char) (chars[59] ^ 0xb);
        chars[15] = (char) (chars[40] ^ 1);
        chars[33] = (char) (chars[6] ^ 0x4f);
        chars[45] = (char) (chars[13] ^ 5);
        chars[42] = (char) (chars[35] ^ 0x5a);
        chars[22] = (char) (chars[36] ^ 0x2c);
        chars[51] = (char) (chars[19] ^ 0xf);
        chars[17] = (char) (chars[48] ^ 9);
        chars[21] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[54] ^ 0x35);
        chars[25] = (char) (chars[55] ^ 0);
        chars[1] = (char) (chars[8] ^ 6);
        chars[61] = (char) (chars[33] ^ 6);
        chars[12] = (char) (chars[48] ^ 0x3f);
        chars[47] = (char) (chars[26] ^ 0x1b);
        chars[34] = (char) (chars[24] ^ 7);
        chars[18] = (char) (chars[58] ^ 0x11);
        chars[20] = (char) (chars[30] ^ 0xe);
        chars[57] = (char) (chars[51] ^ 0xa);
        chars[14] = (char) (chars[57] ^ 0xe);
        chars[37] = (char) (chars[43] ^ 0x36);
        chars[56] = (char) (chars[18] ^ 0x19);
        chars[10] = (char) (chars[57] ^ 0x23);
        chars[53] = (char) (chars[25] ^ 0x1b);
        return chars;
    }
}

/*
 * Generates two output files from plugin and extension configuration. createNebulaMetaInfoMF reads
 * meta information from a source with NebulaMetaInfoParser and, if any is found, has
 * NebulaMetaInfoOperator write it into a recreated file inside dest. dumpPluginInfoConfigJava
 * takes a map of config lists and writes each H5PluginConfig or ExtensionMetaInfo into a file
 * under a nested directory below dirPath. Each entry is written as fixed text pieces and field
 * values, framed by one header and one footer. Every fixed text, file name and path segment is
 * built at run time from XOR chains over char arrays, most of them in the private xorDecodeChars
 * helpers. The two public methods share no state and can be called in any order.
 */
package com.alipay.mobile.nebula.config;

import com.alipay.mobile.nebulax.kernel.extension.registry.ExtensionMetaInfo;
import com.alipay.mobile.nebulax.kernel.extension.registry.NebulaConfigBase;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and keeps no mutable state, so concurrent calls share nothing in
 * memory. Two calls that target the same output path can still interfere on disk, because each one
 * deletes the file and then recreates it.
 */
public class NebulaMetaInfoHelper {
    /**
     * Public compile-time constant. Any class that references it gets the literal copied in when
     * that class is compiled, so changing the value here also means recompiling those classes.
     */
    public static final String META_INF_NEBULA_METAINFO_MF = "META-INF/NEBULA-METAINFO.MF";
    /**
     * 读取元信息，并写出到目标目录下的文件中
     * @param source  目标扫描的文件
     * @param dest 输出到指定目录
     * @return 生成的文件，没有元信息时为 null
     * @throws IOException 创建文件失败时
     */
    public static File createNebulaMetaInfoMF(File source, File dest) throws IOException{
        // Creates a new parser on each call, so no parse state is carried from one invocation to
        // the next.
        NebulaMetaInfoParser parser=new NebulaMetaInfoParser();
        // Kept as a raw List: the element type is whatever the parser returns, and the list
        // reaches writeMetaInfo unchanged. Nothing here looks inside it.
        List plugins=parser.readNebulaMetaInfo(source);
        // A null or empty result ends the call before any file work, so an existing file in dest
        // is neither deleted nor replaced. Callers must handle the null return, which means
        // "nothing to write" and does not signal an error.
        if(plugins==null || plugins.isEmpty()){
            return null;
        }
        // The output file name is built as 27 chars. One position is computed from two literals,
        // and each other position is the XOR of a position set earlier with a small constant, so
        // no readable literal appears in the source.
        char[] fileNameChars = new char[27];
        // First link of the chain. The two literals have the same upper byte, which cancels out,
        // so only their lower bytes decide this char. Every later assignment depends on this one,
        // directly or through other positions.
        fileNameChars[10] = (char) (0x1F17 ^ 0x1F52);
        fileNameChars[12] = (char) (fileNameChars[10] ^ 0x10);
        fileNameChars[17] = (char) (fileNameChars[10] ^ 0x00);
        fileNameChars[14] = (char) (fileNameChars[12] ^ 0x14);
        fileNameChars[24] = (char) (fileNameChars[12] ^ 0x7b);
        fileNameChars[26] = (char) (fileNameChars[10] ^ 0x03);
        fileNameChars[25] = (char) (fileNameChars[24] ^ 0x63);
        // XOR with 0x00 copies the character unchanged, so positions 1 and 17 hold the same char.
        // The same pattern marks repeated characters elsewhere in the chain.
        fileNameChars[1] = (char) (fileNameChars[17] ^ 0x00);
        fileNameChars[23] = (char) (fileNameChars[25] ^ 0x02);
        fileNameChars[3] = (char) (fileNameChars[24] ^ 0x6f);
        fileNameChars[22] = (char) (fileNameChars[26] ^ 0x00);
        fileNameChars[2] = (char) (fileNameChars[22] ^ 0x12);
        fileNameChars[18] = (char) (fileNameChars[26] ^ 0x12);
        fileNameChars[11] = (char) (fileNameChars[17] ^ 0x07);
        fileNameChars[15] = (char) (fileNameChars[11] ^ 0x6f);
        fileNameChars[5] = (char) (fileNameChars[10] ^ 0x0c);
        fileNameChars[6] = (char) (fileNameChars[24] ^ 0x60);
        fileNameChars[7] = (char) (fileNameChars[25] ^ 0x0b);
        fileNameChars[4] = (char) (fileNameChars[11] ^ 0x6f);
        fileNameChars[21] = (char) (fileNameChars[22] ^ 0x08);
        fileNameChars[19] = (char) (fileNameChars[1] ^ 0x04);
        fileNameChars[0] = (char) (fileNameChars[10] ^ 0x08);
        fileNameChars[13] = (char) (fileNameChars[18] ^ 0x18);
        fileNameChars[9] = (char) (fileNameChars[19] ^ 0x0f);
        fileNameChars[20] = (char) (fileNameChars[13] ^ 0x05);
        fileNameChars[16] = (char) (fileNameChars[24] ^ 0x63);
        fileNameChars[8] = (char) (fileNameChars[14] ^ 0x6e);
        // intern() returns the canonical String instance for this content, so repeated calls yield
        // the same String object.
        String fileName = new String(fileNameChars).intern();

        // Resolved with the two-argument File constructor. If dest is null, that constructor
        // treats the name as a path on its own, so the file is placed relative to the working
        // directory.
        File metaInfoFile=new File(dest,fileName);
        // Removes a leftover file from an earlier run so that the operator starts from a new,
        // empty file. The boolean returned by delete() is ignored: if deletion fails, the next
        // createNewFile() returns false without throwing, and the old file is passed on as it is.
        if(metaInfoFile.exists()){
            metaInfoFile.delete();
        }
        // File.createNewFile throws IOException when the parent directory is missing or cannot be
        // written to. That exception leaves this method through the throws clause, and no cleanup
        // is done here.
        metaInfoFile.createNewFile();
        // A fresh operator per call. The layout of the written file is decided entirely inside
        // writeMetaInfo, which receives the same list that the parser produced.
        NebulaMetaInfoOperator operator=new NebulaMetaInfoOperator();
        operator.writeMetaInfo(plugins,metaInfoFile);
        // Returned only after writeMetaInfo completes. If the operator throws, the caller gets the
        // exception, and the created file may be left empty or partly written.
        return metaInfoFile;
    }
    /**
     * @param plugins  插件列表
     * @param dirPath  输出到路径path下面
     */
    public static void dumpPluginInfoConfigJava(Map<String, List<NebulaConfigBase<?>>>plugins, String dirPath){
      // Two-char separator, used only in extension entries: it is written between the wrapped
      // value slots. It is built before the map is checked, so it is computed even when the method
      // then returns without writing.
      char[] delimiterChars = new char[2];
      delimiterChars[1] = (char) (0xFFFF872F ^ 0xFFFF870F);
      delimiterChars[0] = (char) (delimiterChars[1] ^ 0xC);
      String delimiter = new String(delimiterChars).intern();
      // Single char written before and after each value slot of an extension entry, so each field
      // appears as wrapper, value, wrapper.
      char[] valueWrapperChars = new char[1];
      valueWrapperChars[0] = (char) (0x786B ^ 0x7849);
      String valueWrapper = new String(valueWrapperChars).intern();
      // Stays null unless the map has at least one entry. The null test further down relies on
      // this to skip all file work.
      File metaInfoFile=null;
        // A null map or an empty map writes nothing: no directories are created and no existing
        // file is deleted. A map whose lists are all empty still passes this test and produces a
        // file that holds only the header and the footer.
        if (plugins != null && plugins.size() > 0) {
          // First of five relative path segments, 3 chars, all derived from position 0. The
          // segments are joined in the order they are appended.
          char[] firstDirChars = new char[3];
          firstDirChars[0] = (char) (0xFFFF985D ^ 0xFFFF983E);
          firstDirChars[1] = (char) (firstDirChars[0] ^ 0xC);
          firstDirChars[2] = (char) (firstDirChars[1] ^ 2);
          String firstDir = new String(firstDirChars).intern();
          // The builder starts with the first segment. File.separator is added between segments,
          // so the nested path uses the host platform's separator, and the resulting directory
          // tree depends on the platform the code runs on.
          StringBuilder builder=new StringBuilder(firstDir);
            builder.append(File.separator);
            // Second segment, 6 chars, all derived from position 4. Its upper literal bits cancel
            // in the same way as in the first segment.
            char[] secondDirChars = new char[6];
            secondDirChars[4] = (char) (0xFFFF846A ^ 0xFFFF840B);
            secondDirChars[0] = (char) (secondDirChars[4] ^ 0x00);
            secondDirChars[3] = (char) (secondDirChars[4] ^ 0x11);
            secondDirChars[5] = (char) (secondDirChars[4] ^ 0x18);
            secondDirChars[1] = (char) (secondDirChars[4] ^ 0x0D);
            secondDirChars[2] = (char) (secondDirChars[4] ^ 0x08);
            String secondDir = new String(secondDirChars).intern();
            builder.append(secondDir);
            builder.append(File.separator);
            // Third segment, 6 chars, with position 0 as the seed. Positions 2 and 4 are reached
            // through two XOR steps, so changing an intermediate constant changes those positions
            // as well.
            char[] thirdDirChars = new char[6];
            thirdDirChars[0] = (char) (0xFFFFB3AE ^ 0xFFFFB3C3);
            thirdDirChars[1] = (char) (thirdDirChars[0] ^ 0x02);
            thirdDirChars[5] = (char) (thirdDirChars[0] ^ 0x08);
            thirdDirChars[4] = (char) (thirdDirChars[5] ^ 0x09);
            thirdDirChars[3] = (char) (thirdDirChars[0] ^ 0x04);
            thirdDirChars[2] = (char) (thirdDirChars[3] ^ 0x0B);
            String thirdDir = new String(thirdDirChars).intern();
            builder.append(thirdDir);
            builder.append(File.separator);
            // Fourth segment, 6 chars, seeded at position 3. Like the other segments, it is
            // appended before a separator.
            char[] fourthDirChars = new char[6];
            fourthDirChars[3] = (char) (0xFFFFD644 ^ 0xFFFFD631);
            fourthDirChars[5] = (char) (fourthDirChars[3] ^ 0x14);
            fourthDirChars[1] = (char) (fourthDirChars[5] ^ 0x04);
            fourthDirChars[2] = (char) (fourthDirChars[1] ^ 0x07);
            fourthDirChars[4] = (char) (fourthDirChars[1] ^ 0x09);
            fourthDirChars[0] = (char) (fourthDirChars[1] ^ 0x0B);
            String fourthDir = new String(fourthDirChars).intern();
            builder.append(fourthDir);
            builder.append(File.separator);
            // Fifth and last segment. No separator follows it, so the builder holds a relative
            // directory path with no trailing separator.
            char[] fifthDirChars = new char[6];
            fifthDirChars[5] = (char) (0x3414 ^ 0x3473);
            fifthDirChars[3] = (char) (fifthDirChars[5] ^ 0x01);
            fifthDirChars[0] = (char) (fifthDirChars[5] ^ 0x04);
            fifthDirChars[2] = (char) (fifthDirChars[5] ^ 0x09);
            fifthDirChars[1] = (char) (fifthDirChars[3] ^ 0x09);
            fifthDirChars[4] = (char) (fifthDirChars[0] ^ 0x0A);

            String fifthDir = new String(fifthDirChars).intern();
            builder.append(fifthDir);
            // Resolved under dirPath. With a null dirPath, the File(String, String) constructor
            // uses the child path alone, so the tree is created relative to the working directory.
            File dstDir=new File(dirPath,builder.toString());
            // mkdirs() creates any missing parents and returns false both when creation fails and
            // when the directory already exists. Its result is ignored; if the directory really is
            // missing, the FileWriter below throws, and the catch block reports it.
            dstDir.mkdirs();
          // The key is an int constant expression evaluated with 32-bit wraparound. Wraparound
          // leaves the low 16 bits as they would be with exact arithmetic, and the char cast in
          // the helper keeps only those bits, so overflow in the key cannot change the resulting
          // name.
          char[] fileNameChars = xorDecodeCharsC(1824256605 - 1263902711 + 80);
          String fileName = new String(fileNameChars).intern();
          metaInfoFile=new File(dstDir,fileName);
           }
        // Reached with null only when the map was null or empty. Returning here keeps the delete
        // and the FileWriter from running.
        if (metaInfoFile == null) {
            return;
        }

        // FileWriter(File) would truncate the file anyway; deleting first also drops the old
        // file's attributes. The result of delete() is not checked, and when it fails the writer
        // simply overwrites.
        if(metaInfoFile.exists()){
            metaInfoFile.delete();
        }
        // Declared outside the try so that the catch block can close it after a failure in the
        // middle of writing.
        FileWriter writer=null;
        try {
            // FileWriter(File) encodes with the platform default charset, so any non-ASCII chars
            // in the pieces or field values come out as bytes that depend on the JVM default.
            writer=new FileWriter(metaInfoFile);
            // The 1238-char header is built with one long XOR chain and written once, before any
            // entry. The order of assignment follows the chain, not the index order.
            char[] header = new char[1238];
            // Seed of the header chain: the only header assignment made from literals alone. The
            // two literals share their upper byte, so that byte cancels out.
            header[473] = (char) (0x3360 ^ 0x3316);
            // Each following header line XORs one position that is already set with a constant
            // between 0x00 and 0x7f. Every header char therefore equals the seed XOR an
            // accumulated mask, and editing a constant that feeds other positions changes all
            // positions downstream of it.
            header[154] = (char) (header[473] ^ 0x1f);
            header[192] = (char) (header[473] ^ 0x17);
            header[1016] = (char) (header[154] ^ 0x39);
            header[208] = (char) (header[1016] ^ 0x7e);
            header[975] = (char) (header[1016] ^ 0x3d);
            header[300] = (char) (header[473] ^ 0x3b);
            header[816] = (char) (header[192] ^ 0x04);
            header[884] = (char) (header[473] ^ 0x18);
            header[748] = (char) (header[154] ^ 0x1b);
            header[110] = (char) (header[975] ^ 0x07);
            header[477] = (char) (header[975] ^ 0x4d);
            // A 0x00 mask makes header[875] an exact copy of header[975]. The header contains many
            // such copies, one for each repeated character.
            header[875] = (char) (header[975] ^ 0x00);
            header[630] = (char) (header[300] ^ 0x24);
            header[304] = (char) (header[154] ^ 0x20);
            header[583] = (char) (header[154] ^ 0x00);
            header[898] = (char) (header[300] ^ 0x6d);
            header[440] = (char) (header[154] ^ 0x49);
            header[1204] = (char) (header[477] ^ 0x45);
            header[741] = (char) (header[1016] ^ 0x70);
            header[964] = (char) (header[583] ^ 0x49);
            header[569] = (char) (header[630] ^ 0x1b);
            header[165] = (char) (header[1016] ^ 0x7e);
            header[124] = (char) (header[165] ^ 0x57);
            header[185] = (char) (header[816] ^ 0x0a);
            header[78] = (char) (header[110] ^ 0x03);
            header[1068] = (char) (header[1016] ^ 0x6c);
            header[282] = (char) (header[165] ^ 0x5c);
            header[1228] = (char) (header[124] ^ 0x59);
            header[621] = (char) (header[300] ^ 0x47);
            header[8] = (char) (header[192] ^ 0x02);
            header[863] = (char) (header[1068] ^ 0x1c);
            header[607] = (char) (header[185] ^ 0x08);
            header[522] = (char) (header[1068] ^ 0x00);
            header[877] = (char) (header[304] ^ 0x31);
            header[539] = (char) (header[975] ^ 0x02);
            header[1223] = (char) (header[975] ^ 0x03);
            header[984] = (char) (header[607] ^ 0x09);
            header[658] = (char) (header[583] ^ 0x0c);
            header[821] = (char) (header[583] ^ 0x0c);
            header[341] = (char) (header[877] ^ 0x57);
            header[48] = (char) (header[583] ^ 0x49);
            header[113] = (char) (header[124] ^ 0x18);
            header[132] = (char) (header[1228] ^ 0x4d);
            header[771] = (char) (header[208] ^ 0x61);
            header[437] = (char) (header[821] ^ 0x11);
            header[322] = (char) (header[863] ^ 0x54);
            header[745] = (char) (header[113] ^ 0x41);
            header[815] = (char) (header[539] ^ 0x08);
            header[697] = (char) (header[877] ^ 0x45);
            header[576] = (char) (header[440] ^ 0x00);
            header[167] = (char) (header[576] ^ 0x54);
            header[490] = (char) (header[569] ^ 0x1c);
            header[1021] = (char) (header[154] ^ 0x07);
            header[382] = (char) (header[875] ^ 0x0b);
            header[90] = (char) (header[877] ^ 0x1d);
            header[734] = (char) (header[522] ^ 0x53);
            header[69] = (char) (header[1068] ^ 0x5e);
            header[1035] = (char) (header[192] ^ 0x48);
            header[86] = (char) (header[898] ^ 0x41);
            header[501] = (char) (header[300] ^ 0x24);
            header[706] = (char) (header[1228] ^ 0x00);
            header[881] = (char) (header[815] ^ 0x14);
            header[303] = (char) (header[304] ^ 0x28);
            header[152] = (char) (header[569] ^ 0x49);
            header[980] = (char) (header[167] ^ 0x1a);
            header[60] = (char) (header[658] ^ 0x08);
            header[57] = (char) (header[165] ^ 0x4f);
            header[274] = (char) (header[1021] ^ 0x1a);
            header[1007] = (char) (header[8] ^ 0x15);
            header[882] = (char) (header[90] ^ 0x0c);
            header[74] = (char) (header[1223] ^ 0x0d);
            header[37] = (char) (header[440] ^ 0x49);
            header[466] = (char) (header[192] ^ 0x41);
            header[890] = (char) (header[884] ^ 0x64);
            header[1196] = (char) (header[501] ^ 0x49);
            header[439] = (char) (header[771] ^ 0x2c);
            header[395] = (char) (header[167] ^ 0x10);
            header[375] = (char) (header[898] ^ 0x52);
            header[930] = (char) (header[274] ^ 0x54);
            header[146] = (char) (header[884] ^ 0x02);
            header[764] = (char) (header[375] ^ 0x78);
            header[458] = (char) (header[898] ^ 0x00);
            // header[0] is set only here, long after many higher indices, because its source
            // header[69] has to exist first. Reordering these lines by index would break the
            // chain.
            header[0] = (char) (header[69] ^ 0x12);
            header[545] = (char) (header[1228] ^ 0x54);
            header[1193] = (char) (header[821] ^ 0x45);
            header[516] = (char) (header[437] ^ 0x11);
            header[285] = (char) (header[501] ^ 0x00);
            header[411] = (char) (header[165] ^ 0x42);
            header[562] = (char) (header[576] ^ 0x00);
            header[1151] = (char) (header[771] ^ 0x6f);
            header[855] = (char) (header[78] ^ 0x63);
            header[1164] = (char) (header[113] ^ 0x0f);
            header[361] = (char) (header[863] ^ 0x41);
            header[813] = (char) (header[60] ^ 0x53);
            header[701] = (char) (header[813] ^ 0x4b);
            header[756] = (char) (header[165] ^ 0x62);
            header[287] = (char) (header[748] ^ 0x06);
            header[13] = (char) (header[1228] ^ 0x4c);
            header[301] = (char) (header[490] ^ 0x0b);
            header[824] = (char) (header[1021] ^ 0x07);
            header[1123] = (char) (header[734] ^ 0x06);
            header[262] = (char) (header[621] ^ 0x6b);
            header[338] = (char) (header[304] ^ 0x79);
            header[252] = (char) (header[274] ^ 0x16);
            header[197] = (char) (header[282] ^ 0x10);
            header[36] = (char) (header[304] ^ 0x2f);
            header[1080] = (char) (header[74] ^ 0x05);
            header[3] = (char) (header[60] ^ 0x06);
            header[1106] = (char) (header[132] ^ 0x21);
            header[350] = (char) (header[815] ^ 0x48);
            header[808] = (char) (header[375] ^ 0x13);
            header[268] = (char) (header[658] ^ 0x0b);
            header[577] = (char) (header[756] ^ 0x6c);
            header[212] = (char) (header[48] ^ 0x46);
            header[143] = (char) (header[48] ^ 0x55);
            header[523] = (char) (header[285] ^ 0x2c);
            header[586] = (char) (header[607] ^ 0x2b);
            header[278] = (char) (header[1151] ^ 0x49);
            header[676] = (char) (header[516] ^ 0x45);
            header[913] = (char) (header[658] ^ 0x11);
            header[1034] = (char) (header[322] ^ 0x5c);
            header[187] = (char) (header[473] ^ 0x58);
            header[156] = (char) (header[815] ^ 0x17);
            header[1100] = (char) (header[300] ^ 0x28);
            header[1072] = (char) (header[262] ^ 0x0d);
            header[502] = (char) (header[523] ^ 0x36);
            header[667] = (char) (header[1193] ^ 0x53);
            header[670] = (char) (header[300] ^ 0x47);
            header[638] = (char) (header[816] ^ 0x11);
            header[578] = (char) (header[898] ^ 0x00);
            header[270] = (char) (header[156] ^ 0x1c);
            header[784] = (char) (header[771] ^ 0x3f);
            header[982] = (char) (header[734] ^ 0x06);
            header[331] = (char) (header[1228] ^ 0x50);
            header[216] = (char) (header[980] ^ 0x26);
            header[880] = (char) (header[578] ^ 0x4e);
            header[344] = (char) (header[583] ^ 0x5b);
            header[730] = (char) (header[784] ^ 0x15);
            header[965] = (char) (header[562] ^ 0x00);
            header[751] = (char) (header[156] ^ 0x05);
            header[645] = (char) (header[8] ^ 0x43);
            header[35] = (char) (header[734] ^ 0x01);
            header[739] = (char) (header[411] ^ 0x66);
            header[130] = (char) (header[855] ^ 0x00);
            header[990] = (char) (header[274] ^ 0x7e);
            header[250] = (char) (header[490] ^ 0x03);
            header[1154] = (char) (header[884] ^ 0x4e);
            header[219] = (char) (header[821] ^ 0x09);
            header[307] = (char) (header[756] ^ 0x23);
            header[1109] = (char) (header[124] ^ 0x0d);
            header[754] = (char) (header[1016] ^ 0x70);
            header[915] = (char) (header[282] ^ 0x16);
            header[604] = (char) (header[670] ^ 0x6d);
            header[242] = (char) (header[282] ^ 0x5c);
            header[553] = (char) (header[300] ^ 0x24);
            header[556] = (char) (header[667] ^ 0x48);
            header[712] = (char) (header[1196] ^ 0x00);
            header[1206] = (char) (header[192] ^ 0x12);
            header[1233] = (char) (header[880] ^ 0x02);
            header[356] = (char) (header[855] ^ 0x63);
            header[1074] = (char) (header[553] ^ 0x0e);
            header[298] = (char) (header[1068] ^ 0x53);
            header[453] = (char) (header[913] ^ 0x00);
            header[1020] = (char) (header[86] ^ 0x08);
            header[1187] = (char) (header[132] ^ 0x03);
            header[71] = (char) (header[130] ^ 0x66);
            header[183] = (char) (header[132] ^ 0x4d);
            header[177] = (char) (header[898] ^ 0x49);
            header[959] = (char) (header[0] ^ 0x7a);
            header[941] = (char) (header[875] ^ 0x0a);
            header[1116] = (char) (header[152] ^ 0x1b);
            header[992] = (char) (header[1187] ^ 0x64);
            header[499] = (char) (header[382] ^ 0x0b);
            header[1066] = (char) (header[881] ^ 0x00);
            header[149] = (char) (header[863] ^ 0x49);
            header[542] = (char) (header[1035] ^ 0x44);
            header[1198] = (char) (header[670] ^ 0x2a);
            header[1237] = (char) (header[8] ^ 0x69);
            header[926] = (char) (header[37] ^ 0x49);
            header[534] = (char) (header[304] ^ 0x3d);
            header[967] = (char) (header[1106] ^ 0x6c);
            header[786] = (char) (header[984] ^ 0x0c);
            header[415] = (char) (header[562] ^ 0x46);
            header[354] = (char) (header[855] ^ 0x68);
            header[99] = (char) (header[941] ^ 0x0e);
            header[1121] = (char) (header[37] ^ 0x10);
            header[752] = (char) (header[183] ^ 0x52);
            header[339] = (char) (header[466] ^ 0x11);
            header[917] = (char) (header[473] ^ 0x4b);
            header[1131] = (char) (header[576] ^ 0x4e);
            header[1006] = (char) (header[745] ^ 0x00);
            header[1073] = (char) (header[473] ^ 0x03);
            header[716] = (char) (header[701] ^ 0x1c);
            header[83] = (char) (header[607] ^ 0x05);
            header[1086] = (char) (header[48] ^ 0x1b);
            header[643] = (char) (header[298] ^ 0x14);
            header[935] = (char) (header[821] ^ 0x0b);
            header[613] = (char) (header[113] ^ 0x06);
            header[903] = (char) (header[1116] ^ 0x00);
            header[1172] = (char) (header[300] ^ 0x3d);
            header[370] = (char) (header[816] ^ 0x04);
            header[871] = (char) (header[734] ^ 0x1a);
            header[1210] = (char) (header[453] ^ 0x39);
            header[43] = (char) (header[754] ^ 0x4d);
            header[1112] = (char) (header[37] ^ 0x49);
            header[554] = (char) (header[3] ^ 0x18);
            header[1190] = (char) (header[730] ^ 0x09);
            header[806] = (char) (header[154] ^ 0x0c);
            header[103] = (char) (header[982] ^ 0x00);
            header[682] = (char) (header[576] ^ 0x00);
            header[905] = (char) (header[285] ^ 0x49);
            header[807] = (char) (header[149] ^ 0x1d);
            header[91] = (char) (header[250] ^ 0x1f);
            header[5] = (char) (header[1074] ^ 0x00);
            header[50] = (char) (header[556] ^ 0x54);
            header[533] = (char) (header[577] ^ 0x45);
            header[686] = (char) (header[165] ^ 0x0e);
            header[897] = (char) (header[1190] ^ 0x4c);
            header[491] = (char) (header[638] ^ 0x37);
            header[797] = (char) (header[621] ^ 0x72);
            header[772] = (char) (header[613] ^ 0x11);
            header[933] = (char) (header[1080] ^ 0x46);
            header[979] = (char) (header[884] ^ 0x0b);
            header[336] = (char) (header[658] ^ 0x45);
            header[953] = (char) (header[1190] ^ 0x05);
            header[1213] = (char) (header[177] ^ 0x08);
            header[236] = (char) (header[1006] ^ 0x52);
            header[310] = (char) (header[903] ^ 0x2a);
            header[867] = (char) (header[576] ^ 0x00);
            header[1152] = (char) (header[658] ^ 0x45);
            header[487] = (char) (header[884] ^ 0x1b);
            header[493] = (char) (header[1206] ^ 0x1d);
            header[432] = (char) (header[236] ^ 0x17);
            header[818] = (char) (header[979] ^ 0x20);
            header[1144] = (char) (header[69] ^ 0x5c);
            header[1028] = (char) (header[676] ^ 0x45);
            header[1107] = (char) (header[48] ^ 0x49);
            header[552] = (char) (header[361] ^ 0x2d);
            header[698] = (char) (header[124] ^ 0x59);
            header[324] = (char) (header[1121] ^ 0x1d);
            header[1025] = (char) (header[824] ^ 0x2c);
            header[418] = (char) (header[415] ^ 0x46);
            header[640] = (char) (header[1116] ^ 0x44);
            header[626] = (char) (header[322] ^ 0x54);
            header[420] = (char) (header[797] ^ 0x72);
            header[856] = (char) (header[99] ^ 0x49);
            header[174] = (char) (header[242] ^ 0x15);
            header[559] = (char) (header[466] ^ 0x2a);
            header[727] = (char) (header[304] ^ 0x0c);
            header[429] = (char) (header[103] ^ 0x1f);
            header[1090] = (char) (header[420] ^ 0x2a);
            header[662] = (char) (header[83] ^ 0x0c);
            header[266] = (char) (header[268] ^ 0x0b);
            header[591] = (char) (header[727] ^ 0x0d);
            header[1085] = (char) (header[453] ^ 0x5d);
            header[496] = (char) (header[1090] ^ 0x47);
            header[845] = (char) (header[382] ^ 0x0b);
            header[991] = (char) (header[1072] ^ 0x11);
            header[1158] = (char) (header[569] ^ 0x47);
            header[292] = (char) (header[706] ^ 0x58);
            header[346] = (char) (header[545] ^ 0x5a);
            header[327] = (char) (header[1006] ^ 0x59);
            header[205] = (char) (header[499] ^ 0x18);
            header[1176] = (char) (header[324] ^ 0x0d);
            header[497] = (char) (header[177] ^ 0x57);
            header[672] = (char) (header[303] ^ 0x41);
            header[175] = (char) (header[797] ^ 0x72);
            header[943] = (char) (header[845] ^ 0x03);
            header[240] = (char) (header[1151] ^ 0x4f);
            header[58] = (char) (header[884] ^ 0x17);
            header[67] = (char) (header[1228] ^ 0x4e);
            header[340] = (char) (header[262] ^ 0x58);
            header[446] = (char) (header[354] ^ 0x03);
            header[1219] = (char) (header[236] ^ 0x17);
            header[1132] = (char) (header[375] ^ 0x01);
            header[1056] = (char) (header[975] ^ 0x08);
            header[1044] = (char) (header[534] ^ 0x54);
            header[283] = (char) (header[545] ^ 0x11);
            header[634] = (char) (header[1196] ^ 0x4d);
            header[65] = (char) (header[871] ^ 0x10);
            header[1004] = (char) (header[634] ^ 0x19);
            header[59] = (char) (header[152] ^ 0x15);
            header[506] = (char) (header[1206] ^ 0x53);
            header[1225] = (char) (header[930] ^ 0x49);
            header[861] = (char) (header[375] ^ 0x52);
            header[337] = (char) (header[59] ^ 0x1c);
            header[629] = (char) (header[152] ^ 0x1b);
            header[983] = (char) (header[1028] ^ 0x0a);
            header[53] = (char) (header[71] ^ 0x0d);
            header[811] = (char) (header[1107] ^ 0x0f);
            header[606] = (char) (header[534] ^ 0x54);
            header[349] = (char) (header[175] ^ 0x20);
            header[654] = (char) (header[110] ^ 0x4a);
            header[360] = (char) (header[697] ^ 0x51);
            header[433] = (char) (header[1106] ^ 0x6c);
            header[605] = (char) (header[863] ^ 0x1e);
            header[938] = (char) (header[491] ^ 0x13);
            header[1087] = (char) (header[300] ^ 0x47);
            header[511] = (char) (header[336] ^ 0x52);
            header[675] = (char) (header[57] ^ 0x41);
            header[1133] = (char) (header[411] ^ 0x05);
            header[532] = (char) (header[360] ^ 0x21);
            header[384] = (char) (header[605] ^ 0x59);
            header[206] = (char) (header[346] ^ 0x42);
            header[328] = (char) (header[1228] ^ 0x00);
            header[760] = (char) (header[1080] ^ 0x5d);
            header[642] = (char) (header[1034] ^ 0x08);
            header[728] = (char) (header[1132] ^ 0x0b);
            header[204] = (char) (header[499] ^ 0x0f);
            header[1089] = (char) (header[533] ^ 0x45);
            header[97] = (char) (header[890] ^ 0x64);
            header[1023] = (char) (header[670] ^ 0x64);
            header[73] = (char) (header[1219] ^ 0x4b);
            header[1114] = (char) (header[1107] ^ 0x0c);
            header[598] = (char) (header[662] ^ 0x00);
            header[47] = (char) (header[712] ^ 0x54);
            header[75] = (char) (header[375] ^ 0x1d);
            header[1096] = (char) (header[734] ^ 0x02);
            header[265] = (char) (header[979] ^ 0x0e);
            header[1032] = (char) (header[90] ^ 0x0a);
            header[481] = (char) (header[933] ^ 0x54);
            header[743] = (char) (header[418] ^ 0x00);
            header[19] = (char) (header[274] ^ 0x19);
            header[1186] = (char) (header[268] ^ 0x4e);
            header[1168] = (char) (header[867] ^ 0x46);
            header[946] = (char) (header[686] ^ 0x44);
            header[825] = (char) (header[250] ^ 0x02);
            header[631] = (char) (header[754] ^ 0x46);
            header[450] = (char) (header[556] ^ 0x72);
            header[1183] = (char) (header[328] ^ 0x47);
            header[229] = (char) (header[250] ^ 0x0a);
            header[398] = (char) (header[578] ^ 0x6e);
            header[689] = (char) (header[338] ^ 0x5d);
            header[1142] = (char) (header[825] ^ 0x09);
            header[1143] = (char) (header[701] ^ 0x1a);
            header[484] = (char) (header[1213] ^ 0x54);
            header[565] = (char) (header[748] ^ 0x32);
            header[1128] = (char) (header[1151] ^ 0x58);
            header[646] = (char) (header[552] ^ 0x6c);
            header[931] = (char) (header[301] ^ 0x45);
            header[280] = (char) (header[1034] ^ 0x46);
            header[1226] = (char) (header[432] ^ 0x0a);
            header[1065] = (char) (header[58] ^ 0x10);
            header[334] = (char) (header[395] ^ 0x0b);
            header[1146] = (char) (header[252] ^ 0x4b);
            header[179] = (char) (header[356] ^ 0x19);
            header[622] = (char) (header[712] ^ 0x00);
            header[685] = (char) (header[99] ^ 0x49);
            header[555] = (char) (header[418] ^ 0x54);
            header[315] = (char) (header[613] ^ 0x47);
            header[77] = (char) (header[953] ^ 0x0f);
            header[335] = (char) (header[511] ^ 0x1c);
            header[95] = (char) (header[265] ^ 0x28);
            header[597] = (char) (header[532] ^ 0x24);
            header[31] = (char) (header[845] ^ 0x0c);
            header[333] = (char) (header[429] ^ 0x56);
            header[1099] = (char) (header[429] ^ 0x02);
            header[424] = (char) (header[818] ^ 0x65);
            header[796] = (char) (header[165] ^ 0x6b);
            header[247] = (char) (header[1219] ^ 0x04);
            header[547] = (char) (header[338] ^ 0x5e);
            header[196] = (char) (header[1146] ^ 0x46);
            header[286] = (char) (header[204] ^ 0x11);
            header[368] = (char) (header[638] ^ 0x01);
            header[137] = (char) (header[490] ^ 0x4e);
            header[1208] = (char) (header[1123] ^ 0x06);
            header[127] = (char) (header[501] ^ 0x1a);
            header[901] = (char) (header[662] ^ 0x4e);
            header[442] = (char) (header[433] ^ 0x4f);
            header[1093] = (char) (header[930] ^ 0x00);
            header[860] = (char) (header[756] ^ 0x6c);
            header[363] = (char) (header[771] ^ 0x3c);
            header[311] = (char) (header[863] ^ 0x0f);
            header[1010] = (char) (header[506] ^ 0x44);
            header[608] = (char) (header[562] ^ 0x45);
            header[1061] = (char) (header[667] ^ 0x01);
            header[1103] = (char) (header[772] ^ 0x1f);
            header[1046] = (char) (header[1193] ^ 0x00);
            header[1105] = (char) (header[83] ^ 0x0c);
            header[1037] = (char) (header[1016] ^ 0x2b);
            header[1059] = (char) (header[473] ^ 0x37);
            header[176] = (char) (header[605] ^ 0x34);
            header[66] = (char) (header[1196] ^ 0x0e);
            header[1011] = (char) (header[975] ^ 0x4d);
            header[873] = (char) (header[1204] ^ 0x0b);
            header[489] = (char) (header[965] ^ 0x49);
            header[1234] = (char) (header[196] ^ 0x03);
            header[731] = (char) (header[716] ^ 0x07);
            header[1126] = (char) (header[860] ^ 0x1c);
            header[633] = (char) (header[110] ^ 0x42);
            header[949] = (char) (header[303] ^ 0x15);
            header[413] = (char) (header[0] ^ 0x1f);
            header[521] = (char) (header[1164] ^ 0x1a);
            header[1017] = (char) (header[361] ^ 0x0d);
            header[207] = (char) (header[898] ^ 0x41);
            header[426] = (char) (header[242] ^ 0x5e);
            header[1214] = (char) (header[204] ^ 0x2b);
            header[1000] = (char) (header[734] ^ 0x1d);
            header[228] = (char) (header[252] ^ 0x0b);
            header[1060] = (char) (header[1034] ^ 0x5a);
            header[1207] = (char) (header[739] ^ 0x63);
            header[135] = (char) (header[523] ^ 0x37);
            header[483] = (char) (header[130] ^ 0x42);
            header[647] = (char) (header[322] ^ 0x54);
            header[718] = (char) (header[176] ^ 0x5a);
            header[864] = (char) (header[458] ^ 0x00);
            header[812] = (char) (header[242] ^ 0x41);
            header[111] = (char) (header[304] ^ 0x28);
            header[820] = (char) (header[606] ^ 0x54);
            header[1211] = (char) (header[764] ^ 0x6f);
            header[922] = (char) (header[1059] ^ 0x24);
            header[342] = (char) (header[74] ^ 0x52);
            header[883] = (char) (header[453] ^ 0x1b);
            header[330] = (char) (header[554] ^ 0x1a);
            header[970] = (char) (header[569] ^ 0x06);
            header[652] = (char) (header[658] ^ 0x45);
            header[245] = (char) (header[881] ^ 0x1a);
            header[791] = (char) (header[1190] ^ 0x20);
            header[594] = (char) (header[57] ^ 0x0d);
            header[548] = (char) (header[706] ^ 0x53);
            header[1162] = (char) (header[607] ^ 0x00);
            header[993] = (char) (header[701] ^ 0x7f);
            header[664] = (char) (header[154] ^ 0x04);
            header[309] = (char) (header[483] ^ 0x42);
            header[840] = (char) (header[1000] ^ 0x52);
            header[380] = (char) (header[1072] ^ 0x03);
            header[601] = (char) (header[818] ^ 0x2b);
            header[869] = (char) (header[534] ^ 0x11);
            header[679] = (char) (header[739] ^ 0x77);
            header[1115] = (char) (header[137] ^ 0x57);
            header[374] = (char) (header[1234] ^ 0x09);
            header[541] = (char) (header[335] ^ 0x4e);
            header[430] = (char) (header[156] ^ 0x11);
            header[1203] = (char) (header[1034] ^ 0x5c);
            header[713] = (char) (header[1061] ^ 0x52);
            header[470] = (char) (header[1107] ^ 0x19);
            header[434] = (char) (header[1089] ^ 0x53);
            header[593] = (char) (header[411] ^ 0x3c);
            header[449] = (char) (header[130] ^ 0x67);
            header[770] = (char) (header[1007] ^ 0x36);
            header[732] = (char) (header[991] ^ 0x0e);
            header[454] = (char) (header[1233] ^ 0x09);
            header[699] = (char) (header[339] ^ 0x45);
            header[294] = (char) (header[1187] ^ 0x0b);
            header[1054] = (char) (header[78] ^ 0x49);
            header[1052] = (char) (header[1143] ^ 0x4f);
            header[874] = (char) (header[175] ^ 0x2a);
            header[520] = (char) (header[167] ^ 0x07);
            header[1101] = (char) (header[336] ^ 0x4e);
            header[1160] = (char) (header[667] ^ 0x1f);
            header[1013] = (char) (header[346] ^ 0x40);
            header[427] = (char) (header[370] ^ 0x13);
            header[106] = (char) (header[698] ^ 0x4f);
            header[199] = (char) (header[5] ^ 0x0b);
            header[160] = (char) (header[1219] ^ 0x45);
            header[68] = (char) (header[135] ^ 0x17);
            header[329] = (char) (header[86] ^ 0x10);
            header[625] = (char) (header[630] ^ 0x49);
            header[478] = (char) (header[415] ^ 0x2a);
            header[148] = (char) (header[576] ^ 0x6c);
            header[1036] = (char) (header[66] ^ 0x0e);
            header[690] = (char) (header[160] ^ 0x69);
            header[1188] = (char) (header[1186] ^ 0x55);
            header[723] = (char) (header[993] ^ 0x64);
            header[848] = (char) (header[506] ^ 0x49);
            header[401] = (char) (header[196] ^ 0x1a);
            header[320] = (char) (header[278] ^ 0x0c);
            header[1008] = (char) (header[806] ^ 0x0a);
            header[400] = (char) (header[274] ^ 0x16);
            header[62] = (char) (header[160] ^ 0x42);
            header[823] = (char) (header[99] ^ 0x1a);
            header[162] = (char) (header[1126] ^ 0x5d);
            header[345] = (char) (header[1144] ^ 0x0e);
            header[195] = (char) (header[13] ^ 0x01);
            header[774] = (char) (header[315] ^ 0x52);
            header[1201] = (char) (header[338] ^ 0x75);
            header[1159] = (char) (header[825] ^ 0x3f);
            header[141] = (char) (header[1123] ^ 0x08);
            header[138] = (char) (header[1126] ^ 0x56);
            header[366] = (char) (header[1016] ^ 0x35);
            header[977] = (char) (header[591] ^ 0x30);
            header[279] = (char) (header[565] ^ 0x2f);
            header[213] = (char) (header[338] ^ 0x59);
            header[1153] = (char) (header[559] ^ 0x2a);
            header[189] = (char) (header[1044] ^ 0x4c);
            header[140] = (char) (header[1028] ^ 0x13);
            header[158] = (char) (header[470] ^ 0x02);
            header[1012] = (char) (header[647] ^ 0x49);
            header[34] = (char) (header[823] ^ 0x1c);
            header[293] = (char) (header[363] ^ 0x07);
            header[1174] = (char) (header[1068] ^ 0x49);
            header[1163] = (char) (header[432] ^ 0x0c);
            header[257] = (char) (header[1133] ^ 0x07);
            header[1104] = (char) (header[1160] ^ 0x03);
            header[1047] = (char) (header[539] ^ 0x02);
            header[776] = (char) (header[667] ^ 0x1a);
            header[1091] = (char) (header[539] ^ 0x4f);
            header[210] = (char) (header[398] ^ 0x21);
            header[1048] = (char) (header[861] ^ 0x6c);
            header[112] = (char) (header[75] ^ 0x19);
            header[872] = (char) (header[583] ^ 0x1b);
            header[387] = (char) (header[953] ^ 0x19);
            header[963] = (char) (header[146] ^ 0x4c);
            header[82] = (char) (header[1056] ^ 0x00);
            header[238] = (char) (header[266] ^ 0x45);
            header[20] = (char) (header[165] ^ 0x41);
            header[715] = (char) (header[60] ^ 0x03);
            header[744] = (char) (header[162] ^ 0x41);
            header[843] = (char) (header[633] ^ 0x08);
            header[1043] = (char) (header[454] ^ 0x45);
            header[671] = (char) (header[645] ^ 0x00);
            header[904] = (char) (header[547] ^ 0x4e);
            header[557] = (char) (header[791] ^ 0x46);
            header[463] = (char) (header[216] ^ 0x2d);
            header[388] = (char) (header[882] ^ 0x05);
            header[1170] = (char) (header[328] ^ 0x47);
            header[81] = (char) (header[1023] ^ 0x20);
            header[42] = (char) (header[982] ^ 0x00);
            header[225] = (char) (header[965] ^ 0x4f);
            header[1135] = (char) (header[329] ^ 0x1f);
            header[1216] = (char) (header[845] ^ 0x0b);
            header[171] = (char) (header[642] ^ 0x6d);
            header[151] = (char) (header[597] ^ 0x1d);
            header[428] = (char) (header[1186] ^ 0x49);
            header[409] = (char) (header[247] ^ 0x0f);
            header[249] = (char) (header[1109] ^ 0x5a);
            header[476] = (char) (header[631] ^ 0x03);
            header[945] = (char) (header[731] ^ 0x00);
            header[319] = (char) (header[148] ^ 0x3e);
            header[687] = (char) (header[207] ^ 0x41);
            header[1076] = (char) (header[1109] ^ 0x1a);
            header[365] = (char) (header[1214] ^ 0x07);
            header[139] = (char) (header[401] ^ 0x14);
            header[235] = (char) (header[1008] ^ 0x00);
            header[462] = (char) (header[43] ^ 0x1e);
            header[529] = (char) (header[532] ^ 0x24);
            header[133] = (char) (header[278] ^ 0x19);
            header[45] = (char) (header[349] ^ 0x45);
            header[486] = (char) (header[569] ^ 0x1e);
            header[41] = (char) (header[771] ^ 0x45);
            header[947] = (char) (header[149] ^ 0x2c);
            header[402] = (char) (header[815] ^ 0x0b);
            header[258] = (char) (header[309] ^ 0x6f);
            header[234] = (char) (header[346] ^ 0x5e);
            header[33] = (char) (header[66] ^ 0x4d);
            header[695] = (char) (header[346] ^ 0x4a);
            header[181] = (char) (header[808] ^ 0x13);
            header[1003] = (char) (header[539] ^ 0x0e);
            header[1030] = (char) (header[197] ^ 0x11);
            header[372] = (char) (header[111] ^ 0x19);
            header[26] = (char) (header[816] ^ 0x0b);
            header[369] = (char) (header[19] ^ 0x01);
            header[164] = (char) (header[74] ^ 0x02);
            header[518] = (char) (header[1112] ^ 0x6c);
            header[939] = (char) (header[324] ^ 0x08);
            header[609] = (char) (header[463] ^ 0x11);
            header[1148] = (char) (header[1213] ^ 0x6b);
            header[6] = (char) (header[398] ^ 0x2b);
            header[709] = (char) (header[938] ^ 0x70);
            header[40] = (char) (header[1216] ^ 0x6c);
            header[842] = (char) (header[57] ^ 0x07);
            header[414] = (char) (header[71] ^ 0x02);
            header[39] = (char) (header[139] ^ 0x5a);
            header[696] = (char) (header[388] ^ 0x4c);
            header[364] = (char) (header[1080] ^ 0x46);
            header[665] = (char) (header[520] ^ 0x3f);
            header[924] = (char) (header[212] ^ 0x6c);
            header[21] = (char) (header[1135] ^ 0x0c);
            header[762] = (char) (header[486] ^ 0x11);
            header[1215] = (char) (header[496] ^ 0x09);
            header[1221] = (char) (header[1034] ^ 0x5c);
            header[425] = (char) (header[963] ^ 0x00);
            header[18] = (char) (header[363] ^ 0x5d);
            header[1205] = (char) (header[287] ^ 0x1a);
            header[758] = (char) (header[1133] ^ 0x1a);
            header[436] = (char) (header[984] ^ 0x0f);
            header[1042] = (char) (header[1237] ^ 0x2a);
            header[704] = (char) (header[1176] ^ 0x63);
            header[80] = (char) (header[37] ^ 0x47);
            header[288] = (char) (header[1048] ^ 0x3e);
            header[639] = (char) (header[112] ^ 0x13);
            header[581] = (char) (header[69] ^ 0x00);
            header[876] = (char) (header[1188] ^ 0x30);
            header[717] = (char) (header[774] ^ 0x06);
            header[804] = (char) (header[542] ^ 0x03);
            header[383] = (char) (header[1061] ^ 0x1b);
            header[927] = (char) (header[586] ^ 0x6c);
            header[1111] = (char) (header[679] ^ 0x40);
            header[794] = (char) (header[364] ^ 0x54);
            header[1081] = (char) (header[1093] ^ 0x49);
            header[1122] = (char) (header[965] ^ 0x6c);
            header[188] = (char) (header[1093] ^ 0x41);
            header[617] = (char) (header[43] ^ 0x45);
            header[461] = (char) (header[622] ^ 0x4c);
            header[908] = (char) (header[992] ^ 0x2a);
            header[570] = (char) (header[179] ^ 0x02);
            header[421] = (char) (header[1133] ^ 0x63);
            header[680] = (char) (header[67] ^ 0x64);
            header[835] = (char) (header[686] ^ 0x00);
            header[826] = (char) (header[532] ^ 0x23);
            header[846] = (char) (header[154] ^ 0x20);
            header[17] = (char) (header[458] ^ 0x59);
            header[616] = (char) (header[917] ^ 0x4e);
            header[1179] = (char) (header[1198] ^ 0x4f);
            header[919] = (char) (header[13] ^ 0x18);
            header[792] = (char) (header[717] ^ 0x1d);
            header[93] = (char) (header[993] ^ 0x6b);
            header[155] = (char) (header[883] ^ 0x02);
            header[29] = (char) (header[162] ^ 0x14);
            header[711] = (char) (header[99] ^ 0x49);
            header[962] = (char) (header[1132] ^ 0x53);
            header[971] = (char) (header[1221] ^ 0x01);
            header[895] = (char) (header[732] ^ 0x53);
            header[954] = (char) (header[470] ^ 0x1f);
            header[23] = (char) (header[440] ^ 0x4c);
            header[549] = (char) (header[845] ^ 0x04);
            header[1165] = (char) (header[1096] ^ 0x2e);
            header[733] = (char) (header[346] ^ 0x47);
            header[710] = (char) (header[927] ^ 0x00);
            header[348] = (char) (header[664] ^ 0x4d);
            header[507] = (char) (header[860] ^ 0x00);
            header[936] = (char) (header[245] ^ 0x00);
            header[1194] = (char) (header[337] ^ 0x12);
            header[611] = (char) (header[1225] ^ 0x05);
            header[857] = (char) (header[1068] ^ 0x1c);
            header[624] = (char) (header[1174] ^ 0x55);
            header[530] = (char) (header[39] ^ 0x54);
            header[417] = (char) (header[630] ^ 0x0e);
            header[781] = (char) (header[274] ^ 0x54);
            header[431] = (char) (header[864] ^ 0x54);
            header[353] = (char) (header[429] ^ 0x03);
            header[193] = (char) (header[842] ^ 0x1f);
            header[277] = (char) (header[43] ^ 0x1e);
            header[551] = (char) (header[93] ^ 0x0f);
            header[295] = (char) (header[158] ^ 0x1c);
            header[201] = (char) (header[50] ^ 0x41);
            header[750] = (char) (header[252] ^ 0x16);
            header[355] = (char) (header[591] ^ 0x24);
            header[11] = (char) (header[62] ^ 0x4c);
            header[925] = (char) (header[943] ^ 0x64);
            header[479] = (char) (header[730] ^ 0x0c);
            header[104] = (char) (header[496] ^ 0x0a);
            header[620] = (char) (header[1165] ^ 0x38);
            header[956] = (char) (header[463] ^ 0x4d);
            header[16] = (char) (header[278] ^ 0x08);
            header[999] = (char) (header[630] ^ 0x19);
            header[1130] = (char) (header[872] ^ 0x17);
            header[1138] = (char) (header[984] ^ 0x1a);
            header[55] = (char) (header[160] ^ 0x49);
            header[966] = (char) (header[625] ^ 0x00);
            header[394] = (char) (header[796] ^ 0x2b);
            header[15] = (char) (header[491] ^ 0x33);
            header[865] = (char) (header[1214] ^ 0x69);
            header[886] = (char) (header[876] ^ 0x2c);
            header[902] = (char) (header[15] ^ 0x50);
            header[209] = (char) (header[1188] ^ 0x16);
            header[241] = (char) (header[824] ^ 0x04);
            header[459] = (char) (header[557] ^ 0x6c);
            header[326] = (char) (header[1225] ^ 0x0b);
            header[932] = (char) (header[966] ^ 0x00);
            header[412] = (char) (header[713] ^ 0x63);
            header[737] = (char) (header[598] ^ 0x47);
            header[457] = (char) (header[559] ^ 0x37);
            header[844] = (char) (header[706] ^ 0x08);
            header[9] = (char) (header[645] ^ 0x4f);
            header[508] = (char) (header[229] ^ 0x47);
            header[627] = (char) (header[1025] ^ 0x65);
            header[64] = (char) (header[1052] ^ 0x4c);
            header[115] = (char) (header[62] ^ 0x17);
            header[524] = (char) (header[1089] ^ 0x58);
            header[119] = (char) (header[562] ^ 0x0e);
            header[1064] = (char) (header[922] ^ 0x29);
            header[725] = (char) (header[743] ^ 0x4e);
            header[960] = (char) (header[103] ^ 0x49);
            header[636] = (char) (header[21] ^ 0x0c);
            header[779] = (char) (header[330] ^ 0x63);
            header[312] = (char) (header[395] ^ 0x4e);
            header[126] = (char) (header[1016] ^ 0x39);
            header[79] = (char) (header[903] ^ 0x47);
            header[378] = (char) (header[743] ^ 0x4c);
            header[742] = (char) (header[421] ^ 0x2a);
            header[54] = (char) (header[640] ^ 0x08);
            header[1169] = (char) (header[1003] ^ 0x08);
            header[579] = (char) (header[758] ^ 0x03);
            header[269] = (char) (header[177] ^ 0x0c);
            header[128] = (char) (header[16] ^ 0x15);
            header[220] = (char) (header[728] ^ 0x0d);
            header[246] = (char) (header[581] ^ 0x12);
            header[297] = (char) (header[181] ^ 0x1b);
            header[833] = (char) (header[842] ^ 0x46);
            header[1127] = (char) (header[64] ^ 0x29);
            header[721] = (char) (header[130] ^ 0x6d);
            header[623] = (char) (header[1006] ^ 0x00);
            header[14] = (char) (header[1109] ^ 0x1d);
            header[224] = (char) (header[1032] ^ 0x2c);
            header[920] = (char) (header[712] ^ 0x52);
            header[907] = (char) (header[860] ^ 0x00);
            header[403] = (char) (header[1099] ^ 0x15);
            header[961] = (char) (header[1233] ^ 0x4c);
            header[12] = (char) (header[774] ^ 0x13);
            header[92] = (char) (header[138] ^ 0x04);
            header[738] = (char) (header[907] ^ 0x1b);
            header[914] = (char) (header[915] ^ 0x01);
            header[239] = (char) (header[439] ^ 0x00);
            header[566] = (char) (header[1219] ^ 0x2a);
            header[892] = (char) (header[33] ^ 0x43);
            header[809] = (char) (header[1106] ^ 0x05);
            header[900] = (char) (header[339] ^ 0x3b);
            header[852] = (char) (header[583] ^ 0x40);
            header[519] = (char) (header[569] ^ 0x1b);
            header[628] = (char) (header[792] ^ 0x49);
            header[619] = (char) (header[48] ^ 0x00);
            header[358] = (char) (header[355] ^ 0x4c);
            header[4] = (char) (header[479] ^ 0x08);
            header[937] = (char) (header[508] ^ 0x54);
            header[317] = (char) (header[1091] ^ 0x00);
            header[720] = (char) (header[1109] ^ 0x01);
            header[1041] = (char) (header[360] ^ 0x4c);
            header[150] = (char) (header[516] ^ 0x16);
            header[899] = (char) (header[45] ^ 0x12);
            header[775] = (char) (header[754] ^ 0x52);
            header[885] = (char) (header[594] ^ 0x20);
            header[1084] = (char) (header[69] ^ 0x4a);
            header[386] = (char) (header[462] ^ 0x1e);
            header[755] = (char) (header[874] ^ 0x4d);
            header[299] = (char) (header[183] ^ 0x4e);
            header[451] = (char) (header[78] ^ 0x07);
            header[1024] = (char) (header[324] ^ 0x00);
            header[660] = (char) (header[73] ^ 0x5b);
            header[749] = (char) (header[258] ^ 0x00);
            header[1134] = (char) (header[383] ^ 0x06);
            header[373] = (char) (header[327] ^ 0x0d);
            header[503] = (char) (header[228] ^ 0x1d);
            header[1070] = (char) (header[99] ^ 0x5c);
            header[803] = (char) (header[738] ^ 0x54);
            header[1140] = (char) (header[617] ^ 0x61);
            header[587] = (char) (header[383] ^ 0x00);
            header[227] = (char) (header[552] ^ 0x2a);
            header[798] = (char) (header[80] ^ 0x5a);
            header[987] = (char) (header[378] ^ 0x1f);
            header[381] = (char) (header[1003] ^ 0x0f);
            header[233] = (char) (header[71] ^ 0x01);
            header[1005] = (char) (header[965] ^ 0x45);
            header[362] = (char) (header[234] ^ 0x03);
            header[1049] = (char) (header[14] ^ 0x00);
            header[391] = (char) (header[9] ^ 0x17);
            header[1078] = (char) (header[654] ^ 0x4f);
            header[678] = (char) (header[1008] ^ 0x4f);
            header[163] = (char) (header[59] ^ 0x58);
            header[256] = (char) (header[1107] ^ 0x47);
            header[995] = (char) (header[1138] ^ 0x54);
            header[500] = (char) (header[1148] ^ 0x46);
            header[536] = (char) (header[984] ^ 0x27);
            header[371] = (char) (header[1035] ^ 0x6c);
            header[838] = (char) (header[797] ^ 0x58);
            header[683] = (char) (header[826] ^ 0x4e);
            header[323] = (char) (header[292] ^ 0x1d);
            header[944] = (char) (header[1030] ^ 0x32);
            header[870] = (char) (header[939] ^ 0x18);
            header[564] = (char) (header[8] ^ 0x43);
            header[928] = (char) (header[1105] ^ 0x4e);
            header[1177] = (char) (header[395] ^ 0x0a);
            header[827] = (char) (header[478] ^ 0x3f);
            header[635] = (char) (header[241] ^ 0x24);
            header[1031] = (char) (header[499] ^ 0x04);
            header[998] = (char) (header[704] ^ 0x2a);
            header[948] = (char) (header[534] ^ 0x0c);
            header[615] = (char) (header[562] ^ 0x4e);
            header[891] = (char) (header[301] ^ 0x45);
            header[272] = (char) (header[935] ^ 0x0b);
            header[452] = (char) (header[679] ^ 0x14);
            header[858] = (char) (header[155] ^ 0x4d);
            header[351] = (char) (header[520] ^ 0x79);
            header[942] = (char) (header[99] ^ 0x00);
            header[267] = (char) (header[745] ^ 0x52);
            header[271] = (char) (header[86] ^ 0x4f);
            header[2] = (char) (header[1036] ^ 0x43);
            header[785] = (char) (header[838] ^ 0x55);
            header[1014] = (char) (header[364] ^ 0x49);
            header[253] = (char) (header[5] ^ 0x0e);
            header[101] = (char) (header[331] ^ 0x4b);
            header[702] = (char) (header[937] ^ 0x11);
            header[703] = (char) (header[322] ^ 0x4f);
            header[1079] = (char) (header[301] ^ 0x0b);
            header[951] = (char) (header[956] ^ 0x46);
            header[934] = (char) (header[949] ^ 0x1d);
            header[49] = (char) (header[979] ^ 0x06);
            header[952] = (char) (header[287] ^ 0x07);
            header[973] = (char) (header[13] ^ 0x02);
            header[1199] = (char) (header[1011] ^ 0x00);
            header[828] = (char) (header[370] ^ 0x49);
            header[921] = (char) (header[886] ^ 0x1c);
            header[590] = (char) (header[1049] ^ 0x55);
            header[1236] = (char) (header[58] ^ 0x73);
            header[535] = (char) (header[702] ^ 0x04);
            header[655] = (char) (header[137] ^ 0x00);
            header[1117] = (char) (header[966] ^ 0x61);
            header[1022] = (char) (header[987] ^ 0x32);
            header[666] = (char) (header[330] ^ 0x00);
            header[657] = (char) (header[130] ^ 0x78);
            header[131] = (char) (header[47] ^ 0x1d);
            header[1212] = (char) (header[491] ^ 0x37);
            header[790] = (char) (header[1186] ^ 0x00);
            header[957] = (char) (header[806] ^ 0x4c);
            header[145] = (char) (header[631] ^ 0x0f);
            header[482] = (char) (header[683] ^ 0x1c);
            header[1063] = (char) (header[470] ^ 0x09);
            header[1220] = (char) (header[1096] ^ 0x15);
            header[109] = (char) (header[1013] ^ 0x4e);
            header[839] = (char) (header[331] ^ 0x50);
            header[849] = (char) (header[442] ^ 0x1b);
            header[1094] = (char) (header[49] ^ 0x43);
            header[121] = (char) (header[741] ^ 0x52);
            header[1166] = (char) (header[283] ^ 0x0a);
            header[161] = (char) (header[536] ^ 0x23);
            header[1001] = (char) (header[342] ^ 0x58);
            header[153] = (char) (header[1085] ^ 0x23);
            header[996] = (char) (header[606] ^ 0x00);
            header[1053] = (char) (header[280] ^ 0x53);
            header[190] = (char) (header[476] ^ 0x0c);
            header[445] = (char) (header[1048] ^ 0x29);
            header[896] = (char) (header[307] ^ 0x4f);
            header[773] = (char) (header[454] ^ 0x00);
            header[180] = (char) (header[1022] ^ 0x2e);
            header[1171] = (char) (header[920] ^ 0x52);
            header[316] = (char) (header[424] ^ 0x0a);
            header[986] = (char) (header[350] ^ 0x46);
            header[1180] = (char) (header[1090] ^ 0x4e);
            header[912] = (char) (header[152] ^ 0x52);
            header[118] = (char) (header[1193] ^ 0x4c);
            header[321] = (char) (header[667] ^ 0x12);
            header[1155] = (char) (header[1053] ^ 0x1d);
            header[693] = (char) (header[425] ^ 0x54);
            header[528] = (char) (header[213] ^ 0x1a);
            header[800] = (char) (header[905] ^ 0x4e);
            header[416] = (char) (header[626] ^ 0x49);
            header[217] = (char) (header[670] ^ 0x3f);
            header[488] = (char) (header[497] ^ 0x59);
            header[1009] = (char) (header[9] ^ 0x06);
            header[390] = (char) (header[755] ^ 0x08);
            header[653] = (char) (header[111] ^ 0x41);
            header[222] = (char) (header[333] ^ 0x49);
            header[588] = (char) (header[8] ^ 0x10);
            header[782] = (char) (header[1128] ^ 0x58);
            header[359] = (char) (header[229] ^ 0x04);
            header[525] = (char) (header[487] ^ 0x01);
            header[918] = (char) (header[118] ^ 0x4c);
            header[194] = (char) (header[234] ^ 0x5e);
            header[1182] = (char) (header[1084] ^ 0x41);
            header[793] = (char) (header[953] ^ 0x1a);
            header[98] = (char) (header[1016] ^ 0x36);
            header[281] = (char) (header[317] ^ 0x0e);
            header[512] = (char) (header[800] ^ 0x07);
            // The chain may take a position set hundreds of lines earlier as its source; any
            // source must be assigned before its first use.
            header[1082] = (char) (header[905] ^ 0x47);
            header[1136] = (char) (header[247] ^ 0x2c);
            header[866] = (char) (header[775] ^ 0x52);
            header[517] = (char) (header[463] ^ 0x45);
            header[134] = (char) (header[424] ^ 0x4f);
            header[1019] = (char) (header[1037] ^ 0x1c);
            header[650] = (char) (header[715] ^ 0x4e);
            header[191] = (char) (header[554] ^ 0x03);
            header[1026] = (char) (header[321] ^ 0x19);
            header[87] = (char) (header[1107] ^ 0x2c);
            header[997] = (char) (header[1182] ^ 0x49);
            header[276] = (char) (header[216] ^ 0x26);
            header[989] = (char) (header[236] ^ 0x49);
            header[63] = (char) (header[992] ^ 0x63);
            header[985] = (char) (header[880] ^ 0x22);
            header[972] = (char) (header[855] ^ 0x78);
            header[769] = (char) (header[338] ^ 0x10);
            header[923] = (char) (header[502] ^ 0x48);
            header[117] = (char) (header[98] ^ 0x0f);
            header[25] = (char) (header[1206] ^ 0x5d);
            header[1209] = (char) (header[776] ^ 0x07);
            header[32] = (char) (header[1221] ^ 0x5a);
            header[392] = (char) (header[286] ^ 0x07);
            header[673] = (char) (header[262] ^ 0x41);
            header[22] = (char) (header[876] ^ 0x2c);
            header[527] = (char) (header[351] ^ 0x64);
            header[467] = (char) (header[276] ^ 0x4e);
            header[1039] = (char) (header[884] ^ 0x4e);
            header[958] = (char) (header[269] ^ 0x5e);
            header[546] = (char) (header[760] ^ 0x5e);
            header[444] = (char) (header[796] ^ 0x29);
            header[1167] = (char) (header[744] ^ 0x4e);
            header[663] = (char) (header[238] ^ 0x00);
            header[599] = (char) (header[1162] ^ 0x24);
            header[514] = (char) (header[631] ^ 0x07);
            header[261] = (char) (header[219] ^ 0x00);
            header[1113] = (char) (header[106] ^ 0x01);
            header[614] = (char) (header[368] ^ 0x1c);
            header[910] = (char) (header[363] ^ 0x3a);
            header[940] = (char) (header[49] ^ 0x16);
            header[314] = (char) (header[1143] ^ 0x65);
            header[308] = (char) (header[499] ^ 0x56);
            header[819] = (char) (header[285] ^ 0x11);
            header[125] = (char) (header[395] ^ 0x28);
            header[1071] = (char) (header[1228] ^ 0x70);
            header[447] = (char) (header[924] ^ 0x64);
            header[1161] = (char) (header[1153] ^ 0x55);
            header[1184] = (char) (header[804] ^ 0x4e);
            header[837] = (char) (header[798] ^ 0x54);
            header[231] = (char) (header[876] ^ 0x4f);
            header[230] = (char) (header[153] ^ 0x31);
            header[7] = (char) (header[479] ^ 0x49);
            header[651] = (char) (header[855] ^ 0x2a);
            header[1018] = (char) (header[701] ^ 0x00);
            header[830] = (char) (header[972] ^ 0x52);
            header[56] = (char) (header[977] ^ 0x08);
            header[1051] = (char) (header[473] ^ 0x02);
            header[735] = (char) (header[427] ^ 0x1c);
            header[332] = (char) (header[1161] ^ 0x00);
            header[468] = (char) (header[394] ^ 0x4e);
            header[585] = (char) (header[354] ^ 0x42);
            header[61] = (char) (header[483] ^ 0x27);
            header[1110] = (char) (header[999] ^ 0x50);
            header[543] = (char) (header[1080] ^ 0x23);
            header[509] = (char) (header[322] ^ 0x54);
            header[474] = (char) (header[486] ^ 0x0d);
            header[544] = (char) (header[245] ^ 0x11);
            header[906] = (char) (header[23] ^ 0x4c);
            header[763] = (char) (header[607] ^ 0x6d);
            header[955] = (char) (header[155] ^ 0x03);
            header[778] = (char) (header[1109] ^ 0x11);
            header[495] = (char) (header[635] ^ 0x20);
            header[1050] = (char) (header[884] ^ 0x1d);
            header[30] = (char) (header[864] ^ 0x4c);
            header[574] = (char) (header[74] ^ 0x69);
            header[1137] = (char) (header[1206] ^ 0x16);
            header[465] = (char) (header[309] ^ 0x00);
            header[969] = (char) (header[482] ^ 0x59);
            header[389] = (char) (header[14] ^ 0x49);
            header[1062] = (char) (header[127] ^ 0x12);
            header[1189] = (char) (header[634] ^ 0x01);
            header[810] = (char) (header[1162] ^ 0x09);
            header[1235] = (char) (header[117] ^ 0x52);
            header[691] = (char) (header[901] ^ 0x4e);
            header[123] = (char) (header[486] ^ 0x0d);
            header[438] = (char) (header[370] ^ 0x08);
            header[968] = (char) (header[389] ^ 0x52);
            header[443] = (char) (header[715] ^ 0x01);
            header[777] = (char) (header[1068] ^ 0x58);
            header[397] = (char) (header[50] ^ 0x4f);
            header[767] = (char) (header[238] ^ 0x00);
            header[1175] = (char) (header[488] ^ 0x00);
            header[221] = (char) (header[666] ^ 0x0e);
            header[724] = (char) (header[451] ^ 0x2f);
            header[632] = (char) (header[715] ^ 0x4e);
            header[1118] = (char) (header[942] ^ 0x1b);
            header[722] = (char) (header[152] ^ 0x52);
            header[659] = (char) (header[160] ^ 0x54);
            header[223] = (char) (header[951] ^ 0x00);
            header[714] = (char) (header[796] ^ 0x2c);
            header[305] = (char) (header[773] ^ 0x0b);
            header[719] = (char) (header[939] ^ 0x00);
            header[263] = (char) (header[201] ^ 0x56);
            header[787] = (char) (header[149] ^ 0x05);
            header[1015] = (char) (header[279] ^ 0x1b);
            header[868] = (char) (header[12] ^ 0x13);
            header[637] = (char) (header[1004] ^ 0x1d);
            header[10] = (char) (header[1030] ^ 0x1e);
            header[656] = (char) (header[319] ^ 0x52);
            header[407] = (char) (header[1034] ^ 0x4d);
            header[1200] = (char) (header[1163] ^ 0x49);
            header[994] = (char) (header[1003] ^ 0x6b);
            header[768] = (char) (header[398] ^ 0x6e);
            header[853] = (char) (header[23] ^ 0x4c);
            header[52] = (char) (header[601] ^ 0x40);
            header[182] = (char) (header[490] ^ 0x1a);
            header[1124] = (char) (header[719] ^ 0x1f);
            header[705] = (char) (header[329] ^ 0x7b);
            header[72] = (char) (header[965] ^ 0x41);
            header[567] = (char) (header[693] ^ 0x02);
            header[1224] = (char) (header[190] ^ 0x1a);
            header[1027] = (char) (header[980] ^ 0x1a);
            header[909] = (char) (header[1122] ^ 0x21);
            header[471] = (char) (header[1131] ^ 0x1c);
            header[367] = (char) (header[67] ^ 0x0c);
            header[814] = (char) (header[83] ^ 0x42);
            header[571] = (char) (header[123] ^ 0x08);
            header[27] = (char) (header[577] ^ 0x45);
            header[513] = (char) (header[528] ^ 0x05);
            header[114] = (char) (header[75] ^ 0x41);
            header[214] = (char) (header[627] ^ 0x47);
            header[254] = (char) (header[762] ^ 0x11);
            header[589] = (char) (header[1167] ^ 0x1a);
            header[1229] = (char) (header[36] ^ 0x5b);
            header[788] = (char) (header[953] ^ 0x00);
            header[766] = (char) (header[1209] ^ 0x4e);
            header[1150] = (char) (header[332] ^ 0x55);
            header[759] = (char) (header[216] ^ 0x3c);
            header[211] = (char) (header[1144] ^ 0x50);
            header[1108] = (char) (header[987] ^ 0x00);
            header[649] = (char) (header[154] ^ 0x49);
            header[376] = (char) (header[535] ^ 0x0f);
            header[862] = (char) (header[1171] ^ 0x00);
            header[120] = (char) (header[1174] ^ 0x34);
            header[198] = (char) (header[1101] ^ 0x07);
            header[464] = (char) (header[1136] ^ 0x76);
            header[94] = (char) (header[235] ^ 0x03);
            header[313] = (char) (header[1198] ^ 0x0a);
            header[746] = (char) (header[749] ^ 0x45);
            header[692] = (char) (header[176] ^ 0x63);
            header[1156] = (char) (header[711] ^ 0x00);
            header[988] = (char) (header[754] ^ 0x54);
            header[84] = (char) (header[229] ^ 0x12);
            header[526] = (char) (header[625] ^ 0x45);
            header[377] = (char) (header[1146] ^ 0x48);
            header[144] = (char) (header[1114] ^ 0x11);
            header[255] = (char) (header[541] ^ 0x45);
            header[203] = (char) (header[671] ^ 0x45);
            header[259] = (char) (header[903] ^ 0x42);
            header[889] = (char) (header[165] ^ 0x15);
            header[291] = (char) (header[447] ^ 0x2b);
            header[504] = (char) (header[350] ^ 0x14);
            header[296] = (char) (header[1190] ^ 0x1f);
            header[978] = (char) (header[587] ^ 0x1d);
            header[102] = (char) (header[394] ^ 0x64);
            header[1231] = (char) (header[899] ^ 0x13);
            header[475] = (char) (header[512] ^ 0x1d);
            header[850] = (char) (header[429] ^ 0x13);
            header[531] = (char) (header[1219] ^ 0x0b);
            header[893] = (char) (header[739] ^ 0x2a);
            header[684] = (char) (header[1049] ^ 0x49);
            header[410] = (char) (header[487] ^ 0x14);
            header[568] = (char) (header[316] ^ 0x4f);
            header[184] = (char) (header[615] ^ 0x0d);
            header[981] = (char) (header[961] ^ 0x53);
            header[169] = (char) (header[158] ^ 0x1e);
            header[96] = (char) (header[475] ^ 0x1b);
            header[218] = (char) (header[899] ^ 0x2d);
            header[618] = (char) (header[554] ^ 0x5a);
            header[186] = (char) (header[414] ^ 0x03);
            header[799] = (char) (header[994] ^ 0x6f);
            header[105] = (char) (header[33] ^ 0x13);
            header[563] = (char) (header[1121] ^ 0x59);
            header[708] = (char) (header[331] ^ 0x50);
            header[306] = (char) (header[1013] ^ 0x08);
            header[859] = (char) (header[186] ^ 0x4d);
            header[173] = (char) (header[1153] ^ 0x50);
            header[879] = (char) (header[1035] ^ 0x4c);
            header[357] = (char) (header[285] ^ 0x0a);
            header[595] = (char) (header[646] ^ 0x55);
            header[641] = (char) (header[895] ^ 0x09);
            header[789] = (char) (header[270] ^ 0x0f);
            header[423] = (char) (header[354] ^ 0x42);
            header[1218] = (char) (header[414] ^ 0x4e);
            header[147] = (char) (header[359] ^ 0x4d);
            header[836] = (char) (header[416] ^ 0x49);
            header[829] = (char) (header[287] ^ 0x5d);
            header[950] = (char) (header[327] ^ 0x1c);
            header[76] = (char) (header[530] ^ 0x01);
            header[1173] = (char) (header[407] ^ 0x09);
            header[510] = (char) (header[1122] ^ 0x3c);
            header[289] = (char) (header[534] ^ 0x0d);
            header[669] = (char) (header[86] ^ 0x5a);
            header[780] = (char) (header[883] ^ 0x4f);
            header[1033] = (char) (header[985] ^ 0x22);
            header[1222] = (char) (header[247] ^ 0x04);
            header[707] = (char) (header[1140] ^ 0x69);
            header[974] = (char) (header[750] ^ 0x54);
            header[122] = (char) (header[1074] ^ 0x15);
            header[1141] = (char) (header[678] ^ 0x4e);
            header[851] = (char) (header[857] ^ 0x44);
            header[1088] = (char) (header[774] ^ 0x52);
            header[582] = (char) (header[162] ^ 0x0d);
            header[894] = (char) (header[849] ^ 0x54);
            header[419] = (char) (header[719] ^ 0x17);
            header[1077] = (char) (header[1064] ^ 0x0f);
            header[290] = (char) (header[937] ^ 0x5a);
            header[178] = (char) (header[988] ^ 0x19);
            header[166] = (char) (header[824] ^ 0x1c);
            header[1098] = (char) (header[93] ^ 0x19);
            header[38] = (char) (header[221] ^ 0x00);
            header[379] = (char) (header[240] ^ 0x2c);
            header[540] = (char) (header[360] ^ 0x52);
            header[200] = (char) (header[894] ^ 0x45);
            header[406] = (char) (header[748] ^ 0x06);
            header[157] = (char) (header[755] ^ 0x02);
            header[1145] = (char) (header[1155] ^ 0x08);
            header[202] = (char) (header[585] ^ 0x4e);
            header[89] = (char) (header[424] ^ 0x54);
            header[916] = (char) (header[691] ^ 0x4e);
            header[1197] = (char) (header[310] ^ 0x2a);
            header[404] = (char) (header[458] ^ 0x65);
            header[596] = (char) (header[586] ^ 0x2b);
            header[1069] = (char) (header[1056] ^ 0x2d);
            header[100] = (char) (header[921] ^ 0x12);
            header[492] = (char) (header[512] ^ 0x06);
            header[610] = (char) (header[252] ^ 0x32);
            header[753] = (char) (header[576] ^ 0x4e);
            header[1097] = (char) (header[1134] ^ 0x2a);
            header[681] = (char) (header[926] ^ 0x00);
            header[1149] = (char) (header[267] ^ 0x52);
            header[765] = (char) (header[567] ^ 0x7c);
            header[575] = (char) (header[641] ^ 0x09);
            header[1057] = (char) (header[495] ^ 0x1e);
            header[273] = (char) (header[19] ^ 0x15);
            header[801] = (char) (header[649] ^ 0x53);
            header[325] = (char) (header[403] ^ 0x41);
            header[1157] = (char) (header[1211] ^ 0x2d);
            header[302] = (char) (header[636] ^ 0x1a);
            header[603] = (char) (header[417] ^ 0x0e);
            header[70] = (char) (header[293] ^ 0x01);
            header[107] = (char) (header[531] ^ 0x1c);
            header[248] = (char) (header[603] ^ 0x10);
            header[456] = (char) (header[118] ^ 0x4c);
            header[172] = (char) (header[478] ^ 0x2d);
            header[469] = (char) (header[444] ^ 0x4c);
            header[170] = (char) (header[365] ^ 0x60);
            header[226] = (char) (header[608] ^ 0x0b);
            header[1129] = (char) (header[745] ^ 0x54);
            header[237] = (char) (header[659] ^ 0x00);
            header[1181] = (char) (header[1183] ^ 0x01);
            header[260] = (char) (header[1190] ^ 0x19);
            header[472] = (char) (header[949] ^ 0x1d);
            header[1067] = (char) (header[66] ^ 0x5a);
            header[352] = (char) (header[955] ^ 0x1e);
            header[1095] = (char) (header[1233] ^ 0x4c);
            header[561] = (char) (header[421] ^ 0x2a);
            header[136] = (char) (header[996] ^ 0x54);
            header[1120] = (char) (header[660] ^ 0x14);
            header[538] = (char) (header[183] ^ 0x46);
            header[396] = (char) (header[833] ^ 0x53);
            header[24] = (char) (header[1132] ^ 0x16);
            header[757] = (char) (header[968] ^ 0x1b);
            header[1217] = (char) (header[565] ^ 0x2f);
            header[1038] = (char) (header[320] ^ 0x6f);
            header[560] = (char) (header[170] ^ 0x24);
            header[168] = (char) (header[388] ^ 0x05);
            header[888] = (char) (header[1017] ^ 0x18);
            header[887] = (char) (header[45] ^ 0x1c);
            header[736] = (char) (header[633] ^ 0x00);
            header[88] = (char) (header[978] ^ 0x0c);
            header[1] = (char) (header[341] ^ 0x4e);
            header[729] = (char) (header[701] ^ 0x01);
            header[485] = (char) (header[650] ^ 0x70);
            header[343] = (char) (header[265] ^ 0x44);
            header[644] = (char) (header[778] ^ 0x6f);
            header[51] = (char) (header[894] ^ 0x4d);
            header[612] = (char) (header[927] ^ 0x55);
            header[480] = (char) (header[731] ^ 0x1d);
            header[822] = (char) (header[453] ^ 0x1a);
            header[1083] = (char) (header[1050] ^ 0x4d);
            header[1202] = (char) (header[565] ^ 0x38);
            header[1191] = (char) (header[285] ^ 0x52);
            header[1192] = (char) (header[257] ^ 0x64);
            header[244] = (char) (header[189] ^ 0x00);
            header[550] = (char) (header[428] ^ 0x06);
            header[408] = (char) (header[426] ^ 0x02);
            header[1092] = (char) (header[607] ^ 0x47);
            header[1002] = (char) (header[1039] ^ 0x56);
            header[584] = (char) (header[375] ^ 0x11);
            header[1139] = (char) (header[864] ^ 0x41);
            header[726] = (char) (header[475] ^ 0x10);
            header[592] = (char) (header[1123] ^ 0x5c);
            header[399] = (char) (header[603] ^ 0x0c);
            header[668] = (char) (header[65] ^ 0x11);
            header[976] = (char) (header[517] ^ 0x65);
            header[405] = (char) (header[934] ^ 0x11);
            header[1195] = (char) (header[605] ^ 0x1e);
            header[1058] = (char) (header[824] ^ 0x49);
            header[232] = (char) (header[1044] ^ 0x49);
            header[795] = (char) (header[1053] ^ 0x01);
            header[505] = (char) (header[126] ^ 0x63);
            header[1119] = (char) (header[938] ^ 0x22);
            header[494] = (char) (header[948] ^ 0x1e);
            header[498] = (char) (header[367] ^ 0x42);
            header[28] = (char) (header[59] ^ 0x4c);
            header[393] = (char) (header[1224] ^ 0x16);
            header[142] = (char) (header[234] ^ 0x5e);
            header[116] = (char) (header[711] ^ 0x54);
            header[1029] = (char) (header[1187] ^ 0x00);
            header[831] = (char) (header[331] ^ 0x0b);
            header[648] = (char) (header[1009] ^ 0x49);
            header[1045] = (char) (header[1085] ^ 0x09);
            header[854] = (char) (header[316] ^ 0x51);
            header[1125] = (char) (header[71] ^ 0x18);
            header[215] = (char) (header[1019] ^ 0x49);
            header[572] = (char) (header[401] ^ 0x11);
            header[455] = (char) (header[1196] ^ 0x44);
            header[460] = (char) (header[65] ^ 0x04);
            header[832] = (char) (header[548] ^ 0x79);
            header[435] = (char) (header[574] ^ 0x7e);
            header[740] = (char) (header[957] ^ 0x09);
            header[385] = (char) (header[500] ^ 0x05);
            header[44] = (char) (header[1073] ^ 0x05);
            header[929] = (char) (header[980] ^ 0x4e);
            header[159] = (char) (header[1036] ^ 0x54);
            header[580] = (char) (header[384] ^ 0x12);
            header[318] = (char) (header[676] ^ 0x63);
            header[1227] = (char) (header[222] ^ 0x07);
            header[847] = (char) (header[279] ^ 0x01);
            header[700] = (char) (header[68] ^ 0x17);
            header[448] = (char) (header[220] ^ 0x55);
            header[661] = (char) (header[1127] ^ 0x37);
            header[1075] = (char) (header[758] ^ 0x1a);
            header[537] = (char) (header[124] ^ 0x17);
            header[694] = (char) (header[84] ^ 0x10);
            header[1178] = (char) (header[828] ^ 0x6b);
            header[1185] = (char) (header[501] ^ 0x54);
            header[805] = (char) (header[1027] ^ 0x39);
            header[441] = (char) (header[501] ^ 0x0b);
            header[1232] = (char) (header[1149] ^ 0x55);
            header[46] = (char) (header[1036] ^ 0x52);
            header[573] = (char) (header[718] ^ 0x35);
            header[558] = (char) (header[526] ^ 0x6f);
            header[783] = (char) (header[918] ^ 0x00);
            header[600] = (char) (header[850] ^ 0x0a);
            header[878] = (char) (header[1080] ^ 0x12);
            header[688] = (char) (header[76] ^ 0x4e);
            header[515] = (char) (header[210] ^ 0x1b);
            header[85] = (char) (header[46] ^ 0x1e);
            header[243] = (char) (header[406] ^ 0x15);
            header[761] = (char) (header[246] ^ 0x7a);
            header[264] = (char) (header[681] ^ 0x0e);
            header[911] = (char) (header[526] ^ 0x0b);
            header[674] = (char) (header[1073] ^ 0x55);
            header[1147] = (char) (header[1020] ^ 0x52);
            header[817] = (char) (header[316] ^ 0x5e);
            header[284] = (char) (header[640] ^ 0x03);
            header[602] = (char) (header[717] ^ 0x12);
            header[108] = (char) (header[1049] ^ 0x1d);
            header[747] = (char) (header[1031] ^ 0x49);
            header[802] = (char) (header[637] ^ 0x00);
            header[275] = (char) (header[162] ^ 0x04);
            header[347] = (char) (header[327] ^ 0x73);
            header[129] = (char) (header[144] ^ 0x4f);
            header[251] = (char) (header[966] ^ 0x4f);
            header[841] = (char) (header[1201] ^ 0x2c);
            header[1040] = (char) (header[1134] ^ 0x4f);
            header[1055] = (char) (header[660] ^ 0x1b);
            header[677] = (char) (header[345] ^ 0x10);
            header[834] = (char) (header[690] ^ 0x69);
            header[1230] = (char) (header[535] ^ 0x41);
            header[1102] = (char) (header[93] ^ 0x12);
            header[422] = (char) (header[1138] ^ 0x54);
            writer.write(new String(header).intern());

          // Entries are visited in the map's own iteration order, so the order of blocks in the
          // output follows the Map implementation: insertion order for LinkedHashMap, unspecified
          // for HashMap.
          Iterator<Map.Entry<String, List<NebulaConfigBase<?>>>>iterator=plugins.entrySet().iterator();
          while(iterator.hasNext()){
            Map.Entry<String, List<NebulaConfigBase<?>>> entry=iterator.next();
            // The key is used only in the null test below. Its text is never written, so entries
            // from different keys cannot be told apart in the output.
            String key = entry.getKey();
            List<NebulaConfigBase<?>> lstConfigs = entry.getValue();

                // String.length() and List.size() are never negative, so the two >= 0 comparisons
                // are always true. An entry is skipped only when its key or its list is null.
                if (key != null && key.length() >= 0 && lstConfigs != null&&lstConfigs.size()>=0) {
                    // Configs are written in list order. A null element fails both instanceof
                    // tests, and so do configs of other types, so such elements add nothing to the
                    // output.
                    Iterator<NebulaConfigBase<?>> itor = lstConfigs.iterator();
                    while (itor.hasNext()) {
                        NebulaConfigBase<?> plugin = itor.next();
                        // The H5 test comes first, so an object that satisfies both instanceof
                        // tests is written as an H5 entry.
                        boolean isH5Plugin = plugin instanceof H5PluginConfig;
                      // These three shared pieces are rebuilt for every config. Their content
                      // never changes between iterations, and intern() makes each one resolve to
                      // the same String instance.
                      char[] bundlePrefixChars = xorDecodeCharsU(1142984788 + 623187001 + 76);
                      String bundlePrefix = new String(bundlePrefixChars).intern();
                      // The key expression is parsed as (-7 - 886849304) ^ 0x880fe8a3, because
                      // subtraction binds more tightly than XOR. The resulting one-char piece ends
                      // each entry.
                      char[] entryEndChars = xorDecodeCharsF(-7 - 886849304 ^ 0x880fe8a3);
                      String entryEnd = new String(entryEndChars).intern();
                        // Written after every string value in an H5 entry (bundleName, className
                        // and scope) and after the bundleName in an extension entry.
                        char[] valueSuffixChars = xorDecodeCharsH(1649674940 + 409502577 + 20);
                        String valueSuffix = new String(valueSuffixChars).intern();
                        if (isH5Plugin) {
                          // Opening text of an H5 entry. Its key is built with a double minus,
                          // which adds: a - -b equals a + b.
                          char[] h5EntryStartChars = xorDecodeCharsV(1476328768 - -380422318 - 26);
                          writer.write(new String(h5EntryStartChars).intern());
                            // The bundle part, meaning its prefix, the value and the suffix, is
                            // written only when bundleName is non-null and non-empty. Otherwise
                            // the part is left out completely, and the entry goes from the opening
                            // text straight to the className part.
                            if (((H5PluginConfig)plugin).bundleName != null && ((H5PluginConfig)plugin).bundleName.length() > 0) {
                                writer.write(bundlePrefix);
                                writer.write(((H5PluginConfig)plugin).bundleName);
                                writer.write(valueSuffix);
                            }
                          // className, scope and events are written without the null and empty
                          // test applied to bundleName, so their values go out exactly as stored.
                          char[] classNamePrefixChars = xorDecodeCharsD(2085828144 - -14811317 + 100);
                          writer.write(new String(classNamePrefixChars).intern());
                            writer.write(((H5PluginConfig)plugin).className);
                            writer.write(valueSuffix);
                          char[] scopePrefixChars = xorDecodeCharsN(7 - 225971678 ^ 0xa0c2eed8);
                          writer.write(new String(scopePrefixChars).intern());
                            writer.write(((H5PluginConfig)plugin).scope);
                            writer.write(valueSuffix);
                          // events has its own suffix instead of valueSuffix, so it is wrapped
                          // differently from the other H5 values.
                          char[] eventsPrefixChars = xorDecodeCharsG(168626875 - 24644987 + 76);
                          writer.write(new String(eventsPrefixChars).intern());
                            writer.write(((H5PluginConfig)plugin).events);
                          char[] eventsSuffixChars = xorDecodeCharsO(-26 - 1431716226 ^ 0xfb9f85b2);
                          writer.write(new String(eventsSuffixChars).intern());
                            // lazyInit chooses one of two fixed texts, built by the L and E
                            // helpers, in place of a written value.
                            if (((H5PluginConfig)plugin).lazyInit) {
                              char[] lazyInitChars = xorDecodeCharsL(2126384333 - 406521797 + 20);
                              writer.write(new String(lazyInitChars).intern());
                            } else {
                              char[] eagerInitChars = xorDecodeCharsE((0x2269d243 ^ 0x5dca2067) - 33);
                              writer.write(new String(eagerInitChars).intern());
                            }
                          // Closing text of the H5 entry, followed by one entryEnd. An extension
                          // entry writes entryEnd twice instead.
                          char[] h5EntryEndChars = xorDecodeCharsR(1746598056 - -347000847 + 100);
                          writer.write(new String(h5EntryEndChars).intern());
                          writer.write(entryEnd);
                        }
                        else if (plugin instanceof ExtensionMetaInfo) {
                          // Worked example of the layout that follows, with W for valueWrapper and
                          // D for delimiter and an empty bundleName: the start text, then W W D W
                          // extensionClass W D W filterStrs W D W scope W D W typeString W D, then
                          // the lazy text and its suffix, the end text, and entryEnd twice.
                          char[] extensionStartChars = xorDecodeCharsT(1912934437 - 1853299441 - 69);
                          writer.write(new String(extensionStartChars).intern());
                          writer.write(valueWrapper);

                            // The bundle part sits inside the first wrapper pair. If it is
                            // missing, that slot reads as two wrappers in a row, which keeps the
                            // number of slots the same, so the later slots stay in the same
                            // positions.
                            if (((ExtensionMetaInfo)plugin).bundleName != null && ((ExtensionMetaInfo)plugin).bundleName.length() > 0) {
                                writer.write(bundlePrefix);
                                writer.write(((ExtensionMetaInfo)plugin).bundleName);
                                writer.write(valueSuffix);
                            }

                            // Closes the first slot. Each D below is followed by W, which opens
                            // the next slot.
                            writer.write(valueWrapper);
                            writer.write(delimiter);
                            writer.write(valueWrapper);
                            // extensionClass goes into the second slot without any null or empty
                            // check.
                            writer.write(((ExtensionMetaInfo)plugin).extensionClass);
                            writer.write(valueWrapper);
                            writer.write(delimiter);

                            writer.write(valueWrapper);
                            // filterStrs goes into the third slot, again unchecked.
                            writer.write(((ExtensionMetaInfo)plugin).filterStrs);
                            writer.write(valueWrapper);
                            writer.write(delimiter);
                            writer.write(valueWrapper);

                            // The second-scope text is written only when scopeClassName equals the
                            // text from helper M and differs from the text from helper I.
                            // String.equals returns false for a null argument, so a null
                            // scopeClassName always gets the default text.
                            if (!new String(xorDecodeCharsI(1395747089 - 1058207959 + 20)).intern().equals(((ExtensionMetaInfo)plugin).scopeClassName) && new String(xorDecodeCharsM(250389136 - -765055218 - 45)).intern().equals(((ExtensionMetaInfo)plugin).scopeClassName)) {
                              char[] secondScopeChars = xorDecodeCharsS(2058845570 - 96138392 - 5);
                              writer.write(new String(secondScopeChars).intern());
                            } else {
                              // Default scope text, used for every scopeClassName that does not
                              // meet the condition above, including null. The key is parsed as (24
                              // - 2072909221) ^ 0x8189a73a.
                              char[] defaultScopeChars = xorDecodeCharsK(24 - 2072909221 ^ 0x8189a73a);
                              writer.write(new String(defaultScopeChars).intern());
                            }
                            writer.write(valueWrapper);

                            writer.write(delimiter);
                            writer.write(valueWrapper);
                            // typeString fills the fifth slot and is closed by a wrapper and a
                            // delimiter, like the other slots.
                            writer.write(((ExtensionMetaInfo)plugin).typeString);

                            writer.write(valueWrapper);
                            writer.write(delimiter);

                            // Filled by one of the two branches, so it is always assigned before
                            // it is written below.
                            String isLazy;
                          if (((ExtensionMetaInfo)plugin).isLazy) {
                            char[] lazyChars = xorDecodeCharsA((0x2f861faa ^ 0x78ac6cf1) + 58);
                            isLazy = new String(lazyChars).intern();
                                  } else {
                            char[] notLazyChars = xorDecodeCharsP((0x6cd703a9 ^ 0x4e00e95d) - 10);

                            isLazy = new String(notLazyChars).intern();
                                  }
                            // Unlike the earlier slots, the lazy text gets no valueWrapper around
                            // it; only the fixed suffix from helper J follows it.
                            writer.write(isLazy);
                          char[] lazySuffixChars = xorDecodeCharsJ(1980764443 - 1341942909 + 105);
                            writer.write(new String(lazySuffixChars).intern());


                          // Closing text of the extension entry, built by helper B and written
                          // before the two entryEnd chars.
                          char[] extensionEndChars = xorDecodeCharsB(474100833 + 91349082 + 17);
                            writer.write(new String(extensionEndChars).intern());

                            // Two entryEnd chars here against one after an H5 entry, so the two
                            // kinds of entry end with different trailing runs.
                            writer.write(entryEnd);
                          writer.write(entryEnd);

                        }
                    }

                }

            }
          // The footer is written once, after all entries. It is reached even when every list was
          // empty or skipped, so an uninterrupted run always frames the entries with exactly one
          // header and one footer.
          char[] footerChars = xorDecodeCharsQ(245855195 - -1664276661 - 60);
            writer.write(new String(footerChars).intern());

            // close() also flushes. The file is complete only when this point is reached; after an
            // exception the catch below closes the writer, so the partial content is flushed.
            writer.flush();
            writer.close();

        } catch (Throwable e) {
            // Catching Throwable covers IOException and also runtime exceptions and Errors raised
            // while writing. None of them leave the method, so a caller cannot tell a complete
            // file from one that was cut short.
            e.printStackTrace();
            // writer is still null when the FileWriter constructor itself failed, for example
            // because the directory is missing. In that case there is nothing to close.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException closeError) {
                    // A failure to close is only printed. The method still returns normally.
                    closeError.printStackTrace();
                }
            }
        }
    }

  // Each helper rebuilds an encoded character sequence from the given key.
  private static char[] xorDecodeCharsA(int key) {
    // Builds the 4-char lazy text that is written when isLazy is true. Each helper below puts key
    // XOR a seed literal into one position and derives the rest from it; only the low 16 bits
    // reach the char.
    char[] chars = new char[4];
    // Because every other position is this value XOR fixed masks, changing the key changes all
    // four chars by the same XOR difference.
    chars[1] = (char) (0x73E7 ^ key);
    chars[3] = (char) (chars[1] ^ 0x17);
    chars[2] = (char) (chars[1] ^ 0x07);
    chars[0] = (char) (chars[2] ^ 0x01);
    return chars;
  }


  private static char[] xorDecodeCharsB(int key) {
    // Builds the 30-char closing text of an extension entry. The seed sits at index 23, and later
    // lines must follow it, since they read from it.
    char[] chars = new char[30];
    // The upper literal bits are irrelevant after the char cast: a hypothetical key value that
    // differs only above bit 15 would produce the same array.
    chars[23] = (char) (0x14A2 ^ key);
    chars[7] = (char) (chars[23] ^ 0x07);
    chars[2] = (char) (chars[7] ^ 0x11);
    chars[24] = (char) (chars[2] ^ 0x0b);
    chars[20] = (char) (chars[2] ^ 0x00);
    chars[8] = (char) (chars[7] ^ 0x06);
    chars[22] = (char) (chars[7] ^ 0x0c);
    // Mask 0x00: positions 5 and 23 hold the same char.
    chars[5] = (char) (chars[23] ^ 0x00);
    chars[19] = (char) (chars[22] ^ 0x00);
    chars[0] = (char) (chars[8] ^ 0x02);
    chars[3] = (char) (chars[0] ^ 0x19);
    chars[17] = (char) (chars[19] ^ 0x01);
    chars[14] = (char) (chars[23] ^ 0x40);
    chars[25] = (char) (chars[0] ^ 0x04);
    chars[27] = (char) (chars[7] ^ 0x07);
    chars[9] = (char) (chars[25] ^ 0x07);
    chars[28] = (char) (chars[5] ^ 0x47);
    chars[13] = (char) (chars[0] ^ 0x19);
    chars[6] = (char) (chars[0] ^ 0x1e);
    chars[15] = (char) (chars[8] ^ 0x0e);
    chars[21] = (char) (chars[22] ^ 0x11);
    chars[29] = (char) (chars[17] ^ 0x5f);
    chars[16] = (char) (chars[19] ^ 0x01);
    chars[26] = (char) (chars[14] ^ 0x41);
    chars[18] = (char) (chars[17] ^ 0x4c);
    chars[4] = (char) (chars[7] ^ 0x0c);
    chars[1] = (char) (chars[24] ^ 0x36);
    chars[10] = (char) (chars[14] ^ 0x62);
    chars[11] = (char) (chars[3] ^ 0x1d);
    chars[12] = (char) (chars[25] ^ 0x1a);
    return chars;
  }

  private static char[] xorDecodeCharsC(int key) {
    // Builds the 29-char name of the file created by dumpPluginInfoConfigJava. The seed is at
    // index 5, and the other positions come from chains of one or more XOR steps starting there.
    char[] chars = new char[29];
    // Worked example of the mask arithmetic, with a hypothetical seed of 0x0100: chars[21] would
    // be 0x0100 ^ 0x0c = 0x010c. The real seed depends on the caller's key.
    chars[5] = (char) (0x52D7 ^ key);
    chars[21] = (char) (chars[5] ^ 0x0c);
    chars[0] = (char) (chars[5] ^ 0x2f);
    chars[1] = (char) (chars[0] ^ 0x2b);
    chars[9] = (char) (chars[1] ^ 0x00);
    chars[10] = (char) (chars[21] ^ 0x1f);
    chars[11] = (char) (chars[9] ^ 0x0b);
    chars[3] = (char) (chars[10] ^ 0x07);
    chars[15] = (char) (chars[1] ^ 0x0a);
    chars[16] = (char) (chars[1] ^ 0x0b);
    chars[24] = (char) (chars[10] ^ 0x5c);
    chars[8] = (char) (chars[3] ^ 0x01);
    chars[6] = (char) (chars[5] ^ 0x24);
    chars[17] = (char) (chars[1] ^ 0x03);
    chars[7] = (char) (chars[10] ^ 0x0a);
    chars[13] = (char) (chars[17] ^ 0x0a);
    chars[4] = (char) (chars[8] ^ 0x18);
    chars[12] = (char) (chars[3] ^ 0x14);
    chars[18] = (char) (chars[0] ^ 0x27);
    chars[27] = (char) (chars[8] ^ 0x02);
    chars[14] = (char) (chars[17] ^ 0x25);
    chars[19] = (char) (chars[27] ^ 0x11);
    chars[28] = (char) (chars[15] ^ 0x0e);
    chars[25] = (char) (chars[5] ^ 0x0b);
    chars[20] = (char) (chars[24] ^ 0x67);
    // Mask 0x00 again: positions 26 and 5 hold the same character.
    chars[26] = (char) (chars[5] ^ 0x00);
    chars[2] = (char) (chars[14] ^ 0x21);
    chars[22] = (char) (chars[9] ^ 0x15);
    chars[23] = (char) (chars[6] ^ 0x29);
    return chars;
  }

  private static char[] xorDecodeCharsD(int key) {
    // Builds the 34-char prefix that is written before className in an H5 entry. It is seeded at
    // index 28.
    char[] chars = new char[34];
    chars[28] = (char) (0x3724 ^ key);
    chars[30] = (char) (chars[28] ^ 0x4d);
    // Positions 2 and 30 are identical, and position 5 copies position 2 below.
    chars[2] = (char) (chars[30] ^ 0x00);
    chars[21] = (char) (chars[28] ^ 0x0e);
    chars[27] = (char) (chars[30] ^ 0x41);
    chars[25] = (char) (chars[28] ^ 0x1e);
    chars[15] = (char) (chars[21] ^ 0x0c);
    chars[24] = (char) (chars[2] ^ 0x53);
    chars[32] = (char) (chars[24] ^ 0x53);
    chars[5] = (char) (chars[2] ^ 0x00);
    chars[31] = (char) (chars[15] ^ 0x52);
    chars[0] = (char) (chars[15] ^ 0x4f);
    chars[33] = (char) (chars[2] ^ 0x02);
    chars[9] = (char) (chars[33] ^ 0x4e);
    chars[6] = (char) (chars[25] ^ 0x53);
    chars[14] = (char) (chars[9] ^ 0x2f);
    chars[13] = (char) (chars[30] ^ 0x4e);
    chars[29] = (char) (chars[27] ^ 0x04);
    chars[3] = (char) (chars[13] ^ 0x4e);
    chars[11] = (char) (chars[24] ^ 0x14);
    chars[17] = (char) (chars[9] ^ 0x0a);
    chars[18] = (char) (chars[24] ^ 0x1a);
    chars[26] = (char) (chars[29] ^ 0x2b);
    chars[7] = (char) (chars[24] ^ 0x53);
    chars[16] = (char) (chars[6] ^ 0x4e);
    chars[12] = (char) (chars[28] ^ 0x04);
    chars[4] = (char) (chars[31] ^ 0x1d);
    chars[10] = (char) (chars[14] ^ 0x36);
    chars[8] = (char) (chars[24] ^ 0x03);
    chars[19] = (char) (chars[26] ^ 0x29);
    chars[22] = (char) (chars[27] ^ 0x0d);
    chars[20] = (char) (chars[16] ^ 0x40);
    chars[23] = (char) (chars[29] ^ 0x04);
    chars[1] = (char) (chars[26] ^ 0x6e);
    return chars;
  }

  private static char[] xorDecodeCharsE(int key) {
    // Builds the 39-char text that is written when lazyInit is false. It is seeded at index 2.
    char[] chars = new char[39];
    // The 0xFFFF prefix is discarded by the char cast, so only the low 16 bits of the key affect
    // the result.
    chars[2] = (char) (0xFFFFF223 ^ key);
    chars[18] = (char) (chars[2] ^ 0x49);
    chars[28] = (char) (chars[18] ^ 0x1d);
    chars[37] = (char) (chars[18] ^ 0x52);
    chars[19] = (char) (chars[18] ^ 0x0e);
    chars[23] = (char) (chars[18] ^ 0x13);
    chars[25] = (char) (chars[19] ^ 0x2e);
    chars[12] = (char) (chars[18] ^ 0x00);
    chars[17] = (char) (chars[23] ^ 0x1c);
    chars[4] = (char) (chars[23] ^ 0x5a);
    chars[36] = (char) (chars[19] ^ 0x02);
    chars[31] = (char) (chars[12] ^ 0x49);
    chars[11] = (char) (chars[28] ^ 0x13);
    chars[6] = (char) (chars[2] ^ 0x00);
    chars[21] = (char) (chars[28] ^ 0x18);
    chars[14] = (char) (chars[21] ^ 0x2f);
    chars[15] = (char) (chars[28] ^ 0x1b);
    chars[30] = (char) (chars[31] ^ 0x1d);
    chars[29] = (char) (chars[19] ^ 0x47);
    chars[10] = (char) (chars[36] ^ 0x10);
    chars[5] = (char) (chars[12] ^ 0x49);
    chars[26] = (char) (chars[28] ^ 0x1a);
    chars[0] = (char) (chars[28] ^ 0x54);
    chars[16] = (char) (chars[31] ^ 0x4e);
    chars[24] = (char) (chars[26] ^ 0x17);
    chars[20] = (char) (chars[0] ^ 0x0e);
    chars[7] = (char) (chars[6] ^ 0x00);
    chars[35] = (char) (chars[10] ^ 0x06);
    chars[27] = (char) (chars[26] ^ 0x07);
    chars[22] = (char) (chars[12] ^ 0x08);
    chars[33] = (char) (chars[36] ^ 0x04);
    chars[8] = (char) (chars[16] ^ 0x1e);
    chars[32] = (char) (chars[28] ^ 0x12);
    chars[3] = (char) (chars[31] ^ 0x00);
    chars[9] = (char) (chars[36] ^ 0x09);
    chars[1] = (char) (chars[22] ^ 0x41);
    chars[13] = (char) (chars[8] ^ 0x1e);
    chars[38] = (char) (chars[5] ^ 0x2a);
    chars[34] = (char) (chars[15] ^ 0x03);
    return chars;
  }

  private static char[] xorDecodeCharsF(int key) {
    // Builds the single char used as entryEnd. With only one position there is no chain: the key
    // XOR the literal is the whole result.
    char[] chars = new char[1];
    chars[0] = (char) (0x2848 ^ key);
    return chars;
  }

  private static char[] xorDecodeCharsG(int key) {
    // Builds the 32-char prefix that is written before events. It is seeded at index 7.
    char[] chars = new char[32];
    chars[7] = (char) (0xFFFFFDAC ^ key);
    chars[2] = (char) (chars[7] ^ 0x00);
    chars[13] = (char) (chars[7] ^ 0x4e);
    chars[14] = (char) (chars[7] ^ 0x63);
    chars[12] = (char) (chars[13] ^ 0x07);
    chars[25] = (char) (chars[13] ^ 0x18);
    chars[11] = (char) (chars[25] ^ 0x11);
    chars[18] = (char) (chars[12] ^ 0x00);
    chars[6] = (char) (chars[25] ^ 0x56);
    chars[23] = (char) (chars[14] ^ 0x37);
    chars[3] = (char) (chars[14] ^ 0x63);
    chars[20] = (char) (chars[25] ^ 0x58);
    chars[22] = (char) (chars[20] ^ 0x4b);
    chars[4] = (char) (chars[20] ^ 0x0e);
    chars[17] = (char) (chars[7] ^ 0x46);
    chars[9] = (char) (chars[18] ^ 0x05);
    chars[21] = (char) (chars[3] ^ 0x53);
    chars[26] = (char) (chars[2] ^ 0x45);
    chars[30] = (char) (chars[20] ^ 0x06);
    chars[10] = (char) (chars[9] ^ 0x19);
    chars[28] = (char) (chars[26] ^ 0x11);
    chars[29] = (char) (chars[25] ^ 0x05);
    chars[16] = (char) (chars[12] ^ 0x07);
    chars[31] = (char) (chars[17] ^ 0x44);
    chars[27] = (char) (chars[9] ^ 0x02);
    chars[5] = (char) (chars[9] ^ 0x4c);
    // Positions 1, 2 and 7 end up equal through two 0x00 copies.
    chars[1] = (char) (chars[2] ^ 0x00);
    chars[15] = (char) (chars[20] ^ 0x41);
    chars[0] = (char) (chars[16] ^ 0x4e);
    chars[8] = (char) (chars[28] ^ 0x04);
    chars[24] = (char) (chars[15] ^ 0x2a);
    chars[19] = (char) (chars[28] ^ 0x13);
    return chars;
  }

  private static char[] xorDecodeCharsH(int key) {
    // Builds the 3-char valueSuffix that follows most values. Position 0 is two XOR steps away
    // from the seed, with a combined mask of 0x31 ^ 0x28.
    char[] chars = new char[3];
    chars[1] = (char) (0xFFFF8E7A ^ key);
    chars[2] = (char) (chars[1] ^ 0x31);
    chars[0] = (char) (chars[2] ^ 0x28);
        return chars;
  }

  private static char[] xorDecodeCharsI(int key) {
    // Builds one of the two 3-char texts compared with scopeClassName. Positions 1 and 2 are
    // identical.
    char[] chars = new char[3];
    chars[2] = (char) (0x703E ^ key);
    chars[1] = (char) (chars[2] ^ 0x00);
    chars[0] = (char) (chars[1] ^ 0x31);
        return chars;
  }
  private static char[] xorDecodeCharsJ(int key) {
    // Builds the 3-char suffix that is written after the lazy text of an extension entry. It is
    // seeded at index 2.
    char[] chars = new char[3];
    chars[2] = (char) (0xFFFFA50D ^ key);
    chars[0] = (char) (chars[2] ^ 0x23);
    chars[1] = (char) (chars[0] ^ 0x12);
        return chars;
      }

  private static char[] xorDecodeCharsK(int key) {
    // Builds the 33-char default scope text. It is seeded at index 23, with chains up to several
    // steps deep.
    char[] chars = new char[33];
    chars[23] = (char) (0x4D28 ^ key);
    chars[0] = (char) (chars[23] ^ 0x02);
    chars[6] = (char) (chars[0] ^ 0x0a);
    chars[22] = (char) (chars[6] ^ 0x05);
    chars[28] = (char) (chars[23] ^ 0x11);
    chars[17] = (char) (chars[0] ^ 0x4d);
    chars[3] = (char) (chars[28] ^ 0x5e);
    chars[1] = (char) (chars[28] ^ 0x1f);
    chars[24] = (char) (chars[1] ^ 0x17);
    chars[29] = (char) (chars[24] ^ 0x56);
    chars[20] = (char) (chars[3] ^ 0x4c);
    chars[8] = (char) (chars[24] ^ 0x19);
    chars[19] = (char) (chars[8] ^ 0x04);
    chars[26] = (char) (chars[19] ^ 0x04);
    chars[25] = (char) (chars[6] ^ 0x47);
    chars[31] = (char) (chars[26] ^ 0x11);
    chars[18] = (char) (chars[8] ^ 0x0f);
    chars[16] = (char) (chars[23] ^ 0x04);
    chars[11] = (char) (chars[23] ^ 0x0c);
    chars[32] = (char) (chars[23] ^ 0x11);
    chars[13] = (char) (chars[26] ^ 0x03);
    chars[30] = (char) (chars[19] ^ 0x24);
    chars[21] = (char) (chars[30] ^ 0x34);
    chars[2] = (char) (chars[25] ^ 0x43);
    chars[14] = (char) (chars[28] ^ 0x19);
    chars[15] = (char) (chars[21] ^ 0x19);
    chars[7] = (char) (chars[14] ^ 0x19);
    chars[4] = (char) (chars[32] ^ 0x11);
    chars[10] = (char) (chars[1] ^ 0x41);
    chars[5] = (char) (chars[10] ^ 0x42);
    chars[12] = (char) (chars[18] ^ 0x01);
    chars[9] = (char) (chars[17] ^ 0x57);
    chars[27] = (char) (chars[2] ^ 0x1d);
    return chars;
  }
private static char[] xorDecodeCharsL(int key) {
    // Builds the 38-char text that is written when lazyInit is true. It is seeded at index 19.
    char[] chars = new char[38];
    chars[19] = (char) (0x057B ^ key);
    chars[1] = (char) (chars[19] ^ 0x47);
    chars[20] = (char) (chars[1] ^ 0x0e);
    chars[13] = (char) (chars[19] ^ 0x09);
    chars[26] = (char) (chars[20] ^ 0x40);
    chars[31] = (char) (chars[26] ^ 0x4e);
    chars[11] = (char) (chars[26] ^ 0x09);
    chars[24] = (char) (chars[19] ^ 0x1e);
    chars[14] = (char) (chars[20] ^ 0x6d);
    chars[21] = (char) (chars[19] ^ 0x0b);
    chars[17] = (char) (chars[11] ^ 0x01);
    chars[29] = (char) (chars[17] ^ 0x46);
    // Mask 0x00: position 2 repeats position 1.
    chars[2] = (char) (chars[1] ^ 0x00);
    chars[5] = (char) (chars[26] ^ 0x4e);
    chars[34] = (char) (chars[24] ^ 0x0c);
    chars[22] = (char) (chars[5] ^ 0x41);
    chars[7] = (char) (chars[14] ^ 0x63);
    chars[30] = (char) (chars[21] ^ 0x51);
    chars[10] = (char) (chars[11] ^ 0x12);
    chars[4] = (char) (chars[10] ^ 0x55);
    chars[27] = (char) (chars[13] ^ 0x07);
    chars[37] = (char) (chars[1] ^ 0x2a);
    chars[6] = (char) (chars[13] ^ 0x4e);
    chars[28] = (char) (chars[10] ^ 0x01);
    chars[33] = (char) (chars[4] ^ 0x52);
    chars[18] = (char) (chars[22] ^ 0x08);
    chars[35] = (char) (chars[29] ^ 0x45);
    chars[23] = (char) (chars[2] ^ 0x5a);
    chars[9] = (char) (chars[27] ^ 0x05);
    chars[0] = (char) (chars[22] ^ 0x41);
    chars[36] = (char) (chars[18] ^ 0x52);
    chars[32] = (char) (chars[19] ^ 0x13);
    chars[3] = (char) (chars[20] ^ 0x0e);
    chars[8] = (char) (chars[30] ^ 0x4d);
    chars[12] = (char) (chars[23] ^ 0x13);
    chars[15] = (char) (chars[4] ^ 0x4f);
    chars[16] = (char) (chars[1] ^ 0x4e);
    chars[25] = (char) (chars[35] ^ 0x2c);
    return chars;
  }

  private static char[] xorDecodeCharsM(int key) {
    // Builds the other 4-char text that scopeClassName is compared with. A match with it, together
    // with a mismatch against the text from helper I, selects the second scope text.
    char[] chars = new char[4];
    chars[2] = (char) (0x7332 ^ key);
    chars[1] = (char) (chars[2] ^ 0x06);
    chars[3] = (char) (chars[2] ^ 0x02);
    chars[0] = (char) (chars[1] ^ 0x31);
        return chars;
  }
private static char[] xorDecodeCharsN(int key) {
    // Builds the 30-char prefix that is written before scope in an H5 entry. Positions 0, 1, 4, 7,
    // 26 and 28 all carry the same seed char through 0x00 masks.
    char[] chars = new char[30];
    chars[7] = (char) (0x1CD1 ^ key);
    chars[26] = (char) (chars[7] ^ 0x00);
    chars[28] = (char) (chars[7] ^ 0x00);
    chars[8] = (char) (chars[7] ^ 0x50);
    chars[20] = (char) (chars[28] ^ 0x0e);
    chars[17] = (char) (chars[26] ^ 0x46);
    chars[14] = (char) (chars[26] ^ 0x63);
    chars[24] = (char) (chars[26] ^ 0x50);
    chars[11] = (char) (chars[28] ^ 0x47);
    chars[13] = (char) (chars[26] ^ 0x4e);
    // Position 6 applies 0x50 to position 8, which is itself the seed XOR 0x50, so position 6
    // equals the seed.
    chars[6] = (char) (chars[8] ^ 0x50);
    chars[9] = (char) (chars[13] ^ 0x02);
    chars[10] = (char) (chars[11] ^ 0x12);
    chars[15] = (char) (chars[13] ^ 0x01);
    chars[27] = (char) (chars[13] ^ 0x53);
    chars[19] = (char) (chars[6] ^ 0x47);
    chars[4] = (char) (chars[28] ^ 0x00);
    chars[22] = (char) (chars[4] ^ 0x43);
    chars[12] = (char) (chars[15] ^ 0x06);
    chars[0] = (char) (chars[4] ^ 0x00);
    chars[2] = (char) (chars[13] ^ 0x4e);
    chars[1] = (char) (chars[4] ^ 0x00);
    chars[3] = (char) (chars[6] ^ 0x00);
    chars[21] = (char) (chars[7] ^ 0x53);
    chars[18] = (char) (chars[10] ^ 0x1c);
    chars[23] = (char) (chars[21] ^ 0x1c);
    chars[5] = (char) (chars[27] ^ 0x1d);
    chars[29] = (char) (chars[23] ^ 0x4d);
    chars[25] = (char) (chars[24] ^ 0x15);
    chars[16] = (char) (chars[6] ^ 0x4e);
    return chars;
  }

  private static char[] xorDecodeCharsO(int key) {
    // Builds the 4-char suffix that is written after events. Every position is derived directly
    // from the seed at index 3.
    char[] chars = new char[4];
    chars[3] = (char) (0x3BDC ^ key);
    chars[2] = (char) (chars[3] ^ 0x31);
    chars[0] = (char) (chars[3] ^ 0x28);
    chars[1] = (char) (chars[3] ^ 0x23);
return chars;
  }

  private static char[] xorDecodeCharsP(int key) {
    // Builds the 5-char text that is written when isLazy is false. It is seeded at index 4.
    char[] chars = new char[5];
    chars[4] = (char) (0xFFFFEA8F ^ key);
    chars[3] = (char) (chars[4] ^ 0x16);
    chars[0] = (char) (chars[3] ^ 0x15);
    chars[1] = (char) (chars[4] ^ 0x04);
    chars[2] = (char) (chars[3] ^ 0x1f);
        return chars;
      }

  private static char[] xorDecodeCharsQ(int key) {
    // Builds the 8-char footer. Positions 5 and 6 get the same 0x2a mask from the seed, so they
    // hold the same char.
    char[] chars = new char[8];
    chars[1] = (char) (0x4C74 ^ key);
    chars[6] = (char) (chars[1] ^ 0x2a);
    chars[7] = (char) (chars[1] ^ 0x5d);
    chars[5] = (char) (chars[1] ^ 0x2a);
    chars[4] = (char) (chars[6] ^ 0x77);
    chars[3] = (char) (chars[6] ^ 0x2a);
    chars[2] = (char) (chars[4] ^ 0x5d);
    // Position 0 copies position 2.
    chars[0] = (char) (chars[2] ^ 0x00);
    return chars;
  }

  private static char[] xorDecodeCharsR(int key) {
    // Builds the 33-char closing text of an H5 entry, which is written before its single entryEnd.
    // It is seeded at index 14.
    char[] chars = new char[33];
    chars[14] = (char) (0xFFFFC97A ^ key);
    chars[20] = (char) (chars[14] ^ 0x14);
    chars[21] = (char) (chars[20] ^ 0x12);
    chars[18] = (char) (chars[20] ^ 0x05);
    chars[28] = (char) (chars[21] ^ 0x0e);
    chars[0] = (char) (chars[18] ^ 0x50);
    chars[15] = (char) (chars[14] ^ 0x05);
    chars[24] = (char) (chars[14] ^ 0x22);
    chars[31] = (char) (chars[28] ^ 0x52);
    chars[9] = (char) (chars[15] ^ 0x28);
    chars[27] = (char) (chars[9] ^ 0x2a);
    chars[16] = (char) (chars[9] ^ 0x28);
    chars[1] = (char) (chars[31] ^ 0x1b);
    chars[19] = (char) (chars[1] ^ 0x4c);
    chars[10] = (char) (chars[16] ^ 0x0d);
    chars[12] = (char) (chars[15] ^ 0x10);
    // Positions 2 and 6 share the same source and mask, so they are equal.
    chars[2] = (char) (chars[27] ^ 0x46);
    chars[6] = (char) (chars[27] ^ 0x46);
    chars[23] = (char) (chars[0] ^ 0x4e);
    chars[32] = (char) (chars[31] ^ 0x31);
    chars[8] = (char) (chars[16] ^ 0x09);
    chars[17] = (char) (chars[21] ^ 0x4f);
    chars[5] = (char) (chars[9] ^ 0x6c);
    chars[11] = (char) (chars[20] ^ 0x06);
    chars[25] = (char) (chars[28] ^ 0x06);
    chars[22] = (char) (chars[20] ^ 0x1c);
    chars[13] = (char) (chars[0] ^ 0x0e);
    chars[4] = (char) (chars[9] ^ 0x6c);
    chars[29] = (char) (chars[6] ^ 0x47);
    chars[3] = (char) (chars[0] ^ 0x00);
    chars[7] = (char) (chars[32] ^ 0x2a);
    chars[30] = (char) (chars[12] ^ 0x5d);
    chars[26] = (char) (chars[24] ^ 0x2d);
        return chars;
  }
  private static char[] xorDecodeCharsS(int key) {
    // Builds the 34-char scope text that is used only when the scopeClassName condition holds. It
    // is seeded at index 20.
    char[] chars = new char[34];
    chars[20] = (char) (0xFFFF8887 ^ key);
    chars[2] = (char) (chars[20] ^ 0x0f);
    chars[5] = (char) (chars[20] ^ 0x0e);
    chars[13] = (char) (chars[20] ^ 0x00);
    chars[30] = (char) (chars[2] ^ 0x3d);
    chars[12] = (char) (chars[2] ^ 0x02);
    chars[18] = (char) (chars[12] ^ 0x01);
    chars[24] = (char) (chars[18] ^ 0x16);
    chars[26] = (char) (chars[24] ^ 0x19);
    chars[19] = (char) (chars[2] ^ 0x08);
    chars[6] = (char) (chars[30] ^ 0x39);
    chars[9] = (char) (chars[18] ^ 0x17);
    chars[22] = (char) (chars[24] ^ 0x14);
    chars[1] = (char) (chars[18] ^ 0x01);
    chars[23] = (char) (chars[5] ^ 0x0d);
    chars[31] = (char) (chars[23] ^ 0x00);
    chars[21] = (char) (chars[12] ^ 0x1a);
    chars[32] = (char) (chars[23] ^ 0x06);
    chars[8] = (char) (chars[32] ^ 0x06);
    chars[16] = (char) (chars[9] ^ 0x1c);
    chars[7] = (char) (chars[5] ^ 0x1c);
    chars[14] = (char) (chars[12] ^ 0x06);
    chars[17] = (char) (chars[19] ^ 0x4b);
    chars[25] = (char) (chars[12] ^ 0x41);
    chars[15] = (char) (chars[18] ^ 0x02);
    chars[29] = (char) (chars[30] ^ 0x7e);
    chars[28] = (char) (chars[1] ^ 0x1f);
    chars[3] = (char) (chars[18] ^ 0x40);
    chars[0] = (char) (chars[20] ^ 0x01);
    chars[11] = (char) (chars[29] ^ 0x43);
    chars[27] = (char) (chars[5] ^ 0x1c);
    chars[10] = (char) (chars[29] ^ 0x00);
    chars[33] = (char) (chars[11] ^ 0x08);
    chars[4] = (char) (chars[31] ^ 0x00);
    return chars;
  }
  private static char[] xorDecodeCharsT(int key) {
    // Builds the 42-char opening text of an extension entry, the longest piece apart from the
    // header. It is seeded at index 27.
    char[] chars = new char[42];
    chars[27] = (char) (0xFFFFF48A ^ key);
    chars[37] = (char) (chars[27] ^ 0x2c);
    chars[26] = (char) (chars[37] ^ 0x3d);
    chars[2] = (char) (chars[27] ^ 0x45);
    chars[28] = (char) (chars[26] ^ 0x1a);
    chars[6] = (char) (chars[37] ^ 0x69);
    chars[39] = (char) (chars[28] ^ 0x08);
    chars[20] = (char) (chars[39] ^ 0x08);
    chars[8] = (char) (chars[39] ^ 0x03);
    chars[30] = (char) (chars[26] ^ 0x1d);
    chars[22] = (char) (chars[26] ^ 0x03);
    chars[25] = (char) (chars[2] ^ 0x58);
    chars[31] = (char) (chars[30] ^ 0x06);
    chars[9] = (char) (chars[25] ^ 0x00);
    chars[13] = (char) (chars[27] ^ 0x16);
    chars[21] = (char) (chars[39] ^ 0x03);
    chars[40] = (char) (chars[37] ^ 0x26);
    chars[15] = (char) (chars[26] ^ 0x1b);
    chars[1] = (char) (chars[22] ^ 0x57);
    chars[38] = (char) (chars[8] ^ 0x0b);
    chars[36] = (char) (chars[2] ^ 0x41);
    chars[34] = (char) (chars[28] ^ 0x0b);
    chars[11] = (char) (chars[22] ^ 0x12);
    chars[29] = (char) (chars[26] ^ 0x07);
    chars[12] = (char) (chars[30] ^ 0x07);
    chars[17] = (char) (chars[8] ^ 0x45);
    chars[23] = (char) (chars[25] ^ 0x58);
    chars[0] = (char) (chars[29] ^ 0x53);
    chars[7] = (char) (chars[30] ^ 0x49);
    chars[35] = (char) (chars[31] ^ 0x1b);
    chars[14] = (char) (chars[40] ^ 0x06);
    chars[24] = (char) (chars[30] ^ 0x2c);
    chars[33] = (char) (chars[14] ^ 0x24);
    chars[18] = (char) (chars[17] ^ 0x1d);
    chars[10] = (char) (chars[22] ^ 0x03);
    chars[19] = (char) (chars[34] ^ 0x45);
    chars[5] = (char) (chars[17] ^ 0x00);
    chars[3] = (char) (chars[1] ^ 0x00);
    chars[4] = (char) (chars[38] ^ 0x4e);
    chars[32] = (char) (chars[12] ^ 0x00);
    chars[41] = (char) (chars[1] ^ 0x08);
    chars[16] = (char) (chars[27] ^ 0x0b);
    return chars;
  }
  private static char[] xorDecodeCharsU(int key) {
    // Builds the 35-char bundlePrefix, which is written before bundleName in both kinds of entry.
    // It is seeded at index 25.
    char[] chars = new char[35];
    chars[25] = (char) (0xFFFFA4B5 ^ key);
    chars[5] = (char) (chars[25] ^ 0x4c);
    chars[30] = (char) (chars[5] ^ 0x45);
    chars[3] = (char) (chars[30] ^ 0x45);
    chars[12] = (char) (chars[5] ^ 0x49);
    chars[21] = (char) (chars[30] ^ 0x07);
    chars[13] = (char) (chars[5] ^ 0x4e);
    chars[11] = (char) (chars[25] ^ 0x0b);
    chars[27] = (char) (chars[13] ^ 0x20);
    chars[23] = (char) (chars[21] ^ 0x0c);
    chars[29] = (char) (chars[3] ^ 0x4d);
    chars[19] = (char) (chars[11] ^ 0x00);
    chars[10] = (char) (chars[30] ^ 0x10);
    chars[32] = (char) (chars[25] ^ 0x51);
    chars[2] = (char) (chars[11] ^ 0x47);
    chars[1] = (char) (chars[5] ^ 0x00);
    chars[18] = (char) (chars[12] ^ 0x00);
    chars[6] = (char) (chars[5] ^ 0x00);
    chars[16] = (char) (chars[21] ^ 0x0c);
    chars[15] = (char) (chars[29] ^ 0x02);
    chars[28] = (char) (chars[12] ^ 0x08);
    chars[9] = (char) (chars[13] ^ 0x02);
    chars[33] = (char) (chars[28] ^ 0x41);
    chars[34] = (char) (chars[33] ^ 0x02);
    chars[17] = (char) (chars[27] ^ 0x28);
    chars[7] = (char) (chars[13] ^ 0x4e);
    chars[31] = (char) (chars[3] ^ 0x00);
    chars[20] = (char) (chars[10] ^ 0x5b);
    chars[26] = (char) (chars[16] ^ 0x0b);
    chars[22] = (char) (chars[9] ^ 0x19);
    chars[4] = (char) (chars[22] ^ 0x55);
    chars[24] = (char) (chars[6] ^ 0x44);
    chars[0] = (char) (chars[7] ^ 0x00);
    chars[14] = (char) (chars[4] ^ 0x63);
    chars[8] = (char) (chars[19] ^ 0x17);
      return chars;
  }
  private static char[] xorDecodeCharsV(int key) {
    // Builds the 45-char opening text of an H5 entry. It is seeded at index 24, and some positions
    // are five or more XOR steps away from the seed.
    char[] chars = new char[45];
    chars[24] = (char) (0xFFFFC5B1 ^ key);
    chars[31] = (char) (chars[24] ^ 0x10);
    chars[25] = (char) (chars[31] ^ 0x02);
    chars[26] = (char) (chars[31] ^ 0x55);
    chars[44] = (char) (chars[24] ^ 0x6f);
    chars[8] = (char) (chars[26] ^ 0x50);
    chars[5] = (char) (chars[26] ^ 0x00);
    chars[35] = (char) (chars[8] ^ 0x33);
    chars[15] = (char) (chars[44] ^ 0x65);
    chars[4] = (char) (chars[8] ^ 0x50);
    chars[41] = (char) (chars[5] ^ 0x08);
    chars[17] = (char) (chars[5] ^ 0x46);
    chars[20] = (char) (chars[8] ^ 0x50);
    chars[40] = (char) (chars[8] ^ 0x17);
    chars[7] = (char) (chars[44] ^ 0x2a);
    chars[19] = (char) (chars[44] ^ 0x6d);
    chars[33] = (char) (chars[17] ^ 0x0f);
    chars[27] = (char) (chars[20] ^ 0x68);
    chars[36] = (char) (chars[8] ^ 0x1f);
    chars[37] = (char) (chars[33] ^ 0x07);
    chars[0] = (char) (chars[37] ^ 0x4e);
    chars[11] = (char) (chars[31] ^ 0x12);
    chars[21] = (char) (chars[31] ^ 0x48);
    chars[34] = (char) (chars[36] ^ 0x01);
    chars[29] = (char) (chars[17] ^ 0x36);
    chars[38] = (char) (chars[11] ^ 0x01);
    chars[1] = (char) (chars[41] ^ 0x08);
    chars[18] = (char) (chars[27] ^ 0x21);
    chars[2] = (char) (chars[38] ^ 0x46);
    chars[23] = (char) (chars[31] ^ 0x1b);
    chars[10] = (char) (chars[11] ^ 0x12);
    chars[28] = (char) (chars[2] ^ 0x15);
    chars[43] = (char) (chars[2] ^ 0x1b);
    chars[14] = (char) (chars[19] ^ 0x24);
    chars[42] = (char) (chars[34] ^ 0x47);
    chars[16] = (char) (chars[43] ^ 0x55);
    chars[3] = (char) (chars[38] ^ 0x46);
    chars[30] = (char) (chars[11] ^ 0x0b);
    chars[39] = (char) (chars[14] ^ 0x2a);
    chars[6] = (char) (chars[35] ^ 0x63);
    chars[32] = (char) (chars[28] ^ 0x52);
    // Mask 0x00: position 22 copies position 4, which is itself position 8 XOR 0x50.
    chars[22] = (char) (chars[4] ^ 0x00);
    chars[13] = (char) (chars[16] ^ 0x00);
    chars[9] = (char) (chars[2] ^ 0x4c);
    chars[12] = (char) (chars[13] ^ 0x07);
      return chars;
  }}

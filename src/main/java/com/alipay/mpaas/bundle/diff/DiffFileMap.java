/*
 * Loads a key/value mapping from a local file and answers lookups by a file's relative path in the
 * new package. The constructor reads the file only if it exists. It splits the text into entries
 * and matches each one against REGEX. Group 1 of each match is stored as the key and group 2 as
 * the value. Entries that do not match are logged and skipped. getMappedEntry then looks keys up
 * in the map.
 */
package com.alipay.mpaas.bundle.diff;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobile.quinox.utils.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从映射文件中读取的文件映射表，按行解析为键值对
 */
public class DiffFileMap {
  /**
   * 相对资源路径
   */
  public static final String ASSET_NAME = "assets/diff_file_map.ini";
  /**
   * 每行的匹配规则，两个分组分别为键和值
   */
  protected static final Pattern REGEX;
  /**
   * This is null when the file did not exist at construction; otherwise it holds every matched
   * entry, and a later duplicate key replaces an earlier one.
   */
  private Map<String, String> mFileMap;

  static {
    // Each char is derived by XOR from a constant or from a char set earlier, so a source char
    // must be assigned before any line that reads it.
    char[] regexChars = new char[14];
    regexChars[0] = (char) (0xffffe2af ^ 0xffffe287);
    regexChars[2] = (char) (regexChars[0] ^ 2);
    regexChars[10] = (char) (regexChars[0] ^ 0);
    regexChars[11] = (char) (regexChars[0] ^ 6);
    regexChars[6] = (char) (regexChars[11] ^ 0x13);
    regexChars[13] = (char) (regexChars[2] ^ 3);
    regexChars[1] = (char) (regexChars[0] ^ 6);
    regexChars[8] = (char) (regexChars[10] ^ 0x74);
    regexChars[9] = (char) (regexChars[13] ^ 0x5a);
    regexChars[7] = (char) (regexChars[2] ^ 0x14);
    regexChars[5] = (char) (regexChars[11] ^ 0x5d);
    regexChars[12] = (char) (regexChars[1] ^ 4);
    regexChars[3] = (char) (regexChars[7] ^ 0x17);
    regexChars[4] = (char) (regexChars[10] ^ 0x74);
    // The pattern is compiled once when the class loads and shared by every instance; each entry
    // gets its own Matcher.
    REGEX = Pattern.compile(new String(regexChars).intern());
  }

  /**
   * 构造函数
   *
   * @param diffFileMapOnLocal 本地映射文件
   */
  public DiffFileMap(File diffFileMapOnLocal) {
    // A missing file leaves mFileMap null rather than empty, and getMappedEntry checks for that.
    if (diffFileMapOnLocal.exists()) {
      this.mFileMap = new HashMap<String, String>();
      initFileMap(diffFileMapOnLocal);
    }
  }

  /**
   * 读取映射文件，按行解析为KV数据
   */
  private void initFileMap(File diffFileMapOnLocal) {
    // This stays null if the file cannot be opened, so parsing is skipped and the map stays empty.
    String content = null;
    try {
      FileInputStream inputStream = new FileInputStream(diffFileMapOnLocal);
      byte[] data = StreamUtil.streamToBytes(inputStream);
      // The bytes are decoded with the platform default charset.
      content = new String(data);
    } catch (FileNotFoundException e) {
    }
    if (content != null) {
      // An empty file yields one empty entry, which is matched like any other entry.
      String[] entry = content.split(new String(new char[]{(char) (0xffffcad4 ^ 0xffffcade)}).intern());
      for (String s : entry) {
        Matcher matcher = REGEX.matcher(s);
        // matches() requires the whole entry to fit the pattern, not just part of it.
        if (matcher.matches() && matcher.groupCount() == 2) {
          String relativePath = matcher.group(1);
          String type = matcher.group(2);
          // The key is stored exactly as written in the file, so a lookup must use the same form
          // of the path.
          this.mFileMap.put(relativePath, type);
        } else {
          // The offending entry is appended to the message so the bad entry can be found in the
          // log.
          char[] messageChars = new char[21];
          messageChars[15] = (char) (0x5678 ^ 0x5658);
          messageChars[20] = (char) (messageChars[15] ^ 0);
          messageChars[8] = (char) (messageChars[20] ^ 0x58);
          messageChars[9] = (char) (messageChars[15] ^ 0);
          messageChars[17] = (char) (messageChars[9] ^ 0x4e);
          messageChars[16] = (char) (messageChars[20] ^ 0x49);
          messageChars[19] = (char) (messageChars[16] ^ 0x53);
          messageChars[5] = (char) (messageChars[19] ^ 0x5f);
          messageChars[18] = (char) (messageChars[5] ^ 0x45);
          messageChars[7] = (char) (messageChars[18] ^ 0x45);
          messageChars[6] = (char) (messageChars[19] ^ 0x5d);
          messageChars[3] = (char) (messageChars[18] ^ 0);
          messageChars[2] = (char) (messageChars[20] ^ 0x50);
          messageChars[10] = (char) (messageChars[3] ^ 0x45);
          messageChars[13] = (char) (messageChars[3] ^ 0x4f);
          messageChars[14] = (char) (messageChars[15] ^ 0x52);
          messageChars[0] = (char) (messageChars[2] ^ 0x1d);
          messageChars[12] = (char) (messageChars[19] ^ 0x48);
          messageChars[1] = (char) (messageChars[7] ^ 4);
          messageChars[11] = (char) (messageChars[3] ^ 0x52);
          messageChars[4] = (char) (messageChars[2] ^ 2);
          String message = new String(messageChars).intern() + s;
          char[] tagChars = new char[8];
          tagChars[7] = (char) (0x24d2 ^ 0x24ba);
          tagChars[2] = (char) (tagChars[7] ^ 0x18);
          tagChars[3] = (char) (tagChars[7] ^ 0x38);
          tagChars[6] = (char) (tagChars[2] ^ 0x13);
          tagChars[4] = (char) (tagChars[2] ^ 0x11);
          tagChars[1] = (char) (tagChars[7] ^ 1);
          tagChars[0] = (char) (tagChars[7] ^ 0x32);
          tagChars[5] = (char) (tagChars[1] ^ 0x1d);
          // After logging, parsing continues with the next entry, so one bad entry does not stop
          // loading.
          Log.e(new String(tagChars).intern(), message);
        }
      }
    }
  }

  /**
   * 返回映射值，无映射时返回null
   *
   * @param newPkgFileRelativePath 新包中文件路径
   */
  public String getMappedEntry(String newPkgFileRelativePath) {
    // A missing file (null map) and an unknown key both fall through to return null.
    if (mFileMap != null && mFileMap.containsKey(newPkgFileRelativePath)) {
      return mFileMap.get(newPkgFileRelativePath);
    }
    return null;
  }
}

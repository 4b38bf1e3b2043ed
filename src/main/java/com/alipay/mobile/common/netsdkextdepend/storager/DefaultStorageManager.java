/*
 * Stores and fetches Serializable values by key in one lazily opened LRU disk cache, behind the
 * storage adapter's get, save and remove calls. Each public method first calls openCache, which
 * builds the cache once under a lock and returns null if it cannot. A null cache or any Throwable
 * turns into a fixed return value for that method instead of an exception. Every failure is logged
 * through InnerLoggerUtils with a tag and message prefix built at run time from character arrays.
 * Saves pass the current time, the caller's expiry, and namespace and type strings from the static
 * helpers at the bottom.
 */
package com.alipay.mobile.common.netsdkextdepend.storager;

import com.alipay.mobile.common.cache.disk.DiskCache;
import com.alipay.mobile.common.cache.disk.lru.LruDiskCache;
import com.alipay.mobile.common.cache.disk.lru.SecurityLruDiskCache;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.netsdkextdepend.selfutil.EnvUtil;
import com.alipay.mobile.common.netsdkextdepend.selfutil.InnerLoggerUtils;
import com.alipay.mobile.common.netsdkextdependapi.storager.StorageManagerAdapter;

import java.io.Serializable;

public class DefaultStorageManager extends StorageManagerAdapter
{
  /**
   * Volatile, so that the unlocked first read in openCache sees either null or a reference
   * assigned after open() completed. It stays null after a failed open, so the next call tries
   * again from scratch.
   */
  private volatile LruDiskCache cache;

  // Lazily creates and opens the disk cache; returns null if that fails.
  private LruDiskCache openCache()
  {
    try
    {
      // Lock-free fast path: once the cache is assigned, callers return here without taking the
      // monitor.
      LruDiskCache current = this.cache;
      if (current != null)
      {
        return current;
      }
      synchronized (this)
      {
        // Second read under the lock. Another thread may have assigned the cache between the first
        // read and entering the monitor, and without this check a second instance would be opened.
        LruDiskCache existing = this.cache;
        if (existing != null)
        {
          return existing;
        }
        // Runs before the cache instance is fetched. It repeats on every slow-path entry, which
        // happens only while the field is still null.
        DeviceInfo.createInstance(EnvUtil.getContext());
        LruDiskCache created = SecurityLruDiskCache.getInstance();
        // The instance is opened before the field is assigned, and both happen inside the lock.
        created.open();
        this.cache = created;
      }
      // Reads the field again rather than using the local from the block, because the early return
      // inside the lock skips the local.
      return this.cache;
    }
    catch (Throwable throwable)
    {
      // Reached on any failure, including from device setup or open(). A 21-character log tag is
      // built by seeding index 20 from a constant XOR and deriving every other element from one
      // already filled. The assignment order matters: reading an element that is not yet set would
      // pick up char zero.
      char[] tagChars = new char[21];
      tagChars[20] = (char)(0xffffacd3 ^ 0xffffaca1);
      tagChars[10] = (char)(tagChars[20] ^ 0);
      tagChars[5] = (char)(tagChars[10] ^ 0x1e);
      tagChars[1] = (char)(tagChars[20] ^ 0x17);
      tagChars[2] = (char)(tagChars[10] ^ 0x14);
      tagChars[9] = (char)(tagChars[2] ^ 9);
      tagChars[4] = (char)(tagChars[9] ^ 0x1a);
      tagChars[16] = (char)(tagChars[20] ^ 0x1c);
      tagChars[12] = (char)(tagChars[5] ^ 0xb);
      tagChars[11] = (char)(tagChars[16] ^ 0xf);
      tagChars[18] = (char)(tagChars[10] ^ 0x15);
      tagChars[14] = (char)(tagChars[1] ^ 0x28);
      tagChars[15] = (char)(tagChars[10] ^ 0x13);
      tagChars[8] = (char)(tagChars[14] ^ 0x39);
      tagChars[3] = (char)(tagChars[18] ^ 6);
      tagChars[6] = (char)(tagChars[4] ^ 1);
      tagChars[17] = (char)(tagChars[8] ^ 0x15);
      tagChars[7] = (char)(tagChars[4] ^ 0x26);
      tagChars[0] = (char)(tagChars[17] ^ 0x25);
      tagChars[19] = (char)(tagChars[8] ^ 0x11);
      tagChars[13] = (char)(tagChars[6] ^ 0x11);
      String tag = new String(tagChars).intern();
      // The 37-character message prefix is built the same way. Only the throwable's toString()
      // text is appended and logged; the throwable itself is not passed to the logger here, unlike
      // in the public methods.
      char[] messageChars = new char[37];
      messageChars[15] = (char)(0x3ab ^ 0x3ef);
      messageChars[0] = (char)(messageChars[15] ^ 0x1f);
      messageChars[14] = (char)(messageChars[15] ^ 0x31);
      messageChars[34] = (char)(messageChars[0] ^ 0x35);
      messageChars[30] = (char)(messageChars[0] ^ 0x2b);
      messageChars[29] = (char)(messageChars[34] ^ 0xb);
      messageChars[5] = (char)(messageChars[30] ^ 0x15);
      messageChars[32] = (char)(messageChars[29] ^ 0xc);
      messageChars[3] = (char)(messageChars[0] ^ 0x2f);
      messageChars[12] = (char)(messageChars[29] ^ 0x29);
      messageChars[9] = (char)(messageChars[32] ^ 0);
      messageChars[31] = (char)(messageChars[30] ^ 4);
      messageChars[8] = (char)(messageChars[14] ^ 7);
      messageChars[28] = (char)(messageChars[31] ^ 0x17);
      messageChars[10] = (char)(messageChars[0] ^ 0x2f);
      messageChars[11] = (char)(messageChars[12] ^ 0x35);
      messageChars[13] = (char)(messageChars[11] ^ 0xb);
      messageChars[17] = (char)(messageChars[8] ^ 1);
      messageChars[36] = (char)(messageChars[28] ^ 0x43);
      messageChars[24] = (char)(messageChars[15] ^ 0x19);
      messageChars[35] = (char)(messageChars[8] ^ 0x48);
      messageChars[16] = (char)(messageChars[24] ^ 0x34);
      messageChars[25] = (char)(messageChars[5] ^ 0x45);
      messageChars[7] = (char)(messageChars[0] ^ 0x2e);
      messageChars[22] = (char)(messageChars[25] ^ 0x48);
      messageChars[27] = (char)(messageChars[17] ^ 0xb);
      messageChars[21] = (char)(messageChars[14] ^ 0x16);
      messageChars[23] = (char)(messageChars[29] ^ 0);
      messageChars[18] = (char)(messageChars[11] ^ 0x12);
      messageChars[6] = (char)(messageChars[24] ^ 0x3e);
      messageChars[26] = (char)(messageChars[25] ^ 0x65);
      messageChars[1] = (char)(messageChars[31] ^ 0x13);
      messageChars[20] = (char)(messageChars[25] ^ 0x41);
      messageChars[19] = (char)(messageChars[10] ^ 0x37);
      messageChars[33] = (char)(messageChars[26] ^ 0x2a);
      messageChars[4] = (char)(messageChars[22] ^ 0x3b);
      messageChars[2] = (char)(messageChars[13] ^ 0x17);
      String message = new String(messageChars).intern();
      InnerLoggerUtils.error(tag, new StringBuilder(message).append(throwable.toString()).toString());
      // Null tells each caller to take its no-cache branch, so a failed open never throws out of
      // this class.
      return null;
    }
  }

  @Override
  public Serializable getSerializable(String key)
  {
    try
    {
      // Every call goes through openCache, so the first get, save or remove pays the cost of
      // opening the cache.
      DiskCache diskCache = openCache();
      // With no cache the result is null, the same value the caller sees for a missing key.
      if (diskCache == null)
        return null;
      // Null is passed as the first argument, so the lookup is made with the key alone.
      return diskCache.getSerializable(null, key);
    }
    catch (Throwable throwable)
    {
      // Any read failure ends here. A 29-character prefix is assembled by the same chained XOR
      // scheme, then the throwable text is appended.
      char[] messageChars = new char[29];
      messageChars[1] = (char)(0x5499 ^ 0x54fe);
      messageChars[5] = (char)(messageChars[1] ^ 2);
      messageChars[18] = (char)(messageChars[1] ^ 0x22);
      messageChars[6] = (char)(messageChars[1] ^ 0x15);
      messageChars[11] = (char)(messageChars[18] ^ 0x3f);
      messageChars[17] = (char)(messageChars[11] ^ 0x5a);
      messageChars[22] = (char)(messageChars[1] ^ 0x17);
      messageChars[9] = (char)(messageChars[22] ^ 0x1c);
      messageChars[15] = (char)(messageChars[22] ^ 0x15);
      messageChars[24] = (char)(messageChars[1] ^ 0xe);
      messageChars[27] = (char)(messageChars[1] ^ 0x5d);
      messageChars[12] = (char)(messageChars[18] ^ 0x24);
      messageChars[13] = (char)(messageChars[17] ^ 0x42);
      messageChars[8] = (char)(messageChars[12] ^ 0);
      messageChars[21] = (char)(messageChars[9] ^ 9);
      messageChars[19] = (char)(messageChars[12] ^ 0x19);
      messageChars[23] = (char)(messageChars[9] ^ 0x18);
      messageChars[0] = (char)(messageChars[11] ^ 0x21);
      messageChars[20] = (char)(messageChars[27] ^ 0x59);
      messageChars[4] = (char)(messageChars[0] ^ 8);
      messageChars[7] = (char)(messageChars[24] ^ 0);
      messageChars[14] = (char)(messageChars[4] ^ 0x3f);
      messageChars[26] = (char)(messageChars[4] ^ 0x3d);
      messageChars[2] = (char)(messageChars[12] ^ 4);
      messageChars[28] = (char)(messageChars[13] ^ 0x42);
      messageChars[16] = (char)(messageChars[6] ^ 0x2f);
      messageChars[25] = (char)(messageChars[17] ^ 0x4f);
      messageChars[3] = (char)(messageChars[17] ^ 0x54);
      messageChars[10] = (char)(messageChars[11] ^ 0x13);
      String messagePrefix = new String(messageChars).intern();
      String message = new StringBuilder(messagePrefix).append(throwable.toString()).toString();
      char[] tagChars = new char[21];
      tagChars[17] = (char)(0xffffacbc ^ 0xffffacdd);
      tagChars[8] = (char)(tagChars[17] ^ 0x15);
      tagChars[13] = (char)(tagChars[17] ^ 4);
      tagChars[15] = (char)(tagChars[13] ^ 4);
      tagChars[16] = (char)(tagChars[17] ^ 0xf);
      tagChars[4] = (char)(tagChars[15] ^ 0x14);
      tagChars[12] = (char)(tagChars[4] ^ 0x12);
      tagChars[0] = (char)(tagChars[4] ^ 0x31);
      tagChars[9] = (char)(tagChars[17] ^ 0xe);
      tagChars[14] = (char)(tagChars[13] ^ 0x28);
      tagChars[2] = (char)(tagChars[15] ^ 7);
      tagChars[19] = (char)(tagChars[8] ^ 0x11);
      tagChars[3] = (char)(tagChars[16] ^ 0xf);
      tagChars[11] = (char)(tagChars[17] ^ 0);
      tagChars[1] = (char)(tagChars[12] ^ 2);
      tagChars[20] = (char)(tagChars[19] ^ 0x17);
      tagChars[10] = (char)(tagChars[2] ^ 0x14);
      tagChars[7] = (char)(tagChars[10] ^ 0x21);
      tagChars[5] = (char)(tagChars[1] ^ 9);
      tagChars[6] = (char)(tagChars[5] ^ 0x18);
      tagChars[18] = (char)(tagChars[9] ^ 8);
      // Unlike openCache, the throwable is also passed to the logger as a third argument.
      InnerLoggerUtils.error(new String(tagChars).intern(), message, throwable);
      // Null again, so a caller cannot tell a miss, an unavailable cache and a read error apart.
      return null;
    }
  }

  @Override
  public boolean remove(String key)
  {
    try
    {
      DiskCache diskCache = openCache();
      // Reports success even when no cache could be opened; only a Throwable leads to false.
      if (diskCache == null)
        return true;
      // The cache's own result for the removal is not checked, so true does not mean the key
      // existed.
      diskCache.remove(key);
      return true;
    }
    catch (Throwable throwable)
    {
      // This 29-character prefix is built in a different order and from a different seed than the
      // one in getSerializable, so the two log lines are distinct.
      char[] messageChars = new char[29];
      messageChars[13] = (char)(0x4ad1 ^ 0x4ab3);
      messageChars[2] = (char)(messageChars[13] ^ 7);
      messageChars[15] = (char)(messageChars[13] ^ 7);
      messageChars[9] = (char)(messageChars[2] ^ 9);
      messageChars[6] = (char)(messageChars[13] ^ 0x10);
      messageChars[16] = (char)(messageChars[6] ^ 0x2f);
      messageChars[14] = (char)(messageChars[6] ^ 0x1e);
      messageChars[28] = (char)(messageChars[14] ^ 0x4c);
      messageChars[20] = (char)(messageChars[28] ^ 0x43);
      messageChars[27] = (char)(messageChars[2] ^ 0x5f);
      messageChars[25] = (char)(messageChars[15] ^ 0xa);
      messageChars[21] = (char)(messageChars[27] ^ 0x5f);
      messageChars[22] = (char)(messageChars[15] ^ 0x15);
      messageChars[18] = (char)(messageChars[25] ^ 0x2a);
      messageChars[17] = (char)(messageChars[22] ^ 0x50);
      messageChars[3] = (char)(messageChars[15] ^ 0x11);
      messageChars[19] = (char)(messageChars[25] ^ 0x17);
      messageChars[24] = (char)(messageChars[25] ^ 6);
      messageChars[26] = (char)(messageChars[13] ^ 0xc);
      messageChars[5] = (char)(messageChars[3] ^ 0x11);
      messageChars[8] = (char)(messageChars[22] ^ 0x11);
      messageChars[4] = (char)(messageChars[24] ^ 0x3a);
      messageChars[10] = (char)(messageChars[20] ^ 0xa);
      messageChars[7] = (char)(messageChars[6] ^ 0x1b);
      messageChars[11] = (char)(messageChars[7] ^ 0x13);
      messageChars[0] = (char)(messageChars[16] ^ 6);
      messageChars[23] = (char)(messageChars[20] ^ 0x17);
      messageChars[1] = (char)(messageChars[18] ^ 0x22);
      messageChars[12] = (char)(messageChars[8] ^ 0);
      String messagePrefix = new String(messageChars).intern();
      String message = new StringBuilder(messagePrefix).append(throwable.toString()).toString();
      char[] tagChars = new char[21];
      tagChars[10] = (char)(0x1f71 ^ 0x1f03);
      tagChars[12] = (char)(tagChars[10] ^ 0x15);
      tagChars[11] = (char)(tagChars[10] ^ 0x13);
      tagChars[6] = (char)(tagChars[11] ^ 0x15);
      tagChars[9] = (char)(tagChars[6] ^ 0x1b);
      tagChars[14] = (char)(tagChars[9] ^ 0x22);
      tagChars[15] = (char)(tagChars[12] ^ 6);
      tagChars[18] = (char)(tagChars[12] ^ 0);
      tagChars[20] = (char)(tagChars[12] ^ 0x15);
      tagChars[4] = (char)(tagChars[18] ^ 0x12);
      tagChars[16] = (char)(tagChars[20] ^ 0x1c);
      tagChars[2] = (char)(tagChars[20] ^ 0x14);
      tagChars[7] = (char)(tagChars[9] ^ 0x3c);
      tagChars[0] = (char)(tagChars[16] ^ 0x2a);
      tagChars[13] = (char)(tagChars[14] ^ 0x28);
      tagChars[1] = (char)(tagChars[10] ^ 0x17);
      tagChars[19] = (char)(tagChars[12] ^ 2);
      tagChars[17] = (char)(tagChars[13] ^ 4);
      tagChars[8] = (char)(tagChars[20] ^ 6);
      tagChars[3] = (char)(tagChars[1] ^ 4);
      tagChars[5] = (char)(tagChars[1] ^ 9);
      InnerLoggerUtils.error(new String(tagChars).intern(), message, throwable);
      // The only path on which remove returns false.
      return false;
    }
  }

  @Override
  public boolean saveSerializable(String key, Serializable value, long expireTime)
  {
    try
    {
      DiskCache diskCache = openCache();
      // Unlike remove, an unavailable cache makes a save report failure.
      if (diskCache == null)
        return false;
      // The seed expression is a compile-time int constant. decodeCacheNamespace XORs it with its
      // own constant to get the first character, and derives the rest from that.
      char[] namespaceChars = decodeCacheNamespace(2 - 1908188819 ^ 0xe8c977d5);
      // Interned, so repeated saves share one String instance for the namespace.
      String namespace = new String(namespaceChars).intern();
      // Taken just before the put, and passed next to the caller's expireTime. How the two combine
      // is left to putSerializable.
      long currentTimeMillis = System.currentTimeMillis();
      char[] typeChars = decodeCacheType((0x2bc6e209 ^ 0xb74ae3e) - 1);
      // Argument order is null, namespace, key, value, save time, expiry, type string. The null
      // first argument matches the one used by getSerializable.
      diskCache.putSerializable(null, namespace, key, value, currentTimeMillis, expireTime, new String(typeChars).intern());
      // True only after putSerializable returns without throwing.
      return true;
    }
    catch (Throwable throwable)
    {
      // The error text uses a 30-character prefix from decodeErrorMessage, one character longer
      // than the prefixes in the other two public methods.
      char[] messageChars = decodeErrorMessage(874610960 - -381654473 + 32);
      String messagePrefix = new String(messageChars).intern();
      String message = new StringBuilder(messagePrefix).append(throwable.toString()).toString();
      // The tag comes from decodeErrorTag, giving a 21-character tag the same length as the inline
      // tags elsewhere.
      char[] tagChars = decodeErrorTag(-23 - 1016353042 ^ 0xf91db9c2);
      InnerLoggerUtils.error(new String(tagChars).intern(), message, throwable);
      return false;
    }
  }

  /**
   * Each call returns a fresh 12-character array, and every index from 0 to 11 is assigned exactly
   * once. The cast to char keeps only the low 16 bits of the XOR, so any higher bits of seed have
   * no effect. Each later element is an XOR of an element set on an earlier line, so the lines
   * cannot be reordered.
   */
  private static char[] decodeCacheType(int seed)
  {
    char[] chars = new char[12];
    chars[4] = (char)(0x4c57 ^ seed);
    chars[10] = (char)(chars[4] ^ 0xd);
    chars[9] = (char)(chars[4] ^ 3);
    chars[6] = (char)(chars[10] ^ 5);
    chars[5] = (char)(chars[4] ^ 0xd);
    chars[1] = (char)(chars[6] ^ 0xc);
    chars[7] = (char)(chars[1] ^ 0x1f);
    chars[2] = (char)(chars[1] ^ 0x17);
    chars[8] = (char)(chars[7] ^ 0x1b);
    // An XOR with 0 copies the element, so indexes 3 and 6 always hold the same character.
    chars[3] = (char)(chars[6] ^ 0);
    chars[0] = (char)(chars[10] ^ 0x3f);
    chars[11] = (char)(chars[1] ^ 0);
    return chars;
  }

  /**
   * Builds a 15-character array, filling all 15 indexes. Index 11 comes from the seed and all the
   * others follow from it through chained XORs.
   */
  private static char[] decodeCacheNamespace(int seed)
  {
    char[] chars = new char[15];
    chars[11] = (char)(0x2ec8 ^ seed);
    chars[0] = (char)(chars[11] ^ 0x33);
    chars[14] = (char)(chars[0] ^ 0x11);
    chars[12] = (char)(chars[0] ^ 0x2a);
    chars[3] = (char)(chars[11] ^ 2);
    chars[4] = (char)(chars[11] ^ 0x13);
    chars[6] = (char)(chars[0] ^ 0xf);
    chars[9] = (char)(chars[11] ^ 5);
    chars[10] = (char)(chars[12] ^ 4);
    chars[13] = (char)(chars[11] ^ 0x35);
    chars[7] = (char)(chars[6] ^ 0x2b);
    chars[8] = (char)(chars[10] ^ 0x1b);
    chars[2] = (char)(chars[6] ^ 0x27);
    chars[1] = (char)(chars[7] ^ 9);
    chars[5] = (char)(chars[9] ^ 0xe);
    return chars;
  }

  /**
   * Builds the 21-character log tag. Index 15 is seeded and the remaining 20 indexes are derived
   * in sequence. Indexes 11 and 15, and 3 and 17, are equal because they are linked by an XOR with
   * 0.
   */
  private static char[] decodeErrorTag(int seed)
  {
    char[] chars = new char[21];
    chars[15] = (char)(0x1774 ^ seed);
    chars[11] = (char)(chars[15] ^ 0);
    chars[0] = (char)(chars[15] ^ 0x25);
    chars[7] = (char)(chars[0] ^ 0x17);
    chars[12] = (char)(chars[7] ^ 0x34);
    chars[8] = (char)(chars[0] ^ 0x30);
    chars[6] = (char)(chars[7] ^ 0x27);
    chars[4] = (char)(chars[12] ^ 0x12);
    chars[2] = (char)(chars[12] ^ 1);
    chars[16] = (char)(chars[0] ^ 0x2a);
    chars[20] = (char)(chars[6] ^ 6);
    chars[14] = (char)(chars[4] ^ 0x38);
    chars[10] = (char)(chars[15] ^ 0x13);
    chars[1] = (char)(chars[16] ^ 0xb);
    chars[19] = (char)(chars[2] ^ 3);
    chars[3] = (char)(chars[19] ^ 4);
    chars[17] = (char)(chars[3] ^ 0);
    chars[18] = (char)(chars[1] ^ 2);
    chars[5] = (char)(chars[12] ^ 0xb);
    chars[9] = (char)(chars[11] ^ 0xe);
    chars[13] = (char)(chars[18] ^ 2);
    return chars;
  }

  /**
   * Builds the 30-character message prefix for failed saves. Index 16 takes the low 16 bits of
   * 0x169c XOR seed, and each of the other 29 indexes is derived from one set earlier. The caller
   * appends the exception text after this prefix.
   */
  private static char[] decodeErrorMessage(int seed)
  {
    char[] chars = new char[30];
    chars[16] = (char)(0x169c ^ seed);
    chars[5] = (char)(chars[16] ^ 0x36);
    chars[6] = (char)(chars[5] ^ 0x36);
    chars[24] = (char)(chars[6] ^ 0x11);
    chars[11] = (char)(chars[5] ^ 0x3a);
    chars[15] = (char)(chars[16] ^ 9);
    chars[13] = (char)(chars[5] ^ 0x32);
    chars[26] = (char)(chars[13] ^ 0xe);
    chars[18] = (char)(chars[6] ^ 0x45);
    chars[28] = (char)(chars[5] ^ 0x69);
    chars[29] = (char)(chars[5] ^ 0x73);
    chars[17] = (char)(chars[16] ^ 0x38);
    chars[4] = (char)(chars[28] ^ 0x5f);
    chars[2] = (char)(chars[18] ^ 0x41);
    chars[14] = (char)(chars[15] ^ 0xe);
    chars[12] = (char)(chars[29] ^ 0x5a);
    chars[23] = (char)(chars[13] ^ 0x11);
    chars[19] = (char)(chars[6] ^ 0x20);
    chars[3] = (char)(chars[18] ^ 0x56);
    chars[0] = (char)(chars[12] ^ 0x21);
    chars[27] = (char)(chars[12] ^ 0x14);
    chars[22] = (char)(chars[27] ^ 0xb);
    chars[21] = (char)(chars[29] ^ 0x43);
    chars[8] = (char)(chars[16] ^ 0xc);
    chars[1] = (char)(chars[4] ^ 0x16);
    chars[9] = (char)(chars[17] ^ 0x3c);
    chars[10] = (char)(chars[9] ^ 0xd);
    chars[7] = (char)(chars[26] ^ 0x1d);
    chars[20] = (char)(chars[15] ^ 0x14);
    chars[25] = (char)(chars[6] ^ 0xc);
    return chars;
  }
}

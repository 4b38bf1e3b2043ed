/*
 * Classifies the device by comparing Build fields and system properties against names built at run
 * time from XOR chains. The four match methods share romMatch: while it is null, the first method
 * whose name equals the brand or lowercased manufacturer stores its name. After that, three of
 * them only compare against the stored name, but matchesBrandProperty can still store its name
 * from a property. getRomProperty picks the first matching family, looks up one property through
 * BQCSystemUtil and caches it lowercased; isRomMatch builds on both. The static caches have no
 * locking.
 */
package com.alipay.device;

import android.os.Build;
import android.text.TextUtils;

import com.alipay.mobile.scan.util.BQCSystemUtil;

public final class RomDetector
{
  /**
   * Name of the ROM family that detection settled on; null until a match method stores one, and
   * nothing here resets it to null.
   */
  private static String romMatch = null;
  /**
   * Each cache stays null when its read throws or yields null, so the next call tries again.
   */
  private static String cachedBrand = null;
  private static String cachedRomProperty = null;
  private static String cachedHardware = null;
  private static String cachedManufacturer = null;
  
  /**
   * While romMatch is null, an exact match on brand or lowercased manufacturer stores this name.
   * Otherwise it looks up a property and stores the name if the lowercased value contains it, even
   * over another stored name. Any Throwable from that lookup is ignored.
   */
  public static boolean matchesBrandProperty()
  {
    String key = romMatch;
    char[] value = new char[6];
    value[0] = (char) (0xfffff5f8 ^ 0xfffff580);
    value[2] = (char) (value[0] ^ 0x19);
    value[1] = (char) (value[2] ^ 8);
    value[4] = (char) (value[2] ^ 0xc);
    value[3] = (char) (value[2] ^ 0xe);
    value[5] = (char) (value[3] ^ 6);
    String romName = new String(value).intern();
    // The brand is compared in its Build case, so this test is case-sensitive; the manufacturer
    // was already lowercased.
    if ((key == null) && ((romName.equals(getBrand())) || (romName.equals(getManufacturer()))))
    {
      romMatch = romName;
      return true;
    }
    try
    {
      // The seed is computed at run time, and decodeCharsC turns it into the property key.
      char[] chars = decodeCharsC(1774250862 - 790990717 - 54);
      String reflectProperty = BQCSystemUtil.reflectSystemProperties(new String(chars).intern());
      if ((!TextUtils.isEmpty(reflectProperty)) && (reflectProperty.toLowerCase().contains(romName))) {
        romMatch = romName;
      }
    }
    catch (Throwable t) {}
    // Also true when an earlier call already stored this name.
    return romName.equals(romMatch);
  }
  
  /**
   * Uses the same storing rule as matchesBrandProperty but has no property fallback, so it matches
   * only through brand, manufacturer or an earlier stored name.
   */
  public static boolean matchesManufacturerKey()
  {
    String key = romMatch;
    char[] value = new char[4];
    value[2] = (char) (0x5e3 ^ 0x595);
    value[3] = (char) (value[2] ^ 0x19);
    value[0] = (char) (value[3] ^ 0x19);
    value[1] = (char) (value[0] ^ 0x1f);
    String romName = new String(value).intern();
    if ((key == null) && ((romName.equals(getBrand())) || (romName.equals(getManufacturer()))))
    {
      romMatch = romName;
      return true;
    }
    return romName.equals(romMatch);
  }
  
  /**
   * Same rule as matchesManufacturerKey, for a six-char name.
   */
  public static boolean matchesRomKeyword()
  {
    String key = romMatch;
    char[] value = new char[6];
    value[2] = (char) (0xfffffe4e ^ 0xfffffe2f);
    value[1] = (char) (value[2] ^ 0x14);
    value[4] = (char) (value[2] ^ 4);
    value[0] = (char) (value[1] ^ 0x1d);
    value[5] = (char) (value[4] ^ 0xc);
    value[3] = (char) (value[4] ^ 0x12);
    String romName = new String(value).intern();
    if ((key == null) && ((romName.equals(getBrand())) || (romName.equals(getManufacturer()))))
    {
      romMatch = romName;
      return true;
    }
    return romName.equals(romMatch);
  }
  
  /**
   * Same rule again; it is private because only getRomProperty's ordered checks reach it.
   */
  private static boolean matchesRomVariant()
  {
    String key = romMatch;
    char[] value = new char[4];
    value[2] = (char) (0xffffce8f ^ 0xffffceff);
    value[1] = (char) (value[2] ^ 0);
    value[0] = (char) (value[1] ^ 0x1f);
    value[3] = (char) (value[2] ^ 0x1f);
    String romName = new String(value).intern();
    if ((key == null) && ((romName.equals(getBrand())) || (romName.equals(getManufacturer()))))
    {
      romMatch = romName;
      return true;
    }
    return romName.equals(romMatch);
  }
  
  /**
   * Computes the property once. The order matters because each match method may store romMatch, so
   * a device fitting several names is classified by the earliest check. Example: with romMatch
   * null and the brand equal to the second name, matchesBrandProperty can still store its own name
   * through the property. Otherwise it returns false, and matchesManufacturerKey then stores its
   * name, so the second key is looked up.
   */
  public static String getRomProperty()
  {
    try
    {
      if (cachedRomProperty == null)
      {
        if (matchesBrandProperty())
        {
          cachedRomProperty = BQCSystemUtil.reflectSystemProperties(new String(decodeCharsA((0x4286ab5c ^ 0x1cddcc18) - 40)).intern());
        }
        else if (matchesManufacturerKey())
        {
          cachedRomProperty = BQCSystemUtil.reflectSystemProperties(new String(decodeCharsB(87603644 + 1530909299 - 28)).intern());
        }
        else if (matchesRomVariant())
        {
          cachedRomProperty = BQCSystemUtil.reflectSystemProperties(new String(decodeCharsE(692029279 - 238300597 + 53)).intern());
        }
        else if (matchesRomKeyword())
        {
          cachedRomProperty = BQCSystemUtil.reflectSystemProperties(new String(decodeCharsD(-23 - 1588782804 ^ 0xfc5bbca9)).intern());
        }
        // If no family matches, the cache stays null and the next call repeats every check.
        if (cachedRomProperty != null) {
          cachedRomProperty = cachedRomProperty.toLowerCase();
        }
      }
    }
    catch (Throwable t) {}
    return cachedRomProperty;
  }
  
  /**
   * Returns BRAND in its original case, unlike the other two getters, which lowercase.
   */
  private static String getBrand()
  {
    if (cachedBrand == null) {
      try
      {
        cachedBrand = Build.BRAND;
      }
      catch (Throwable t) {}
    }
    return cachedBrand;
  }
  
  private static String getManufacturer()
  {
    if (cachedManufacturer == null) {
      try
      {
        cachedManufacturer = Build.MANUFACTURER.toLowerCase();
      }
      catch (Throwable t) {}
    }
    return cachedManufacturer;
  }
  
  private static String getHardware()
  {
    if (cachedHardware == null) {
      try
      {
        cachedHardware = Build.HARDWARE.toLowerCase();
      }
      catch (Throwable t) {}
    }
    return cachedHardware;
  }
  
  /**
   * Reads Build.BRAND directly, without caching, and compares it case-insensitively with three
   * names in turn; it returns true at the first match.
   */
  public static boolean isBrandMatch()
  {
    String brand = Build.BRAND;
    char[] value = new char[4];
    value[1] = (char) (0x142b ^ 0x147b);
    value[3] = (char) (value[1] ^ 0x1f);
    value[0] = (char) (value[3] ^ 0);
    value[2] = (char) (value[3] ^ 0x1f);
    if (brand.equalsIgnoreCase(new String(value).intern())) {
      return true;
    }
    char[] value2 = new char[7];
    value2[6] = (char) (0xffffa9b2 ^ 0xffffa9c1);
    value2[5] = (char) (value2[6] ^ 6);
    value2[3] = (char) (value2[5] ^ 0x25);
    value2[1] = (char) (value2[3] ^ 0x3e);
    value2[2] = (char) (value2[1] ^ 0xb);
    value2[4] = (char) (value2[3] ^ 0x3c);
    value2[0] = (char) (value2[5] ^ 0x3a);
    if (brand.equalsIgnoreCase(new String(value2).intern())) {
      return true;
    }
    char[] value3 = new char[6];
    value3[2] = (char) (0x1643 ^ 0x1622);
    value3[3] = (char) (value3[2] ^ 0xd);
    value3[4] = (char) (value3[2] ^ 0xc);
    value3[1] = (char) (value3[4] ^ 8);
    value3[5] = (char) (value3[1] ^ 0);
    value3[0] = (char) (value3[5] ^ 0x17);

    return brand.equalsIgnoreCase(new String(value3).intern());
  }
  
  public static boolean isRomMatch()
  {
    // Calling this can store romMatch as a side effect, which then steers the branch
    // getRomProperty takes.
    if (!RomDetector.matchesBrandProperty()) return false;
    String romProperty = getRomProperty();
    // A non-empty property counts only when it does not begin with the one-char prefix built here.
    if ((!TextUtils.isEmpty(romProperty)) && (!romProperty.startsWith(new String(new char[] { (char) (0x41f6 ^ 0x4180) }).intern()))) {
      return true;
    }
    return false;
  }
  
  /**
   * Uses the cached lowercase hardware string; an empty or null value returns false before any
   * prefix test.
   */
  public static boolean isHardwareTypeA()
  {
    String hardware = getHardware();
    if (TextUtils.isEmpty(hardware)) {
      return false;
    }
    char[] value = new char[2];
    value[0] = (char) (0xffff8764 ^ 0xffff8709);
    value[1] = (char) (value[0] ^ 0x19);
    return hardware.startsWith(new String(value).intern());
  }
  
  /**
   * Same as isHardwareTypeA, with a four-char prefix.
   */
  public static boolean isHardwareTypeB()
  {
    String hardware = getHardware();
    if (TextUtils.isEmpty(hardware)) {
      return false;
    }
    char[] value = new char[4];
    value[1] = (char) (0xffffffe9 ^ 0xffffff8a);
    value[0] = (char) (value[1] ^ 0x12);
    value[2] = (char) (value[1] ^ 0xc);
    value[3] = (char) (value[0] ^ 0x1c);
    return hardware.startsWith(new String(value).intern());
  }

  /**
   * Reads MANUFACTURER without caching; equalsIgnoreCase on the built name returns false rather
   * than throwing when the value is null.
   */
  public static boolean isManufacturerMatch()
  {
    String manufacturer = Build.MANUFACTURER;
    char[] value = new char[5];
    value[4] = (char) (0xffffbb59 ^ 0xffffbb0b);
    value[2] = (char) (value[4] ^ 0x1c);
    value[3] = (char) (value[2] ^ 1);
    value[0] = (char) (value[4] ^ 0x1a);
    value[1] = (char) (value[2] ^ 1);
    return new String(value).intern().equalsIgnoreCase(manufacturer);
  }

    /**
     * Each decode helper XORs the seed into one char, then fills the rest by XORing earlier chars
     * with fixed constants. The assignment order follows these dependencies, so reordering lines
     * changes the result. Only the low 16 bits of the seed survive the char cast.
     */
    private static char[] decodeCharsA(int seed) {
        char[] chars = new char[28];
        chars[5] = (char) (0x6775 ^ seed);
        chars[0] = (char) (chars[5] ^ 27);
        chars[14] = (char) (chars[5] ^ 6);
        chars[25] = (char) (chars[5] ^ 29);
        chars[17] = (char) (chars[0] ^ 27);
        chars[16] = (char) (chars[5] ^ 71);
        chars[20] = (char) (chars[25] ^ 6);
        chars[11] = (char) (chars[16] ^ 92);
        chars[12] = (char) (chars[17] ^ 26);
        chars[3] = (char) (chars[11] ^ 16);
        chars[24] = (char) (chars[11] ^ 28);
        chars[9] = (char) (chars[11] ^ 4);
        chars[1] = (char) (chars[5] ^ 6);
        chars[19] = (char) (chars[9] ^ 21);
        chars[15] = (char) (chars[12] ^ 29);
        chars[13] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[15] ^ 27);
        chars[10] = (char) (chars[0] ^ 23);
        chars[26] = (char) (chars[16] ^ 79);
        chars[21] = (char) (chars[14] ^ 10);
        chars[22] = (char) (chars[15] ^ 3);
        chars[7] = (char) (chars[14] ^ 11);
        chars[6] = (char) (chars[7] ^ 8);
        chars[27] = (char) (chars[25] ^ 24);
        chars[2] = (char) (chars[19] ^ 77);
        chars[8] = (char) (chars[22] ^ 67);
        chars[23] = (char) (chars[19] ^ 6);
        chars[18] = (char) (chars[9] ^ 24);
        return chars;
    }

    /**
     * Works like decodeCharsA and yields the 27-char key looked up for the matchesManufacturerKey
     * family.
     */
    private static char[] decodeCharsB(int seed) {
        char[] chars = new char[27];
        chars[0] = (char) (0xffff8c61 ^ seed);
        chars[8] = (char) (chars[0] ^ 29);
        chars[2] = (char) (chars[0] ^ 92);
        chars[20] = (char) (chars[2] ^ 94);
        chars[11] = (char) (chars[2] ^ 76);
        chars[13] = (char) (chars[11] ^ 11);
        chars[1] = (char) (chars[0] ^ 29);
        chars[17] = (char) (chars[20] ^ 20);
        chars[23] = (char) (chars[17] ^ 29);
        chars[12] = (char) (chars[11] ^ 23);
        chars[9] = (char) (chars[8] ^ 28);
        chars[6] = (char) (chars[11] ^ 13);
        chars[25] = (char) (chars[17] ^ 13);
        chars[24] = (char) (chars[20] ^ 94);
        chars[5] = (char) (chars[1] ^ 25);
        chars[3] = (char) (chars[23] ^ 15);
        chars[4] = (char) (chars[9] ^ 26);
        chars[14] = (char) (chars[3] ^ 26);
        chars[7] = (char) (chars[13] ^ 71);
        chars[21] = (char) (chars[3] ^ 26);
        chars[16] = (char) (chars[11] ^ 76);
        chars[18] = (char) (chars[8] ^ 6);
        chars[19] = (char) (chars[13] ^ 26);
        chars[26] = (char) (chars[24] ^ 74);
        chars[15] = (char) (chars[25] ^ 13);
        chars[22] = (char) (chars[19] ^ 18);
        chars[10] = (char) (chars[20] ^ 94);
        return chars;
    }

    /**
     * Yields the 20-char key that matchesBrandProperty uses for its property fallback.
     */
    private static char[] decodeCharsC(int seed) {
        char[] chars = new char[20];
        chars[19] = (char) (23503 ^ seed);
        chars[17] = (char) (chars[19] ^ 29);
        chars[13] = (char) (chars[19] ^ 17);
        chars[6] = (char) (chars[17] ^ 5);
        chars[7] = (char) (chars[17] ^ 13);
        chars[12] = (char) (chars[19] ^ 19);
        chars[9] = (char) (chars[17] ^ 15);
        chars[0] = (char) (chars[9] ^ 20);
        chars[11] = (char) (chars[0] ^ 28);
        chars[3] = (char) (chars[19] ^ 22);
        chars[4] = (char) (chars[9] ^ 19);
        chars[1] = (char) (chars[0] ^ 29);
        chars[2] = (char) (chars[4] ^ 91);
        chars[16] = (char) (chars[7] ^ 22);
        chars[18] = (char) (chars[6] ^ 2);
        chars[10] = (char) (chars[18] ^ 7);
        chars[15] = (char) (chars[2] ^ 94);
        chars[5] = (char) (chars[18] ^ 7);
        chars[8] = (char) (chars[7] ^ 74);
        chars[14] = (char) (chars[3] ^ 16);
        return chars;
    }

    /**
     * Yields the key looked up for the family matched by matchesRomKeyword.
     */
    private static char[] decodeCharsD(int seed) {
        char[] chars = new char[21];
        chars[11] = (char) (0xffffa5ce ^ seed);
        chars[15] = (char) (chars[11] ^ 28);
        chars[8] = (char) (chars[15] ^ 64);
        chars[1] = (char) (chars[8] ^ 65);
        chars[3] = (char) (chars[15] ^ 12);
        chars[0] = (char) (chars[1] ^ 29);
        chars[7] = (char) (chars[8] ^ 74);
        chars[12] = (char) (chars[1] ^ 28);
        chars[17] = (char) (chars[15] ^ 11);
        chars[18] = (char) (chars[15] ^ 3);
        chars[6] = (char) (chars[15] ^ 2);
        chars[14] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[12] ^ 6);
        chars[16] = (char) (chars[1] ^ 65);
        chars[10] = (char) (chars[3] ^ 7);
        chars[13] = (char) (chars[10] ^ 12);
        chars[2] = (char) (chars[7] ^ 74);
        chars[19] = (char) (chars[0] ^ 7);
        chars[20] = (char) (chars[15] ^ 7);
        chars[9] = (char) (chars[15] ^ 24);
        chars[5] = (char) (chars[8] ^ 71);
        return chars;
    }


    /**
     * Yields the key looked up for the family matched by matchesRomVariant.
     */
    private static char[] decodeCharsE(int seed) {
        char[] chars = new char[24];
        chars[11] = (char) (22957 ^ seed);
        chars[21] = (char) (chars[11] ^ 0);
        chars[22] = (char) (chars[21] ^ 29);
        chars[13] = (char) (chars[11] ^ 27);
        chars[5] = (char) (chars[22] ^ 6);
        chars[3] = (char) (chars[11] ^ 16);
        chars[20] = (char) (chars[22] ^ 0);
        chars[7] = (char) (chars[22] ^ 11);
        chars[6] = (char) (chars[7] ^ 8);
        chars[4] = (char) (chars[3] ^ 23);
        chars[15] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[21] ^ 92);
        chars[12] = (char) (chars[2] ^ 93);
        chars[0] = (char) (chars[13] ^ 27);
        chars[1] = (char) (chars[4] ^ 26);
        chars[14] = (char) (chars[0] ^ 29);
        chars[18] = (char) (chars[0] ^ 2);
        chars[9] = (char) (chars[22] ^ 25);
        chars[10] = (char) (chars[20] ^ 10);
        chars[8] = (char) (chars[7] ^ 74);
        chars[23] = (char) (chars[22] ^ 2);
        chars[17] = (char) (chars[1] ^ 0);
        chars[19] = (char) (chars[23] ^ 29);
        chars[16] = (char) (chars[9] ^ 88);
        return chars;
    }
}

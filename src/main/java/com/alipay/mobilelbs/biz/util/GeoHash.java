/*
 * Encodes latitude/longitude points into base32 geohash strings, steps from a geohash to its
 * neighbouring cell, and converts between hash length and cell size in degrees or approximate
 * meters. encodeLatLon halves the longitude and latitude ranges in turn and packs five bits into
 * each output character. The static initializers build the lookup tables once, at class load: a
 * map from character to grid position, and the cell spans for each length. north, south, east and
 * west look up the last character's grid position in hash2IdxMap and step it within
 * GEOHASH_ENDINGS. When the step wraps past a grid edge, they recurse into the shorter prefix.
 */
package com.alipay.mobilelbs.biz.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GeoHash {

    /**
     * Upper bound on hash length for encoding and for the size tables; 24 characters hold 120
     * bits.
     */
    public static final int MAX_PRECISION     = 24;
    /**
     * Length used by the two-argument encodeLatLon.
     */
    private static final int DEFAULT_GEOHASH_PRECISION = 10;
    /**
     * convert 1 degree to 100km
     */
    private static final double     DEGREE_TO_METER     = 100000;

    /**
     * Geohash alphabet in value order: the character at index n encodes the 5-bit value n, so
     * encodeLatLon indexes it directly with the accumulated bits.
     */
    private static final char[]     BASE_32             = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r',
            's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };

    // the base32 characters laid out as an 8x4 grid of cell positions
    public static final char[][]    GEOHASH_ENDINGS     = { { '0', '2', '8', 'b' },
            { '1', '3', '9', 'c' }, { '4', '6', 'd', 'f' }, { '5', '7', 'e', 'g' },
            { 'h', 'k', 's', 'u' }, { 'j', 'm', 't', 'v' }, { 'n', 'q', 'w', 'y' },
            { 'p', 'r', 'x', 'z' } };

    /**
     * Weights of the five bits in a character, most significant first; the first bisection decides
     * 16 and the last decides 1.
     */
    private static final int[]      BITS                = { 16, 8, 4, 2, 1 };

    // index of each base32 character, looked up by its offset from '0'; -500 marks characters outside the alphabet
    private static final int[]      BASE_32_IDX;

    /**
     * Keys are one-character interned strings and values are {row, column} pairs, which nsMove and
     * ewMove use as the first and second index into GEOHASH_ENDINGS.
     */
    public final static Map<String,int[]> hash2IdxMap = new HashMap<String,int[]>();
	/**
	 * Fills hash2IdxMap with 32 entries, one for each pair from {0,0} to {7,3}, each key a single
	 * character built from an XOR of two constants; a character with no entry gives a null lookup,
	 * and the moves then throw NullPointerException when they read the pair.
	 */
	static
	{
		char[] ch = { (char) (0xffffa936 ^ 0xffffa906) };
		hash2IdxMap.put(new String(ch).intern(), new int[]{0,0});
		char[] ch1 = { (char) (0xffffa2b5 ^ 0xffffa287) };
		hash2IdxMap.put(new String(ch1).intern(), new int[]{0,1});
		char[] ch2 = { (char) (0x3790 ^ 0x37a8) };
		hash2IdxMap.put(new String(ch2).intern(), new int[]{0,2});
		char[] ch3 = { (char) (0x45d7 ^ 0x45b5) };
		hash2IdxMap.put(new String(ch3).intern(), new int[]{0,3});
		char[] ch4 = { (char) (0xffffa5c4 ^ 0xffffa5f5) };
		hash2IdxMap.put(new String(ch4).intern(), new int[]{1,0});
		char[] ch5 = { (char) (0xfffff318 ^ 0xfffff32b) };
		hash2IdxMap.put(new String(ch5).intern(), new int[]{1,1});
		char[] ch6 = { (char) (0xffff9c53 ^ 0xffff9c6a) };
		hash2IdxMap.put(new String(ch6).intern(), new int[]{1,2});
		char[] ch7 = { (char) (0xffff8c8a ^ 0xffff8ce9) };
		hash2IdxMap.put(new String(ch7).intern(), new int[]{1,3});
		char[] ch8 = { (char) (0x498c ^ 0x49b8) };
		hash2IdxMap.put(new String(ch8).intern(), new int[]{2,0});
		char[] ch9 = { (char) (0xffffa585 ^ 0xffffa5b3) };
		hash2IdxMap.put(new String(ch9).intern(), new int[]{2,1});
		char[] ch10 = { (char) (0x65a6 ^ 0x65c2) };
		hash2IdxMap.put(new String(ch10).intern(), new int[]{2,2});
		char[] ch11 = { (char) (0xfffff403 ^ 0xfffff465) };
		hash2IdxMap.put(new String(ch11).intern(), new int[]{2,3});
		char[] ch12 = { (char) (0xffffb9cf ^ 0xffffb9fa) };
		hash2IdxMap.put(new String(ch12).intern(), new int[]{3,0});
		char[] ch13 = { (char) (0x25c0 ^ 0x25f7) };
		hash2IdxMap.put(new String(ch13).intern(), new int[]{3,1});
		char[] ch14 = { (char) (0x104b ^ 0x102e) };
		hash2IdxMap.put(new String(ch14).intern(), new int[]{3,2});
		char[] ch15 = { (char) (0xfffff2ab ^ 0xfffff2cc) };
		hash2IdxMap.put(new String(ch15).intern(), new int[]{3,3});
		char[] ch16 = { (char) (0xffffd0c7 ^ 0xffffd0af) };
		hash2IdxMap.put(new String(ch16).intern(), new int[]{4,0});
		char[] ch17 = { (char) (0xfffff72a ^ 0xfffff741) };
		hash2IdxMap.put(new String(ch17).intern(), new int[]{4,1});
		char[] ch18 = { (char) (0x4a1e ^ 0x4a6d) };
		hash2IdxMap.put(new String(ch18).intern(), new int[]{4,2});
		char[] ch19 = { (char) (0x229 ^ 0x25c) };
		hash2IdxMap.put(new String(ch19).intern(), new int[]{4,3});
		char[] ch20 = { (char) (0x66cc ^ 0x66a6) };
		hash2IdxMap.put(new String(ch20).intern(), new int[]{5,0});
		char[] ch21 = { (char) (0xffffce52 ^ 0xffffce3f) };
		hash2IdxMap.put(new String(ch21).intern(), new int[]{5,1});
		char[] ch22 = { (char) (0x797d ^ 0x7909) };
		hash2IdxMap.put(new String(ch22).intern(), new int[]{5,2});
		char[] ch23 = { (char) (0x7c9 ^ 0x7bf) };
		hash2IdxMap.put(new String(ch23).intern(), new int[]{5,3});
		char[] ch24 = { (char) (0x5091 ^ 0x50ff) };
		hash2IdxMap.put(new String(ch24).intern(), new int[]{6,0});
		char[] ch25 = { (char) (0x503a ^ 0x504b) };
		hash2IdxMap.put(new String(ch25).intern(), new int[]{6,1});
		char[] ch26 = { (char) (0x5799 ^ 0x57ee) };
		hash2IdxMap.put(new String(ch26).intern(), new int[]{6,2});
		char[] ch27 = { (char) (0xfffff548 ^ 0xfffff531) };
		hash2IdxMap.put(new String(ch27).intern(), new int[]{6,3});
		char[] ch28 = { (char) (0xfffff931 ^ 0xfffff941) };
		hash2IdxMap.put(new String(ch28).intern(), new int[]{7,0});
		char[] ch29 = { (char) (0x5eb3 ^ 0x5ec1) };
		hash2IdxMap.put(new String(ch29).intern(), new int[]{7,1});
		char[] ch30 = { (char) (0xffffc7a0 ^ 0xffffc7d8) };
		hash2IdxMap.put(new String(ch30).intern(), new int[]{7,2});
		char[] ch31 = { (char) (0xfffff22b ^ 0xfffff251) };
		hash2IdxMap.put(new String(ch31).intern(), new int[]{7,3});
	}

    /**
     * 各精度对应的纬度跨度
     */
    private static final double[]   hashLenToLatHeight;
    /**
     * 各精度对应的经度跨度
     */
    private static final double[]   hashLenToLonWidth;

    static {
        // Sized from the first to the last alphabet character, 'z' - '0' + 1 = 75 slots, so any
        // alphabet character minus '0' is a valid index; characters in that span that are outside
        // the alphabet, such as 'a', keep the -500 fill.
        BASE_32_IDX = new int[BASE_32[BASE_32.length - 1] - BASE_32[0] + 1];
        Arrays.fill(BASE_32_IDX, -500);
        for (int i = 0; i < BASE_32.length; i++) {
            BASE_32_IDX[BASE_32[i] - BASE_32[0]] = i;
        }
        hashLenToLatHeight = new double[MAX_PRECISION + 1]; // index=1表示精度1时的纬度跨度. 依次从1~24
        hashLenToLonWidth = new double[MAX_PRECISION + 1];
        hashLenToLatHeight[0] = 180; // 精度0对应完整的纬度与经度范围
        hashLenToLonWidth[0] = 360;
        // Spans alternate because the first character holds 3 longitude and 2 latitude bits and
        // the next holds 2 and 3: precision 1 gives 180/4 = 45 by 360/8 = 45, precision 2 gives
        // 45/8 = 5.625 by 45/4 = 11.25, and precision 3 gives 1.40625 by 1.40625.
        boolean isLatBit = false;
        for (int precision = 1; precision <= MAX_PRECISION; precision++) {
            hashLenToLatHeight[precision] = hashLenToLatHeight[precision - 1]
                                            / (isLatBit ? 8 : 4);
            hashLenToLonWidth[precision] = hashLenToLonWidth[precision - 1]
                                           / (isLatBit ? 4 : 8);
            isLatBit = !isLatBit;
        }
    }

    /**
     * Private constructor; every member is static.
     */
    private GeoHash() {

    }

    /**
     * 根据精度变化查找对应的经纬度范围，eg：lookupDegreesSizeForHashLen(1) = {45.0, 45.0}
     */
    public static double[] lookupDegreesSizeForHashLen(int hashLen) {
        // Returns {latitude span, longitude span} in degrees; hashLen must be 0..24 or the array
        // access throws ArrayIndexOutOfBoundsException.
        return new double[] { hashLenToLatHeight[hashLen], hashLenToLonWidth[hashLen] };
    }

    /**
     * 根据经纬度范围查找对应的精度. eg. lookupHashLenForWidthHeight(20,20)=2
     */
    public static int lookupHashLenForWidthHeight(double width, double height) {
        // Scans precisions 1 to 23 for the first whose cell is strictly smaller than the box on
        // both axes, comparing width with the longitude span and height with the latitude span;
        // for (20, 20), precision 1 (45 by 45) fails and precision 2 (11.25 lon, 5.625 lat)
        // passes, giving 2. It never returns 0 and falls back to 24 when nothing up to 23 fits,
        // which includes zero or negative sizes.
        for (int i = 1; i < MAX_PRECISION; i++) {
            if (hashLenToLatHeight[i] < height && hashLenToLonWidth[i] < width) {
                return i;
            }
        }
        return MAX_PRECISION;
    }

    public static int lookupHashLenForWidthHeightMeter(double width, double height) {
        // Meters become degrees with the same 100000 factor on both axes, so 2,000,000 by
        // 2,000,000 meters becomes 20 by 20 degrees and precision 2; no latitude correction is
        // applied.
        return lookupHashLenForWidthHeight(width / DEGREE_TO_METER, height / DEGREE_TO_METER);
    }

    /**
     * 查找精度对应的经纬度distance meter
     */
    public static double[] lookupMeterSizeForHashLen(int hashLen) {
        // Inverse of the degree table using the same flat factor: hashLen 1 spans 45 degrees, so
        // 4,500,000 meters on each axis.
        return new double[] { DEGREE_TO_METER * hashLenToLatHeight[hashLen],
                DEGREE_TO_METER * hashLenToLonWidth[hashLen] };
    }

    /**
     * Encode a point to a length n geohash
     *
     * @param lat 纬度
     * @param lon 经度
     * @return geohash
     */
    public static String encodeLatLon(double lat, double lon) {
        // Uses the default length of 10 characters.
        return encodeLatLon(lat, lon, DEFAULT_GEOHASH_PRECISION);
    }

    /**
     * Encode a point to a length n geohash
     *
     * @param length the length of the geohash output
     * @return geohash
     */
    public static String encodeLatLon(double lat, double lon, int length) {
        // Declared outside the character loop so the longitude/latitude alternation carries across
        // characters: the first character takes lon, lat, lon, lat, lon, and the second starts
        // with lat.
        boolean isEvenBit = true;
        // Lengths above 24 are capped; 0 gives an empty string, while a negative length makes the
        // StringBuilder constructor throw NegativeArraySizeException.
        int maxLength = length <= MAX_PRECISION ? length : MAX_PRECISION;
        double[] latRange = { -90.0, 90.0 };
        double[] lonRange = { -180.0, 180.0 };
        StringBuilder geoHash = new StringBuilder(maxLength);
        while (geoHash.length() < maxLength) {
            int idx = 0;
            int bit = 0;
            // Each pass bisects one axis's current range and adds the bit's weight when the point
            // lies above the midpoint; a value exactly on the midpoint counts as lower. For (0,
            // 0): lon 0 is not above 0, lat 0 is not above 0, lon 0 is above -90 (+4), lat 0 is
            // above -45 (+2), lon 0 is above -45 (+1), so the sum is 7 and the character is '7'.
            while (bit < BITS.length) {
                if (isEvenBit) {
                    double lonMid = (lonRange[0] + lonRange[1]) / 2.0;
                    // point in the upper half: set this bit and keep the upper half
                    if (lon > lonMid) {
                        idx += BITS[bit];
                        lonRange[0] = lonMid;
                    } else {
                        lonRange[1] = lonMid;
                    }
                } else {
                    double latMid = (latRange[0] + latRange[1]) / 2.0;
                    if (lat > latMid) {
                        idx += BITS[bit];
                        latRange[0] = latMid;
                    } else {
                        latRange[1] = latMid;
                    }
                }

                isEvenBit = !isEvenBit;
                bit++;
            }

            geoHash.append(BASE_32[idx]);
        }

        return geoHash.toString();
    }

    public static String north(String gh) {
        // North passes -1 and south passes 1 as the lat argument, and the whole string is moved.
        return nsMove(gh, gh.length(), -1);
    }

    public static String south(String gh) {
        return nsMove(gh, gh.length(), 1);
    }

    /*
     * Moves the first length characters of gh one cell north (lat < 0) or south (lat > 0),
     * carrying the move into the prefix when the last character sits at the edge of its grid.
     */
    public static String nsMove(String gh, int length, int lat) {
        // Only the first length characters count, and any characters after them are dropped from
        // the result.
        char curr = gh.charAt(length - 1);

        int[] idx = hash2IdxMap.get(String.valueOf(curr));
        // Odd positions hold 3 longitude and 2 latitude bits, so north-south runs along the second
        // index (4 positions) here, and along the first index (8 positions) for even positions.
        if (length % 2 == 1) {
            int gj = idx[1];
            int i = idx[0];
            // Stepping past the edge wraps to the opposite column and moves the prefix one cell in
            // the same direction; at length 1 there is no prefix, so the wrap stays inside the
            // first character's grid.
            if (gj == 0 && lat > 0) { //edge case. 
                if (length == 1) {
                    return String.valueOf(GEOHASH_ENDINGS[i][3]);
                } else {
                    return nsMove(gh.substring(0, length - 1), length - 1, lat)
                           + GEOHASH_ENDINGS[i][3];
                }
            } else if (gj == 3 && lat < 0) {
                if (length == 1) {
                    return String.valueOf(GEOHASH_ENDINGS[i][0]);
                } else {
                    return nsMove(gh.substring(0, length - 1), length - 1, lat)
                           + GEOHASH_ENDINGS[i][0];
                }
            } else {
                // Inner step: south lowers the column and north raises it, so an entry {2,1}
                // moving north becomes GEOHASH_ENDINGS[2][2], which is 'd'.
                if (lat > 0) {
                    return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i][gj - 1];
                } else {
                    return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i][gj + 1];
                }
            }
        } else {
            int i = idx[0];
            int gj = idx[1];
            // Even lengths are at least 2, so this branch always has a prefix to carry into.
            if (i == 0 && lat > 0) { //edge case
                return nsMove(gh.substring(0, length - 1), length - 1, lat) + GEOHASH_ENDINGS[7][gj];
            } else if (i == 7 && lat < 0) {
                return nsMove(gh.substring(0, length - 1), length - 1, lat) + GEOHASH_ENDINGS[0][gj];
            } else {
                if (lat > 0) {
                    return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i - 1][gj];
                } else {
                    return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i + 1][gj];
                }
            }
        }
    }

    public static String east(String gh) {
        return ewMove(gh, gh.length(), 1);
    }

    public static String west(String gh) {
        return ewMove(gh, gh.length(), -1);
    }

    /**
     * 向东西两方移动一格.
     * direction:向东为1.向西为-1
     */
    public static String ewMove(String gh, int length, int direction) {
        // Number of positions along the first index; east-west runs along it for odd positions,
        // and along the second index, with 4 positions, for even positions.
        int radix = 8;
        char curr = gh.charAt(length - 1);

        int[] idx = hash2IdxMap.get(String.valueOf(curr)); //二维坐标位置
        if (length % 2 == 1) {
            int gj = idx[1];
            int i = idx[0];
            // Moving east past row 7 or west past row 0 wraps the row; for lengths above 1, the
            // prefix first moves one cell in the same direction and the wrapped character is then
            // appended.
            if (i == radix - 1 && direction > 0) { //edge case
                if (length == 1) {
                    return String.valueOf(GEOHASH_ENDINGS[0][gj]);
                } else {
                    return ewMove(gh.substring(0, length - 1), length - 1, direction) + GEOHASH_ENDINGS[0][gj];
                }
            } else if (i == 0 && direction < 0) { //edge case
                if (length == 1) {
                    return String.valueOf(GEOHASH_ENDINGS[7][gj]);
                } else {
                    return ewMove(gh.substring(0, length - 1), length - 1, direction)
                           + GEOHASH_ENDINGS[7][gj];
                }
            } else {
                if (direction < 0) {
                    return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i - 1][gj];
                } else {
                    return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i + 1][gj];
                }
            }
        } else {
            int i = idx[0];
            int gj = idx[1];
            // Even positions: east raises the column and west lowers it, wrapping between 0 and 3
            // with a carry into the prefix.
            if (gj == 3 && direction > 0) { //edge case
                return ewMove(gh.substring(0, length - 1), length - 1, direction) + GEOHASH_ENDINGS[i][0];
            } else if (gj == 0 && direction < 0) { //edge case
                return ewMove(gh.substring(0, length - 1), length - 1, direction) + GEOHASH_ENDINGS[i][3];
            } else {//向左向右移动
                if (direction < 0) {
                    return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i][gj - 1];
                }
                return gh.substring(0, length - 1) + GEOHASH_ENDINGS[i][gj + 1];
            }
        }
    }

    /**
     * Alphabet in value order; this is the same array that encodeLatLon indexes.
     */
    public static char[] getBase32() {
        return BASE_32;
    }

    /**
     * get 32 geohash under this prefix
     */
    public static String[] getSubGeohashes(String geohase) {
        // Returns 32 codes, each one character longer than the prefix, in alphabet order, so that
        // together they cover each child cell of the prefix.
        String[] subCodes = new String[BASE_32.length];
        for (int i = 0; i < BASE_32.length; i++) {
            subCodes[i] = geohase + BASE_32[i];
        }
        return subCodes;
    }

    /**
     * Length used when encodeLatLon is called without an explicit length.
     */
    public static int getDefaultGeoHashPrecision() {
        return DEFAULT_GEOHASH_PRECISION;
    }
}

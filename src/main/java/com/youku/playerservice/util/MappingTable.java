/*
 * Turns integer codes into display text through two static lookup maps built once at class load:
 * error codes to error descriptions, and quality codes to quality labels. Every stored text comes
 * from NativeBridge.getString during that build, so the getters do only hash lookups and return
 * null for any code without an entry. getQualityText(SdkVideoInfo) is the one path that can leave
 * the quality map: for quality 99 it passes the video's Dolby stream type to getDolbyVideoFormat,
 * which picks the second separator-delimited piece of that string.
 */
package com.youku.playerservice.util;

import android.text.TextUtils;

import com.youku.playerservice.data.SdkVideoInfo;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

/**
 * 错误码与错误描述、清晰度与清晰度文字之间的映射
 */
public class MappingTable {
    /**
     * Built by an anonymous HashMap subclass whose instance initializer runs each put in the order
     * written, all during MappingTable's static initialization, so the first use of any member of
     * this class pays for every getString call below. Keys are int codes boxed to Integer, so a
     * lookup must pass the exact code, and a key put twice keeps its later value.
     */
    private static final Map<Integer, String> mErrorDetailMap = new HashMap<Integer,String>(){{
        // Codes step by ten from 11150 to 11200; a code in between, such as 11155, has no entry
        // and looks up as null.
        put(11150,NativeBridge.getString(45490));
        put(11160,NativeBridge.getString(45491));
        put(11170,NativeBridge.getString(45492));
        put(11180,NativeBridge.getString(45493));
        put(11190,NativeBridge.getString(45494));
        put(11200,NativeBridge.getString(45495));
        put(13010,NativeBridge.getString(45496));
        // 11020–11022 and 11030–11032 are short unbroken runs, after which codes again step by ten
        // from 11040 to 11140.
        put(11020,NativeBridge.getString(45497));
        put(11021,NativeBridge.getString(45498));
        put(11022,NativeBridge.getString(45499));
        put(11030,NativeBridge.getString(45500));
        put(11031,NativeBridge.getString(45501));
        put(11032,NativeBridge.getString(45502));
        put(11040,NativeBridge.getString(45503));
        put(11050,NativeBridge.getString(45504));
        put(11060,NativeBridge.getString(45505));
        put(11070,NativeBridge.getString(45506));
        put(11080,NativeBridge.getString(45507));
        put(11090,NativeBridge.getString(45508));
        put(11100,NativeBridge.getString(45509));
        put(11110,NativeBridge.getString(45510));
        put(11120,NativeBridge.getString(45511));
        put(11130,NativeBridge.getString(45512));
        put(11140,NativeBridge.getString(45513));
        // 10000 and 10010 are placed after the 11xxx codes; position in this list matters only
        // when a key repeats.
        put(10000,NativeBridge.getString(45514));
        put(10010,NativeBridge.getString(45515));

        // 11000–11003 and 11010–11017 are unbroken runs, so 11004–11009 return null.
        put(11000,NativeBridge.getString(45516));
        put(11001,NativeBridge.getString(45517));
        put(11002,NativeBridge.getString(45518));
        put(11003,NativeBridge.getString(45519));
        put(11010,NativeBridge.getString(45520));
        put(11011,NativeBridge.getString(45521));
        put(11012,NativeBridge.getString(45522));
        put(11013,NativeBridge.getString(45523));
        put(11014,NativeBridge.getString(45524));
        put(11015,NativeBridge.getString(45525));
        put(11016,NativeBridge.getString(45526));
        put(11017,NativeBridge.getString(45527));

        // 20101–20106 has no gaps; 20400 and 20500 stand alone.
        put(20101,NativeBridge.getString(45528));
        put(20102,NativeBridge.getString(45529));
        put(20103,NativeBridge.getString(45530));
        put(20104,NativeBridge.getString(45531));
        put(20105,NativeBridge.getString(45532));
        put(20106,NativeBridge.getString(45533));
        put(20400,NativeBridge.getString(45534));
        put(20500,NativeBridge.getString(45535));

        // The 260xx keys skip 26002, which therefore resolves to null.
        put(25001,NativeBridge.getString(45536));
        put(26001,NativeBridge.getString(45537));
        put(26003,NativeBridge.getString(45538));
        put(26004,NativeBridge.getString(45539));

        put(29001,NativeBridge.getString(45540));
        put(29002,NativeBridge.getString(45541));

        // 29100–29108 lacks 29103, while 29200–29204, 29300–29303 and 29402–29407 are unbroken; a
        // code such as 29103 or 29401 returns null.
        put(29100,NativeBridge.getString(45542));
        put(29101,NativeBridge.getString(45543));
        put(29102,NativeBridge.getString(45544));
        put(29104,NativeBridge.getString(45545));
        put(29105,NativeBridge.getString(45546));
        put(29106,NativeBridge.getString(45547));
        put(29107,NativeBridge.getString(45548));
        put(29108,NativeBridge.getString(45549));
        put(29200,NativeBridge.getString(45550));
        put(29201,NativeBridge.getString(45551));
        put(29202,NativeBridge.getString(45552));
        put(29203,NativeBridge.getString(45553));

        put(29204,NativeBridge.getString(45554));
        put(29300,NativeBridge.getString(45555));
        put(29301,NativeBridge.getString(45556));
        put(29302,NativeBridge.getString(45557));
        put(29303,NativeBridge.getString(45558));
        put(29402,NativeBridge.getString(45559));

        put(29403,NativeBridge.getString(45560));
        put(29404,NativeBridge.getString(45561));
        put(29405,NativeBridge.getString(45562));

        put(29406,NativeBridge.getString(45563));

        put(29407,NativeBridge.getString(45564));
        // 29903–29918 holds every code except 29910.
        put(29903,NativeBridge.getString(45565));
        put(29904,NativeBridge.getString(45566));
        put(29905,NativeBridge.getString(45567));
        put(29906,NativeBridge.getString(45568));
        put(29907,NativeBridge.getString(45569));
        put(29908,NativeBridge.getString(45570));
        put(29909,NativeBridge.getString(45571));
        put(29911,NativeBridge.getString(45572));
        put(29912,NativeBridge.getString(45573));
        put(29913,NativeBridge.getString(45574));
        put(29914,NativeBridge.getString(45575));
        put(29915,NativeBridge.getString(45576));
        put(29916,NativeBridge.getString(45577));
        put(29917,NativeBridge.getString(45578));
        put(29918,NativeBridge.getString(45579));

        // Every code from 28101 through 28176 has an entry, listed here from high to low; none of
        // these keys repeat, so the order of the puts has no effect on lookups.
        put(28176,NativeBridge.getString(45580));
        put(28175,NativeBridge.getString(45581));
        put(28174,NativeBridge.getString(45582));
        put(28173,NativeBridge.getString(45583));
        put(28172,NativeBridge.getString(45584));
        put(28171,NativeBridge.getString(45585));
        put(28170,NativeBridge.getString(45586));
        put(28169,NativeBridge.getString(45587));
        put(28168,NativeBridge.getString(45588));
        put(28167,NativeBridge.getString(45589));
        put(28166,NativeBridge.getString(45590));
        put(28165,NativeBridge.getString(45591));
        put(28164,NativeBridge.getString(45592));
        put(28163,NativeBridge.getString(45593));
        put(28162,NativeBridge.getString(45594));
        put(28161,NativeBridge.getString(45595));
        put(28160,NativeBridge.getString(45596));
        put(28159,NativeBridge.getString(45597));
        put(28158,NativeBridge.getString(45598));
        put(28157,NativeBridge.getString(45599));
        put(28156,NativeBridge.getString(45600));
        put(28155,NativeBridge.getString(45601));
        put(28154,NativeBridge.getString(45602));
        put(28153,NativeBridge.getString(45603));
        put(28152,NativeBridge.getString(45604));
        put(28151,NativeBridge.getString(45605));
        put(28150,NativeBridge.getString(45606));
        put(28149,NativeBridge.getString(45607));
        put(28148,NativeBridge.getString(45608));
        put(28147,NativeBridge.getString(45609));
        put(28146,NativeBridge.getString(45610));
        put(28145,NativeBridge.getString(45611));
        put(28144,NativeBridge.getString(45612));
        put(28143,NativeBridge.getString(45613));
        // 28142 与 28139 共用同一描述
        String sharedDetail = NativeBridge.getString(45614);
        // Both keys hold the one String object returned by a single getString call, so the two
        // codes always show identical text.
        put(28142,sharedDetail);
        put(28141,NativeBridge.getString(45615));
        put(28140,NativeBridge.getString(45616));
        put(28139,sharedDetail);
        put(28138,NativeBridge.getString(45617));
        put(28137,NativeBridge.getString(45618));
        put(28136,NativeBridge.getString(45619));
        put(28135,NativeBridge.getString(45620));
        put(28134,NativeBridge.getString(45621));
        put(28133,NativeBridge.getString(45622));
        put(28132,NativeBridge.getString(45623));
        put(28131,NativeBridge.getString(45624));
        put(28130,NativeBridge.getString(45625));
        put(28129,NativeBridge.getString(45626));
        put(28128,NativeBridge.getString(45627));
        put(28127,NativeBridge.getString(45628));
        put(28126,NativeBridge.getString(45629));
        put(28125,NativeBridge.getString(45630));
        put(28124,NativeBridge.getString(45631));
        put(28123,NativeBridge.getString(45632));
        put(28122,NativeBridge.getString(45633));
        // 28121 与 28119 共用同一描述
        String sharedDetail2 = NativeBridge.getString(45634);
        // Same single-fetch sharing as above, for the second shared pair.
        put(28121,sharedDetail2);
        put(28120,NativeBridge.getString(45635));
        put(28119,sharedDetail2);
        put(28118,NativeBridge.getString(45636));
        put(28117,NativeBridge.getString(45637));
        put(28116,NativeBridge.getString(45638));
        put(28115,NativeBridge.getString(45639));
        put(28114,NativeBridge.getString(45640));
        put(28113,NativeBridge.getString(45641));
        put(28112,NativeBridge.getString(45642));
        put(28111,NativeBridge.getString(45643));
        put(28110,NativeBridge.getString(45644));
        put(28109,NativeBridge.getString(45645));
        put(28108,NativeBridge.getString(45646));
        put(28107,NativeBridge.getString(45647));
        put(28106,NativeBridge.getString(45648));
        put(28105,NativeBridge.getString(45649));
        put(28104,NativeBridge.getString(45650));
        put(28103,NativeBridge.getString(45651));
        put(28102,NativeBridge.getString(45652));
        put(28101,NativeBridge.getString(45653));

        // 40001 and 40002 are the only 4xxxx codes in the map.
        put(40001,NativeBridge.getString(45654));
        put(40002,NativeBridge.getString(45655));
        put(30000,NativeBridge.getString(45656));
        // 300001–300004 are six-digit keys, separate from five-digit codes such as 30010; a caller
        // passing 30001 gets null, not one of these texts.
        put(300001,NativeBridge.getString(45657));
        put(300002,NativeBridge.getString(45658));
        put(300003,NativeBridge.getString(45659));
        put(300004,NativeBridge.getString(45660));
        // 30010–30017 and 30020–30023 are unbroken runs; 30018 and 30019 have no entry.
        put(30010,NativeBridge.getString(45661));
        put(30011,NativeBridge.getString(45662));
        put(30012,NativeBridge.getString(45663));
        put(30013,NativeBridge.getString(45664));
        put(30014,NativeBridge.getString(45665));
        put(30015,NativeBridge.getString(45666));
        put(30016,NativeBridge.getString(45667));
        put(30017,NativeBridge.getString(45668));
        put(30020,NativeBridge.getString(45669));
        put(30021,NativeBridge.getString(45670));
        put(30022,NativeBridge.getString(45671));
        put(30023,NativeBridge.getString(45672));

        put(31400,NativeBridge.getString(45673));
        put(31401,NativeBridge.getString(45674));
        put(31403,NativeBridge.getString(45675));
        put(31404,NativeBridge.getString(45676));
        put(31408,NativeBridge.getString(45677));
        put(31416,NativeBridge.getString(45678));
        put(31321,NativeBridge.getString(45679));
        put(31331,NativeBridge.getString(45680));
        put(31334,NativeBridge.getString(45681));
        put(31341,NativeBridge.getString(45682));
        // The 319xx, 329xx and 339xx blocks each use the last two digits 10, 12–17, 20, 22 and 23,
        // split across two places in this list; codes such as 31911 or 32921 resolve to null.
        put(31910,NativeBridge.getString(45683));
        put(31912,NativeBridge.getString(45684));
        put(31913,NativeBridge.getString(45685));
        put(31914,NativeBridge.getString(45686));
        String detail31915 = NativeBridge.getString(45687);
        put(31915,detail31915);
        put(31915,detail31915);
        put(31916,NativeBridge.getString(45688));
        put(31917,NativeBridge.getString(45689));
        put(32910,NativeBridge.getString(45690));
        put(32912,NativeBridge.getString(45691));
        put(32913,NativeBridge.getString(45692));
        put(32914,NativeBridge.getString(45693));
        put(32915,NativeBridge.getString(45694));
        put(32916,NativeBridge.getString(45695));
        put(32917,NativeBridge.getString(45696));
        put(33910,NativeBridge.getString(45697));
        put(33912,NativeBridge.getString(45698));
        put(33913,NativeBridge.getString(45699));
        put(33914,NativeBridge.getString(45700));
        put(33915,NativeBridge.getString(45701));
        put(33916,NativeBridge.getString(45702));
        put(33917,NativeBridge.getString(45703));
        put(31920,NativeBridge.getString(45704));
        put(31922,NativeBridge.getString(45705));
        put(31923,NativeBridge.getString(45706));
        put(32920,NativeBridge.getString(45707));
        put(32922,NativeBridge.getString(45708));
        put(32923,NativeBridge.getString(45709));
        put(33920,NativeBridge.getString(45710));
        put(33922, NativeBridge.getString(45711));
        put(33923,NativeBridge.getString(45712));
        put(33504,NativeBridge.getString(45713));
        put(33403,NativeBridge.getString(45714));

        // 33000–33014, 33100–33103 and 33200–33203 are unbroken runs.
        put(33000,NativeBridge.getString(45715));
        put(33001,NativeBridge.getString(45716));
        put(33002,NativeBridge.getString(45717));
        put(33003,NativeBridge.getString(45718));
        put(33004,NativeBridge.getString(45719));
        put(33005,NativeBridge.getString(45720));
        put(33006,NativeBridge.getString(45721));
        put(33007,NativeBridge.getString(45722));
        put(33008,NativeBridge.getString(45723));
        put(33009,NativeBridge.getString(45724));
        put(33010,NativeBridge.getString(45725));
        put(33011,NativeBridge.getString(45726));
        put(33012,NativeBridge.getString(45727));
        put(33013,NativeBridge.getString(45728));
        put(33014,NativeBridge.getString(45729));
        put(33100,NativeBridge.getString(45730));
        put(33101,NativeBridge.getString(45731));
        put(33102,NativeBridge.getString(45732));
        put(33103,NativeBridge.getString(45733));
        put(33200,NativeBridge.getString(45734));
        put(33201,NativeBridge.getString(45735));
        put(33202,NativeBridge.getString(45736));
        put(33203,NativeBridge.getString(45737));

        put(12000,NativeBridge.getString(45738));
        put(12010,NativeBridge.getString(45739));
        put(13000,NativeBridge.getString(45740));
        put(13001,NativeBridge.getString(45741));
        put(15400,NativeBridge.getString(45742));
        put(15401,NativeBridge.getString(45743));

        // Negative codes are stored like any other key; -996 is the only value from -991 to -998
        // without an entry.
        put(-991,NativeBridge.getString(45744));
        put(-992,NativeBridge.getString(45745));
        put(-993,NativeBridge.getString(45746));
        put(-994,NativeBridge.getString(45747));
        put(-995,NativeBridge.getString(45748));
        put(-997,NativeBridge.getString(45749));
        put(-998,NativeBridge.getString(45750));

    }};

    /**
     * Quality code to label map, keyed by 0–5 and 99 and built the same way as the error map. Its
     * 99 entry is reached only through getQualityText(int), because the SdkVideoInfo overload
     * sends quality 99 to getDolbyVideoFormat instead.
     */
    private static Map<Integer,String> definitionmaps=new HashMap<Integer,String>(){{
    	put(4,NativeBridge.getString(45877));
        put(0,NativeBridge.getString(45878));
        put(1,NativeBridge.getString(45879));
    	put(2,NativeBridge.getString(45880));
    	put(5,NativeBridge.getString(45881));
    	put(3,NativeBridge.getString(45882));
    	put(99,NativeBridge.getString(45883));
    }};


    /**
     * Boxes key and returns the stored text, or null when the code was never put; no default text
     * is substituted, so callers that need a message must handle null.
     */
    public static String getErrorDetailMsg(int key){
        return mErrorDetailMap.get(key);
    }
    /**
     * Returns the map object itself rather than a copy, so any change a caller makes to it is what
     * getErrorDetailMsg later sees.
     */
    public static Map<Integer, String> getErrorDetailMap(){
        return mErrorDetailMap;
    }
    /**
     * Same null-for-unknown lookup over definitionmaps, e.g. quality 6 yields null while 99 yields
     * the label stored under 99.
     */
    public static String getQualityText(int key){
        return definitionmaps.get(key);
    }

    /**
     * videoInfo is dereferenced at once, so a null argument throws NullPointerException. For
     * quality 99 the result is whatever getDolbyVideoFormat returns, including null; any other
     * quality goes to the map, e.g. quality 2 gives the label stored under 2.
     */
    public static String getQualityText(SdkVideoInfo videoInfo) {
        // 99 为杜比清晰度，文字取自杜比码流类型
        if (videoInfo.getCurrentQuality() == 99) {
            return getDolbyVideoFormat(videoInfo.getDolbyStreamType());
        } else {
            return definitionmaps.get(videoInfo.getCurrentQuality());
        }
    }

    public static String getDolbyVideoFormat(String type) {
        // A null or empty type skips splitting and falls through to the null return.
        if (!TextUtils.isEmpty(type)) {
            // String.split treats the NativeBridge separator as a regular expression and drops
            // trailing empty pieces; for pieces A, B and C joined by the separator, index 1 gives
            // B, while a type without the separator, or with nothing after its first one, yields a
            // single piece and so null.
            String[] videoInfo = type.split(NativeBridge.getString(31247));
            if (videoInfo != null && videoInfo.length > 1) {
                String vFormat = videoInfo[1];
                return vFormat;
            }
        }
        return null;
    }
}

/*
 * Carries one location fix (coordinates, accuracy, bearing, altitude, address parts, region codes,
 * encrypted position strings with their keys, and status flags) and lets it move between Android
 * components as a Parcelable. Values come in either through create, which copies an LBSLocation
 * getter by getter, or through the Parcel constructor that CREATOR calls. They go out through the
 * getters, toString, or writeToParcel. writeToParcel and the Parcel constructor depend on one
 * shared field order, so any field added, removed or reordered must be changed in both together.
 */
package com.alipay.mobile.mpaas.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;

/**
 * Fields not set elsewhere keep their Java defaults (null, 0, 0.0f, false). Only fromAMapApp,
 * locationType and locationFlag are given explicit starting values, and only locationType differs
 * from the default.
 */
public class MPLocation implements Parcelable {

    /**
     * Never set by create, so an instance built from an LBSLocation holds null here. It is still
     * written to and read from the parcel right after district and printed by toString, so
     * deleting it means editing both parcel methods at the same point.
     */
    @Deprecated
    private String       legacyLocation;
    /**
     * Filled in create from LBSLocation.getEncryptLocation. In the parcel it is the first string,
     * written straight after the two coordinate doubles.
     */
    @Deprecated
    private String       encryptLocation;
    /**
     * The fine, coarse, wifi and cell values each come as a string plus a matching key string.
     * create copies every pair from the same-named LBSLocation getters, and the parcel keeps each
     * pair adjacent.
     */
    private String       fineLocation;
    private String       fineLocationkey;
    private String       corseLocation;
    private String       corseLocationkey;
    private String       wifiLocation;
    private String       wifiLocationkey;
    /**
     * District and the other address parts are plain strings that may be null. toString prints a
     * null one as the text null instead of failing.
     */
    private String       district;
    private String       cellInfo;
    private String       cellInfokey;
    private String       street;
    private String       address;
    private String       aoiname;
    /**
     * cityAdcode, districtAdcode and adCode are three independent values, each copied from its own
     * LBSLocation getter. None of them is derived from another.
     */
    private String       cityAdcode;
    private String       districtAdcode;
    /**
     * Written with writeFloat and read with readFloat, so the float survives a parcel round trip
     * bit for bit.
     */
    private float        accuracy;
    private double       latitude;
    private double       longitude;
    private String       country;
    private String          province;
    private String          city;
    /**
     * Boxed so it can be null, meaning no time is known. A primitive long cannot be written null,
     * so the parcel code sends a presence byte before it.
     */
    private Long                                         locationTime;
    private String          adCode;
    /**
     * Not set by create, so it stays 0 unless the instance came from a parcel. It is the last
     * field toString prints.
     */
    private long                                         timestamp;
    /**
     * Bearing and altitude are set by create and written as the last two parcel values. toString
     * does not include them.
     */
    private float            bearing;
    private double                                       altitude;

    //地址信息结构体
    private ReGeocodeResult reGeocodeResult;

    /**
     * Set in create from getIsGetAMapAPP. Stored in the parcel as one byte, 1 for true and 0 for
     * false.
     */
    private boolean fromAMapApp = false;
    /**
     * Starts at -1 and is not touched by create. It is parceled with writeInt, so -1 survives a
     * round trip unchanged.
     */
    private int locationType = -1;
    /**
     * cache and reGeocoded each travel as one byte. The reader maps any nonzero byte to true, not
     * just 1.
     */
    private boolean cache;
    private boolean reGeocoded;
    /**
     * Starts false and is not set by create. Only a parcel read can change it.
     */
    private boolean locationFlag = false;
    
    /**
     * Android's unparceling looks up this public static field by the name CREATOR, so the name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MPLocation> CREATOR = new Parcelable.Creator<MPLocation>() {
        @Override
        public final MPLocation createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the values back in the order
            // writeToParcel wrote them.
            return new MPLocation(in);
        }

        @Override
        public final MPLocation[] newArray(int size) {
            // Returns an array of the requested length in which every slot is null. The caller
            // fills it.
            return new MPLocation[size];
        }
    };

    /**
     * Returns null for a null input instead of throwing, so callers must check the result. Every
     * other value is copied straight from an LBSLocation getter with no conversion.
     * legacyLocation, locationType, locationFlag and timestamp are left at null, -1, false and 0.
     */
    public static MPLocation create(LBSLocation lbsLocation) {
        if (null == lbsLocation) {
            return null;
        }
        // Starts from the no-argument constructor so that the field initializers, such as
        // locationType = -1, apply before the copies.
        MPLocation mpLocation = new MPLocation();
        mpLocation.accuracy = lbsLocation.getAccuracy();
        mpLocation.adCode = lbsLocation.getAdCode();
        mpLocation.address = lbsLocation.getAddress();
        mpLocation.aoiname = lbsLocation.getAoiname();
        mpLocation.cellInfo = lbsLocation.getCellInfo();
        mpLocation.cellInfokey = lbsLocation.getCellInfokey();
        mpLocation.city = lbsLocation.getCity();
        mpLocation.country = lbsLocation.getCountry();
        mpLocation.cityAdcode = lbsLocation.getCityAdcode();
        mpLocation.corseLocation = lbsLocation.getCorseLocation();
        mpLocation.corseLocationkey = lbsLocation.getCorseLocationkey();
        mpLocation.district = lbsLocation.getDistrict();
        mpLocation.districtAdcode = lbsLocation.getDistrictAdcode();
        mpLocation.encryptLocation = lbsLocation.getEncryptLocation();
        mpLocation.fineLocation = lbsLocation.getFineLocation();
        mpLocation.fineLocationkey = lbsLocation.getFineLocationkey();
        mpLocation.fromAMapApp = lbsLocation.getIsGetAMapAPP();
        mpLocation.latitude = lbsLocation.getLatitude();
        mpLocation.locationTime = lbsLocation.getLocationtime();
        mpLocation.longitude = lbsLocation.getLongitude();
        mpLocation.province = lbsLocation.getProvince();
        mpLocation.street = lbsLocation.getStreet();
        mpLocation.wifiLocation = lbsLocation.getWifiLocation();
        mpLocation.wifiLocationkey = lbsLocation.getWifiLocationkey();
        mpLocation.cache = lbsLocation.isCache();
        mpLocation.fromAMapApp = lbsLocation.getIsGetAMapAPP();
        mpLocation.reGeocoded = lbsLocation.isReGeocoded();
        mpLocation.bearing = lbsLocation.getBearing();
        mpLocation.altitude = lbsLocation.getAltitude();
        mpLocation.reGeocodeResult = lbsLocation.getReGeocodeResult();
        return mpLocation;
    }


    /**
     * Leaves every field at its declared default. create depends on this before it fills the
     * fields it copies.
     */
    public MPLocation() {
    }
    
    /**
     * 获取纬度 单位:度
     * @return double
     */
    public double getLatitude(){
        return latitude;
    }
    

    /**
     * 获取经度 单位:度
     * @return double
     */
    public double getLongitude(){
        return longitude;
    }
    
    /**
     * 获取经纬度加密串
     * @return String
     */
    public String getEncryptLocation(){
        return encryptLocation;
    }
    
    /**
     * 获取国家。
     * @return String
     */
    public String getCountry(){
        return country;
    }
    
    /**
     * 获取省份。
     * @return String
     */
    public String getProvince(){
        return province;
    }
    
    /**
     * 获取城市。
     * @return String
     */
    public String getCity(){
        return city;
    }
    
    /**
     * 获取区县。
     * @return String
     */
    public String getDistrict(){
        return district;
    }
    
    
    /**
     * 获取Location的时间
     * @return Long
     */
    public Long getLocationtime(){
        // May return null when no time was recorded. Unboxing the result into a primitive long
        // without a null check would then throw NullPointerException.
        return this.locationTime;
    }
    
    /**
     * 粗粒位置加密串
     * @return String
     */
    public String getCorseLocation() {
        // Returned exactly as copied or unparceled. No decryption happens in this class.
        return corseLocation;
    }
    
    /**
     * 获取位置解密key
     * @return String
     */

    public String getCorseLocationkey() {
        return corseLocationkey;
    }
    
    /**
     * 获取wifi加密串
     * @return String
     */

    public String getWifiLocation() {
        return wifiLocation;
    }
    
    /**
     * 获取位置解密key
     * @return String
     */

    public String getWifiLocationkey() {
        return wifiLocationkey;
    }

    /**
     * 获取cell加密串
     * @return String
     */
    public String getCellInfo() {
        return cellInfo;
    }
    
    /**
     * 获取cell解密key
     * @return String
     */

    public String getCellInfokey() {
        return cellInfokey;
    }
    
    /**
     * 获取误差半径，单位为：米
     */
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * 获取街道门牌号
     */
    public String getStreet() {
        return street;
    }
    
    /**
     * 获取返回的地址描述
     */
    public String getAddress() {
        return address;
    }

    /** 获取返回的兴趣点名称 */
    public String getAoiname() {
        return aoiname;
    }
    
    /** 获取城区信息code*/
    public String getDistrictAdcode(){
        return districtAdcode;
    }

    /** 获取城市信息code*/
    public String getCityAdcode(){
        return cityAdcode;
    }
    
    /**
     * 获取精准位置加密串
     * @return
     */
    public String getFineLocation() {
        return fineLocation;
    }



    /**
     * The key stored with getFineLocation's string. Both come from LBSLocation together and sit
     * next to each other in the parcel.
     */
    public String getFineLocationkey() {
        return fineLocationkey;
    }
    
    /**
     * 获取是否调用了高德地图app获取的定位结果
     * @return boolean类型，true为调用了
     */
    public boolean isGetAMapAPP() {
        // Reports the fromAMapApp flag, which create sets from LBSLocation.getIsGetAMapAPP and the
        // parcel carries as a single byte.
        return fromAMapApp;
    }

    /**
     * Returns adCode as set by create or read from a parcel. It is separate from getCityAdcode and
     * getDistrictAdcode.
     */
    public String getAdCode() {
        return adCode;
    }

    /**
     * Builds the text from 31 label-and-value pairs: every field except bearing and altitude, in
     * the same order as the parcel up to locationFlag, then timestamp. The text ends with a
     * closing brace. Each label's characters are computed at call time before it is appended.
     */
    @Override
    public String toString() {
        // field labels are assembled at runtime from encoded char arrays
        char[] chars = new char[11];
        chars[9] = (char) (0xfffff7f4 ^ 0xfffff79a);
        chars[4] = (char) (chars[9] ^ 0xd);
        chars[5] = (char) (chars[9] ^ 0xf);
        chars[8] = (char) (chars[5] ^ 0xe);
        chars[10] = (char) (chars[9] ^ 0x15);
        chars[1] = (char) (chars[8] ^ 0x3f);
        chars[6] = (char) (chars[8] ^ 0x1b);
        chars[3] = (char) (chars[6] ^ 0x1b);
        chars[2] = (char) (chars[10] ^ 0x37);
        chars[0] = (char) (chars[10] ^ 0x36);
        chars[7] = (char) (chars[4] ^ 0xa);
        // intern returns the pooled instance of the label, so repeated calls reuse one String per
        // label. This first label opens the output with no field value after it.
        StringBuffer buffer = new StringBuffer(new String(chars).intern());

        // A new array is allocated for every label, and its length is that label's length. The
        // blocks do not share entries, so each one can be changed on its own.
        chars = new char[9];
        chars[3] = (char) (0xffffe19c ^ 0xffffe1f5);
        chars[7] = (char) (chars[3] ^ 0xc);
        chars[4] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[4] ^ 0x15);
        chars[8] = (char) (chars[3] ^ 0x54);
        chars[0] = (char) (chars[8] ^ 0x51);
        chars[5] = (char) (chars[7] ^ 0x10);
        chars[2] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[2] ^ 0x10);
        // StringBuffer.append(double) writes the value in Double.toString form, with no quote
        // around numeric values.
        buffer.append(new String(chars).intern()).append(latitude);

        chars = new char[12];
        chars[2] = (char) (0xffff8bdf ^ 0xffff8bb3);
        chars[4] = (char) (chars[2] ^ 2);
        chars[11] = (char) (chars[2] ^ 0x51);
        chars[0] = (char) (chars[4] ^ 0x42);
        chars[10] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[2] ^ 0x4c);
        chars[5] = (char) (chars[0] ^ 0x4b);
        chars[7] = (char) (chars[10] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x4f);
        chars[9] = (char) (chars[10] ^ 1);
        chars[6] = (char) (chars[10] ^ 0xc);
        chars[8] = (char) (chars[3] ^ 0x1a);
        buffer.append(new String(chars).intern()).append(longitude);

        chars = new char[19];
        chars[13] = (char) (0xffffff4d ^ 0xffffff39);
        chars[12] = (char) (chars[13] ^ 0x15);
        chars[8] = (char) (chars[13] ^ 0);
        chars[0] = (char) (chars[13] ^ 0x58);
        chars[2] = (char) (chars[0] ^ 0x49);
        chars[17] = (char) (chars[8] ^ 0x49);
        chars[18] = (char) (chars[17] ^ 0x1a);
        chars[10] = (char) (chars[12] ^ 0xe);
        chars[3] = (char) (chars[12] ^ 0xf);
        chars[9] = (char) (chars[17] ^ 0x71);
        chars[5] = (char) (chars[13] ^ 6);
        chars[4] = (char) (chars[5] ^ 0x11);
        chars[11] = (char) (chars[9] ^ 0x2f);
        chars[14] = (char) (chars[17] ^ 0x54);
        chars[16] = (char) (chars[11] ^ 0xd);
        chars[15] = (char) (chars[5] ^ 0x1d);
        chars[7] = (char) (chars[8] ^ 4);
        chars[6] = (char) (chars[10] ^ 0x16);
        chars[1] = (char) (chars[0] ^ 0xc);
        // Each string-valued field is followed by a single quote character. A null string is
        // written as the four letters null, so toString never fails on missing address or
        // encryption fields.
        buffer.append(new String(chars).intern()).append(encryptLocation).append('\'');

        chars = new char[11];
        chars[1] = (char) (0xffff8f11 ^ 0xffff8f31);
        chars[10] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x55);
        chars[2] = (char) (chars[1] ^ 0x43);
        chars[8] = (char) (chars[1] ^ 0x59);
        chars[5] = (char) (chars[1] ^ 0x4e);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[7] = (char) (chars[1] ^ 0x52);
        chars[6] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[7] ^ 0x5e);
        chars[3] = (char) (chars[2] ^ 0xc);
        // Same pattern as the other string fields: a computed label, then the value, then a
        // closing single quote.
        buffer.append(new String(chars).intern()).append(country).append('\'');

        chars = new char[12];
        chars[10] = (char) (0xffffe34d ^ 0xffffe370);
        chars[11] = (char) (chars[10] ^ 0x1a);
        chars[5] = (char) (chars[11] ^ 0x51);
        chars[8] = (char) (chars[11] ^ 0x44);
        chars[4] = (char) (chars[11] ^ 0x48);
        chars[7] = (char) (chars[10] ^ 0x53);
        chars[3] = (char) (chars[11] ^ 0x55);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x5c);
        chars[6] = (char) (chars[3] ^ 0x1b);
        chars[9] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[2] ^ 0x50);
        buffer.append(new String(chars).intern()).append(province).append('\'');

        chars = new char[8];
        chars[3] = (char) (0x3dad ^ 0x3dc4);
        chars[0] = (char) (chars[3] ^ 0x45);
        chars[4] = (char) (chars[3] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 0x54);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[1] = (char) (chars[5] ^ 0x59);
        chars[7] = (char) (chars[3] ^ 0x4e);
        chars[2] = (char) (chars[5] ^ 0x1a);
        buffer.append(new String(chars).intern()).append(city).append('\'');

        chars = new char[12];
        chars[4] = (char) (0xffffcfc4 ^ 0xffffcfb7);
        chars[0] = (char) (chars[4] ^ 0x5f);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[6] = (char) (chars[1] ^ 0x52);
        chars[8] = (char) (chars[1] ^ 0x43);
        chars[10] = (char) (chars[4] ^ 0x4e);
        chars[2] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[4] ^ 7);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[7] = (char) (chars[6] ^ 0x1b);
        chars[5] = (char) (chars[1] ^ 0x54);
        chars[11] = (char) (chars[5] ^ 0x53);
        buffer.append(new String(chars).intern()).append(district).append('\'');

        chars = new char[12];
        chars[8] = (char) (0xfffff85c ^ 0xfffff838);
        chars[11] = (char) (chars[8] ^ 0x43);
        chars[5] = (char) (chars[8] ^ 0x1d);
        chars[1] = (char) (chars[8] ^ 0x44);
        chars[0] = (char) (chars[11] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0x43);
        chars[3] = (char) (chars[8] ^ 0xd);
        chars[6] = (char) (chars[8] ^ 0x27);
        chars[7] = (char) (chars[0] ^ 0x43);
        chars[10] = (char) (chars[11] ^ 0x1a);
        chars[4] = (char) (chars[5] ^ 0xd);
        chars[9] = (char) (chars[3] ^ 0xc);
        // legacyLocation is printed even though create never sets it, so output for a create-built
        // instance shows null here.
        buffer.append(new String(chars).intern()).append(legacyLocation).append('\'');

        chars = new char[10];
        chars[0] = (char) (0x377f ^ 0x3753);
        chars[7] = (char) (chars[0] ^ 0x49);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[8] = (char) (chars[0] ^ 0x11);
        chars[6] = (char) (chars[0] ^ 0x48);
        chars[9] = (char) (chars[0] ^ 0xb);
        chars[2] = (char) (chars[9] ^ 0x46);
        chars[3] = (char) (chars[5] ^ 0xb);
        chars[4] = (char) (chars[0] ^ 0x6f);
        chars[1] = (char) (chars[3] ^ 0x44);
        buffer.append(new String(chars).intern()).append(adCode).append('\'');

        chars = new char[15];
        chars[3] = (char) (0x54dd ^ 0x54ae);
        chars[12] = (char) (chars[3] ^ 0x23);
        chars[9] = (char) (chars[12] ^ 0x31);
        chars[5] = (char) (chars[3] ^ 0x16);
        chars[7] = (char) (chars[9] ^ 0x20);
        chars[8] = (char) (chars[5] ^ 0x28);
        chars[11] = (char) (chars[3] ^ 0x32);
        chars[1] = (char) (chars[11] ^ 0x61);
        chars[6] = (char) (chars[12] ^ 0x24);
        chars[2] = (char) (chars[6] ^ 0x1d);
        chars[0] = (char) (chars[6] ^ 0x58);
        chars[13] = (char) (chars[12] ^ 0);
        chars[10] = (char) (chars[12] ^ 0x20);
        chars[4] = (char) (chars[2] ^ 0x2e);
        chars[14] = (char) (chars[9] ^ 0x5c);
        // Booleans are appended as true or false with no quote, like the numeric fields.
        buffer.append(new String(chars).intern()).append(fromAMapApp);

        chars = new char[16];
        chars[8] = (char) (0x4316 ^ 0x4375);
        chars[14] = (char) (chars[8] ^ 0x5e);
        chars[11] = (char) (chars[14] ^ 0x54);
        chars[3] = (char) (chars[11] ^ 0);
        chars[9] = (char) (chars[8] ^ 2);
        chars[15] = (char) (chars[14] ^ 0x1a);
        chars[13] = (char) (chars[9] ^ 0xf);
        chars[7] = (char) (chars[3] ^ 6);
        chars[12] = (char) (chars[8] ^ 0xc);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[0] = (char) (chars[13] ^ 0x42);
        chars[4] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[11] ^ 0xf);
        chars[10] = (char) (chars[15] ^ 0x53);
        chars[1] = (char) (chars[5] ^ 0x45);
        chars[6] = (char) (chars[11] ^ 0x25);
        buffer.append(new String(chars).intern()).append(fineLocation).append('\'');

        chars = new char[19];
        chars[8] = (char) (0xffff9f81 ^ 0xffff9fe2);
        chars[4] = (char) (chars[8] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x22);
        chars[18] = (char) (chars[6] ^ 0x6b);
        chars[7] = (char) (chars[8] ^ 0xc);
        chars[17] = (char) (chars[7] ^ 0x52);
        chars[2] = (char) (chars[18] ^ 0x41);
        chars[1] = (char) (chars[6] ^ 0x6c);
        chars[15] = (char) (chars[4] ^ 0xb);
        chars[12] = (char) (chars[2] ^ 9);
        chars[3] = (char) (chars[6] ^ 0x25);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[16] = (char) (chars[3] ^ 0x10);
        chars[14] = (char) (chars[4] ^ 5);
        chars[11] = (char) (chars[18] ^ 0x4e);
        chars[10] = (char) (chars[16] ^ 0xd);
        chars[9] = (char) (chars[18] ^ 0x46);
        chars[13] = (char) (chars[11] ^ 7);
        chars[0] = (char) (chars[6] ^ 0x60);
        buffer.append(new String(chars).intern()).append(fineLocationkey).append('\'');

        chars = new char[17];
        chars[13] = (char) (0xffffbcfc ^ 0xffffbc93);
        chars[0] = (char) (chars[13] ^ 0x43);
        chars[12] = (char) (chars[0] ^ 0x45);
        chars[11] = (char) (chars[12] ^ 0x1d);
        chars[8] = (char) (chars[11] ^ 0x1b);
        chars[9] = (char) (chars[11] ^ 0x17);
        chars[5] = (char) (chars[0] ^ 0x5f);
        chars[7] = (char) (chars[11] ^ 0x38);
        chars[16] = (char) (chars[8] ^ 0x48);
        chars[10] = (char) (chars[0] ^ 0x4d);
        chars[2] = (char) (chars[10] ^ 2);
        chars[14] = (char) (chars[12] ^ 7);
        chars[4] = (char) (chars[9] ^ 0x11);
        chars[15] = (char) (chars[4] ^ 0x4f);
        chars[1] = (char) (chars[15] ^ 0x1d);
        chars[6] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[9] ^ 0xc);
        buffer.append(new String(chars).intern()).append(corseLocation).append('\'');

        chars = new char[20];
        chars[0] = (char) (0x489b ^ 0x48b7);
        chars[9] = (char) (chars[0] ^ 0x4f);
        chars[7] = (char) (chars[9] ^ 0x2f);
        chars[19] = (char) (chars[7] ^ 0x6b);
        chars[3] = (char) (chars[19] ^ 0x48);
        chars[10] = (char) (chars[19] ^ 0x46);
        chars[5] = (char) (chars[10] ^ 0x12);
        chars[1] = (char) (chars[19] ^ 7);
        chars[4] = (char) (chars[0] ^ 0x5e);
        chars[15] = (char) (chars[0] ^ 0x47);
        chars[16] = (char) (chars[4] ^ 0x17);
        chars[12] = (char) (chars[19] ^ 0x4e);
        chars[11] = (char) (chars[9] ^ 0x17);
        chars[18] = (char) (chars[16] ^ 0x58);
        chars[8] = (char) (chars[12] ^ 6);
        chars[2] = (char) (chars[8] ^ 0xc);
        chars[14] = (char) (chars[9] ^ 0xd);
        chars[13] = (char) (chars[12] ^ 6);
        chars[17] = (char) (chars[16] ^ 0x1c);
        chars[6] = (char) (chars[16] ^ 0);
        buffer.append(new String(chars).intern()).append(corseLocationkey).append('\'');

        chars = new char[16];
        chars[1] = (char) (0xffffe87b ^ 0xffffe85b);
        chars[8] = (char) (chars[1] ^ 0x43);
        chars[2] = (char) (chars[8] ^ 0x14);
        chars[5] = (char) (chars[1] ^ 0x49);
        chars[15] = (char) (chars[1] ^ 7);
        chars[14] = (char) (chars[2] ^ 0x4a);
        chars[6] = (char) (chars[14] ^ 0x71);
        chars[4] = (char) (chars[15] ^ 0x41);
        chars[12] = (char) (chars[4] ^ 9);
        chars[9] = (char) (chars[14] ^ 0x5c);
        chars[3] = (char) (chars[1] ^ 0x49);
        chars[7] = (char) (chars[3] ^ 6);
        chars[10] = (char) (chars[9] ^ 0x15);
        chars[11] = (char) (chars[3] ^ 0);
        chars[13] = (char) (chars[2] ^ 0x19);
        chars[0] = (char) (chars[12] ^ 0x43);
        buffer.append(new String(chars).intern()).append(wifiLocation).append('\'');

        chars = new char[19];
        chars[13] = (char) (0x2fe1 ^ 0x2f8f);
        chars[4] = (char) (chars[13] ^ 8);
        chars[17] = (char) (chars[4] ^ 0x5b);
        chars[2] = (char) (chars[17] ^ 0x4a);
        chars[18] = (char) (chars[4] ^ 0x41);
        chars[15] = (char) (chars[13] ^ 0xb);
        chars[5] = (char) (chars[4] ^ 0xf);
        chars[12] = (char) (chars[15] ^ 0xa);
        chars[1] = (char) (chars[13] ^ 0x4e);
        chars[8] = (char) (chars[4] ^ 5);
        chars[14] = (char) (chars[12] ^ 4);
        chars[6] = (char) (chars[18] ^ 0x6b);
        chars[16] = (char) (chars[5] ^ 0x10);
        chars[11] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[4] ^ 0x4a);
        chars[7] = (char) (chars[11] ^ 6);
        chars[10] = (char) (chars[18] ^ 0x53);
        chars[3] = (char) (chars[15] ^ 0xc);
        chars[9] = (char) (chars[8] ^ 2);
        buffer.append(new String(chars).intern()).append(wifiLocationkey).append('\'');

        chars = new char[12];
        chars[2] = (char) (0x55f0 ^ 0x5593);
        chars[0] = (char) (chars[2] ^ 0x4f);
        chars[5] = (char) (chars[2] ^ 0xf);
        chars[8] = (char) (chars[0] ^ 0x4a);
        chars[1] = (char) (chars[2] ^ 0x43);
        chars[11] = (char) (chars[5] ^ 0x4b);
        chars[7] = (char) (chars[8] ^ 8);
        chars[10] = (char) (chars[2] ^ 0x5e);
        chars[9] = (char) (chars[5] ^ 3);
        chars[4] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[9] ^ 0xa);
        chars[6] = (char) (chars[9] ^ 0x26);
        buffer.append(new String(chars).intern()).append(cellInfo).append('\'');

        chars = new char[15];
        chars[10] = (char) (0xffffa5a5 ^ 0xffffa5ce);
        chars[0] = (char) (chars[10] ^ 0x47);
        chars[4] = (char) (chars[0] ^ 0x40);
        chars[1] = (char) (chars[10] ^ 0x4b);
        chars[12] = (char) (chars[0] ^ 0x55);
        chars[9] = (char) (chars[12] ^ 0x16);
        chars[7] = (char) (chars[12] ^ 0x17);
        chars[3] = (char) (chars[4] ^ 9);
        chars[5] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[9] ^ 0xc);
        chars[14] = (char) (chars[4] ^ 0x4b);
        chars[11] = (char) (chars[7] ^ 0xb);
        chars[6] = (char) (chars[4] ^ 0x25);
        chars[13] = (char) (chars[12] ^ 0x44);
        chars[8] = (char) (chars[11] ^ 3);
        buffer.append(new String(chars).intern()).append(cellInfokey).append('\'');

        chars = new char[11];
        chars[8] = (char) (0xffffd518 ^ 0xffffd57b);
        chars[6] = (char) (chars[8] ^ 0x11);
        chars[0] = (char) (chars[6] ^ 0x5e);
        chars[9] = (char) (chars[6] ^ 0xb);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[2] = (char) (chars[8] ^ 2);
        chars[7] = (char) (chars[8] ^ 2);
        chars[10] = (char) (chars[2] ^ 0x5c);
        chars[5] = (char) (chars[2] ^ 0x14);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[3] = (char) (chars[9] ^ 0x1a);
        // accuracy is appended with append(float), so it shows in Float.toString form.
        buffer.append(new String(chars).intern()).append(accuracy);

        chars = new char[10];
        chars[2] = (char) (0x67f4 ^ 0x6787);
        chars[6] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[2] ^ 1);
        chars[8] = (char) (chars[2] ^ 0x4e);
        chars[0] = (char) (chars[2] ^ 0x5f);
        chars[9] = (char) (chars[4] ^ 0x55);
        chars[1] = (char) (chars[6] ^ 0x45);
        chars[7] = (char) (chars[0] ^ 0x58);
        chars[3] = (char) (chars[9] ^ 0x53);
        chars[5] = (char) (chars[9] ^ 0x42);
        buffer.append(new String(chars).intern()).append(street).append('\'');

        chars = new char[11];
        chars[9] = (char) (0xffffc995 ^ 0xffffc9a8);
        chars[3] = (char) (chars[9] ^ 0x59);
        chars[10] = (char) (chars[3] ^ 0x43);
        chars[6] = (char) (chars[3] ^ 1);
        chars[2] = (char) (chars[9] ^ 0x5c);
        chars[8] = (char) (chars[10] ^ 0x54);
        chars[0] = (char) (chars[8] ^ 0x5f);
        chars[7] = (char) (chars[10] ^ 0x54);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[5] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[7] ^ 0x17);
        buffer.append(new String(chars).intern()).append(address).append('\'');

        chars = new char[15];
        chars[12] = (char) (0xffffd6f1 ^ 0xffffd69c);
        chars[8] = (char) (chars[12] ^ 2);
        chars[3] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[12] ^ 0xc);
        chars[6] = (char) (chars[5] ^ 0x15);
        chars[4] = (char) (chars[3] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 0x4f);
        chars[14] = (char) (chars[8] ^ 0x52);
        chars[11] = (char) (chars[14] ^ 0x54);
        chars[9] = (char) (chars[1] ^ 0x4e);
        chars[2] = (char) (chars[14] ^ 0x51);
        chars[0] = (char) (chars[11] ^ 0x45);
        chars[7] = (char) (chars[5] ^ 8);
        chars[10] = (char) (chars[7] ^ 0x1d);
        chars[13] = (char) (chars[2] ^ 9);
        // Goes through append(Object) because locationTime is a boxed Long. A null value prints as
        // null instead of throwing.
        buffer.append(new String(chars).intern()).append(locationTime);

        chars = new char[11];
        chars[8] = (char) (0x54b8 ^ 0x54dd);
        chars[2] = (char) (chars[8] ^ 4);
        chars[10] = (char) (chars[8] ^ 0x42);
        chars[0] = (char) (chars[8] ^ 0x49);
        chars[3] = (char) (chars[10] ^ 0x48);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[4] = (char) (chars[0] ^ 0x45);
        chars[7] = (char) (chars[0] ^ 0x41);
        chars[5] = (char) (chars[0] ^ 0x42);
        chars[6] = (char) (chars[8] ^ 4);
        chars[1] = (char) (chars[9] ^ 0x1d);
        buffer.append(new String(chars).intern()).append(aoiname).append('\'');

        chars = new char[14];
        chars[10] = (char) (0x4b76 ^ 0x4b12);
        chars[5] = (char) (chars[10] ^ 0x1d);
        chars[1] = (char) (chars[10] ^ 0x44);
        chars[6] = (char) (chars[10] ^ 0x25);
        chars[12] = (char) (chars[10] ^ 0x59);
        chars[11] = (char) (chars[6] ^ 0x24);
        chars[3] = (char) (chars[6] ^ 0x28);
        chars[8] = (char) (chars[1] ^ 0x43);
        chars[2] = (char) (chars[12] ^ 0x5e);
        chars[9] = (char) (chars[2] ^ 0xc);
        chars[7] = (char) (chars[5] ^ 0x1d);
        chars[13] = (char) (chars[11] ^ 0x42);
        chars[0] = (char) (chars[2] ^ 0x4f);
        chars[4] = (char) (chars[3] ^ 0x1d);
        buffer.append(new String(chars).intern()).append(cityAdcode).append('\'');

        chars = new char[18];
        chars[7] = (char) (0x1d39 ^ 0x1d50);
        chars[1] = (char) (chars[7] ^ 0x49);
        chars[12] = (char) (chars[7] ^ 0xa);
        chars[15] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[4] = (char) (chars[1] ^ 0x53);
        chars[13] = (char) (chars[15] ^ 0xa);
        chars[17] = (char) (chars[7] ^ 0x4e);
        chars[6] = (char) (chars[15] ^ 0x17);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[5] = (char) (chars[15] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 0x43);
        chars[11] = (char) (chars[0] ^ 0x48);
        chars[10] = (char) (chars[0] ^ 0x6d);
        chars[16] = (char) (chars[6] ^ 0x4f);
        chars[14] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[16] ^ 0x59);
        chars[9] = (char) (chars[3] ^ 0x1d);
        buffer.append(new String(chars).intern()).append(districtAdcode).append('\'');

        chars = new char[10];
        chars[0] = (char) (0x5620 ^ 0x560c);
        chars[5] = (char) (chars[0] ^ 0x4d);
        chars[9] = (char) (chars[0] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 0x49);
        chars[7] = (char) (chars[5] ^ 9);
        chars[4] = (char) (chars[0] ^ 0x6f);
        chars[6] = (char) (chars[7] ^ 0xb);
        chars[3] = (char) (chars[5] ^ 0x12);
        chars[1] = (char) (chars[4] ^ 0x63);
        chars[2] = (char) (chars[6] ^ 0xa);
        buffer.append(new String(chars).intern()).append(cache);

        chars = new char[15];
        chars[3] = (char) (0x6cb5 ^ 0x6cc6);
        chars[14] = (char) (chars[3] ^ 0x4e);
        chars[12] = (char) (chars[14] ^ 0x58);
        chars[13] = (char) (chars[3] ^ 0x17);
        chars[6] = (char) (chars[13] ^ 0x23);
        chars[11] = (char) (chars[6] ^ 0x23);
        chars[0] = (char) (chars[11] ^ 0x48);
        chars[7] = (char) (chars[11] ^ 1);
        chars[1] = (char) (chars[6] ^ 0x67);
        chars[9] = (char) (chars[6] ^ 0x24);
        chars[2] = (char) (chars[0] ^ 0x45);
        chars[10] = (char) (chars[6] ^ 0x28);
        chars[5] = (char) (chars[6] ^ 0x22);
        chars[4] = (char) (chars[7] ^ 0x37);
        chars[8] = (char) (chars[1] ^ 0x4f);
        buffer.append(new String(chars).intern()).append(reGeocoded);

        chars = new char[17];
        chars[16] = (char) (0x5776 ^ 0x574b);
        chars[15] = (char) (chars[16] ^ 0x51);
        chars[10] = (char) (chars[15] ^ 9);
        chars[12] = (char) (chars[15] ^ 9);
        chars[6] = (char) (chars[12] ^ 0xa);
        chars[0] = (char) (chars[12] ^ 0x49);
        chars[14] = (char) (chars[0] ^ 0x49);
        chars[11] = (char) (chars[6] ^ 0x23);
        chars[7] = (char) (chars[11] ^ 0x2f);
        chars[9] = (char) (chars[16] ^ 0x59);
        chars[1] = (char) (chars[7] ^ 0x43);
        chars[5] = (char) (chars[12] ^ 0);
        chars[13] = (char) (chars[16] ^ 0x4b);
        chars[4] = (char) (chars[11] ^ 0xb);
        chars[8] = (char) (chars[14] ^ 0xa);
        chars[3] = (char) (chars[15] ^ 9);
        chars[2] = (char) (chars[14] ^ 0x17);
        // locationType prints -1 for any instance built by create or the no-argument constructor.
        buffer.append(new String(chars).intern()).append(locationType);

        chars = new char[18];
        chars[14] = (char) (0xffff82d0 ^ 0xffff82a5);
        chars[2] = (char) (chars[14] ^ 7);
        chars[13] = (char) (chars[2] ^ 1);
        chars[12] = (char) (chars[14] ^ 0x10);
        chars[6] = (char) (chars[13] ^ 0x1c);
        chars[5] = (char) (chars[6] ^ 0xa);
        chars[10] = (char) (chars[13] ^ 0x16);
        chars[15] = (char) (chars[13] ^ 0x1f);
        chars[1] = (char) (chars[12] ^ 0x45);
        chars[4] = (char) (chars[1] ^ 0x67);
        chars[0] = (char) (chars[15] ^ 0x40);
        chars[9] = (char) (chars[10] ^ 1);
        chars[17] = (char) (chars[6] ^ 0x52);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[7] = (char) (chars[17] ^ 0x5e);
        chars[16] = (char) (chars[12] ^ 0x11);
        chars[8] = (char) (chars[13] ^ 0x1c);
        chars[11] = (char) (chars[12] ^ 0x37);
        // Appended as an Object, so the text comes from ReGeocodeResult's own toString, or is null
        // when the field is unset.
        buffer.append(new String(chars).intern()).append(reGeocodeResult);

        chars = new char[21];
        chars[11] = (char) (0xffffc453 ^ 0xffffc423);
        chars[17] = (char) (chars[11] ^ 0x19);
        chars[16] = (char) (chars[17] ^ 0x1d);
        chars[5] = (char) (chars[11] ^ 0x19);
        chars[20] = (char) (chars[11] ^ 0x4d);
        chars[4] = (char) (chars[5] ^ 0x3e);
        chars[15] = (char) (chars[5] ^ 8);
        chars[9] = (char) (chars[4] ^ 0x38);
        chars[2] = (char) (chars[15] ^ 8);
        chars[8] = (char) (chars[15] ^ 0x22);
        chars[14] = (char) (chars[11] ^ 3);
        chars[10] = (char) (chars[9] ^ 2);
        chars[19] = (char) (chars[2] ^ 7);
        chars[12] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[8] ^ 0x6f);
        chars[1] = (char) (chars[17] ^ 0x49);
        chars[13] = (char) (chars[1] ^ 0x4e);
        chars[3] = (char) (chars[16] ^ 7);
        chars[6] = (char) (chars[11] ^ 0x16);
        chars[18] = (char) (chars[15] ^ 0xe);
        chars[7] = (char) (chars[5] ^ 0);
        buffer.append(new String(chars).intern()).append(locationFlag);

        chars = new char[12];
        chars[5] = (char) (0x1a ^ 0x7b);
        chars[9] = (char) (chars[5] ^ 0xc);
        chars[11] = (char) (chars[9] ^ 0x50);
        chars[10] = (char) (chars[11] ^ 0x58);
        chars[0] = (char) (chars[10] ^ 0x49);
        chars[3] = (char) (chars[5] ^ 0xe);
        chars[8] = (char) (chars[0] ^ 0x45);
        chars[2] = (char) (chars[3] ^ 3);
        chars[7] = (char) (chars[2] ^ 0x38);
        chars[4] = (char) (chars[5] ^ 2);
        chars[6] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[4] ^ 0x43);
        // timestamp is the last value printed. bearing and altitude are held and parceled but do
        // not appear in this text.
        buffer.append(new String(chars).intern()).append(timestamp);
        // Closes the output after the final value.
        buffer.append('}');
        return buffer.toString();
    }

	@Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor reads the same
        // sequence, so a change on one side without the other shifts every later value onto the
        // wrong field.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.encryptLocation);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.legacyLocation);
        dest.writeString(this.adCode);
        // Booleans are sent as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.fromAMapApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.fineLocation);
        dest.writeString(this.fineLocationkey);
        dest.writeString(this.corseLocation);
        dest.writeString(this.corseLocationkey);
        dest.writeString(this.wifiLocation);
        dest.writeString(this.wifiLocationkey);
        dest.writeString(this.cellInfo);
        dest.writeString(this.cellInfokey);
        dest.writeFloat(this.accuracy);
        dest.writeString(this.street);
        dest.writeString(this.address);
        // A null locationTime writes only the byte 0. A value such as 5000L writes the byte 1 and
        // then the long 5000. The reader checks that byte before deciding whether a long follows.
        if(locationTime == null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeLong(locationTime);
        }
        dest.writeString(this.aoiname);
        dest.writeString(this.cityAdcode);
        dest.writeString(this.districtAdcode);
        dest.writeByte(this.cache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reGeocoded ? (byte) 1 : (byte) 0);
        // Written as a full int so that the default -1 keeps its sign.
        dest.writeInt(this.locationType);
        // Parcel.writeParcelable accepts null and records the class name before the contents. That
        // lets readParcelable rebuild the right type, or null, on the other side.
        dest.writeParcelable(this.reGeocodeResult, flags);
        dest.writeByte(this.locationFlag ? (byte) 1 : (byte) 0);
        // timestamp, bearing and altitude are the last three values. Readers must consume them in
        // exactly this trailing order, after locationFlag.
        dest.writeLong(this.timestamp);
        dest.writeFloat(this.bearing);
        dest.writeDouble(this.altitude);
    }

    /**
     * Reached through CREATOR. It reads each value in the order writeToParcel wrote it, and a
     * misordered read silently assigns values to the wrong fields instead of failing.
     */
    protected MPLocation(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.encryptLocation = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.legacyLocation = in.readString();
        this.adCode = in.readString();
        // Any nonzero byte becomes true. The writer only ever sends 1 or 0.
        this.fromAMapApp = in.readByte() != 0;
        this.fineLocation = in.readString();
        this.fineLocationkey = in.readString();
        this.corseLocation = in.readString();
        this.corseLocationkey = in.readString();
        this.wifiLocation = in.readString();
        this.wifiLocationkey = in.readString();
        this.cellInfo = in.readString();
        this.cellInfokey = in.readString();
        this.accuracy = in.readFloat();
        this.street = in.readString();
        this.address = in.readString();
        // Mirrors the presence byte. A 0 restores null without reading a long, and anything else
        // is followed by the stored long, which is then boxed.
        if(in.readByte() == 0) {
            locationTime = null;
        }else{
            locationTime = in.readLong();
        }
        this.aoiname = in.readString();
        this.cityAdcode = in.readString();
        this.districtAdcode = in.readString();
        this.cache = in.readByte() != 0;
        this.reGeocoded = in.readByte() != 0;
        // Restores locationType as written, including the default -1.
        this.locationType = in.readInt();
        // Uses ReGeocodeResult's class loader to resolve the class name that writeParcelable
        // recorded. A null written on the other side comes back as null.
        this.reGeocodeResult = in.readParcelable(ReGeocodeResult.class.getClassLoader());
        this.locationFlag = in.readByte() != 0;
        this.timestamp = in.readLong();
        this.bearing = in.readFloat();
        // The final read must match the final write, a double, or the parcel position ends up out
        // of step for anything read afterwards.
        this.altitude = in.readDouble();
    }
}

/*
 * Holds a snapshot of a location fix that is copied field by field out of an LBSLocation, and
 * carries that snapshot between Android components as a Parcelable. The static create factory
 * fills most fields from the source's getters. writeToParcel flattens the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two lists must always be edited together. toString builds a text dump of most
 * fields, each value placed after a label that is assembled at runtime. Instances are plain
 * mutable holders with no synchronization of their own.
 */
package com.alipay.mobile.mpaas;

import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;

/**
 * Implements Parcelable so an instance can be flattened into a Parcel and rebuilt on the other
 * side. Rebuilding depends on writeToParcel, the protected Parcel constructor and the CREATOR
 * field agreeing on one field order.
 */
public class MPLocation implements Parcelable {

	/**
	 * Returns null for a null source instead of throwing, so callers must null-check the result.
	 * Otherwise it copies each value from the matching LBSLocation getter into a fresh instance.
	 * cityCode, reGeocodeLevel, isWifiCompensation and localTime are never read from the source,
	 * so they keep their declared defaults: null, -1, false and 0.
	 */
	public static MPLocation create(LBSLocation lbsLocation) {
		if (lbsLocation == null) {
			return null;
		}

		// Uses the public no-argument constructor, so every field starts at its declared default
		// before the copies below overwrite most of them.
		MPLocation ret = new MPLocation();
		ret.accuracy = lbsLocation.getAccuracy();
		ret.adCode = lbsLocation.getAdCode();
		ret.address = lbsLocation.getAddress();
		ret.aoiname = lbsLocation.getAoiname();
		ret.cellInfo = lbsLocation.getCellInfo();
		ret.cellInfokey = lbsLocation.getCellInfokey();
		ret.city = lbsLocation.getCity();
		ret.country = lbsLocation.getCountry();
		ret.cityAdcode = lbsLocation.getCityAdcode();
		ret.corseLocation = lbsLocation.getCorseLocation();
		ret.corseLocationkey = lbsLocation.getCorseLocationkey();
		ret.district = lbsLocation.getDistrict();
		ret.districtAdcode = lbsLocation.getDistrictAdcode();
		ret.encryptLocation = lbsLocation.getEncryptLocation();
		ret.fineLocation = lbsLocation.getFineLocation();
		ret.fineLocationkey = lbsLocation.getFineLocationkey();
		ret.isGetAMapAPP = lbsLocation.getIsGetAMapAPP();
		ret.latitude = lbsLocation.getLatitude();
		// The getter's result is stored as a boxed Long and may be null. It stays boxed so that an
		// absent time survives parceling through the presence byte in writeToParcel.
		ret.locationtime = lbsLocation.getLocationtime();
		ret.longitude = lbsLocation.getLongitude();
		ret.province = lbsLocation.getProvince();
		ret.street = lbsLocation.getStreet();
		ret.wifiLocation = lbsLocation.getWifiLocation();
		ret.wifiLocationkey = lbsLocation.getWifiLocationkey();
		ret.isCache = lbsLocation.isCache();
		ret.isGetAMapAPP = lbsLocation.getIsGetAMapAPP();
		ret.isReGeocoded = lbsLocation.isReGeocoded();
		// bearing and altitude are copied here, but toString does not print them. They are the
		// last two values written to and read from a Parcel.
		ret.bearing = lbsLocation.getBearing();
		ret.altitude = lbsLocation.getAltitude();
		// Stores the ReGeocodeResult reference the getter returns. The reference may be null.
		// Because writeToParcel passes it to writeParcelable, ReGeocodeResult must be a Parcelable
		// type.
		ret.reGeocodeResult = lbsLocation.getReGeocodeResult();
		return ret;
	}

	/**
	 * Written with writeFloat, and printed in toString without a trailing quote, unlike the String
	 * fields.
	 */
	private float accuracy;
	private String adCode;
	private String address;
	private String aoiname;
	private String cellInfo;
	private String cellInfokey;
	private String city;
	private String cityAdcode;
	private String corseLocation;
	private String corseLocationkey;
	private String country;
	private String district;
	private String districtAdcode;
	private String encryptLocation;
	private String fineLocation;
	private String fineLocationkey;
	/**
	 * latitude and longitude are the first two values in the parcel layout, each written as a
	 * double.
	 */
	private double latitude;
	/**
	 * Boxed so that a missing time can be represented as null. writeToParcel guards it with a
	 * presence byte. getLocationtime returns it unchanged, so unboxing that result into a
	 * primitive long throws NullPointerException when no time was set.
	 */
	private Long locationtime;
	private double longitude;
	private String province;
	private String street;
	private String wifiLocation;
	private String wifiLocationkey;
	/**
	 * Copied from LBSLocation.isCache in create and carried through the parcel as a single byte.
	 */
	private boolean isCache;

	/**
	 * create never assigns it, so it only gets a value when read from a Parcel. It still keeps its
	 * slot in both parcel methods, because removing it on one side alone would shift every later
	 * read.
	 */
	@Deprecated
	private String cityCode;
	/**
	 * Defaults to false. create overwrites it with the source's value, and the parcel carries it
	 * as a 1/0 byte.
	 */
	private boolean isGetAMapAPP = false;
	private boolean isReGeocoded;

	/**
	 * May be null. writeParcelable accepts null, and readParcelable returns null for it, so no
	 * extra presence flag is needed here.
	 */
	private ReGeocodeResult reGeocodeResult;

	/**
	 * The declared default of -1 stays in place after create, because that method never sets this
	 * field. Only the Parcel constructor can change it, reading the int that writeToParcel wrote.
	 */
	private int reGeocodeLevel = -1;

	/**
	 * Not set by create. It travels through the parcel as a byte and appears near the end of
	 * toString.
	 */
	private boolean isWifiCompensation = false;

	/**
	 * Stays 0 after create. It is parceled with writeLong and is the last value printed by
	 * toString.
	 */
	private long localTime;

	/**
	 * Written and read with writeFloat/readFloat as the second-to-last parcel value.
	 */
	private float bearing;

	/**
	 * The final value in the parcel layout. Adding a new field after it requires matching changes
	 * in writeToParcel and the Parcel constructor.
	 */
	private double altitude;

	public float getAccuracy() {
		return accuracy;
	}

	public String getAdCode() {
		return adCode;
	}

	public String getAddress() {
		return address;
	}

	public String getAoiname() {
		return aoiname;
	}

	public String getCellInfo() {
		return cellInfo;
	}

	public String getCellInfokey() {
		return cellInfokey;
	}

	public String getCity() {
		return city;
	}

	public String getCityAdcode() {
		return cityAdcode;
	}

	public String getCorseLocation() {
		return corseLocation;
	}

	public String getCorseLocationkey() {
		return corseLocationkey;
	}

	public String getCountry() {
		return country;
	}

	public String getDistrict() {
		return district;
	}

	public String getDistrictAdcode() {
		return districtAdcode;
	}

	public String getEncryptLocation() {
		return encryptLocation;
	}

	public String getFineLocation() {
		return fineLocation;
	}

	public String getFineLocationkey() {
		return fineLocationkey;
	}

	public double getLatitude() {
		return latitude;
	}

	/**
	 * Returns the boxed value as is, so the result may be null when the source had no time or when
	 * the parcel carried a 0 presence byte.
	 */
	public Long getLocationtime() {
		return locationtime;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getProvince() {
		return province;
	}

	public String getStreet() {
		return street;
	}

	public String getWifiLocation() {

		return wifiLocation;
	}

	public String getWifiLocationkey() {
		return wifiLocationkey;
	}

	/**
	 * Reports the flag copied by create or read from a Parcel, and false for an instance built
	 * with the no-argument constructor.
	 */
	public boolean isGetAMapAPP() {
		return isGetAMapAPP;
	}

	/**
	 * Produces a dump made of label and value pairs, ending with a closing brace. It covers every
	 * field except bearing and altitude, in nearly the same order as the parcel layout. Each label
	 * is decoded into a new char array on every call, so this method allocates far more than a
	 * literal-based toString would.
	 */
	@Override
	public String toString() {
		// Each label is assembled at runtime from an encoded character array.
		char[] cs = new char[11];
		// The first statement seeds one element from two constants. Each later statement in this
		// block XORs an element that has already been set, so these assignments must keep their
		// order; reading a slot that is still unset would yield char 0.
		cs[9] = (char) (0x29ac ^ 0x29c2);
		cs[5] = (char) (cs[9] ^ 0xf);
		cs[7] = (char) (cs[9] ^ 7);
		cs[0] = (char) (cs[5] ^ 0x2c);
		cs[10] = (char) (cs[5] ^ 0x1a);
		cs[2] = (char) (cs[5] ^ 0x2d);
		cs[3] = (char) (cs[5] ^ 0xe);
		cs[1] = (char) (cs[10] ^ 0x2b);
		cs[6] = (char) (cs[0] ^ 0x39);
		cs[8] = (char) (cs[10] ^ 0x14);
		cs[4] = (char) (cs[7] ^ 0xa);
		// StringBuffer is the synchronized builder. intern returns the canonical pooled String for
		// the decoded label, so repeated calls share one instance of each label.
		StringBuffer sb = new StringBuffer(new String(cs).intern());
		char[] cs1 = new char[9];
		cs1[7] = (char) (0x6bcb ^ 0x6bae);
		cs1[5] = (char) (cs1[7] ^ 0x10);
		cs1[8] = (char) (cs1[7] ^ 0x58);
		cs1[2] = (char) (cs1[5] ^ 1);
		cs1[4] = (char) (cs1[5] ^ 1);
		cs1[0] = (char) (cs1[4] ^ 0x18);
		cs1[3] = (char) (cs1[5] ^ 0x1c);
		cs1[1] = (char) (cs1[7] ^ 4);
		cs1[6] = (char) (cs1[3] ^ 0xd);
		// append(double) uses Double.toString formatting, so a latitude of 30.5 prints as 30.5,
		// and an unset value prints as 0.0.
		sb.append(new String(cs1).intern()).append(latitude);
		char[] cs2 = new char[12];
		cs2[10] = (char) (0xfffff10d ^ 0xfffff168);
		cs2[7] = (char) (cs2[10] ^ 0x11);
		cs2[3] = (char) (cs2[7] ^ 0x1b);
		cs2[6] = (char) (cs2[3] ^ 6);
		cs2[4] = (char) (cs2[10] ^ 0xb);
		cs2[8] = (char) (cs2[7] ^ 1);
		cs2[5] = (char) (cs2[8] ^ 0x12);
		cs2[9] = (char) (cs2[4] ^ 0xa);
		cs2[0] = (char) (cs2[4] ^ 0x42);
		cs2[11] = (char) (cs2[10] ^ 0x58);
		cs2[2] = (char) (cs2[11] ^ 0x51);
		cs2[1] = (char) (cs2[2] ^ 0x4c);
		sb.append(new String(cs2).intern()).append(longitude);
		char[] cs3 = new char[19];
		cs3[13] = (char) (0x1303 ^ 0x1377);
		cs3[5] = (char) (cs3[13] ^ 6);
		cs3[6] = (char) (cs3[13] ^ 0xd);
		cs3[12] = (char) (cs3[13] ^ 0x15);
		cs3[8] = (char) (cs3[6] ^ 0xd);
		cs3[7] = (char) (cs3[13] ^ 4);
		cs3[10] = (char) (cs3[6] ^ 0x16);
		cs3[9] = (char) (cs3[13] ^ 0x38);
		cs3[17] = (char) (cs3[10] ^ 0x52);
		cs3[2] = (char) (cs3[13] ^ 0x11);
		cs3[14] = (char) (cs3[17] ^ 0x54);
		cs3[3] = (char) (cs3[7] ^ 0x1e);
		cs3[1] = (char) (cs3[17] ^ 0x1d);
		cs3[16] = (char) (cs3[10] ^ 1);
		cs3[0] = (char) (cs3[10] ^ 0x43);
		cs3[18] = (char) (cs3[14] ^ 0x4e);
		cs3[4] = (char) (cs3[3] ^ 0xd);
		cs3[11] = (char) (cs3[8] ^ 0x17);
		cs3[15] = (char) (cs3[6] ^ 0x16);
		// The String and the quote character are concatenated before append runs. A null field
		// therefore prints as null followed by a quote, and a value of abc prints as abc followed
		// by a quote. The String fields below are appended in the same way.
		sb.append(new String(cs3).intern()).append(encryptLocation + '\'');
		char[] cs4 = new char[11];
		cs4[10] = (char) (0xffff86b3 ^ 0xffff8694);
		cs4[4] = (char) (cs4[10] ^ 0x52);
		cs4[3] = (char) (cs4[10] ^ 0x48);
		cs4[5] = (char) (cs4[4] ^ 0x1b);
		cs4[9] = (char) (cs4[5] ^ 0x53);
		cs4[1] = (char) (cs4[10] ^ 7);
		cs4[6] = (char) (cs4[5] ^ 0x1a);
		cs4[8] = (char) (cs4[9] ^ 0x44);
		cs4[7] = (char) (cs4[5] ^ 0x1c);
		cs4[0] = (char) (cs4[9] ^ 0x11);
		cs4[2] = (char) (cs4[3] ^ 0xc);
		sb.append(new String(cs4).intern()).append(country + '\'');
		char[] cs5 = new char[12];
		cs5[2] = (char) (0x7be4 ^ 0x7b94);
		cs5[4] = (char) (cs5[2] ^ 0x1f);
		cs5[3] = (char) (cs5[4] ^ 0x1d);
		cs5[0] = (char) (cs5[4] ^ 0x43);
		cs5[9] = (char) (cs5[3] ^ 0x17);
		cs5[11] = (char) (cs5[4] ^ 0x48);
		cs5[7] = (char) (cs5[9] ^ 0xb);
		cs5[10] = (char) (cs5[11] ^ 0x1a);
		cs5[5] = (char) (cs5[3] ^ 4);
		cs5[8] = (char) (cs5[0] ^ 0x4f);
		cs5[1] = (char) (cs5[4] ^ 0x4f);
		cs5[6] = (char) (cs5[3] ^ 0x1b);
		sb.append(new String(cs5).intern()).append(province + '\'');
		char[] cs6 = new char[8];
		cs6[7] = (char) (0xffffa56f ^ 0xffffa548);
		cs6[2] = (char) (cs6[7] ^ 0x44);
		cs6[1] = (char) (cs6[2] ^ 0x43);
		cs6[6] = (char) (cs6[1] ^ 0x1d);
		cs6[0] = (char) (cs6[2] ^ 0x4f);
		cs6[4] = (char) (cs6[0] ^ 0x58);
		cs6[3] = (char) (cs6[4] ^ 0x1d);
		cs6[5] = (char) (cs6[2] ^ 0x1a);
		sb.append(new String(cs6).intern()).append(city + '\'');
		char[] cs7 = new char[12];
		cs7[0] = (char) (0x44a2 ^ 0x448e);
		cs7[8] = (char) (cs7[0] ^ 0x4f);
		cs7[1] = (char) (cs7[8] ^ 0x43);
		cs7[3] = (char) (cs7[0] ^ 0x45);
		cs7[4] = (char) (cs7[1] ^ 0x53);
		cs7[7] = (char) (cs7[0] ^ 0x45);
		cs7[2] = (char) (cs7[8] ^ 7);
		cs7[11] = (char) (cs7[3] ^ 0x4e);
		cs7[10] = (char) (cs7[1] ^ 0x1d);
		cs7[5] = (char) (cs7[1] ^ 0x54);
		cs7[9] = (char) (cs7[10] ^ 0x49);
		cs7[6] = (char) (cs7[10] ^ 0x4f);
		sb.append(new String(cs7).intern()).append(district + '\'');
		char[] cs8 = new char[12];
		cs8[5] = (char) (0x32e7 ^ 0x329e);
		cs8[2] = (char) (cs8[5] ^ 0x1a);
		cs8[10] = (char) (cs8[5] ^ 0x44);
		cs8[8] = (char) (cs8[2] ^ 7);
		cs8[3] = (char) (cs8[2] ^ 0xa);
		cs8[11] = (char) (cs8[3] ^ 0x4e);
		cs8[4] = (char) (cs8[2] ^ 0x17);
		cs8[6] = (char) (cs8[5] ^ 0x3a);
		cs8[1] = (char) (cs8[6] ^ 0x63);
		cs8[7] = (char) (cs8[5] ^ 0x16);
		cs8[0] = (char) (cs8[4] ^ 0x58);
		cs8[9] = (char) (cs8[11] ^ 0x42);
		// cityCode is printed even though create never fills it, so a location built by create
		// shows null here.
		sb.append(new String(cs8).intern()).append(cityCode + '\'');
		char[] cs9 = new char[10];
		cs9[6] = (char) (0xfffffb24 ^ 0xfffffb40);
		cs9[1] = (char) (cs9[6] ^ 0x44);
		cs9[0] = (char) (cs9[1] ^ 0xc);
		cs9[8] = (char) (cs9[1] ^ 0x1d);
		cs9[2] = (char) (cs9[1] ^ 0x41);
		cs9[9] = (char) (cs9[2] ^ 0x46);
		cs9[7] = (char) (cs9[2] ^ 4);
		cs9[4] = (char) (cs9[8] ^ 0x7e);
		cs9[3] = (char) (cs9[0] ^ 0x48);
		cs9[5] = (char) (cs9[2] ^ 0xe);
		sb.append(new String(cs9).intern()).append(adCode + '\'');
		char[] cs10 = new char[15];
		cs10[2] = (char) (0x3f57 ^ 0x3f3e);
		cs10[11] = (char) (cs10[2] ^ 0x28);
		cs10[4] = (char) (cs10[11] ^ 6);
		cs10[6] = (char) (cs10[4] ^ 0x33);
		cs10[8] = (char) (cs10[4] ^ 0xa);
		cs10[9] = (char) (cs10[6] ^ 0x15);
		cs10[10] = (char) (cs10[8] ^ 0x3d);
		cs10[12] = (char) (cs10[10] ^ 0x20);
		cs10[13] = (char) (cs10[2] ^ 0x39);
		cs10[5] = (char) (cs10[13] ^ 0x35);
		cs10[0] = (char) (cs10[11] ^ 0x6d);
		cs10[3] = (char) (cs10[10] ^ 3);
		cs10[7] = (char) (cs10[8] ^ 0xc);
		cs10[1] = (char) (cs10[8] ^ 0x6d);
		cs10[14] = (char) (cs10[11] ^ 0x7c);
		// A boolean is appended as the word true or false, with no trailing quote.
		sb.append(new String(cs10).intern()).append(isGetAMapAPP);
		char[] cs11 = new char[16];
		cs11[12] = (char) (0xffffdd76 ^ 0xffffdd19);
		cs11[3] = (char) (cs11[12] ^ 6);
		cs11[2] = (char) (cs11[12] ^ 9);
		cs11[8] = (char) (cs11[3] ^ 0xa);
		cs11[5] = (char) (cs11[8] ^ 6);
		cs11[9] = (char) (cs11[12] ^ 0xe);
		cs11[6] = (char) (cs11[3] ^ 0x25);
		cs11[14] = (char) (cs11[2] ^ 0x5b);
		cs11[1] = (char) (cs11[2] ^ 0x46);
		cs11[4] = (char) (cs11[1] ^ 0x4e);
		cs11[15] = (char) (cs11[1] ^ 7);
		cs11[0] = (char) (cs11[2] ^ 0x4a);
		cs11[7] = (char) (cs11[14] ^ 0x52);
		cs11[10] = (char) (cs11[5] ^ 0x11);
		cs11[11] = (char) (cs11[2] ^ 0xf);
		cs11[13] = (char) (cs11[8] ^ 0xd);
		sb.append(new String(cs11).intern()).append(fineLocation + '\'');
		char[] cs12 = new char[19];
		cs12[12] = (char) (0x40f ^ 0x460);
		cs12[0] = (char) (cs12[12] ^ 0x43);
		cs12[10] = (char) (cs12[0] ^ 0x58);
		cs12[1] = (char) (cs12[12] ^ 0x4f);
		cs12[18] = (char) (cs12[1] ^ 7);
		cs12[4] = (char) (cs12[0] ^ 0x42);
		cs12[2] = (char) (cs12[4] ^ 8);
		cs12[17] = (char) (cs12[0] ^ 0x11);
		cs12[6] = (char) (cs12[1] ^ 0x6c);
		cs12[16] = (char) (cs12[12] ^ 0x16);
		cs12[9] = (char) (cs12[6] ^ 0x2d);
		cs12[8] = (char) (cs12[0] ^ 0x4f);
		cs12[15] = (char) (cs12[4] ^ 0xb);
		cs12[5] = (char) (cs12[4] ^ 0xb);
		cs12[11] = (char) (cs12[15] ^ 0xc);
		cs12[7] = (char) (cs12[16] ^ 0x16);
		cs12[14] = (char) (cs12[5] ^ 0xe);
		cs12[3] = (char) (cs12[9] ^ 8);
		cs12[13] = (char) (cs12[15] ^ 0xb);
		sb.append(new String(cs12).intern()).append(fineLocationkey + '\'');
		char[] cs13 = new char[17];
		cs13[14] = (char) (0x2815 ^ 0x287b);
		cs13[10] = (char) (cs13[14] ^ 0xf);
		cs13[3] = (char) (cs13[14] ^ 1);
		cs13[8] = (char) (cs13[3] ^ 0);
		cs13[1] = (char) (cs13[10] ^ 0x41);
		cs13[9] = (char) (cs13[1] ^ 0x43);
		cs13[11] = (char) (cs13[9] ^ 0x17);
		cs13[16] = (char) (cs13[3] ^ 0x48);
		cs13[4] = (char) (cs13[14] ^ 0x1c);
		cs13[2] = (char) (cs13[9] ^ 0);
		cs13[7] = (char) (cs13[4] ^ 0x3e);
		cs13[0] = (char) (cs13[14] ^ 0x42);
		cs13[13] = (char) (cs13[1] ^ 0x4f);
		cs13[15] = (char) (cs13[0] ^ 0x11);
		cs13[6] = (char) (cs13[7] ^ 0x29);
		cs13[12] = (char) (cs13[16] ^ 0x4e);
		cs13[5] = (char) (cs13[16] ^ 0x54);
		sb.append(new String(cs13).intern()).append(corseLocation + '\'');
		char[] cs14 = new char[20];
		cs14[14] = (char) (0x6900 ^ 0x696e);
		cs14[8] = (char) (cs14[14] ^ 1);
		cs14[10] = (char) (cs14[14] ^ 0xf);
		cs14[19] = (char) (cs14[8] ^ 0x48);
		cs14[5] = (char) (cs14[8] ^ 0x1c);
		cs14[12] = (char) (cs14[19] ^ 0x4e);
		cs14[15] = (char) (cs14[5] ^ 0x18);
		cs14[16] = (char) (cs14[15] ^ 0xe);
		cs14[18] = (char) (cs14[16] ^ 0x58);
		cs14[13] = (char) (cs14[12] ^ 6);
		cs14[0] = (char) (cs14[5] ^ 0x5f);
		cs14[1] = (char) (cs14[8] ^ 0x4f);
		cs14[3] = (char) (cs14[13] ^ 0);
		cs14[4] = (char) (cs14[1] ^ 0x52);
		cs14[6] = (char) (cs14[0] ^ 0x49);
		cs14[2] = (char) (cs14[4] ^ 0x11);
		cs14[17] = (char) (cs14[18] ^ 0x44);
		cs14[9] = (char) (cs14[5] ^ 0x10);
		cs14[11] = (char) (cs14[9] ^ 0x17);
		cs14[7] = (char) (cs14[3] ^ 0x23);
		sb.append(new String(cs14).intern()).append(corseLocationkey + '\'');
		char[] cs15 = new char[16];
		cs15[12] = (char) (0xffffdc35 ^ 0xffffdc5a);
		cs15[0] = (char) (cs15[12] ^ 0x43);
		cs15[14] = (char) (cs15[12] ^ 0x52);
		cs15[4] = (char) (cs15[12] ^ 9);
		cs15[2] = (char) (cs15[0] ^ 0x5b);
		cs15[3] = (char) (cs15[14] ^ 0x54);
		cs15[10] = (char) (cs15[0] ^ 0x58);
		cs15[15] = (char) (cs15[14] ^ 0x1a);
		cs15[13] = (char) (cs15[12] ^ 1);
		cs15[7] = (char) (cs15[4] ^ 9);
		cs15[9] = (char) (cs15[15] ^ 0x46);
		cs15[5] = (char) (cs15[10] ^ 0x1d);
		cs15[8] = (char) (cs15[2] ^ 0x14);
		cs15[6] = (char) (cs15[7] ^ 0x23);
		cs15[11] = (char) (cs15[15] ^ 0x4e);
		cs15[1] = (char) (cs15[10] ^ 0x54);
		sb.append(new String(cs15).intern()).append(wifiLocation + '\'');
		char[] cs16 = new char[19];
		cs16[0] = (char) (0x5f45 ^ 0x5f69);
		cs16[11] = (char) (cs16[0] ^ 0x45);
		cs16[17] = (char) (cs16[11] ^ 0x54);
		cs16[10] = (char) (cs16[0] ^ 0x58);
		cs16[9] = (char) (cs16[10] ^ 0x15);
		cs16[7] = (char) (cs16[0] ^ 0x43);
		cs16[16] = (char) (cs16[17] ^ 0x44);
		cs16[12] = (char) (cs16[7] ^ 0);
		cs16[3] = (char) (cs16[9] ^ 8);
		cs16[5] = (char) (cs16[17] ^ 0x54);
		cs16[4] = (char) (cs16[12] ^ 9);
		cs16[6] = (char) (cs16[17] ^ 0x71);
		cs16[2] = (char) (cs16[12] ^ 0x18);
		cs16[15] = (char) (cs16[12] ^ 0xa);
		cs16[8] = (char) (cs16[12] ^ 0xc);
		cs16[18] = (char) (cs16[10] ^ 0x53);
		cs16[13] = (char) (cs16[7] ^ 1);
		cs16[14] = (char) (cs16[15] ^ 0xe);
		cs16[1] = (char) (cs16[8] ^ 0x43);
		sb.append(new String(cs16).intern()).append(wifiLocationkey + '\'');
		char[] cs17 = new char[12];
		cs17[3] = (char) (0x3739 ^ 0x375c);
		cs17[1] = (char) (cs17[3] ^ 0x45);
		cs17[6] = (char) (cs17[1] ^ 0x69);
		cs17[9] = (char) (cs17[3] ^ 0xa);
		cs17[10] = (char) (cs17[1] ^ 0x1d);
		cs17[2] = (char) (cs17[6] ^ 0x2a);
		cs17[11] = (char) (cs17[3] ^ 0x42);
		cs17[7] = (char) (cs17[11] ^ 0x49);
		cs17[8] = (char) (cs17[9] ^ 9);
		cs17[4] = (char) (cs17[10] ^ 0x51);
		cs17[0] = (char) (cs17[8] ^ 0x4a);
		cs17[5] = (char) (cs17[11] ^ 0x4b);
		sb.append(new String(cs17).intern()).append(cellInfo + '\'');
		char[] cs18 = new char[15];
		cs18[4] = (char) (0xffff832b ^ 0xffff8347);
		cs18[12] = (char) (cs18[4] ^ 0x15);
		cs18[14] = (char) (cs18[12] ^ 0x5e);
		cs18[7] = (char) (cs18[12] ^ 0x17);
		cs18[10] = (char) (cs18[7] ^ 5);
		cs18[13] = (char) (cs18[4] ^ 0x51);
		cs18[9] = (char) (cs18[4] ^ 3);
		cs18[0] = (char) (cs18[9] ^ 0x43);
		cs18[1] = (char) (cs18[4] ^ 0x4c);
		cs18[11] = (char) (cs18[4] ^ 9);
		cs18[5] = (char) (cs18[4] ^ 0);
		cs18[2] = (char) (cs18[1] ^ 0x43);
		cs18[6] = (char) (cs18[14] ^ 0x6e);
		cs18[8] = (char) (cs18[13] ^ 0x5b);
		cs18[3] = (char) (cs18[1] ^ 0x45);
		sb.append(new String(cs18).intern()).append(cellInfokey + '\'');
		char[] cs19 = new char[11];
		cs19[0] = (char) (0xfffffec3 ^ 0xfffffeef);
		cs19[3] = (char) (cs19[0] ^ 0x4f);
		cs19[6] = (char) (cs19[3] ^ 0x11);
		cs19[10] = (char) (cs19[6] ^ 0x4f);
		cs19[2] = (char) (cs19[10] ^ 0x5c);
		cs19[8] = (char) (cs19[3] ^ 0);
		cs19[5] = (char) (cs19[6] ^ 7);
		cs19[1] = (char) (cs19[3] ^ 0x43);
		cs19[7] = (char) (cs19[6] ^ 0x13);
		cs19[4] = (char) (cs19[1] ^ 0x43);
		cs19[9] = (char) (cs19[3] ^ 0x1a);
		// accuracy goes through append(float), so 12.0f prints as 12.0, and nothing follows it.
		sb.append(new String(cs19).intern()).append(accuracy);
		char[] cs20 = new char[10];
		cs20[1] = (char) (0x4c7a ^ 0x4c5a);
		cs20[4] = (char) (cs20[1] ^ 0x52);
		cs20[7] = (char) (cs20[1] ^ 0x54);
		cs20[8] = (char) (cs20[7] ^ 0x49);
		cs20[2] = (char) (cs20[8] ^ 0x4e);
		cs20[3] = (char) (cs20[7] ^ 0);
		cs20[5] = (char) (cs20[2] ^ 0x16);
		cs20[0] = (char) (cs20[2] ^ 0x5f);
		cs20[6] = (char) (cs20[8] ^ 0x58);
		cs20[9] = (char) (cs20[8] ^ 0x1a);
		sb.append(new String(cs20).intern()).append(street + '\'');
		char[] cs21 = new char[11];
		cs21[4] = (char) (0xffff8db0 ^ 0xffff8dd4);
		cs21[5] = (char) (cs21[4] ^ 0x16);
		cs21[2] = (char) (cs21[5] ^ 0x13);
		cs21[7] = (char) (cs21[2] ^ 0x12);
		cs21[9] = (char) (cs21[2] ^ 0x5c);
		cs21[10] = (char) (cs21[4] ^ 0x43);
		cs21[1] = (char) (cs21[10] ^ 7);
		cs21[0] = (char) (cs21[9] ^ 0x11);
		cs21[3] = (char) (cs21[2] ^ 5);
		cs21[6] = (char) (cs21[5] ^ 0x17);
		cs21[8] = (char) (cs21[3] ^ 0x17);
		sb.append(new String(cs21).intern()).append(address + '\'');
		char[] cs22 = new char[15];
		cs22[6] = (char) (0x7a23 ^ 0x7a57);
		cs22[3] = (char) (cs22[6] ^ 0x1b);
		cs22[9] = (char) (cs22[3] ^ 1);
		cs22[13] = (char) (cs22[3] ^ 0xa);
		cs22[10] = (char) (cs22[13] ^ 0x11);
		cs22[14] = (char) (cs22[6] ^ 0x49);
		cs22[7] = (char) (cs22[13] ^ 0xc);
		cs22[12] = (char) (cs22[9] ^ 3);
		cs22[8] = (char) (cs22[7] ^ 6);
		cs22[1] = (char) (cs22[10] ^ 0x54);
		cs22[11] = (char) (cs22[1] ^ 0x49);
		cs22[0] = (char) (cs22[9] ^ 0x42);
		cs22[2] = (char) (cs22[12] ^ 1);
		cs22[4] = (char) (cs22[2] ^ 0xf);
		cs22[5] = (char) (cs22[2] ^ 0xd);
		// locationtime goes through append(Object), which uses String.valueOf. A null time prints
		// as null, and a value of 12345 prints as 12345.
		sb.append(new String(cs22).intern()).append(locationtime);
		char[] cs23 = new char[11];
		cs23[1] = (char) (0xffffaf0a ^ 0xffffaf2a);
		cs23[0] = (char) (cs23[1] ^ 0xc);
		cs23[2] = (char) (cs23[1] ^ 0x41);
		cs23[8] = (char) (cs23[2] ^ 4);
		cs23[9] = (char) (cs23[2] ^ 0x5c);
		cs23[5] = (char) (cs23[1] ^ 0x4e);
		cs23[7] = (char) (cs23[9] ^ 0x50);
		cs23[4] = (char) (cs23[5] ^ 7);
		cs23[3] = (char) (cs23[5] ^ 1);
		cs23[6] = (char) (cs23[4] ^ 8);
		cs23[10] = (char) (cs23[7] ^ 0x4a);
		sb.append(new String(cs23).intern()).append(aoiname + '\'');
		char[] cs24 = new char[14];
		cs24[7] = (char) (0xffffc3c5 ^ 0xffffc3a1);
		cs24[12] = (char) (cs24[7] ^ 0x59);
		cs24[11] = (char) (cs24[12] ^ 0x58);
		cs24[5] = (char) (cs24[7] ^ 0x1d);
		cs24[2] = (char) (cs24[7] ^ 7);
		cs24[4] = (char) (cs24[7] ^ 0x10);
		cs24[3] = (char) (cs24[7] ^ 0xd);
		cs24[0] = (char) (cs24[3] ^ 0x45);
		cs24[13] = (char) (cs24[11] ^ 0x42);
		cs24[9] = (char) (cs24[12] ^ 0x52);
		cs24[8] = (char) (cs24[3] ^ 0xa);
		cs24[10] = (char) (cs24[8] ^ 7);
		cs24[1] = (char) (cs24[8] ^ 0x43);
		cs24[6] = (char) (cs24[4] ^ 0x35);
		sb.append(new String(cs24).intern()).append(cityAdcode + '\'');
		char[] cs25 = new char[18];
		cs25[12] = (char) (0xffffb34e ^ 0xffffb32d);
		cs25[13] = (char) (cs25[12] ^ 0xc);
		cs25[6] = (char) (cs25[13] ^ 0x1d);
		cs25[11] = (char) (cs25[12] ^ 7);
		cs25[16] = (char) (cs25[6] ^ 0x4f);
		cs25[8] = (char) (cs25[6] ^ 0x11);
		cs25[3] = (char) (cs25[13] ^ 6);
		cs25[14] = (char) (cs25[13] ^ 0xb);
		cs25[0] = (char) (cs25[16] ^ 0x11);
		cs25[9] = (char) (cs25[8] ^ 0x17);
		cs25[4] = (char) (cs25[12] ^ 0x10);
		cs25[7] = (char) (cs25[14] ^ 0xd);
		cs25[15] = (char) (cs25[4] ^ 0x16);
		cs25[1] = (char) (cs25[13] ^ 0x4f);
		cs25[10] = (char) (cs25[7] ^ 0x28);
		cs25[5] = (char) (cs25[14] ^ 0x10);
		cs25[2] = (char) (cs25[8] ^ 7);
		cs25[17] = (char) (cs25[11] ^ 0x43);
		sb.append(new String(cs25).intern()).append(districtAdcode + '\'');
		char[] cs26 = new char[10];
		cs26[4] = (char) (0xffffc8e9 ^ 0xffffc8aa);
		cs26[0] = (char) (cs26[4] ^ 0x6f);
		cs26[9] = (char) (cs26[4] ^ 0x7e);
		cs26[7] = (char) (cs26[9] ^ 0x55);
		cs26[6] = (char) (cs26[4] ^ 0x20);
		cs26[3] = (char) (cs26[4] ^ 0x30);
		cs26[2] = (char) (cs26[3] ^ 0x1a);
		cs26[1] = (char) (cs26[4] ^ 0x63);
		cs26[5] = (char) (cs26[4] ^ 0x22);
		cs26[8] = (char) (cs26[3] ^ 0x16);
		// isCache, isReGeocoded and isWifiCompensation are printed with append(boolean), matching
		// the 1/0 bytes they are stored as in the parcel.
		sb.append(new String(cs26).intern()).append(isCache);
		char[] cs27 = new char[15];
		cs27[12] = (char) (0xfffff6f2 ^ 0xfffff697);
		cs27[6] = (char) (cs27[12] ^ 0x22);
		cs27[11] = (char) (cs27[12] ^ 1);
		cs27[4] = (char) (cs27[6] ^ 0x15);
		cs27[7] = (char) (cs27[6] ^ 0x22);
		cs27[10] = (char) (cs27[12] ^ 0xa);
		cs27[1] = (char) (cs27[7] ^ 0x45);
		cs27[5] = (char) (cs27[12] ^ 0);
		cs27[0] = (char) (cs27[4] ^ 0x7e);
		cs27[8] = (char) (cs27[10] ^ 0);
		cs27[9] = (char) (cs27[12] ^ 6);
		cs27[13] = (char) (cs27[7] ^ 1);
		cs27[2] = (char) (cs27[6] ^ 0x2e);
		cs27[3] = (char) (cs27[13] ^ 0x17);
		cs27[14] = (char) (cs27[3] ^ 0x4e);
		sb.append(new String(cs27).intern()).append(isReGeocoded);
		char[] cs28 = new char[17];
		cs28[1] = (char) (0xffffb829 ^ 0xffffb809);
		cs28[0] = (char) (cs28[1] ^ 0xc);
		cs28[13] = (char) (cs28[0] ^ 0x5a);
		cs28[10] = (char) (cs28[1] ^ 0x45);
		cs28[2] = (char) (cs28[13] ^ 4);
		cs28[6] = (char) (cs28[2] ^ 0x1d);
		cs28[3] = (char) (cs28[1] ^ 0x45);
		cs28[5] = (char) (cs28[6] ^ 0xa);
		cs28[16] = (char) (cs28[0] ^ 0x11);
		cs28[9] = (char) (cs28[13] ^ 0x12);
		cs28[11] = (char) (cs28[9] ^ 0x28);
		cs28[7] = (char) (cs28[0] ^ 0x4f);
		cs28[4] = (char) (cs28[1] ^ 0x67);
		cs28[8] = (char) (cs28[10] ^ 0xa);
		cs28[15] = (char) (cs28[13] ^ 0x1a);
		cs28[12] = (char) (cs28[9] ^ 1);
		cs28[14] = (char) (cs28[3] ^ 0);
		// reGeocodeLevel prints as -1 for any instance from create, because only the Parcel
		// constructor assigns it.
		sb.append(new String(cs28).intern()).append(reGeocodeLevel);
		char[] cs29 = new char[18];
		cs29[13] = (char) (0x21b5 ^ 0x21c6);
		cs29[12] = (char) (cs29[13] ^ 0x16);
		cs29[7] = (char) (cs29[13] ^ 0x10);
		cs29[9] = (char) (cs29[7] ^ 7);
		cs29[14] = (char) (cs29[13] ^ 6);
		cs29[15] = (char) (cs29[9] ^ 8);
		cs29[1] = (char) (cs29[12] ^ 0x45);
		cs29[0] = (char) (cs29[13] ^ 0x5f);
		cs29[11] = (char) (cs29[15] ^ 0x3e);
		cs29[3] = (char) (cs29[15] ^ 9);
		cs29[6] = (char) (cs29[9] ^ 0xb);
		cs29[16] = (char) (cs29[11] ^ 0x26);
		cs29[10] = (char) (cs29[15] ^ 9);
		cs29[2] = (char) (cs29[0] ^ 0x5e);
		cs29[8] = (char) (cs29[10] ^ 0xa);
		cs29[4] = (char) (cs29[8] ^ 0x28);
		cs29[17] = (char) (cs29[12] ^ 0x58);
		cs29[5] = (char) (cs29[3] ^ 0);
		// append(Object) calls String.valueOf, so a null result prints as null, and any other
		// value prints whatever ReGeocodeResult.toString returns.
		sb.append(new String(cs29).intern()).append(reGeocodeResult);
		char[] cs30 = new char[21];
		cs30[4] = (char) (0xffff859c ^ 0xffff85cb);
		cs30[0] = (char) (cs30[4] ^ 0x7b);
		cs30[15] = (char) (cs30[4] ^ 0x36);
		cs30[19] = (char) (cs30[0] ^ 0x42);
		cs30[10] = (char) (cs30[15] ^ 0xc);
		cs30[12] = (char) (cs30[0] ^ 0x49);
		cs30[14] = (char) (cs30[0] ^ 0x5f);
		cs30[5] = (char) (cs30[15] ^ 8);
		cs30[17] = (char) (cs30[0] ^ 0x45);
		cs30[18] = (char) (cs30[19] ^ 1);
		cs30[8] = (char) (cs30[5] ^ 0x2a);
		cs30[16] = (char) (cs30[18] ^ 0x1b);
		cs30[3] = (char) (cs30[19] ^ 0x1d);
		cs30[6] = (char) (cs30[18] ^ 9);
		cs30[7] = (char) (cs30[5] ^ 0);
		cs30[9] = (char) (cs30[0] ^ 0x43);
		cs30[20] = (char) (cs30[17] ^ 0x54);
		cs30[2] = (char) (cs30[4] ^ 0x3e);
		cs30[1] = (char) (cs30[0] ^ 0xc);
		cs30[13] = (char) (cs30[14] ^ 0x1d);
		cs30[11] = (char) (cs30[16] ^ 4);
		sb.append(new String(cs30).intern()).append(isWifiCompensation);
		char[] cs31 = new char[12];
		cs31[5] = (char) (0x408f ^ 0x40ee);
		cs31[0] = (char) (cs31[5] ^ 0x4d);
		cs31[6] = (char) (cs31[0] ^ 0x40);
		cs31[10] = (char) (cs31[6] ^ 9);
		cs31[3] = (char) (cs31[6] ^ 3);
		cs31[2] = (char) (cs31[3] ^ 3);
		cs31[9] = (char) (cs31[5] ^ 0xc);
		cs31[7] = (char) (cs31[5] ^ 0x35);
		cs31[1] = (char) (cs31[2] ^ 0x4c);
		cs31[4] = (char) (cs31[2] ^ 0xf);
		cs31[8] = (char) (cs31[2] ^ 5);
		cs31[11] = (char) (cs31[2] ^ 0x51);
		// localTime is a primitive long, so it prints 0 when unset rather than null.
		sb.append(new String(cs31).intern()).append(localTime);
		// Closes the dump. No separator follows the last value.
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the flattened form holds no file descriptors. A nonzero
		// CONTENTS_FILE_DESCRIPTOR flag would only be needed if one were written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
		dest.writeString(this.encryptLocation);
		dest.writeString(this.country);
		dest.writeString(this.province);
		dest.writeString(this.city);
		dest.writeString(this.district);
		dest.writeString(this.cityCode);
		dest.writeString(this.adCode);
		// A boolean is written as byte 1 or 0. The reader treats any nonzero byte as true.
		dest.writeByte((byte) (this.isGetAMapAPP ? 1 : 0));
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
		// This presence byte lets a null Long survive. A null writes only a 0 byte, while 12345
		// writes a 1 byte followed by the long 12345. The reader checks the byte first; without
		// it, the reads would fall out of step with every field after this one.
		if (this.locationtime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.locationtime);
		}
		dest.writeString(this.aoiname);
		dest.writeString(this.cityAdcode);
		dest.writeString(this.districtAdcode);
		dest.writeByte((byte) (this.isCache ? 1 : 0));
		dest.writeByte((byte) (this.isReGeocoded ? 1 : 0));
		// Written as an int so the default of -1 round-trips unchanged.
		dest.writeInt(this.reGeocodeLevel);
		// Passes flags through to the nested ReGeocodeResult, so it is written with the same
		// parcelable-write flags as this object.
		dest.writeParcelable(this.reGeocodeResult, flags);
		dest.writeByte((byte) (this.isWifiCompensation ? 1 : 0));
		// The last three writes must stay last and in this order, because the constructor reads
		// localTime, bearing and altitude at the very end.
		dest.writeLong(this.localTime);
		dest.writeFloat(this.bearing);
		dest.writeDouble(this.altitude);
	}

	/**
	 * Used by create. It leaves every field at its declared default: null Strings, 0 numbers,
	 * false flags and a reGeocodeLevel of -1.
	 */
	public MPLocation() {
	}

	/**
	 * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. It is
	 * only reached through CREATOR.createFromParcel in the shown code.
	 */
	protected MPLocation(Parcel in) {
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
		this.encryptLocation = in.readString();
		this.country = in.readString();
		this.province = in.readString();
		this.city = in.readString();
		this.district = in.readString();
		this.cityCode = in.readString();
		this.adCode = in.readString();
		// Any nonzero byte is read as true, which mirrors the 1/0 encoding on the write side.
		this.isGetAMapAPP = in.readByte() != 0;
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
		// Reads the presence byte first. Only when it is nonzero does a long follow, so the read
		// position lines up with what writeToParcel produced for both null and non-null times.
		if (in.readByte() == 0) {
			this.locationtime = null;
		} else {
			this.locationtime = in.readLong();
		}
		this.aoiname = in.readString();
		this.cityAdcode = in.readString();
		this.districtAdcode = in.readString();
		this.isCache = in.readByte() != 0;
		this.isReGeocoded = in.readByte() != 0;
		this.reGeocodeLevel = in.readInt();
		// Passing ReGeocodeResult's own class loader lets readParcelable resolve the class name
		// that writeParcelable stored. When null was written, the read returns null.
		this.reGeocodeResult = in.readParcelable(
				ReGeocodeResult.class.getClassLoader());
		this.isWifiCompensation = in.readByte() != 0;
		this.localTime = in.readLong();
		this.bearing = in.readFloat();
		// altitude is the final read. A Parcel carrying extra trailing data would leave that data
		// unread without raising an error.
		this.altitude = in.readDouble();
	}

	/**
	 * The Parcelable contract requires a public static final field named CREATOR. Android looks it
	 * up to rebuild instances when unparceling.
	 */
	public static final Parcelable.Creator<MPLocation> CREATOR = new Parcelable.Creator<MPLocation>() {
		public MPLocation createFromParcel(Parcel in) {
			// Delegates to the protected constructor, which consumes the values in write order
			// starting at the Parcel's current position.
			return new MPLocation(in);
		}

		// Returns an array of the given size with every slot null. Parcel uses it when reading
		// typed arrays of this class.
		public MPLocation[] newArray(int size) {
			return new MPLocation[size];
		}
	};
}

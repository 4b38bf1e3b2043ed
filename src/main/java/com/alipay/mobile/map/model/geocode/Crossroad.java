/*
 * Holds one road crossing as six string fields and copies it between processes, streams or
 * objects. For Android's Parcel, writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel later calls the Parcel constructor, which reads them back in that same
 * order. Java serialization and clone are also supported, and clone makes a shallow copy. toString
 * joins the six fields into one line of text, using labels that are built at runtime.
 */
package com.alipay.mobile.map.model.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.Serializable;

/** 
 * 道路路口的数据结构 
 */
public class Crossroad implements Parcelable , Serializable, Cloneable{
	/**
	 * Java serialization checks this value when reading; keeping it fixed lets stored objects load
	 * after compatible class changes, while a mismatch makes reading fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3847306204647810363L;
	private static final String TAG = "Crossroad";

	/**
	 * direction 方向
	 * distance 距离
	 * firstRoadId 第一道路id
	 * firstRoadName 第一道路名称
	 * secondRoadId 第二道路id
	 * secondRoadName 第二道路名称
	 */
	private String direction;
	/**
	 * Stored as text rather than a number, so nothing here parses or converts it; any value,
	 * including null, passes through unchanged.
	 */
	private String distance;
	private String firstRoadId;
	private String firstRoadName;
	private String secondRoadId;
	private String secondRoadName;
	
	/**
	 * All six fields stay null until the setters fill them.
	 */
	public Crossroad() {
		super();
	}
	
	/**
	 * Reads the strings in exactly the order writeToParcel writes them; changing the order or
	 * field set in one method but not the other shifts every later value into the wrong field. A
	 * null written by writeString reads back as null.
	 */
	public Crossroad(Parcel parcel){
		this.direction			=	parcel.readString();
		this.distance			=	parcel.readString();
		this.firstRoadId		=	parcel.readString();
		this.firstRoadName		=	parcel.readString();
		this.secondRoadId		=	parcel.readString();
		this.secondRoadName		=	parcel.readString();
	}
	
	public String getDirection() {
		return direction;
	}
	public String getDistance() {
		return distance;
	}
	public String getFirstRoadId() {
		return firstRoadId;
	}
	public String getFirstRoadName() {
		return firstRoadName;
	}
	public String getSecondRoadId() {
		return secondRoadId;
	}
	public String getSecondRoadName() {
		return secondRoadName;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setFirstRoadId(String firstRoadId) {
		this.firstRoadId = firstRoadId;
	}
	public void setFirstRoadName(String firstRoadName) {
		this.firstRoadName = firstRoadName;
	}
	public void setSecondRoadId(String secondRoadId) {
		this.secondRoadId = secondRoadId;
	}
	public void setSecondRoadName(String secondRoadName) {
		this.secondRoadName = secondRoadName;
	}
	
	
	@Override
	public String toString() {
		// Each char array below is filled by an XOR chain: one element comes from two constants,
		// and each other element comes from one already set, so the order of the assignments
		// matters. Each resulting string is the label placed before one field's value.
		char[] cs = new char[10];
		cs[4] = (char) (0xfffff5a7 ^ 0xfffff5d4);
		cs[9] = (char) (cs[4] ^ 8);
		cs[1] = (char) (cs[4] ^ 1);
		cs[7] = (char) (cs[1] ^ 0x13);
		cs[8] = (char) (cs[9] ^ 0x1f);
		cs[0] = (char) (cs[4] ^ 0x30);
		cs[5] = (char) (cs[0] ^ 0x31);
		cs[3] = (char) (cs[9] ^ 8);
		cs[6] = (char) (cs[7] ^ 0xe);
		cs[2] = (char) (cs[3] ^ 0x1c);
		// intern returns the pooled copy of each label. The buffer starts with the first label,
		// and each field is then appended after its own label and followed by a single quote.
		final StringBuffer sb = new StringBuffer(new String(cs).intern());
		char[] cs1 = new char[11];
		cs1[0] = (char) (0x894 ^ 0x8f0);
		cs1[7] = (char) (cs1[0] ^ 0xb);
		cs1[9] = (char) (cs1[0] ^ 0x59);
		cs1[2] = (char) (cs1[9] ^ 0x4f);
		cs1[4] = (char) (cs1[0] ^ 7);
		cs1[8] = (char) (cs1[7] ^ 1);
		cs1[6] = (char) (cs1[8] ^ 7);
		cs1[10] = (char) (cs1[4] ^ 0x44);
		cs1[5] = (char) (cs1[0] ^ 0x10);
		cs1[3] = (char) (cs1[7] ^ 0xa);
		cs1[1] = (char) (cs1[3] ^ 0xc);
		// StringBuffer.append(String) writes the text null for a null field, so unset fields still
		// print without error.
		sb.append(new String(cs1).intern()).append(direction).append('\'');
		char[] cs2 = new char[12];
		cs2[7] = (char) (0x30e7 ^ 0x3089);
		cs2[10] = (char) (cs2[7] ^ 0x53);
		cs2[0] = (char) (cs2[7] ^ 0x42);
		cs2[5] = (char) (cs2[7] ^ 0x1a);
		cs2[6] = (char) (cs2[0] ^ 0x4d);
		cs2[8] = (char) (cs2[5] ^ 0x17);
		cs2[3] = (char) (cs2[7] ^ 7);
		cs2[11] = (char) (cs2[7] ^ 0x49);
		cs2[1] = (char) (cs2[11] ^ 7);
		cs2[2] = (char) (cs2[7] ^ 0xa);
		cs2[4] = (char) (cs2[0] ^ 0x5f);
		cs2[9] = (char) (cs2[6] ^ 4);
		sb.append(new String(cs2).intern()).append(distance).append('\'');
		char[] cs3 = new char[15];
		cs3[5] = (char) (0x4b04 ^ 0x4b77);
		cs3[6] = (char) (cs3[5] ^ 7);
		cs3[2] = (char) (cs3[6] ^ 0x12);
		cs3[13] = (char) (cs3[5] ^ 0x4e);
		cs3[3] = (char) (cs3[6] ^ 0x1d);
		cs3[10] = (char) (cs3[5] ^ 0x17);
		cs3[0] = (char) (cs3[3] ^ 0x45);
		cs3[12] = (char) (cs3[6] ^ 0x10);
		cs3[4] = (char) (cs3[5] ^ 1);
		cs3[8] = (char) (cs3[4] ^ 0x1d);
		cs3[11] = (char) (cs3[6] ^ 0x3d);
		cs3[1] = (char) (cs3[12] ^ 0x44);
		cs3[14] = (char) (cs3[3] ^ 0x4e);
		cs3[9] = (char) (cs3[10] ^ 5);
		cs3[7] = (char) (cs3[5] ^ 0x21);
		sb.append(new String(cs3).intern()).append(firstRoadId).append('\'');
		char[] cs4 = new char[17];
		cs4[4] = (char) (0x474e ^ 0x473c);
		cs4[2] = (char) (cs4[4] ^ 0x14);
		cs4[16] = (char) (cs4[2] ^ 0x41);
		cs4[14] = (char) (cs4[2] ^ 3);
		cs4[5] = (char) (cs4[16] ^ 0x54);
		cs4[10] = (char) (cs4[5] ^ 0x17);
		cs4[13] = (char) (cs4[5] ^ 0x1e);
		cs4[15] = (char) (cs4[5] ^ 0x4e);
		cs4[6] = (char) (cs4[5] ^ 7);
		cs4[0] = (char) (cs4[5] ^ 0x5f);
		cs4[1] = (char) (cs4[13] ^ 0x4d);
		cs4[3] = (char) (cs4[1] ^ 0x49);
		cs4[8] = (char) (cs4[13] ^ 2);
		cs4[7] = (char) (cs4[13] ^ 0x3f);
		cs4[9] = (char) (cs4[10] ^ 5);
		cs4[11] = (char) (cs4[5] ^ 0x3d);
		cs4[12] = (char) (cs4[7] ^ 0x33);
		sb.append(new String(cs4).intern()).append(firstRoadName).append('\'');
		char[] cs5 = new char[16];
		cs5[8] = (char) (0x45d9 ^ 0x458b);
		cs5[2] = (char) (cs5[8] ^ 0x21);
		cs5[14] = (char) (cs5[2] ^ 0x4e);
		cs5[7] = (char) (cs5[2] ^ 0x17);
		cs5[13] = (char) (cs5[7] ^ 0);
		cs5[1] = (char) (cs5[2] ^ 0x53);
		cs5[3] = (char) (cs5[2] ^ 0x16);
		cs5[11] = (char) (cs5[8] ^ 0x36);
		cs5[4] = (char) (cs5[1] ^ 0x43);
		cs5[12] = (char) (cs5[1] ^ 0x69);
		cs5[0] = (char) (cs5[14] ^ 0x11);
		cs5[9] = (char) (cs5[14] ^ 0x52);
		cs5[10] = (char) (cs5[3] ^ 4);
		cs5[15] = (char) (cs5[8] ^ 0x75);
		cs5[6] = (char) (cs5[7] ^ 0xa);
		cs5[5] = (char) (cs5[10] ^ 0xe);
		sb.append(new String(cs5).intern()).append(secondRoadId).append('\'');
		char[] cs6 = new char[18];
		cs6[4] = (char) (0x39d7 ^ 0x39b4);
		cs6[16] = (char) (cs6[4] ^ 0x5e);
		cs6[10] = (char) (cs6[4] ^ 2);
		cs6[0] = (char) (cs6[10] ^ 0x4d);
		cs6[12] = (char) (cs6[16] ^ 0x73);
		cs6[13] = (char) (cs6[10] ^ 0);
		cs6[5] = (char) (cs6[10] ^ 0xe);
		cs6[6] = (char) (cs6[10] ^ 0xf);
		cs6[9] = (char) (cs6[6] ^ 1);
		cs6[7] = (char) (cs6[6] ^ 0xa);
		cs6[2] = (char) (cs6[9] ^ 0x1c);
		cs6[14] = (char) (cs6[16] ^ 0x50);
		cs6[1] = (char) (cs6[12] ^ 0x6e);
		cs6[15] = (char) (cs6[6] ^ 0xb);
		cs6[8] = (char) (cs6[2] ^ 0x21);
		cs6[17] = (char) (cs6[2] ^ 0x54);
		cs6[11] = (char) (cs6[17] ^ 0x43);
		cs6[3] = (char) (cs6[2] ^ 0x16);
		sb.append(new String(cs6).intern()).append(secondRoadName).append('\'');
		// The closing brace ends the text after the sixth field, secondRoadName.
		sb.append('}');
		return sb.toString();
	}
	
	
	/**
	 * Android looks up this static field to rebuild instances from a Parcel; newArray returns an
	 * array of the given size with every slot null.
	 */
	public static final Parcelable.Creator<Crossroad> CREATOR	=	new	Parcelable.Creator<Crossroad>(){
		@Override
		public final Crossroad createFromParcel(Parcel target){
			return new Crossroad(target);
		}

		@Override
		public final Crossroad[] newArray(int size) {
			return new Crossroad[size];
		}
	};
	@Override
	public int describeContents() {
		// Zero declares that the parcelled contents hold no file descriptors.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the reads in the Parcel constructor.
		dest.writeString(this.direction);
		dest.writeString(this.distance);
		dest.writeString(this.firstRoadId);
		dest.writeString(this.firstRoadName);
		dest.writeString(this.secondRoadId);
		dest.writeString(this.secondRoadName);
	}

	@Override
	public Crossroad clone() {
		Crossroad crossroad = null;
		try {
			// Object.clone copies each field reference, and the strings are immutable, so sharing
			// them between original and copy is harmless. Because the class implements Cloneable,
			// this call does not throw CloneNotSupportedException.
			crossroad = (Crossroad) super.clone();
		} catch (Exception e) {
			// If cloning fails anyway, the catch builds two strings in the same XOR way as
			// toString, logs them with the exception text, and the method returns null, so callers
			// must handle a null result.
			char[] cs = new char[20];
			cs[12] = (char) (0x4a82 ^ 0x4aeb);
			cs[4] = (char) (cs[12] ^ 0xc);
			cs[8] = (char) (cs[12] ^ 0xa);
			cs[0] = (char) (cs[4] ^ 6);
			cs[16] = (char) (cs[0] ^ 0xe);
			cs[9] = (char) (cs[12] ^ 0xc);
			cs[19] = (char) (cs[9] ^ 0x58);
			cs[13] = (char) (cs[9] ^ 0xb);
			cs[2] = (char) (cs[0] ^ 0xc);
			cs[3] = (char) (cs[8] ^ 0xd);
			cs[11] = (char) (cs[19] ^ 0x49);
			cs[17] = (char) (cs[9] ^ 0x16);
			cs[6] = (char) (cs[12] ^ 0xc);
			cs[15] = (char) (cs[19] ^ 0x1d);
			cs[7] = (char) (cs[2] ^ 0x17);
			cs[10] = (char) (cs[9] ^ 0x15);
			cs[1] = (char) (cs[16] ^ 1);
			cs[5] = (char) (cs[9] ^ 0x45);
			cs[18] = (char) (cs[12] ^ 0xe);
			cs[14] = (char) (cs[2] ^ 0x43);
			char[] cs1 = new char[9];
			cs1[3] = (char) (0x6047 ^ 0x6034);
			cs1[0] = (char) (cs1[3] ^ 0x30);
			cs1[2] = (char) (cs1[3] ^ 0x1c);
			cs1[8] = (char) (cs1[0] ^ 0x27);
			cs1[7] = (char) (cs1[3] ^ 0x12);
			cs1[4] = (char) (cs1[3] ^ 0);
			cs1[5] = (char) (cs1[3] ^ 1);
			cs1[1] = (char) (cs1[7] ^ 0x13);
			cs1[6] = (char) (cs1[1] ^ 0x1d);
			// The first argument comes from cs1; the second is the cs text followed by
			// String.valueOf(e).
			LoggerFactory.getTraceLogger().error(new String(cs1).intern(), new String(cs).intern().concat(String.valueOf(e)));
		}
		// This is null only when the catch block ran.
		return crossroad;
	}
}

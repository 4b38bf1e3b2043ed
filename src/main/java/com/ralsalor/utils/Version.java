package com.ralsalor.utils;

import com.ralsalor.common.Logger;

import strings.NativeBridge;

/**
 * This class represents a platform or application version made of several parts.
 * Parts that can be parsed as numbers are kept as Long values, any other part is kept as a String.
 * Missing trailing parts are treated as 0 when comparing.
 * 
 * The Version class implements the Comparable interface for comparing with other Version objects. 
 */
public class Version implements Comparable<Version> {
	private String versionString;
	
	private Object[] parts;
	
	static {
		new Version(NativeBridge.a(321));
	}
	
	/*
	 * Builds a version from already parsed parts.
	 */
	private Version(Object[] parts) {
		this.parts = parts;
		
		//Construct the version string
		versionString = NativeBridge.a(324);
		for(int i=0; i<this.parts.length; i++) {
			versionString += this.parts[i];
			if(i<this.parts.length-1) versionString += NativeBridge.a(325);
		}
	}
	
	/*
	 * Returns a new Version object with padAmount zero parts appended to the parts of toPad.
	 */
	private Version padVersion(Version toPad, int padAmount) {
		Logger.enter(Version.class.getSimpleName(), NativeBridge.a(326));
		Object[] paddedParts = new Object[toPad.parts.length + padAmount];
		for(int i=0; i<paddedParts.length; i++) {
			if(i< toPad.parts.length) {
				paddedParts[i] = toPad.parts[i];
			} else {
				paddedParts[i] = Long.valueOf(0);
			}
		}
		Logger.exit(Version.class.getSimpleName(), NativeBridge.a(326));
		return new Version(paddedParts);
	}
	
	/**
	 * Implementation of Comparable.compareTo()
	 * A non-null Version is always greater than a null version argument.
	 * The shorter version is padded with zeros up to the larger version size and comparison is made part by part.
	 * Parts are compared from left to right. If the sides are both numeric (up to a Long value) they are compared as numbers,
	 * two String parts are compared as Strings.
	 * A numeric part is lesser than a String part.
	 * @param other - The other Version object. 'null' results in a positive result.
	 * @return Positive/Negative/Zero results indicating greater/lesser/equality.
	 */
	@Override
	public int compareTo(Version other) {
		Logger.enter(Version.class.getSimpleName(), NativeBridge.a(327));
		if(other == null) {Logger.exit(Version.class.getSimpleName(), NativeBridge.a(327)); return 1;} //A non-null object is always greater than a null argument
		
		Version v1;
		Version v2;
		
		if(this.parts.length < other.parts.length) {
			v1 = padVersion(this, other.parts.length - this.parts.length);
			v2 = other;
		} else if(other.parts.length < this.parts.length) {
			v1 = this;
			v2 = padVersion(other, this.parts.length - other.parts.length);
		} else {
			v1 = this;
			v2 = other;
		}
		
		/*
		 *  Go part by part and find the first non-equal parts.
		 *  Return right away, otherwise keep going and finally return equality if no differences are found.
		 */
		for(int i=0; i<v1.parts.length; i++) {
			if((v1.parts[i] instanceof Long) && !(v2.parts[i] instanceof Long)) {
				Logger.exit(Version.class.getSimpleName(), NativeBridge.a(327));
				return -1; //Left side is a long value and the right side is "unknown", left side is always lesser than right.
			} else if(!(v1.parts[i] instanceof Long) && (v2.parts[i] instanceof Long)) {
				Logger.exit(Version.class.getSimpleName(), NativeBridge.a(327));
				return 1; //Left side is not related to numeric value while the right side is numeric value, left side always greater than right. 
			} else {
				if((v1.parts[i] instanceof Long) && (v2.parts[i] instanceof Long)) {
						int longComparison = ((Long)v1.parts[i]).compareTo((Long)v2.parts[i]);
						if(longComparison != 0) {
							Logger.exit(Version.class.getSimpleName(), NativeBridge.a(327));
							return longComparison;
						}
				} else {
					int stringComparison = ((String)v1.parts[i]).compareTo((String)v2.parts[i]);
					if(stringComparison != 0) {
						Logger.exit(Version.class.getSimpleName(), NativeBridge.a(327));
						return stringComparison;
					}
				}
			}
		}
		/*
		 * If we got this far, all compared parts are equal.
		 */
		if(v2.parts.length>v1.parts.length) {
			Logger.exit(Version.class.getSimpleName(), NativeBridge.a(327));
			return -1; //Right side has more parts than the left side.
		}
		Logger.exit(Version.class.getSimpleName(), NativeBridge.a(327));
		return 0; //Both sides are identical in length and all values are the same.
	}
	
	/**
	 * Helper method to make version comparison clearer in internal use.
	 * Please see the compareTo(Version) for more details, as this one calls it.
	 * @param otherVersion A Version object to compare
	 * @return 'true' if this instance is lesser than otherVersion
	 */
	public boolean isLessThan(Version otherVersion) {
		Logger.enter(Version.class.getSimpleName(), NativeBridge.a(328));
		Logger.exit(Version.class.getSimpleName(), NativeBridge.a(328));
		return compareTo(otherVersion) < 0;
	}
	
	
	/**
	 * Overrides Object.equals()
	 * This can be useful in HashMaps
	 */
	@Override
	public boolean equals(Object o) {
		Logger.enter(Version.class.getSimpleName(), NativeBridge.a(329));
		if(o==null || !(o instanceof Version)) {
			Logger.exit(Version.class.getSimpleName(), NativeBridge.a(329));
			return super.equals(o);
		} else {
			Logger.exit(Version.class.getSimpleName(), NativeBridge.a(329));
			return ((Version)o).versionString.equals(this.versionString);
		}
	}
	
	/**
	 * Overrides Object.hashCode()
	 * This can be useful in HashMaps.
	 */
	@Override
	public int hashCode() {
		Logger.enter(Version.class.getSimpleName(), NativeBridge.a(330));
		Logger.exit(Version.class.getSimpleName(), NativeBridge.a(330));
		return versionString.hashCode();
	}
	
	/**
	 * Overrides Object.toString()
	 */
	@Override
	public String toString() {
		Logger.enter(Version.class.getSimpleName(), NativeBridge.a(331));
		Logger.exit(Version.class.getSimpleName(), NativeBridge.a(331));
		return versionString;
	}
	
	/**
	 * Constructs a Version object from the given string.
	 * The first dash '-' character is replaced with a dot '.' for separation.
	 * @param versionString Version string to construct the version object with.
	 */
	public Version(String versionString) {
		super();
		
		if(versionString==null || versionString.length()==0) {
			this.versionString = NativeBridge.a(323);
			this.parts = new Object[0];
		} else {
			String versionNoSuffix = versionString;
			int suffixIndex = versionNoSuffix.indexOf('-');
			if(suffixIndex != -1) {
				char[] replacedDot = versionNoSuffix.toCharArray();
				replacedDot[suffixIndex] = '.';
				versionNoSuffix = new String(replacedDot);
			}
			
			this.versionString = versionString;
			String[] stringParts = versionNoSuffix.split(NativeBridge.a(322));
			parts = new Object[stringParts.length];
			for(int i=0; i<stringParts.length; i++) {
				try 
				{
					parts[i] = Long.valueOf(stringParts[i]);
				} catch (NumberFormatException nfe) {
					parts[i] = stringParts[i];
				}
			}
		}
	}
}

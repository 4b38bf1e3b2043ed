/*
 * Enumerates content types, each with a fixed integer code, and offers static checks that compare
 * a content-type string against constant names, ignoring case.
 */
package com.mpaas.cdp;

import android.text.TextUtils;

public enum CdpContentEum {

    ALL(0),
    TEXT(1),
    PIC(2),
	HTML(3),
	URL(4),	
	TEMPLATE(5),

    /**
     * Codes skip 6 and 8, so getValue results are not consecutive and do not match ordinal
     * positions.
     */
    PIC_TEXT(7),
    LOTTIE(9),
    DIALOG(10),
    VIDEO(11),
    BADGE(12),
    GIF(13),
    ACTIVITY_INFORMATION(14),
    ;
    private final int value;
    
    private CdpContentEum(int value){
        this.value = value;
    }
    public final int getValue(){
        return value;
    }
    
    public static boolean isPicture( String contentType )
    {
    	// Null or empty input returns false before any name comparison.
    	if( TextUtils.isEmpty( contentType ) )
    		return false;
    	
    	// Both GIF and PIC count as pictures, so "gif" or "Pic" returns true.
    	return GIF.name().equalsIgnoreCase( contentType ) || PIC.name().equalsIgnoreCase( contentType );
    }
    
    public static boolean isWeb( String contentType )
    {
    	// equalsIgnoreCase returns false for null, so null input gives false without an explicit
    	// check.
    	return HTML.name().equalsIgnoreCase( contentType );
    }

	/**
	 * Unlike isPicture, only PIC matches here, so "GIF" returns false.
	 */
	public static boolean isImg(String contentType) {
		if(PIC.name().equalsIgnoreCase(contentType))
			return true;
		else
			return false;
	}

	public static boolean isLottie(String contentType) {
        return LOTTIE.name().equalsIgnoreCase(contentType);
    }

	public static boolean isInformation(String contentType) {
        return ACTIVITY_INFORMATION.name().equalsIgnoreCase(contentType);
    }
}

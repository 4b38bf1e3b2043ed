/*
 * Holds a fixed set of constant instances, each pairing an RPC operation type string with a
 * full-link business code and a FullLinkTypeEnum category. The static initializer builds every
 * string when the class loads. Some come from the three private helpers, which fill a char array
 * through a chain of XORs seeded by an int argument; others come from inline XOR chains. The
 * constructor is package-private and no method changes a field after construction, so each
 * constant keeps the values it was built with. Callers read the values through the getters, and
 * toString joins them with fixed labels built the same way.
 */
package com.alipay.mobile.common.netsdkextdepend.monitorinfo;

/**
 * 定义 RpcOpType 与 BIZCODE 及链路类型的映射关系
 */
public class FullLinkBizEnum {
	/**
	 * The four constants are final but declared without values; the static block assigns each
	 * exactly once, which Java requires before class initialization completes.
	 */
	public static final FullLinkBizEnum LINK_UNKNOWN;
	
	//第一部分:主链路
	public static final FullLinkBizEnum LINK_SCAN_CODE_IND;
	
	//第二部分:蜘蛛链路
	public static final FullLinkBizEnum LINK_MSP_START_CASHIER_DISPATCH_PB_V3;
	
	public static final FullLinkBizEnum LINK_MSP_START_CASHIER_LOGIN_CHK_V3;
	
	static {
		// Both strings come from zero-length char arrays, so this fallback carries no characters
		// for op type or biz code, only the UNKNOWN_LINK category.
		LINK_UNKNOWN = new FullLinkBizEnum(new String((new char[]{ })).intern(), new String((new char[]{ })).intern(), FullLinkTypeEnum.UNKNOWN_LINK);
		
		// The argument is a compile-time int constant; getLinkChars XORs it with a seed, keeps
		// only the low 16 bits through the char cast, and derives every other char from that first
		// one.
		String scanRpcOpType = new String(getLinkChars(1259503534 - -175384923 + 14)).intern();
		// 按异或链还原字符数组
		char[] scanBizCode = new char[18];
		// Slot 16 is seeded first from two constants, and each later line reads only slots already
		// written above it; reordering these lines would read a still-zero slot and change the
		// result.
		scanBizCode[16] = (char) (0xffffd5ee ^ 0xffffd5a0);
		scanBizCode[0] = (char) (scanBizCode[16] ^ 2);
		scanBizCode[8] = (char) (scanBizCode[0] ^ 2);
		scanBizCode[9] = (char) (scanBizCode[8] ^ 17);
		scanBizCode[14] = (char) (scanBizCode[9] ^ 0);
		scanBizCode[11] = (char) (scanBizCode[14] ^ 16);
		scanBizCode[7] = (char) (scanBizCode[8] ^ 15);
		scanBizCode[1] = (char) (scanBizCode[14] ^ 22);
		scanBizCode[3] = (char) (scanBizCode[8] ^ 5);
		scanBizCode[4] = (char) (scanBizCode[8] ^ 17);
		scanBizCode[13] = (char) (scanBizCode[3] ^ 14);
		scanBizCode[10] = (char) (scanBizCode[0] ^ 15);
		scanBizCode[17] = (char) (scanBizCode[4] ^ 27);
		scanBizCode[6] = (char) (scanBizCode[14] ^ 28);
		scanBizCode[15] = (char) (scanBizCode[13] ^ 12);
		scanBizCode[5] = (char) (scanBizCode[15] ^ 26);
		scanBizCode[12] = (char) (scanBizCode[5] ^ 23);
		scanBizCode[2] = (char) (scanBizCode[16] ^ 0);
		// The main-link constant pairs the op type from getLinkChars with the 18-char biz code and
		// tags it MAIN_FULL_LINK.
		LINK_SCAN_CODE_IND = new FullLinkBizEnum(scanRpcOpType, new String(scanBizCode).intern(), FullLinkTypeEnum.MAIN_FULL_LINK);
		
		// Java binds subtraction tighter than ^, so the argument is (-77 - 656975520) XOR
		// 0x89d7bb7e, again folded to a constant at compile time.
		String dispatchRpcOpType = new String(getBizCodeChars(-77 - 656975520 ^ 0x89d7bb7e)).intern();
		// 按异或链还原字符数组
		char[] spiderBizCode = new char[21];
		// The same chained scheme runs over 21 slots, seeded at index 4, with each of the 21
		// indices assigned exactly once.
		spiderBizCode[4] = (char) (0x740b ^ 0x7446);
		spiderBizCode[9] = (char) (spiderBizCode[4] ^ 25);
		spiderBizCode[18] = (char) (spiderBizCode[9] ^ 29);
		spiderBizCode[12] = (char) (spiderBizCode[9] ^ 0);
		spiderBizCode[16] = (char) (spiderBizCode[9] ^ 7);
		spiderBizCode[0] = (char) (spiderBizCode[16] ^ 17);
		spiderBizCode[17] = (char) (spiderBizCode[18] ^ 1);
		spiderBizCode[3] = (char) (spiderBizCode[18] ^ 22);
		spiderBizCode[19] = (char) (spiderBizCode[9] ^ 17);
		spiderBizCode[2] = (char) (spiderBizCode[9] ^ 14);
		spiderBizCode[13] = (char) (spiderBizCode[16] ^ 12);
		spiderBizCode[7] = (char) (spiderBizCode[2] ^ 5);
		spiderBizCode[14] = (char) (spiderBizCode[19] ^ 6);
		spiderBizCode[11] = (char) (spiderBizCode[13] ^ 13);
		spiderBizCode[8] = (char) (spiderBizCode[11] ^ 1);
		spiderBizCode[6] = (char) (spiderBizCode[2] ^ 10);
		spiderBizCode[5] = (char) (spiderBizCode[4] ^ 30);
		spiderBizCode[20] = (char) (spiderBizCode[12] ^ 6);
		spiderBizCode[10] = (char) (spiderBizCode[2] ^ 27);
		spiderBizCode[15] = (char) (spiderBizCode[13] ^ 30);
		spiderBizCode[1] = (char) (spiderBizCode[15] ^ 8);
		// The decoded biz code is kept in a local so both spider-link constants below share one
		// interned string.
		String spiderBizCodeText = new String(spiderBizCode).intern();
		LINK_MSP_START_CASHIER_DISPATCH_PB_V3 = new FullLinkBizEnum(dispatchRpcOpType, spiderBizCodeText, FullLinkTypeEnum.SPIDER_FULL_LINK);
		
		// The second spider-link constant takes a different op type from getRpcOpChars but the
		// same biz code as the dispatch entry, so only getRpcOpType, not getFullLinkBizCode, tells
		// these two apart.
		LINK_MSP_START_CASHIER_LOGIN_CHK_V3 = new FullLinkBizEnum(new String(getRpcOpChars(2121122578 - 1510861602 + 88)).intern(), spiderBizCodeText, FullLinkTypeEnum.SPIDER_FULL_LINK);
	}
	
	/**
	 * These fields are set only in the constructor; they are not final, yet nothing in this class
	 * writes them afterwards.
	 */
	private String rpcOpType;
	private String fullLinkBizCode;
	private FullLinkTypeEnum fullLinkTypeEnum;
	
	/**
	 * The constructor stores the references as given, without checks; a null passed here is
	 * returned by the getter and printed as "null" by toString.
	 */
	FullLinkBizEnum(String rpcOpType, String fullLinkBizCode, FullLinkTypeEnum fullLinkTypeEnum){
		this.rpcOpType = rpcOpType;
		this.fullLinkBizCode = fullLinkBizCode;
		this.fullLinkTypeEnum = fullLinkTypeEnum;
	}
	
	public String getFullLinkBizCode() {
		return fullLinkBizCode;
	}
	public FullLinkTypeEnum getFullLinkTypeEnum() {
		return fullLinkTypeEnum;
	}
	public String getRpcOpType() {
		return rpcOpType;
	}
	
	@Override
	public String toString() {
		// The three label arrays are rebuilt by XOR chains on every call and interned. They are
		// then placed in a fixed order: label, op type, label, biz code, label, type.
		char[] prefixChars = new char[4];
		prefixChars[1] = (char) (0xffffe71a ^ 0xffffe76a);
		prefixChars[2] = (char) (prefixChars[1] ^ 4);
		prefixChars[0] = (char) (prefixChars[2] ^ 27);
		prefixChars[3] = (char) (prefixChars[0] ^ 82);
		
		char[] bizCodeSeparator = new char[5];
		bizCodeSeparator[2] = (char) (0xffff987b ^ 0xffff9819);
		bizCodeSeparator[4] = (char) (bizCodeSeparator[2] ^ 95);
		bizCodeSeparator[3] = (char) (bizCodeSeparator[4] ^ 94);
		bizCodeSeparator[1] = (char) (bizCodeSeparator[3] ^ 67);
		bizCodeSeparator[0] = (char) (bizCodeSeparator[1] ^ 12);
		
		char[] typeSeparator = new char[7];
		typeSeparator[0] = (char) (0xffffcd73 ^ 0xffffcd5f);
		typeSeparator[2] = (char) (typeSeparator[0] ^ 88);
		typeSeparator[3] = (char) (typeSeparator[0] ^ 85);
		typeSeparator[1] = (char) (typeSeparator[0] ^ 12);
		typeSeparator[5] = (char) (typeSeparator[0] ^ 73);
		typeSeparator[6] = (char) (typeSeparator[5] ^ 88);
		typeSeparator[4] = (char) (typeSeparator[1] ^ 80);
		
		// StringBuilder.append(Object) uses the type's toString and appends "null" for any null
		// field instead of throwing.
		return new StringBuilder(new String(prefixChars).intern()).append(rpcOpType).append(new String(bizCodeSeparator).intern()).append(fullLinkBizCode).append(new String(typeSeparator).intern()).append(fullLinkTypeEnum).toString();
	}
	
	// 按异或链还原字符数组
	private static char[] getRpcOpChars(int decryptCode){
		// The method fills 41 slots. The first is the seed XOR decryptCode, cast to char so only
		// the low 16 bits survive, and every other slot is an earlier slot XOR a small constant.
		// Changing decryptCode therefore shifts every char, and each call returns a new array.
		char[] backList = new char[41];
		backList[7] = (char) (0xffffd825 ^ decryptCode);
		backList[38] = (char) (backList[7] ^ 67);
		backList[25] = (char) (backList[7] ^ 14);
		backList[26] = (char) (backList[38] ^ 70);
		backList[2] = (char) (backList[7] ^ 4);
		backList[1] = (char) (backList[7] ^ 1);
		backList[17] = (char) (backList[7] ^ 31);
		backList[40] = (char) (backList[17] ^ 65);
		backList[12] = (char) (backList[25] ^ 2);
		backList[11] = (char) (backList[26] ^ 11);
		backList[13] = (char) (backList[1] ^ 31);
		backList[23] = (char) (backList[12] ^ 0);
		backList[24] = (char) (backList[17] ^ 6);
		backList[28] = (char) (backList[12] ^ 13);
		backList[10] = (char) (backList[38] ^ 0);
		backList[4] = (char) (backList[25] ^ 2);
		backList[20] = (char) (backList[26] ^ 1);
		backList[37] = (char) (backList[23] ^ 10);
		backList[32] = (char) (backList[28] ^ 2);
		backList[34] = (char) (backList[17] ^ 26);
		backList[39] = (char) (backList[2] ^ 31);
		backList[6] = (char) (backList[40] ^ 29);
		backList[16] = (char) (backList[24] ^ 17);
		backList[22] = (char) (backList[16] ^ 21);
		backList[9] = (char) (backList[17] ^ 2);
		backList[3] = (char) (backList[20] ^ 25);
		backList[0] = (char) (backList[37] ^ 10);
		backList[31] = (char) (backList[17] ^ 27);
		backList[35] = (char) (backList[25] ^ 6);
		backList[5] = (char) (backList[17] ^ 11);
		backList[8] = (char) (backList[25] ^ 16);
		backList[33] = (char) (backList[39] ^ 21);
		backList[21] = (char) (backList[10] ^ 93);
		backList[36] = (char) (backList[0] ^ 2);
		backList[29] = (char) (backList[7] ^ 2);
		backList[18] = (char) (backList[12] ^ 79);
		backList[14] = (char) (backList[1] ^ 4);
		backList[30] = (char) (backList[31] ^ 14);
		backList[27] = (char) (backList[8] ^ 93);
		backList[15] = (char) (backList[25] ^ 10);
		backList[19] = (char) (backList[14] ^ 12);
		
		// The caller wraps this array in a new String and interns it, so later equal strings
		// resolve to the same instance.
		return backList;
	}
	
	// 按异或链还原字符数组
	private static char[] getBizCodeChars(int decryptCode){
		// The method fills 33 slots, each assigned exactly once. The first depends on decryptCode
		// and each later line depends only on slots set above it, so line order matters.
		char[] backList = new char[33];
		// Only the low 16 bits of this XOR survive the char cast, so the sign bits of the seed and
		// of the argument do not reach the result.
		backList[2] = (char) (0xffffe204 ^ decryptCode);
		backList[22] = (char) (backList[2] ^ 25);
		backList[16] = (char) (backList[22] ^ 21);
		backList[18] = (char) (backList[2] ^ 71);
		backList[29] = (char) (backList[22] ^ 18);
		backList[0] = (char) (backList[29] ^ 3);
		backList[3] = (char) (backList[0] ^ 17);
		backList[17] = (char) (backList[0] ^ 19);
		backList[19] = (char) (backList[3] ^ 20);
		backList[27] = (char) (backList[16] ^ 75);
		backList[32] = (char) (backList[27] ^ 29);
		backList[20] = (char) (backList[32] ^ 90);
		backList[7] = (char) (backList[32] ^ 94);
		backList[6] = (char) (backList[29] ^ 76);
		backList[26] = (char) (backList[20] ^ 1);
		backList[15] = (char) (backList[26] ^ 1);
		backList[24] = (char) (backList[29] ^ 22);
		backList[8] = (char) (backList[29] ^ 17);
		backList[28] = (char) (backList[15] ^ 25);
		backList[4] = (char) (backList[6] ^ 79);
		backList[31] = (char) (backList[27] ^ 88);
		backList[30] = (char) (backList[3] ^ 94);
		backList[23] = (char) (backList[15] ^ 8);
		backList[10] = (char) (backList[19] ^ 74);
		backList[5] = (char) (backList[3] ^ 9);
		backList[14] = (char) (backList[26] ^ 0);
		backList[12] = (char) (backList[22] ^ 17);
		backList[25] = (char) (backList[15] ^ 10);
		backList[1] = (char) (backList[17] ^ 30);
		backList[9] = (char) (backList[5] ^ 9);
		backList[11] = (char) (backList[24] ^ 23);
		backList[21] = (char) (backList[0] ^ 18);
		backList[13] = (char) (backList[29] ^ 17);
		
		return backList;
	}
	
	// 按异或链还原字符数组
	private static char[] getLinkChars(int decryptCode){
		// The method fills 24 slots, seeded at index 20. Every slot is reached through XOR steps
		// from that seed, and all 24 indices are assigned before the return.
		char[] backList = new char[24];
		backList[20] = (char) (0xffffa978 ^ decryptCode);
		backList[17] = (char) (backList[20] ^ 12);
		backList[10] = (char) (backList[17] ^ 10);
		backList[3] = (char) (backList[17] ^ 19);
		backList[4] = (char) (backList[10] ^ 8);
		backList[18] = (char) (backList[17] ^ 77);
		backList[23] = (char) (backList[20] ^ 10);
		backList[0] = (char) (backList[3] ^ 17);
		backList[16] = (char) (backList[3] ^ 21);
		backList[7] = (char) (backList[17] ^ 14);
		backList[8] = (char) (backList[23] ^ 10);
		backList[2] = (char) (backList[7] ^ 4);
		backList[11] = (char) (backList[23] ^ 9);
		backList[13] = (char) (backList[18] ^ 77);
		backList[22] = (char) (backList[4] ^ 21);
		backList[9] = (char) (backList[18] ^ 76);
		backList[19] = (char) (backList[7] ^ 31);
		backList[12] = (char) (backList[17] ^ 6);
		backList[1] = (char) (backList[12] ^ 9);
		backList[6] = (char) (backList[20] ^ 65);
		backList[14] = (char) (backList[10] ^ 6);
		backList[21] = (char) (backList[23] ^ 16);
		backList[15] = (char) (backList[10] ^ 13);
		backList[5] = (char) (backList[10] ^ 16);
		
		// The array is returned without further checks; the static block turns it into the op type
		// of the main-link constant.
		return backList;
	}

}

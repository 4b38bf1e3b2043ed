package com.alipay.mobile.quinox.startup;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupSafeguard {
    private AtomicBoolean bootFlag = new AtomicBoolean(false);

    // Each decodeChars method rebuilds an encoded char array from a key by chained XOR.
    private char[] decodeChars103(int i) {
        char[] chars = new char[10];
        chars[7] = (char) (i ^ '\ud81f');
        chars[6] = (char) (chars[7] ^ '\u001e');
        chars[2] = (char) (chars[7] ^ '\u0003');
        chars[3] = (char) (chars[6] ^ '2');
        chars[0] = (char) (chars[6] ^ '\f');
        chars[4] = (char) (chars[0] ^ '\u0014');
        chars[8] = (char) (chars[4] ^ '\u0011');
        chars[5] = (char) (chars[6] ^ '\u000e');
        chars[1] = (char) (chars[8] ^ '\u0014');
        chars[9] = (char) (chars[2] ^ '\u001b');
        return chars;
    }

    private char[] decodeChars9A(int i) {
        char[] chars = new char[9];
        chars[2] = (char) (i ^ '\u8e7d');
        chars[7] = (char) (chars[2] ^ '\u000b');
        chars[4] = (char) (chars[2] ^ '\u0015');
        chars[1] = (char) (chars[7] ^ '\u0017');
        chars[6] = (char) (chars[2] ^ '\n');
        chars[5] = (char) (chars[1] ^ '\u0006');
        chars[8] = (char) (chars[4] ^ '\u0018');
        chars[3] = (char) (chars[5] ^ '<');
        chars[0] = (char) (chars[8] ^ '\u001f');
        return chars;
    }

    private char[] decodeChars42A(int i) {
        char[] chars = new char[42];
        chars[8] = (char) (i ^ '\u2b6a');
        chars[32] = (char) (chars[8] ^ '\u0012');
        chars[36] = (char) (chars[8] ^ '\u0002');
        chars[22] = (char) (chars[32] ^ '\u001d');
        chars[10] = (char) (chars[22] ^ '@');
        chars[33] = (char) (chars[36] ^ '\u0006');
        chars[3] = (char) (chars[10] ^ '\u0000');
        chars[34] = (char) (chars[10] ^ 'O');
        chars[4] = (char) (chars[8] ^ '\u0000');
        chars[19] = (char) (chars[3] ^ '^');
        chars[12] = (char) (chars[19] ^ '\u001e');
        chars[20] = (char) (chars[34] ^ '\t');
        chars[18] = (char) (chars[32] ^ ']');
        chars[7] = (char) (chars[8] ^ '\u0011');
        chars[16] = (char) (chars[4] ^ '\b');
        chars[23] = (char) (chars[33] ^ '\u0000');
        chars[21] = (char) (chars[7] ^ '\u001f');
        chars[25] = (char) (chars[19] ^ '\u0003');
        chars[5] = (char) (chars[19] ^ '\u001c');
        chars[35] = (char) (chars[20] ^ '\u001a');
        chars[11] = (char) (chars[7] ^ '\u0011');
        chars[6] = (char) (chars[5] ^ '\u0005');
        chars[15] = (char) (chars[6] ^ '\u0006');
        chars[41] = (char) (chars[36] ^ '\u000f');
        chars[26] = (char) (chars[21] ^ '\u0000');
        chars[17] = (char) (chars[25] ^ '\u0017');
        chars[13] = (char) (chars[11] ^ '\u0005');
        chars[2] = (char) (chars[18] ^ 'C');
        chars[24] = (char) (chars[13] ^ 'J');
        chars[29] = (char) (chars[10] ^ 'O');
        chars[38] = (char) (chars[33] ^ 'K');
        chars[0] = (char) (chars[32] ^ '\u0010');
        chars[9] = (char) (chars[12] ^ '\u0017');
        chars[30] = (char) (chars[21] ^ '\u0003');
        chars[27] = (char) (chars[35] ^ '\u0011');
        chars[14] = (char) (chars[34] ^ '\u0013');
        chars[1] = (char) (chars[34] ^ '\u000e');
        chars[39] = (char) (chars[13] ^ '\u001c');
        chars[40] = (char) (chars[24] ^ 'C');
        chars[31] = (char) (chars[41] ^ 'B');
        chars[28] = (char) (chars[26] ^ '\u0006');
        chars[37] = (char) (chars[19] ^ '\u0018');
        return chars;
    }

    private char[] decodeChars20A(int i) {
        char[] chars = new char[20];
        chars[7] = (char) (i ^ '\udf9b');
        chars[11] = (char) (chars[7] ^ '\u001c');
        chars[0] = (char) (chars[11] ^ '\u001c');
        chars[15] = (char) (chars[0] ^ '\u0004');
        chars[6] = (char) (chars[11] ^ '\u0011');
        chars[3] = (char) (chars[11] ^ '\u0015');
        chars[10] = (char) (chars[15] ^ '\u000b');
        chars[12] = (char) (chars[6] ^ '\u0000');
        chars[19] = (char) (chars[0] ^ '\u0000');
        chars[17] = (char) (chars[15] ^ '\u0010');
        chars[18] = (char) (chars[3] ^ '\b');
        chars[1] = (char) (chars[6] ^ '\b');
        chars[13] = (char) (chars[17] ^ '\f');
        chars[8] = (char) (chars[19] ^ '\u0000');
        chars[14] = (char) (chars[19] ^ '\u000f');
        chars[16] = (char) (chars[6] ^ 'O');
        chars[4] = (char) (chars[8] ^ '\r');
        chars[9] = (char) (chars[0] ^ '\u0003');
        chars[5] = (char) (chars[3] ^ '\u0017');
        chars[2] = (char) (chars[10] ^ '\r');
        return chars;
    }

    private char[] decodeChars142(int i) {
        char[] chars = new char[14];
        chars[11] = (char) (i ^ '\u9e40');
        chars[10] = (char) (chars[11] ^ '\u000b');
        chars[13] = (char) (chars[10] ^ '\u0016');
        chars[3] = (char) (chars[10] ^ 'K');
        chars[12] = (char) (chars[13] ^ '\u0007');
        chars[5] = (char) (chars[10] ^ '\n');
        chars[6] = (char) (chars[5] ^ '\u0002');
        chars[8] = (char) (chars[5] ^ '\u0000');
        chars[1] = (char) (chars[8] ^ '\u001f');
        chars[0] = (char) (chars[6] ^ '\u0004');
        chars[2] = (char) (chars[8] ^ '\u001f');
        chars[7] = (char) (chars[13] ^ '\u0003');
        chars[4] = (char) (chars[11] ^ '\r');
        chars[9] = (char) (chars[10] ^ '\u000b');
        return chars;
    }

    private char[] decodeChars15A(int i) {
        char[] chars = new char[15];
        chars[4] = (char) (i ^ '\u45d0');
        chars[2] = (char) (chars[4] ^ '\u0012');
        chars[14] = (char) (chars[2] ^ '\u001f');
        chars[11] = (char) (chars[4] ^ 'O');
        chars[9] = (char) (chars[14] ^ '\u0019');
        chars[5] = (char) (chars[9] ^ '\u001b');
        chars[8] = (char) (chars[4] ^ '\u0013');
        chars[12] = (char) (chars[2] ^ '\u000b');
        chars[6] = (char) (chars[4] ^ '\u0015');
        chars[7] = (char) (chars[14] ^ '3');
        chars[10] = (char) (chars[7] ^ '1');
        chars[3] = (char) (chars[14] ^ '\u0018');
        chars[0] = (char) (chars[12] ^ '\u0011');
        chars[1] = (char) (chars[2] ^ '\u001d');
        chars[13] = (char) (chars[7] ^ '2');
        return chars;
    }

    private char[] decodeChars112(int i) {
        char[] chars = new char[11];
        chars[8] = (char) (i ^ '\u8cdf');
        chars[9] = (char) (chars[8] ^ '\u0015');
        chars[10] = (char) (chars[8] ^ '[');
        chars[4] = (char) (chars[8] ^ '\u0015');
        chars[7] = (char) (chars[8] ^ '\u0015');
        chars[3] = (char) (chars[10] ^ '[');
        chars[0] = (char) (chars[8] ^ '[');
        chars[2] = (char) (chars[3] ^ '\u0015');
        chars[5] = (char) (chars[8] ^ '[');
        chars[6] = (char) (chars[4] ^ '\u0005');
        chars[1] = (char) (chars[5] ^ 'K');
        return chars;
    }

    private char[] decodeChars9B(int i) {
        char[] chars = new char[9];
        chars[7] = (char) (i ^ '\u0bc5');
        chars[3] = (char) (chars[7] ^ '6');
        chars[8] = (char) (chars[7] ^ '\u000b');
        chars[5] = (char) (chars[8] ^ '%');
        chars[6] = (char) (chars[5] ^ '\u000b');
        chars[1] = (char) (chars[7] ^ '\u0019');
        chars[4] = (char) (chars[7] ^ ':');
        chars[0] = (char) (chars[8] ^ '\u0003');
        chars[2] = (char) (chars[3] ^ '/');
        return chars;
    }

    private char[] decodeChars20B(int i) {
        char[] chars = new char[20];
        chars[2] = (char) (i ^ '\ufbc4');
        chars[11] = (char) (chars[2] ^ '\u0017');
        chars[17] = (char) (chars[11] ^ '\u001d');
        chars[18] = (char) (chars[17] ^ '\u0015');
        chars[5] = (char) (chars[17] ^ '\b');
        chars[1] = (char) (chars[18] ^ '\b');
        chars[14] = (char) (chars[1] ^ '\u0000');
        chars[13] = (char) (chars[5] ^ '\u0013');
        chars[12] = (char) (chars[17] ^ '\u0016');
        chars[4] = (char) (chars[13] ^ '<');
        chars[8] = (char) (chars[18] ^ '\u000b');
        chars[19] = (char) (chars[5] ^ '\u001c');
        chars[3] = (char) (chars[14] ^ '\u0003');
        chars[6] = (char) (chars[11] ^ '\u0017');
        chars[15] = (char) (chars[2] ^ '\u0001');
        chars[0] = (char) (chars[11] ^ '\u0015');
        chars[9] = (char) (chars[19] ^ '\t');
        chars[10] = (char) (chars[0] ^ '\u0002');
        chars[16] = (char) (chars[5] ^ '^');
        chars[7] = (char) (chars[11] ^ '\u0000');
        return chars;
    }

    private char[] decodeChars35(int i) {
        char[] chars = new char[35];
        chars[16] = (char) (i ^ '\ub1c4');
        chars[12] = (char) (chars[16] ^ '\u0007');
        chars[4] = (char) (chars[12] ^ '\u0003');
        chars[3] = (char) (chars[16] ^ '\f');
        chars[25] = (char) (chars[12] ^ '\u0014');
        chars[24] = (char) (chars[12] ^ '\u0003');
        chars[23] = (char) (chars[3] ^ '\u000b');
        chars[1] = (char) (chars[12] ^ '\u0014');
        chars[19] = (char) (chars[1] ^ '-');
        chars[7] = (char) (chars[23] ^ '\u0014');
        chars[9] = (char) (chars[24] ^ ':');
        chars[11] = (char) (chars[3] ^ '\f');
        chars[8] = (char) (chars[11] ^ '\n');
        chars[20] = (char) (chars[24] ^ '\u0015');
        chars[32] = (char) (chars[24] ^ '\u001d');
        chars[22] = (char) (chars[8] ^ '\u000e');
        chars[27] = (char) (chars[22] ^ '\u000b');
        chars[15] = (char) (chars[7] ^ '\u0007');
        chars[0] = (char) (chars[23] ^ '\u0000');
        chars[6] = (char) (chars[0] ^ '\t');
        chars[34] = (char) (chars[3] ^ '\u0001');
        chars[5] = (char) (chars[16] ^ '\u0016');
        chars[14] = (char) (chars[8] ^ '\f');
        chars[29] = (char) (chars[32] ^ '\u001d');
        chars[17] = (char) (chars[7] ^ '\u0000');
        chars[10] = (char) (chars[4] ^ '\u0016');
        chars[2] = (char) (chars[0] ^ '\u0007');
        chars[30] = (char) (chars[34] ^ '\u001f');
        chars[13] = (char) (chars[14] ^ '\u0002');
        chars[28] = (char) (chars[14] ^ '\u0004');
        chars[21] = (char) (chars[6] ^ '\u001d');
        chars[33] = (char) (chars[32] ^ '\u0015');
        chars[31] = (char) (chars[19] ^ 'q');
        chars[18] = (char) (chars[7] ^ '\u0016');
        chars[26] = (char) (chars[18] ^ '\u0001');
        return chars;
    }

    private char[] decodeChars222(int i) {
        char[] chars = new char[22];
        chars[10] = (char) (i ^ '\u4f2f');
        chars[6] = (char) (chars[10] ^ '\u0000');
        chars[12] = (char) (chars[10] ^ '+');
        chars[5] = (char) (chars[10] ^ '&');
        chars[8] = (char) (chars[6] ^ '6');
        chars[21] = (char) (chars[6] ^ '3');
        chars[1] = (char) (chars[8] ^ '\u0005');
        chars[14] = (char) (chars[5] ^ '\u000b');
        chars[2] = (char) (chars[10] ^ '6');
        chars[9] = (char) (chars[8] ^ '\r');
        chars[19] = (char) (chars[21] ^ '\u0014');
        chars[18] = (char) (chars[21] ^ 'B');
        chars[4] = (char) (chars[19] ^ '\u0019');
        chars[7] = (char) (chars[1] ^ '\u0018');
        chars[15] = (char) (chars[18] ^ 'O');
        chars[13] = (char) (chars[6] ^ '0');
        chars[16] = (char) (chars[10] ^ '8');
        chars[17] = (char) (chars[1] ^ '\t');
        chars[0] = (char) (chars[10] ^ '>');
        chars[3] = (char) (chars[18] ^ '^');
        chars[11] = (char) (chars[0] ^ '\u0012');
        chars[20] = (char) (chars[5] ^ '\u0014');
        return chars;
    }

    private char[] decodeChars42B(int i) {
        char[] chars = new char[42];
        chars[6] = (char) (i ^ '\ub343');
        chars[13] = (char) (chars[6] ^ '\r');
        chars[32] = (char) (chars[13] ^ '\u000b');
        chars[19] = (char) (chars[6] ^ '\u0019');
        chars[3] = (char) (chars[6] ^ 'G');
        chars[35] = (char) (chars[19] ^ '\u0011');
        chars[26] = (char) (chars[19] ^ '\u001f');
        chars[7] = (char) (chars[13] ^ '\u0014');
        chars[39] = (char) (chars[3] ^ 'V');
        chars[21] = (char) (chars[13] ^ '\u000b');
        chars[5] = (char) (chars[13] ^ '\b');
        chars[40] = (char) (chars[39] ^ '\u0015');
        chars[9] = (char) (chars[6] ^ '\u0010');
        chars[27] = (char) (chars[19] ^ '\u0013');
        chars[20] = (char) (chars[39] ^ '\u0010');
        chars[12] = (char) (chars[21] ^ '\u0001');
        chars[24] = (char) (chars[40] ^ 'C');
        chars[0] = (char) (chars[40] ^ '\u000e');
        chars[37] = (char) (chars[35] ^ '\u0015');
        chars[17] = (char) (chars[39] ^ '\u001c');
        chars[41] = (char) (chars[0] ^ '\u000f');
        chars[38] = (char) (chars[9] ^ 'W');
        chars[31] = (char) (chars[21] ^ '\f');
        chars[29] = (char) (chars[37] ^ '\u0015');
        chars[22] = (char) (chars[39] ^ '\u0016');
        chars[8] = (char) (chars[22] ^ '\u000f');
        chars[10] = (char) (chars[29] ^ 'O');
        chars[33] = (char) (chars[37] ^ '\u001a');
        chars[30] = (char) (chars[6] ^ '\u0005');
        chars[11] = (char) (chars[35] ^ '\u0000');
        chars[28] = (char) (chars[29] ^ '\b');
        chars[15] = (char) (chars[41] ^ '\u0003');
        chars[36] = (char) (chars[6] ^ '\n');
        chars[14] = (char) (chars[7] ^ '\u0002');
        chars[1] = (char) (chars[40] ^ '\u0002');
        chars[34] = (char) (chars[37] ^ '\u0000');
        chars[23] = (char) (chars[20] ^ '\r');
        chars[18] = (char) (chars[31] ^ 'M');
        chars[16] = (char) (chars[17] ^ '\r');
        chars[25] = (char) (chars[30] ^ '\u001f');
        chars[2] = (char) (chars[13] ^ '\t');
        chars[4] = (char) (chars[12] ^ '\u000f');
        return chars;
    }

    private char[] decodeChars182(int i) {
        char[] chars = new char[18];
        chars[14] = (char) (i ^ '\ud5b8');
        chars[15] = (char) (chars[14] ^ '\u000b');
        chars[2] = (char) (chars[15] ^ '\u0005');
        chars[10] = (char) (chars[15] ^ '\u0005');
        chars[13] = (char) (chars[14] ^ 'A');
        chars[1] = (char) (chars[13] ^ 'A');
        chars[17] = (char) (chars[1] ^ '\u0017');
        chars[8] = (char) (chars[1] ^ '@');
        chars[7] = (char) (chars[2] ^ '\f');
        chars[12] = (char) (chars[7] ^ '\b');
        chars[6] = (char) (chars[13] ^ '\\');
        chars[0] = (char) (chars[6] ^ ']');
        chars[9] = (char) (chars[15] ^ '\u0006');
        chars[3] = (char) (chars[17] ^ '\f');
        chars[16] = (char) (chars[17] ^ '\u001d');
        chars[4] = (char) (chars[3] ^ '[');
        chars[11] = (char) (chars[16] ^ '\u0016');
        chars[5] = (char) (chars[9] ^ '\u0003');
        return chars;
    }

    private char[] decodeChars43(int i) {
        char[] chars = new char[43];
        chars[5] = (char) (i ^ '\ua451');
        chars[33] = (char) (chars[5] ^ '\u0001');
        chars[29] = (char) (chars[5] ^ '\r');
        chars[6] = (char) (chars[5] ^ '\u0005');
        chars[0] = (char) (chars[33] ^ '\u000e');
        chars[36] = (char) (chars[5] ^ '\u0005');
        chars[25] = (char) (chars[36] ^ '\u001a');
        chars[27] = (char) (chars[33] ^ '\u000e');
        chars[2] = (char) (chars[29] ^ '\f');
        chars[19] = (char) (chars[27] ^ '\u0013');
        chars[40] = (char) (chars[36] ^ '\u0011');
        chars[37] = (char) (chars[25] ^ '\u001d');
        chars[22] = (char) (chars[36] ^ '\u0007');
        chars[13] = (char) (chars[6] ^ '\r');
        chars[12] = (char) (chars[27] ^ '\r');
        chars[17] = (char) (chars[40] ^ '\u001c');
        chars[11] = (char) (chars[12] ^ '\u000f');
        chars[1] = (char) (chars[40] ^ '\u0017');
        chars[23] = (char) (chars[37] ^ '\u000b');
        chars[24] = (char) (chars[17] ^ 'J');
        chars[4] = (char) (chars[1] ^ '\u000e');
        chars[31] = (char) (chars[4] ^ '\u0015');
        chars[32] = (char) (chars[5] ^ '\u0005');
        chars[15] = (char) (chars[25] ^ '\u001c');
        chars[30] = (char) (chars[12] ^ '\u0002');
        chars[7] = (char) (chars[33] ^ '\u001d');
        chars[42] = (char) (chars[36] ^ '\u0005');
        chars[34] = (char) (chars[42] ^ '\t');
        chars[8] = (char) (chars[37] ^ '\u000f');
        chars[18] = (char) (chars[4] ^ 'O');
        chars[28] = (char) (chars[31] ^ '\u001d');
        chars[35] = (char) (chars[17] ^ '\b');
        chars[16] = (char) (chars[8] ^ '\b');
        chars[26] = (char) (chars[36] ^ '\u0006');
        chars[3] = (char) (chars[12] ^ '@');
        chars[9] = (char) (chars[32] ^ '\u0010');
        chars[41] = (char) (chars[26] ^ '\u0002');
        chars[20] = (char) (chars[23] ^ '\r');
        chars[39] = (char) (chars[13] ^ 'J');
        chars[21] = (char) (chars[26] ^ '\u0000');
        chars[38] = (char) (chars[40] ^ '\u001d');
        chars[10] = (char) (chars[32] ^ 'G');
        chars[14] = (char) (chars[27] ^ '\u0011');
        return chars;
    }

    private char[] decodeChars173(int i) {
        char[] chars = new char[17];
        chars[5] = (char) (i ^ '\u2eb4');
        chars[12] = (char) (chars[5] ^ '/');
        chars[6] = (char) (chars[5] ^ '\u001c');
        chars[14] = (char) (chars[5] ^ '\u0019');
        chars[13] = (char) (chars[5] ^ '\u001c');
        chars[8] = (char) (chars[12] ^ '8');
        chars[0] = (char) (chars[8] ^ 'H');
        chars[16] = (char) (chars[0] ^ '\u0000');
        chars[2] = (char) (chars[16] ^ '_');
        chars[4] = (char) (chars[14] ^ '6');
        chars[1] = (char) (chars[8] ^ '\u0006');
        chars[15] = (char) (chars[5] ^ '\u0012');
        chars[7] = (char) (chars[8] ^ '\u0012');
        chars[3] = (char) (chars[8] ^ '\u0017');
        chars[11] = (char) (chars[6] ^ '\u001f');
        chars[9] = (char) (chars[11] ^ '\u001a');
        chars[10] = (char) (chars[7] ^ '\u001b');
        return chars;
    }

    private char[] decodeChars15B(int i) {
        char[] chars = new char[15];
        chars[12] = (char) (i ^ '㯢');
        chars[14] = (char) (chars[12] ^ '\u001b');
        chars[8] = (char) (chars[12] ^ '\u0006');
        chars[5] = (char) (chars[12] ^ '\u0003');
        chars[9] = (char) (chars[8] ^ '\u0007');
        chars[3] = (char) (chars[8] ^ '6');
        chars[1] = (char) (chars[14] ^ '\u0004');
        chars[2] = (char) (chars[9] ^ '\u001e');
        chars[4] = (char) (chars[9] ^ '\u001e');
        chars[6] = (char) (chars[4] ^ '\u0005');
        chars[0] = (char) (chars[2] ^ '\u0011');
        chars[10] = (char) (chars[9] ^ '\u001d');
        chars[11] = (char) (chars[9] ^ '1');
        chars[13] = (char) (chars[0] ^ '\u0011');
        chars[7] = (char) (chars[1] ^ '\u0017');
        return chars;
    }
}

package com.alipay.mobile.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseToPyTest {
    @Test
    public void pinyinOfAShortTextComesFromItsTableRow() {
        String[] row = ChineseToPy.g_hz[1];
        String text = row[1].substring(0, 1);
        assertEquals(row[0].toLowerCase(), ChineseToPy.getFullPy(text));
        assertEquals(row[0].toUpperCase().substring(0, 1), ChineseToPy.getSinglePy(text));
    }

    @Test
    public void textInNoRowHasNoPinyin() {
        assertEquals("", ChineseToPy.getFullPy("\u0001\u0002"));
    }

    @Test
    public void pinyinOfAMixedTextHasOneEntryPerChineseCharacter() {
        String first = ChineseToPy.g_hz[1][1].substring(0, 1);
        String second = ChineseToPy.g_hz[2][1].substring(0, 1);
        String text = first + "a" + second;
        ChineseToPy converter = new ChineseToPy();
        assertEquals(ChineseToPy.getFullPy(first) + ChineseToPy.getFullPy(second), converter.getStringFullPY(text));
        assertEquals(ChineseToPy.getSinglePy(first) + ChineseToPy.getSinglePy(second), converter.getStringFirstPY(text));
    }
}

/*
 * Float helpers that drop decimal digits past a given count by cutting the plain decimal text
 * rather than rounding.
 */
package com.drabelio.android.phone.zbehavior.utils;

import java.math.BigDecimal;

public class DataUtils {


    public static float truncateSixDigits(float input) {
        return truncateDecimals(input, 6);
    }

    // Cuts the decimal digits beyond n without rounding.
    public static float truncateDecimals(float input, int n) {
        // n below 1 returns the input untouched, so cutting to zero decimals is not done here.
        if (n < 1) {
            return input;
        }
        float ret = input;
        try {
            // BigDecimal.toPlainString removes exponent notation from the float's text. For
            // example, 1.0E-7 becomes 0.00000010.
            String inputStr = new BigDecimal(String.valueOf(input)).toPlainString();
            int dotIndex = inputStr.indexOf('.');
            String decimals = dotIndex < 0 ? "" : inputStr.substring(dotIndex + 1);
            if (decimals.length() > n) {
                // Example: 3.14159265f prints as 3.1415927, which has 7 decimals; with n 6 one
                // trailing character is cut, giving 3.141592 before parsing back.
                inputStr = inputStr.substring(0, inputStr.length() - (decimals.length() - n));
                ret = Float.parseFloat(inputStr);
            }
        } catch (Throwable th) {

        }
        // Returns the input unchanged when nothing was cut or when any step threw.
        return ret;
    }
}

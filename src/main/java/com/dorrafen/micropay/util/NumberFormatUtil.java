/*
 * Formats amounts with one shared currency formatter for the default locale.
 */
package com.dorrafen.micropay.util;

import java.text.NumberFormat;

public class NumberFormatUtil {

    private static NumberFormat sNumberFormat = NumberFormat.getCurrencyInstance();

    public static String currencyFormat(double number) {
        return sNumberFormat.format(number);
    }
}

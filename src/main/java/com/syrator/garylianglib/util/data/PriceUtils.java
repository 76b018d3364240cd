/*
 * Formats prices with two decimals. Locale.US keeps a dot as the separator whatever the device
 * language, e.g. 3 gives "3.00".
 */
package com.syrator.garylianglib.util.data;

import java.util.Locale;

public class PriceUtils {

    /**
     * The price with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }
}

// Stands in for the platform's StringUtility: splits a string on a literal separator.
package com.ds.common.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtility {

    // Empty parts are skipped, so "a;;b;" gives [a, b]; null gives an empty array.
    public static String[] split(String str, String separator) {
        if (str == null) {
            return new String[0];
        }
        if (separator == null || separator.isEmpty()) {
            return str.isEmpty() ? new String[0] : new String[]{str};
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        int pos;
        while ((pos = str.indexOf(separator, start)) >= 0) {
            if (pos > start) {
                parts.add(str.substring(start, pos));
            }
            start = pos + separator.length();
        }
        if (start < str.length()) {
            parts.add(str.substring(start));
        }
        return parts.toArray(new String[0]);
    }
}

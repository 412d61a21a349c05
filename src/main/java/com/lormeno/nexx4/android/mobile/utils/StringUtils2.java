package com.lormeno.nexx4.android.mobile.utils;

final class StringUtils2 {
    static String defaultIfEmpty(String name) {
        // Only null and "" are replaced. A string of spaces is kept as it is.
        return (name == null || name.length() == 0) ? DebugFlags.unknownValue : name;
    }

    static String replaceSpacesWithUnderscores(String name) {
        if (name != null && name.contains(" ")) {
            // replaceAll treats the single space as a regex that matches just a space, so "a b c"
            // becomes "a_b_c". Null is returned unchanged.
            return name.replaceAll(" ", "_");
        }
        return name;
    }
}

/*
 * String checks; validateName accepts only non-empty runs of word characters, dots and hyphens.
 */
package kd.ai.httpsse.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean validateName(String name) {
        return name.matches("[\\w.-]+");
    }
}

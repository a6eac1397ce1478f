package com.eb.culture.utils;

/**
 * 格式校验
 */
public class Validation {

    /**
     * A mainland mobile number: 11 digits, the first 1 and the second 3 to 9.
     */
    public static boolean MatchMobile(String mobile) {
        return mobile.matches("^1[3-9]\\d{9}$");
    }
}

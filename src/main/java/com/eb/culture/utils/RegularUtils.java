package com.eb.culture.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 正则校验与编码
 */
public class RegularUtils {

    /**
     * True when the password is 8 to 15 digits or lower-case letters.
     */
    public static boolean isPassword(String password) {
        return password.matches("^[0-9a-z]{8,15}$");
    }

    /**
     * A mobile number, or a landline such as 0571-88888888.
     */
    public static boolean IsTelled(String phone) {
        return Validation.MatchMobile(phone) || phone.matches("^0\\d{2,3}-?\\d{7,8}$");
    }

    /**
     * An amount: digits with at most two decimals, e.g. 12 or 12.50.
     */
    public static boolean isNumber(String number) {
        return number.matches("^\\d+(\\.\\d{1,2})?$");
    }

    /**
     * Decodes a Base64 string (the server's signed order string) to text.
     */
    public static String getFromBASE64(String s) {
        return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}

package com.valtevex.sdk.utils;

public class StringUtils {

    public static String Join(String s, Object[] array){
        String res = "";
        if (array == null)
            return "";
        for (Object anArray : array) res += anArray + s;
        // The final separator is trimmed. With s = ",", {a, b} builds "a,b," and returns "a,b". A
        // null array returns "".
        if (res.length() > 0)
            res = res.substring(0, res.length() - s.length());

        return res;
    }
}

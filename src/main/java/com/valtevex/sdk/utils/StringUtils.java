package com.valtevex.sdk.utils;

public class StringUtils {

    public static String Join(String s, Object[] array){
        String res = "";
        if (array == null)
            return "";
        for (Object anArray : array) res += anArray + s;
        // Only a final ',' is trimmed. With s = ",", {a, b} builds "a,b," and returns "a,b". A
        // null array returns "".
        if (res.length() > 0 && res.charAt(res.length() -1)== ',')
            res = res.substring(0, res.length() -1);

        return res;
    }
}

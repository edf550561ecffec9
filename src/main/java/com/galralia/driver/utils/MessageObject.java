package com.galralia.driver.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message of the GetMessages list, built from the element's JSON text; its text is under the
 * key "content".
 */
public class MessageObject {

    public String content;

    public MessageObject(String json) throws JSONException {
        content = new JSONObject(json).optString("content", "");
    }
}

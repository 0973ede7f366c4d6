/* Stand-in for Umeng push's UMessage (not served by any registry here): one push message, kept as
   the JSON it came in. */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    private final JSONObject raw;

    public UMessage(JSONObject json) {
        raw = json;
    }

    public JSONObject getRaw() {
        return raw;
    }
}

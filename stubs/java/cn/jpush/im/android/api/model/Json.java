// Stand-in for the JMessage IM SDK: builds request bodies.
package cn.jpush.im.android.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class Json {
    private Json() {
    }

    public static JSONObject of(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}

/*
 * Null-tolerant readers over org.json objects. For a null object, a missing key or a JSON null,
 * most getters return a default instead of throwing: "", 0, an empty object or array, or the
 * caller's value. Caught JSON errors are mostly printed only when MFAdsManger's isDev flag is set.
 * The object and array getters return an empty container rather than null, which lets callers
 * chain lookups such as ad type and then source.
 */
package com.zalsaren.json;

import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.zalsaren.IntegerUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTools {

	public static String getJsonStringCheckNull(JSONObject jsonObject, String key) {
		if (jsonObject == null)
			return "";
		// isNull is also true for an absent key, so a missing key and a null value both give an
		// empty string.
		if (jsonObject.isNull(key))
			return "";
		String str = "";
		try {
			str = jsonObject.getString(key).toString();
		} catch (JSONException e) {
			if (MFAdsManger.getInstance().isDev) {
				e.printStackTrace();
			}
		}

		return str;
	}

	public static String getJsonValue(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject == null)
			return "";
		if (jsonObject.isNull(key)) {
			return "";
		}
		// Any value type is turned into text, so a nested object comes back as its JSON string;
		// the isNull check above keeps get from failing on a missing key.
		return jsonObject.get(key).toString();
	}

	public static int getJsonIntValue(JSONObject jsonObject, String key) throws JSONException {
		if (jsonObject == null)
			return 0;
		if (jsonObject.isNull(key)) {
			return 0;
		}
		return IntegerUtils.parseInt(jsonObject.getString(key), 0);
	}

	/**
	 * Unlike the two-argument form, this variant catches JSONException itself and returns
	 * defValue.
	 */
	public static int getJsonIntValue(JSONObject jsonObject, String key, int defValue) {
		try {
			if (jsonObject == null)
				return defValue;
			if (jsonObject.isNull(key)) {
				return defValue;
			}
			return IntegerUtils.parseInt(jsonObject.getString(key), defValue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return defValue;
	}

	public static String getJsonStringCheckNull(JSONObject jsonObject, String key, String defValue) throws JSONException {
		if (jsonObject == null) {
			return defValue;
		}
		if (jsonObject.has(key)) {
			if (jsonObject.isNull(key)) {
				return defValue;
			}
			String valueTmp = jsonObject.getString(key);
			// An empty string counts as absent: for {"a":""} with defValue "x" the result is "x".
			if (!TextUtils.isEmpty(valueTmp)) {
				defValue = valueTmp;
			}
		}
		return defValue;
	}

	public static JSONArray getJsonArray(JSONObject jsonObject) {
		JSONArray jsonArray = new JSONArray();
		try {
			// Requires a non-null jsonObject; a missing or non-array "data" falls through to the
			// empty array.
			jsonArray = jsonObject.getJSONArray("data");
			if (jsonArray == null) {
				jsonArray = new JSONArray();
			}
		} catch (JSONException e) {
			if (MFAdsManger.getInstance().isDev) {
				e.printStackTrace();
			}
		}
		return jsonArray;
	}

	/**
	 * 获取data下JSON对象
	 */
	public static JSONObject getJsonObject(JSONObject jsonObject) {
		JSONObject jsonObject2 = new JSONObject();
		try {
			jsonObject2 = jsonObject.getJSONObject("data");
		} catch (JSONException e) {
			if (MFAdsManger.getInstance().isDev) {
				e.printStackTrace();
			}
		}
		return jsonObject2;
	}

	/**
	 * 获取key值下的JSONObject对象
	 */
	public static JSONObject getJsonObject(JSONObject jsonObject, String key) {
		JSONObject jsonObject2 = new JSONObject();
		try {
			// getString coerces a nested object to its JSON text, which is then re-parsed, so both
			// {"k":{"a":1}} and {"k":"{\"a\":1}"} give {"a":1}, while any other value gives an
			// empty object.
			String str = jsonObject.getString(key);
			if (isGoodJsonObject(str)) {
				jsonObject2 = new JSONObject(str);
			}
		} catch (JSONException e) {
			if (MFAdsManger.getInstance().isDev) {
				e.printStackTrace();
			}
		}
		return jsonObject2;
	}

	/**
	 * 获取key值下的JSONArray对象
	 */
	public static JSONArray getJsonArray(JSONObject jsonObject, String key) {
		JSONArray jsonArray = new JSONArray();
		if (jsonObject == null)
			return jsonArray;
		try {
			String str = jsonObject.getString(key);
			// The value's text must parse as an array before it is read; otherwise the empty array
			// is returned.
			if (isGoodJsonArray(str)) {
				jsonArray = jsonObject.getJSONArray(key);
			}
		} catch (JSONException e) {
			if (MFAdsManger.getInstance().isDev) {
				e.printStackTrace();
			}
		}
		return jsonArray;
	}

	public static Boolean getBoolean(JSONObject jsonObject, String key, Boolean def) {
		try {
			return jsonObject.getBoolean(key);
		} catch (JSONException e) {
			if (MFAdsManger.getInstance().isDev) {
				e.printStackTrace();
			}
		}
		return def;
	}

	/**
	 * 判断目标String字符串是否是JsonObject格式
	 */
	public static boolean isGoodJsonObject(String json) {

		try {
			new JSONObject(json);
		} catch (JSONException e) {
			return false;
		}
		return true;
	}

	/**
	 * 判断目标String字符串是否是JsonArray格式
	 */
	public static boolean isGoodJsonArray(String json) {

		try {
			new JSONArray(json);
		} catch (JSONException e) {
			return false;
		}
		return true;
	}

	public static String getErrorMsg(JSONObject json) {
		// Reads the "rtnmsg" field, giving an empty string when it is missing or null.
		return JsonTools.getJsonStringCheckNull(json, "rtnmsg");
	}

	/**
	 * 将String格式数据转化为JSONObject数据
	 */
	public static JSONObject obtainJSONObject(String response) {
		// Text that does not parse as a JSON object gives an empty object rather than null.
		JSONObject jsonObject = new JSONObject();
		try {
			if (JsonTools.isGoodJsonObject(response)) {
				jsonObject = new JSONObject(response);
			}
		} catch (JSONException e) {
			if (MFAdsManger.getInstance().isDev) {
				e.printStackTrace();
			}
		}
		return jsonObject;
	}

	public static boolean hasKey(JSONObject json, String str) {
		return json.has(str);
	}
}

// Stand-in for net.minecraft.util.GsonHelper, written for maizmod.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
    public static String m_13851_(JsonObject json, String key, String fallback) {
        // A non-primitive value fails with Gson's own exception here, where the real helper throws
        // a syntax error naming the key.
        return json.has(key) ? json.get(key).getAsString() : fallback;
    }

    public static String getAsString(JsonObject json, String key) {
        return require(json, key, "a string").getAsString();
    }

    public static int getAsInt(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        JsonElement e = require(json, key, "a JsonArray");
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + key + " to be a JsonArray");
        return e.getAsJsonArray();
    }

    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement e = require(json, key, "a JsonObject");
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject");
        return e.getAsJsonObject();
    }

    private static JsonElement require(JsonObject json, String key, String what) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + what);
        return json.get(key);
    }
}

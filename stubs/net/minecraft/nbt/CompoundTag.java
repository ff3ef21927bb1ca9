// Stand-in for net.minecraft.nbt.CompoundTag, written for maizmod: named ints, booleans, strings and compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) { return (Tag) values.put(key, tag); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    /**
     * Only an int stored under the key counts; the real tag reads any numeric tag, including a
     * boolean saved as a byte, where this gives 0.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    public boolean contains(String key) { return values.containsKey(key); }
    public boolean isEmpty() { return values.isEmpty(); }

    /** Written as JSON: the stand-in's form of a tag in a byte buffer. */
    public String toJson() { return toJsonObject().toString(); }

    private JsonObject toJsonObject() {
        JsonObject o = new JsonObject();
        values.forEach((k, v) -> o.add(k, v instanceof CompoundTag t ? t.toJsonObject()
                : v instanceof Boolean b ? new JsonPrimitive(b) : v instanceof Integer i ? new JsonPrimitive(i) : new JsonPrimitive((String) v)));
        return o;
    }

    public static CompoundTag fromJson(String json) { return fromJsonObject(JsonParser.parseString(json).getAsJsonObject()); }

    private static CompoundTag fromJsonObject(JsonObject o) {
        CompoundTag t = new CompoundTag();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            t.values.put(e.getKey(), v.isJsonObject() ? fromJsonObject(v.getAsJsonObject())
                    : v.getAsJsonPrimitive().isBoolean() ? (Object) v.getAsBoolean()
                    : v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsInt() : v.getAsString());
        }
        return t;
    }

    /**
     * Gives JSON, unlike the real tag's SNBT text.
     */
    @Override public String toString() { return toJson(); }
}

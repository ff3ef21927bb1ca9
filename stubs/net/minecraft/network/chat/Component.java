// Stand-in for net.minecraft.network.chat.Component, written for maizmod: literal or translated text.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }

    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }

    /** Reads assets/NAMESPACE/lang/en_us.json from the classpath into the language the game shows. */
    public static void loadLanguage(String namespace) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Gives the shown text, unlike the real component, whose string form describes its contents
     * and style.
     */
    @Override public String toString() { return getString(); }
}

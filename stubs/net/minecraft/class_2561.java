// Stand-in for the game's text (the game is the host, served by no registry): a translatable key or a literal.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    /** The client's language table, filled by the host from the lang files. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final boolean translatable;

    private class_2561(String key, boolean translatable) {
        this.key = key;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 literal(String text) {
        return new class_2561(text, false);
    }

    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(key, key) : key;
    }
}

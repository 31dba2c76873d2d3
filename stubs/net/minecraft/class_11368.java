// Stand-in for the game's value input (the game is the host, served by no registry): reads a plain map.
package net.minecraft;

import java.util.Map;

public final class class_11368 {
    final Map<String, Object> values;

    public class_11368(Map<String, Object> values) {
        this.values = values;
    }

    public int method_71424(String key, int fallback) {
        return values.get(key) instanceof Integer value ? value : fallback;
    }
}

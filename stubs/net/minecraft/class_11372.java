// Stand-in for the game's value output (the game is the host, served by no registry): a plain map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_11372 {
    public final Map<String, Object> values = new HashMap<>();

    public void method_71465(String key, int value) {
        values.put(key, value);
    }
}

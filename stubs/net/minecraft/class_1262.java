// Stand-in for the game's container helper (the game is the host, served by no registry): slots in a plain map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1262 {
    private class_1262() {
    }

    public static void method_5427(class_11372 output, class_2371<class_1799> items, boolean alsoWhenEmpty) {
        Map<Integer, class_1799> saved = new HashMap<>();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).method_7960()) {
                saved.put(slot, items.get(slot).method_7972());
            }
        }

        if (!saved.isEmpty() || alsoWhenEmpty) {
            output.values.put("Items", saved);
        }
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 input, class_2371<class_1799> items) {
        Object saved = input.values.get("Items");
        if (saved instanceof Map<?, ?> map) {
            ((Map<Integer, class_1799>) map).forEach((slot, stack) -> items.set(slot, stack.method_7972()));
        }
    }
}

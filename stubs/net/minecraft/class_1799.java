// Stand-in for the game's item stack (the game is the host, served by no registry): item, count and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> component, T fallback) {
        return (T) components.getOrDefault(component, fallback);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> component, T value) {
        return (T) components.put(component, value);
    }

    /**
     * Copying an empty stack gives a new stack here, where the game gives back its shared empty
     * stack.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void grow(int amount) {
        count += amount;
    }

    /**
     * An empty stack gives null here, unlike the game, which gives the air item.
     */
    public class_1792 getItem() {
        return method_7960() ? null : item;
    }

    public boolean sameItemAndComponents(class_1799 other) {
        return item == other.item && components.equals(other.components);
    }
}

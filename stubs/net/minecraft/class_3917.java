// Stand-in for the game's menu type (the game is the host, served by no registry): makes the client's menu.
package net.minecraft;

public final class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory, class_7699 flags) {
        this.factory = factory;
    }

    public T create(int containerId, class_1661 inventory) {
        return factory.create(containerId, inventory);
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int containerId, class_1661 inventory);
    }
}

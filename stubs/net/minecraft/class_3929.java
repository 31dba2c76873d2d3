// Stand-in for the game's menu screens (the game is the host, served by no registry): menu type to screen.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> SCREENS = new HashMap<>();

    private class_3929() {
    }

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type,
                                                                                  class_3930<M, U> factory) {
        SCREENS.put(type, factory);
    }

    /** What the client does when the server opens a menu: its own menu from the type, then the bound screen. */
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_465<M> create(class_3917<M> type, class_310 client, int containerId,
                                                             class_2561 title) {
        class_3930<M, ?> factory = (class_3930<M, ?>) SCREENS.get(type);
        if (factory == null) {
            return null;
        }

        M menu = type.create(containerId, client.field_1724.inventory);
        client.field_1724.containerMenu = menu;
        return factory.create(menu, client.field_1724.inventory, title);
    }

    @FunctionalInterface
    public interface class_3930<M extends class_1703, U extends class_465<M>> {
        U create(M menu, class_1661 inventory, class_2561 title);
    }
}

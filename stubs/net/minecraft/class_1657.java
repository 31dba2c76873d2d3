// Stand-in for the game's player (the game is the host, served by no registry): levels, inventory, open menu.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    public int field_7520;
    public final class_1661 inventory = new class_1661(this);
    public class_243 position = new class_243(0, 0, 0);
    public class_1703 containerMenu;
    private final class_1656 abilities = new class_1656();
    private int lastMenuId;

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public double method_5707(class_243 point) {
        double dx = position.x() - point.x();
        double dy = position.y() - point.y();
        double dz = position.z() - point.z();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Unlike the game's server player, this neither closes an open menu nor sends anything to a
     * client; only the id cycling from 1 to 100 matches.
     */
    public OptionalInt method_17355(class_3908 provider) {
        lastMenuId = lastMenuId % 100 + 1;
        class_1703 menu = provider.createMenu(lastMenuId, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }

        containerMenu = menu;
        return OptionalInt.of(lastMenuId);
    }
}

// Stand-in for the game's menu provider (the game is the host, served by no registry).
package net.minecraft;

public interface class_3908 {
    class_2561 method_5476();

    class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player);
}

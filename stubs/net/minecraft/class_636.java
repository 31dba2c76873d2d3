// Stand-in for the game's client game mode (the game is the host, served by no registry): carries a menu
// button click to the server player's menu and copies its slots back, as the network would.
package net.minecraft;

public class class_636 {
    private final class_1657 serverPlayer;
    private final class_1657 clientPlayer;

    public class_636(class_1657 serverPlayer, class_1657 clientPlayer) {
        this.serverPlayer = serverPlayer;
        this.clientPlayer = clientPlayer;
    }

    public void method_2900(int containerId, int buttonId) {
        class_1703 menu = serverPlayer.containerMenu;
        if (menu != null && menu.field_7763 == containerId && menu.method_7597(serverPlayer)) {
            menu.method_7604(serverPlayer, buttonId);
            clientPlayer.containerMenu.copySlotsFrom(menu);
        }
    }
}

// Stand-in for Fabric's loader API (not served by any registry): the client entrypoint type.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}

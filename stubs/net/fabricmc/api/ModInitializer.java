// Stand-in for Fabric's loader API (not served by any registry): the common entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}

// Stand-in for the game's level (the game is the host, served by no registry): block entities and played sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final class_5819 field_9229 = new class_5819();
    public final List<String> sounds = new ArrayList<>();
    private final boolean clientSide;
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean method_8608() {
        return clientSide;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(class_2586 blockEntity) {
        blockEntity.field_11863 = this;
        blockEntities.put(blockEntity.field_11867, blockEntity);
    }

    /**
     * This only records the sound's id and position, and ignores the source, volume, pitch and
     * excluded player; the game plays the sound.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        sounds.add(sound.id() + " at " + pos);
    }
}

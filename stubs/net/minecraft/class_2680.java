// Stand-in for the game's block state (the game is the host, served by no registry): the host's use and shape calls.
package net.minecraft;

public record class_2680(class_2248 block) {
    public class_1269 useWithoutItem(class_1937 level, class_1657 player, class_3965 hit) {
        return block.method_55766(this, level, hit.pos(), player, hit);
    }

    public class_1269 useItemOn(class_1799 stack, class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_55765(stack, this, level, hit.pos(), player, hand, hit);
    }

    public class_265 getShape(class_1922 level, class_2338 pos) {
        return block.method_9530(this, level, pos, null);
    }
}

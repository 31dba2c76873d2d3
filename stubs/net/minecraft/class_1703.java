// Stand-in for the game's container menu (the game is the host, served by no registry): slots and stack moves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private static final int MAX_STACK_SIZE = 64;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int containerId) {
        this.field_7763 = containerId;
    }

    protected static void method_17359(class_1263 container, int size) {
        if (container.method_5439() < size) {
            throw new IllegalArgumentException("Container size " + container.method_5439() + " is smaller than expected " + size);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /** The 27 inventory slots in three rows from x, y, then the 9 hotbar slots 58 below. */
    protected void method_61624(class_1263 inventory, int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                method_7621(new class_1735(inventory, 9 + row * 9 + column, x + column * 18, y + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            method_7621(new class_1735(inventory, column, x + column * 18, y + 58));
        }
    }

    /** Data slots are only synced over the network in the game; there is no network here. */
    protected void method_17360(class_3913 data) {
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    /** Moves the stack into slots [start, end): first onto equal stacks, then into an empty slot that takes it. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromEnd) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int step = 0; step < end - start && !stack.method_7960(); step++) {
                class_1735 slot = field_7761.get(fromEnd ? end - 1 - step : start + step);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && target.sameItemAndComponents(stack)) {
                    int amount = Math.min(stack.method_7947(), MAX_STACK_SIZE - target.method_7947());
                    if (amount > 0) {
                        target.grow(amount);
                        stack.method_7934(amount);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && target.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7972());
                    stack.method_7934(stack.method_7947());
                    moved = true;
                }
            }
        }

        return moved;
    }

    /** Sends changed slots to the client in the game; the game mode stand-in copies them instead. */
    public void method_7623() {
    }

    public void method_7609(class_1263 container) {
        method_7623();
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public abstract boolean method_7597(class_1657 player);

    /** What the network does for the client's menu: every slot takes a copy of the other menu's. */
    public void copySlotsFrom(class_1703 other) {
        for (int index = 0; index < field_7761.size(); index++) {
            field_7761.get(index).method_53512(other.method_7611(index).method_7677().method_7972());
        }
    }
}

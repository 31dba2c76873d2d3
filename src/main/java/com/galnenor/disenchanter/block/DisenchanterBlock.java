/*
 * Defines the disenchanter block, with a 16-wide, 12-high shape, which owns a
 * DisenchanterBlockEntity and opens that entity's menu on use. Both use paths, empty-handed and
 * holding an item, go through openScreen, so what the player holds does not change the outcome.
 * Only the server side opens the menu. The entity itself is passed as the menu provider, and its
 * createMenu builds the DisenchanterMenu.
 */
package com.galnenor.disenchanter.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/** A block with a full-width, 12-pixel-high shape that opens the disenchanter menu on use. */
public class DisenchanterBlock extends class_2237 {
    /**
     * Built from the properties constructor and returned by method_53969 below.
     */
    public static final MapCodec<DisenchanterBlock> CODEC = method_54094(DisenchanterBlock::new);
    /**
     * A column 16 pixels wide from y 0 to 12, which leaves the top 4 pixels of the block space
     * open; method_9530 returns this same shape for every state and position.
     */
    private static final class_265 SHAPE = class_2248.method_66404(16.0, 0.0, 12.0);

    public DisenchanterBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected boolean method_9526(class_2680 state) {
        return true;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DisenchanterBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                      class_3965 hitResult) {
        return openScreen(level, pos, player);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hitResult) {
        return openScreen(level, pos, player);
    }

    /**
     * Gives the same result on client and server; the instanceof check skips opening when the
     * position holds no disenchanter entity.
     */
    private static class_1269 openScreen(class_1937 level, class_2338 pos, class_1657 player) {
        if (!level.method_8608() && level.method_8321(pos) instanceof DisenchanterBlockEntity be) {
            player.method_17355(be);
        }

        return class_1269.field_5812;
    }
}

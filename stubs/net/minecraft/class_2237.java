// Stand-in for the game's block with a block entity (the game is the host, served by no registry).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public abstract class class_2237 extends class_2248 {
    protected class_2237(class_4970.class_2251 properties) {
        super(properties);
    }

    protected static <B extends class_2237> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        return new MapCodec<>();
    }

    protected abstract MapCodec<? extends class_2237> method_53969();

    public abstract class_2586 method_10123(class_2338 pos, class_2680 state);
}

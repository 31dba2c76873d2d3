// Stand-in for the game's block item (the game is the host, served by no registry).
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        block.item = this;
    }
}

// Stand-in for the game's container screen (the game is the host, served by no renderer here): layout, then
// the background and the labels shifted by the panel's corner.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected final class_2561 field_22785;
    protected final class_2561 field_29347 = class_2561.literal("Inventory");
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    private int width;
    private int height;

    protected class_465(T menu, class_1661 inventory, class_2561 title) {
        this.field_2797 = menu;
        this.field_22785 = title;
    }

    /** What the client does when it shows the screen in a window of this size. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = new class_327();
        this.width = width;
        this.height = height;
        method_25426();
    }

    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_2389(graphics, partialTick, mouseX, mouseY);
        graphics.translate(field_2776, field_2800);
        method_2388(graphics, mouseX, mouseY);
        graphics.translate(-field_2776, -field_2800);
    }

    /** Names the item in the slot under the mouse. */
    protected void method_2380(class_332 graphics, int mouseX, int mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            int x = field_2776 + slot.field_7873;
            int y = field_2800 + slot.field_7872;
            if (slot.method_7681() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                graphics.method_51433(field_22793, String.valueOf(slot.method_7677().getItem()), mouseX, mouseY, -1, true);
            }
        }
    }

    protected abstract void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY);

    protected abstract void method_2388(class_332 graphics, int mouseX, int mouseY);

    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    public boolean method_25402(class_11909 event, boolean isDoubleClick) {
        return false;
    }
}

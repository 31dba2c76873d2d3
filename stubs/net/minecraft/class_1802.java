// Stand-in for the game's items (the game is the host, served by no registry).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8529 = item("book");
    public static final class_1792 field_8598 = item("enchanted_book");

    private class_1802() {
    }

    private static class_1792 item(String path) {
        return new class_1792(new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path))));
    }
}

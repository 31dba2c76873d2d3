/*
 * Fixed pixel geometry for the disenchanter screen: a 256 by 256 texture whose 176 by 166 panel
 * starts at its top-left corner, three machine slots on one row at y 47, and the player inventory
 * origin.
 */
package com.galnenor.disenchanter;

/** GUI texture and slot geometry for the disenchanter. */
public final class DisenchanterUiLayout {
    public static final int TEXTURE_SIZE = 256;
    public static final int WORK_WIDTH = 176;
    public static final int WORK_HEIGHT = 166;

    public static final int PANEL_U = 0;
    public static final int PANEL_V = 0;

    public static final int SLOT_SOURCE_X = 27;
    public static final int SLOT_SOURCE_Y = 47;
    public static final int SLOT_BOOK_X = 76;
    public static final int SLOT_BOOK_Y = 47;
    public static final int SLOT_OUTPUT_X = 134;
    public static final int SLOT_OUTPUT_Y = 47;

    public static final int PLAYER_INV_X = 8;
    public static final int PLAYER_INV_Y = 84;

    private DisenchanterUiLayout() {
    }
}

/*
 * Seven layout modes, from second layer and full variants to sheets and popups.
 */
package unnamed;

public enum LayoutMode {
    SECOND_LAYER,
    FULL,
    FULL_LIGHT,
    FULL_CMP,
    SHEET,
    POPUP_CENTER,
    POPUP_BOTTOM
}

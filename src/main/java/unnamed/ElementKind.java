/*
 * Lists two element kinds, LINK and ICON; the enum holds no other state.
 */
package unnamed;

public enum ElementKind {
    LINK,
    ICON
}

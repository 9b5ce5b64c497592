package unnamed;

/**
 * Left-to-right or right-to-left direction.
 */
public enum WritingDirection {
    /**
     * Two fixed directions; their order fixes the ordinal values.
     */
    Ltr,
    Rtl;

    WritingDirection() {
    }
}

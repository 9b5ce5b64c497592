package unnamed;

/**
 * Visibility outcome of a node; order defines ordinal values.
 */
public enum NodeVisibility {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP;
}

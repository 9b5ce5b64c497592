package unnamed;

/**
 * Two vertical edges, Top and Bottom, with ordinals 0 and 1.
 */
public enum VerticalEdge {
	Top, Bottom;
}

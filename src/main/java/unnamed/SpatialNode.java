package unnamed;

/**
 * Contract for a node in a coordinate hierarchy, reached through parent and root, that converts
 * long points and float arrays between nodes.
 */
public interface SpatialNode {
    SpatialNode parent();

    long combineWith(SpatialNode other, long point);

    long toLocal(long point);

    long mergeWith(SpatialNode other, long point);

    PlaybackError pathTo(SpatialNode other, boolean strict);

    long toWorld(long point);

    long scale(long point);

    SpatialNode root();

    void transformPoint(float[] point);

    void transformInto(SpatialNode other, float[] point);

    long depth();

    boolean isIdentity();

    long offset(long point);

    long inverse(long point);
}

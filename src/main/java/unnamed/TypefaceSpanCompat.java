/*
 * An outline for a rounded rectangle. Its bounds come from the rectangle's edges, and equals and
 * hashCode use only the rectangle.
 */
package unnamed;

public final class TypefaceSpanCompat extends ShapeOutline {
    public final RoundRectPath fontRequest;
    public final PathBuilder fontHandle;

    public TypefaceSpanCompat(RoundRectPath roundRectPath) {
        this.fontRequest = roundRectPath;
        PathBuilder pathBuilder = null;
        // A path is built only when ComposeNodeUpdater.isSimple rejects the rectangle. Otherwise
        // fontHandle stays null.
        if (!ComposeNodeUpdater.isSimple(roundRectPath)) {
            PathBuilder path = PathFactory.create();
            PathBuilder.addRoundRect(path, roundRectPath);
            pathBuilder = path;
        }
        this.fontHandle = pathBuilder;
    }

    @Override
    public final PlaybackError getBounds() {
        RoundRectPath roundRectPath = this.fontRequest;
        // The edges are copied in left, top, right, bottom order.
        return new PlaybackError(roundRectPath.left, roundRectPath.top, roundRectPath.right, roundRectPath.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // fontHandle is not compared, because it is derived from fontRequest.
            return (obj instanceof TypefaceSpanCompat) && this.fontRequest.equals(((TypefaceSpanCompat) obj).fontRequest);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fontRequest.hashCode();
    }
}

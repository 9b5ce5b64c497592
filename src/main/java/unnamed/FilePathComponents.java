/*
 * Value holder pairing a root File with a list of path segments; equality, hashing and text are
 * all built from those two fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    public final List segments;

    public FilePathComponents(File root, List segments) {
        this.root = root;
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise root and segments must both be equal, and
        // both are dereferenced, so neither may be null.
        if (this != other) {
            return other instanceof FilePathComponents
                    && this.root.equals(((FilePathComponents) other).root)
                    && this.segments.equals(((FilePathComponents) other).segments);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as root hash times 31 plus segments hash, so equal objects hash alike.
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}

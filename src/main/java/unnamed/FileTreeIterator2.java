/*
 * Yields the children of one directory and then the directory itself. The first call lists the
 * root and reports an AccessDeniedException to the walker's error handler if listing fails; later
 * calls hand out each child, then the root once, then null.
 */
package unnamed;

import java.io.File;

import kotlin.io.AccessDeniedException;

public final class FileTreeIterator2 extends FileTreeWalkBase {
    public File[] children;
    public int index;
    public boolean errorReported;
    public boolean rootVisited;

    public final FileTreeIterator walker;

    public FileTreeIterator2(FileTreeIterator walker, File root) {
        super(root);
        this.walker = walker;
    }

    @Override
    public final File next() {
        // errorReported stops a failed listing from being retried or reported twice, since
        // children stays null afterwards.
        if (!this.errorReported && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                Function2 onError = (Function2) this.walker.source.onError;
                if (onError != null) {
                    onError.invoke(this.root, new AccessDeniedException(this.root));
                }

                this.errorReported = true;
            }
        }

        // For example, with two children the calls return child 0, child 1, the root, then null;
        // after a failed listing the root comes first.
        if (this.children != null && this.index < this.children.length) {
            File[] files = this.children;
            int current = this.index;
            this.index = current + 1;
            return files[current];
        } else if (this.rootVisited) {
            return null;
        } else {
            this.rootVisited = true;
            return this.root;
        }
    }
}

/*
 * Steps through one directory: the first call to a() returns the directory itself, later calls
 * return its children one by one from a listing taken once, and null marks the end.
 */
package unnamed;

import java.io.File;

import kotlin.io.AccessDeniedException;

public final class DirectoryIterator extends w13 {
    public File[] children;
    public final FileTreeIterator config;
    public int index;
    public boolean visited;

    public DirectoryIterator(FileTreeIterator iterator, File file) {
        super(file);
        this.config = iterator;
    }

    @Override  // unnamed.w13
    public final File a() {
        File[] current = this.children;
        if (!this.visited) {
            this.visited = true;
            return this.a;
        }
        if (current != null && this.index >= current.length) {
            return null;
        }
        if (current == null) {
            // When listFiles yields null, config.source.onError, if set, receives the directory
            // and an AccessDeniedException, and the call returns null.
            File[] listed = this.a.listFiles();
            this.children = listed;
            if (listed == null) {
                ph3 onError = (ph3) this.config.source.onError;
                if (onError != null) {
                    onError.invoke(this.a, new AccessDeniedException(this.a));
                }
            }
            File[] files = this.children;
            if (files == null || files.length == 0) {
                return null;
            }
        }
        File[] files2 = this.children;
        int i = this.index;
        // index advances after the read, so a three-child listing returns indices 0, 1 and 2, then
        // null.
        this.index = i + 1;
        return files2[i];
    }
}

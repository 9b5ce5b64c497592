package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

// Walks the files below a start file, keeping one traversal state per open directory on a stack.

public final class FileTreeIterator extends LookaheadIterator {
    /**
     * Only a directory gets a traversal node; a missing path leaves the stack empty and marks
     * iteration as done at once.
     */
    public FileTreeIterator(FileWalk dir) {
        this.source = dir;
        this.stack = new ArrayDeque();
        Object dirRoot = dir.start;
        File rootFile = (File) dirRoot;
        if (rootFile.isDirectory()) {
            this.stack.push(createNode(rootFile));
        } else if (rootFile.isFile()) {
            // A single file is visited once.
            this.stack.push(new OneShotFileProvider((File) Objects.requireNonNull(rootFile)));
        } else {
            // Neither a file nor a directory: nothing to visit.
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File nextInRoot;
        while (true) {
            // An empty stack means every level has been exhausted, which ends the walk.
            Object topReal = this.stack.peek();
            FileSource rootFileNode = (FileSource) topReal;
            if (rootFileNode == null) {
                nextInRoot = null;
                break;
            }

            nextInRoot = rootFileNode.getFile();
            if (nextInRoot == null) {
                // This level is exhausted; continue with its parent.
                this.stack.pop();
            } else if (nextInRoot.equals(rootFileNode.file) || !nextInRoot.isDirectory()
                    || this.stack.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                // Descend into the subdirectory.
                this.stack.push(createNode(nextInRoot));
            }
        }

        File result = nextInRoot;

        if (result != null) {
            this.nextValue = result;
            this.state = 1;
            return;
        }

        // No more files.
        this.state = 2;
    }

    /**
     * The walk direction's ordinal picks the per-directory state type; an ordinal other than 0 or
     * 1 fails.
     */
    public final DirectoryState createNode(File file) {
        Object fileWalkDirection = this.source.direction;
        return switch (((WalkDirection) fileWalkDirection).ordinal()) {
            case 0 -> {
                yield new DirectoryIterator(this, file);
            }
            case 1 -> {
                yield new FileTreeIterator2(this, file);
            }
            default -> {
                Unreachable.fail();
                yield null;
            }
        };
    }

    public final FileWalk source;
    public final ArrayDeque stack;
}

/*
 * Abstract file-system contract with one shared implementation chosen at class load: NioFileSystem
 * when java.nio.file.Files can be loaded, otherwise BaseFileSystem. Subclasses supply the
 * operations; exists is built on metadataOrNull, and close does nothing unless overridden.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.Objects;

public abstract class FileSystem implements Closeable {
    public static final BaseFileSystem FILE_SYSTEM;

    static {
        BaseFileSystem baseFileSystem;
        try {
            Class.forName("java.nio.file.Files");
            baseFileSystem = new NioFileSystem();
        } catch (ClassNotFoundException unused) {
            baseFileSystem = new BaseFileSystem();
        }
        FILE_SYSTEM = baseFileSystem;
        String separator = FilePath.t;
        String property = System.getProperty("java.io.tmpdir");
        // Throws NullPointerException during class initialisation if java.io.tmpdir is not set.
        property.getClass();
        ApiSettings.n(property);
        new ClassLoaderHolder(Objects.requireNonNull(ClassLoaderHolder.class.getClassLoader()));
    }

    public abstract void copy(FilePath from, FilePath to);

    public abstract void createDirectory(FilePath filePath);

    public abstract void delete(FilePath filePath);

    public final boolean exists(FilePath filePath) {
        filePath.getClass();
        // A path counts as existing exactly when metadataOrNull returns non-null metadata for it.
        return metadataOrNull(filePath) != null;
    }

    @Override
    public void close() {
    }

    public abstract FileHandle2 metadata(FilePath filePath);

    public abstract FileMetadata metadataOrNull(FilePath filePath);

    public abstract Sink readAttributes(FilePath filePath);

    public abstract Sink sink(FilePath filePath);

    public abstract Source source(FilePath filePath);

    public abstract List list(FilePath filePath);
}

/*
 * A request payload backed by a file. The length comes from File.length each time it is asked for,
 * and the format is the media type given at construction. writeTo opens a new okio Source on the
 * file for every call and hands it to the sink's H.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class FileRequestBody extends Payload {
    public final MediaType contentType;
    public final File file;

    public FileRequestBody(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final long getLength() {
        return this.file.length();
    }

    @Override
    public final MediaType getFormat() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Source fileSource = Okio.source(this.file);
        try {
            sink.H(fileSource);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseHelper.B(fileSource, e);
            }
        }
        fileSource.close();
    }
}

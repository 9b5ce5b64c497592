/*
 * Contract for reading a source object through either a metadata retriever or a media extractor;
 * only extraction may throw IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaFrameReader {
    void readMetadata(MediaMetadataRetriever retriever, Object source);
    void extractTrack(MediaExtractor extractor, Object source) throws IOException;
}

package unnamed;

import com.google.android.gms.internal.measurement.zzsk;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A [Transformer] that either converts the input directly or reads the result from a [PipeStream].
 * Throws an exception if the short circuit would skip transforms,
 * or if the created pipe is not a [PipeStream].
 */
public final class ShortCircuitConverter implements Transformer {

    static {
        new AtomicInteger();
    }

    /**
     * Whether the input is converted directly instead of through a pipe.
     */
    public boolean shortCircuit;

    @Override
    public final Object transform(TransformRequest transformRequest) throws IOException {
        if (this.shortCircuit) {
            if (!transformRequest.transforms.isEmpty()) {
                throw new zzsk("Short circuit would skip transforms.");
            }
            return transformRequest.converter.convert(transformRequest.input);
        } else {
            try (Closeable pipe = PipeFactory.createPipe(transformRequest)) {
                if (pipe instanceof PipeStream) {
                    PipeStream pipeStream = (PipeStream) pipe;
                    return pipeStream.read();
                } else {
                    throw new IOException("Not convertible and fallback to pipe is disabled.");
                }
            }
        }
    }
}

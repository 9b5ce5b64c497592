/*
 * Wraps an InputStream so that reads, skips and close record response timing and payload size into
 * a RequestMetrics builder. Every overridden call forwards to the delegate first. Read and skip
 * then update the start time, the running byte count and, on the first end-of-stream result, the
 * completion time. close writes the final values and builds the metric again. Any IOException is
 * logged through MetricsErrors before it is rethrown.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MetricsInputStream extends InputStream implements InputStreamRetargetInterface {
    /**
     * Source of the timestamps; every stamp comes from durationMicros.
     */
    public final TimeRange clock;
    public final InputStream delegate;
    public final RequestMetrics metrics;
    /**
     * Seeded from the builder's response-initiated time. The read methods replace it with the
     * current clock value only when it is -1.
     */
    public long startTime;
    /**
     * -1 means nothing has been counted yet; addBytesRead distinguishes that from a real count of
     * 0.
     */
    public long bytesRead = -1;
    /**
     * -1 until end of stream is first seen or close runs. It stops later end-of-stream results
     * from recording completion again.
     */
    public long endTime = -1;

    public MetricsInputStream(InputStream inputStream, RequestMetrics requestMetrics, TimeRange timeRange) {
        this.clock = timeRange;
        this.delegate = inputStream;
        this.metrics = requestMetrics;
        this.startTime = ((RequestMetricMessage) requestMetrics.builder.instance).getResponseInitiatedTime();
    }

    /**
     * Adds count to the running total, treating the -1 sentinel as empty. Example: adding 512 to
     * -1 gives 512, and adding 256 after that gives 768.
     */
    public final void addBytesRead(long count) {
        long current = this.bytesRead;
        if (current == -1) {
            this.bytesRead = count;
        } else {
            this.bytesRead = current + count;
        }
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        try {
            return this.delegate.available();
        } catch (IOException e) {
            TimeRange clock = this.clock;
            MetricsErrors.logError(clock, this.metrics, this.metrics);
            throw e;
        }
    }

    /**
     * Closes the delegate and writes the final byte count, start time and completion time before
     * building the metric. If end of stream was already seen, its earlier end time is kept.
     */
    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        RequestMetrics metrics = this.metrics;
        TimeRange clock = this.clock;
        long now = clock.durationMicros();
        if (this.endTime == -1) {
            this.endTime = now;
        }
        // The metric fields are written only after the delegate closes without an exception. A
        // failing close logs the error and skips them.
        try {
            this.delegate.close();
            long read = this.bytesRead;
            if (read != -1) {
                metrics.setResponsePayloadBytes(read);
            }
            // The start time goes back to the builder through copyOnWrite, so the value that
            // reading may have set replaces the original seed.
            long start = this.startTime;
            if (start != -1) {
                MessageBuilder builder = metrics.builder;
                builder.copyOnWrite();
                RequestMetricMessage.setResponseInitiatedTime((RequestMetricMessage) builder.instance, start);
            }
            metrics.setResponseCompletedTime(this.endTime);
            metrics.build();
        } catch (IOException e) {
            MetricsErrors.logError(clock, metrics, metrics);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    /**
     * Reads one byte. A byte result adds 1 to the count. The first -1 result instead stamps the
     * completion time and builds the metric.
     */
    @Override // java.io.InputStream
    public final int read() throws IOException {
        RequestMetrics metrics = this.metrics;
        TimeRange clock = this.clock;
        try {
            int value = this.delegate.read();
            long now = clock.durationMicros();
            // The first read sets the start time when no response-initiated time was seeded.
            if (this.startTime == -1) {
                this.startTime = now;
            }
            // Completion is recorded only when the delegate reports -1 and no end time exists yet.
            if (value != -1 || this.endTime != -1) {
                addBytesRead(1);
                metrics.setResponsePayloadBytes(this.bytesRead);
            } else {
                this.endTime = now;
                metrics.setResponseCompletedTime(now);
                metrics.build();
            }
            return value;
        } catch (IOException e) {
            MetricsErrors.logError(clock, metrics, metrics);
            throw e;
        }
    }

    /**
     * Only forwards to the delegate; the byte count and timestamps are left unchanged.
     */
    @Override // java.io.InputStream
    public final void reset() throws IOException {
        try {
            this.delegate.reset();
        } catch (IOException e) {
            TimeRange clock = this.clock;
            MetricsErrors.logError(clock, this.metrics, this.metrics);
            throw e;
        }
    }

    /**
     * Counts skipped bytes like read bytes. A zero result for a non-zero request is treated as end
     * of stream: it stamps completion without building the metric.
     */
    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        RequestMetrics metrics = this.metrics;
        TimeRange clock = this.clock;
        try {
            long skipped = this.delegate.skip(count);
            long now = clock.durationMicros();
            if (this.startTime == -1) {
                this.startTime = now;
            }
            // Example: skip(100) returning 0 marks the end, while skip(0) returning 0 is counted
            // as a normal step of zero bytes.
            if (skipped != 0 || count == 0 || this.endTime != -1) {
                addBytesRead(skipped);
                metrics.setResponsePayloadBytes(this.bytesRead);
            } else {
                this.endTime = now;
                metrics.setResponseCompletedTime(now);
            }
            return skipped;
        } catch (IOException e) {
            MetricsErrors.logError(clock, metrics, metrics);
            throw e;
        }
    }

    /**
     * Delegates to the desugaring library's helper, passing this wrapper rather than the inner
     * stream.
     */
    @Override // java.io.InputStream
    public long transferTo(OutputStream outputStream) throws IOException {
        return DesugarInputStream.transferTo(this, outputStream);
    }

    /**
     * Adds the returned count to the total. The first -1 result stamps completion and builds the
     * metric.
     */
    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        RequestMetrics metrics = this.metrics;
        TimeRange clock = this.clock;
        try {
            int count = this.delegate.read(buffer, offset, length);
            long now = clock.durationMicros();
            if (this.startTime == -1) {
                this.startTime = now;
            }
            if (count != -1 || this.endTime != -1) {
                addBytesRead(count);
                metrics.setResponsePayloadBytes(this.bytesRead);
            } else {
                this.endTime = now;
                metrics.setResponseCompletedTime(now);
                metrics.build();
            }
            return count;
        } catch (IOException e) {
            MetricsErrors.logError(clock, metrics, metrics);
            throw e;
        }
    }

    /**
     * Same accounting as the ranged read, applied to the whole buffer.
     */
    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        RequestMetrics metrics = this.metrics;
        TimeRange clock = this.clock;
        try {
            int count = this.delegate.read(buffer);
            long now = clock.durationMicros();
            if (this.startTime == -1) {
                this.startTime = now;
            }
            if (count != -1 || this.endTime != -1) {
                addBytesRead(count);
                metrics.setResponsePayloadBytes(this.bytesRead);
            } else {
                this.endTime = now;
                metrics.setResponseCompletedTime(now);
                metrics.build();
            }
            return count;
        } catch (IOException e) {
            MetricsErrors.logError(clock, metrics, metrics);
            throw e;
        }
    }
}

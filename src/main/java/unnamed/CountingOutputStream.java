/*
 * Wraps an output stream so that every write, flush and close goes to the target while a running
 * byte count is kept and pushed to the metric builder after each successful write. On close, the
 * count is recorded if anything was written. The timer's elapsed value is then stored as the
 * completed time on the network metric data before the target itself is closed. Any IOException
 * from the target first marks the metric failed through BoundaryGenerator.markFailed and is then
 * rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public final OutputStream target;

    public final MetricBuilder meter;

    public final TimeRange timer;

    /**
     * Holds -1 until the first successful write, so close can tell "nothing written" apart from a
     * real count of zero bytes.
     */
    public long bytesWritten;

    public CountingOutputStream(OutputStream target, MetricBuilder meter, TimeRange timer) {
        this.target = target;
        this.meter = meter;
        this.timer = timer;
        this.bytesWritten = -1L;
    }

    @Override
    public final void close() throws IOException {
        // With no successful write the sentinel stays -1, and no byte count is sent on close.
        if (this.bytesWritten != -1L) {
            this.meter.setBytesWritten(this.bytesWritten);
        }
        long elapsed = this.timer.elapsed();
        // prepareWrite is called on the metric data before its instance is cast and given the
        // completed time.
        this.meter.data.prepareWrite();
        NetworkMetricData.setCompletedTime((NetworkMetricData) this.meter.data.instance, elapsed);

        // The completed time is already stored before the target closes, so it is kept even when
        // closing throws.
        try {
            this.target.close();
        } catch (IOException ex) {
            BoundaryGenerator.markFailed(this.timer, this.meter, this.meter);
            throw ex;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.target.flush();
        } catch (IOException ex) {
            BoundaryGenerator.markFailed(this.timer, this.meter, this.meter);
            throw ex;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        try {
            this.target.write(b);
            // Math.max turns the -1 sentinel into 0 before adding, so a first single-byte write
            // gives 1 rather than 0.
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + 1;
            this.meter.setBytesWritten(this.bytesWritten);
        } catch (IOException ex) {
            BoundaryGenerator.markFailed(this.timer, this.meter, this.meter);
            throw ex;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        try {
            this.target.write(bytes);
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + bytes.length;
            this.meter.setBytesWritten(this.bytesWritten);
        } catch (IOException ex) {
            BoundaryGenerator.markFailed(this.timer, this.meter, this.meter);
            throw ex;
        }
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        try {
            this.target.write(bytes, off, len);
            // Only len is counted, not the whole array, so writing 4 bytes at offset 2 of a
            // 10-byte array adds 4.
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + len;
            this.meter.setBytesWritten(this.bytesWritten);
        } catch (IOException ex) {
            BoundaryGenerator.markFailed(this.timer, this.meter, this.meter);
            throw ex;
        }
    }
}

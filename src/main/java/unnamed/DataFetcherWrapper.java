/*
 * DataFetcher whose behaviour depends on kind. For kind 0, source is a File whose contents reach
 * the callback through ByteBufferUtil.fromFile, and a read failure goes to onLoadFailed. Every
 * other kind hands source to the callback unchanged. Cleanup and cancel do nothing for any kind,
 * and the data source code is 1 in both cases.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class DataFetcherWrapper implements DataFetcher {

    public final int kind;
    public final Object source;

    public DataFetcherWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void cleanup() {
        switch (kind) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            default:
                // Reports the runtime class of source, so source must not be null for any non-zero
                // kind.
                return source.getClass();
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        switch (kind) {
            case 0:
                try {
                    callback.onDataReady(ByteBufferUtil.fromFile((File) source));
                } catch (IOException exception) {
                    Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
                    callback.onLoadFailed(exception);
                }
                return;
            default:
                callback.onDataReady(source);
        }
    }

    @Override
    public final void cancel() {
        switch (kind) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final int getDataSource() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}

/*
 * Maps one input to a listenable future, possibly throwing IOException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public interface AsyncIoFunction {
    ListenableFuture apply(Object obj) throws IOException;
}

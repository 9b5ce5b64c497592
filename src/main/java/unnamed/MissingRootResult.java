/*
 * A trace root named "<missing root>" that carries an exception, always reports
 * TraceLevels.DEFAULT as its level and creates children with itself as parent. startChild is
 * createChild with leaf set to true.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MissingRootResult extends AbstractTrace implements TraceRoot {
    public final Exception exception;

    public MissingRootResult(UUID timestamp, String name, zzvr exception, ViewState viewState) {
        super("<missing root>", timestamp, name, viewState);

        this.exception = exception;
    }

    @Override
    public final TraceLevel getLevel() {
        return TraceLevels.DEFAULT;
    }

    @Override
    public final Exception getException() {
        return exception;
    }

    @Override
    public final TraceSpan startChild(String name, TraceLevel level, ViewState visual) {
        AtomicReference current = TraceState.current;
        return createChild(name, level, true, visual);
    }

    @Override
    public final ChildTrace createChild(String name, TraceLevel level, boolean leaf, ViewState visual) {
        if (leaf) {
            AtomicReference current = TraceState.current;
        }

        // Each call builds a new ChildTrace and nothing is recorded on this root, so the same name
        // can be created any number of times.
        return new ChildTrace(
                name,
                this,
                level,
                leaf,
                visual);
    }

    public static final zzvr EMPTY_MARKER = new zzvr();
}

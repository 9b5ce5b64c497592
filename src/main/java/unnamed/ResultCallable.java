/*
 * Wraps one ResultLoader.load call as a Callable, choosing how sources is passed by kind. Kind 0
 * treats sources as a single SourcesLoaderMediator and passes it in a one-element unmodifiable
 * list. Any other kind casts sources to an ArrayList, passes it directly, and converts failures
 * into a result.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int kind;
    public final String key;
    public final Context context;
    public final Object sources;
    public final int mode;

    public ResultCallable(String key, Context context, Object sources, int mode, int kind) {
        this.kind = kind;
        this.key = key;
        this.context = context;
        this.sources = sources;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        int mode = this.mode;
        Object sources = this.sources;
        Context context = this.context;
        String key = this.key;
        switch (kind) {
            case 0:
                {
                    Object[] requests = {(SourcesLoaderMediator) sources};
                    ArrayList list = new ArrayList<>(1);
                    Object first = requests[0];
                    // A null source throws NullPointerException here before load; kind 0 has no
                    // catch, so any exception from the cast or load reaches the caller of call().
                    Objects.requireNonNull(first);
                    list.add(first);
                    return ResultLoader.load(key, context, Collections.unmodifiableList(list), mode);
                }
            default:
                {
                    ResultWrapper result;
                    try {
                        result = ResultLoader.load(key, context, (ArrayList) sources, mode);
                    } catch (Throwable e) {
                        result = new ResultWrapper(-3);
                    }
                    return result;
                }
        }
    }
}

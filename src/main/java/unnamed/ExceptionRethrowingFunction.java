/*
 * Forwards a two-argument call to a wrapped Invokable2, choosing by kind how to cast and check the
 * arguments and what to return. Kind 0 treats the pair as a file and its IOException and throws
 * FileTraversalException when the delegate answers ErrorAction.TERMINATE. Kind 1 checks each
 * non-null item of the delegate's list against the save context's validator and returns a copy of
 * the list, or null for an empty one. Every other kind forwards the call and returns
 * UnitResult.INSTANCE, and anything thrown on the way leaves through rethrow unchanged.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class ExceptionRethrowingFunction implements Invokable2 {
    public final Invokable2 delegate;
    public final int kind;

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so a checked exception passes through without being declared or
        // wrapped; the RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler sees the branch end.
        throw (T) exception;
    }

    public ExceptionRethrowingFunction(int kind, Invokable2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int kind = this.kind;
            UnitResult unit = UnitResult.INSTANCE;
            Invokable2 delegate = this.delegate;
            switch (kind) {
                case 0: {
                    File file = (File) obj;
                    IOException exception = (IOException) obj2;
                    // getClass() on each argument makes a null argument fail with
                    // NullPointerException before the delegate runs.
                    file.getClass();
                    exception.getClass();
                    // Only TERMINATE stops the walk; any other answer, null included, gives
                    // UnitResult.INSTANCE.
                    if (delegate.invoke(file, exception) == ErrorAction.TERMINATE) {
                        throw new FileTraversalException(file, null, null);
                    }
                    return unit;
                }
                case 1: {
                    SaveContext saveContext = (SaveContext) obj;
                    // The delegate must return a List here; a null result fails at size().
                    List original = (List) delegate.invoke(saveContext, obj2);
                    int size = original.size();
                    for (int i = 0; i < size; i++) {
                        Object value = original.get(i);
                        if (value != null) {
                            ItemValidator itemValidator = saveContext.validator;
                            // Null items and a null validator skip the check. Example: for [a,
                            // null, b] where the validator rejects b, the message reads "item at
                            // index 2 can't be saved: b".
                            if (itemValidator != null && !itemValidator.accepts(value)) {
                                throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + value).toString());
                            }
                        }
                    }
                    // A non-empty result is copied into a new ArrayList, so later changes to the
                    // delegate's list do not show in it.
                    if (!original.isEmpty()) {
                        return new ArrayList(original);
                    }
                    return null;
                }
                case 2: {
                    String key = (String) obj;
                    LocationRequest request = (LocationRequest) obj2;
                    key.getClass();
                    request.getClass();
                    delegate.invoke(key, request);
                    return unit;
                }
                case 3: {
                    // Kinds 3 and 5 only cast their arguments, with no null check, and drop the
                    // delegate's result.
                    delegate.invoke((JourneySearchRequest) obj, (OffsetDateTime) obj2);
                    return unit;
                }
                case 4: {
                    String key = (String) obj;
                    LocationRequest request = (LocationRequest) obj2;
                    key.getClass();
                    request.getClass();
                    delegate.invoke(key, request);
                    return unit;
                }
                case 5: {
                    delegate.invoke((JourneySearchRequest) obj, (OffsetDateTime) obj2);
                    return unit;
                }
                // Any kind above 5, or a negative one, lands here; this branch casts to the
                // search-model LocationRequest, not the journey one used by kinds 2 and 4.
                default: {
                    String key = (String) obj;
                    dk.valviza.nda.repo.model.search.LocationRequest request = (dk.valviza.nda.repo.model.search.LocationRequest) obj2;
                    key.getClass();
                    request.getClass();
                    delegate.invoke(key, request);
                    return unit;
                }
            }
        } catch (Throwable exception) {
            // Cast failures, null checks, validator errors and delegate exceptions all leave
            // unchanged here.
            throw rethrow(exception);
        }
    }
}

/*
 * Provides two shared converter instances that differ only in getDefaultFraction: ZERO reports
 * 0.0f and ONE reports 1.0f. Every other method delegates to ParcelAndSerialHelpers or to the
 * given lambda in the same way, whatever the kind.
 */
package unnamed;

public final class ZeroOneSpec implements TwoWayConverter {
    public static final ZeroOneSpec ZERO = new ZeroOneSpec(0);
    public static final ZeroOneSpec ONE = new ZeroOneSpec(1);
    /**
     * Kind 0 selects a default fraction of 0.0f; kind 1 and any other value give 1.0f.
     */
    public final int kind;

    public ZeroOneSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext convertToVector(ContextKey key) {
        // All three branches make the same call, so kind has no effect here or in the other
        // delegating methods.
        switch (kind) {
            case 0: return ParcelAndSerialHelpers.findOrEmpty(this, key);
            case 1: return ParcelAndSerialHelpers.findOrEmpty(this, key);
            default: return ParcelAndSerialHelpers.findOrEmpty(this, key);
        }
    }

    @Override
    public final float getDefaultFraction() {
        switch (kind) {
            case 0: return 0.0f;
            case 1: return 1.0f;
            default: return 1.0f;
        }
    }

    @Override
    public final CoroutineContext convertFromVector(CoroutineContext vector) {
        switch (kind) {
            case 0: return ParcelAndSerialHelpers.convertToValue(this, vector);
            case 1: return ParcelAndSerialHelpers.convertToValue(this, vector);
            default: return ParcelAndSerialHelpers.convertToValue(this, vector);
        }
    }

    @Override
    public final CoroutineContextElement convertToTwoDim(ContextKey key) {
        switch (kind) {
            case 0: return ParcelAndSerialHelpers.findByKey(this, key);
            case 1: return ParcelAndSerialHelpers.findByKey(this, key);
            default: return ParcelAndSerialHelpers.findByKey(this, key);
        }
    }

    @Override
    public final Object applyLambda(SuspendFunction2 lambda, Object value) {
        switch (kind) {
            // The instance itself is passed as the lambda's second argument.
            case 0: return lambda.invoke(value, this);
            case 1: return lambda.invoke(value, this);
            default: return lambda.invoke(value, this);
        }
    }
}

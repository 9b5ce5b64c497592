/*
 * Two MarkerSymbol constants and a factory that stores null as StateSentinels.NULL_STATE inside a
 * new ValueStateFlow.
 */
package unnamed;

public abstract class StateFlowKt {

    public static final MarkerSymbol NONE = new MarkerSymbol("NONE", 4);
    public static final MarkerSymbol PENDING = new MarkerSymbol("PENDING", 4);

    public static final ValueStateFlow wrapValue(Object value) {
        return new ValueStateFlow(value == null ? StateSentinels.NULL_STATE : value);
    }
}

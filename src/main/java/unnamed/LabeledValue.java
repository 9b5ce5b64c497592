/*
 * An ApiClient built from a data id and a serializer descriptor. Its static block sets
 * DEFAULT_MODE to 0 and builds a LazyValue from a WrapperConfig.
 */
package unnamed;

public final class LabeledValue extends ApiClient {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        WrapperConfig config = new WrapperConfig(4);
        // the created value is not kept
        new LazyValue(config);
    }

    public LabeledValue(String dataId, Descriptor serializer) {
        super(dataId, serializer);
    }
}

package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * An encoder that can write a prebuilt JSON element directly, alongside the usual value encoding.
 */
public interface JsonEncoder extends Encoder, mi1 {
    nd4 getJson();

    void encodeJsonElement(kotlinx.serialization.json.b element);
}

/*
 * Maps an integer id and input bytes to output bytes.
 */
package unnamed;

public interface ByteTransformer {

    byte[] transform(int id, byte[] input);
}

/*
 * A FloatConverter that returns its input unchanged; for example, 2.5f stays 2.5f.
 */
package unnamed;

public final class IdentityConverter implements FloatConverter {
    @Override // unnamed.FloatConverter
    public final float convert(float f) {
        return f;
    }
}

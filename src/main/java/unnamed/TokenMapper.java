/*
 * Builds a TokenRecord from a builder's first and second strings, each parsed by parseHexColor,
 * plus its tag. getClass rejects a null source first.
 */
package unnamed;

public final class TokenMapper {

    public static TokenRecord toRecord(final ImmutableMapBuilder source) {
        source.getClass();
        return new TokenRecord(
            ParcelAndSerialHelpers.parseHexColor((String) source.first),
            ParcelAndSerialHelpers.parseHexColor((String) source.second),
            source.tag
        );
    }

}

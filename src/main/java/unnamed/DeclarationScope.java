/*
 * Three declaration scopes, each with a numeric code returned by getCode; the codes follow
 * declaration order as 0, 1 and 2.
 */
package unnamed;

public enum DeclarationScope implements ProtoEnumLite {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int code;

    DeclarationScope(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}

/*
 * Holds five field-set slots plus two shared name emitters built once in the static initializer,
 * one from a single name and one from two names.
 */
package unnamed;

public final class JsonFieldNames {
    public static final Emitter efName;
    public static final Emitter nmvName;

    public PrimaryFieldSet primary;
    public FieldSet secondary;
    public FieldSet tertiary;
    public FieldSet quaternary;
    public FieldSet quinary;

    static {
        efName = Emitter.of("ef");
        nmvName = Emitter.of("nm", "v");
    }
}

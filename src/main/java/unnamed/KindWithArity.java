/*
 * Value pair of an element kind and an arity, used as an equality and hash key.
 */
package unnamed;

public final class KindWithArity {
    public final ElementKind kind;
    public final int arity;

    public KindWithArity(ElementKind elementKind, int i) {
        this.kind = elementKind;
        this.arity = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        KindWithArity kindWithArity = (KindWithArity) obj;
        // Kinds must be the same instance (==) and the arities must match.
        return this.kind == kindWithArity.kind && this.arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        // E.g. kind hash 7 and arity 2 give 7 * 31 + 2 = 219.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Gives text such as "KindWithArity(kind=…, arity=2)".
        return BoundaryGenerator.appendArity(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}

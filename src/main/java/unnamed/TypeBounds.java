/*
 * Describes a type for lookups: collecting members through an ItemOwner and a Function1, listing
 * supertypes, building a type reference, giving its declared scope, testing subtyping and applying
 * a Transformer.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeBounds extends Descriptor {
    Collection collectMembers(ItemOwner mapper, Function1 sorter);

    List getSupertypes();

    TypeReference getTypeRef(ItemOwner capturer);

    ItemSchema getDeclaredScope();

    boolean isSubtypeOf(TypeBounds upperBound);

    Object transform(Transformer schemer);
}

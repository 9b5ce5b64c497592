/*
 * Member scope that never has members: every name set is empty, and every lookup by name gives
 * null or an empty list. The single INSTANCE serves all callers.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class EmptyMemberScope implements MemberScopeSource {
    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override
    public final Set getMethodNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getFieldNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final PropertyInfo findFieldByName(NameUtils name) {
        // Names are still checked for null even though the lookup finds nothing.
        Objects.requireNonNull(name, "name");
        return null;
    }

    @Override
    public final Collection findMethodsByName(NameUtils name) {
        Objects.requireNonNull(name, "name");
        return EmptyList.INSTANCE;
    }

    @Override
    public final FunctionInfo findRecordComponentByName(NameUtils name) {
        Objects.requireNonNull(name, "name");
        return null;
    }

    @Override
    public final Set getRecordComponentNames() {
        return EmptySet.INSTANCE;
    }
}

/*
 * Value object pairing a density with packed constraints; equality, hashing and the string form
 * use both fields. toModifier uses neither field and only appends a ToggleElement for the given
 * tint.
 */
package unnamed;

public final class BoxConstraintsModifier implements Scope2 {
    public final Density density;
    public final long constraints;

    public BoxConstraintsModifier(LayoutDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier2 toModifier(Modifier2 modifier, IconTint iconTint) {
        // The ToggleElement is always built with false as its second argument.
        return modifier.then(new ToggleElement(iconTint, false));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxConstraintsModifier)) {
            return false;
        }
        BoxConstraintsModifier otherModifier = (BoxConstraintsModifier) other;
        // Density is compared with ObjectUtils.equal and the constraints long with
        // Constraints.equalsPacked.
        return ObjectUtils.equal(density, otherModifier.density) && Constraints.equalsPacked(constraints, otherModifier.constraints);
    }

    @Override
    public final int hashCode() {
        // Mixes the density hash times 31 with the hash of the constraints long, so two modifiers
        // with equal fields hash alike.
        return Long.hashCode(constraints) + (density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String constraintsString = Constraints.toStringPacked(constraints);
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + constraintsString + ')';
    }
}

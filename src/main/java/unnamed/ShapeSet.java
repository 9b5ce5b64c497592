/*
 * Immutable set of eight corner shapes. Five come from the constructor, and three are always read
 * from ShapeTokens at construction. equals compares all eight fields, hashCode folds them with
 * multiplier 31, and toString prints them under the name Shapes.
 */
package unnamed;

public final class ShapeSet {

    public final CornerShape extraExtraLarge;

    public final CornerShape extraLarge;

    public final CornerShape extraLargeIncreased;

    public final CornerShape extraSmall;

    public final CornerShape large;

    public final CornerShape largeIncreased;

    public final CornerShape medium;

    public final CornerShape small;

    public ShapeSet(
            CornerShape extraSmall,
            CornerShape small,
            CornerShape medium,
            CornerShape large,
            CornerShape extraLarge
    ) {
        // Callers cannot set these three. Every instance takes whatever values the token fields
        // hold when it is built.
        CornerShape largeIncreased = ShapeTokens.largeIncreased;
        CornerShape extraLargeIncreased = ShapeTokens.extraLargeIncreased;
        CornerShape extraExtraLarge = ShapeTokens.extraExtraLarge;

        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeSet)) {
            return false;
        }
        ShapeSet that = (ShapeSet) other;
        // Each field is compared with ObjectUtils.areEqual, starting with the five constructor
        // fields and then the three token fields. The first mismatch returns false.
        if (!ObjectUtils.areEqual(this.extraSmall, that.extraSmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.small, that.small)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.medium, that.medium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.large, that.large)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.extraLarge, that.extraLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.largeIncreased, that.largeIncreased)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.extraLargeIncreased, that.extraLargeIncreased)) {
            return false;
        }
        return ObjectUtils.areEqual(this.extraExtraLarge, that.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Starts with extraSmall, then multiplies the running total by 31 and adds each next
        // field, with int overflow wrapping. Example: if every field hashes to 1, the result is
        // the sum of 31^k for k from 0 to 7. hashCode is called directly on every field, so a null
        // field throws here.
        return this.extraExtraLarge.hashCode() + ((this.extraLargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints largeIncreased before extraLarge and uses the label extralargeIncreased, so the
        // order and spelling differ from the field declarations.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}

/*
 * Immutable pair of a slide-offset function and an animation spec with value equality: two Slides
 * are equal when both members are equal, and the hash is animationSpec's hash plus 31 times
 * slideOffset's hash.
 */
package unnamed;

public final class Slide {
    public final TransitionSpec2 animationSpec;
    public final Function1 slideOffset;

    /**
     * Takes the offset function first and the spec second, the reverse of the field order.
     */
    public Slide(Function1 function1, TransitionSpec2 transitionSpec2) {
        this.slideOffset = function1;
        this.animationSpec = transitionSpec2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        return this.slideOffset.equals(slide.slideOffset) && this.animationSpec.equals(slide.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ')';
    }
}

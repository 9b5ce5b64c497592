/*
 * Supplies start and end float values, either plainly or for a given Direction.
 */
package unnamed;

public abstract interface FloatSource {
   public abstract float getEnd();

   public abstract float getEndFor(Direction ltr);

   public abstract float getStartFor(Direction ltr);

   public abstract float getStart();
}

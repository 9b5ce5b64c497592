/*
 * Maps one float value to another scaled float value.
 */
package unnamed;

public interface FloatScaler {
   float scale(float value);
}

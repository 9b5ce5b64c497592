/*
 * Mutable set of layer transform values. Translations and rotations start at zero, both scales at
 * 1, camera distance at 8, and the origin at the shared center default.
 */
package unnamed;

public final class TransformState {
   public float translationX;
   public float translationY;
   public float rotation;
   public float rotationY;
   public float rotationZ;
   public float scaleX;
   public float scaleY;
   public float cameraDistance;
   public long transformOrigin;

   public TransformState() {
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.cameraDistance = 8.0F;
      int initFlag = TransformOriginDefaults.initFlag;
      this.transformOrigin = TransformOriginDefaults.center;
   }
}

/*
 * Draws a linear-gradient shadow strip along the segment from (startX, startY) to startPoint. draw
 * builds a rectangle as long as the segment and maps it onto the segment with a matrix translated
 * to the start and rotated by angleDegrees. It fills the rectangle with a vertical gradient made
 * from the painter's three edge colors. The inherited tempMatrix and ShadowPainter's static color
 * and position arrays are overwritten on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowOperation extends ShadowOperation {
   public final PointLineShape startPoint;
   public final float startX;
   public final float startY;

   public EdgeShadowOperation(PointLineShape startPoint, float startX, float startY) {
      this.startPoint = startPoint;
      this.startX = startX;
      this.startY = startY;
   }

   public final float angleDegrees() {
      // The angle comes from atan of the slope, so it lies between -90 and 90 degrees; a segment
      // from (0,0) to (10,10) gives 45.
      return (float)Math.toDegrees(Math.atan((double)((this.startPoint.pointY - this.startY) / (this.startPoint.pointX - this.startX))));
   }

   @Override
   public final void draw(Matrix matrix, ShadowPainter painter, int shadowSize, Canvas canvas) {
      float pointY = this.startPoint.pointY;
      float startY = this.startY;
      float pointX = this.startPoint.pointX;
      float startX = this.startX;
      // For a segment from (0,0) to (3,4) the length is 5, so the strip starts 5 wide with zero
      // height.
      float length = (float)Math.hypot((double)(pointY - startY), (double)(pointX - startX));
      RectF bounds = new RectF(0.0F, 0.0F, length, 0.0F);
      Matrix transform = this.tempMatrix;
      transform.set(matrix);
      transform.preTranslate(this.startX, this.startY);
      transform.preRotate(this.angleDegrees());
      // Grow the edge downwards by the shadow size, then shift it back up by the same amount.
      bounds.bottom += (float)shadowSize;
      // For shadowSize 8 this leaves top at -8 and bottom at 0, so in rotated space the strip sits
      // just above the segment line.
      bounds.offset(0.0F, (float)(-shadowSize));
      int[] colors = ShadowPainter.edgeColors;
      colors[0] = painter.edgeStartColor;
      colors[1] = painter.edgeMiddleColor;
      colors[2] = painter.edgeEndColor;
      Paint paint = painter.edgePaint;
      float left = bounds.left;
      float top = bounds.top;
      float bottom = bounds.bottom;
      float[] positions = ShadowPainter.edgePositions;
      Shader.TileMode mode = Shader.TileMode.CLAMP;
      paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, mode));
      // save and restore keep the concatenated transform from affecting later drawing on the same
      // canvas.
      canvas.save();
      canvas.concat(transform);
      canvas.drawRect(bounds, paint);
      canvas.restore();
   }
}

/*
 * Adds a line to (pointX, pointY) in untransformed space: the path is mapped back by the inverted
 * matrix, extended, then transformed again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PointLineShape extends PathShape {
    public float pointX;
    public float pointY;

    @Override
    public final void applyTransform(Matrix matrix, Path path) {
        Matrix matrixX = this.matrix;
        matrix.invert(matrixX);
        path.transform(matrixX);
        path.lineTo(this.pointX, this.pointY);
        path.transform(matrix);
    }
}

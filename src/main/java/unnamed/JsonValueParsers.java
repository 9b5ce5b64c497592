/*
 * Reads colours, points, point lists and single floats from the kf4 reader passed in, one value
 * per call, and scales point coordinates by the caller's factor f. parsePoints calls parsePoint
 * once per element, and the keyed branch of parsePoint calls parseFloat for each coordinate.
 * parsePoint and parseFloat branch on the code that gs1.B returns for the value of C. For an
 * unknown code they report through jw.o and return null or 0.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonValueParsers {
    /**
     * Names matched by G in the keyed branch of parsePoint: index 0 sets x and index 1 sets y.
     */
    public static final n94 pointKeys;

    static {
        pointKeys = n94.F0("x", "y");
    }

    public static int parseColor(kf4 jsonReader) {
        jsonReader.a();
        // Each channel is multiplied by 255 and truncated, so 0.5 gives 127 and 1.0 gives 255.
        // Alpha is fixed at 255, so the result is always opaque.
        int nextDouble = (int) (jsonReader.u() * 255.0d);
        int nextDouble2 = (int) (jsonReader.u() * 255.0d);
        int nextDouble3 = (int) (jsonReader.u() * 255.0d);
        while (jsonReader.q()) {
            jsonReader.Q();
        }
        jsonReader.e();
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }

    public static PointF parsePoint(kf4 jsonReader, float f) {
        int token = gs1.B(jsonReader.C());
        switch (token) {
            case 0:
                jsonReader.a();
                float nextDouble = (float) jsonReader.u();
                float nextDouble2 = (float) jsonReader.u();
                while (jsonReader.C() != 2) {
                    jsonReader.Q();
                }
                jsonReader.e();
                // Both coordinates are scaled by f, so with f = 2 a stored 10 becomes 20.
                return new PointF(nextDouble * f, nextDouble2 * f);
            case 1:
            case 3:
            case 4:
            case 5:
            default:
                jw.o("Unknown point starts with ".concat(if4.v(jsonReader.C())));
                return null;
            case 2:
                jsonReader.d();
                // A key that is absent leaves its coordinate at 0. Any other name goes to K and Q
                // and does not change the point.
                float f2 = 0.0f;
                float f3 = 0.0f;
                while (jsonReader.q()) {
                    int selectName = jsonReader.G(pointKeys);
                    if (selectName != 0) {
                        if (selectName != 1) {
                            jsonReader.K();
                            jsonReader.Q();
                        } else {
                            f3 = parseFloat(jsonReader);
                        }
                    } else {
                        f2 = parseFloat(jsonReader);
                    }
                }
                jsonReader.f();
                return new PointF(f2 * f, f3 * f);
            case 6:
                // This branch reads two numbers directly, with no a and e calls around them.
                float nextDouble3 = (float) jsonReader.u();
                float nextDouble4 = (float) jsonReader.u();
                while (jsonReader.q()) {
                    jsonReader.Q();
                }
                return new PointF(nextDouble3 * f, nextDouble4 * f);
        }
    }

    public static ArrayList parsePoints(kf4 jsonReader, float f) {
        ArrayList arrayList = new ArrayList();
        jsonReader.a();
        // Each element read while C returns 1 is wrapped in a and e. An entry can be null when
        // parsePoint meets an unknown code.
        while (jsonReader.C() == 1) {
            jsonReader.a();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.e();
        }
        jsonReader.e();
        return arrayList;
    }

    public static float parseFloat(kf4 jsonReader) {
        int peek = jsonReader.C();
        switch (gs1.B(peek)) {
            case 0:
                jsonReader.a();
                float nextDouble = (float) jsonReader.u();
                while (jsonReader.q()) {
                    jsonReader.Q();
                }
                jsonReader.e();
                return nextDouble;
            case 6:
                return (float) jsonReader.u();
            // An unknown code yields 0 after the jw.o report, so a caller cannot tell it apart
            // from a real zero.
            default:
                jw.o("Unknown value for token of type ".concat(if4.v(peek)));
                return 0.0f;
        }
    }
}

/*
 * Maps an input object to an output with one of several behaviours, picked by the index fixed at
 * construction. The OP_ constants cover indices 0 to 10; the other indices can only be reached
 * through the constructor. Cases 0, 9 and 10 link anchors of a DrawingState to its parent. Cases 4
 * to 7 start a ColorCurve transition. Case 8 builds a PackedColor. The remaining cases parse,
 * unwrap, pass through or test the input.
 */
package unnamed;

public final class ScalarOperator implements bh3 {
    public static final ScalarOperator OP_0 = new ScalarOperator(0);
    public static final ScalarOperator OP_1 = new ScalarOperator(1);
    public static final ScalarOperator OP_2 = new ScalarOperator(2);
    public static final ScalarOperator OP_3 = new ScalarOperator(3);
    public static final ScalarOperator OP_4 = new ScalarOperator(4);
    public static final ScalarOperator OP_5 = new ScalarOperator(5);
    public static final ScalarOperator OP_6 = new ScalarOperator(6);
    public static final ScalarOperator OP_7 = new ScalarOperator(7);
    public static final ScalarOperator OP_8 = new ScalarOperator(8);
    public static final ScalarOperator OP_9 = new ScalarOperator(9);
    public static final ScalarOperator OP_10 = new ScalarOperator(10);
    public final int index;

    public ScalarOperator(int index) {
        this.index = index;
    }

    @Override
    public final Object j(Object obj) {
        Boolean bool;
        pl9 unit = pl9.a;
        switch (this.index) {
            case 0:
                DrawingState drawingState = (DrawingState) obj;
                drawingState.getClass();
                drawingState.end.linkTo(drawingState.parent.end);
                return unit;
            case 1:
                ((Number) obj).intValue();
                return null;
            case 2:
                ((Number) obj).intValue();
                return null;
            case 3:
                ((Number) obj).intValue();
                return null;
            case 4:
                ColorCurve colorCurve = (ColorCurve) obj;
                colorCurve.getClass();
                // Cases 4 and 6 call transitionIn with 0 and 1, cases 5 and 7 call transitionOut
                // with 0 and 1, all with a spec built from 300 by nza.b0.
                return ColorCurve.transitionIn(colorCurve, 0, nza.b0(300, 6, null));
            case 5:
                ColorCurve colorCurve2 = (ColorCurve) obj;
                colorCurve2.getClass();
                return ColorCurve.transitionOut(colorCurve2, 0, nza.b0(300, 6, null));
            case 6:
                ColorCurve colorCurve3 = (ColorCurve) obj;
                colorCurve3.getClass();
                return ColorCurve.transitionIn(colorCurve3, 1, nza.b0(300, 6, null));
            case 7:
                ColorCurve colorCurve4 = (ColorCurve) obj;
                colorCurve4.getClass();
                return ColorCurve.transitionOut(colorCurve4, 1, nza.b0(300, 6, null));
            case 8:
                // Boolean.FALSE, as tested by x74.m, gives transparent; any other input must be an
                // Integer, so Boolean.TRUE fails the cast below.
                if (x74.m(obj, Boolean.FALSE)) {
                    return new PackedColor(PackedColor.TRANSPARENT);
                }
                obj.getClass();
                return new PackedColor(ParcelWriter.colorOf(((Integer) obj).intValue()));
            case 9:
                DrawingState drawingState2 = (DrawingState) obj;
                drawingState2.getClass();
                // Links the bottom through on1.c, then pairs each side with the matching parent
                // side and sets both biases to 0.5.
                on1.c(drawingState2.bottom, drawingState2.parent.bottom, 0.0f, 6);
                ConstraintState constraintState = drawingState2.parent;
                StartAnchor startAnchor = constraintState.start;
                EndAnchor endAnchor = constraintState.top;
                StartAnchor startAnchor2 = constraintState.end;
                EndAnchor endAnchor2 = constraintState.bottom;
                drawingState2.start.linkTo(startAnchor);
                drawingState2.end.linkTo(startAnchor2);
                PropertyMap propertyMap = drawingState2.properties;
                propertyMap.put("hRtlBias", new FloatValue(0.5f));
                drawingState2.top.a(endAnchor, 0.0f);
                drawingState2.bottom.a(endAnchor2, 0.0f);
                propertyMap.put("vBias", new FloatValue(0.5f));
                return unit;
            case 10:
                DrawingState drawingState3 = (DrawingState) obj;
                drawingState3.getClass();
                // Case 10 links only the bottom edge to the parent bottom.
                on1.c(drawingState3.bottom, drawingState3.parent.bottom, 0.0f, 6);
                return unit;
            case 11:
                // Case 11 parses the string through ct5.d, case 12 reads the current value held by
                // a Holder3, and cases 13 and 14 return the input cast to Identity.
                return ct5.d((String) obj);
            case 12:
                return ((Holder3) obj).value.get();
            case 13:
                return (Identity) obj;
            case 14:
                return (Identity) obj;
            default:
                ItemOwner itemOwner = (ItemOwner) obj;
                // Yields true for any owner other than SpecialName.EXCLUDED; on null it calls
                // Logger4.report and, if that returns, yields null.
                if (itemOwner != null) {
                    bool = Boolean.valueOf(!itemOwner.equals(SpecialName.EXCLUDED));
                } else {
                    Logger4.report("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    bool = null;
                }
                return bool;
        }
    }
}

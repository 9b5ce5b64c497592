/*
 * Holds the arguments of a text-field call and replays them when invoked: invoke takes a Composer
 * and an Integer, then forwards every stored field to one of two TextFields functions. The kind
 * field picks the target, 0 for a field backed by a StateValue and any other value for one backed
 * by a String, and captured holds that value. The arg3 to arg5 values are passed on as call flags,
 * two of them through TicketComposables2.interleaveBits.
 */
package unnamed;

public final class ContentLambda5 implements Function2 {

    /**
     * Selects the branch in invoke: 0 means captured must be a StateValue and anything else means
     * it must be a String; a mismatch fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Object captured;
    public final Function1 onClick;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final TextStyleSpec textStyleSpec;
    public final TextAlignSpec textAlignSpec;
    public final ColorSpec colorSpec;
    public final boolean singleLine;
    public final int arg1;
    public final int arg2;
    public final VisualTransformation visualTransformation;
    public final Function1 onChange;
    public final Request request;
    public final ImageSpec imageSpec;
    public final ComposableLambda2 content;
    /**
     * arg3 gets its lowest bit set before interleaveBits, arg4 goes through interleaveBits
     * unchanged, and arg5 is forwarded as is.
     */
    public final int arg3;
    public final int arg4;
    public final int arg5;

    public ContentLambda5(Object obj, Function1 onClick, Modifier2 modifier, boolean enabled,
            TextStyleSpec textStyleSpec, TextAlignSpec textAlignSpec, ColorSpec colorSpec,
            boolean singleLine, int i, int i2, VisualTransformation visualTransformation, Function1 onChange,
            Request request, ImageSpec imageSpec, ComposableLambda2 content,
            int i3, int i4, int i5, int kind) {
        this.kind = kind;
        this.captured = obj;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyleSpec = textStyleSpec;
        this.textAlignSpec = textAlignSpec;
        this.colorSpec = colorSpec;
        this.singleLine = singleLine;
        this.arg1 = i;
        this.arg2 = i2;
        this.visualTransformation = visualTransformation;
        this.onChange = onChange;
        this.request = request;
        this.imageSpec = imageSpec;
        this.content = content;
        this.arg3 = i3;
        this.arg4 = i4;
        this.arg5 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int intValue = this.arg4;
        Object o = this.captured;
        switch (kind) {
            case 0:
                StateValue stateValue = (StateValue) o;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The field order matches the parameter order of valueTextField, with the composer
                // placed before the three flag values.
                TextFields.valueTextField(
                    stateValue,
                    this.onClick,
                    this.modifier,
                    this.enabled,
                    this.textStyleSpec,
                    this.textAlignSpec,
                    this.colorSpec,
                    this.singleLine,
                    this.arg1,
                    this.arg2,
                    this.visualTransformation,
                    this.onChange,
                    this.request,
                    this.imageSpec,
                    this.content,
                    composer,
                    TicketComposables2.interleaveBits(this.arg3 | 1),
                    TicketComposables2.interleaveBits(intValue),
                    this.arg5
                );
                return unit;
            default:
                // Same forwarding as the StateValue branch, except that the captured value is cast
                // to String and handed to stringTextField.
                String str = (String) o;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextFields.stringTextField(
                    str,
                    this.onClick,
                    this.modifier,
                    this.enabled,
                    this.textStyleSpec,
                    this.textAlignSpec,
                    this.colorSpec,
                    this.singleLine,
                    this.arg1,
                    this.arg2,
                    this.visualTransformation,
                    this.onChange,
                    this.request,
                    this.imageSpec,
                    this.content,
                    composer2,
                    TicketComposables2.interleaveBits(this.arg3 | 1),
                    TicketComposables2.interleaveBits(intValue),
                    this.arg5
                );
                return unit;
        }
    }
}

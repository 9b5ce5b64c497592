/*
 * Captures every argument of one EmptyClipboardException.render call so that the call can be
 * replayed later as a two-argument function of a Composer and an Integer. The constructor only
 * stores the values. invoke casts the Composer, null-checks the Integer without using its value,
 * and forwards the stored values together with that Composer.
 */
package unnamed;

import java.util.Map;

public final class ComposableInvoker implements Function2 {
    public final Modifier2 modifier;
    public final Shape shape;
    public final ClickCallback callback;
    public final boolean enabled;
    public final Map inlineContent;
    public final Typography style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Content content;
    public final ClickCallback onClick;
    public final int changed;
    public final int changedDefault;

    public ComposableInvoker(Modifier2 modifier2, Shape shape, ClickCallback clickCallback, boolean enabled, Map map, Typography typography, int overflow, boolean softWrap, int maxLines, int minLines, Content content, ClickCallback onClick, int changed, int changedDefault) {
        this.modifier = modifier2;
        this.shape = shape;
        this.callback = clickCallback;
        this.enabled = enabled;
        this.inlineContent = map;
        this.style = typography;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException before render
        // is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed has its lowest bit forced on before going through ComposeBits.interleaveBits,
        // while changedDefault is converted as stored.
        EmptyClipboardException.render(this.modifier, this.shape, this.callback, this.enabled, this.inlineContent, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines, this.content, this.onClick, composer, ComposeBits.interleaveBits(this.changed | 1), ComposeBits.interleaveBits(this.changedDefault));
        return Unit.INSTANCE;
    }
}

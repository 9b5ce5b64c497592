/*
 * Restart lambda that replays an ItemPicker call with the item list, flag, selection callback,
 * width and context captured at construction, using whatever composer it is handed.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ContentInvoker implements SuspendFunction2 {
    public final List $items;
    public final boolean $extrasGiven;
    public final Function1 $onItemSelected;
    public final float $width;
    public final Context $context;
    public final int $$changed;

    public ContentInvoker(List items, boolean extras, Function1 handler, float width, Context context, int changed) {
        this.$items = items;
        this.$extrasGiven = extras;
        this.$onItemSelected = handler;
        this.$width = width;
        this.$context = context;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        Composer currentComposer = (Composer) composer;
        ((Integer) n).intValue();
        // The integer argument is unboxed but unused. Bit 0 of the captured change flags is forced
        // on before interleaveBits transforms them for the call.
        int flags = TicketComposables2.interleaveBits(this.$$changed | 1);
        BundleUtils.ItemPicker(this.$items, this.$extrasGiven, this.$onItemSelected, this.$width, this.$context, currentComposer, flags);
        return Unit.INSTANCE;
    }
}

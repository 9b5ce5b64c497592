/*
 * Packs thirty small two-argument functions into one Function2, with the branch picked by the
 * selector given at construction. Branches cast their arguments and then do one of these: run a
 * Composable with the Composer, store a ClickCallback into one listener holder of a
 * ListenerRegistry, turn state into a list or map for saving, or push a value into a MapNode and
 * its map. Most branches return Unit; cases 8 and 20 to 23 return a computed value. The whole
 * switch sits in one try block whose catch rethrows any Throwable unchanged through sneakyThrow,
 * so checked exceptions such as the IOException thrown in case 6 leave invoke even though it
 * declares none.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class FunctionDispatcher implements Function2 {
    /**
     * Values 0 to 28 each have their own case; any other value, negative included, runs the
     * default case that sets the map position.
     */
    public final int selector;

    public FunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            int selector = this.selector;
            // Starts as null and is returned as is by case 23 for an empty snapshot and by case 28
            // when the remote call fails.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (selector) {
                // Cases 0, 1, 2, 3, 5, 7, 24, 25 and 26 share one shape: first must be a Composer,
                // second a non-null Integer whose value is ignored, and the Composable always
                // receives ComposeBits.interleaveBits(1) rather than the passed number.
                case 0:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        MediaTypes.ArrivalLabel(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 1:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        MediaTypes.TimeLabel(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 2:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        PreviewScreens.Content(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 3:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        ConsentScreens.LoadingIndicator(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 4:
                    {
                        // Case 4 only casts its arguments and null-checks them, so a null target
                        // or Boolean throws NullPointerException; no state is changed.
                        ToggleTarget target = (ToggleTarget) first;
                        ((Boolean) second).booleanValue();
                        target.getClass();
                        return unit;
                    }
                case 5:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        ComposeRowContent.ConfirmationIcon(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 6:
                    {
                        // Case 6 null-checks the file and the exception, then throws the given
                        // IOException; the catch below passes it to the caller as the same object,
                        // not wrapped.
                        File file = (File) first;
                        IOException iOException = (IOException) second;
                        file.getClass();
                        iOException.getClass();
                        throw iOException;
                    }
                case 7:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        ComposeRouteBuilder.Route(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 8:
                    // Case 8 returns whatever ValueMerger.merge gives for the two raw arguments,
                    // without any cast here.
                    return ValueMerger.merge(first, second);
                case 9:
                    {
                        // Cases 9 to 19 all take a ListenerRegistry and a ClickCallback and set
                        // one listener holder of the registry through setValue, and the case
                        // number picks the holder: for example 9 sets clickListener, 16
                        // markerListener and 19 moveListener. A null callback is stored as is,
                        // since only the registry is null-checked.
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.clickListener.setValue(clickCallback);
                        return unit;
                    }
                case 10:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.longClickListener.setValue(clickCallback);
                        return unit;
                    }
                case 11:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.loadedListener.setValue(clickCallback);
                        return unit;
                    }
                case 12:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.locationButtonListener.setValue(clickCallback);
                        return unit;
                    }
                case 13:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.locationListener.setValue(clickCallback);
                        return unit;
                    }
                case 14:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.indoorListener.setValue(clickCallback);
                        return unit;
                    }
                case 15:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.poiListener.setValue(clickCallback);
                        return unit;
                    }
                case 16:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.markerListener.setValue(clickCallback);
                        return unit;
                    }
                case 17:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.cameraListener.setValue(clickCallback);
                        return unit;
                    }
                case 18:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.infoWindowListener.setValue(clickCallback);
                        return unit;
                    }
                case 19:
                    {
                        ListenerRegistry registry = (ListenerRegistry) first;
                        ClickCallback clickCallback = (ClickCallback) second;
                        registry.getClass();
                        registry.moveListener.setValue(clickCallback);
                        return unit;
                    }
                case 20:
                    {
                        ItemScope scope = (ItemScope) first;
                        ((Integer) second).getClass();
                        // Case 20 null-checks only the Integer and returns a new LongKey(1) on
                        // each call, so every item gets an equal key whatever its index.
                        return new LongKey(1L);
                    }
                case 21:
                    {
                        SaverScope scope = (SaverScope) first;
                        // Case 21 turns a Month into the two-element list [range start value,
                        // range end value], with the start first.
                        Integer[] integers = new Integer[2];
                        Month month = (Month) second;
                        integers[0] = month.range.start.value();
                        integers[1] = month.range.end.value();
                        return ListUtils.listOf(integers);
                    }
                case 22:
                    {
                        SaverScope scope = (SaverScope) first;
                        Integer[] integers = new Integer[2];
                        Counter counter = (Counter) second;
                        // Case 22 turns a Counter into [index, offset]; the list keeps index
                        // before offset, so anything that reads it back must use the same order.
                        integers[0] = counter.index();
                        integers[1] = counter.offset();
                        return ListUtils.listOf(integers);
                    }
                case 23:
                    {
                        SaverScope scope = (SaverScope) first;
                        Map map = ((StateRegistry) second).snapshot();
                        // An empty snapshot yields null instead of an empty map; for example, a
                        // registry with no entries saves nothing.
                        return !map.isEmpty() ? map : result;
                    }
                case 24:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        ComposableFunctions.Header(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 25:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        ComposableFunctions.Footer(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 26:
                    {
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        Log2.Content(ComposeBits.interleaveBits(1), composer);
                        return unit;
                    }
                case 27:
                    {
                        MapNode node = (MapNode) first;
                        ComposeFunction3 update = (ComposeFunction3) second;
                        node.getClass();
                        // Case 27 replaces the node's onUpdate with the given function; a null
                        // function is stored as is.
                        node.onUpdate = update;
                        return unit;
                    }
                case 28:
                    {
                        MapNode node = (MapNode) first;
                        float floatValue = (Float) second;
                        node.getClass();
                        MapHandle map = node.map;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // Case 28 writes the float into a parcel obtained from the map's
                            // delegate, which is cast to MapDelegateProxy, and sends it as
                            // transaction 25; result becomes Unit only after transact returns.
                            BinderProxy proxy = (MapDelegateProxy) map.delegate;
                            Parcel parcel = proxy.obtainParcel();
                            parcel.writeFloat(floatValue);
                            proxy.transact(parcel, 25);
                            result = unit;
                        } catch (RemoteException e) {
                            // On RemoteException the error goes to RemoteErrors.rethrow; if that
                            // call returns, result is still null and invoke returns null.
                            RemoteErrors.rethrow(e);
                        }
                        return result;
                    }
                default:
                    {
                        MapNode node = (MapNode) first;
                        PackedFloats value = (PackedFloats) second;
                        node.getClass();
                        // The two floats are packed into the high and low 32 bits of one long
                        node.map.setPosition(Float.intBitsToFloat((int) (value.packed >> 32)), Float.intBitsToFloat((int) (value.packed & 0xffffffffL)));
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as the same object, so callers see the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first parameter is ignored; only selector is stored, so this behaves the same as the
     * one-argument constructor.
     */
    public FunctionDispatcher(int ignored, int selector) {
        this.selector = selector;
    }

    // Rethrows checked exceptions from invoke without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts it, while at
        // run time the cast does nothing and the original Throwable is thrown; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

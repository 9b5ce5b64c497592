/*
 * Both departure and arrival rows share one callback and differ only in the SwitchCallback tag
 * passed with it, 6 or 7. Each click action is cached in the composer's remembered slots and
 * rebuilt only when the callback changes. When the composer allows skipping, nothing is drawn and
 * the group is skipped to its end.
 */
package unnamed;

/**
 * Three-argument callback whose behaviour is chosen by {@link #variant}: variant 0 composes the
 * departure and arrival items, any other variant forwards a pointer position to {@link #callback}.
 */
public final class ItemEventHandler implements ComposeFunction3 {
    public final int variant;
    public final Function1 callback;

    public ItemEventHandler(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                {
                    DrawScope drawScope = (DrawScope) o;
                    Composer composer = (Composer) o1;
                    int changedInt = (Integer) o2;
                    drawScope.getClass();
                    // changedInt & 0x11 equals 16 only when bit 4 is set and bit 0 is clear, for
                    // example 16 or 18. Then the second argument is false; any other pattern, such
                    // as 17 or 0, passes true.
                    if (composer.shouldRecompose(changedInt & 1, (changedInt & 0x11) != 16)) {
                        ListItemIcon departureIcon = ArrayHelper.departure;

                        // The click action is rebuilt only when callback changed or the slot still
                        // holds the EMPTY marker. Otherwise every recomposition reuses the same
                        // SwitchCallback instance.
                        boolean invalid = composer.changed(callback);
                        Object obj = composer.rememberedValue();
                        EmptyMarker2 marker = ComposerCache.EMPTY;
                        if (invalid || obj == marker) {
                            obj = new SwitchCallback(callback, 6);
                            composer.updateRememberedValue(obj);
                        }
                        Function0 onClick = (Function0) obj;
                        FillSize modifier = FillSize.DEFAULT;

                        // The row's modifier is tagged "ITEM_DEPARTURE", and 390 is passed as the
                        // changed flags.
                        ItemRow.render(
                                departureIcon, onClick, TextCard.withTag(modifier, "ITEM_DEPARTURE"), false, null, null, composer, 390);

                        ListItemIcon arrivalIcon = ArrayHelper.arrival;

                        boolean invalid2 = composer.changed(callback);
                        // This reads the next remembered slot, so the departure and arrival
                        // actions occupy consecutive slots in call order. Swapping the two blocks
                        // would hand each row the other's cached action.
                        Object obj2 = composer.rememberedValue();
                        if (invalid2 || obj2 == marker) {
                            obj2 = new SwitchCallback(callback, 7);
                            composer.updateRememberedValue(obj2);
                        }

                        ItemRow.render(
                                arrivalIcon, (Function0) obj2, TextCard.withTag(modifier, "ITEM_ARRIVAL"), false, null, null, composer, 390);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The first and third arguments are ignored, and the second must be a
                    // PointerChange.
                    PointerChange change = (PointerChange) o1;
                    long position = change.position;
                    callback.invoke(new OffsetValue(position));
                    return unit;
                }
        }
    }
}

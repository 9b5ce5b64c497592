/*
 * Builds a composed modifier from enabled, shape, duration and callback. Each invocation opens a
 * composer group and remembers a LongValue starting at 0. It reads the local density, then obtains
 * a remembered Request. It remembers a ThrottledAction built from the duration, the callback and
 * that LongValue, and chains the result of Tasks.create onto the incoming modifier.
 */
package unnamed;

public final class BorderStyleFactory implements ComposeFunction3 {
   public final boolean enabled;
   public final BorderShape shape;
   public final long durationMillis;
   public final Function0 onChanged;

   public BorderStyleFactory(boolean enabled, BorderShape handler, long durationMillis, Function0 onChanged) {
      super();
      this.enabled = enabled;
      this.shape = handler;
      this.durationMillis = durationMillis;
      this.onChanged = onChanged;
    }

   @Override
   public final Object invoke(Object o, Object o2, Object i) {
        Modifier2 modifier = (Modifier2) o;
        Composer composer = (Composer) o2;
        ((Number) i).intValue();
        // The group key must match endGroup below. The rememberedValue calls inside must keep this
        // order on every composition, because each call reads the next slot.
        composer.startGroup(694585096);
        Object rememberedValue = composer.rememberedValue();
        ComposerEmpty empty = ComposerCache.EMPTY_VALUE;
        // Only the first composition creates the LongValue; later ones reuse it, so its stored
        // value survives recomposition.
        if (rememberedValue == empty) {
            rememberedValue = new LongValue(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        LongValue state2 = (LongValue) rememberedValue;
        LocalDensityValue density2 = (LocalDensityValue) composer.consume(LocalDensityKey.KEY);
        Object rememberedSource = composer.rememberedValue();
        Request source = (Request) (rememberedSource == empty ? Requests.remember(composer) : rememberedSource);
        long durationMillis = this.durationMillis;
        boolean isTimerEnabled2 = composer.changed(durationMillis);
        Function0 onChanged = this.onChanged;
        // Both changed calls are evaluated and OR-ed without short-circuiting, so each input's
        // slot is checked every time.
        boolean z = isTimerEnabled2 | composer.changed(onChanged);
        Object rememberedValue3 = composer.rememberedValue();
        if (z || rememberedValue3 == empty) {
            // The action is rebuilt when the duration or callback changes, but it is handed the
            // same LongValue, so that state carries over.
            rememberedValue3 = new ThrottledAction(durationMillis, onChanged, state2);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 action = (Function0) rememberedValue3;
        Modifier2 period12 = modifier.then(Tasks.create(FillSize.FILL, source, density2, this.enabled, this.shape, action));
        composer.endGroup(false);
        return period12;
    }
}

/*
 * Content for one grid item: shifts the position by config.startIndex to get a day index, formats
 * its label, marks the cell as selected or current, and keeps one click handler per callback and
 * index across recompositions. The label, flags, handler, the formatter's text for the index and a
 * formatted description string all go to showDayItem.
 */
package unnamed;

import java.util.Arrays;

// Grid item content that renders one indexed day cell with its remembered click handler
public final class StationHeaderComposable implements ComposableFunction4 {
   public final CalendarConfig config;
   public final CalendarState resources;
   public final int selectedIndex;
   public final int currentIndex;
   public final ClickCallback callbacks;
   public final CalendarColors formatter;
   public final DateRange2 navigator;

   public StationHeaderComposable(CalendarConfig config, CalendarState resources, int selectedIndex, int currentIndex, ClickCallback callbacks, CalendarColors formatter, DateRange2 navigator) {
      this.config = config;
      this.resources = resources;
      this.selectedIndex = selectedIndex;
      this.currentIndex = currentIndex;
      this.callbacks = callbacks;
      this.formatter = formatter;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
      GridItemScope itemScope = (GridItemScope)scope;
      int itemIndex = ((Number)position).intValue();
      UiComposer composer = (UiComposer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When neither bit of 48 is set, the caller has not said whether the position changed, so
      // the composer is asked: 32 if it changed, 16 if not.
      if ((changed & 48) == 0) {
         changed |= composer.changed(itemIndex) ? 32 : 16;
      }

      // The second argument is false only for the pattern 144 with bit 1 clear, so changed 144
      // lets the composer skip the cell.
      if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
         // Example: item 3 with startIndex 10 gives index 13, which is marked selected when
         // selectedIndex is 13.
         int index = itemIndex + this.config.startIndex;
         String label = StateFactory.formatLabel(index, this.resources.locale, 7);
         Modifier2 modifier = ColorSchemeValues.paddingOf(ComposeSizeSpec.fill, DayItemDimens.paddingHorizontal, DayItemDimens.paddingVertical);
         boolean selected = index == this.selectedIndex;
         boolean current = index == this.currentIndex;

         ClickCallback callback = this.callbacks;
         // The non-short-circuit | means both changed() calls run every time.
         boolean invalid = composer.changed(callback) | composer.changed(index);
         Object handler = composer.rememberedValue();
         // A new handler is built when the callback or the index changed, or when nothing has been
         // remembered yet.
         if (invalid || handler == ComposerEmptyHolder.EMPTY) {
            handler = new StationClickHandler(callback, index, 0);
            composer.updateRememberedValue(handler);
         }

         // The description is a string resource with the label put into its format placeholder.
         ComposeSheetHelper.showDayItem(
            label,
            modifier,
            selected,
            current,
            (Callable2)handler,
            this.formatter.label(index),
            String.format(ComposeRowContent.stringResource(2131952904, composer), Arrays.copyOf(new Object[]{label}, 1)),
            this.navigator,
            composer,
            48
         );
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}

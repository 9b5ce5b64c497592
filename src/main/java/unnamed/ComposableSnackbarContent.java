/*
 * Composable content lambda that shows a text card, built from a string resource and a color
 * resource, only while showDialog is true. When it is false, an empty group is opened and closed
 * instead.
 */
package unnamed;

public final class ComposableSnackbarContent implements ComposeFunction3 {
   public final boolean showDialog;

   public ComposableSnackbarContent(boolean showDialog) {
      this.showDialog = showDialog;
   }

   @Override
   public final Object invoke(Object scope, Object composerArgument, Object changedArgument) {
      UiComposer composer = (UiComposer)composerArgument;
      int changed = (Integer)changedArgument;
      // When shouldExecute reports that the body need not run, skipToGroupEnd keeps the output
      // from the previous composition.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         if (this.showDialog) {
            composer.startGroup(-1205353378);
            TextCard.render(null, StringResources.getStringRes(2131951854, composer), CoroutineUtils.colorRes(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
            composer.endGroup(false);
         } else {
            // Each branch uses its own group key, so the composer can tell the shown state from
            // the hidden one when showDialog changes.
            composer.startGroup(-1205079493);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

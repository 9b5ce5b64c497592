/*
 * One lambda class with two composable bodies picked by switchIndex, both driven by a title and a
 * text state. Index 0 shows a clickable box for every title except "NAV_VIEW_MAIN_SEARCH". Any
 * other index shows the title as a label only while the text is empty. Each branch opens its own
 * replace group with a distinct key, even when it emits nothing, so the composer can tell the
 * branches apart when the condition flips.
 */
package unnamed;

public final class NavSearchContentLambda implements SuspendFunction2 {
   public final int switchIndex;
   public final String title;
   public final MutableState2 textState;

   public NavSearchContentLambda(String title, MutableState2 textState, int switchIndex) {
      this.switchIndex = switchIndex;
      this.title = title;
      this.textState = textState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      MutableState2 textState = this.textState;
      switch (this.switchIndex) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
               if (!ObjectUtils.areEqual(this.title, "NAV_VIEW_MAIN_SEARCH")) {
                  composer.startReplaceGroup(649338428);
                  // The click action is built once and stored in the composition, so later
                  // recompositions reuse the same StateActionLambda over the same textState.
                  Object onClick = composer.rememberedValue();
                  if (onClick == ComposerCache.EMPTY) {
                     onClick = new StateActionLambda(textState, 25);
                     composer.updateRememberedValue(onClick);
                  }

                  ParcelWriter.ClickableBox((Function0)onClick, composer, 6);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(649422035);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               String title = this.title;
               // A null title emits only an empty group.
               if (title == null) {
                  composer.startReplaceGroup(906353537);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(906353538);
                  // The state's value must be a CharSequence. The label disappears as soon as any
                  // text is entered.
                  if (((CharSequence)textState.getValue()).length() == 0) {
                     composer.startReplaceGroup(1636472591);
                     TextCard.Label(null, title, CoroutineUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(1636758008);
                     composer.endGroup(false);
                  }

                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
         }
      }

      return result;
   }
}

/*
 * Renders one debug-menu button inside a Compose section, and index picks which of six buttons it
 * is. Each call casts its three arguments to the section scope, the Composer and the change bit
 * mask, then asks the composer whether work is needed, skipping the group if not. When it runs, it
 * takes a remembered function reference to a navigation or crash method on the fragment. It
 * creates and stores a new reference only when the fragment changed or the slot is still empty. It
 * then passes that reference with a fixed label to ParcelWriter.showItem as the click action.
 */
package unnamed;

import dk.valviza.nda.core.debug.DebugStartFragment;

public final class DebugMenuActionLambda implements ComposeFunction3 {
    /**
     * Values 0 to 4 select the first five cases; any other value, including a negative one, falls
     * to the Force Crash default.
     */
    public final int index;
    /**
     * This is the receiver of every function reference built here, and composer.changed compares
     * it to decide when the stored reference must be rebuilt.
     */
    public final DebugStartFragment fragment;

    public DebugMenuActionLambda(DebugStartFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        // The composer returns this sentinel for a slot that has never held a value, and the
        // checks below compare against it by identity.
        EmptyMarker2 emptyMarker2 = ComposerCache.EMPTY;
        Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0:
            {
                CoroutineScope2 $this$ShowButtonsSection = (CoroutineScope2) obj;
                Composer composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                KProperty[] kPropertyArr = DebugStartFragment.delegatedProperties;
                // Throws NullPointerException when the scope is null; the scope is not otherwise
                // used.
                $this$ShowButtonsSection.getClass();
                // The first argument is the lowest change bit, and the second is false only when
                // bits 0 and 4 together read exactly 16. For example, $changed 16 gives 16 & 17 =
                // 16 and so false, while 17 gives 17 and so true. When the call returns false, the
                // else branch skips the group.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    DebugStartFragment debugStartFragment = this.fragment;
                    // $dirty is true when the fragment differs from the one seen on the previous
                    // composition, which forces a new reference so the click targets the current
                    // fragment.
                    boolean $dirty = composer.changed(debugStartFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The reference is rebuilt on first composition, when the slot still holds
                    // EMPTY, or after the fragment changes. Otherwise the stored instance is
                    // reused, so the click action stays the same object across recompositions.
                    if ($dirty || rememberedValue == emptyMarker2) {
                        // This is a bound, zero-argument reference to navigateToInfo on this
                        // fragment; the trailing number differs in each case and is passed as
                        // given.
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, debugStartFragment, DebugStartFragment.class, "navigateToInfo", "navigateToInfo()V", 0, 10);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        rememberedValue = functionReferenceAdapter;
                    }
                    // The label and the click action are the only inputs that vary between cases;
                    // every other argument is the same in all six.
                    ParcelWriter.showItem(null, "Debug Info", false, null, 0L, (NoArgFunction) (KFunction) rememberedValue, composer, 48, 29);
                } else {
                    // The composer moves past this group without emitting it again, leaving the
                    // earlier button in place.
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both the executed and the skipped path.
                return unit;
            }
            // Follows the same flow as case 0, bound to navigateToUiGallery and labelled UI
            // Gallery.
            case 1:
            {
                CoroutineScope2 $this$ShowButtonsSection = (CoroutineScope2) obj;
                Composer composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                KProperty[] kPropertyArr = DebugStartFragment.delegatedProperties;
                $this$ShowButtonsSection.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    DebugStartFragment debugStartFragment = this.fragment;
                    boolean $dirty = composer.changed(debugStartFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if ($dirty || rememberedValue == emptyMarker2) {
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, debugStartFragment, DebugStartFragment.class, "navigateToUiGallery", "navigateToUiGallery()V", 0, 11);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        rememberedValue = functionReferenceAdapter;
                    }
                    ParcelWriter.showItem(null, "UI Gallery", false, null, 0L, (NoArgFunction) (KFunction) rememberedValue, composer, 48, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Follows the same flow, bound to navigateToAudioGallery and labelled Audio Gallery.
            case 2:
            {
                CoroutineScope2 $this$ShowButtonsSection = (CoroutineScope2) obj;
                Composer composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                KProperty[] kPropertyArr = DebugStartFragment.delegatedProperties;
                $this$ShowButtonsSection.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    DebugStartFragment debugStartFragment = this.fragment;
                    boolean $dirty = composer.changed(debugStartFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if ($dirty || rememberedValue == emptyMarker2) {
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, debugStartFragment, DebugStartFragment.class, "navigateToAudioGallery", "navigateToAudioGallery()V", 0, 12);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        rememberedValue = functionReferenceAdapter;
                    }
                    ParcelWriter.showItem(null, "Audio Gallery", false, null, 0L, (NoArgFunction) (KFunction) rememberedValue, composer, 48, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Follows the same flow for navigateToPush, shown as Push Notifications.
            case 3:
            {
                CoroutineScope2 $this$ShowButtonsSection = (CoroutineScope2) obj;
                Composer composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                KProperty[] kPropertyArr = DebugStartFragment.delegatedProperties;
                $this$ShowButtonsSection.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    DebugStartFragment debugStartFragment = this.fragment;
                    boolean $dirty = composer.changed(debugStartFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if ($dirty || rememberedValue == emptyMarker2) {
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, debugStartFragment, DebugStartFragment.class, "navigateToPush", "navigateToPush()V", 0, 13);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        rememberedValue = functionReferenceAdapter;
                    }
                    ParcelWriter.showItem(null, "Push Notifications", false, null, 0L, (NoArgFunction) (KFunction) rememberedValue, composer, 48, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Follows the same flow for navigateToState, shown as State management.
            case 4:
            {
                CoroutineScope2 $this$ShowButtonsSection = (CoroutineScope2) obj;
                Composer composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                KProperty[] kPropertyArr = DebugStartFragment.delegatedProperties;
                $this$ShowButtonsSection.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    DebugStartFragment debugStartFragment = this.fragment;
                    boolean $dirty = composer.changed(debugStartFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if ($dirty || rememberedValue == emptyMarker2) {
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, debugStartFragment, DebugStartFragment.class, "navigateToState", "navigateToState()V", 0, 14);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        rememberedValue = functionReferenceAdapter;
                    }
                    ParcelWriter.showItem(null, "State management", false, null, 0L, (NoArgFunction) (KFunction) rememberedValue, composer, 48, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every index outside 0 to 4 and binds forceCrash, so an unexpected index
            // shows the Force Crash button rather than raising an error.
            default:
            {
                CoroutineScope2 $this$ShowButtonsSection = (CoroutineScope2) obj;
                Composer composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                KProperty[] kPropertyArr = DebugStartFragment.delegatedProperties;
                $this$ShowButtonsSection.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    DebugStartFragment debugStartFragment = this.fragment;
                    boolean $dirty = composer.changed(debugStartFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // Uses the same remember rule as the other cases, so a new fragment instance
                    // rebinds the crash action to that fragment.
                    if ($dirty || rememberedValue == emptyMarker2) {
                        FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, debugStartFragment, DebugStartFragment.class, "forceCrash", "forceCrash()V", 0, 15);
                        composer.updateRememberedValue(functionReferenceAdapter);
                        rememberedValue = functionReferenceAdapter;
                    }
                    ParcelWriter.showItem(null, "Force Crash", false, null, 0L, (NoArgFunction) (KFunction) rememberedValue, composer, 48, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

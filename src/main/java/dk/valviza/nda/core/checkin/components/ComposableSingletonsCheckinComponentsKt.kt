/*
 * Holds one composable lambda for each check-in component preview variant. Each lambda is built
 * once, when the object initializes, so every caller reuses the same instance. Every body follows
 * one pattern: it checks the changed flags against the composer's skipping state, opens a trace
 * section when tracing is active, renders a page or preview from fixed icons, texts and prices,
 * then closes the trace. lambda_1 to lambda_4 render CheckinComponentPage7 and
 * CheckinComponentPagePreview6. lambda_5 to lambda_9 render CheckinComponentPagePreview7 rows.
 * lambda_10 to lambda_12 pair those rows as collapsed and expanded content inside
 * CheckinComponentsSelectedPreview.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambda instances used by the check-in component previews.
@OptIn(ExperimentalSharedTransitionApi::class)
internal object `ComposableSingletons$CheckinComponentsKt` {
    /**
     * Takes a SharedTransitionScope and an AnimatedVisibilityScope, typed as Any? in the field,
     * and passes both on to the page. It therefore fits a slot that supplies both scopes. The
     * first integer is the group key, and the same value is passed to traceEventStart below.
     */
    internal val lambda_1: Function4<Any?, Any?, Composer, Int, Any?> = composableLambdaInstance(
        -1457436671,
        false,
    ) { sharedTransitionScope: SharedTransitionScope, animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int ->
        if ((changed and 0b01011011 != 0b00010010 || !composer.skipping)) {
            // Tracing is checked once before the body and once after it. A section is opened and
            // closed around the page only while a trace is being recorded.
            if (isTraceInProgress()) {
                // The key matches the one given to composableLambdaInstance, and the info string
                // names this lambda, so trace tools can label the section.
                traceEventStart(
                    -1457436671,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-1.<anonymous> (CheckinComponents.kt:349)",
                )
            }
            // Builds the catering variant: meals icon, catering title and description, price 300,
            // not selected, null priceType and paymentMethod, and no-op click and value callbacks.
            // The trailing flag words are fixed constants, so they must stay consistent with the
            // parameters passed if the argument list changes.
            CheckinComponentPage7(
                onClick = {},
                animatedContentScope = animatedVisibilityScope,
                sharedTransitionScope = sharedTransitionScope,
                priceType = null,
                componentModifier = androidx.compose.ui.Modifier,
                componentIcon = IconKt.meals(),
                componentTitle = StringKt.checkinComponentsKateringCheckinTitle(),
                componentDescription = StringKt.checkinComponentsKateringCheckinDescription(),
                price = 300,
                isSelected = false,
                paymentMethod = null,
                isLoadingPrice = false,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 100663680,
                `$changed1` = 256,
            )
            // Closes the section opened above. It runs after the page returns, so the trace covers
            // the page's whole composition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Runs only when the masked changed bits equal the fixed pattern and the composer
            // reports it may skip. The group keeps its previous output instead of calling the page
            // again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Takes only the SharedTransitionScope. Unlike lambda_1, it passes no animatedContentScope and
     * no onClick to the page.
     */
    internal val lambda_2: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(
        541899903,
        false,
    ) { sharedTransitionScope: SharedTransitionScope, composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            // Uses the same guarded trace bracket as lambda_1, with this lambda's own key.
            if (isTraceInProgress()) {
                traceEventStart(
                    541899903,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-2.<anonymous> (CheckinComponents.kt:374)",
                )
            }
            // Shows the train variant in its selected state. The price 100 is paired with a
            // description built from the string "100", so the two must be changed together to stay
            // consistent.
            CheckinComponentPage7(
                sharedTransitionScope = sharedTransitionScope,
                componentModifier = androidx.compose.ui.Modifier,
                componentIcon = IconKt.train(),
                componentTitle = StringKt.checkinComponentsItemPrice(),
                componentDescription = StringKt.checkinComponentsSubtitleDkk("100"),
                price = 100,
                isSelected = true,
                paymentMethod = null,
                isLoadingPrice = false,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 101382230,
                `$changed1` = 512,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // As in lambda_1, a skipped call leaves the earlier composition of this group
            // untouched.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Accepts one argument of any type and ignores it, so it can fill a slot that passes a scope
     * the preview does not use.
     */
    internal val lambda_3: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(
        1561161142,
        false,
    ) { _: Any?, composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1561161142,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-3.<anonymous> (CheckinComponents.kt:401)",
                )
            }
            // Renders the catering preview greyed out and unselected at price 100. The changed
            // word is the bitwise or of two constants: 54 or 12582912 gives 12582966.
            CheckinComponentPagePreview6(
                greyedOut = true,
                componentModifier = androidx.compose.ui.Modifier,
                componentIcon = IconKt.meals(),
                componentTitle = StringKt.checkinComponentsKateringCheckinTitle(),
                componentDescription = StringKt.checkinComponentsKateringCheckinDescription(),
                price = 100,
                isSelected = false,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 0b00110110 or 12582912,
                `$changed1` = 0b0110,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the greyed-out preview from the last composition stays in place.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Takes no scope, only the composer and the changed flags.
     */
    internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1791972186,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1791972186,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-4.<anonymous> (CheckinComponents.kt:406)",
                )
            }
            // Uses the train texts from lambda_2 but goes through CheckinComponentPagePreview6,
            // unselected, and does not pass greyedOut at all.
            CheckinComponentPagePreview6(
                componentModifier = androidx.compose.ui.Modifier,
                componentIcon = IconKt.train(),
                componentTitle = StringKt.checkinComponentsItemPrice(),
                componentDescription = StringKt.checkinComponentsSubtitleDkk("100"),
                price = 100,
                isSelected = false,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 12582912,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Collapsed row of the free-price pair used by lambda_12.
     */
    internal val lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(
        884738426,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    884738426,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-5.<anonymous> (CheckinComponents.kt:441)",
                )
            }
            // Meals icon, free-price title, price-unit description, not selected, and an empty
            // value callback.
            CheckinComponentPagePreview7(
                componentIcon = IconKt.meals(),
                componentTitle = StringKt.checkinComponentsPriceFree(),
                componentDescription = StringKt.checkinComponentsPriceUnit(),
                isSelected = false,
                componentModifier = androidx.compose.ui.Modifier,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 6291456,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expanded row paired with lambda_5 inside lambda_12.
     */
    internal val lambda_6: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1269545611,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1269545611,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-6.<anonymous> (CheckinComponents.kt:446)",
                )
            }
            // Differs from lambda_5 in its icon, childAlt, and in isSelected being true. Its
            // changed word also differs: 6291462 here against 6291456.
            CheckinComponentPagePreview7(
                componentIcon = IconKt.childAlt(),
                componentTitle = StringKt.checkinComponentsPriceFree(),
                componentDescription = StringKt.checkinComponentsPriceUnit(),
                isSelected = true,
                componentModifier = androidx.compose.ui.Modifier,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 6291462,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Collapsed row shared by lambda_10 and lambda_11.
     */
    internal val lambda_7: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -2014646523,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2014646523,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-7.<anonymous> (CheckinComponents.kt:451)",
                )
            }
            // The title comes from checkinComponentsNumberPrice with the text "0", so this row
            // shows a numeric zero price rather than the free-price string the other rows use.
            CheckinComponentPagePreview7(
                componentIcon = IconKt.meals(),
                componentTitle = StringKt.checkinComponentsNumberPrice("0"),
                componentDescription = StringKt.checkinComponentsPriceUnit(),
                isSelected = false,
                componentModifier = androidx.compose.ui.Modifier,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 6291456,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expanded row for lambda_10. It has the meals icon and free title of lambda_5, but is
     * selected.
     */
    internal val lambda_8: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -671524968,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -671524968,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-8.<anonymous> (CheckinComponents.kt:456)",
                )
            }
            CheckinComponentPagePreview7(
                componentIcon = IconKt.meals(),
                componentTitle = StringKt.checkinComponentsPriceFree(),
                componentDescription = StringKt.checkinComponentsPriceUnit(),
                isSelected = true,
                componentModifier = androidx.compose.ui.Modifier,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 6291462,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Expanded row for lambda_11: childAlt icon, free title, not selected. This row is the only
     * thing that separates lambda_11 from lambda_10.
     */
    internal val lambda_9: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1440695258,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1440695258,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-9.<anonymous> (CheckinComponents.kt:461)",
                )
            }
            CheckinComponentPagePreview7(
                componentIcon = IconKt.childAlt(),
                componentTitle = StringKt.checkinComponentsPriceFree(),
                componentDescription = StringKt.checkinComponentsPriceUnit(),
                isSelected = false,
                componentModifier = androidx.compose.ui.Modifier,
                onValueChange = {},
                `$composer` = composer,
                `$changed` = 6291456,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Stacks two selected-component previews, catering first and bike second. Each uses lambda_7
     * as collapsed content and lambda_8 as expanded content.
     */
    internal val lambda_10: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1377815584,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1377815584,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-10.<anonymous> (CheckinComponents.kt:487)",
                )
            }
            // lambda_7 and lambda_8 are read only when this body runs, at composition time, so
            // their declaration order in the object does not affect this call. The toggle callback
            // ignores its Boolean.
            CheckinComponentsSelectedPreview(
                componentIcon = IconKt.meals(),
                componentTitle = StringKt.checkinComponentsKateringCheckinTitle(),
                componentDescription = StringKt.checkinComponentsKateringCheckinDescription(),
                onContentToggleDebouncing = { value: Boolean -> },
                collapsedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_7,
                expandedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_8,
                `$composer` = composer,
                `$changed` = 438,
            )
            // Reuses the same row lambdas with the bike icon and the texts for the 100 price. Its
            // changed word, 918, differs from the first call's 438.
            CheckinComponentsSelectedPreview(
                componentIcon = IconKt.bikeBigDog(),
                componentTitle = StringKt.checkinComponentsItemPrice(),
                componentDescription = StringKt.checkinComponentsSubtitleDkk("100"),
                onContentToggleDebouncing = { value: Boolean -> },
                collapsedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_7,
                expandedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_8,
                `$composer` = composer,
                `$changed` = 918,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the same two previews as lambda_10, except that the expanded slot gets lambda_9
     * instead of lambda_8.
     */
    internal val lambda_11: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -587875073,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -587875073,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-11.<anonymous> (CheckinComponents.kt:498)",
                )
            }
            // The collapsed row is still lambda_7, so only the expanded state looks different from
            // lambda_10.
            CheckinComponentsSelectedPreview(
                componentIcon = IconKt.meals(),
                componentTitle = StringKt.checkinComponentsKateringCheckinTitle(),
                componentDescription = StringKt.checkinComponentsKateringCheckinDescription(),
                onContentToggleDebouncing = { value: Boolean -> },
                collapsedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_7,
                expandedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_9,
                `$composer` = composer,
                `$changed` = 438,
            )
            // The bike preview again uses changed word 918, matching its counterpart in lambda_10.
            CheckinComponentsSelectedPreview(
                componentIcon = IconKt.bikeBigDog(),
                componentTitle = StringKt.checkinComponentsItemPrice(),
                componentDescription = StringKt.checkinComponentsSubtitleDkk("100"),
                onContentToggleDebouncing = { value: Boolean -> },
                collapsedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_7,
                expandedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_9,
                `$composer` = composer,
                `$changed` = 918,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Free-price pair: train first, bike second. Both use the free-days description, lambda_5 as
     * collapsed content and lambda_6 as expanded content.
     */
    internal val lambda_12: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1421247095,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1421247095,
                    changed,
                    -1,
                    "dk.valviza.nda.core.checkin.components.ComposableSingletons\$CheckinComponentsKt.lambda-12.<anonymous> (CheckinComponents.kt:545)",
                )
            }
            // Its changed word is 432, not the 438 used by the catering calls above, while the
            // argument pattern is otherwise the same.
            CheckinComponentsSelectedPreview(
                componentIcon = IconKt.train(),
                componentTitle = StringKt.checkinComponentsPriceFree(),
                componentDescription = StringKt.checkinComponentsFreeDays(),
                onContentToggleDebouncing = { value: Boolean -> },
                collapsedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_5,
                expandedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_6,
                `$composer` = composer,
                `$changed` = 432,
            )
            // The bike free-price preview passes 912, against 918 for the priced bike previews.
            CheckinComponentsSelectedPreview(
                componentIcon = IconKt.bikeBigDog(),
                componentTitle = StringKt.checkinComponentsPriceFree(),
                componentDescription = StringKt.checkinComponentsFreeDays(),
                onContentToggleDebouncing = { value: Boolean -> },
                collapsedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_5,
                expandedContent = `ComposableSingletons$CheckinComponentsKt`.lambda_6,
                `$composer` = composer,
                `$changed` = 912,
            )
            // Ends the trace only after both previews have composed, so one section spans the
            // pair.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip here keeps both stacked previews from the previous composition.
            composer.skipToGroupEnd()
        }
    }
}

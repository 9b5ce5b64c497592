/*
 * Collects unrelated static helpers on the companion of an abstract class whose subclasses supply
 * only a label and an intent. Price, date, count and passenger-label formatters turn stored values
 * into display text. A start/complete pair shares one wake lock under a common monitor and marks
 * the intent that holds it. An int max-heap pair and a Fibonacci codec sit beside a GPP header
 * decoder that uses the Fibonacci reader. The Compose functions build a collapsing header screen
 * and a view-model driven item list; each uses a dirty mask of 3-bit parameter slots to run or
 * skip, remembers values per call site, and registers a restart block that calls the same function
 * again with its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.Layout
import android.view.View
import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppFieldError
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.model.checkin.PassengerType
import dk.valviza.nda.repo.model.search.Note
import dk.valviza.nda.repo.model.search.NoteIcon
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONException
import org.json.JSONObject

abstract class PriceFormatter {
    companion object {
        /**
         * The single wake lock shared by startWakefulService and completeWakefulIntent. It is
         * created lazily by initWakeLock, which startWakefulService calls while holding lock.
         */
        @JvmField
        var wakeLock: ServiceWakeLock? = null

        @JvmField
        val floatBuffer = FloatArray(91)

        @JvmField
        val firstContent = ComposableLambdaContent(StaticContentLambdas(3), 1375829753, false)

        @JvmField
        val secondContent = ComposableLambdaContent(StaticSlotLambdas(21), -120949430, false)

        @JvmField
        val onSurfaceColor = ColorKeyToken.OnSurface

        @JvmField
        val onSurfaceAlpha = 0.38f

        /**
         * The numbered OnSurface fields form an alias chain, so each one resolves to
         * ColorKeyToken.OnSurface. Only the paired alpha values differ: 0.38, or 0.12 for the
         * sixth.
         */
        @JvmField
        val secondOnSurfaceColor = onSurfaceColor

        @JvmField
        val secondOnSurfaceAlpha = 0.38f

        @JvmField
        val thirdOnSurfaceColor = secondOnSurfaceColor

        @JvmField
        val thirdOnSurfaceAlpha = 0.38f

        @JvmField
        val fourthOnSurfaceColor = thirdOnSurfaceColor

        @JvmField
        val onSurfaceVariantColor = ColorKeyToken.OnSurfaceVariant

        @JvmField
        val secondOnSurfaceVariantColor = onSurfaceVariantColor

        @JvmField
        val primaryColor = ColorKeyToken.Primary

        @JvmField
        val secondaryContainerColor = ColorKeyToken.SecondaryContainer

        @JvmField
        val surfaceColor = ColorKeyToken.Surface

        @JvmField
        val fullAlpha = 1.0f

        @JvmField
        val fifthOnSurfaceColor = fourthOnSurfaceColor

        @JvmField
        val fifthOnSurfaceAlpha = 0.38f

        @JvmField
        val sixthOnSurfaceColor = fifthOnSurfaceColor

        @JvmField
        val sixthOnSurfaceAlpha = 0.12f

        @JvmField
        val seventhOnSurfaceColor = sixthOnSurfaceColor

        @JvmField
        val seventhOnSurfaceAlpha = 0.38f

        @JvmField
        val surfaceContainerHighestColor = ColorKeyToken.SurfaceContainerHighest

        @JvmField
        val surfaceContainerHighestAlpha = 0.38f

        /**
         * Both this field and thirdSurfaceContainerHighestColor alias
         * surfaceContainerHighestColor, so they resolve to the same token.
         */
        @JvmField
        val secondSurfaceContainerHighestColor = surfaceContainerHighestColor

        @JvmField
        val eighthOnSurfaceColor = seventhOnSurfaceColor

        @JvmField
        val fullCornerShape = ShapeKeyToken.CornerFull

        @JvmField
        val dimension28 = 28.0f

        @JvmField
        val dimension24 = 24.0f

        @JvmField
        val onPrimaryContainerColor = ColorKeyToken.OnPrimaryContainer

        @JvmField
        val dimension40 = 40.0f

        @JvmField
        val dimension32 = 32.0f

        @JvmField
        val dimension2 = 2.0f

        /**
         * Alias of fullCornerShape, so it is ShapeKeyToken.CornerFull.
         */
        @JvmField
        val secondFullCornerShape = fullCornerShape

        @JvmField
        val dimension52 = 52.0f

        @JvmField
        val outlineColor = ColorKeyToken.Outline

        @JvmField
        val dimension16 = 16.0f

        @JvmField
        val thirdSurfaceContainerHighestColor = secondSurfaceContainerHighestColor

        /**
         * Monitor that guards wakeLock and the wakeful extra on intents in startWakefulService and
         * completeWakefulIntent.
         */
        @JvmField
        val lock = Any()

        /**
         * Formats an amount given in hundredths of the currency unit using the default locale's
         * currency rules, but with an empty symbol. It then appends one space and a label string
         * resource.
         */
        @JvmStatic
        fun formatPrice(amount: Int, flags: Int, context: Context): String {
            // Bit value 4 in flags asks for a trailing ",00" to be dropped; this method ignores
            // every other flag bit.
            val noDecimals = (flags and 4) != 0
            // getCurrencyInstance returns a new formatter on each call, so blanking its symbol
            // below affects only this call.
            val currencyInstance = NumberFormat.getCurrencyInstance(NdaApplication.defaultLocale)
            // The cast assumes the locale yields a DecimalFormat; any other NumberFormat subclass
            // would throw ClassCastException here.
            val format = currencyInstance as DecimalFormat
            val decimalFormatSymbols = format.decimalFormatSymbols
            // decimalFormatSymbols hands back a copy, so the blank symbol only takes effect once
            // the copy is assigned back on the next line.
            decimalFormatSymbols.currencySymbol = ""
            format.decimalFormatSymbols = decimalFormatSymbols
            // Dividing by 100.0 turns hundredths into units. For example, 12550 becomes 125.5,
            // which formats with two decimals as 125,50 in a comma-decimal locale.
            val formatted = format.format(amount / 100.0)
            val trimmed: String
            // Only the literal ",00" is removed. Under a comma-decimal locale 12500 becomes 125
            // while 12550 keeps 125,50; a locale that writes .00 keeps its decimals.
            if (noDecimals) {
                trimmed = TextFunctions.trim(TextReplaceFunctions.replace(formatted, ",00", "")).toString()
            } else {
                // Trimming strips leading and trailing whitespace, such as the spacing around the
                // blanked symbol.
                trimmed = TextFunctions.trim(formatted).toString()
            }
            return CommonFunctions.concat3(trimmed, " ", context.getString(2131952290))
        }

        /**
         * Formats a date as a two-digit day, month and year separated by dots. A string resource
         * supplies the locale, passed to Locale as its language.
         */
        @JvmStatic
        fun formatDate(localDate: LocalDate, context: Context): String {
            return localDate.format(
                DateTimeFormatter.ofPattern("dd.MM.yy", Locale(context.resources.getString(2131952309)))
            )
        }

        @JvmStatic
        fun formatInt(value: Int): String {
            // Uses the JVM default locale, not NdaApplication.defaultLocale as the price
            // formatters do, so 12345 may appear with a comma or a dot as the grouping separator.
            return NumberFormat.getInstance().format(value)
        }

        /**
         * Returns the application singleton and fails rather than return null if it has not been
         * set.
         */
        @JvmStatic
        fun instance(): NdaApplication {
            val application = NdaApplication.instance
            if (application == null) {
                // If throwUninitialized returns normally, the NullPointerException on the next
                // line still stops the method from returning null.
                GeneralSupport.throwUninitialized("instance")
                throw NullPointerException()
            }
            return application
        }

        /**
         * Maps a character offset to a line index. When the offset sits exactly on a line
         * boundary, it chooses between the two adjacent lines: upstream picks the earlier line,
         * downstream the later one.
         */
        @JvmStatic
        fun layoutOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            val lineForOffset = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(lineForOffset)
            val lineEnd = layout.getLineEnd(lineForOffset)
            // An offset strictly inside a line belongs to that line, so there is nothing to
            // choose.
            if (lineStart != offset && lineEnd != offset) {
                return lineForOffset
            }
            if (lineStart == offset) {
                return if (upstream) lineForOffset - 1 else lineForOffset
            }
            if (upstream) {
                return lineForOffset
            }
            return lineForOffset + 1
        }

        /**
         * Picks a singular label when count is exactly 1 and a plural one otherwise, including 0
         * and negative counts. Types without a case here, among them HANDICAP, BICYCLE and DOG,
         * give "-".
         */
        @JvmStatic
        fun passengerLabel(passengerType: PassengerType, count: Int): String {
            if (count == 1) {
                when (passengerType) {
                    PassengerType.ADULT -> return AppStrings.text(2131952406)
                    PassengerType.CHILD -> return AppStrings.text(2131952410)
                    PassengerType.CHILD_12_15 -> return AppStrings.text(2131952414)
                    // The senior label is a format string filled with the configured
                    // FEATURE_BECOMES_SENIOR_AGE value. This goes through instance(), so it fails
                    // if the application is not yet set.
                    PassengerType.SENIOR -> return String.format(
                        AppStrings.text(2131952420),
                        instance().configuration().getValue("FEATURE_BECOMES_SENIOR_AGE")
                    )
                    PassengerType.YOUNG -> return AppStrings.text(2131952426)
                    else -> {}
                }
            } else {
                when (passengerType) {
                    PassengerType.ADULT -> return AppStrings.text(2131952407)
                    PassengerType.CHILD -> return AppStrings.text(2131952412)
                    PassengerType.CHILD_12_15 -> return AppStrings.text(2131952416)
                    PassengerType.SENIOR -> return String.format(
                        AppStrings.text(2131952421),
                        instance().configuration().getValue("FEATURE_BECOMES_SENIOR_AGE")
                    )
                    PassengerType.YOUNG -> return AppStrings.text(2131952428)
                    else -> {}
                }
            }
            return "-"
        }

        /**
         * Gives a fixed index per passenger type, from ADULT = 0 to DOG = 7. Any other value
         * reaches noBranch and yields 0 if that call returns.
         */
        @JvmStatic
        fun passengerTypeIndex(passengerType: PassengerType): Int {
            return when (passengerType) {
                PassengerType.ADULT -> 0
                PassengerType.CHILD -> 1
                PassengerType.CHILD_12_15 -> 2
                PassengerType.SENIOR -> 3
                PassengerType.YOUNG -> 4
                PassengerType.HANDICAP -> 5
                PassengerType.BICYCLE -> 6
                PassengerType.DOG -> 7
                else -> {
                    ControlFlow.noBranch()
                    0
                }
            }
        }

        /**
         * Adds up element hash codes, with null counting as 0, so the result does not depend on
         * iteration order. For example, {1, 2} gives 3, and the double inv() leaves each sum
         * unchanged. Overflow wraps around.
         */
        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var hash = 0
            for (element in set) {
                hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
            }
            return hash
        }

        /**
         * Returns a HashSet whose initial capacity lets expectedSize elements fit under the
         * default 0.75 load factor.
         */
        @JvmStatic
        fun hashSetOfSize(expectedSize: Int): HashSet<Any?> {
            val capacity: Int
            // Sizes 0 to 2 get one extra slot after the non-negative check, so 2 gives 3. Negative
            // sizes fail that check before any set is built.
            if (expectedSize < 3) {
                SharedFunctions.checkNonNegative(expectedSize, "expectedSize")
                capacity = expectedSize + 1
            } else {
                // Larger sizes are divided by the load factor, so 12 gives 12 / 0.75 + 1 = 17.
                // From 2^30 upward the capacity is Int.MAX_VALUE, which keeps the float result
                // from overflowing.
                capacity = if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Int.MAX_VALUE
            }
            return HashSet(capacity)
        }

        /**
         * Maps a JVM class name, primitive name or companion holder class to the simple name
         * Kotlin uses for it. For example, java.lang.Integer and int both give Int,
         * java.util.Map$Entry gives Entry and IntCompanionObject gives Companion. Names not in the
         * table give null.
         */
        @JvmStatic
        fun kotlinSimpleName(className: String): String? {
            return when (className) {
                "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"
                "java.lang.Integer" -> "Int"
                "java.lang.Cloneable" -> "Cloneable"
                "java.lang.annotation.Annotation" -> "Annotation"
                "java.lang.Comparable" -> "Comparable"
                "java.util.Map" -> "Map"
                "java.util.Set" -> "Set"
                "double" -> "Double"
                "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
                "java.lang.CharSequence" -> "CharSequence"
                "java.util.Collection" -> "Collection"
                "java.lang.Float" -> "Float"
                "java.lang.Short" -> "Short"
                "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
                "java.util.Map\$Entry" -> "Entry"
                "int" -> "Int"
                "byte" -> "Byte"
                "char" -> "Char"
                "long" -> "Long"
                "boolean" -> "Boolean"
                "java.util.List" -> "List"
                "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
                "float" -> "Float"
                "short" -> "Short"
                "java.lang.Character" -> "Char"
                "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
                "java.lang.Boolean" -> "Boolean"
                "java.lang.Byte" -> "Byte"
                "java.lang.Enum" -> "Enum"
                "java.lang.Long" -> "Long"
                "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
                "java.util.Iterator" -> "Iterator"
                "java.util.ListIterator" -> "ListIterator"
                "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
                "java.lang.Double" -> "Double"
                "java.lang.Number" -> "Number"
                "java.lang.Object" -> "Any"
                "java.lang.String" -> "String"
                "java.lang.Iterable" -> "Iterable"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
                "java.lang.Throwable" -> "Throwable"
                "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
                "kotlin.jvm.functions.Function10" -> "Function10"
                "kotlin.jvm.functions.Function11" -> "Function11"
                "kotlin.jvm.functions.Function12" -> "Function12"
                "kotlin.jvm.functions.Function13" -> "Function13"
                "kotlin.jvm.functions.Function14" -> "Function14"
                "kotlin.jvm.functions.Function15" -> "Function15"
                "kotlin.jvm.functions.Function16" -> "Function16"
                "kotlin.jvm.functions.Function17" -> "Function17"
                "kotlin.jvm.functions.Function18" -> "Function18"
                "kotlin.jvm.functions.Function19" -> "Function19"
                "kotlin.jvm.functions.Function20" -> "Function20"
                "kotlin.jvm.functions.Function21" -> "Function21"
                "kotlin.jvm.functions.Function22" -> "Function22"
                "kotlin.jvm.functions.Function0" -> "Function0"
                "kotlin.jvm.functions.Function1" -> "Function1"
                "kotlin.jvm.functions.Function2" -> "Function2"
                "kotlin.jvm.functions.Function3" -> "Function3"
                "kotlin.jvm.functions.Function4" -> "Function4"
                "kotlin.jvm.functions.Function5" -> "Function5"
                "kotlin.jvm.functions.Function6" -> "Function6"
                "kotlin.jvm.functions.Function7" -> "Function7"
                "kotlin.jvm.functions.Function8" -> "Function8"
                "kotlin.jvm.functions.Function9" -> "Function9"
                else -> null
            }
        }

        /**
         * Runs a suspend block right away on the calling thread, with coroutine as its
         * continuation, and folds the outcome into coroutine's completion. It returns the
         * suspension marker when the block suspended or children are still running, and otherwise
         * the unboxed final value.
         */
        @JvmStatic
        fun startUndispatchedIgnoringTimeout(
            coroutine: ScopeCoroutine,
            alwaysThrow: Boolean,
            receiver: ScopeCoroutine,
            block: BiFunctionBlock
        ): Any? {
            var result: Any?
            try {
                // Blocks that are not ContinuationBase go through invokeWrapped. ContinuationBase
                // blocks are invoked directly once checkArity confirms they take two arguments.
                if (block !is ContinuationBase) {
                    result = CoroutineStarts.invokeWrapped(block, receiver, coroutine)
                } else {
                    MiscFunctions.checkArity(2, block)
                    result = block.invoke(receiver, coroutine)
                }
            } catch (e: DispatchException) {
                val cause = e.cause
                coroutine.completeExceptionally(FailedResult(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other exception becomes a FailedResult and goes through normal completion
                // below instead of being thrown here.
                result = FailedResult(e, false)
            }
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result !== suspended) {
                // When completeWith returns waitingChildren, completion is still pending on child
                // jobs, so the caller gets the suspension marker and afterCompletion is not called
                // yet.
                val state = coroutine.completeWith(result)
                if (state !== JobStates.waitingChildren) {
                    coroutine.afterCompletion()
                    if (state is FailedResult) {
                        // With alwaysThrow false, a timeout raised by this same coroutine is not
                        // thrown. Instead the block's own result is returned, or the block's own
                        // exception is rethrown if the block had failed.
                        if (!alwaysThrow) {
                            val cause = state.cause
                            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                                if (result is FailedResult) {
                                    throw result.cause
                                }
                                return result
                            }
                        }
                        // Every other failed completion throws the cause stored in the final
                        // state.
                        throw state.cause
                    }
                    // A successful state is unboxed to the plain value before it is returned.
                    result = JobStates.unbox(state)
                    return result
                }
            }
            return suspended
        }

        /**
         * Starts a service and takes the shared wake lock, which completeWakefulIntent later
         * releases for the same intent. A boolean extra marks the intent as holding the lock.
         */
        @JvmStatic
        fun startWakefulService(context: Context, intent: Intent): ComponentName? {
            synchronized(lock) {
                initWakeLock(context)
                // An intent that already carries the mark does not acquire the lock again.
                val alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                // The mark is written before startService so the started service receives it. It
                // stays on the intent even when startService returns null.
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                val name = context.startService(intent)
                // A null component name means no service was started, so the lock is not acquired
                // and null is returned.
                if (name != null) {
                    if (!alreadyWakeful) {
                        wakeLock!!.acquire()
                    }
                    return name
                }
            }
            return null
        }

        // Pops the maximum of the binary max-heap together with all duplicates of it.
        @JvmStatic
        fun removeMax(heap: IntArrayList): Int {
            // The heap must not be empty, because the root is read before any size check.
            val max = heap.get(0)
            // Each pass moves the last element to the root and sifts it down. The loop repeats
            // while the new root still equals the old maximum, so every copy goes: [9, 9, 5] ends
            // as [5] and the method returns 9.
            while (heap.size != 0 && heap.get(0) == max) {
                heap.set(0, heap.last())
                heap.removeAt(heap.size - 1)
                val size = heap.size
                // Only indices below size / 2 have a child, so the sift stops once index reaches a
                // leaf.
                val half = size ushr 1
                var index = 0
                while (index < half) {
                    val current = heap.get(index)
                    // The children of index i are at 2i + 1 and 2i + 2, written here as right = (i
                    // + 1) * 2 and left = right - 1.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.get(left)
                    // The right child is used only when it exists and is strictly larger than the
                    // left one; otherwise the comparison falls through to the left child.
                    if (right < size) {
                        val rightValue = heap.get(right)
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.set(index, rightValue)
                                heap.set(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    // The sift ends as soon as the larger child is not greater than the current
                    // value, so every parent stays at least as large as its children.
                    if (leftValue <= current) {
                        break
                    }
                    heap.set(index, leftValue)
                    heap.set(left, current)
                    index = left
                }
            }
            return max
        }

        /**
         * Plays an animation from a raw resource. The loaded composition is remembered per
         * resource id, its progress is animated, and both are passed to animationView together
         * with the caller's modifier.
         */
        @JvmStatic
        fun rawAnimation(resId: Int, changed: Int, composer: ComposerScope, modifier: UiModifier?) {
            composer.startRestart(1384471157)
            // modifier takes slot 0 (4 means changed, 2 unchanged) and resId takes slot 1 (32
            // changed, 16 unchanged); changed from the caller is merged in.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInt(resId)) 32 else 16)
            // Mask 0x13 keeps bit 0 and the low bit of both slots. The value 18 means bit 0 is
            // clear and both slots report unchanged, which is the only case where the body may be
            // skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val composition = AnimationCompositions.rememberComposition(RawResourceSpec(resId), composer)
                val progress = ComposeViews.animateComposition(composition.value as AnimationComposition, composer)
                // Shifting dirty left by 6 and masking with 0x380 moves modifier's slot 0 into
                // slot 2, matching modifier's position as animationView's third argument.
                GeneralSupport.animationView(
                    composition.value as AnimationComposition,
                    (progress.value as Number).toFloat(),
                    modifier,
                    composer,
                    (dirty shl 6) and 0x380,
                    30712
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope gets a block that calls this function again with the same resId,
            // changed and modifier when the group must be recomposed.
            val scope = composer.endRestart()
            if (scope != null) {
                scope.updateBlock = RawAnimationRestart(modifier, resId, changed)
            }
        }

        /**
         * Lays out a column that scrolls vertically, with a background color and full width. A
         * spacer of height topSpace comes before the caller's content.
         */
        @JvmStatic
        fun scrollableBody(
            scrollPosition: ScrollPosition?,
            topSpace: Float,
            minHeight: Float,
            alignment: HorizontalAlign?,
            content: ComposableLambdaContent,
            composer: ComposerScope,
            changed: Int
        ) {
            composer.startRestart(-524598308)
            var dirty: Int
            // Each parameter is compared only when the caller left its 3-bit slot empty; a filled
            // slot already tells whether that argument changed.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scrollPosition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(topSpace)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(minHeight)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            // Mask 0x2493 covers bit 0 and all five slots. The value 9362 means every slot reports
            // unchanged and nothing is forced, so the body is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val background = ResourceColors.colorResource(2131100749, composer)
                val shape = ComposeMisc.rectShape
                val empty = EmptyModifier.instance
                // minHeight is passed as the lower height bound after scrolling and full width are
                // applied. collapsingHeaderScreen passes screen height plus header height here.
                val modifier = SizeModifiers.heightRange(
                    ScrollSupport.verticalScroll(
                        ComposeSupport.withBackground(empty, background, shape),
                        scrollPosition,
                        true
                    ).then(SizeModifiers.fillWidth),
                    minHeight,
                    0.0f,
                    2
                )
                // The shift moves alignment's change bits from slot 3 into slot 1, where
                // columnPolicy takes its alignment argument.
                val policy = ColumnPolicies.columnPolicy(
                    Arrangements.verticalTop,
                    alignment,
                    composer,
                    (((dirty shr 3) and 0x380) shr 3) and 0x70
                )
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                // Node emission follows a fixed order: start the reusable node, create it when
                // inserting or reuse the existing one, and set measure policy, locals, key hash
                // and modifier. Children come next, and end(true) closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
                ComposeSupport.updateNode(NodeSetters.setLocals, composer, locals)
                ComposeSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, keyHash)
                ComposeSupport.applyNodeHash(composer, NodeSetters.applyHash)
                ComposeSupport.updateNode(NodeSetters.setModifier, composer, materialized)
                // collapsingHeaderScreen passes the header height as topSpace, so the content
                // starts below the header layers drawn over this column.
                LayoutHelpers.spacer(composer, SizeModifiers.height(empty, topSpace))
                // content receives its own slot 4 moved to slot 1 through (dirty shr 9) and 0x70,
                // plus 6 in slot 0 for the scope argument.
                content.invoke(ColumnContentScope.instance, composer, ((dirty shr 9) and 0x70) or 6)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.updateBlock = ScrollableBodyRestart(scrollPosition, topSpace, minHeight, alignment, content, changed)
            }
        }

        /**
         * Renders a column of notes. Each note is a row with an icon chosen by its icon type, a
         * fixed horizontal space and the note text, followed by a vertical space.
         */
        @JvmStatic
        fun notesList(notes: List<Note>, composer: ComposerScope, changed: Int) {
            composer.startRestart(1432235873)
            val dirty = (if (composer.changedInstance(notes)) 4 else 2) or changed
            // Mask 3 with value 2 means bit 0 is clear and notes is the same instance as last
            // time, since it is compared with changedInstance.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalTop, Alignments.listAlignment, composer, 0)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.currentLocals()
                val empty = EmptyModifier.instance
                val materialized = ModifierMaterializer.materialize(composer, empty)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.updateNode(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                ComposeSupport.updateNode(NodeSetters.setLocals, composer, locals)
                ComposeSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, keyHash)
                ComposeSupport.applyNodeHash(composer, NodeSetters.applyHash)
                ComposeSupport.updateNode(NodeSetters.setModifier, composer, materialized)
                composer.startGroup(-1223280825)
                // Each iteration emits one row node with the same setup order as the outer column,
                // so rows are positioned by the column policy built above.
                for (note in notes) {
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, Alignments.rowAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKey.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(composer, empty)
                    val rowFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.updateNode(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                    ComposeSupport.updateNode(NodeSetters.setLocals, composer, rowLocals)
                    ComposeSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, rowKeyHash)
                    ComposeSupport.applyNodeHash(composer, NodeSetters.applyHash)
                    ComposeSupport.updateNode(NodeSetters.setModifier, composer, rowModifier)
                    val iconModifier = SizeModifiers.size(empty, ComposeResources.dimension(2131165360, composer))
                    val icon = note.icon
                    val iconRes: Int
                    // Each of the seven icon types maps to one drawable resource. Any other type
                    // reaches noBranch and leaves the function.
                    when (icon) {
                        NoteIcon.TICKETS -> iconRes = 2131231031
                        NoteIcon.SEAT -> iconRes = 2131231018
                        NoteIcon.BIKE -> iconRes = 2131230911
                        NoteIcon.WHEELCHAIR -> iconRes = 2131231049
                        NoteIcon.CHILDRENS_GUIDE -> iconRes = 2131230959
                        NoteIcon.INTERNET -> iconRes = 2131231050
                        NoteIcon.INFO -> iconRes = 2131230957
                        else -> {
                            ControlFlow.noBranch()
                            return
                        }
                    }
                    ComposeViews.image(
                        Painters.painter(iconRes, 0, composer),
                        null,
                        iconModifier,
                        Alignments.imageAlignment,
                        null,
                        0.0f,
                        null,
                        composer,
                        3128,
                        112
                    )
                    SpacerHelpers.horizontalSpace(2131166285, 0, composer)
                    ComposeMisc.bodyText(null, note.text, 0L, 0, 0, 0, null, composer, 0, 125)
                    // The row node is closed before the vertical spacer, so each spacer, including
                    // the one after the last note, is a child of the column.
                    composer.end(true)
                    SpacerHelpers.verticalSpace(2131166287, 0, composer)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.updateBlock = NotesListRestart(changed, 0, notes)
            }
        }

        /**
         * Builds a box with four layers: an animated header background, the scrolling body, a card
         * that fades with scroll, and the title. All of them read the same scroll position and the
         * same header height state.
         */
        @JvmStatic
        fun collapsingHeaderScreen(
            title: String,
            animationRes: Int?,
            scrollPosition: ScrollPosition?,
            alignment: HorizontalAlign?,
            content: ComposableLambdaContent,
            composer: ComposerScope,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestart(2034869095)
            val titleDirty = (if (composer.changed(title)) 4 else 2) or changed
            // defaults marks which optional arguments were left out: 2 for animationRes, 4 for
            // scrollPosition and 0x10 for alignment. The defaults block below replaces the ones
            // that were left out.
            val animationDefault = defaults and 2
            val animationDirty: Int
            var currentAnimationRes: Int?
            if (animationDefault != 0) {
                animationDirty = titleDirty or 0x30
                currentAnimationRes = animationRes
            } else {
                currentAnimationRes = animationRes
                animationDirty = titleDirty or (if (composer.changed(animationRes)) 32 else 16)
            }
            val scrollBits: Int
            var currentScroll: ScrollPosition?
            if ((defaults and 4) == 0) {
                currentScroll = scrollPosition
                if (composer.changed(scrollPosition)) {
                    scrollBits = 256
                } else {
                    scrollBits = 128
                }
            } else {
                currentScroll = scrollPosition
                scrollBits = 128
            }
            val scrollDirty = animationDirty or scrollBits
            var dirty = scrollDirty or 0xc00
            val alignmentDefault = defaults and 0x10
            var currentAlignment: HorizontalAlign?
            if (alignmentDefault != 0) {
                dirty = scrollDirty or 0x6c00
                currentAlignment = alignment
            } else if ((changed and 0x6000) == 0) {
                currentAlignment = alignment
                dirty = dirty or (if (composer.changed(alignment)) 16384 else 8192)
            } else {
                currentAlignment = alignment
            }
            // Mask 0x12493 covers bit 0 and six slots. The body is skipped only when the masked
            // bits equal 74898, that is, every one of those slots reports unchanged.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the values
                // resolved earlier are kept and the defaults group is skipped.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
                } else {
                    // Omitted arguments resolve to no animation, a scroll state remembered here
                    // and Alignments.defaultAlignment.
                    currentAnimationRes = if (animationDefault != 0) null else currentAnimationRes
                    if ((defaults and 4) != 0) {
                        currentScroll = ScrollSupport.rememberScroll(6, 0, composer)
                        // Once the scroll state comes from rememberScroll, the scroll slot bits
                        // are cleared, because the caller's argument no longer describes the value
                        // in use.
                        dirty = dirty and 0x380.inv()
                    }
                    currentAlignment = if (alignmentDefault != 0) Alignments.defaultAlignment else currentAlignment
                }
                composer.endDefaults()
                val density = composer.consume(UiLocals.density) as DensityScale
                val remembered = composer.rememberedValue()
                val empty = RememberSentinel.empty
                // Header height is a dp state that starts at 128. It is wrapped in IndexedCallback
                // and handed to headerBackground as onSize, which receives the animation's size
                // changes.
                val headerHeight = (if (remembered === empty) CommonFunctions.newDpState(128.0f, composer) else remembered) as MutableValueState
                val headerHeightPx = density.toPx((headerHeight.value as DpValue).value)
                // Collapsed height is 56 dp. At density 2 a 128 dp header gives headerHeightPx 256
                // and collapsedHeightPx 112, so the card's collapse range is 144 px.
                val collapsedHeightPx = density.toPx(56.0f)
                // The body's minimum height is screen height plus header height in dp, for example
                // 640 + 128 = 768, so the body is always taller than the screen.
                val bodyMinHeight = (composer.consume(AndroidLocals.configuration) as Configuration).screenHeightDp +
                    (headerHeight.value as DpValue).value
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.currentLocals()
                val emptyModifier = EmptyModifier.instance
                val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.updateNode(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                ComposeSupport.updateNode(NodeSetters.setLocals, composer, locals)
                ComposeSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, keyHash)
                ComposeSupport.applyNodeHash(composer, NodeSetters.applyHash)
                ComposeSupport.updateNode(NodeSetters.setModifier, composer, materialized)
                var sizeCallback = composer.rememberedValue()
                if (sizeCallback === empty) {
                    sizeCallback = IndexedCallback(headerHeight, 10)
                    composer.updateRememberedValue(sizeCallback)
                }
                val onSize = sizeCallback as Function1Block
                // The header gets zIndex 1 and the title zIndex 2. This keeps both above the body
                // and the card, which are emitted later but have no zIndex.
                val headerModifier = LayerModifiers.zIndex(
                    SizeModifiers.height(SizeModifiers.fillWidth, (headerHeight.value as DpValue).value),
                    1.0f
                )
                val shifted = dirty shr 3
                // The mask moves scroll from slot 2 to headerBackground's slot 1 and animationRes
                // from slot 1 to its slot 3, and sets 6 in onSize's slot. headerBackground
                // compares density, height and modifier itself.
                headerBackground(
                    density,
                    currentScroll,
                    headerHeightPx,
                    currentAnimationRes,
                    onSize,
                    headerModifier,
                    composer,
                    (shifted and 0x70) or 0x6000 or ((dirty shl 6) and 0x1c00)
                )
                val height = (headerHeight.value as DpValue).value
                // scrollChanged moves scroll's slot 2 bits down to slot 0, where both
                // scrollableBody and headerCard take the scroll position. For scrollableBody,
                // alignment's bits move from slot 4 to slot 3 and content gets 0x6000.
                val scrollChanged = (dirty shr 6) and 0xe
                scrollableBody(
                    currentScroll,
                    height,
                    bodyMinHeight,
                    currentAlignment,
                    content,
                    composer,
                    scrollChanged or (shifted and 0x1c00) or 0x6000
                )
                // headerCard builds its modifier from fillWidth, so the null passed here does not
                // affect the card's layout.
                headerCard(currentScroll, headerHeightPx, collapsedHeightPx, null, composer, scrollChanged)
                composer.startGroup(1449070422)
                composer.end(false)
                // The title is padded by two dimension resources, raised to zIndex 2, and receives
                // dirty and 0x38e. That passes title's slot 0 and scroll's slot 2 straight
                // through, because headerTitle takes both in the same positions.
                headerTitle(
                    title,
                    (headerHeight.value as DpValue).value,
                    currentScroll,
                    LayerModifiers.zIndex(
                        ComposeViews.padding(
                            emptyModifier,
                            ComposeResources.dimension(2131166255, composer),
                            ComposeResources.dimension(2131166269, composer),
                            0.0f,
                            0.0f,
                            12
                        ),
                        2.0f
                    ),
                    composer,
                    dirty and 0x38e
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestart()
            if (scope != null) {
                // The restart block receives the resolved animation, scroll and alignment values
                // together with the original changed and defaults.
                scope.updateBlock = HeaderScreenRestart(
                    title,
                    currentAnimationRes,
                    currentScroll,
                    currentAlignment,
                    content,
                    changed,
                    defaults,
                    1
                )
            }
        }

        /**
         * Shows one of three states from an ItemsViewModel's state flow. An error state shows an
         * error view with retry, a loading state shows a loading view, and content shows either an
         * empty view or the item list with a refreshing flag and a refresh action.
         */
        @JvmStatic
        fun itemsScreen(
            viewModel: ItemsViewModel,
            onStateChange: IndexedCallback?,
            onItemSelected: ItemSelectHandler?,
            onEmptyPrimary: MethodReference?,
            onEmptySecondary: MethodReference?,
            composer: ComposerScope,
            changed: Int
        ) {
            composer.startRestart(-884263436)
            // viewModel's slot is fixed at 2 (unchanged) without a comparison. The view model
            // itself is resolved from the store owner when defaults apply.
            val dirty = changed or 2 or (if (composer.changedInstance(onStateChange)) 32 else 16) or
                (if (composer.changedInstance(onItemSelected)) 256 else 128) or
                (if (composer.changedInstance(onEmptyPrimary)) 2048 else 1024) or
                (if (composer.changedInstance(onEmptySecondary)) 16384 else 8192)
            val currentViewModel: ItemsViewModel
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val resolvedDirty: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedDirty = dirty and 0xe.inv()
                    currentViewModel = viewModel
                } else {
                    val owner = ViewModelOwnerLocal.current(composer)
                    if (owner == null) {
                        // Without a ViewModelStoreOwner in the composition, illegalState is raised
                        // and the function returns.
                        ErrorThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    // Creation extras come from the owner when it provides default extras, and are
                    // empty otherwise.
                    val extras = if (owner is HasCreationExtras) owner.defaultViewModelCreationExtras else EmptyExtras.instance
                    currentViewModel = ViewModelLookup.viewModel(
                        ReflectionSupport.factory.kotlinClass(ItemsViewModel::class.java),
                        owner,
                        null,
                        extras,
                        composer
                    ) as ItemsViewModel
                    resolvedDirty = dirty and 0xe.inv()
                }
                composer.endDefaults()
                val state = MiscFunctions.collectAsState(currentViewModel.stateFlow, null, composer, 0, 7)
                val refreshing = MiscFunctions.collectAsState(currentViewModel.refreshingFlow, null, composer, 0, 7)
                val value = state.value as ItemsState
                // The state effect is rebuilt when onStateChange's slot reads 32 (changed) or the
                // collected state object itself changed. The current state value is passed to
                // launchedEffect along with it.
                val effectChanged = ((resolvedDirty and 0x70) == 32) or composer.changed(state)
                var effect = composer.rememberedValue()
                val empty = RememberSentinel.empty
                if (effectChanged || effect === empty) {
                    effect = StateEffectLambda(onStateChange, state, null, 17)
                    composer.updateRememberedValue(effect)
                }
                ComposeMisc.launchedEffect(effect as BiFunctionBlock, composer, value)
                val modelChanged = composer.changedInstance(currentViewModel)
                var lifecycleAction = composer.rememberedValue()
                if (modelChanged || lifecycleAction === empty) {
                    // The lifecycle action is bound to the current view model and rebuilt only
                    // when that instance changes.
                    lifecycleAction = IndexedAction(25, currentViewModel)
                    composer.updateRememberedValue(lifecycleAction)
                }
                LayoutHelpers.lifecycleHandler(null, lifecycleAction as Function1Block, composer, 6, 2)
                val current = state.value as ItemsState
                // The checks run in a fixed order: error first, then equality with the loading
                // singleton, then content. Any other state makes unexpectedGroup throw.
                if (current is ItemsStateError) {
                    composer.startGroup(626400485)
                    val retryChanged = composer.changedInstance(currentViewModel)
                    var retry = composer.rememberedValue()
                    if (retryChanged || retry === empty) {
                        // The retry reference calls retry on the view model captured when it was
                        // remembered; it is rebuilt when the instance changes.
                        val reference = MethodReference(0, currentViewModel, ItemsViewModel::class.java, "retry", "retry()V", 0, 19)
                        composer.updateRememberedValue(reference)
                        retry = reference
                    }
                    GeneralSupport.errorView((retry as KFunctionRef) as Function0Block, composer, 0)
                    composer.end(false)
                } else if (GeneralSupport.areEqual(current, ItemsStateLoading.instance)) {
                    composer.startGroup(626403417)
                    SharedFunctions.loadingView(true, ResourceColors.colorResource(2131100749, composer), composer, 6, 0)
                    composer.end(false)
                } else {
                    if (current !is ItemsStateContent) {
                        throw ComposeErrors.unexpectedGroup(626399043, composer, false)
                    }
                    composer.startGroup(626409422)
                    val items = current.items
                    // An empty item list shows the empty view. The mask (resolvedDirty shr 6) and
                    // 0x3f0 moves onEmptyPrimary and onEmptySecondary from slots 3 and 4 to slots
                    // 1 and 2, matching their argument positions there.
                    if (items.isEmpty()) {
                        composer.startGroup(-2056123967)
                        SharedFunctions.emptyView(
                            false,
                            onEmptyPrimary,
                            onEmptySecondary,
                            null,
                            composer,
                            (resolvedDirty shr 6) and 0x3f0,
                            9
                        )
                        composer.end(false)
                    } else {
                        composer.startGroup(-2055943547)
                        val isRefreshing = refreshing.value as Boolean
                        // selectChanged is true when onItemSelected's slot 2 reads 256, that is,
                        // changed.
                        val selectChanged = (resolvedDirty and 0x380) == 256
                        var select = composer.rememberedValue()
                        if (selectChanged || select === empty) {
                            select = IndexedAction(26, onItemSelected)
                            composer.updateRememberedValue(select)
                        }
                        val onSelect = select as Function1Block
                        val refreshChanged = composer.changedInstance(currentViewModel)
                        var refresh = composer.rememberedValue()
                        // The refresh reference calls refresh on the current view model and is
                        // rebuilt only when the instance changes.
                        if (refreshChanged || refresh === empty) {
                            val reference = RefreshReference(0, currentViewModel, ItemsViewModel::class.java, "refresh", "refresh(Z)V", 0, 0)
                            composer.updateRememberedValue(reference)
                            refresh = reference
                        }
                        ItemsListView.content(items, isRefreshing, onSelect, refresh as Function0Block, composer, 0)
                        composer.end(false)
                    }
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
                currentViewModel = viewModel
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.updateBlock = ItemsScreenRestart(
                    currentViewModel,
                    onStateChange,
                    onItemSelected,
                    onEmptyPrimary,
                    onEmptySecondary,
                    changed,
                    9
                )
            }
        }

        /**
         * Draws the header behind the title. A box whose graphics layer follows scroll holds the
         * optional raw animation and a vertical gradient overlay.
         */
        @JvmStatic
        fun headerBackground(
            density: DensityScale?,
            scrollPosition: ScrollPosition?,
            headerHeightPx: Float,
            animationRes: Int?,
            onSize: Function1Block?,
            modifier: UiModifier?,
            composer: ComposerScope,
            changed: Int
        ) {
            composer.startRestart(-1151979160)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(density)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(scrollPosition)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(headerHeightPx)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(animationRes)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSize)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The layer lambda depends only on scroll position and header height, so it is
                // rebuilt when either slot reads changed (32 or 256).
                val layerChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var layer = composer.rememberedValue()
                val empty = RememberSentinel.empty
                if (layerChanged || layer === empty) {
                    layer = ScrollLayerLambda(scrollPosition, headerHeightPx, 0)
                    composer.updateRememberedValue(layer)
                }
                val layered = GraphicsModifiers.withLayer(modifier, layer as Function1Block)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, layered)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.updateNode(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                ComposeSupport.updateNode(NodeSetters.setLocals, composer, locals)
                ComposeSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, keyHash)
                ComposeSupport.applyNodeHash(composer, NodeSetters.applyHash)
                ComposeSupport.updateNode(NodeSetters.setModifier, composer, materialized)
                // The two branches open groups with different keys, so switching between having
                // and not having an animation swaps whole groups.
                if (animationRes == null) {
                    composer.startGroup(-1162482312)
                    composer.end(false)
                } else {
                    composer.startGroup(-1162482311)
                    val resId = animationRes.toInt()
                    // 1.6666666 is 5 / 3, so the animation is drawn 5 wide for every 3 tall.
                    val aspectModifier = ComposeMisc.aspectRatio(SizeModifiers.fillSize, 1.6666666f)
                    // The size callback depends on onSize (slot 4 reads 16384 when changed) and on
                    // density (slot 0 reads 4 when changed).
                    val callbackChanged = ((dirty and 0xe000) == 16384) or ((dirty and 0xe) == 4)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === empty) {
                        callback = SizeChangeLambda(density, onSize, 0)
                        composer.updateRememberedValue(callback)
                    }
                    rawAnimation(resId, 0, composer, ModifierCallbacks.withCallback(aspectModifier, callback as Function1Block))
                    composer.end(false)
                }
                val fill = SizeModifiers.fillSize
                // Both gradient colors are built from the same ColorValue.defaultColor.
                val colors = arrayOfNulls<ColorValue>(2)
                val baseColor = ColorValue.defaultColor
                colors[0] = ColorValue(baseColor)
                colors[1] = ColorValue(baseColor)
                // The gradient's first position is three quarters of the header height, so a 400
                // px header gives 300; the second position is 0.0f.
                BoxPolicies.box(
                    ComposeSupport.withBrushBackground(
                        fill,
                        GradientBrushes.vertical(MiscFunctions.listOfArray(colors), 3.0f * headerHeightPx / 4.0f, 0.0f, 12),
                        null,
                        6
                    ),
                    composer,
                    0
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.updateBlock = HeaderBackgroundRestart(
                    density,
                    scrollPosition,
                    headerHeightPx,
                    animationRes,
                    onSize,
                    modifier,
                    changed
                )
            }
        }

        /**
         * Draws the screen title. Its graphics layer moves with scroll based on the header height,
         * and a size callback stores the measured title height and offset in two remembered
         * holders.
         */
        @JvmStatic
        fun headerTitle(
            title: String?,
            headerHeight: Float,
            scrollPosition: ScrollPosition?,
            modifier: UiModifier?,
            composer: ComposerScope,
            changed: Int
        ) {
            composer.startRestart(-1953344070)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(headerHeight)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(scrollPosition)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var first = composer.rememberedValue()
                val empty = RememberSentinel.empty
                // Both holders are created only the first time this call site composes; argument
                // changes never replace them.
                if (first === empty) {
                    first = MutableFloatHolder(0.0f)
                    composer.updateRememberedValue(first)
                }
                val titleHeight = first as MutableFloatHolder
                var second = composer.rememberedValue()
                if (second === empty) {
                    second = MutableFloatHolder(0.0f)
                    composer.updateRememberedValue(second)
                }
                val titleOffset = second as MutableFloatHolder
                val style = TextStyles.styleFor(TypographyToken.CAMPAIGN_MEDIUM_REGULAR)
                val weight = FontWeightSpec.titleWeight
                val color = ResourceColors.colorResource(2131100775, composer)
                // The layer is rebuilt when headerHeight (slot 1) or scrollPosition (slot 2)
                // changed. titleOffset is the same holder object each time, so values the size
                // callback writes reach the current layer.
                val layerChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var layer = composer.rememberedValue()
                if (layerChanged || layer === empty) {
                    layer = TitleLayerLambda(headerHeight, scrollPosition, titleOffset, 1)
                    composer.updateRememberedValue(layer)
                }
                val layered = GraphicsModifiers.withLayer(modifier, layer as Function1Block)
                var sizeCallback = composer.rememberedValue()
                if (sizeCallback === empty) {
                    sizeCallback = TitleSizeLambda(6, titleHeight, titleOffset)
                    composer.updateRememberedValue(sizeCallback)
                }
                // Only title's slot 0 is passed on from this function's mask through dirty and
                // 0xe.
                TextViews.text(
                    title,
                    ModifierCallbacks.withCallback(layered, sizeCallback as Function1Block),
                    color,
                    0L,
                    weight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    (dirty and 0xe) or 0x180000,
                    0,
                    131000
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.updateBlock = HeaderTitleRestart(title, headerHeight, scrollPosition, modifier, changed)
            }
        }

        /**
         * Shows a full-width card with a background and a shadow. Its opacity is derived from
         * scroll progress over the range between the expanded and collapsed header heights.
         */
        @JvmStatic
        fun headerCard(
            scrollPosition: ScrollPosition?,
            headerHeightPx: Float,
            collapsedHeightPx: Float,
            modifier: UiModifier?,
            composer: ComposerScope,
            changed: Int
        ) {
            composer.startRestart(209358930)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scrollPosition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(headerHeightPx)) 32 else 16)
            }
            // The modifier slot is preset to 0xc00 without a comparison, and the node's modifier
            // is built from fillWidth, so the modifier argument plays no part in drawing.
            val fullDirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changedFloat(collapsedHeightPx)) 256 else 128) else dirty) or 0xc00
            val currentModifier: UiModifier?
            if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x493) != 1170)) {
                var remembered = composer.rememberedValue()
                val empty = RememberSentinel.empty
                if (remembered === empty) {
                    // The collapse range is fixed at first composition, for example 256 px - 112
                    // px = 144 px. Later changes to either height do not update it.
                    val holder = MutableFloatHolder(headerHeightPx - collapsedHeightPx)
                    composer.updateRememberedValue(holder)
                    remembered = holder
                }
                val collapseRange = remembered as MutableFloatHolder
                var derived = composer.rememberedValue()
                if (derived === empty) {
                    // The derived state recomputes alpha from the scroll position and the range
                    // whenever they change; the state object itself is remembered once.
                    derived = StateFactories.derivedState(CardAlphaLambda(6, scrollPosition, collapseRange))
                    composer.updateRememberedValue(derived)
                }
                val alpha = derived as ObservedState
                // withAlpha returns fillWidth unchanged when alpha is exactly 1, so no extra layer
                // is added.
                val faded = withAlpha(SizeModifiers.fillWidth, (alpha.value as Number).toFloat())
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, faded)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.updateNode(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                ComposeSupport.updateNode(NodeSetters.setLocals, composer, locals)
                ComposeSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, keyHash)
                ComposeSupport.applyNodeHash(composer, NodeSetters.applyHash)
                ComposeSupport.updateNode(NodeSetters.setModifier, composer, materialized)
                val emptyModifier = EmptyModifier.instance
                Surfaces.card(
                    GeneralSupport.shadow(
                        ComposeSupport.withBackground(
                            SizeModifiers.height(emptyModifier, 98.0f),
                            ResourceColors.colorResource(2131100749, composer),
                            ComposeMisc.rectShape
                        ),
                        ComposeResources.dimension(2131166266, composer),
                        null,
                        false,
                        30
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    LayoutHelpers.surfaceColors(ResourceColors.colorResource(2131100749, composer), composer),
                    composer,
                    6
                )
                composer.end(true)
                // After running, the restart block receives the empty modifier the card actually
                // used instead of the argument.
                currentModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.updateBlock = HeaderCardRestart(scrollPosition, headerHeightPx, collapsedHeightPx, currentModifier, changed)
            }
        }

        // Waits until an event of the masked types arrives whose changes all match, then returns the first change.
        @JvmStatic
        suspend fun awaitMatchingChange(pointerScope: PointerAwaitScope): Any? {
            while (true) {
                val event = pointerScope.awaitEvent(PointerPassKind.Main) as PointerEventInfo
                val type = event.type
                val changes = event.changes
                // Only events whose type shares a bit with 0x42 are inspected; any other event is
                // ignored and the next one awaited.
                if ((type and 0x42) != 0) {
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            return changes[0]
                        }
                        // One non-matching change discards the whole event, and the outer loop
                        // waits for another.
                        if (!PointerChangeChecks.matches(changes[index] as PointerChangeInfo)) {
                            break
                        }
                        index++
                    }
                }
            }
        }

        /**
         * Returns the existing style spans when there are any. Otherwise a non-collapsed selection
         * range becomes one span styled with a line decoration, and with neither the result is an
         * empty list.
         */
        @JvmStatic
        fun selectionSpans(range: TextRangeValue?, spans: StyleSpanList?): List<*> {
            if (spans != null && spans.count != 0) {
                return CollectionFunctions.toList(spans.entries())
            }
            if (range != null) {
                val packed = range.packed
                if (!TextRangeValue.isCollapsed(packed)) {
                    val decoration = TextDecorationValue.lineDecoration
                    val style = SpanStyleValue(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61439)
                    // Start and end are read from the same packed range value that was checked for
                    // collapse above.
                    val start = TextRangeValue.start(packed)
                    val end = TextRangeValue.end(packed)
                    return MiscFunctions.singletonList(StyledRange(start, end, style))
                }
            }
            return EmptyListValue.instance
        }

        /**
         * Accepts only N, n, Y and y. Every other character, including spaces and digits, returns
         * null.
         */
        @JvmStatic
        fun parseYesNo(c: Char): Boolean? {
            if (c == 'N') {
                return false
            }
            if (c == 'n') {
                return false
            }
            if (c == 'Y') {
                return true
            }
            if (c == 'y') {
                return true
            }
            return null
        }

        // Pushes the value onto the binary max-heap unless it already sits at either end.
        @JvmStatic
        fun insertIntoHeap(heap: IntArrayList, value: Int) {
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
                return
            }
            var index = heap.size
            heap.add(value)
            var parent: Int
            while (index > 0) {
                // ((index + 1) ushr 1) - 1 is the parent index (index - 1) / 2. For example,
                // inserting 10 into [9, 5, 7] starts at index 3, moves 5 and then 9 down, and ends
                // as [10, 9, 7, 5].
                parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                if (value <= parentValue) {
                    break
                }
                // Parents are shifted down rather than swapped; the new value is written once,
                // into its final slot, after the loop.
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }

        @JvmStatic
        fun withAlpha(modifier: UiModifier?, alpha: Float): UiModifier? {
            // Only exactly 1.0 skips the layer; every other value, including 0, adds a graphics
            // layer with that alpha.
            if (alpha == 1.0f) {
                return modifier
            }
            return GraphicsModifiers.layerWithAlpha(modifier, alpha, 0.0f, null, 520187)
        }

        /**
         * Builds a ModelAsset from JSON with required use_case, asset_uri, version_id and
         * thresholds, and an optional rules_uri. Null input, or any Exception thrown while reading
         * the required keys, yields null.
         */
        @JvmStatic
        fun parseModelAsset(jsonObject: JSONObject?): ModelAsset? {
            var asset: ModelAsset? = null
            if (jsonObject == null) {
                return null
            }
            try {
                val useCase = jsonObject.getString("use_case")
                val assetUri = jsonObject.getString("asset_uri")
                // A missing rules_uri falls back to null.
                val rulesUri = jsonObject.optString("rules_uri", null)
                val versionId = jsonObject.getInt("version_id")
                val parser = ModelParser.instance
                // getJSONArray throws when thresholds is missing, so the whole asset is dropped,
                // not just its thresholds.
                val jsonArray = jsonObject.getJSONArray("thresholds")
                val disabled = FailureGuard.disabledTargets
                var thresholds: FloatArray?
                if (!disabled.contains(ModelParser::class.java)) {
                    try {
                        if (!disabled.contains(parser) && jsonArray != null) {
                            try {
                                thresholds = FloatArray(jsonArray.length())
                                val length = jsonArray.length()
                                for (index in 0 until length) {
                                    try {
                                        val value = jsonArray.getString(index)
                                        // An entry that getString cannot read is skipped and stays
                                        // 0.0f. A readable but non-numeric entry throws
                                        // NumberFormatException, which the surrounding Throwable
                                        // catch reports before setting thresholds to null.
                                        thresholds[index] = java.lang.Float.parseFloat(value)
                                    } catch (e: JSONException) {
                                    }
                                }
                            } catch (e: Throwable) {
                                FailureGuard.report(parser, e)
                                thresholds = null
                            }
                        } else {
                            thresholds = null
                        }
                    } catch (e: Throwable) {
                        FailureGuard.report(ModelParser::class.java, e)
                        thresholds = null
                    }
                } else {
                    thresholds = null
                }
                asset = ModelAsset(Objects.requireNonNull(useCase), Objects.requireNonNull(assetUri), rulesUri, versionId, thresholds)
            } catch (e: Exception) {
            }
            return asset
        }

        /**
         * Links each measurable to the widget in registry whose id equals the string form of the
         * measurable's layout id, and to that widget's linked widget if it has one.
         */
        @JvmStatic
        fun attachMeasurables(registry: NodeRegistry, measurables: List<*>) {
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as MeasurableNode
                var key = LayoutIds.layoutId(measurable)
                // When there is no layout id, prepare runs first and an IndexedKey becomes the key
                // whose string form is looked up.
                if (key == null) {
                    measurable.prepare()
                    key = IndexedKey(13)
                }
                val widget = registry.findById(key.toString())
                // Measurables with no matching widget are left unlinked, but they are still
                // prepared below.
                if (widget != null) {
                    widget.measurable = measurable
                    val linked = widget.linked
                    if (linked != null) {
                        linked.measurable = measurable
                    }
                }
                // prepare runs for every measurable after linking, so one without a layout id is
                // prepared twice.
                measurable.prepare()
            }
        }

        /**
         * Creates the shared wake lock only when none exists and marks it active under its own
         * sync monitor. Later calls leave the existing lock as it is, whatever context they pass.
         */
        @JvmStatic
        fun initWakeLock(context: Context) {
            if (wakeLock == null) {
                val created = ServiceWakeLock(context)
                wakeLock = created
                synchronized(created.sync) {
                    created.active = true
                    return
                }
            }
        }

        /**
         * Uses the same keys as kotlinSimpleName but returns the fully qualified Kotlin name. For
         * example, java.util.Map$Entry gives kotlin.collections.Map.Entry and IntCompanionObject
         * gives kotlin.Int.Companion; unknown names give null.
         */
        @JvmStatic
        fun kotlinQualifiedName(className: String): String? {
            return when (className) {
                "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
                "java.lang.Integer" -> "kotlin.Int"
                "java.lang.Cloneable" -> "kotlin.Cloneable"
                "java.lang.annotation.Annotation" -> "kotlin.Annotation"
                "java.lang.Comparable" -> "kotlin.Comparable"
                "java.util.Map" -> "kotlin.collections.Map"
                "java.util.Set" -> "kotlin.collections.Set"
                "double" -> "kotlin.Double"
                "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
                "java.lang.CharSequence" -> "kotlin.CharSequence"
                "java.util.Collection" -> "kotlin.collections.Collection"
                "java.lang.Float" -> "kotlin.Float"
                "java.lang.Short" -> "kotlin.Short"
                "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
                "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
                "int" -> "kotlin.Int"
                "byte" -> "kotlin.Byte"
                "char" -> "kotlin.Char"
                "long" -> "kotlin.Long"
                "boolean" -> "kotlin.Boolean"
                "java.util.List" -> "kotlin.collections.List"
                "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
                "float" -> "kotlin.Float"
                "short" -> "kotlin.Short"
                "java.lang.Character" -> "kotlin.Char"
                "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
                "java.lang.Boolean" -> "kotlin.Boolean"
                "java.lang.Byte" -> "kotlin.Byte"
                "java.lang.Enum" -> "kotlin.Enum"
                "java.lang.Long" -> "kotlin.Long"
                "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
                "java.util.Iterator" -> "kotlin.collections.Iterator"
                "java.util.ListIterator" -> "kotlin.collections.ListIterator"
                "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
                "java.lang.Double" -> "kotlin.Double"
                "java.lang.Number" -> "kotlin.Number"
                "java.lang.Object" -> "kotlin.Any"
                "java.lang.String" -> "kotlin.String"
                "java.lang.Iterable" -> "kotlin.collections.Iterable"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
                "java.lang.Throwable" -> "kotlin.Throwable"
                "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
                "kotlin.jvm.functions.Function10" -> "kotlin.Function10"
                "kotlin.jvm.functions.Function11" -> "kotlin.Function11"
                "kotlin.jvm.functions.Function12" -> "kotlin.Function12"
                "kotlin.jvm.functions.Function13" -> "kotlin.Function13"
                "kotlin.jvm.functions.Function14" -> "kotlin.Function14"
                "kotlin.jvm.functions.Function15" -> "kotlin.Function15"
                "kotlin.jvm.functions.Function16" -> "kotlin.Function16"
                "kotlin.jvm.functions.Function17" -> "kotlin.Function17"
                "kotlin.jvm.functions.Function18" -> "kotlin.Function18"
                "kotlin.jvm.functions.Function19" -> "kotlin.Function19"
                "kotlin.jvm.functions.Function20" -> "kotlin.Function20"
                "kotlin.jvm.functions.Function21" -> "kotlin.Function21"
                "kotlin.jvm.functions.Function22" -> "kotlin.Function22"
                "kotlin.jvm.functions.Function0" -> "kotlin.Function0"
                "kotlin.jvm.functions.Function1" -> "kotlin.Function1"
                "kotlin.jvm.functions.Function2" -> "kotlin.Function2"
                "kotlin.jvm.functions.Function3" -> "kotlin.Function3"
                "kotlin.jvm.functions.Function4" -> "kotlin.Function4"
                "kotlin.jvm.functions.Function5" -> "kotlin.Function5"
                "kotlin.jvm.functions.Function6" -> "kotlin.Function6"
                "kotlin.jvm.functions.Function7" -> "kotlin.Function7"
                "kotlin.jvm.functions.Function8" -> "kotlin.Function8"
                "kotlin.jvm.functions.Function9" -> "kotlin.Function9"
                else -> null
            }
        }

        /**
         * Releases the shared lock for an intent that carries the mark set by startWakefulService,
         * and clears the mark, so completing the same intent twice releases only once. An unmarked
         * intent, or no lock at all, leaves everything unchanged.
         */
        @JvmStatic
        fun completeWakefulIntent(intent: Intent) {
            synchronized(lock) {
                if (wakeLock != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                    wakeLock!!.release()
                }
            }
        }

        /**
         * Builds an animator that moves view's translation from a start point to endX and endY. If
         * the start view carries a saved position tag, the start point is recomputed from that
         * tag.
         */
        @JvmStatic
        fun createTranslationAnimator(
            view: View,
            values: TransitionValuesHolder,
            left: Int,
            top: Int,
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
            interpolator: TimeInterpolator?,
            transition: TranslationTransition
        ): ObjectAnimator? {
            var fromX = startX
            var fromY = startY
            val translationX = view.translationX
            val translationY = view.translationY
            val tag = values.view.getTag(2131363004) as IntArray?
            if (tag != null) {
                // The tag's two ints, minus left and top, plus the current translation, give the
                // start. For example, tag [120, 80] with left 100, top 50 and no translation gives
                // (20, 30).
                fromX = tag[0] - left + translationX
                fromY = tag[1] - top + translationY
            }
            // The view is moved to the start point before any animator exists. When start and end
            // match, null is returned and the view stays there.
            view.translationX = fromX
            view.translationY = fromY
            if (fromX == endX && fromY == endY) {
                return null
            }
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, endY)
            )
            // The listener receives the translation the view had on entry and is registered on
            // both the transition and the animator.
            val listener = TranslationListener(view, values.view, translationX, translationY)
            transition.addTransitionListener(listener)
            animator.addListener(listener)
            animator.interpolator = interpolator
            return animator
        }

        /**
         * Counts days including both ends: equal dates give 1 and consecutive dates give 2. If the
         * second date is earlier the result drops below 1, so two days earlier gives -1.
         */
        @JvmStatic
        fun daysBetween(localDate: LocalDate, localDate2: LocalDate): Int {
            return (ChronoUnit.DAYS.between(localDate, localDate2) + 1L).toInt()
        }

        /**
         * Decodes a GPP string split on '~'. A Base64 URL header lists section ids, then one
         * encoded part follows per listed id, and the result is a SectionMap keyed by each decoded
         * section's own id.
         */
        @JvmStatic
        @Throws(GppDecodingError::class, GppFieldError::class)
        fun decodeGpp(gppString: String): SectionMap? {
            if (TextFunctions.isBlank(gppString)) {
                throw GppDecodingError("Cannot decode empty GPP string", null)
            }
            val separators = arrayOf("~")
            var index = 0
            val parts = TextFunctions.split(gppString, separators, 0, 6)
            if (parts.isEmpty()) {
                throw GppDecodingError("Invalid GPP string format", null)
            }
            // parts[0] is the header, and parts[i] belongs to the i-th id listed in the header.
            val header = parts[0] as String
            val headerBits: String
            try {
                headerBits = Base64UrlFunctions.decode(header)
            } catch (e: Exception) {
                throw GppDecodingError(CommonFunctions.concat2("Failed to decode Base64 URL string: ", e.message), e)
            }
            // Header bits 0 to 5 hold the type, which must be 3, and bits 6 to 11 the version,
            // which must be 1. substring throws if the decoded header has fewer bits than these
            // ranges need.
            val type = BitStringReader.readInt(headerBits.substring(0, 6))
            if (type != 3) {
                throw GppDecodingError(MessageFormatter.appendNumber(type, "Invalid header type: expected 3, got "), null)
            }
            val version = BitStringReader.readInt(headerBits.substring(6, 12))
            if (version != 1) {
                throw GppDecodingError(MessageFormatter.appendNumber(version, "Unsupported GPP version: "), null)
            }
            var position = 24
            // Bits 12 to 23 hold the number of id entries, and entries are read from bit 24 on.
            val countBits = headerBits.substring(12, 24)
            val count: Long
            try {
                count = BitStringDecoder.decodeLong(12, countBits)
            } catch (e: Exception) {
                throw GppDecodingError(CommonFunctions.concat2("Failed to decode bit string to integer: ", e.message), e)
            }
            val rangeCount = count.toInt()
            val sectionIds = ArrayList<Int>()
            var currentId = 0
            for (rangeIndex in 0 until rangeCount) {
                // Each entry is one flag bit followed by a Fibonacci-coded offset that is added to
                // the running id. Flagged entries also carry a Fibonacci-coded length and cover
                // currentId through currentId + length.
                val isRange = headerBits[position] == '1'
                position++
                val offset = decodeFibonacci(position, headerBits)
                val offsetValue = (offset.first as Number).toInt()
                position = (offset.second as Number).toInt()
                currentId += offsetValue
                // For example, a plain entry with offset 2 lists id 2. A following range entry
                // with offset 4 and length 2 then lists 6, 7 and 8, leaving currentId at 8 for the
                // next offset.
                if (isRange) {
                    val length = decodeFibonacci(position, headerBits)
                    val lengthValue = (length.first as Number).toInt()
                    position = (length.second as Number).toInt()
                    val lastId = lengthValue + currentId
                    if (currentId <= lastId) {
                        while (true) {
                            sectionIds.add(currentId)
                            if (currentId == lastId) {
                                break
                            }
                            currentId++
                        }
                    }
                    currentId = lastId
                } else {
                    sectionIds.add(currentId)
                }
            }
            // The number of parts after the header must equal the number of listed ids exactly;
            // ids [6, 7] need three parts in total.
            if (parts.size - 1 != sectionIds.size) {
                throw GppDecodingError(
                    "Section count mismatch: header declares " + sectionIds.size +
                        " sections, but found " + (parts.size - 1) + " section strings",
                    null
                )
            }
            val result = SectionMap(1)
            val size = sectionIds.size
            while (index < size) {
                val sectionId = sectionIds[index]
                index++
                val sectionString = parts[index] as String
                // Id 2 stops decoding through illegalState, which names setGVL as the required
                // first step; this check runs before the section switch.
                if (sectionId == 2) {
                    ErrorThrower.illegalState("GVL must be set before decoding TCF sections. Call GppSectionFactory.setGVL() first.")
                    return null
                }
                val section: GppSectionBase
                when (sectionId) {
                    // Id 6 is Base64-decoded here and read with decodeBits, while ids 7 to 13 pass
                    // the raw part to decode.
                    6 -> {
                        section = GppSection6()
                        val sectionBits: String
                        try {
                            sectionBits = Base64UrlFunctions.decode(sectionString)
                        } catch (e: Exception) {
                            throw GppDecodingError(CommonFunctions.concat2("Failed to decode Base64 URL string: ", e.message), e)
                        }
                        section.decodeBits(sectionBits)
                    }
                    7 -> {
                        val decoded = GppSection7()
                        section = decoded
                        decoded.decode(sectionString)
                    }
                    8 -> {
                        val decoded = GppSection8()
                        section = decoded
                        decoded.decode(sectionString)
                    }
                    9 -> {
                        val decoded = GppSection9()
                        section = decoded
                        decoded.decode(sectionString)
                    }
                    10 -> {
                        val decoded = GppSection10()
                        section = decoded
                        decoded.decode(sectionString)
                    }
                    11 -> {
                        val decoded = GppSection11()
                        section = decoded
                        decoded.decode(sectionString)
                    }
                    12 -> {
                        val decoded = GppSection12()
                        section = decoded
                        decoded.decode(sectionString)
                    }
                    13 -> {
                        val decoded = GppSection13()
                        section = decoded
                        decoded.decode(sectionString)
                    }
                    else -> throw GppDecodingError(MessageFormatter.appendNumber(sectionId, "Unsupported section ID: "), null)
                }
                // The map key comes from the decoded section object, not from the id read in the
                // header.
                val id = section.sectionId()
                result.sections.put(id, section)
            }
            return result
        }

        /**
         * Ensures a model file named useCase_versionId is present in the model directory, after
         * removing other files of the same use case. The file then goes to a callback built around
         * listeners, and is downloaded first when missing.
         */
        @JvmStatic
        fun loadModelFile(asset: ModelAsset, listeners: ArrayList<*>) {
            val useCase = asset.useCase
            val versionId = asset.versionId
            val directory = ModelFiles.modelDirectory()
            if (directory != null) {
                val files = directory.listFiles()
                if (files != null && files.size != 0) {
                    val currentName = useCase + "_" + versionId
                    for (existing in files) {
                        val name = existing.name
                        // A file is deleted when its name starts with the use case but not with
                        // the current use case and version, so for use case abc and version 3,
                        // abc_2 is deleted and abc_3 kept.
                        if (TextReplaceFunctions.startsWith(name, useCase, false) &&
                            !TextReplaceFunctions.startsWith(name, currentName, false)
                        ) {
                            existing.delete()
                        }
                    }
                }
            }
            val fileName = useCase + "_" + versionId
            val assetUri = asset.assetUri
            val callback = ModelFileCallback(4, listeners)
            // modelDirectory is called again here; with a null directory, File resolves the name
            // as a relative path.
            val file = File(ModelFiles.modelDirectory(), fileName)
            // An existing file is reported to the callback at once, with no download. Otherwise
            // the download task is given the asset URI, the target file and the same callback.
            if (file.exists()) {
                callback.onFileReady(file)
                return
            }
            ModelDownloadTask(assetUri, file, callback).execute()
        }

        // Reads one Fibonacci-coded number (terminated by "11") starting at the given bit position.
        @JvmStatic
        fun decodeFibonacci(start: Int, bits: String): ValuePair {
            var position = start
            // Weights start at 1 and 2 and grow on demand to 3, 5, 8 and so on, so the k-th bit
            // after start adds the k-th weight.
            val fibonacci = MiscFunctions.arrayListOf(arrayOf(1, 2))
            var previousOne = false
            var fibIndex = 0
            var value = 0
            // Reaching the end of bits without a closing pair of ones returns the sum so far, with
            // bits.length as the position.
            while (position < bits.length) {
                val one = bits[position] == '1'
                position++
                if (one && previousOne) {
                    break
                }
                while (fibonacci.size <= fibIndex) {
                    val size = fibonacci.size
                    val last = (fibonacci[size - 1] as Number).toInt()
                    fibonacci.add((fibonacci[size - 2] as Number).toInt() + last)
                }
                // For example, "1011" adds 1 for bit 0 and 3 for bit 2, then stops at the second 1
                // of the final pair, returning 4 and the position just after that pair.
                if (one) {
                    value += (fibonacci[fibIndex] as Number).toInt()
                }
                fibIndex++
                previousOne = one
            }
            return ValuePair(value, position)
        }

        /**
         * Encodes a positive value as a Fibonacci code: weights are chosen greedily from the
         * largest down, written lowest weight first, and followed by an extra 1. A value of 0 or
         * below goes to illegalArgument and returns null.
         */
        @JvmStatic
        fun encodeFibonacci(value: Int): String? {
            var remaining = value
            if (remaining > 0) {
                val fibonacci = MiscFunctions.arrayListOf(arrayOf(1, 2))
                // The table grows until its last weight is at least the value, so 4 gives 1, 2, 3,
                // 5.
                while ((CollectionFunctions.last(fibonacci) as Number).toInt() < remaining) {
                    val size = fibonacci.size
                    val last = (fibonacci[size - 1] as Number).toInt()
                    fibonacci.add((fibonacci[size - 2] as Number).toInt() + last)
                }
                val size = fibonacci.size
                val used = BooleanArray(size)
                // Choosing greedily from the top never takes two neighbouring weights, so the only
                // adjacent pair of ones is the terminator; 4 takes 3 and then 1.
                for (index in fibonacci.size - 1 downTo 0) {
                    if ((fibonacci[index] as Number).toInt() <= remaining) {
                        used[index] = true
                        remaining -= (fibonacci[index] as Number).toInt()
                    }
                }
                var index = 0
                var lastUsed = 0
                // lastUsed is the highest chosen index, so no trailing zeros are written. For 4 it
                // is 2, giving "101" and then "1", which is "1011".
                for (candidate in 0 until size) {
                    if (used[candidate]) {
                        lastUsed = candidate
                    }
                }
                val builder = StringBuilder()
                if (lastUsed >= 0) {
                    while (true) {
                        builder.append(if (used[index]) '1' else '0')
                        if (index == lastUsed) {
                            break
                        }
                        index++
                    }
                }
                return builder.append('1').toString()
            }
            ErrorThrower.illegalArgument(MessageFormatter.appendNumber(remaining, "Fibonacci encoding requires value > 0, got "))
            return null
        }

        /**
         * Formats like formatPrice but always drops ",00" and adds no label, so 12500 gives 125 in
         * a comma-decimal locale.
         */
        @JvmStatic
        fun formatPriceNoCurrency(amount: Int): String {
            val currencyInstance = NumberFormat.getCurrencyInstance(NdaApplication.defaultLocale)
            val format = currencyInstance as DecimalFormat
            val decimalFormatSymbols = format.decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = ""
            format.decimalFormatSymbols = decimalFormatSymbols
            val formatted = format.format(amount / 100.0)
            return TextFunctions.trim(TextReplaceFunctions.replace(formatted, ",00", "")).toString()
        }

        /**
         * Formats like formatPriceNoCurrency, then adds one space and one of two label resources
         * chosen by alternativeLabel. The label is read through instance(), not through a passed
         * context.
         */
        @JvmStatic
        fun formatPriceWithLabel(amount: Int, alternativeLabel: Boolean): String {
            val currencyInstance = NumberFormat.getCurrencyInstance(NdaApplication.defaultLocale)
            val format = currencyInstance as DecimalFormat
            val decimalFormatSymbols = format.decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = ""
            format.decimalFormatSymbols = decimalFormatSymbols
            val formatted = format.format(amount / 100.0)
            return CommonFunctions.concat3(
                TextFunctions.trim(TextReplaceFunctions.replace(formatted, ",00", "")).toString(),
                " ",
                instance().getString(if (alternativeLabel) 2131952289 else 2131952290)
            )
        }
    }

    /**
     * Subclasses supply the display label, and it may be null.
     */
    abstract fun label(): String?

    abstract fun buildIntent(): Intent?
}

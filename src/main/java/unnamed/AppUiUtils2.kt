/*
 * Collects unrelated UI and runtime helpers behind one abstract class. Subclasses implement
 * typeface creation, while the companion holds every static helper: attribute tables, composable
 * screens, animation loading through a shared task cache, slot-table walkers, type-checker helpers
 * and plain View utilities. Most composable functions share one sequence: fold parameter changes
 * into dirty flags, either emit content or skip to the group end, then attach a restart block that
 * re-invokes the function with the same arguments. Animation loading runs from
 * rememberLottieComposition or fetchLottieComposition into createLottieComposition, which shares
 * in-flight tasks by cache key. The anonymous id helper keeps process-wide state guarded by a lock
 * and persisted in shared preferences.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.usercentrics.sdk.ui.components.UCTextView
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.ProductCategory
import dk.valviza.nda.repo.model.search.LocationRequest
import java.lang.ref.WeakReference
import java.time.OffsetDateTime
import java.util.ArrayDeque
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * Subclasses supply typeface creation from a font family entry, a font file array or a resource
 * file. Everything in the companion is static, so none of those helpers needs an instance.
 */
abstract class AppUiUtils2 {
    constructor() {
        // The map is created and not kept.
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Unlike the no-argument constructor, this one creates no map, and it ignores marker entirely.
     */
    constructor(marker: Int)

    /**
     * The base version always throws, so a typeface can come from here only through an override;
     * the message ties such overrides to API 29 and later.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontFamilyEntry(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources,
        style: Int,
    ): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontFile>, style: Int): Typeface?

    abstract fun createFromResourceFile(context: Context, resources: Resources, id: Int, path: String): Typeface?

    companion object {
        // Order matters in all four attribute tables: a TypedArray obtained with one of them
        // indexes each value by its position in the array, so inserting or reordering entries
        // shifts the index every reader must use.
        @JvmField
        val vectorDrawableAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight,
        )

        @JvmField
        val groupAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY,
        )

        // Fourteen path attributes, with name at index 0 and pathData at index 2, the same
        // positions name and pathData hold in the other tables where present.
        @JvmField
        val pathAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType,
        )

        @JvmField
        val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        // Built once when the companion class loads; every caller reads this same shared instance
        // rather than a fresh one.
        @JvmField
        val primaryCache: ComposableLambda2 = ComposableLambda2(IndexedComposable(11), 1061587379, false)

        @JvmField
        val secondaryCache: ComposableLambda2 = ComposableLambda2(IndexedComposable(12), 1332593019, false)

        @JvmField
        val lockPool: UcuiComponentsKt = UcuiComponentsKt(20)

        // A shared zero-length array, so code that needs an empty stack trace can reuse one object
        // instead of allocating each time.
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

        @JvmStatic
        fun toKeyId(event: KeyEvent): Long = KeyCodes.keyOf(event.keyCode)

        // Wraps only when needed: a serializer whose descriptor already reports nullable is
        // returned unchanged, so calling this twice never stacks two TypeBase wrappers.
        @JvmStatic
        fun toNullableSerializer(serializer: KSerializer<*>): KSerializer<*> = if (serializer.descriptor.isNullable) {
            serializer
        } else {
            TypeBase(serializer)
        }

        @JvmStatic
        fun findBuiltinClassifier(descriptor: Identity): Identity? {
            if (UnsignedTypeNames.typeNames.contains(descriptor.name) ||
                BuiltinTypes.containerNames.contains(OpInput.containingDeclaration(descriptor).name)
            ) {
                if (descriptor is ClassDeclaration || descriptor is ObjectDeclaration) {
                    return OpInput.findMember(descriptor, TypeSystem.classMember)
                }
                if (descriptor is Holder) {
                    return OpInput.findMember(descriptor, TypeSystem.packageMember)
                }
            }
            return null
        }

        @JvmStatic
        fun findClassifierOrNull(descriptor: Identity): Identity? {
            findBuiltinClassifier(descriptor)?.let { return it }

            Builtins.version
            val name = descriptor.name

            // Any name outside the array type names ends the search with null, so the unsigned
            // member lookup below is never reached for it.
            if (!UnsignedTypeNames.arrayTypeNames.contains(name)) {
                return null
            }

            return OpInput.findMember(descriptor, TypeSystem.unsignedMember)
        }

        @JvmStatic
        fun keyActionToState(event: KeyEvent): Int {
            // Map actions as follows:
            // DOWN  -> 2
            // UP    -> 1
            // OTHER -> 0
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun findCorrespondingSupertype(descriptor: Schedule2, target: Identity): Boolean {
            val owner = target.owner()
            val targetType = (owner as Schedule2).defaultType()

            var current = ClassHierarchy.superClassOf(descriptor)
            while (current != null) {
                if (current !is SyntheticClass) {
                    val start = current.defaultType()
                    if (start != null) {
                        // Each queue entry keeps a link to the entry it was reached from, so once
                        // a match is found the path back to the starting type can be replayed for
                        // substitution.
                        val queue = ArrayDeque<ProjectionWrapper>()
                        var match: SupertypeMatch? = null
                        queue.add(ProjectionWrapper(start, null))
                        val targetConstructor = targetType.typeConstructor()
                        while (!queue.isEmpty()) {
                            val node = queue.poll()
                            var type = node.type
                            val currentConstructor = type.typeConstructor()
                            // Both constructors must exist before they can be compared; a missing
                            // one is reported with a code (3 for the current type, 4 for the
                            // target) and then fails with NullPointerException.
                            if (currentConstructor == null) {
                                ComposeBits.reportNullArgument(3)
                                throw NullPointerException()
                            }
                            if (targetConstructor == null) {
                                ComposeBits.reportNullArgument(4)
                                throw NullPointerException()
                            }
                            // Not the target yet: every direct supertype is queued with this node
                            // as its predecessor, and the loop moves on. Breadth-first order means
                            // the shortest path to the target is found first.
                            if (currentConstructor != targetConstructor) {
                                for (supertype in currentConstructor.supertypes() as Collection<TypeRef>) {
                                    queue.add(ProjectionWrapper(Objects.requireNonNull(supertype), node))
                                }
                                continue
                            }

                            // Nullability starts from the matched type and is ORed with each step
                            // on the way back, so a nullable type anywhere along the path makes
                            // the result nullable.
                            var isMarkedNullable = type.isMarkedNullable()
                            var step = node.previous
                            // Replays the path from the match back towards the start, substituting
                            // each step's type arguments into the matched type so it ends up
                            // expressed in terms of the starting class's own parameters.
                            while (step != null) {
                                val stepType = step.type
                                val arguments = stepType.arguments()
                                val factory = Unit2.substitutionFactory

                                // An empty argument list leaves allInvariant true, so it takes the
                                // plain substitution path. Only projection kind 1 counts as
                                // invariant; the first argument of any other kind stops the scan.
                                var allInvariant = true
                                if (arguments == null || !arguments.isEmpty()) {
                                    for (argument in arguments!!) {
                                        if ((argument as LazyTask).projectionKind() != 1) {
                                            allInvariant = false
                                            break
                                        }
                                    }
                                }
                                // With only invariant arguments the substitution is applied
                                // directly; otherwise captured arguments are approximated and the
                                // upper bound is kept, which keeps the result a concrete type.
                                type = if (allInvariant) {
                                    val substitution = factory.createSubstitution(
                                        stepType.typeConstructor(),
                                        stepType.arguments(),
                                    )
                                    Substitutor(substitution).substitute(1, type)
                                } else {
                                    val substitution = SubstitutionWrappers.withCapturedApproximation(
                                        factory.createSubstitution(stepType.typeConstructor(), stepType.arguments()),
                                    )
                                    MixedUtils.approximate(Substitutor(substitution).substitute(1, type)).upper as TypeRef
                                }
                                isMarkedNullable = isMarkedNullable || stepType.isMarkedNullable()
                                step = step.previous
                            }

                            val substitutedSupertype = type.typeConstructor()
                            if (substitutedSupertype == null) {
                                ComposeBits.reportNullArgument(3)
                                throw NullPointerException()
                            }
                            // Substitution must never change the type constructor; if it does, the
                            // assertion message prints both constructors to help diagnosis.
                            if (substitutedSupertype != targetConstructor) {
                                throw AssertionError(
                                    "Type constructors should be equals!\nsubstitutedSuperType: " +
                                        TypeDebug.describe(substitutedSupertype) + ", \n\nsupertype: " +
                                        TypeDebug.describe(targetConstructor) + " \n" +
                                        (substitutedSupertype == targetConstructor),
                                )
                            }
                            match = NullabilityUtils.withNullability(type, isMarkedNullable)
                            break
                        }
                        // A found match stops the whole superclass walk, even when the
                        // builtin-like check turns the answer into false.
                        if (match != null) {
                            return !DescriptorChecks.isBuiltinLike(current)
                        }
                    } else {
                        ErrorReporter.reportFormatted(
                            "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            arrayOf(
                                "subtype",
                                "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                                "findCorrespondingSupertype",
                            ),
                        )
                        return false
                    }
                }
                // No match in this class, or it was synthetic: continue with its superclass until
                // the chain ends.
                current = ClassHierarchy.superClassOf(current)
            }
            return false
        }

        @JvmStatic
        fun isCommuterCardCategory(category: ProductCategory, ticketType: FlowType): Boolean = when (ticketType.ordinal) {
            0 -> CollectionUtils.setOfValues(
                arrayOf("COMMUTER_CARD", "COMMUTER_CARD_FLEX"),
            ).contains(category.code)

            1 -> CollectionUtils.setOfValue(
                "OE_COMMUTER_CARD",
            ).contains(category.code)

            2 -> CollectionUtils.setOfValues(
                arrayOf("COMMUTER_CARD_SUPPLEMENT", "COMMUTER_CARD_SUPPLEMENT_REGIONAL"),
            ).contains(category.code)

            else -> {
                Unreachable.fail()
                false
            }
        }

        @JvmStatic
        suspend fun fetchLottieComposition(
            context: Context,
            j: RawResSpec,
            rawResName: String,
            accessKey: String,
            imageAssetsFolder: String,
            urlName: String,
        ): AnimationComposition {
            // The non-null assertion holds here because j is a non-null RawResSpec, the only case
            // in which createLottieComposition returns a task.
            val task = createLottieComposition(context, j, urlName)!!
            // Listener kind 0 resumes on success and kind 1 on failure, so exactly one of them
            // settles the continuation.
            val composition = suspendCancellableCoroutine<AnimationComposition> { continuation ->
                task.addListener(ContinuationListener(continuation, 0))
                task.addFailureListener(ContinuationListener(continuation, 1))
            }
            // Images are loaded before fonts; both blocks run with withContext, so each finishes
            // before the next step starts.
            if (!composition.images.isEmpty()) {
                withContext(IoScheduler.instance, ImageLoadingBlock(composition, context, rawResName, null, 9))
            }
            if (!composition.fonts.isEmpty()) {
                withContext(
                    IoScheduler.instance,
                    FontLoadingBlock(composition, context, accessKey, imageAssetsFolder, null, 7),
                )
            }
            return composition
        }

        @JvmStatic
        fun createLottieComposition(context: Context, j: RawResSpec?, cacheKey: String?): LottieTask2? {
            var task: LottieTask2? = null
            if (j is RawResSpec) {
                // The sentinel key gets special treatment: the real key combines the "rawRes"
                // prefix, the resource id and a "_night_" or "_day_" suffix, so switching night
                // mode loads and caches a separate composition instead of reusing the other
                // theme's one.
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    val rawRes = j.resId
                    val builder = StringBuilder("rawRes")
                    val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    val key = StringConcat.appendKeyParts(
                        rawRes,
                        if (nightMode == Configuration.UI_MODE_NIGHT_YES) "_night_" else "_day_",
                        builder,
                    )
                    // The loader holds the context weakly, alongside the application context, so a
                    // pending load does not keep an activity alive.
                    val loader = RawResLoader(WeakReference(context), context.applicationContext, rawRes, key)
                    val taskCache = LottieCache2.taskCache
                    // A finished composition in the composition cache becomes an already-completed
                    // task, but an in-flight task under the same key replaces it just below, so
                    // the task cache has the last word when both exist.
                    val composition = LottieCache3.instance.get(key)
                    if (composition != null) {
                        task = LottieTask2(composition)
                    }
                    if (taskCache.containsKey(key)) {
                        task = taskCache.get(key) as LottieTask2?
                    }
                    if (task != null) {
                        return task
                    }
                    val newTask = LottieTask2(loader)
                    // Add one-time listeners to remove the task from the cache when it's complete.
                    val isSuccess = AtomicBoolean(false)
                    newTask.addListener(LottieTaskListener(key, isSuccess, 0))
                    newTask.addFailureListener(LottieTaskListener(key, isSuccess, 1))
                    if (!isSuccess.get()) {
                        // Only put it in the cache if it hasn't been completed yet.
                        taskCache.put(key, newTask)
                        // Only the change from an empty cache to one entry triggers the change
                        // callback, not each later addition.
                        if (taskCache.size == 1) {
                            LottieCache2.onTaskCacheChanged()
                        }
                    }
                    return newTask
                }
                // With an explicit key the resource id is used as given; there is no night or day
                // suffix here, so a caller who wants separate themes must put that into cacheKey.
                val rawRes = j.resId
                val loader = RawResLoader(WeakReference(context), context.applicationContext, rawRes, cacheKey)
                val taskCache = LottieCache2.taskCache
                // A null key skips both cache lookups, so each call then starts a fresh load.
                val composition = if (cacheKey == null) null else LottieCache3.instance.get(cacheKey)
                if (composition != null) {
                    task = LottieTask2(composition)
                }
                if (cacheKey != null && taskCache.containsKey(cacheKey)) {
                    task = taskCache.get(cacheKey) as LottieTask2?
                }
                if (task != null) {
                    return task
                }
                val newTask = LottieTask2(loader)
                // Without a key the new task is neither tracked nor shared, so there is nothing to
                // clean up when it completes.
                if (cacheKey != null) {
                    // Add one-time listeners to remove the task from the cache when it's complete.
                    val isSuccess = AtomicBoolean(false)
                    newTask.addListener(LottieTaskListener(cacheKey, isSuccess, 0))
                    newTask.addFailureListener(LottieTaskListener(cacheKey, isSuccess, 1))
                    if (!isSuccess.get()) {
                        // Only put it in the cache if it hasn't been completed yet.
                        taskCache.put(cacheKey, newTask)
                        if (taskCache.size == 1) {
                            LottieCache2.onTaskCacheChanged()
                        }
                    }
                }
                return newTask
            }
            Unreachable.fail()
            return null
        }

        @JvmStatic
        fun drawSelection(
            state: StateValue,
            params: TextParams,
            layout: TextLayoutData,
            node: SpatialNode,
            handle: HandleStateHolder,
            visible: Boolean,
            mapping: OffsetMapping,
        ) {
            if (visible) {
                // The selection start is an offset in the original text; mapping it to the
                // transformed text makes it line up with the laid-out characters.
                var offset = mapping.originalToTransformed(TextRanges.start(state.selection))
                val rect: FontStyleInfo
                if (offset < layout.input.text.raw.length) {
                    rect = layout.cursorRect(offset)
                } else if (offset != 0) {
                    offset--
                    rect = layout.cursorRect(offset)
                } else {
                    // Empty text has no character rectangle at all, so a 1-pixel-wide rectangle is
                    // built whose height is the low 32 bits of the style's default size.
                    val size = TextSizeMeasurer.defaultSize(params.style, params.density, params.fontResolver)
                    rect = FontStyleInfo(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                val top = rect.top
                val left = rect.left
                // Two floats are packed into one Long, x in the high 32 bits and y in the low 32
                // bits. The mask is needed because a negative float has its sign bit set, and
                // toLong would sign-extend it over the high half. Example: 3.0f and 10.0f pack to
                // 0x4040000041200000.
                val position = node.localToScreen(
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                )
                val x = Float.fromBits((position shr 32).toInt())
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                val packedX = x.toRawBits().toLong()
                val packedPosition = (y.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                // Width and height come from the local rectangle and are kept as they are; only
                // the position is converted to screen coordinates.
                val width = rect.right - left
                val height = rect.bottom - top
                val bounds = ComposeBits.rectOf(
                    packedPosition,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                )
                if (handle.owner.current.get() == handle) {
                    handle.bounds.update(bounds)
                }
            }
        }

        @JvmStatic
        fun toPointerInputModifier(onEvent: Callback1): UiModifier {
            return KeyInputElement(onEvent, null)
        }

        @JvmStatic
        fun appendPointerInput(modifier: UiModifier, onPreEvent: Callback1): UiModifier {
            return modifier.then(KeyInputElement(null, onPreEvent))
        }

        @JvmStatic
        fun addToList(current: Any?, listener: Any?): Any? {
            if (current == null) {
                return listener
            }
            if (current is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (current as ArrayList<Any?>).add(listener)
                return current
            }
            val listeners = ArrayList<Any?>(4)
            listeners.add(current)
            listeners.add(listener)
            return listeners
        }

        @JvmStatic
        fun rememberLottieComposition(spec: RawResSpec, composer: UiComposer): LottieEffect {
            composer.startReplace(-1248473602)
            val retry = CompositionLocals(3, null, 2)
            val context = composer.consume(AndroidLocals.localContext) as Context
            composer.startReplace(1388713953)
            val specChanged = composer.changed(spec)
            var rememberedResult = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            // A changed spec discards the old result state, so a composition from the previous
            // spec is never shown under the new one.
            if (specChanged || rememberedResult === empty) {
                rememberedResult = StateFactory.mutableState(LottieEffect())
                composer.updateRememberedValue(rememberedResult)
            }
            val result = rememberedResult as MutableState2
            composer.endGroup(false)
            composer.startReplace(1388714244)
            val keyChanged = composer.changed(spec) or composer.changed("__LottieInternalDefaultCacheKey__")
            var rememberedTask = composer.rememberedValue()
            if (keyChanged || rememberedTask === empty) {
                rememberedTask = createLottieComposition(context, spec, "__LottieInternalDefaultCacheKey__")
                composer.updateRememberedValue(rememberedTask)
            }
            composer.endGroup(false)
            // The effect is keyed on spec and the cache key, the same inputs as the remembered
            // task above, so all three change together.
            EffectHelpers.launchedEffect2(
                spec,
                "__LottieInternalDefaultCacheKey__",
                CompositionLoadBlock(retry, context, spec, result, null),
                composer,
            )
            val value = result.value as LottieEffect
            composer.endGroup(false)
            return value
        }

        @JvmStatic
        fun getResourceIdFromAttr(context: Context, attr: Int): Int {
            val attrsArray = intArrayOf(attr)
            val typedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                attrsArray,
            )
            val animationResource = typedArray.getResourceId(
                0,
                -1,
            ) // -1 as default value
            // Recycling has to come after the read, because a recycled TypedArray can no longer be
            // read.
            typedArray.recycle()
            return animationResource
        }

        @JvmStatic
        fun collectFlatNodes(reader: SlotTableHolder, group: Int, data: Int?): ArrayList<*> {
            var current: Any? = data
            val collector: TreeCollector = SourceTreeBuilder(reader)
            var index = group
            var parent = reader.parentOf(index)
            var anchor = reader.anchorAt(index)
            while (index >= 0) {
                val objectKey = if (reader.hasObjectKey(index)) {
                    reader.objectKeyOf(reader.groups, index)
                } else {
                    ComposerSentinels.empty
                }
                collector.addNode(reader.groupKeyAt(index), objectKey, reader.table.sourceInfoOf(index), current)
                // Shifts the walk one level up: the parent becomes current, its own parent becomes
                // next, and the anchor of the group just added becomes the data for the parent's
                // node.
                if (parent >= 0) {
                    val parentAnchor = reader.anchorAt(parent)
                    val grandParent = reader.parentOf(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    index = parent
                    parent = grandParent
                    current = previousAnchor
                    continue
                }
                // No parent is left, so index turns negative and the loop ends after this root
                // node.
                index = parent
                current = anchor
            }
            return collector.nodes
        }

        @JvmStatic
        fun getBoundsInRoot(node: SpatialNode): FontStyleInfo {
            val bounds = ModifierLocal2.boundsOf(node, true)
            val topLeft = node.localToRoot(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // Packs right in the high 32 bits and bottom in the low 32 bits, masking the low half
            // so a negative bottom cannot spill into right.
            val bottomRight = node.localToRoot(
                (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
            )
            return FontStyleInfo(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt()),
            )
        }

        @JvmStatic
        fun CommuterCardItem(
            listener: ProductListener,
            onContinue: Callable2,
            onContinueFlex: Callable2,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(-1608063122)
            // Each parameter has a 3-bit slot in the dirty flags: 4, 32 or 256 mean changed, 2, 16
            // or 128 mean unchanged. Bit 0 comes from changed and forces the body to run.
            val dirty = changed or (if (composer.changedInstance(listener)) 4 else 2) or
                (if (composer.changedInstance(onContinue)) 32 else 16) or
                (if (composer.changedInstance(onContinueFlex)) 256 else 128)
            // The body is skipped only when all three slots report unchanged and bit 0 is clear.
            // Example: 2 or 16 or 128 is 146, and 146 masked with 0x93 stays 146, so the
            // comparison is false and the composer may skip.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                CommonCalls.trackScreen(AnalyticsScreen.COMMUTER_CARD_CATEGORY, composer, 6)
                val departureTime = StateFactory.observe(listener.departureTime, composer)
                val products = StateFactory.observe(listener.products, composer)
                val selectedCategory = StateFactory.observe(listener.selectedCategory, composer)
                val loadChanged = composer.changedInstance(listener) or composer.changed(products)
                var loadBlock = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // The load block is rebuilt when listener or products change, but the effect
                // itself is keyed on Unit.
                if (loadChanged || loadBlock === empty) {
                    loadBlock = ProductsLoadBlock(listener, products, null, 11)
                    composer.updateRememberedValue(loadBlock)
                }
                EffectHelpers.launchedEffect(loadBlock as Callback2, composer, Unit)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val topStart = ColorSchemeKey.topStart
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
                val nodeFactory = NodeSetters.nodeFactory
                // Each layout node follows one sequence: open a reusable node, create it on first
                // insertion or reuse the existing one, then set measure policy, locals, key hash
                // and modifier, and later close it with endGroup(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, keyHash)
                val setKeyHashIfNeeded = NodeSetters.setKeyHashIfNeeded
                NodeUpdater.applyKeyHash(composer, setKeyHashIfNeeded)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, boxModifier)
                val padding = ResourceValues.dimension(2131166255, composer)
                val modifier = EmptyModifier.instance
                val paddedModifier = ComposeBits.paddingAll(modifier, padding)
                val columnPolicy = ColumnPolicies.columnPolicy(ColorPalette.top, ColorSchemeKey.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, columnLocals)
                ComposeShortcuts.applyCompositeHash(columnKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                NodeUpdater.set(setModifier, composer, columnModifier)
                LayoutContainer.dateLabel(departureTime.value as OffsetDateTime?, null, composer, 0, 2)
                SpacingViews.verticalSpace(2131166253, 0, composer)
                Dividers.divider(null, 0, composer, 0, 3)
                SpacingViews.verticalSpace(2131166253, 0, composer)
                JourneyComposables.routeLabel(
                    null,
                    listener.originName(),
                    null,
                    listener.destinationName(),
                    null,
                    composer,
                    0,
                    21,
                )
                SpacingViews.verticalSpace(2131166261, 0, composer)
                // The list content captures products, listener and selectedCategory, so it is
                // rebuilt whenever any of them changes; otherwise the remembered lambda is reused.
                val listChanged = composer.changed(products) or composer.changedInstance(listener) or
                    composer.changed(selectedCategory)
                var listContent = composer.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = CategoryListBlock(products, listener, selectedCategory, 4)
                    composer.updateRememberedValue(listContent)
                }
                ListViews.lazyColumn(
                    null, null, null, null, null, null, false, null, listContent as Callback1, composer, 0, 511,
                )
                // Closes the padded column; the button box below is a sibling of it inside the
                // outer full-size box.
                composer.endGroup(true)
                val bottomCenter = ColorSchemeKey.bottomCenter
                // Aligns the button area to the bottom centre of the outer box, with equal
                // horizontal padding and a bottom padding; the top padding is 0.
                val buttonAreaModifier = ComposeBits.paddingEach(
                    BoxScopeHolder.instance.align(modifier, bottomCenter),
                    ResourceValues.dimension(2131166264, composer),
                    0.0f,
                    ResourceValues.dimension(2131166264, composer),
                    ResourceValues.dimension(2131166255, composer),
                    2,
                )
                val buttonBoxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val buttonKeyHash = composer.compoundKeyHash.hashCode()
                val buttonLocals = composer.currentLocals()
                val buttonModifier = ModifierMaterializer.materialize(composer, buttonAreaModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, buttonBoxPolicy)
                NodeUpdater.set(setLocals, composer, buttonLocals)
                ComposeShortcuts.applyCompositeHash(buttonKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                NodeUpdater.set(setModifier, composer, buttonModifier)
                val category = selectedCategory.value as ProductCategory?
                val isFlex = category != null && TextOps.equalsIgnoreCase(category.code, "COMMUTER_CARD_FLEX", true)
                val onClick = if (isFlex) onContinueFlex else onContinue
                MixedUtils.primaryButton(
                    null,
                    if (isFlex) {
                        ComposeShortcuts.stringInGroup(composer, 1180206752, 2131953954, composer, false)
                    } else {
                        ComposeShortcuts.stringInGroup(composer, 1180307936, 2131953953, composer, false)
                    },
                    selectedCategory.value as ProductCategory? != null,
                    2131230904,
                    0L,
                    onClick,
                    composer,
                    0,
                    17,
                )
                // The first endGroup closes the button box and the second closes the outer box
                // opened at the top.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block re-runs this function with the original changed value, so a later
            // recomposition of this scope can run without the caller.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CommuterCardRestart(listener, onContinue, onContinueFlex, changed, 2)
            }
        }

        @JvmStatic
        fun ScreenContent(
            model: ComposableNode?,
            effect: EmptyDialogFragment?,
            year: Int,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(857884898)
            // year is compared by value with changedInt, while model and effect are compared by
            // instance.
            val dirty = changed or (if (composer.changedInstance(model)) 4 else 2) or
                (if (composer.changedInstance(effect)) 32 else 16) or
                (if (composer.changedInt(year)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                MaterialText.scaffold(
                    null, null, null, null, null, 0, 0L, 0L, null,
                    SpacingViews.composableLambda(-36530639, ScreenContentBlock(year, effect, model, 1), composer),
                    composer,
                    805306368,
                    511,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenContentRestart(model, effect, year, changed, 26)
            }
        }

        @JvmStatic
        fun JourneyHeader(
            pagerKey: AcKey,
            modifier: UiModifier,
            contentPadding: ContentPadding,
            offscreenLimit: Int,
            pageSpacing: Float,
            verticalAlignment: TextStyleHolder,
            flingBehavior: DecayFlingBehavior?,
            gesturesEnabled: Boolean,
            state: PositionalSource?,
            content: ScrollSpec?,
            overscroll: OverscrollRef?,
            nestedScrollConnection: ComposableLambda2,
            composer: UiComposer,
            changed: Int,
        ) {
            var enabled = gesturesEnabled
            composer.startRestart(1860873769)
            // Only pagerKey, modifier, contentPadding and pageSpacing are compared; the constant
            // ORed in fills the slots of the remaining parameters, so those never force the body
            // to run.
            val dirty = changed or (if (composer.changed(pagerKey)) 4 else 2) or
                (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changed(contentPadding)) 256 else 128) or
                (if (composer.changedFloat(pageSpacing)) 131072 else 65536) or
                0x36400000
            val snapSpec: ScrollSpec?
            val fling: DecayFlingBehavior?
            val overscrollEffect: OverscrollRef?
            val positionSource: PositionalSource?
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                // Bit 0 together with valid defaults means the values were already settled, so the
                // default computation is skipped and the caller's arguments are used as they are.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clears bits 22 to 24 of the dirty flags before they are passed on.
                    dirtyDefaults = dirty and 0xfe3fffff.toInt()
                    fling = flingBehavior
                    positionSource = state
                    overscrollEffect = overscroll
                    snapSpec = content
                } else {
                    val flingFlags = (dirty and 0xe) or 0x30000
                    val pageSizeInfo = PageSizeInfo()
                    val decay = DecaySpecs.rememberDecay(composer)
                    val spring = AnimationSpecs.spring(0.0f, 400.0f, 1.0f, 1)
                    val density = composer.consume(UiLocals.density) as DensityRef
                    val layoutDirection = composer.consume(UiLocals.layoutDirection) as LayoutDirectionKind
                    // The pagerKey slot decides whether the composer is asked at all. Slot bits 4
                    // mean changed with no query; bits 2 give false with no query, since 2 xor 6
                    // is 4, which is not over 4; bits 0 mean unknown, since 0 xor 6 is 6, so
                    // composer.changed(pagerKey) decides.
                    val flingChanged = (((flingFlags and 0xe) xor 6) > 4 && composer.changed(pagerKey) ||
                        (flingFlags and 6) == 4) or
                        composer.changed(decay) or
                        composer.changed(spring) or
                        composer.changed(pageSizeInfo) or
                        composer.changed(density) or
                        composer.changedInt(layoutDirection.ordinal)
                    var rememberedFling = composer.rememberedValue()
                    val empty = ComposerSentinels.empty
                    // The fling behaviour is rebuilt when the key, the animation specs, the page
                    // size, the density or the layout direction changes, because its snap layout
                    // depends on all of them.
                    if (flingChanged || rememberedFling === empty) {
                        val snapBlock = PagerSnapBlock(14, pagerKey, layoutDirection)
                        val snapLayout = PagerSnapLayout(pagerKey, snapBlock, pageSizeInfo)
                        val newFling = DecayFlingBehavior(snapLayout, decay, spring)
                        composer.updateRememberedValue(newFling)
                        rememberedFling = newFling
                    }
                    fling = rememberedFling as DecayFlingBehavior
                    dirtyDefaults = dirty and 0xfe3fffff.toInt()
                    val sourceFlags = (dirty and 0xe) or 0x1b0
                    // The same three-way slot check as for the fling, here deciding whether the
                    // position source must be rebuilt for a new pagerKey.
                    val sourceChanged = ((sourceFlags and 0xe) xor 6) > 4 && composer.changed(pagerKey) ||
                        (sourceFlags and 6) == 4
                    var rememberedSource = composer.rememberedValue()
                    if (sourceChanged || rememberedSource === empty) {
                        rememberedSource = PagerPositionSource(pagerKey)
                        composer.updateRememberedValue(rememberedSource)
                    }
                    val source = rememberedSource as PagerPositionSource
                    val defaultSnap = SharedInstance.defaultSnap
                    overscrollEffect = OverscrollHelpers.rememberOverscroll(composer)
                    snapSpec = defaultSnap
                    enabled = true
                    positionSource = source
                }
                composer.endDefaults()
                PagerLayouts.pager(
                    modifier,
                    pagerKey,
                    contentPadding,
                    fling,
                    enabled,
                    overscrollEffect,
                    offscreenLimit,
                    pageSpacing,
                    positionSource,
                    verticalAlignment,
                    snapSpec,
                    nestedScrollConnection,
                    composer,
                    (0xe and (dirtyDefaults shr 3)) or 0x6000 or ((dirtyDefaults shl 3) and 0x70) or
                        (dirtyDefaults and 0x380) or 0x6180c00 or ((dirtyDefaults shl 12) and 0x70000000),
                    1797510,
                )
            } else {
                composer.skipToGroupEnd()
                fling = flingBehavior
                positionSource = state
                snapSpec = content
                overscrollEffect = overscroll
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PagerRestart(
                    pagerKey,
                    modifier,
                    contentPadding,
                    offscreenLimit,
                    pageSpacing,
                    verticalAlignment,
                    fling,
                    enabled,
                    positionSource,
                    snapSpec,
                    overscrollEffect,
                    nestedScrollConnection,
                    changed,
                )
            }
        }

        @JvmStatic
        fun LocationRow(
            request: LocationRequest,
            request1: LocationRequest,
            textColor: String?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(1453808033)
            val dirty = (if (composer.changedInstance(request)) 4 else 2) or changed or
                (if (composer.changedInstance(request1)) 32 else 16) or
                (if (composer.changed(textColor)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val name = request.name
                val title = name ?: ""
                val name1 = request1.name
                JourneyComposables.routeLabel(null, title, null, name1 ?: "", null, composer, 0, 21)
                SpacingViews.verticalSpace(2131166281, 0, composer)
                Dividers.divider(null, 0, composer, 0, 3)
                SpacingViews.verticalSpace(2131166281, 0, composer)
                // Shifting right by 3 moves textColor's slot from bits 7 to 9 into bits 4 to 6,
                // the second-argument slot of the icon label call.
                ImageComposables.iconLabel(2131230916, textColor, null, null, composer, (dirty shr 3) and 0x70, 12)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LocationRowRestart(request, request1, textColor, changed, 21)
            }
        }

        @JvmStatic
        fun ActionButton(changed: Int, onClick: Callable2?, composer: UiComposer, label: String?, isLoading: Boolean) {
            composer.startRestart(1006518747)
            val dirty = (if (composer.changedBoolean(isLoading)) 4 else 2) or changed or
                (if (composer.changed(label)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val size = ResourceValues.dimension(2131165363, composer)
                val modifier = EmptyModifier.instance
                val boxModifier = SizeModifiers.size(modifier, size).then(SizeModifiers.wrapContentSize)
                val boxPolicy = BoxPolicies.boxPolicy(ColorSchemeKey.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(NodeSetters.setLocals, composer, locals)
                NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.applyKeyHash(composer, NodeSetters.setKeyHashIfNeeded)
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
                val boxScope = BoxScopeHolder.instance
                if (isLoading) {
                    // The two branches use different group keys, so switching isLoading replaces
                    // the content of the box instead of trying to reuse the other branch's nodes.
                    composer.startBranch(-551237729)
                    Dividers.loadingIndicator(
                        0,
                        0,
                        composer,
                        boxScope.align(
                            SizeModifiers.height(modifier, ResourceValues.dimension(2131165363, composer)),
                            ColorSchemeKey.center,
                        ),
                    )
                    composer.endGroup(false)
                } else {
                    composer.startBranch(-551015118)
                    MixedUtils.labelButton(
                        boxScope.align(modifier, ColorSchemeKey.centerEnd),
                        false,
                        label,
                        onClick,
                        composer,
                        (dirty shl 3) and 0x1f80,
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionButtonRestart(isLoading, label, onClick, changed)
            }
        }

        @JvmStatic
        fun PurchaseDoneScreen(
            handler: EmptyDialogFragment?,
            droneTarget: Journey?,
            productListener: List<*>?,
            onDone: Callable2?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(-479053915)
            // The constant 0xc00 fills onDone's slot, so onDone never takes part in the skip
            // decision.
            val dirty = changed or (if (composer.changedInstance(handler)) 4 else 2) or
                (if (composer.changedInstance(droneTarget)) 32 else 16) or
                (if (composer.changedInstance(productListener)) 256 else 128) or 0xc00
            val doneCallback: Callable2?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var rememberedCallback = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // The no-op callback is created once and then kept; when the body runs, this
                // callback, not onDone, is passed into the graph and the restart block.
                if (rememberedCallback === empty) {
                    rememberedCallback = NoOpCallback()
                    composer.updateRememberedValue(rememberedCallback)
                }
                doneCallback = rememberedCallback as Callable2
                val navController = NavigationHelpers.rememberController(arrayOf<NavigatorRef>(), composer)
                val graphChanged = composer.changedInstance(droneTarget) or composer.changedInstance(productListener) or
                    composer.changedInstance(handler)
                var rememberedGraph = composer.rememberedValue()
                if (graphChanged || rememberedGraph === empty) {
                    val graph = PurchaseNavGraph(droneTarget, productListener, handler, doneCallback, 13)
                    composer.updateRememberedValue(graph)
                    rememberedGraph = graph
                }
                NavHosts.navHost(
                    navController,
                    "NAV_VIEW_PURCHASE_DONE",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    rememberedGraph as Callback1,
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
                // On a skip the caller's onDone is carried into the restart block instead of the
                // remembered callback.
                doneCallback = onDone
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PurchaseDoneRestart(handler, droneTarget, productListener, doneCallback, changed, 19)
            }
        }

        @JvmStatic
        fun TimeRangeLabel(
            start: OffsetDateTime?,
            end: OffsetDateTime?,
            onDismiss: Callable2,
            onSecondary: Callable2,
            onPrimary: Callable2,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(-356350255)
            // onDismiss is not compared; only start, end, onSecondary and onPrimary take part in
            // the dirty flags, in slots 1, 2, 4 and 5.
            val dirty = changed or (if (composer.changedInstance(start)) 4 else 2) or
                (if (composer.changedInstance(end)) 32 else 16) or
                (if (composer.changedInstance(onSecondary)) 2048 else 1024) or
                (if (composer.changedInstance(onPrimary)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                DialogViews.bottomSheet(
                    StringResources.get(2131953872, composer),
                    onDismiss,
                    SpacingViews.composableLambda(
                        -513344248,
                        TimeRangeContent(end, start, onPrimary, onSecondary, 14),
                        composer,
                    ),
                    composer,
                    432,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TimeRangeRestart(start, end, onDismiss, onSecondary, onPrimary, changed, 1)
            }
        }

        @JvmStatic
        fun TravelTimeDetails(
            arrival: OffsetDateTime,
            departure: OffsetDateTime?,
            currentTime: Callable2,
            onSecondary: Callable2,
            onPrimary: Callable2,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(2011940937)
            val dirty = changed or (if (composer.changedInstance(arrival)) 4 else 2) or
                (if (composer.changedInstance(departure)) 32 else 16) or
                (if (composer.changedInstance(onSecondary)) 2048 else 1024) or
                (if (composer.changedInstance(onPrimary)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val loading = CollectionUtils.collectState(LoadingFlows.loading, null, composer, 0, 7)
                val columnPolicy = ColumnPolicies.columnPolicy(ColorPalette.top, ColorSchemeKey.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val modifier = EmptyModifier.instance
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, keyHash)
                val setKeyHashIfNeeded = NodeSetters.setKeyHashIfNeeded
                NodeUpdater.applyKeyHash(composer, setKeyHashIfNeeded)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, columnModifier)
                EffectHelpers.titleText(
                    null, StringResources.get(2131953871, composer), 0L, 0, 0, 0, null, composer, 0, 125,
                )
                CommonCalls.spacer(
                    composer,
                    SizeModifiers.height(modifier, ResourceValues.dimension(2131166255, composer)),
                )
                var rememberedNow = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // The initial time comes from currentTime once, on first composition; after that
                // only the ticker block updates the state.
                if (rememberedNow === empty) {
                    rememberedNow = StateFactory.mutableState(currentTime.call())
                    composer.updateRememberedValue(rememberedNow)
                }
                val now = rememberedNow as MutableState2
                val nowValue = now.value as OffsetDateTime?
                var rememberedTicker = composer.rememberedValue()
                if (rememberedTicker === empty) {
                    rememberedTicker = TimeTickerBlock(currentTime, now, null, 29)
                    composer.updateRememberedValue(rememberedTicker)
                }
                // The ticker effect is keyed on the current value of now, so every update to the
                // state provides a new key.
                EffectHelpers.launchedEffect(rememberedTicker as Callback2, composer, nowValue)
                // Both values are whole epoch seconds. Example: departure 10:00, arrival 10:10,
                // now 10:04 gives total 600 and remaining 360, so progress is 0.6. Once now passes
                // arrival, remaining and progress turn negative.
                val remaining = arrival.toEpochSecond() - (now.value as OffsetDateTime).toEpochSecond()
                val total = arrival.toEpochSecond() - departure!!.toEpochSecond()
                // A zero total, with departure equal to arrival, gives progress 0 instead of a
                // division by zero.
                val progress = if (total == 0L) {
                    0.0f
                } else {
                    remaining.toFloat() / total
                }
                val barModifier = SizeModifiers.height(modifier, 200.0f)
                val centerHorizontally = ColorSchemeKey.centerHorizontally
                val boxArea = barModifier.then(HorizontalAlignElement(centerHorizontally))
                val boxPolicy = BoxPolicies.boxPolicy(ColorSchemeKey.center, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composer, boxArea)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocals, composer, boxLocals)
                ComposeShortcuts.applyCompositeHash(boxKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                NodeUpdater.set(setModifier, composer, boxModifier)
                if (loading.value as Boolean) {
                    composer.startBranch(-1614256959)
                    val color = ColorResources.color(2131100749, composer)
                    ProgressBars.indeterminate(
                        SizeModifiers.fillMaxSize,
                        0L,
                        ResourceValues.dimension(2131166255, composer),
                        color,
                        0,
                        0.0f,
                        composer,
                        6,
                    )
                    composer.endGroup(false)
                } else {
                    composer.startBranch(-1613984593)
                    val color = ColorResources.color(2131100749, composer)
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    val strokeWidth = ResourceValues.dimension(2131166255, composer)
                    val progressChanged = composer.changedFloat(progress)
                    var rememberedProgress = composer.rememberedValue()
                    // The progress lambda is re-created only when the float value changes, so the
                    // bar receives a stable callback between updates.
                    if (progressChanged || rememberedProgress === empty) {
                        val captured = progress
                        rememberedProgress = Callable2 { captured }
                        composer.updateRememberedValue(rememberedProgress)
                    }
                    ProgressBars.determinate(
                        rememberedProgress as Callable2,
                        fillMaxSize,
                        0L,
                        strokeWidth,
                        color,
                        0,
                        0.0f,
                        composer,
                        48,
                    )
                    // Negative remaining time is shown as 0:00. Otherwise minutes are not capped
                    // at 59: 75 seconds gives 1:15 and 3700 seconds gives 61:40.
                    val progressText = if (remaining < 0L) {
                        "0:00"
                    } else {
                        // The locale check runs before the locale is read, so formatting uses the
                        // application's current locale rather than the system default.
                        LocaleGate.ensureReady()
                        val locale = NdaApplication.currentLocale()
                        String.format(locale, "%d:%02d", remaining / 60L, remaining.mod(60L).toInt())
                    }
                    EffectHelpers.bodyText(null, progressText, 0L, 0, 0, 0, null, composer, 0, 125)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                CommonCalls.spacer(
                    composer,
                    SizeModifiers.height(modifier, ResourceValues.dimension(2131166255, composer)),
                )
                val secondaryLabel = StringResources.get(2131953680, composer)
                // Reads onSecondary's slot straight from the dirty flags instead of asking the
                // composer again: the value 2048 means changed.
                val secondaryChanged = (dirty and 0x1c00) == 2048
                var rememberedSecondary = composer.rememberedValue()
                if (secondaryChanged || rememberedSecondary === empty) {
                    rememberedSecondary = InvokeCallback(19, onSecondary)
                    composer.updateRememberedValue(rememberedSecondary)
                }
                MixedUtils.secondaryButton(
                    null, secondaryLabel, false, null, 0L, 0, 0L, rememberedSecondary as Callable2, composer, 0, 125,
                )
                CommonCalls.spacer(
                    composer,
                    SizeModifiers.height(modifier, ResourceValues.dimension(2131166272, composer)),
                )
                val primaryLabel = StringResources.get(2131953679, composer)
                // Same shortcut for onPrimary, whose changed value in the flags is 16384.
                val primaryChanged = (0xe000 and dirty) == 16384
                var rememberedPrimary = composer.rememberedValue()
                if (primaryChanged || rememberedPrimary === empty) {
                    rememberedPrimary = InvokeCallback(20, onPrimary)
                    composer.updateRememberedValue(rememberedPrimary)
                }
                MixedUtils.primaryButton(
                    null, primaryLabel, false, null, 0L, rememberedPrimary as Callable2, composer, 0, 29,
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TimeRangeRestart(arrival, departure, currentTime, onSecondary, onPrimary, changed, 0)
            }
        }

        @JvmStatic
        fun JourneyDetailsContent(
            viewModel: BookingFulfillmentViewModel,
            onNavigate: Callback2,
            onSearchClick: Callable2,
            onJourneySelected: Callable2,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(-394017453)
            val dirtyBase = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(onNavigate)) 32 else 16) or
                (if (composer.changedInstance(onSearchClick)) 256 else 128)
            // onJourneySelected takes slot 4, bits 10 to 12; the skip test below checks the
            // unchanged bits of all four slots.
            val dirty = (if (composer.changedInstance(onJourneySelected)) 2048 else 1024) or dirtyBase
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val source = AnalyticsSource.CSF
                CommonCalls.trackScreenFrom(AnalyticsScreen.FIND_JOURNEY, source, composer, 54)
                val viewModelChanged = composer.changedInstance(viewModel)
                var rememberedLoad = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (viewModelChanged || rememberedLoad === empty) {
                    rememberedLoad = InitialLoadBlock(viewModel, null, 29)
                    composer.updateRememberedValue(rememberedLoad)
                }
                EffectHelpers.launchedEffect(rememberedLoad as Callback2, composer, Unit)
                val context = composer.consume(AndroidLocals.localContext) as Context
                val uiState = CollectionUtils.collectState(viewModel.uiState, null, composer, 0, 7)
                val selection = CollectionUtils.collectState(viewModel.selection, null, composer, 0, 7)
                val journeys = CollectionOps.sortedWith(viewModel.journeys, JourneyComparator(27))
                val events = viewModel.events
                val hasFilters = viewModel.searchState().hasFilters()
                val listState = ListStates.rememberListState(1, 6, 2, composer)
                val refreshTrigger = (uiState.value as SearchUiState).refreshTrigger
                val resetChanged = composer.changed(uiState) or composer.changed(listState)
                var rememberedReset = composer.rememberedValue()
                if (resetChanged || rememberedReset === empty) {
                    rememberedReset = ScrollResetBlock(listState, uiState, null, 18)
                    composer.updateRememberedValue(rememberedReset)
                }
                EffectHelpers.launchedEffect(rememberedReset as Callback2, composer, refreshTrigger)
                val hasJourneys = !journeys.isEmpty()
                val listStateChanged = composer.changed(listState)
                var rememberedScroll = composer.rememberedValue()
                if (listStateChanged || rememberedScroll === empty) {
                    rememberedScroll = ScrollToTopBlock(listState, null, 4)
                    composer.updateRememberedValue(rememberedScroll)
                }
                EffectHelpers.launchedEffect(rememberedScroll as Callback2, composer, hasJourneys)
                val start = ColorSchemeKey.start
                val top = ColorPalette.top
                val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val modifier = EmptyModifier.instance
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, keyHash)
                val setKeyHashIfNeeded = NodeSetters.setKeyHashIfNeeded
                NodeUpdater.applyKeyHash(composer, setKeyHashIfNeeded)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, columnModifier)
                // Shifting left by 3 moves viewModel, onNavigate and onSearchClick one slot up,
                // since context is the first argument of the callee. Context's slot stays 0,
                // meaning unknown, so JourneyPriceSection compares context itself.
                JourneyPriceSection(context, viewModel, onNavigate, onSearchClick, composer, (dirty shl 3) and 0x1ff0)
                if ((uiState.value as SearchUiState).isLoading) {
                    composer.startBranch(-536951592)
                    val padded = ComposeBits.paddingSymmetric(
                        modifier,
                        ResourceValues.dimension(2131166285, composer),
                        0.0f,
                        2,
                    )
                    val skeletonPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                    val skeletonKeyHash = composer.compoundKeyHash.hashCode()
                    val skeletonLocals = composer.currentLocals()
                    val skeletonModifier = ModifierMaterializer.materialize(composer, padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, skeletonPolicy)
                    NodeUpdater.set(setLocals, composer, skeletonLocals)
                    ComposeShortcuts.applyCompositeHash(
                        skeletonKeyHash,
                        composer,
                        setKeyHash,
                        composer,
                        setKeyHashIfNeeded,
                    )
                    NodeUpdater.set(setModifier, composer, skeletonModifier)
                    composer.startBranch(282412517)
                    // Three placeholder rows, each preceded by a spacer, stand in for journeys
                    // while loading.
                    for (index in 0 until 3) {
                        SpacingViews.verticalSpace(2131166283, 0, composer)
                        Skeletons.journeySkeleton(0, composer)
                    }
                    // Closes the three groups opened in this branch, innermost first: the inner
                    // branch, the node, then the outer branch, as the false, true, false flags
                    // show.
                    StringConcat.endGroups(composer, false, true, false)
                } else {
                    composer.startBranch(-536572059)
                    val listModifier = ModifierLocal2.scrollable(
                        ComposeBits.paddingSymmetric(modifier, ResourceValues.dimension(2131166285, composer), 0.0f, 2),
                    )
                    // Besides the composer checks, onJourneySelected's slot is read from the dirty
                    // flags, where 2048 means changed, so a new callback also rebuilds the list
                    // content.
                    val contentChanged = composer.changedInstance(journeys) or
                        composer.changedBoolean(hasFilters) or
                        composer.changed(selection) or
                        composer.changedInstance(viewModel) or
                        composer.changedInstance(context) or
                        composer.changed(uiState) or
                        composer.changedInstance(events) or
                        ((dirty and 0x1c00) == 2048)
                    var rememberedContent = composer.rememberedValue()
                    if (contentChanged || rememberedContent === empty) {
                        val content = JourneyListContent(
                            journeys,
                            hasFilters,
                            viewModel,
                            context,
                            selection,
                            uiState,
                            events,
                            onJourneySelected,
                        )
                        composer.updateRememberedValue(content)
                        rememberedContent = content
                    }
                    ListViews.lazyColumn(
                        listModifier,
                        listState,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        rememberedContent as Callback1,
                        composer,
                        0,
                        508,
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = JourneySearchRestart(viewModel, onNavigate, onSearchClick, onJourneySelected, changed)
            }
        }

        @JvmStatic
        fun JourneyPriceSection(
            context: Context,
            viewModel: BookingFulfillmentViewModel,
            onNavigate: Callback2,
            onSearchClick: Callable2,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestart(-1333068503)
            // Masking with 6 reads context's slot from the caller: zero means unknown, so the
            // composer compares the instance; any other value is kept.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(context)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigate)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSearchClick)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val actions = viewModel.actions
                val origin = CollectionUtils.collectState(
                    viewModel.searchState().origin as StateFlowRef, null, composer, 0, 7,
                )
                val destination = CollectionUtils.collectState(
                    viewModel.searchState().destination as StateFlowRef, null, composer, 0, 7,
                )
                val swapEvents = viewModel.searchState().swapEvents as EventFlow
                val dateTime = CollectionUtils.collectState(
                    viewModel.searchState().dateTime as StateFlowRef, null, composer, 0, 7,
                )
                val arriveBy = CollectionUtils.collectState(
                    viewModel.searchState().arriveBy as StateFlowRef, null, composer, 0, 7,
                )
                // Created once and kept across recompositions; the form content and the dismiss
                // callback both write to this state to show or hide the picker.
                var rememberedPicker = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (rememberedPicker === empty) {
                    rememberedPicker = StateFactory.mutableState(false)
                    composer.updateRememberedValue(rememberedPicker)
                }
                val showDatePicker = rememberedPicker as MutableState2
                val background = ColorResources.color(2131100749, composer)
                val elevation = ResourceValues.dimension(2131165345, composer)
                val surfaceModifier = WidthModifiers.fillWidth(EmptyModifier.instance, 1.0f)
                val formContent = SearchFormContent(
                    onNavigate,
                    origin,
                    destination,
                    viewModel,
                    context,
                    actions,
                    swapEvents,
                    onSearchClick,
                    arriveBy,
                    dateTime,
                    showDatePicker,
                )
                Surfaces.surface(
                    surfaceModifier,
                    null,
                    background,
                    0L,
                    0.0f,
                    elevation,
                    null,
                    SpacingViews.composableLambda(-223946386, formContent, composer),
                    composer,
                    12582918,
                    90,
                )
                var rememberedDialog = composer.rememberedValue()
                if (rememberedDialog === empty) {
                    rememberedDialog = StateFactory.mutableState(false)
                    composer.updateRememberedValue(rememberedDialog)
                }
                val showSettingsDialog = rememberedDialog as MutableState2
                val datePickerVisible = showDatePicker.value as Boolean
                val selectedDateTime = dateTime.value as OffsetDateTime?
                val isArriveBy = arriveBy.value as Boolean
                var rememberedDismiss = composer.rememberedValue()
                if (rememberedDismiss === empty) {
                    rememberedDismiss = DismissCallback(showDatePicker, 14)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as Callable2
                val viewModelChanged = composer.changedInstance(viewModel)
                var rememberedSelect = composer.rememberedValue()
                // The date-selected callback holds both the view model and the settings dialog
                // state, so a selection can open the dialog; it is rebuilt only when the view
                // model changes.
                if (viewModelChanged || rememberedSelect === empty) {
                    rememberedSelect = DateSelectedCallback(4, viewModel, showSettingsDialog)
                    composer.updateRememberedValue(rememberedSelect)
                }
                DatePickers.picker(
                    datePickerVisible,
                    selectedDateTime,
                    isArriveBy,
                    false,
                    onDismiss,
                    rememberedSelect as Callback2,
                    composer,
                    24576,
                    8,
                )
                val dialogVisible = showSettingsDialog.value as Boolean
                val title = StringResources.get(2131952794, composer)
                val message = StringResources.get(2131952793, composer)
                val contextChanged = composer.changedInstance(context)
                var rememberedSettings = composer.rememberedValue()
                // The settings callback captures context and is rebuilt when the context instance
                // changes.
                if (contextChanged || rememberedSettings === empty) {
                    rememberedSettings = OpenSettingsCallback(context, 5)
                    composer.updateRememberedValue(rememberedSettings)
                }
                InfoDialogs.dialog(dialogVisible, title, message, rememberedSettings as Callable2, null, composer, 0, 16)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SearchFormRestart(context, viewModel, onNavigate, onSearchClick, changed, 18)
            }
        }

        @JvmStatic
        fun postOnLayout(view: View) {
            view.post(ViewPostAction(view, 0))
        }

        @JvmStatic
        fun collectLookupTree(
            writer: SlotWriterHolder,
            data: Int?,
            group: Int,
            parent: Int?,
        ): List<*> {
            var current: Any? = data
            if (!writer.isClosed && writer.groupCount() != 0) {
                val collector: TreeCollector = SourceTreeBuilder(writer)
                var parentIndex: Int
                if (parent != null) {
                    parentIndex = parent
                } else {
                    parentIndex = writer.parentIndex
                    if (parentIndex < 0) {
                        parentIndex = writer.parentOf(writer.groups, group)
                    }
                }
                // When no data is given, the slot offset inside the group is used as data, plus
                // any deferred count for that group. Example: current slot 12, group data starting
                // at 9 and a deferred count of 2 give 5.
                if (data == null) {
                    // At the root node the slot offset of the group is used.
                    val slotOffset = writer.currentSlot - writer.dataIndexOf(writer.groups, writer.addressOf(group))
                    val deferred = writer.deferredCounts
                    val count = if (deferred != null) deferred.get(group) as SlotCount? else null
                    val extra = count?.count ?: 0
                    current = slotOffset + extra
                }
                var index = group
                // Each group takes five ints in the groups array. If group's address lies past the
                // array's end, the walk starts at its parent instead.
                val address = writer.addressOf(index) * 5
                val groups = writer.groups
                var key: Int
                if (address < groups.size) {
                    key = writer.keyOf(index)
                } else {
                    val grandParent = if (parentIndex >= 0) writer.parentOf(groups, parentIndex) else parentIndex
                    key = writer.keyOf(parentIndex)
                    index = parentIndex
                    parentIndex = grandParent
                }
                while (index >= 0) {
                    val nodeAddress = writer.addressOf(index)
                    // The second int of a group's five holds flag bits; when 0x20000000 is set an
                    // object key is read, otherwise the empty sentinel is used.
                    val nodeHasDataKey = (writer.groups[nodeAddress * 5 + 1] and 0x20000000) != 0
                    val nodeKey = if (nodeHasDataKey) writer.objectKeyOf(index) else ComposerSentinels.empty
                    collector.addNode(
                        key,
                        nodeKey,
                        writer.sourceInfoOf(index),
                        current,
                    )
                    // Each parent node receives the anchor of the group visited just before it as
                    // its data.
                    current = writer.anchorOf(index)
                    if (parentIndex >= 0) {
                        val grandParent = writer.parentOf(writer.groups, parentIndex)
                        key = writer.keyOf(parentIndex)
                        index = parentIndex
                        parentIndex = grandParent
                        continue
                    }
                    index = parentIndex
                }
                return collector.nodes
            }
            return emptyList<Any?>()
        }

        @JvmStatic
        fun checkNotNullParam(value: Any?, name: String) {
            if (value == null) {
                Unreachable2.raise(name)
            }
        }

        @JvmStatic
        fun checkInfiniteScrollConstraints(constraints: Long, orientation: ScrollOrientation) {
            if (orientation == ScrollOrientation.Vertical) {
                if (ConstraintBits.maxHeight(constraints) == Int.MAX_VALUE) {
                    Failures.illegalState(
                        "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.",
                    )
                    return
                }
            } else if (ConstraintBits.maxWidth(constraints) == Int.MAX_VALUE) {
                Failures.illegalState(
                    "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.",
                )
                return
            }
        }

        @JvmStatic
        fun containsPoint(l: Long, i: FontStyleInfo): Boolean {
            val left = i.left
            val right = i.right
            val intBitsToFloat = Float.fromBits((l shr 32).toInt())
            if (left <= intBitsToFloat && intBitsToFloat <= right) {
                val top = i.top
                val bottom = i.bottom
                val intBitsToFloat1 = Float.fromBits((l and 0xFFFFFFFFL).toInt())
                if (top <= intBitsToFloat1 && intBitsToFloat1 <= bottom) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun setMinimumTouchSize(view: View) {
            val resources = view.resources
            view.minimumWidth = resources.getDimensionPixelOffset(
                2131166323,
            )
            view.minimumHeight = resources.getDimensionPixelOffset(
                2131166322,
            )
            view.isFocusable = true
        }

        @JvmStatic
        fun createWrappedRow(context: Context, list: ArrayList<View>, ht: Int): LinearLayout {
            val textPaint = Paint()
            // The limit is the full screen width from system metrics, not the width of any parent
            // the result is later placed in.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val spacing = ht * 2

            val parentLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }

            var layoutRow: LinearLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }

            var currentWidth = 0f

            list.forEach { view ->
                val viewWidth = (view as? UCTextView)?.run {
                    textSize.apply {
                        textPaint.textSize = this
                    }
                    textPaint.measureText(text.toString())
                } ?: view.measuredWidth.toFloat()
                // Check if adding this view would exceed the screen width
                if (currentWidth + (viewWidth + spacing) > screenWidth) {
                    // Add the filled row to the main layout
                    parentLayout.addView(layoutRow)
                    // Create a new row
                    layoutRow = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
                    currentWidth = 0f
                }
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginStart = 0
                    marginEnd = ht
                }
                layoutRow.addView(view, params)
                currentWidth += viewWidth + spacing
            }

            // Add the last row if it has views
            if (layoutRow.childCount > 0) {
                parentLayout.addView(layoutRow)
            }
            return parentLayout
        }

        @JvmStatic
        fun findFirstGroupIndex(reader: SlotTableHolder, context: CompositionContextRef, start: Int, end: Int): Int? {
            var idx = start
            val groups = reader.groups
            while (true) {
                var reference: ContextReference? = null
                if (idx >= end) {
                    return null
                }
                // The fourth int of a group's five holds its size, so next skips the whole
                // subtree. Example: idx 4 with size 6 gives next 10, with children at 5 to 9.
                val next = groups[idx * 5 + 3] + idx
                if (reader.hasKeyInfo(idx) && reader.groupKeyAt(idx) == 206 &&
                    reader.objectKeyOf(groups, idx) == ComposeKeys.reference
                ) {
                    val slot = reader.slotAt(idx, 0)
                    // Only a RememberedHolder slot is unwrapped; any other slot content leaves
                    // reference null.
                    val holder = if (slot is RememberedHolder) slot else null
                    val wrapped = holder?.wrapped
                    if (wrapped is ContextReference) {
                        reference = wrapped
                    }
                    if (reference != null && reference.owner === context) {
                        return idx
                    }
                }
                if (reader.containsMark(idx)) {
                    idx++
                    val result = findFirstGroupIndex(reader, context, idx, next)
                    if (result != null) {
                        return result
                    }
                }
                idx = next
            }
        }

        @JvmStatic
        fun flattenToSet(iterable: Iterable<*>): HashSet<Any?>? {
            val result = HashSet<Any?>()
            for (type in iterable as Iterable<ScopeProvider>) {
                val scope = type.classifierNames() as Iterable<*>? ?: return null
                CollectionOps.addAllTo(result, scope)
            }
            return result
        }

        @JvmStatic
        fun getComponentOfType(type: Class<*>, componentHolder: Any): Any? {
            if (componentHolder is GeneratedComponentType) {
                return type.cast(componentHolder)
            } else if (componentHolder !is ComponentManagerType) {
                throw IllegalStateException(
                    "Given component holder ${componentHolder.javaClass} does not implement " +
                        "${GeneratedComponentType::class.java} or ${ComponentManagerType::class.java}",
                )
            }
            return getComponentOfType(type, componentHolder.generatedComponent())
        }

        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String? {
            // Double-checked locking: the unlocked check skips the lock once an id exists, and the
            // check inside the lock stops two threads from both creating an id.
            if (GraphStore.anonymousId() == null) {
                synchronized(GraphStore.lock()) {
                    if (GraphStore.anonymousId() == null) {
                        val preferences = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE,
                        )
                        // A stored id is loaded into memory first; a new id is generated only when
                        // none was stored or loading it failed.
                        var guid = preferences.getString("anonymousAppDeviceGUID", null)
                        // Writes are skipped for a class listed as crashing; other failures go to
                        // the error handler instead of propagating.
                        if (!ErrorHandler.crashingClasses.contains(GraphStore::class.java)) {
                            try {
                                GraphStore.anonymousIdValue = guid
                            } catch (th: Throwable) {
                                ErrorHandler.handleThrowable(GraphStore::class.java, th)
                            }
                        }
                        if (GraphStore.anonymousId() == null) {
                            // A new id is the prefix XZ followed by a random UUID, persisted with
                            // apply, which writes asynchronously, so the in-memory value is what
                            // later calls read.
                            guid = "XZ" + UUID.randomUUID().toString()
                            if (!ErrorHandler.crashingClasses.contains(GraphStore::class.java)) {
                                try {
                                    GraphStore.anonymousIdValue = guid
                                } catch (th2: Throwable) {
                                    ErrorHandler.handleThrowable(GraphStore::class.java, th2)
                                }
                            }
                            preferences.edit().putString(
                                "anonymousAppDeviceGUID",
                                GraphStore.anonymousId(),
                            ).apply()
                        }
                    }
                }
            }
            val str = GraphStore.anonymousId()
            if (str != null) {
                return str
            }
            // Reached only when no id could be set, for example when the class is listed as
            // crashing; the failure is logged and null is returned.
            Logger2.fail("Required value was null.")
            return null
        }

        @JvmStatic
        fun findSerialNameOf(hi: SuspendAware): String? {
            val directMappedClass: Identity? =
                if (DescriptorChecks.isBuiltinLike(hi)) {
                    findBuiltinClassifier(hi)
                } else {
                    null
                }
            if (directMappedClass != null) {
                val container = OpInput.containingDeclaration(directMappedClass)
                if (container is ClassDeclaration) {
                    DescriptorChecks.isBuiltinLike(container)
                    val member = OpInput.findMember(OpInput.containingDeclaration(container), TypeSystem2.companionName)
                    if (member != null) {
                        // The table is keyed by the member's class id, so a member without an
                        // entry gives null here instead of a name.
                        val name = BuiltinTypes.namesByClassId[OpInput.classIdOf(member)] as SimpleName?
                        if (name != null) {
                            return name.asText()
                        }
                    }
                } else if (container is Holder) {
                    PrimitiveNames.version
                    val className = ModifierLocal3.fqNameString(container)
                    val name = if (className == null) {
                        null
                    } else {
                        UnsignedTypeNames.namesByFqName[className] as SimpleName?
                    }
                    if (name != null) {
                        return name.asText()
                    }
                }
            }
            return null
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import dk.valviza.nda.core.extension.capitalizeFirst
import dk.valviza.nda.repo.model.search.LocationRequest
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

// Date formatting in the app's locale, plus assorted shared helpers.
object DateFormatter {

    @JvmField
    val containerShape: ShapeToken = ShapeToken.CornerFull

    @JvmField
    val containerSize: Float = 8.0f

    /**
     * Each ContentLambda here pairs a body object, told apart by its integer argument, with a
     * fixed integer key and a false flag; the two shared wrappers differ only in those two values.
     */
    @JvmField
    val firstSharedContent = ContentLambda(SharedContentBodies(0), 636288403, false)

    @JvmField
    val secondSharedContent = ContentLambda(SharedContentBodies(1), -1357803046, false)

    /**
     * Built the same way as the shared wrappers, over MoreContentBodies with arguments 0, 1 and 2.
     */
    @JvmField
    val firstMoreContent = ContentLambda(MoreContentBodies(0), -1411373720, false)

    @JvmField
    val secondMoreContent = ContentLambda(MoreContentBodies(1), 1756349137, false)

    @JvmField
    val thirdMoreContent = ContentLambda(MoreContentBodies(2), -1806442704, false)

    /**
     * keyPolicy is the object that keyedConfigOf installs on every config it builds, so all such
     * configs share this one instance.
     */
    @JvmField
    val fallbackPolicy = FallbackPolicy(1)

    @JvmField
    val keyPolicy = KeyPolicy(1)

    // --- Standard format helpers ---

    fun formatShortDate(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("d. MMM yyyy", getDanishLocale(context)), time).capitalizeFirst()

    /**
     * No capitalizeFirst is applied here, so the month name keeps the case the locale gives it;
     * MMMM yields the full month name where formatShortDate uses the short MMM form.
     */
    fun formatLongDate(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("d. MMMM yyyy", getDanishLocale(context)), time)

    /**
     * The pattern and the locale are rebuilt on every call: the locale is read from resources
     * again and a new DateTimeFormatter is created, with nothing cached between calls.
     */
    fun formatLongDateTime(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("d. MMMM. yyyy HH:mm", getDanishLocale(context)), time)

    /**
     * EEEE gives the full weekday name, so the result starts with the weekday, followed by the
     * date and a 24-hour time.
     */
    fun formatWeekdayDateTime(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EEEE d. MMM yyyy HH:mm", getDanishLocale(context)), time)

    /**
     * capitalizeFirst runs after formatting, so it acts on the first character of the whole
     * result, which here is the start of the weekday name.
     */
    fun formatWeekdayLongDate(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EEEE d. MMMM yyyy", getDanishLocale(context)), time).capitalizeFirst()

    /**
     * Formats the hour and minute as they stand in the value's own offset, with no conversion to
     * another zone; formatTimeLocal instead goes through StringUtils2.format with the Copenhagen
     * zone id.
     */
    fun formatTime(time: OffsetDateTime, context: Context): String =
        time.format(DateTimeFormatter.ofPattern("HH:mm", getDanishLocale(context)))

    fun formatTimeLocal(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("HH:mm", getDanishLocale(context)), time)

    fun formatWeekdayShortDate(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EEEE d. MMM yyyy", getDanishLocale(context)), time).capitalizeFirst()

    /**
     * Only the full weekday name, left in the locale's own case.
     */
    fun formatWeekday(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EEEE", getDanishLocale(context)), time)

    fun formatWeekdayDayMonth(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EEEE d. MMMM", getDanishLocale(context)), time).capitalizeFirst()

    /**
     * EE selects the abbreviated weekday text, making this the compact form of
     * formatWeekdayDayMonth.
     */
    fun formatShortWeekdayDayMonth(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EE d. MMM", getDanishLocale(context)), time).capitalizeFirst()

    fun formatShortWeekdayDate(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EE d. MMM yyyy", getDanishLocale(context)), time).capitalizeFirst()

    /**
     * Has the same shape as formatLongDateTime, with the full weekday name in front and no
     * capitalization.
     */
    fun formatWeekdayLongDateTime(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EEEE d. MMMM. yyyy HH:mm", getDanishLocale(context)), time)

    fun formatShortWeekdayDateTime(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("EE d. MMM yyyy HH:mm", getDanishLocale(context)), time).capitalizeFirst()

    /**
     * A null time gives null. The formatter has a fixed zone but no explicit locale, so it falls
     * back to the JVM default locale, which does not affect the purely numeric HH:mm output.
     */
    fun formatTimeOrNull(time: OffsetDateTime?): String? {
        // withZone makes the formatter move the value's instant into Copenhagen time before
        // printing. For example, 10:00 at offset +00:00 prints as 11:00 or 12:00, depending on
        // daylight saving.
        val formatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Copenhagen"))
        return time?.format(formatter)
    }

    /** Returns the locale named by the date_time_locale_danish string resource. */
    fun getDanishLocale(context: Context): Locale =
        Locale(context.resources.getString(R.string.date_time_locale_danish))

    /**
     * Prints numeric day, month and two-digit year from the value's own offset, without the
     * Copenhagen zone id that most other helpers pass.
     */
    fun formatShortNumericDate(time: OffsetDateTime, context: Context): String =
        time.format(DateTimeFormatter.ofPattern("dd.MM.yy", getDanishLocale(context)))

    fun formatDayMonth(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("d. MMMM", getDanishLocale(context)), time).capitalizeFirst()

    fun formatDateTimeShort(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("d. MMM yyyy HH:mm", getDanishLocale(context)), time)

    /**
     * Same as formatDateTimeShort, with seconds appended.
     */
    fun formatDateTimeWithSeconds(time: OffsetDateTime, context: Context): String =
        StringUtils2.format("Europe/Copenhagen", DateTimeFormatter.ofPattern("d. MMM yyyy HH:mm:ss", getDanishLocale(context)), time)

    // --- LocalDate helpers ---

    fun isToday(time: OffsetDateTime): Boolean =
        time.atZoneSameInstant(ZoneId.of("Europe/Copenhagen")).toLocalDate() == LocalDate.now(ZoneId.of("Europe/Copenhagen"))

    // --- Color space helpers ---

    fun isColorSpace(l: Long, l1: Long): Boolean = l == l1

    /**
     * Each known value is matched by exact equality through isColorSpace. Any other value,
     * including close neighbours, falls through to Unknown.
     */
    fun getColorSpaceName(l: Long): String = when {
        isColorSpace(l, 12884901888L) -> "Rgb"
        isColorSpace(l, 12884901889L) -> "Xyz"
        isColorSpace(l, 12884901890L) -> "Lab"
        isColorSpace(l, 17179869187L) -> "Cmyk"
        else -> "Unknown"
    }

    // --- System property helpers ---

    fun getSystemPropertyLong(s: String, v: Long, minVal: Long, maxVal: Long): Long {
        // A missing property and a SecurityException both yield null, and the elvis then returns
        // the default v without checking it against the range.
        val raw = try { System.getProperty(s) } catch (_: SecurityException) { null } ?: return v
        // Text that is not a whole number, such as 1.5, fails toLongOrNull and is reported
        // together with the raw value.
        val parsed = raw.toLongOrNull() ?: throw IllegalStateException("System property '$s' has unrecognized value '$raw'")
        // Both bounds are inclusive: with range 1..10, the text 10 is accepted and 11 throws.
        if (parsed !in minVal..maxVal) throw IllegalStateException("System property '$s' should be in range $minVal..$maxVal, but is '$parsed'")
        return parsed
    }

    /**
     * Bit 0x8 of flags selects the Int.MAX_VALUE ceiling; without it the upper bound is 2097150.
     * The lower bound is 1 either way, so a property set to 0 throws.
     */
    fun getSystemPropertyInt(v: Int, s: String, flags: Int): Int {
        val maxVal = if ((flags and 0x8) != 0) Int.MAX_VALUE.toLong() else 2097150L
        // toInt cannot lose digits, because the largest accepted value is Int.MAX_VALUE and the
        // default is an Int that was widened.
        return getSystemPropertyLong(s, v.toLong(), 1L, maxVal).toInt()
    }

    // --- System helpers ---

    fun emptyRangeMessage(number: Number, number2: Number): String =
        "Random range is empty: [$number, $number2)."

    /**
     * Resolves a resource id to its name, or to the numeric string for ids
     * without a package part or ids that are not found.
     */
    fun getResourceNameOrId(holder: ContextHolder, i: Int): String {
        // For example, 42 comes back as the text 42 without touching resources.
        if (i <= 0x00FFFFFF) return i.toString()
        return try {
            // The holder's context is fetched only for ids above that threshold.
            val context: Context = holder.context
            context.resources.getResourceName(i)
        } catch (_: Resources.NotFoundException) {
            i.toString()
        }
    }

    // --- Usage attribution ---
    // Sends the id to the attribution service when it is bound, otherwise queues it.
    fun addUsageAttributionId(context: Context, s: String) {
        // Only RemoteException is caught; any other exception from the service calls propagates to
        // the caller.
        try {
            // The request object is built on every call but is kept only when no service is
            // registered.
            val request = UsageAttributionRequest(context, s)
            val service = UsageAttributionRegistry.service
            if (service != null) {
                // The parcel gets a binder wrapping the context first and the id string second, so
                // the receiving side must read them in that order; 12 is the fixed code handed to
                // transact.
                val binder = ContextBinder(context)
                val parcel = service.obtainParcel()
                ParcelWriter.writeBinder(parcel, binder)
                parcel.writeString(s)
                service.transact(parcel, 12)
                return
            }
            // Queued requests accumulate in the registry's pending list; this method only adds to
            // it.
            UsageAttributionRegistry.pending.add(request)
        } catch (e: RemoteException) {
            // Failures are logged under tag l5a and swallowed, so the caller gets no signal that
            // the id was not delivered.
            Log.e("l5a", "Failed to add internal usage attribution id.", e)
        }
    }

    // --- TextView helpers ---

    // 0x10 is the strike-through paint flag.
    fun setStrikeThrough(view: TextView, z: Boolean) {
        // Clearing uses the inverted mask, so every other paint flag is kept; setting an already
        // set flag or clearing an unset one leaves paintFlags as it was.
        view.paintFlags = if (z) view.paintFlags or 0x10 else view.paintFlags and 0x10.inv()
    }

    fun applyTextAppearance(view: TextView, typeface: Typeface?, color: Int, size: Float) {
        // The typeface is assigned only when it differs by equals, so repeated calls with the same
        // typeface do not reassign it. Colour and size are set on every call.
        if (view.typeface != typeface) {
            view.typeface = typeface
        }
        view.setTextColor(color)
        // Unit 0 is raw pixels.
        view.setTextSize(0, size)
    }

    fun setTextOrHide(view: TextView, s: String?) {
        // Only null hides the view; any non-null string makes it visible.
        view.text = s
        view.visibility = if (s == null) View.GONE else View.VISIBLE
    }

    // --- Coroutine helpers ---

    fun newJob(): JobInstance = JobInstance(null)

    /**
     * Looks up the Job under JobKeys.job and returns it directly when present. Otherwise
     * ContextErrors.fail is called with the context, and null is returned only if that call comes
     * back.
     */
    fun requireJob(context: CoroutineCtx): JobHandle? {
        val job = context.get(JobKeys.job) as JobHandle?
        if (job != null) {
            return job
        }
        ContextErrors.fail(context, "Current context doesn't contain Job in it: ")
        return null
    }

    fun handleCoroutineException(context: CoroutineCtx, exception: Throwable) {
        // Handlers are tried in list order. A handler that throws ExceptionSuccessfullyProcessed
        // ends all handling at once, including the final uncaught report below.
        for (handler in ExceptionHandlers.handlers as List<ExceptionHandler>) {
            try {
                handler.handle(context, exception)
            } catch (processed: ExceptionSuccessfullyProcessed) {
                return
            } catch (failure: Throwable) {
                // When the handler failed with the very exception it was given, that exception is
                // reported as it is. Otherwise the handler's failure becomes the cause of a new
                // RuntimeException, and the original is attached as suppressed, so both stack
                // traces reach the uncaught handler.
                val reported: Throwable
                if (exception === failure) {
                    reported = exception
                } else {
                    reported = RuntimeException("Exception while trying to handle coroutine exception", failure)
                    reported.addSuppressed(exception)
                }
                val thread = Thread.currentThread()
                // After a handler's failure is reported, the loop moves on to the next handler
                // instead of stopping.
                thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
            }
        }
        try {
            // Throwable.addSuppressed throws when asked to suppress the exception itself, so any
            // failure while attaching the diagnostic is ignored and reporting still goes ahead.
            exception.addSuppressed(DiagnosticCoroutineContextException(context))
        } catch (ignored: Throwable) {
        }
        val thread = Thread.currentThread()
        // Once no handler has signalled success, the exception ends in the current thread's
        // uncaught exception handler.
        thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    fun invokeOnCompletion(job: JobHandle, onCancelling: Boolean, handler: CompletionNode): DisposableRef {
        // A JobImpl takes the handler directly. Any other JobHandle gets the handler wrapped in a
        // function-reference adapter that forwards to CompletionNode.invoke(Throwable).
        if (job is JobImpl) {
            return job.attachHandler(onCancelling, handler)
        }
        // In this path the handler's own isOnCancelling goes first and the caller's onCancelling
        // second.
        return job.invokeOnCompletion(
            handler.isOnCancelling(),
            onCancelling,
            FunctionReferenceAdapter(1, handler, CompletionNode::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 15)
        )
    }

    /**
     * A context without a Job counts as active, so code running outside any job never reports
     * itself as cancelled.
     */
    fun isActive(context: CoroutineCtx): Boolean {
        val job = context.get(JobKeys.job) as JobHandle?
        if (job != null) {
            return job.isActive()
        }
        return true
    }

    /**
     * Without a Job this does nothing; with one, the exception, null included, is passed on to the
     * job's cancel.
     */
    fun cancel(context: CoroutineCtx, e: CancellationException?) {
        val job = context.get(JobKeys.job) as JobHandle?
        job?.cancel(e)
    }

    /**
     * Throws the job's own cancellation exception once the job is no longer active. A context
     * without a Job never throws here.
     */
    fun ensureActive(context: CoroutineCtx) {
        val job = context.get(JobKeys.job) as JobHandle?
        if (job != null && !job.isActive()) {
            throw job.cancellationException()
        }
    }

    // Emits every element of the channel; when consume is set the channel is cancelled afterwards.
    suspend fun emitAllFrom(collector: FlowSink, channel: ChannelSource, consume: Boolean) {
        // A FailedSink rethrows its stored error before any element is read, so in that case the
        // channel is neither read nor cancelled.
        if (collector is FailedSink) {
            throw collector.error
        }
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                collector.emit(iterator.next())
            }
        } catch (failure: Throwable) {
            if (consume) {
                // A failure that already is a CancellationException is reused. Anything else is
                // wrapped, so channel.cancel receives a CancellationException with the real
                // failure as its cause.
                var cancellation = failure as? CancellationException
                if (cancellation == null) {
                    cancellation = CancellationException("Channel was consumed, consumer had failed")
                    cancellation.initCause(failure)
                }
                channel.cancel(cancellation)
            }
            // The original failure is rethrown, not the wrapper, so callers see the same exception
            // that emit or the iteration raised.
            throw failure
        }
        // On normal completion the channel is cancelled with null only when consume is set;
        // otherwise it is left open.
        if (consume) {
            channel.cancel(null)
        }
    }

    // --- Collection and modifier helpers ---

    fun filteredItems(source: ItemSource): FilteredItems = SequenceOps.filterWith(ItemPredicates(7), source)

    fun thenCallback(modifier: UiModifier, callback: Callback1): UiModifier = modifier.then(CallbackElement(callback))

    fun scrollable(
        modifier: UiModifier,
        state: ScrollTarget,
        orientation: ScrollOrientation,
        overscroll: OverscrollRef?,
        enabled: Boolean,
        fling: FlingConfig?,
        interactions: InteractionSourceRef?,
        bringIntoView: BringIntoViewRef?
    ): UiModifier {
        // Any orientation other than Vertical gets the horizontal hint wrapped around an empty
        // modifier.
        val vertical = ScrollOrientation.Vertical
        val empty = EmptyModifier.instance
        // The hint modifier is chained before the ScrollableElement. The element receives every
        // argument of this function except the modifier, plus a fixed trailing false.
        return modifier
            .then(if (orientation == vertical) UiHelpers.withHint(empty, ScrollHints.vertical) else UiHelpers.withHint(empty, ScrollHints.horizontal))
            .then(ScrollableElement(overscroll, bringIntoView, fling, interactions, orientation, state, enabled, false))
    }

    fun keyedConfigOf(keys: Set<*>): KeyedConfig? {
        // Every config built here shares the same keyPolicy object.
        val config = KeyedConfig()
        config.policy = keyPolicy
        // Each key is checked for null first and then placed in exactly one of the two maps.
        // Repeating keys go into repeatingValues and are removed from singleValues; other keys go
        // the opposite way.
        for (key in keys as Set<ConfigKey>) {
            Checks.notNull(key, "key")
            val repeating = key.repeating
            val repeatingValues = config.repeatingValues
            val singleValues = config.singleValues
            if (repeating) {
                if (repeating) {
                    singleValues.remove(key)
                    repeatingValues.put(key, KeyedConfig.REPEATING_VALUE)
                    continue
                }
                Errors.illegalArgument("key must be repeating")
                return null
            }
            // Removing the key from the other map before inserting keeps it in only one map, even
            // if the config already held it there.
            repeatingValues.remove(key)
            singleValues.put(key, KeyedConfig.SINGLE_VALUE)
        }
        // An empty set yields a config whose two maps are empty but whose policy is set.
        return config
    }

    // --- Serialization helpers ---

    // Throws for every bit set in required but missing in seen, 32 fields per array slot.
    fun throwMissingFieldsArray(seen: IntArray, required: IntArray, descriptor: SerialDescriptor) {
        // Missing names are gathered in ascending element order across all slots before the
        // exception is built.
        val missing = ArrayList<String>()
        for (index in required.indices) {
            // Bits set in required but clear in seen mark missing fields. For example,
            // required[1]=0b101 and seen[1]=0b001 leave 0b100, which is bit 2, so element 1*32+2 =
            // 34 is named.
            var bits = required[index] and seen[index].inv()
            if (bits != 0) {
                // Slots with no missing bits are skipped. Otherwise all 32 positions are scanned,
                // shifting with ushr so a set sign bit does not spread and keep the loop
                // reporting.
                for (bit in 0 until 32) {
                    if ((bits and 1) != 0) {
                        missing.add(descriptor.getElementName(index * 32 + bit))
                    }
                    bits = bits ushr 1
                }
            }
        }
        // The exception is thrown on every call, carrying the descriptor's serial name and the
        // names collected.
        throw MissingFieldException(descriptor.serialName, missing)
    }

    fun throwMissingFields(seen: Int, required: Int, descriptor: SerialDescriptor) {
        val missing = ArrayList<String>()
        // The single-int form of the same test: seen 0b011 and required 0b111 leave bit 2, so only
        // element 2's name is reported.
        var bits = seen.inv() and required
        for (bit in 0 until 32) {
            if ((bits and 1) != 0) {
                missing.add(descriptor.getElementName(bit))
            }
            bits = bits ushr 1
        }
        throw MissingFieldException(descriptor.serialName, missing)
    }

    // --- Type substitution helpers ---

    fun captureSubstitution(substitution: TypeSubstitution): TypeSubstitution {
        // Indexed substitutions are rebuilt with every argument captured against its parameter.
        // Any other substitution is wrapped with argument 0 instead of being rewritten.
        if (substitution is IndexedSubstitution) {
            val parameters = substitution.parameters
            // zip pairs arguments with parameters by position and stops at the shorter list, so
            // any extra entries on the longer side are left out of the captured arguments.
            val pairs = substitution.arguments.zip(parameters)
            val captured = ArrayList<TypeArg>(pairs.size)
            for (pair in pairs) {
                captured.add(captureArgument(pair.first as TypeArg, pair.second as TypeParam))
            }
            // The parameters array is reused as it is; only the arguments are replaced, and the
            // third argument is set to true.
            return IndexedSubstitution(parameters, captured.toTypedArray(), true)
        }
        return WrappedSubstitution(substitution, 0)
    }

    fun captureArgument(argument: TypeArg, parameter: TypeParam?): TypeArg {
        // The argument passes through unchanged when there is no parameter or when its variance()
        // is 1.
        if (parameter != null && argument.variance() != 1) {
            // Equal variances keep a plain projection. Star arguments get a type computed lazily
            // through LazyTypeRef on the no-locks storage, while other arguments reuse their type
            // directly.
            if (parameter.variance() == argument.variance()) {
                if (argument.isStar()) {
                    val storage = StorageDefaults.noLocks
                    val computation = ArgumentLambdas(9, argument)
                    val lazyType = LazyTypeRef(storage, computation)
                    return ProjectionImpl(1, lazyType)
                }
                val type = argument.type()
                return ProjectionImpl(type)
            }
            // Differing variances produce a captured type built from the argument itself, with a
            // constructor over the same argument and empty attributes.
            val constructor = CapturedConstructor(argument)
            val attributes = TypeAttributeSet.empty
            val captured = CapturedTypeRef(argument, constructor, false, attributes)
            return ProjectionImpl(1, captured)
        }
        return argument
    }

    // --- WorkManager setup ---

    fun createWorkManager(context: Context, configuration: WorkConfig): WorkManagerInstance {
        // One TaskRunner wraps the configured executor. Its serial executor becomes the database
        // query executor below and is shared with the processor and schedulers through taskRunner.
        val taskRunner = TaskRunner(configuration.executor)
        val applicationContext = context.applicationContext
        val queryExecutor = taskRunner.serialExecutor as SerialExecutor
        val clock = configuration.clock
        // A boolean resource chooses between two databases: an in-memory one, built with a null
        // name and allowed to run queries on the main thread, and a file database named
        // androidx.work.workdb.
        val useInMemoryDatabase = context.resources.getBoolean(2131034118)
        val builder: DatabaseBuilder
        if (useInMemoryDatabase) {
            builder = DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
            builder.allowMainThreadQueries = true
        } else {
            builder = UiBuilders.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
            // Only the file database gets an open-helper factory, built on the application
            // context.
            builder.openHelperFactory = OpenHelperFactory(25, applicationContext)
        }
        builder.queryExecutor = queryExecutor
        // CleanupCallback is given the configuration's clock and is registered before build runs.
        builder.callbacks.add(CleanupCallback(clock))
        // Migrations are registered in ascending version order. The ContextMigration instances
        // take the application context, and those with explicit numbers carry their from and to
        // versions.
        builder.addMigration(Migrations.firstUpgrade)
        builder.addMigration(ContextMigration(2, 3, applicationContext))
        builder.addMigration(Migrations.secondUpgrade)
        builder.addMigration(Migrations.thirdUpgrade)
        builder.addMigration(ContextMigration(5, 6, applicationContext))
        builder.addMigration(Migrations.fourthUpgrade)
        builder.addMigration(Migrations.fifthUpgrade)
        builder.addMigration(Migrations.sixthUpgrade)
        builder.addMigration(ContextMigration(applicationContext))
        builder.addMigration(ContextMigration(10, 11, applicationContext))
        builder.addMigration(Migrations.seventhUpgrade)
        builder.addMigration(Migrations.eighthUpgrade)
        builder.addMigration(Migrations.ninthUpgrade)
        builder.addMigration(Migrations.tenthUpgrade)
        builder.addMigration(ContextMigration(21, 22, applicationContext))
        // Strict migration checking is turned off and both destructive flags are turned on, all
        // before build reads the builder.
        builder.strictMigrations = false
        builder.destructiveFallback = true
        builder.destructiveDowngrade = true
        // The build result is cast to WorkDatabase, and this single instance is handed to the
        // processor, the system scheduler and the manager.
        val database = builder.build() as WorkDatabase
        val trackers = TaskRunner(Objects.requireNonNull(context.applicationContext), taskRunner)
        val processor = WorkProcessor(context.applicationContext, configuration, taskRunner, database)
        val systemScheduler = SystemJobScheduler(context, database, configuration)
        // The SystemJobService component is switched on each time a manager is created here.
        ComponentSwitches.setEnabled(context, SystemJobService::class.java, true)
        Loggers.get()
        // The scheduler list holds exactly two entries, the system job scheduler first and the
        // greedy scheduler second. The greedy one shares the processor and the task runner through
        // a WorkLauncher.
        val schedulers = listOf(
            *arrayOf<WorkScheduler>(
                systemScheduler,
                GreedyScheduler(context, configuration, trackers, processor, WorkLauncher(processor, taskRunner), taskRunner)
            )
        )
        // The database, processor, trackers and manager are built on the application context,
        // while the two schedulers and the component switch get the context as passed.
        return WorkManagerInstance(context.applicationContext, configuration, taskRunner, database, schedulers, processor, trackers)
    }

    // --- Slot table ---

    // Moves a group with its slots and anchors from one writer to another.
    fun moveGroup(
        from: SlotWriter,
        index: Int,
        to: SlotWriter,
        updateFromCursor: Boolean,
        updateToCursor: Boolean,
        removeSourceGroup: Boolean
    ): List<*> {
        // Group records are five ints each in groups. groupSize counts the group together with its
        // descendants, so index until index+groupsToMove covers the whole subtree.
        val groupsToMove = from.groupSize(index)
        val sourceGroupsEnd = index + groupsToMove
        // dataIndex gives slot positions. The subtree's slot range runs from its own group's data
        // index to that of the group right after it.
        val sourceSlotsStart = from.dataIndex(index)
        val sourceSlotsEnd = from.dataIndex(sourceGroupsEnd)
        val slotsToMove = sourceSlotsEnd - sourceSlotsStart
        // Mark bits are read from the flags word at record offset 1 before anything moves; a
        // negative index skips the read.
        val hasMarks = index >= 0 && (from.groups[from.groupAddress(index) * 5 + 1] and 0xc000000) != 0
        // Room is opened in the destination first, at its current group and slot, so the copies
        // below write into space that is free of gap cells.
        to.insertGroups(groupsToMove)
        to.insertSlots(slotsToMove, to.currentGroup)
        // Each source gap that starts before the end of the range is moved past it. This makes the
        // subtree's groups and slots contiguous, so the raw copies below read no gap cells.
        if (from.groupGapStart < sourceGroupsEnd) {
            from.moveGroupGapTo(sourceGroupsEnd)
        }
        if (from.slotsGapStart < sourceSlotsEnd) {
            from.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
        }
        val groups = to.groups
        val currentGroup = to.currentGroup
        val fromGroups = from.groups
        val destAddress = currentGroup * 5
        // copyInto moves whole five-int records, and the first copied record lands at the
        // destination's current group.
        fromGroups.copyInto(groups, destAddress, index * 5, sourceGroupsEnd * 5)
        val slots = to.slots
        val currentSlot = to.currentSlot
        System.arraycopy(from.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)
        val parent = to.parent
        // Offset 2 of a record holds the parent index; the moved root is attached to the
        // destination's current parent.
        groups[destAddress + 2] = parent
        // Descendants keep their relative structure by shifting their parent by the move distance.
        // With index 3 and currentGroup 10 the delta is 7, so a child whose parent was 4 gets 11.
        val parentDelta = currentGroup - index
        val moveEnd = currentGroup + groupsToMove
        // dataIndexDelta is the gap between where the slots were copied and where the copied root
        // record says they start. Adding it to each record's data index re-bases the whole
        // subtree.
        val dataIndexDelta = currentSlot - to.dataIndexIn(groups, currentGroup)
        var gapOwner = to.slotsGapOwner
        val gapLen = to.slotsGapLen
        val capacity = slots.size
        for (address in currentGroup until moveEnd) {
            if (address != currentGroup) {
                groups[address * 5 + 2] += parentDelta
            }
            val newDataIndex = to.dataIndexIn(groups, address) + dataIndexDelta
            // Records are encoded against slotsGapStart until the loop passes the gap owner, and
            // against 0 after it. gapOwner is pushed forward whenever the loop reaches it, so from
            // then on every later record also uses the gap start; the final owner is stored back.
            val gapStart = if (gapOwner < address) 0 else to.slotsGapStart
            groups[address * 5 + 4] = SlotWriter.dataIndexToAnchor(newDataIndex, gapStart, gapLen, capacity)
            if (address == gapOwner) {
                gapOwner++
            }
        }
        to.slotsGapOwner = gapOwner
        // Anchors are looked up by location in the source, and those lying between index and the
        // end of the subtree belong to the moved groups.
        val startAnchor = AnchorSearch.locationOf(from.anchors, index, from.size())
        val endAnchor = AnchorSearch.locationOf(from.anchors, sourceGroupsEnd, from.size())
        val moved: List<*>
        if (startAnchor < endAnchor) {
            val sourceAnchors = from.anchors
            val movedAnchors = ArrayList<Any?>(endAnchor - startAnchor)
            moved = movedAnchors
            for (anchorIndex in startAnchor until endAnchor) {
                val anchor = sourceAnchors[anchorIndex] as Anchor
                // Each moved anchor keeps its identity, but its location shifts by the same delta
                // as the records; in the example above, 3 becomes 10.
                anchor.location += parentDelta
                movedAnchors.add(anchor)
            }
            val insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.size())
            // Moved anchors are inserted where the destination's current group sorts, keeping that
            // list ordered by location, and only then are they cleared from the source.
            to.anchors.addAll(insertAt, moved)
            sourceAnchors.subList(startAnchor, endAnchor).clear()
        } else {
            moved = emptyList<Any?>()
        }
        if (moved.isNotEmpty()) {
            val sourceInfo = from.sourceInfo
            val targetInfo = to.sourceInfo
            // Source info follows its anchors only when both writers track it; otherwise nothing
            // is moved and the source keeps its entries.
            if (sourceInfo != null && targetInfo != null) {
                val size = moved.size
                for (anchorIndex in 0 until size) {
                    val info = sourceInfo.get(moved[anchorIndex] as Anchor) as GroupSourceInfo?
                    if (info != null) {
                        sourceInfo.remove(moved[anchorIndex] as Anchor)
                        targetInfo.put(moved[anchorIndex] as Anchor, info)
                    }
                }
            }
        }
        // reparent runs on the destination's parent only after records and anchors are in place.
        to.reparent(parent)
        val sourceParent = from.parentOf(from.groups, index)
        val anchorsRemoved: Boolean
        // The source subtree is removed in one of three ways: not at all; through cursor moves, so
        // the source cursor stays consistent; or by removing the ranges of groups and slots
        // directly.
        if (!removeSourceGroup) {
            anchorsRemoved = false
        } else if (updateFromCursor) {
            // With a parent, the cursor enters the parent group before advancing to index.
            // Afterwards the two startGroup calls are closed by skip-and-end pairs, so the group
            // nesting is balanced again.
            val hasParent = sourceParent >= 0
            if (hasParent) {
                from.startGroup()
                from.advanceBy(sourceParent - from.currentGroup)
                from.startGroup()
            }
            from.advanceBy(index - from.currentGroup)
            anchorsRemoved = from.removeGroup()
            if (hasParent) {
                from.skipToGroupEnd()
                from.endGroup()
                from.skipToGroupEnd()
                from.endGroup()
            }
        } else {
            // Direct removal drops groupsToMove records at index and then the matching slot range,
            // passing index - 1 as the group before the removed run.
            anchorsRemoved = from.removeGroups(index, groupsToMove)
            from.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
        }
        // The subtree's anchors were already moved out above, so removal should report none; if it
        // reports some, ComposeErrors.fail is called.
        if (anchorsRemoved) {
            ComposeErrors.fail("Unexpectedly removed anchors")
        }
        val nodeCount = to.nodeCount
        val flags = groups[destAddress + 1]
        // The destination's node count grows by 1 when bit 0x40000000 of the moved root's flags is
        // set, and otherwise by the value held in the bits under 0x3ffffff.
        to.nodeCount = nodeCount + (if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff)
        // With updateToCursor, the destination cursor moves past the inserted groups and slots;
        // without it, the cursor stays at the start of the inserted range.
        if (updateToCursor) {
            to.currentGroup = moveEnd
            to.currentSlot = currentSlot + slotsToMove
        }
        // Marks read before the move are carried over to the new parent.
        if (hasMarks) {
            to.markGroup(parent)
        }
        // The returned list holds the moved anchors, and is empty when none fell in the range.
        return moved
    }

    // --- Beyond bounds layout ---

    // Finds the nearest ancestor node of the same kind (mask 0x400), then lets the
    // layout grow its interval step by step until the block returns a result.
    fun searchBeyondBounds(node: BeyondBoundsNode, direction: Int, block: Callback1): Any? {
        // Walking ancestors needs an attached node, so FailureReports.precondition is called for a
        // detached one.
        if (!node.node.attached) {
            FailureReports.precondition("visitAncestors called on an unattached node")
        }
        // The walk starts at the node's chain parent, so the node itself is never a match.
        var current: ChainNode? = node.node.parent
        var layout: LayoutRef? = NodeTools.requireLayout(node)
        var found: ChainNode? = null
        search@ while (layout != null) {
            // A layout whose head lacks the 0x400 bit in its aggregate child set is skipped
            // entirely, and the walk moves on to the parent layout.
            if ((layout.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var candidate: ChainNode? = current
                        var stack: GrowableVector? = null
                        while (candidate != null) {
                            // The first BeyondBoundsNode met, whether directly or through
                            // delegates, ends the whole search.
                            if (candidate is BeyondBoundsNode) {
                                found = candidate
                                break@search
                            }
                            // For a delegating node, matching delegates are collected. When
                            // exactly one matches, it becomes the next candidate without using a
                            // stack. When several match, they go onto a lazily created stack of
                            // 16, together with any candidate still pending.
                            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingChainNode) {
                                var delegate: ChainNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableVector(0, arrayOfNulls<ChainNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // pop supplies the next candidate from the stack, and the inner loop
                            // ends when it yields null.
                            candidate = NodeTools.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layout = layout.parentLayout()
            // Once a layout is exhausted, the walk continues from the tail of the parent layout's
            // node chain.
            current = layout?.nodes?.tail
        }
        // The provider is used only when no matching ancestor exists or the ancestor belongs to a
        // different bounds layout. If they share one, or the node has no provider, the method
        // returns null and block is not called.
        val ancestor = found as BeyondBoundsNode?
        if (ancestor == null || ancestor.boundsLayout() != node.boundsLayout()) {
            val provider = node.boundsLayout()
            if (provider != null) {
                // Directions 1 and 2 are swapped, and 3 to 6 map to themselves. Anything else
                // calls Errors.illegalState and returns null if that call comes back.
                val layoutDirection = when (direction) {
                    5 -> 5
                    6 -> 6
                    3 -> 3
                    4 -> 4
                    1 -> 2
                    2 -> 1
                    else -> {
                        Errors.illegalState("Unsupported direction for beyond bounds layout")
                        return null
                    }
                }
                // Growing needs at least one item, some visible items and an attached provider.
                // Otherwise block runs once against the empty scope.
                if (provider.state.itemCount() > 0 && provider.state.hasVisibleItems() && provider.attached) {
                    val forward = provider.isForward(layoutDirection)
                    val state = provider.state
                    // The interval starts as a single index: the last placed item when moving
                    // forward, the first placed item when moving backward.
                    val start = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                    val intervalRef = ValueRef()
                    val tracker = provider.intervals
                    val interval = IndexInterval(start, start)
                    tracker.entries.add(interval)
                    intervalRef.value = interval
                    // Growth steps are capped at twice the visible count, but never more than the
                    // item count: 5 visible of 8 items gives a cap of 8, and 3 visible of 100
                    // gives 6.
                    var limit = provider.state.visibleCount() * 2
                    val itemCount = provider.state.itemCount()
                    if (limit > itemCount) {
                        limit = itemCount
                    }
                    var result: Any? = null
                    var attempts = 0
                    // Stops at the first non-null result, when the provider reports nothing more
                    // in that direction, or when the cap is reached.
                    while (result == null && provider.hasMore(intervalRef.value as IndexInterval, layoutDirection) && attempts < limit) {
                        val previous = intervalRef.value as IndexInterval
                        var newStart = previous.start
                        var newEnd = previous.end
                        // Forward growth raises the end by one and backward growth lowers the
                        // start by one, so the interval always keeps the index it started from.
                        if (provider.isForward(layoutDirection)) {
                            newEnd++
                        } else {
                            newStart--
                        }
                        val grown = IndexInterval(newStart, newEnd)
                        // The grown interval is added to the tracker before the old one is
                        // removed, so the tracker holds an interval throughout the swap.
                        provider.intervals.entries.add(grown)
                        provider.intervals.entries.remove(intervalRef.value as IndexInterval)
                        intervalRef.value = grown
                        // Each step remeasures the provider's layout before block sees the new
                        // scope, so block runs against the enlarged layout.
                        attempts++
                        NodeTools.requireLayout(provider).remeasure()
                        result = block.invoke(BeyondBoundsScope(provider, intervalRef, layoutDirection))
                    }
                    // The final interval is removed and a last remeasure runs whether or not a
                    // result was found; the result returned may be null.
                    provider.intervals.entries.remove(intervalRef.value as IndexInterval)
                    NodeTools.requireLayout(provider).remeasure()
                    return result
                }
                return block.invoke(BoundsLayoutNode.EMPTY_SCOPE)
            }
        }
        return null
    }

    // --- Composables ---

    fun rememberViewController(onDispose: Callback0, composer: UiComposer, changed: Int): ViewController {
        // The current Android view comes from the composition locals, and a different view
        // instance forces a new controller.
        val view = composer.consume(AndroidLocals.view) as View
        val viewChanged = composer.changed(view)
        // Remembered slots are read in a fixed order, controller first and effect second; swapping
        // these reads would give each value the other's slot.
        var controller = composer.rememberedValue()
        val empty = RememberMarkers.EMPTY
        if (viewChanged || controller === empty) {
            // onDispose is captured only when the controller is created, so a new onDispose alone
            // does not rebuild it.
            controller = ViewController(view, null, onDispose)
            composer.updateRememberedValue(controller)
        }
        val viewController = controller as ViewController
        val controllerChanged = composer.changedInstance(viewController)
        var effect = composer.rememberedValue()
        // The effect callback is rebuilt whenever the controller instance changes.
        if (controllerChanged || effect === empty) {
            effect = ControllerCallback(viewController, 3)
            composer.updateRememberedValue(effect)
        }
        UiTexts.disposableEffect(viewController, effect as Callback1, composer)
        return viewController
    }

    fun clickableContentBox(changed: Int, onClick: Callback0, composer: UiComposer, modifier: UiModifier?, enabled: Boolean) {
        var isEnabled = enabled
        val content = SharedContents.clickableBoxContent
        // Every path ends in endRestartGroup below, and the scope it returns gets a block that
        // calls this function again with the same arguments.
        composer.startRestartGroup(1316660641)
        // Each parameter gets a three-bit slot in dirty, where 4 means changed and 2 unchanged.
        // Here onClick uses the first slot, and 0xdb0 fills further slots with fixed bits.
        val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed or 0xdb0
        val usedModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val base = RootModifier.instance
            val indication = Indications.create(4)
            val role = RoleSpec(0)
            // isEnabled is set to true in this path, and that value goes into the restart block.
            isEnabled = true
            val clickable = Clickables.clickableWith(base, null, indication, true, role, onClick, 8)
            val boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false)
            val keyHash = ComposeKeys.currentKeyHash(composer)
            val locals = composer.currentLocals()
            val boxModifier = ModifierTools.materialize(composer, clickable)
            val factory = NodeSetters.nodeFactory
            // An inserting composer creates a node from the factory; otherwise the existing node
            // is reused. The setters below then update it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(NodeSetters.setMeasurePolicy, composer, boxPolicy)
            Updaters.set(NodeSetters.setLocals, composer, locals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                UpdateHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(NodeSetters.setModifier, composer, boxModifier)
            composer.startReplaceGroup(-1874697310)
            val local = ContentLocals.floatLocal
            // The current float local is read inside its own replace group and then provided
            // again, unchanged, to the content.
            val floatValue = (composer.consume(local) as Number).toFloat()
            composer.end(false)
            LocalProviders.provide(local.provides(floatValue), content, composer, 56)
            composer.end(true)
            // The restart block gets the empty modifier after the body runs, or the caller's
            // modifier when the body is skipped.
            usedModifier = EmptyModifier.instance
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ClickableBoxRestart(onClick, usedModifier, isEnabled, changed)
        }
    }

    fun rememberSaveableState(composer: UiComposer): SaveableHolder {
        composer.startReplaceGroup(1967007413)
        val inputs = arrayOf<Any>()
        var factory = composer.rememberedValue()
        // The factory is created once for this composition position and reused on later
        // compositions.
        if (factory === RememberMarkers.EMPTY) {
            factory = SaveableFactory(25)
            composer.updateRememberedValue(factory)
        }
        // The inputs array is empty, so no key is passed that would make a new holder.
        val holder = SaveableRemember.rememberSaveable(inputs, SaveableHolder.saver, factory as Callback0, composer, 384) as SaveableHolder
        // The registry is reassigned on every composition, so the holder points at the current
        // save registry.
        holder.registry = composer.consume(SaveRegistryLocals.current) as SaveRegistry
        composer.end(false)
        return holder
    }

    fun actionButton(
        enabled: Boolean,
        iconId: Int,
        title: String,
        tag: String?,
        showBadge: Boolean,
        onClick: Callback0,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1174643443)
        // Bit 0 of defaults means enabled was omitted: its slot is then filled with 6 and the
        // value true is used. Bit 0x10 does the same for showBadge, which then defaults to false.
        val enabledDefault = defaults and 1
        var dirty: Int = if (enabledDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composer.changedBoolean(enabled)) 4 else 2) or changed
        } else {
            changed
        }
        dirty = dirty or (if (composer.changedInt(iconId)) 32 else 16)
        // A slot the caller already filled through changed is kept as it is; the composer is asked
        // only when that slot is zero.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(title)) 256 else 128)
        }
        val badgeDefault = defaults and 0x10
        if (badgeDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(showBadge)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        var isEnabled = true
        var badge = showBadge
        // Skipping needs dirty masked by 0x12493 to equal 74898 (0x12492): the unchanged marker in
        // six slots, with bit 0 clear.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            if (enabledDefault == 0) {
                isEnabled = enabled
            }
            if (badgeDefault != 0) {
                badge = false
            }
            // Colours, shape, border and elevation all come from resources on each run of the
            // body.
            val colors = UiResources.buttonColors(UiResources.colorResource(2131100750, composer), UiResources.colorResource(2131100749, composer), composer, 10)
            val shape = Shapes.rounded(ResourceUtils.dimensionResource(2131166272, composer))
            val border = Strokes.of(ResourceUtils.dimensionResource(2131166250, composer), UiResources.colorResource(2131100690, composer))
            val elevation = UiResources.buttonElevation(0.0f, 0.0f, 0.0f, 62)
            // The flags are repacked for the callee. (dirty shl 6) and 0x380 moves enabled's slot
            // from bits 1-3 to bits 7-9, the slot of the third argument isEnabled. (dirty shr 15)
            // and 0xe moves onClick's slot from bits 16-18 to bits 1-3, its first-argument slot,
            // so a changed onClick (131072) becomes 4 there.
            ButtonLayouts.button(
                onClick,
                UiTexts.withTag(EmptyModifier.instance, tag),
                isEnabled,
                shape,
                colors,
                elevation,
                border,
                ComposeHelpers.rememberLambda(1720247454, ActionButtonContent(iconId, title, badge, isEnabled), composer),
                composer,
                ((dirty shl 6) and 0x380) or (((dirty shr 15) and 0xe) or 0x6000000),
                128
            )
        } else {
            composer.skipToGroupEnd()
            // When the body is skipped, the restart block gets the raw enabled argument and the
            // badge value as passed.
            isEnabled = enabled
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ActionButtonRestart(isEnabled, iconId, title, tag, badge, onClick, changed, defaults)
        }
    }

    fun statusMessageBlock(
        showDetails: Boolean,
        hideNote: Boolean,
        message: String?,
        onLinkClick: Callback0,
        hideMessage: Boolean,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1029815423)
        // The five parameters fill the slots at 2/4, 16/32, 128/256, 1024/2048 and 8192/16384, in
        // declaration order.
        val dirty = changed or (if (composer.changedBoolean(showDetails)) 4 else 2) or
            (if (composer.changedBoolean(hideNote)) 32 else 16) or
            (if (composer.changed(message)) 256 else 128) or
            (if (composer.changedInstance(onLinkClick)) 2048 else 1024) or
            (if (composer.changedBoolean(hideMessage)) 16384 else 8192)
        // The same five-slot skip test as clickableContentBox.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val padding = ResourceUtils.dimensionResource(2131166255, composer)
            val empty = EmptyModifier.instance
            val modifier = Paddings.padding(empty, padding)
            val horizontal = Alignments.startHorizontal
            val top = Arrangements.top
            val columnPolicy = ColumnLayouts.columnPolicy(top, horizontal, composer, 0)
            // compoundKeyHash identifies this position in the composition and is stored on the
            // node through setKeyHash.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val columnModifier = ModifierTools.materialize(composer, modifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            Updaters.set(setPolicy, composer, columnPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.set(setLocals, composer, locals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.set(setKeyHash, composer, keyHash)
            val applyReuse = NodeSetters.applyReuse
            Updaters.runAction(composer, applyReuse)
            val setModifier = NodeSetters.setModifier
            Updaters.set(setModifier, composer, columnModifier)
            // showDetails chooses between the plain message-and-note column and a boxed title with
            // a link.
            if (showDetails) {
                composer.startReplaceGroup(-2089069223)
                // Each outcome opens its own keyed replace group, even when it emits nothing, so
                // the shown and hidden cases never share a group.
                if (!hideMessage) {
                    composer.startReplaceGroup(-2089031961)
                    // (dirty shr 3) and 0x70 moves message's slot from bits 7-9 to bits 4-6, the
                    // slot of bodyText's second argument, where message is passed.
                    UiTexts.bodyText(null, message, UiResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, (dirty shr 3) and 0x70, 121)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-2088872435)
                    composer.end(false)
                }
                if (!hideNote) {
                    composer.startReplaceGroup(-2088826400)
                    ScreenTools.spacer(composer, SizeModifiers.height(empty, ResourceUtils.dimensionResource(2131166255, composer)))
                    UiTexts.bodyText(null, UiHelpers.stringResource(2131951778, composer), UiResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-2088537139)
                    composer.end(false)
                }
                composer.end(false)
            } else {
                composer.startReplaceGroup(-2088492065)
                val boxedModifier = Paddings.padding(
                    UpdateHelpers.roundedBackground(2131166272, composer, empty, UiResources.colorResource(2131100757, composer)),
                    ResourceUtils.dimensionResource(2131166255, composer)
                )
                val innerPolicy = ColumnLayouts.columnPolicy(top, horizontal, composer, 0)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentLocals()
                val innerModifier = ModifierTools.materialize(composer, boxedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setPolicy, composer, innerPolicy)
                Updaters.set(setLocals, composer, innerLocals)
                // setKeyHashAndApply combines into one call the key-hash set and the reuse action
                // that the outer column runs as two separate calls.
                ComposeInlines.setKeyHashAndApply(innerKeyHash, composer, setKeyHash, composer, applyReuse)
                Updaters.set(setModifier, composer, innerModifier)
                UiTexts.titleText(null, UiHelpers.stringResource(2131951814, composer), 0L, 0, 0, 0, null, composer, 0, 125)
                ScreenTools.spacer(composer, Paddings.paddingParts(empty, 0.0f, ResourceUtils.dimensionResource(2131166253, composer), 0.0f, 0.0f, 13))
                val linkText = UiHelpers.stringResource(2131951750, composer)
                val linkColor = UiResources.colorResource(2131099735, composer)
                val icons = listOf(2131230904)
                // The link reacts to clicks through onLinkClick and shows one icon.
                UiBuilders.iconLink(UiBuilders.clickable(empty, false, null, 0L, onLinkClick, 15), linkText, icons, linkColor, 0, 0, 0, null, composer, 0)
                composer.end(true)
                composer.end(false)
            }
            // Closes the outer column node opened above.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StatusMessageRestart(showDetails, hideNote, message, onLinkClick, hideMessage, changed)
        }
    }

    fun listSheet(
        items: ArrayList<*>?,
        selection: String,
        onDismiss: Callback0,
        onSelect: Callback1,
        onAction: Callback0?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1909068972)
        // items, selection, onDismiss, onSelect and onAction fill five slots in that order.
        val dirty = (if (composer.changedInstance(items)) 4 else 2) or changed or
            (if (composer.changed(selection)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128) or
            (if (composer.changedInstance(onSelect)) 2048 else 1024) or
            (if (composer.changedInstance(onAction)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            // (dirty shr 3) and 0x70 moves onDismiss's slot from bits 7-9 to bits 4-6, matching
            // its place as the second argument of titledSheet; 0x180 adds fixed bits in the third
            // slot.
            SheetScaffolds.titledSheet(
                UiHelpers.stringResource(2131952332, composer),
                onDismiss,
                ComposeHelpers.rememberLambda(804818019, ListSheetContent(items, onSelect, onAction, selection), composer),
                composer,
                ((dirty shr 3) and 0x70) or 0x180
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block keeps the original changed value, not dirty.
            scope.block = ListSheetRestart(items, selection, onDismiss, onSelect, onAction, changed)
        }
    }

    fun textSheet(text: String, details: String, onDismiss: Callback0, onAction: Callback0?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1688145402)
        val dirty = (if (composer.changed(text)) 4 else 2) or changed or
            (if (composer.changed(details)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128) or
            (if (composer.changedInstance(onAction)) 2048 else 1024)
        // With four parameters, the test uses 0x493 against 1170 (0x492).
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            SheetScaffolds.titledSheet(
                UiHelpers.stringResource(2131952332, composer),
                onDismiss,
                ComposeHelpers.rememberLambda(439613745, TextSheetContent(details, onAction, text, 7), composer),
                composer,
                ((dirty shr 3) and 0x70) or 0x180
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TextSheetRestart(text, details, onDismiss, onAction, changed, 22)
        }
    }

    fun optionsSheet(changed: Int, onDismiss: Callback0, onSelect: Callback1, composer: UiComposer, options: List<*>?) {
        composer.startRestartGroup(-953635011)
        // Only options and onSelect are compared through the composer; the middle slot (16) comes
        // only from changed.
        val dirty = (if (composer.changedInstance(options)) 4 else 2) or changed or (if (composer.changedInstance(onSelect)) 256 else 128)
        // The skip test checks the value-2 bits at 2, 16 and 128 against 146 (0x92).
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            SheetScaffolds.titledSheet(
                UiHelpers.stringResource(2131951804, composer),
                onDismiss,
                ComposeHelpers.rememberLambda(-596977306, OptionsSheetContent(13, options, onSelect), composer),
                composer,
                432
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = OptionsSheetRestart(options, onDismiss, onSelect, changed)
        }
    }

    fun viewControllerHost(modifier: UiModifier, content: ContentLambda, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(2064964257)
        // A modifier slot the caller already set (changed and 6 non-zero) is kept; otherwise the
        // composer compares the modifier.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The flags are repacked for the inner call. Modifier's slot stays at bits 1-3, and
            // content's slot moves from bits 4-6 to 7-9, since content is the inner function's
            // third parameter. 0x30 fills the second slot, so the inner check on that slot is
            // skipped.
            viewControllerHostContent(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ViewControllerRestart(modifier, content, changed, 0)
        }
    }

    fun viewControllerHostContent(modifier: UiModifier, content: ContentLambda, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(771959668)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // This slot stands for a value that is null here; callers that set 0x30, as
            // viewControllerHost does, skip the comparison.
            dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            var state = composer.rememberedValue()
            val empty = RememberMarkers.EMPTY
            // A mutable state that starts at null, with the structural policy, is created once and
            // reused across recompositions.
            if (state === empty) {
                val policy = SystemDefaults.structuralPolicy
                val holder = MutableStateHolder(null, policy)
                composer.updateRememberedValue(holder)
                state = holder
            }
            val stateValue = state as MutableValue
            var callback = composer.rememberedValue()
            if (callback === empty) {
                // The callback wraps that state and is passed as onDispose to
                // rememberViewController below.
                callback = StateCallback(stateValue, 0)
                composer.updateRememberedValue(callback)
            }
            val controller = rememberViewController(callback as Callback0, composer, 0)
            // The controller is provided to the content through ControllerLocals.controller, and
            // the content lambda captures the modifier, the state and content.
            LocalProviders.provide(
                ControllerLocals.controller.provides(controller),
                ComposeHelpers.rememberLambda(-291176396, ViewControllerContent(modifier, stateValue, content, 1), composer),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ViewControllerRestart(modifier, content, changed, 1)
        }
    }

    fun statusText(changed: Int, composer: UiComposer, text: String?, hideNote: Boolean) {
        composer.startRestartGroup(1902165725)
        // hideNote takes the first slot and text the second.
        val dirty = (if (composer.changedBoolean(hideNote)) 4 else 2) or changed or (if (composer.changed(text)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val color = UiResources.colorResource(2131100776, composer)
            val padding = ResourceUtils.dimensionResource(2131166255, composer)
            val empty = EmptyModifier.instance
            // dirty and 0x70 passes text's slot through in place, since text is also bodyText's
            // second argument.
            UiTexts.bodyText(Paddings.padding(empty, padding), text, color, 0, 0, 0, null, composer, dirty and 0x70, 120)
            // The note is shown unless hideNote is set; both outcomes open their own replace group
            // so their group keys stay distinct.
            if (!hideNote) {
                composer.startReplaceGroup(-379084039)
                val note = UiHelpers.stringResource(2131951778, composer)
                val noteColor = UiResources.colorResource(2131100776, composer)
                UiTexts.bodyText(Paddings.padding(empty, ResourceUtils.dimensionResource(2131166255, composer)), note, noteColor, 0, 0, 0, null, composer, 0, 120)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-378851291)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StatusTextRestart(changed, text, hideNote)
        }
    }

    fun toggleRow(
        checked: Boolean,
        label: String,
        tag: String?,
        onClick: Callback0,
        trailing: Callback2?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1979644258)
        var dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed or (if (composer.changed(label)) 32 else 16)
        val trailingDefault = defaults and 0x10
        var trailingContent = trailing
        // Bit 0x10 of defaults marks trailing as omitted: its slot is then filled with 6, and
        // trailing becomes null when the body runs.
        if (trailingDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 16384 else 8192)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (trailingDefault != 0) {
                trailingContent = null
            }
            val clickable = Clickables.clickableOf(EmptyModifier.instance, false, null, null, onClick, 15)
            // The semantics block depends on no input, so it is created once and reused.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === RememberMarkers.EMPTY) {
                semanticsBlock = SemanticsBlocks(27)
                composer.updateRememberedValue(semanticsBlock)
            }
            // The modifier chain is click handling, then semantics, then the tag, then full width.
            // (dirty shl 9) and 0x1c00 moves checked's slot from bits 1-3 to bits 10-12, the slot
            // of rowItem's fourth argument.
            Scaffolds.rowItem(
                UiTexts.withTag(Semantics.withSemantics(clickable, false, semanticsBlock as Callback1), tag).then(SizeModifiers.fillWidth),
                null,
                true,
                checked,
                ComposeHelpers.rememberLambda(2049188575, ToggleRowContent(trailingContent, label, checked), composer),
                composer,
                ((dirty shl 9) and 0x1c00) or 0x6180,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block gets trailingContent, which is already null when trailing was
            // defaulted.
            scope.block = ToggleRowRestart(checked, label, tag, onClick, trailingContent, changed, defaults, 3)
        }
    }

    fun saveableItem(factory: ItemFactory, holder: Any?, index: Int, key: Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1439843069)
        val dirty = (if (composer.changed(factory)) 4 else 2) or changed or
            (if (composer.changed(holder)) 32 else 16) or
            (if (composer.changedInt(index)) 256 else 128) or
            (if (composer.changed(key)) 2048 else 1024)
        // All four parameters are compared, with skipping tested on 0x493 against 1170. The holder
        // is cast to SaveableStateHost, and any other type throws ClassCastException; the content
        // is provided under key.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            (holder as SaveableStateHost).provide(
                key,
                ComposeHelpers.rememberLambda(980966366, SaveableItemContent(factory, index, key, 20), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SaveableItemRestart(factory, holder, index, key, changed, 22)
        }
    }

    fun commuterPushFrequencyScreen(viewModel: CommuterPushViewModel, onConfirm: Callback0, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1173350668)
        // viewModel and onConfirm take the first two slots, and skipping checks them against 18
        // (0x12).
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(onConfirm)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(AndroidLocals.context) as Context
            // Five view-model flows are collected, and their current values are read and cast
            // right away.
            val origin = StateUtils.collectAsState(viewModel.origin, null, composer, 0, 7).value as LocationRequest?
            val destination = StateUtils.collectAsState(viewModel.destination, null, composer, 0, 7).value as LocationRequest?
            val departure = StateUtils.collectAsState(viewModel.departure, null, composer, 0, 7).value as OffsetDateTime?
            val selection = StateUtils.collectAsState(viewModel.selection, null, composer, 0, 7).value as Boolean?
            val secondOptionEnabled = StateUtils.collectAsState(viewModel.secondOptionEnabled, null, composer, 0, 7).value as Boolean
            // The screen name is reported to trackScreen each time the body runs.
            ScreenTools.trackScreen(ScreenName.PERSONAL_PUSH_FOR_COMMUTERS_FREQUENCY, composer, 6)
            val fillSize = SizeModifiers.fillSize
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayouts.boxPolicy(topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val boxModifier = ModifierTools.materialize(composer, fillSize)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            Updaters.set(setPolicy, composer, boxPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.set(setLocals, composer, locals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.set(setKeyHash, composer, keyHash)
            val applyReuse = NodeSetters.applyReuse
            Updaters.runAction(composer, applyReuse)
            val setModifier = NodeSetters.setModifier
            Updaters.set(setModifier, composer, boxModifier)
            // Top, start and end padding use the same dimension resource, and the bottom padding
            // stays 0.
            val top = ResourceUtils.dimensionResource(2131166281, composer)
            val start = ResourceUtils.dimensionResource(2131166281, composer)
            val end = ResourceUtils.dimensionResource(2131166281, composer)
            val empty = EmptyModifier.instance
            val columnModifier = Paddings.paddingParts(empty, start, top, end, 0.0f, 8)
            val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.startHorizontal, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val materializedColumn = ModifierTools.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(setPolicy, composer, columnPolicy)
            Updaters.set(setLocals, composer, columnLocals)
            ComposeInlines.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyReuse)
            Updaters.set(setModifier, composer, materializedColumn)
            // The route summary shows origin, destination, and the departure's day and month
            // through formatDayMonth.
            RouteSummary.show(origin, destination, formatDayMonth(departure!!, context), composer, 0)
            ComposeHelpers.dimenSpacer(2131166286, 0, composer)
            UiTexts.headlineText(null, UiHelpers.stringResource(2131953105, composer), 0L, 0, 0, 0, null, composer, 0, 125)
            ComposeHelpers.dimenSpacer(2131166281, 0, composer)
            UiTexts.titleText(null, UiHelpers.stringResource(2131953100, composer), 0L, 0, 0, 0, null, composer, 0, 125)
            ComposeHelpers.dimenSpacer(2131166281, 0, composer)
            val firstTitle = UiHelpers.stringResource(2131953102, composer)
            val firstDescription = UiHelpers.stringResource(2131953101, composer)
            // selection has three states: false selects the first option, true the second, and
            // null neither.
            val firstSelected = selection == false
            // Each option's click callback is rebuilt when selection or the view model changes;
            // the last argument, 0 or 1, tells the two callbacks apart.
            val firstChanged = composer.changed(selection) or composer.changedInstance(viewModel)
            var firstCallback = composer.rememberedValue()
            val emptyMarker = RememberMarkers.EMPTY
            if (firstChanged || firstCallback === emptyMarker) {
                firstCallback = SelectionCallback(selection, viewModel, 0)
                composer.updateRememberedValue(firstCallback)
            }
            // The first option is passed true as its enabled flag, while the second follows
            // secondOptionEnabled.
            UiResources.radioOption(firstTitle, firstDescription, true, firstSelected, firstCallback as Callback0, composer, 384)
            ComposeHelpers.dimenSpacer(2131166285, 0, composer)
            val secondTitle = UiHelpers.stringResource(2131953104, composer)
            val secondDescription = UiHelpers.stringResource(2131953103, composer)
            val secondSelected = selection == true
            val secondChanged = composer.changed(selection) or composer.changedInstance(viewModel)
            var secondCallback = composer.rememberedValue()
            if (secondChanged || secondCallback === emptyMarker) {
                secondCallback = SelectionCallback(selection, viewModel, 1)
                composer.updateRememberedValue(secondCallback)
            }
            UiResources.radioOption(secondTitle, secondDescription, secondOptionEnabled, secondSelected, secondCallback as Callback0, composer, 0)
            // Ends the padded column before the button box is placed in the outer box.
            composer.end(true)
            val bottom = Alignments.bottomCenter
            // The button box is aligned to the bottom centre of the outer box, with side padding
            // from one dimension resource and bottom padding from another.
            val buttonModifier = Paddings.paddingParts(
                BoxScopes.instance.align(empty, bottom),
                ResourceUtils.dimensionResource(2131166286, composer),
                0.0f,
                ResourceUtils.dimensionResource(2131166286, composer),
                ResourceUtils.dimensionResource(2131166281, composer),
                2
            )
            val buttonPolicy = BoxLayouts.boxPolicy(topStart, false)
            val buttonKeyHash = composer.compoundKeyHash.hashCode()
            val buttonLocals = composer.currentLocals()
            val materializedButton = ModifierTools.materialize(composer, buttonModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(setPolicy, composer, buttonPolicy)
            Updaters.set(setLocals, composer, buttonLocals)
            ComposeInlines.setKeyHashAndApply(buttonKeyHash, composer, setKeyHash, composer, applyReuse)
            Updaters.set(setModifier, composer, materializedButton)
            // The label changes with selection, and the button is enabled only once some option is
            // chosen. (dirty shl 12) and 0x70000 moves onConfirm's slot from bits 4-6 to bits
            // 16-18, matching its place as the sixth argument.
            PrimaryButtons.button(
                null,
                if (selection == true) {
                    ComposeInlines.groupString(composer, 89895896, 2131953099, composer, false)
                } else {
                    ComposeInlines.groupString(composer, 89899795, 2131953098, composer, false)
                },
                selection != null,
                2131230904,
                0L,
                onConfirm,
                composer,
                (dirty shl 12) and 0x70000,
                17
            )
            // These two ends close the button box and then the outer box.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = CommuterScreenRestart(viewModel, onConfirm, changed, 0)
        }
    }

    fun receiptEmailScreen(text: String?, viewModel: ReceiptEmailViewModel, onClose: Callback0, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1267116212)
        val dirty = changed or (if (composer.changed(text)) 4 else 2) or
            (if (composer.changedInstance(viewModel)) 32 else 16) or
            (if (composer.changedInstance(onClose)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Four view-model flows are collected, and their State objects are kept whole so the
            // content lambda can read them later.
            val inputState = StateUtils.collectAsState(viewModel.input, null, composer, 0, 7)
            val loadingState = StateUtils.collectAsState(viewModel.loading, null, composer, 0, 7)
            val errorState = StateUtils.collectAsState(viewModel.error, null, composer, 0, 7)
            val sentState = StateUtils.collectAsState(viewModel.sent, null, composer, 0, 7)
            // The editable field state is recreated, seeded with the input's text, whenever the
            // collected input value changes; otherwise the same remembered field is reused.
            val inputChanged = composer.changed(inputState.value as TextFieldState)
            var field = composer.rememberedValue()
            val empty = RememberMarkers.EMPTY
            if (inputChanged || field === empty) {
                field = StateFactory.mutableOf(TextFieldState(6, 0L, (inputState.value as TextFieldState).annotated.text))
                composer.updateRememberedValue(field)
            }
            val fieldState = field as MutableValue
            val sent = sentState.value as Boolean
            val section = ScreenSection.CSF
            // sent chooses which screen name is tracked, each inside its own replace group.
            if (sent) {
                composer.startReplaceGroup(-190993662)
                ScreenTools.trackScreenIn(ScreenName.RECEIPT_EMAIL_SUCCESS, section, composer, 54)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-190872886)
                ScreenTools.trackScreenIn(ScreenName.RECEIPT_EMAIL, section, composer, 54)
                composer.end(false)
            }
            val loading = loadingState.value as Boolean
            val title = UiHelpers.stringResource(2131951762, composer)
            // (dirty and 0x380) == 256 holds when onClose's slot reports a change, so the close
            // callback is rebuilt when either viewModel or onClose changes.
            val callbackChanged = composer.changedInstance(viewModel) or ((dirty and 0x380) == 256)
            var callback = composer.rememberedValue()
            if (callbackChanged || callback === empty) {
                callback = ReceiptCallback(viewModel, onClose, 0)
                composer.updateRememberedValue(callback)
            }
            // The scaffold gets the title, the loading flag and the close callback, and its
            // content lambda captures every state, the view model, onClose and text.
            Scaffolds.screenScaffold(
                title,
                loading,
                0,
                null,
                0,
                null,
                callback as Callback0,
                null,
                ComposeHelpers.rememberLambda(-502189982, ReceiptContent(errorState, viewModel, fieldState, sentState, inputState, onClose, text), composer),
                composer,
                100663296,
                188
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ReceiptRestart(text as Any?, viewModel as Any, onClose as Any, changed, 25)
        }
    }
}

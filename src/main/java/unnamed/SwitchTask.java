/*
 * Runs one of many unrelated zero-argument actions, chosen by selector and applied to target,
 * which each case casts to the type it needs. A selector paired with the wrong target type fails
 * with ClassCastException at the cast. The longest branch, selector 6, lists class path roots:
 * directory URLs become file-system roots, and each jar named by a manifest URL is opened by
 * reading its ZIP end record, optional zip64 records and central directory into an in-memory
 * index. Any throwable, checked or not, leaves invoke unchanged through sneakyThrow. Most
 * side-effect branches return Unit.INSTANCE; the others return a value or null.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentMobilePayRecurringActivity;
import dk.valviza.nda.core.rtgp.RtgpCprNoFragment;
import dk.valviza.nda.repo.model.journey.SeatSelectionResponse;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class SwitchTask implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int selector;
    /**
     * Receiver of the action. Its runtime type must match what the selected case casts it to.
     */
    public final Object target;

    public SwitchTask(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Checked exceptions from getResources, toURI, call and PendingIntent.send are caught here
        // and rethrown unchanged by sneakyThrow, so invoke need not declare them.
        try {
            int switcher = this.selector;
            Object result = null;
            Object processor = this.target;
            switch (switcher) {
                case 0: {
                    // Selector 0 ignores target and returns a new random UUID string on each call.
                    UUID uuid = UUID.randomUUID();
                    String str = uuid.toString();
                    return str;
                }
                case 1:
                    ((Releasable) processor).release();
                    return Unit.INSTANCE;
                case 2: {
                    // Disposes the host activity's controller only when the fragment is attached
                    // to a HostActivity and that controller exists; otherwise nothing happens.
                    Fragment mTree2 = (ScreenFragment) processor;
                    ScreenFormatter anime = ScreenFragment.FORMATTER;
                    HostActivity thousand = (HostActivity) mTree2.getActivity();
                    if (thousand != null) {
                        ActivityController databaseDataList = thousand.getController();
                        if (databaseDataList != null) {
                            databaseDataList.dispose();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Fragment mTree = (RefundFragment) processor;
                    CompanionHelper datafile = RefundFragment.HELPER;
                    // A detached fragment has no activity, so the finish is skipped rather than
                    // failing.
                    Activity fragmentActivity = mTree.getActivity();
                    if (fragmentActivity != null) {
                        fragmentActivity.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Selectors 4 and 5 finish the given activity directly, with no attachment
                    // check.
                    Activity activity = (RegisterPaymentCardActivity) processor;
                    int stability = RegisterPaymentCardActivity.STABILITY;
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Activity activity = (RegisterPaymentMobilePayRecurringActivity) processor;
                    int stability = RegisterPaymentMobilePayRecurringActivity.STABILITY;
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ClassPathScanner loggerImpl = (ClassPathScanner) processor;
                    ClassLoader datafile2 = loggerImpl.classLoader;
                    FileSystem opc2 = loggerImpl.fileSystem;
                    // An empty resource name asks the loader for its class path roots. Only those
                    // with the file protocol are kept, as directory roots on the scanner's file
                    // system.
                    Enumeration<URL> rect = datafile2.getResources("");
                    ArrayList destination = new ArrayList<>();
                    for (URL it : Collections.list(rect)) {
                        ArrowPosition tip2;
                        // Non-file URLs give a null position and are dropped by the null check
                        // below.
                        if (!Intrinsics.areEqual(it.getProtocol(), "file")) {
                            tip2 = null;
                        } else {
                            String bogy2 = Path.PATH_SEPARATOR;
                            Path blog2 = ApiClientFactory.toPath(new File(it.toURI()));
                            tip2 = new ArrowPosition(opc2, blog2);
                        }
                        if (tip2 != null) {
                            destination.add(tip2);
                        }
                    }
                    // Each manifest URL marks one archive. Only jar:file: URLs are opened, and
                    // URLs with other schemes add nothing.
                    Enumeration<URL> rect2 = datafile2.getResources("META-INF/MANIFEST.MF");
                    ArrayList jarDestination = new ArrayList<>();
                    for (URL it2 : Collections.list(rect2)) {
                        String fuzzyId2 = it2.toString();
                        ArrowPosition tip3 = null;
                        if (StringsJvm.startsWith(fuzzyId2, "jar:file:", false)) {
                            // The last separator ends the jar path. For
                            // "jar:file:/a.jar!/META-INF/MANIFEST.MF", substring(4,
                            // bang) gives "file:/a.jar".
                            int bangIndex = fuzzyId2.lastIndexOf("!");
                            if (bangIndex != -1) {
                                String bogy3 = Path.PATH_SEPARATOR;
                                Path blog3 = ApiClientFactory.toPath(new File(URI.create(fuzzyId2.substring(4, bangIndex))));
                                // Opens a handle on the jar. It is closed on both the success path
                                // and the failure path below.
                                FileHandle tuesday = opc2.metadata(blog3);
                                ZipFileSystem zipFileSystem;
                                try {
                                    long kotlin2 = tuesday.size();
                                    // An end record is at least 22 bytes, so the scan starts 22
                                    // bytes before the end. A 10-byte file gives -12 and is
                                    // rejected at once.
                                    long scanOffset = kotlin2 - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + tuesday.size());
                                    }
                                    // The end record's comment can be up to 65535 bytes, so the
                                    // record can start no earlier than size - 65558. For a
                                    // 1000-byte file the scan runs from offset 978 down to 0.
                                    long stopOffset = Math.max(kotlin2 - 65558L, 0L);
                                    EocdRecord eocdRecord;
                                    int commentLength;
                                    // Scan backwards for the end of central directory signature
                                    while (true) {
                                        // A fresh source is opened at each candidate offset and
                                        // closed in the finally block, whether or not the
                                        // signature matched.
                                        BufferedSource eocdSource = new BufferedSource(tuesday.source(scanOffset));
                                        try {
                                            if (eocdSource.readIntLe() == 101010256) {
                                                int diskNumber = eocdSource.readShortLe() & 0xffff;
                                                int diskWithCentralDirectory = eocdSource.readShortLe() & 0xffff;
                                                long entryCount = eocdSource.readShortLe() & 0xffff;
                                                short totalEntryCount = eocdSource.readShortLe();
                                                // A disk entry count that differs from the total, or
                                                // a nonzero disk number, means a multi-disk archive,
                                                // which is rejected.
                                                if (entryCount != (totalEntryCount & 0xffff) || diskNumber != 0
                                                        || diskWithCentralDirectory != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the central directory size; entries are
                                                // later read by count, so the size is not needed.
                                                eocdSource.skip(4L);
                                                // Masked so the 32-bit offset is read as unsigned.
                                                long centralDirectoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                                                commentLength = eocdSource.readShortLe() & 0xffff;
                                                eocdRecord = new EocdRecord(commentLength, entryCount, centralDirectoryOffset);
                                                eocdSource.discard(commentLength);
                                                break;
                                            }
                                        } finally {
                                            eocdSource.close();
                                        }
                                        // No match: step back one byte and retry, failing once the
                                        // scan passes the earliest possible start.
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator is 20 bytes long and, when present, ends
                                    // where the end record begins. commentLength is kept so the
                                    // zip64 values can reuse it.
                                    long locatorOffset = scanOffset - 20L;
                                    if (locatorOffset > 0L) {
                                        // Optional zip64 locator and record replace the values read above
                                        BufferedSource locatorSource = new BufferedSource(tuesday.source(locatorOffset));
                                        Throwable locatorError = null;
                                        try {
                                            // Without the locator signature the values from the
                                            // classic end record stand.
                                            if (locatorSource.readIntLe() == 117853008) {
                                                int diskWithZip64Record = locatorSource.readIntLe();
                                                long zip64RecordOffset = locatorSource.readLongLe();
                                                int totalDisks = locatorSource.readIntLe();
                                                // Only a single-disk archive whose zip64 record is
                                                // on disk 0 is accepted.
                                                if (totalDisks != 1 || diskWithZip64Record != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedSource zip64Source = new BufferedSource(tuesday.source(zip64RecordOffset));
                                                Throwable zip64Error = null;
                                                try {
                                                    int signature = zip64Source.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipUtil.toHex(101075792) + " but was "
                                                                + ZipUtil.toHex(signature));
                                                    }
                                                    // Skips the record size and the two version fields
                                                    // to reach the disk numbers.
                                                    zip64Source.skip(12L);
                                                    int zip64DiskNumber = zip64Source.readIntLe();
                                                    int zip64DiskWithCentralDirectory = zip64Source.readIntLe();
                                                    long zip64EntryCount = zip64Source.readLongLe();
                                                    if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0
                                                            || zip64DiskWithCentralDirectory != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the central directory size, as in the
                                                    // classic record.
                                                    zip64Source.skip(8L);
                                                    long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                                    // The 64-bit entry count and offset replace those
                                                    // taken from the classic end record.
                                                    eocdRecord = new EocdRecord(commentLength, zip64EntryCount, zip64CentralDirectoryOffset);
                                                } catch (Throwable zip64Failure) {
                                                    // The error is held rather than thrown so the source
                                                    // still gets closed. A close failure then becomes
                                                    // the error itself, or is added as suppressed to the
                                                    // earlier one, and the result is rethrown.
                                                    zip64Error = zip64Failure;
                                                }
                                                try {
                                                    zip64Source.close();
                                                } catch (Throwable closeFailure) {
                                                    if (zip64Error == null) {
                                                        zip64Error = closeFailure;
                                                    } else {
                                                        Exceptions.addSuppressed(zip64Error, closeFailure);
                                                    }
                                                }
                                                if (zip64Error != null) {
                                                    throw zip64Error;
                                                }
                                            }
                                        } catch (Throwable locatorFailure) {
                                            // Same keep, close and rethrow order as for the zip64
                                            // source, applied to the locator source.
                                            locatorError = locatorFailure;
                                        }
                                        try {
                                            locatorSource.close();
                                        } catch (Throwable closeFailure) {
                                            if (locatorError == null) {
                                                locatorError = closeFailure;
                                            } else {
                                                Exceptions.addSuppressed(locatorError, closeFailure);
                                            }
                                        }
                                        if (locatorError != null) {
                                            throw locatorError;
                                        }
                                    }
                                    ArrayList entries = new ArrayList<>();
                                    // Entries are read back to back from the central directory
                                    // start, one for each counted entry.
                                    BufferedSource blog4 = new BufferedSource(tuesday.source(eocdRecord.centralDirectoryOffset));
                                    Throwable centralError = null;
                                    try {
                                        long entryTotal = eocdRecord.entryCount;
                                        for (long index = 0L; index < entryTotal; index++) {
                                            CentralEntry datafile4 = ZipUtil.readCentralEntry(blog4);
                                            long localHeaderOffset = datafile4.localHeaderOffset;
                                            // A local header at or past the central directory
                                            // cannot belong to a valid entry, so the whole archive
                                            // is rejected.
                                            if (localHeaderOffset >= eocdRecord.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            Path root = ClassPathScanner.ROOT;
                                            // Only entries that ResourceFilter.keep accepts enter
                                            // the index; the rest are read and discarded.
                                            if (ResourceFilter.keep(datafile4.name)) {
                                                entries.add(datafile4);
                                            }
                                        }
                                    } catch (Throwable centralFailure) {
                                        centralError = centralFailure;
                                    }
                                    try {
                                        blog4.close();
                                    } catch (Throwable closeFailure) {
                                        if (centralError == null) {
                                            centralError = closeFailure;
                                        } else {
                                            Exceptions.addSuppressed(centralError, closeFailure);
                                        }
                                    }
                                    if (centralError != null) {
                                        throw centralError;
                                    }
                                    // The index built from the kept entries backs a ZipFileSystem
                                    // over the jar path, which reads through opc2.
                                    LinkedHashMap buildIndex = ZipUtil.buildIndex(entries);
                                    zipFileSystem = new ZipFileSystem(blog3, opc2, buildIndex);
                                } catch (Throwable real) {
                                    // Any failure closes the handle, attaches a close failure as
                                    // suppressed, and rethrows. The throwable then leaves invoke,
                                    // so one unreadable jar aborts the whole scan.
                                    if (tuesday != null) {
                                        try {
                                            tuesday.close();
                                        } catch (Throwable panel) {
                                            Exceptions.addSuppressed(real, panel);
                                        }
                                    }
                                    throw real;
                                }
                                try {
                                    tuesday.close();
                                } catch (Throwable panel) {
                                    // a failed close after a successful read is ignored
                                }
                                Path root = ClassPathScanner.ROOT;
                                // Each jar is exposed from its own root path.
                                tip3 = new ArrowPosition(zipFileSystem, root);
                            }
                        }
                        if (tip3 != null) {
                            jarDestination.add(tip3);
                        }
                    }
                    // Directory roots come first in the returned list, followed by jar roots in
                    // manifest order.
                    return CollectionOps.plus(destination, jarDestination);
                }
                case 7:
                    ((Runnable) processor).run();
                    return Unit.INSTANCE;
                case 8:
                    // Returns the callable's result; any exception it throws passes through
                    // sneakyThrow.
                    return ((Callable) processor).call();
                case 9: {
                    Fragment fragment = (RtgpCprNoFragment) processor;
                    PropertyRef[] properties = RtgpCprNoFragment.DELEGATED_PROPERTIES;
                    // requireActivity throws when the fragment is not attached, unlike the null
                    // checks in selectors 2 and 3.
                    fragment.requireActivity().finish();
                    return Unit.INSTANCE;
                }
                case 10: {
                    LazyValueHolder linearPool = (LazyValueHolder) processor;
                    // A null value means it was never set: a warning is logged and null is
                    // returned. Otherwise the factory builds the result from the holder and its
                    // value.
                    Object out = linearPool.value;
                    if (out != null) {
                        result = linearPool.factory.create(linearPool, out);
                    } else {
                        Log.warn("Value should be initialized");
                    }
                    return result;
                }
                case 11: {
                    BundleWriter offset = ((BundleHolder) processor).callback;
                    if (offset != null) {
                        // Writes into a new empty bundle and returns it only if something was
                        // written. With no callback, or with nothing written, the result is null.
                        Bundle deliveryEntry = BundleFactory.create(Arrays.copyOf(new ArrowPosition[0], 0));
                        offset.writeTo(deliveryEntry);
                        if (!deliveryEntry.isEmpty()) {
                            result = deliveryEntry;
                        }
                    }
                    return result;
                }
                case 12:
                    return ArrayHelper.viewModelKey((ViewModelStoreOwner) processor);
                case 13:
                    ((OwnerHolder) processor).getLifecycle().addObserver(new LifecycleObserverAdapter(0, (LifecycleOwner) processor));
                    return Unit.INSTANCE;
                case 14: {
                    NavigationNode navigationNode = (NavigationNode) processor;
                    // The resolved snapshot is stored even when null, and snapshotInfo is then
                    // reset to null too, so after this branch the two fields are either both set
                    // or both null.
                    SnapshotData snapshotData = (SnapshotData) ComposeHelpers.resolve(navigationNode, DefaultResolver.INSTANCE);
                    navigationNode.snapshot = snapshotData;
                    SnapshotInfo snapshotInfo = null;
                    if (snapshotData != null) {
                        snapshotInfo = new SnapshotInfo(snapshotData.left, snapshotData.top, snapshotData.right, snapshotData.bottom);
                    }
                    navigationNode.snapshotInfo = snapshotInfo;
                    return Unit.INSTANCE;
                }
                case 15: {
                    View entryList = (TransportSelectorView) processor;
                    // raw view ids: the TextView is checked first, then the ListView
                    int missingId = 2131362845;
                    if ((TextView) ViewFinder.findView(entryList, 2131362845) != null) {
                        missingId = 2131363008;
                        ListView listView = (ListView) ViewFinder.findView(entryList, 2131363008);
                        if (listView != null) {
                            return new UiBinding(listView);
                        }
                    }
                    // Logs the missing view's resource name and returns null instead of throwing.
                    ErrorLogger.log("Missing required view with ID: ".concat(entryList.getResources().getResourceName(missingId)));
                    return result;
                }
                case 16:
                    // Boxes the number of seat selections in the response.
                    return Integer.valueOf(((SeatSelectionResponse) processor).getSeatSelections().size());
                case 17: {
                    TimerState timerState = (TimerState) processor;
                    TimerClock clock = timerState.clock;
                    // Without a clock the elapsed time resets to 0.
                    timerState.elapsed = clock != null ? ((Number) clock.elapsedState.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 18:
                    // Returns target unchanged.
                    return processor;
                case 19:
                    return CoroutineUtils.resolve((KeyedHolder) processor, ((KeyedHolder) processor).key);
                case 20:
                    // Reads the header of the first element; an empty list makes ArrayList.get
                    // throw IndexOutOfBoundsException.
                    return ((ExpandableContent) ((ArrayList) processor).get(0)).getHeader();
                case 21: {
                    SelectionHolder map = (SelectionHolder) processor;
                    LoadingState offsetState = map.offsetState;
                    // Projects the packed offset only when it is neither the sentinel constant nor
                    // unspecified, and returns null otherwise. The state value is read up to three
                    // times.
                    return ((PackedOffset) offsetState.getValue()).packedValue != 9205357640488583168L
                            && !PackedOffset.isUnspecified(((PackedOffset) offsetState.getValue()).packedValue)
                            ? map.projector.project(((PackedOffset) offsetState.getValue()).packedValue) : result;
                }
                case 22:
                    // Boxes true when the visibility is anything but Hidden.
                    return ((Flow) processor).state.flow.getValue() != Visibility.Hidden;
                case 23:
                    return ((Flag) processor).enabled;
                case 24:
                    return ComposeUiUtils.mutableStateOf(((ValueBox) processor).value);
                case 25: {
                    // Drains queued entries under the dispatcher's lock. The scheduled flag makes
                    // a nested call on the same thread skip the drain instead of restarting it,
                    // since the reentrant lock would let that call in.
                    PendingDispatcher busy2 = (PendingDispatcher) processor;
                    // The drain repeats while hasPending reports more work, which picks up entries
                    // added in the meantime.
                    do {
                        synchronized (busy2.lock) {
                            if (!busy2.scheduled) {
                                busy2.scheduled = true;
                                try {
                                    ItemList elements = busy2.queue;
                                    Object[] items = elements.items;
                                    int itemCount = elements.size;
                                    // For each entry, every delivered key in its group store is
                                    // passed to the entry's callback, and then the store is
                                    // cleared.
                                    for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                                        PendingEntry mime = (PendingEntry) items[itemIndex];
                                        GroupStore clickListener = mime.group;
                                        Function1 sourceLocation = mime.callback;
                                        Object[] keys = clickListener.keys;
                                        long[] metadata = clickListener.metadata;
                                        // Groups are indexed 0 to length - 2. With fewer than two
                                        // metadata words no key is visited, but the store is still
                                        // cleared.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // walk the packed control bytes, eight slots per group
                                            while (true) {
                                                long slots = metadata[group];
                                                // A group whose control word matches the constant
                                                // mask test is skipped as a whole; otherwise its
                                                // slots are checked one byte at a time.
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Groups before the last have 8 slots and the last
                                                    // group has 7. For group 0 with lastGroup 1, ~(0 -
                                                    // 1) is 0 and shifts to 0, giving 8. At group ==
                                                    // lastGroup, ~0 is -1, its sign bit gives 1, and the
                                                    // count is 7.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A control byte below 128, that is with its high
                                                        // bit clear, marks a slot whose key is delivered.
                                                        // The word is then shifted right to bring the next
                                                        // slot's byte down.
                                                        if ((slots & 0xffL) < 128L) {
                                                            // Slot s of group g holds key g * 8 + s; for
                                                            // example, group 2, slot 3 is key 19.
                                                            sourceLocation.invoke(keys[(group << 3) + slot]);
                                                        }
                                                        slots >>= 8;
                                                    }
                                                    // Only the shorter last group ends the walk here.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        clickListener.clear();
                                    }
                                } finally {
                                    // Reset in finally so that a throwing callback does not leave
                                    // the dispatcher marked as scheduled.
                                    busy2.scheduled = false;
                                }
                            }
                        }
                    } while (busy2.hasPending());
                    return Unit.INSTANCE;
                }
                case 26: {
                    ViewState selector2 = (ViewState) processor;
                    // Drops the owner first, then detaches back handling, invalidates the action
                    // bar and cancels the state's coroutines, and reports TRUE.
                    selector2.owner = null;
                    NavigatorBackHandler.detach(selector2);
                    ActionBarHelper.invalidate(selector2);
                    CoroutineUtils.cancel(selector2);
                    return Boolean.TRUE;
                }
                case 27: {
                    PendingIntent telemeter = ((RemoteAction) processor).getActionIntent();
                    // API level 34 and above routes through PendingIntentSender. Older levels call
                    // PendingIntent.send, whose CanceledException passes through sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentSender.send(telemeter);
                    } else {
                        telemeter.send();
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    ModifierNode pool2 = (ModifierNodeImpl) processor;
                    // A disabled node gets Defaults.EMPTY instead of a new lambda.
                    return pool2.enabled ? ComposableLambdaHelper.createLambda(pool2) : Defaults.EMPTY;
                }
                default: {
                    AnimatedContainerNode parent2 = (AnimatedContainerNode) processor;
                    FloatVector info;
                    // The sentinel vector is used only when clipping is off and the interaction is
                    // not Touch. Otherwise the drag offset is computed from the sizes, alignment,
                    // scale and current animated value.
                    if (!parent2.clipToBounds && (InteractionType) parent2.alignmentInfo.interactionState.getValue() != InteractionType.Touch) {
                        info = new FloatVector(9205357640488583168L);
                    } else {
                        long dragOffset = OffsetMath.computeDragOffset(parent2.sourceSize, parent2.alignmentInfo, parent2.contentScale, ((LongValue) parent2.animatedState.getValue()).value);
                        info = new FloatVector(dragOffset);
                    }
                    return info;
                }
            }
        } catch (Throwable event2) {
            throw sneakyThrow(event2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat a checked throwable as undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), although the
        // method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Lazy-value provider whose a() runs one of many unrelated actions chosen by kind, each casting
 * the single payload to the type that branch expects. The constructor fixes both kind and payload,
 * so a mismatch between them only shows up as a ClassCastException when a() runs. Some branches
 * return a computed value, such as a database helper, a binding, a ViewModel, a navigation
 * controller or a file. Others perform a side effect and end by returning the shared unit value
 * pl9.a. Any kind above 28 lands in the default branch, which treats the payload as a file
 * producer.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.install.InstallException;
import com.obnefen.common.swipebutton.SwipeButton;

import dk.valviza.nda.core.widget.HorizontalJourneyWidget;
import dk.valviza.nda.core.widget.NdaSwipeButton;
import dk.valviza.nda.persistency.GisZoneDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Provider4 implements zg3 {
    /**
     * Read only in a(); 0 to 28 each have their own case, and any other value goes to the
     * file-check default.
     */
    public final int kind;
    
    /**
     * Each branch casts this to its own type, so it must match what the branch for kind expects.
     */
    public final Object payload;
    
    public Provider4(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    
    @Override
    public final Object a() {
        // Returned by every branch that ends with break rather than with its own return.
        pl9 unit = pl9.a;
        
        switch (kind) {
            // Hides the progress view (View.GONE) and shows the content and button views
            // (View.VISIBLE), replacing the loading state with the finished one.
            case 0:
                ((PurchaseDoneFragment2) payload).getBinding().progressView.setVisibility(8);
                ((PurchaseDoneFragment2) payload).getBinding().contentView.setVisibility(0);
                ((PurchaseDoneFragment2) payload).getBinding().buttonView.setVisibility(0);
                break;
            case 1:
                SQLiteOpenHelper helper;
                // The no-backup path is taken only when a name exists and useNoBackupDirectory is
                // set; a null name stays on the plain path, where Android's SQLiteOpenHelper
                // treats it as an in-memory database.
                if (((OpenHelperConfig) payload).name == null || !((OpenHelperConfig) payload).useNoBackupDirectory)
                {
                    Context context1 = ((OpenHelperConfig) payload).context;
                    String dbName = ((OpenHelperConfig) payload).name;
                    RefFactory factory = new RefFactory(24);
                    OpenCallback callback = ((OpenHelperConfig) payload).callback;
                    boolean allowDataLoss = ((OpenHelperConfig) payload).allowDataLoss;
                    helper = new OpenHelperImpl(context1, dbName, factory, callback, allowDataLoss);
                }
                else
                {
                    Context context2 = ((OpenHelperConfig) payload).context;
                    File noBackupFilesDir = context2.getNoBackupFilesDir();
                    // requireNonNull turns a missing no-backup directory into an immediate
                    // NullPointerException instead of resolving the name without a parent.
                    File databaseFile = new File(Objects.requireNonNull(noBackupFilesDir), ((OpenHelperConfig) payload).name);
                    Context context3 = ((OpenHelperConfig) payload).context;
                    // The helper receives an absolute path here, so the database file lives in the
                    // no-backup directory rather than the default database directory.
                    String absolutePath = databaseFile.getAbsolutePath();
                    RefFactory factory = new RefFactory(24);
                    OpenCallback callback = ((OpenHelperConfig) payload).callback;
                    boolean allowDataLoss = ((OpenHelperConfig) payload).allowDataLoss;
                    helper = new OpenHelperImpl(context3, absolutePath, factory, callback, allowDataLoss);
                }
                // Applied after construction on both paths, so the write-ahead-logging setting
                // from the config holds whichever helper was built.
                helper.setWriteAheadLoggingEnabled(((OpenHelperConfig) payload).writeAheadLogging);
                return helper;
            case 2:
                return GisZoneDatabase_Impl.createGisZoneDao((GisZoneDatabase_Impl) payload);
            case 3:
                return HorizontalJourneyWidget.createBinding((HorizontalJourneyWidget) payload);
            case 4:
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    ((FrameConnection) payload).writer.ping(2, false, 0);
                } catch (IOException iOException) {
                    // Any IOException from the ping closes the connection, passing PROTOCOL_ERROR
                    // as both error codes along with the cause.
                    StreamError error = StreamError.PROTOCOL_ERROR;
                    ((FrameConnection) payload).close(error, error, iOException);
                }
                break;
            case 5:
                UpdateManagerHolder manager = ((StateTracker) payload).manager;
                AppUpdateManagerImpl updateManager = manager.updateManager;
                String appPackageName = manager.context.getPackageName();
                UpdateService updateService = updateManager.service;
                // Without a bound update service nothing can be sent, so the branch logs error
                // code -9, passes an InstallException with that code to cc1.D and returns unit.
                if (updateService == null) {
                    PlayCoreLogger playCoreLogger = AppUpdateManagerImpl.LOGGER;
                    Object[] errorCode = {Integer.valueOf(-9)};
                    // The message is formatted only when the PlayCore tag is loggable at
                    // Log.ERROR, level 6.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(playCoreLogger.tag, "onError(%d)", errorCode));
                    }
                    cc1.D(new InstallException(-9));
                    break;
                }
                AppUpdateManagerImpl.LOGGER.info("completeUpdate(%s)", appPackageName);
                om8 source = new om8();
                // The first task carries the manager, the package name and the source. The second
                // wraps it with the service and is posted to the service's handler, so the work
                // runs on that handler's thread.
                RequestUpdateInfoTask task = new RequestUpdateInfoTask(updateManager, source, source, appPackageName, 1);
                RequestUpdateInfoTask task2 = new RequestUpdateInfoTask(updateService, source, source, task, 2);
                updateService.getHandler().post(task2);
                break;
            case 6:
                // Converts a percentage to a fraction; for example 25 becomes 0.25F, boxed as the
                // return value.
                return (((PercentValue) payload).percent / 100.0F);
            case 7:
                return ExtensionVersionUtil.convert(((us1) payload).y());
            case 8:
                // Looks up the input-method service through the target's context; the cast fails
                // if target is not a View.
                Object systemService = ((View) ((PhenotypeApi) payload).target).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 9:
                // Yields false only when the database is in compatibility mode and not yet open
                // internally; every other combination yields true.
                return ((DatabaseOpenCheck) payload).database.inCompatibilityMode() && !((DatabaseOpenCheck) payload).database.isOpenInternal$room_runtime()
                  ? false
                  : true;
            case 10:
                JourneyAssistantArgs journeyAssistantArgs;
                // Returns the fragment's args when they are set; otherwise it reports an
                // uninitialized property and throws.
                if ((journeyAssistantArgs = ((JourneyAssistantFragment) payload).args) != null) {
                    return journeyAssistantArgs;
                }
                ObjectUtils.throwUninitialized("viewModelFactory");
                throw null;
            case 11:
                ItemAnimatorState asyncTask = (ItemAnimatorState) ((ItemAnimator) payload).task;
                // A null task means nothing is pending, so release is skipped.
                if (asyncTask != null) {
                    CoroutineUtils.release(asyncTask);
                }
                break;
            case 12:
                AppEventHelper bindingFactory = DsbPlusSettingsFragment.bindingFactory;
                // Builds a ViewModel provider from the fragment's own store, default factory and
                // creation extras, so the BonusViewModel is scoped to this fragment.
                VariantHolder holder = new VariantHolder(((DsbPlusSettingsFragment) payload).getViewModelStore(), ((DsbPlusSettingsFragment) payload).getDefaultViewModelProviderFactory(), ((DsbPlusSettingsFragment) payload).getDefaultViewModelCreationExtras());
                fi4 kClass = SerializerHolder.factory.lookupAdapter(BonusViewModel.class);
                String canonicalName = kClass.e();
                // The key is the prefix plus the canonical name, so every call for the same class
                // gets the same cached instance from the store.
                if (canonicalName != null)
                    return (BonusViewModel) holder.loadCachedResource(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                // A null canonical name marks a local or anonymous class, which cannot be keyed,
                // so the error is reported and null is returned.
                Logger4.error("Local and anonymous classes can not be ViewModels");
                return null;
            case 13:
                return new BaseInputConnection(((InputViewHolder) payload).view, false);
            case 14:
                ((ResettableState) payload).state.update(null, ResetValue.INSTANCE);
                break;
            case 15:
            {
                LoginWallFragment fragment = (LoginWallFragment) payload;
                DurationFormatter durationFormatter = LoginWallFragment.FACTORY;
                Context context = fragment.getContext();
                // Sign-in starts only when the fragment has a context; a detached fragment makes
                // this branch a no-op.
                if (context != null) {
                    AuthFlowLauncher authFlowLauncher = AuthFlowLauncher.instance;
                    AuthFlowLauncher.startSignIn(fragment.signInLauncher, context, fragment);
                    break;
                }
                break;
            }
            case 16:
                ((TrafficInfoRepository) payload).refresh();
                break;
            case 17:
                // A value is produced only while first is strictly greater than second; equal or
                // smaller yields null.
                if (((OffsetTracker) payload).first.intValue() > ((OffsetTracker) payload).second.intValue()) {
                    ((OffsetTracker) payload).config.getValue();
                    int position = ((OffsetTracker) payload).first.intValue();
                    // Adds the position to the base offset; for example a base offset of 10.5 with
                    // first at 3 gives 13.5.
                    return Float.valueOf(((OffsetTracker) payload).baseOffset() + position);
                }
                return null;
            case 18:
                ((ListenerOwner) payload).listener.invoke();
                break;
            case 19:
                ((zh2) payload).a();
                break;
            case 20:
                StackEntry entry = ((RouteState) payload).entry;
                Object handle = null;
                // The SavedStateHandle is available only after the entry is on the back stack and
                // before its lifecycle is destroyed. Either failure reports an illegal state and
                // leaves handle null.
                if (entry.added)
                {
                    if (entry.lifecycle.state != LifecycleState.DESTROYED)
                    {
                        // Obtains the SavedStateViewModel from the entry's own store and default
                        // factory, so each back stack entry keeps its own handle.
                        handle = ((SavedStateViewModel) UtilityHub.createViewModelProvider(entry.store, (ViewModelFactoryProvider) entry.defaultFactory.getValue(), 4)
                                .get(SerializerHolder.factory.lookupAdapter(SavedStateViewModel.class))).handle;
                    }
                    else
                    {
                        Logger4.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                }
                else
                {
                    Logger4.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return handle;
            case 21:
                return new RouteRequest((String) payload, null, null);
            case 22:
                PurchaseState navController = null;
                NavHostFragment fragment = (NavHostFragment) payload;
                Context context = fragment.getContext();
                // A detached fragment has no context, so no controller is built, and if the
                // illegal-state report returns, null is the result.
                if (context != null) {
                    PurchaseState navController2 = new PurchaseState(context);
                    navController2.setLifecycleOwner(fragment);
                    navController2.setViewModelStore(fragment.getViewModelStore());
                    NavCore core = navController2.core;
                    NavigatorRegistry navigators = core.navigators;
                    Context context2 = fragment.requireContext();
                    androidx.fragment.app.r fragmentManager = fragment.getChildFragmentManager();
                    // Both navigators use the child fragment manager, so their destinations are
                    // hosted inside this fragment.
                    navigators.add(new DialogFragmentNav(context2, fragmentManager));
                    NavigatorRegistry navigators2 = core.navigators;
                    Context context3 = fragment.requireContext();
                    androidx.fragment.app.r fragmentManager2 = fragment.getChildFragmentManager();
                    int fragmentId = fragment.getId();
                    // 0 and -1 are not usable container ids, so a fixed resource id is used for
                    // the fragment navigator's container instead.
                    if (fragmentId == 0 || fragmentId == -1) {
                        fragmentId = 2131362501;
                    }
                    navigators2.add(new FragmentNav(context3, fragmentManager2, fragmentId));
                    // Previously saved controller state is restored before the saver is
                    // registered, so a recreated fragment resumes its back stack.
                    Bundle savedState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                    if (savedState != null) {
                        navController2.restoreState(savedState);
                    }
                    // The saver registered under the same key writes the controller's state back
                    // whenever the registry saves.
                    fragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState", new StateSaver(4, navController2));
                    Bundle graphState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                    if (graphState != null) {
                        // A graph id from saved state wins over the one in arguments, because u is
                        // checked first below.
                        fragment.u = graphState.getInt("android-support-nav:fragment:graphId");
                    }
                    fragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId", new StateSaver(5, fragment));
                    ConfigHolder3 configHolder3 = navController2.graphInflaterHolder;
                    // A non-zero u means the graph id came from saved state, so the graph is
                    // inflated without start arguments.
                    if (fragment.u != 0)
                    {
                        GraphInflater inflater = (GraphInflater) configHolder3.getValue();
                        int i2 = fragment.u;
                        core.setGraph(inflater.inflate(i2), null);
                        navController = navController2;
                    }
                    else
                    {
                        Bundle arguments = fragment.getArguments();
                        int i = 0;
                        if (arguments != null) {
                            i = arguments.getInt("android-support-nav:fragment:graphId");
                        }
                        Bundle bundle2 = null;
                        if (arguments != null) {
                            bundle2 = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                        }
                        navController = navController2;
                        // If neither saved state nor arguments hold a graph id, the controller is
                        // returned without a graph.
                        if (i != 0) {
                            core.setGraph(((GraphInflater) configHolder3.getValue()).inflate(i), bundle2);
                        }
                    }
                } else {
                    Logger4.illegalState("NavController cannot be created before the fragment is attached");
                }
                return navController;
            case 23:
                CommuterViewModel viewModel = (CommuterViewModel) payload;
                OffsetDateTime now = OffsetDateTime.now();
                // Stores the current offset time, so observers of currentTime receive a fresh
                // timestamp.
                viewModel.currentTime.setValue(now);
                break;
            case 24:
                NdaSwipeButton swipeButton = (NdaSwipeButton) payload;
                // missingId tracks the lookup in progress, so the error names the first view not
                // found. If the button lookup fails, the first id is reported; if the swipe button
                // lookup fails, the second.
                int missingId = 2131361853;
                MaterialButton view = (MaterialButton) ViewFinder.findChild(swipeButton, 2131361853);
                if (view != null) {
                    missingId = 2131362801;
                    SwipeButton swipeButton2 = (SwipeButton) ViewFinder.findChild(swipeButton, 2131362801);
                    if (swipeButton2 != null) {
                        // The binding is created only when both child views are found.
                        return new SwipeButtonBinding(view, swipeButton2);
                    }
                }
                ErrorLogger.report("Missing required view with ID: ".concat(swipeButton.getResources().getResourceName(missingId)));
                return null;
            case 25:
                return new ListSourceWrapper((ListSource) payload);
            case 26:
                // Applies the stored function to the stored argument and returns its result.
                return ((DeferredCall) payload).function.invoke(((DeferredCall) payload).argument);
            case 27:
                ((JobHolder) payload).job.cancel(null);
                break;
            case 28:
                PolySerializer polymorphicSerializer = (PolySerializer) payload;
                // Describes an open polymorphic kind with no type parameters; the element builder
                // receives the serializer so it can add the elements.
                KindDescriptor descriptor = ComposeHelpers.buildKindSerialDescriptor("kotlinx.serialization.Polymorphic", PolyKind.OPEN, new SerialDescriptor[0], new ElementsBuilder(2, polymorphicSerializer));
                // Pairs the descriptor with the serializer's base class as its context.
                return new ContextDescriptor(descriptor, polymorphicSerializer.baseClass);
            default:
                File file = (File) ((FileProducer) payload).produce();
                String name = file.getName();
                // Only the file name is searched, so dots in parent directories cannot affect the
                // extension.
                int dotIndex = name.lastIndexOf('.');
                // The extension is the text after the last dot; a name without a dot has an empty
                // extension.
                String extension = dotIndex == -1 ? "" : name.substring(dotIndex + 1, name.length());
                // For example settings.preferences_pb has its last dot at index 8, giving
                // preferences_pb, so the absolute file is returned; a name with no dot gets an
                // empty extension and fails.
                if (extension.equals("preferences_pb")) {
                    return file.getAbsoluteFile();
                }
                // Any other extension is reported as a mismatch, and null is returned if the
                // report does not throw.
                CameraMove.failExtension("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                return null;
        }
        // Shared exit for the side-effect branches.
        return unit;
    }
}

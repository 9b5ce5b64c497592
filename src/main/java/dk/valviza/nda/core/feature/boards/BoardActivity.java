/*
 * Shows a departure board for one location in Compose. The constructor wraps the location in an
 * initializer and reads the auto-update feature flag, and onCreate installs BoardScreenContent as
 * the content. DepartureBoardContent renders the board from the view model's flows: loading,
 * filters, selected transport group, primary and secondary departures, messages, error, mode and
 * an option flag. Departures from the active mode become keyed, striped DepartureRequest items.
 * The result is a button row, a message banner, filter chips and the list, or else a loading label
 * or an empty state, with message and error dialogs on top.
 */
package dk.valviza.nda.core.feature.boards;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.search.Departure;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;
import dk.valviza.nda.repo.model.search.Stop;
import dk.valviza.nda.repo.model.search.TimeInfo;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import unnamed.AccessibilityUtils;
import unnamed.Alignment2;
import unnamed.AlignmentSet;
import unnamed.AppHelpers;
import unnamed.ArrayHelper;
import unnamed.BoardActivityInitializer;
import unnamed.BoardCallbackWrapper;
import unnamed.BoardDialogs;
import unnamed.BoardListFlow;
import unnamed.BoardRefreshHandler;
import unnamed.BoardScreenContent;
import unnamed.BoardToggleHandler;
import unnamed.BoardViewModel;
import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.CollectionSizes;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasure;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScopeHolder;
import unnamed.ComposableLambda2;
import unnamed.ComposableLambdaHelper;
import unnamed.ComposeBaseActivity;
import unnamed.ComposeContent;
import unnamed.ComposeLambda2;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeRememberer;
import unnamed.ComposeUiUtils;
import unnamed.ComposeWidgets;
import unnamed.ComposerCache;
import unnamed.CompositionLocals;
import unnamed.ConfigHolder3;
import unnamed.CoroutineUtils;
import unnamed.DeferredSetter;
import unnamed.DepartureList;
import unnamed.DepartureMessagesContent;
import unnamed.DepartureRequest;
import unnamed.DialogDismissHandler;
import unnamed.DimenResources;
import unnamed.EmptyListHolder;
import unnamed.EmptyMarker2;
import unnamed.FillSize;
import unnamed.FilterSelectionHandler;
import unnamed.HorizontalAlignment;
import unnamed.ListHelpers;
import unnamed.LocalKey;
import unnamed.LocalValueMap;
import unnamed.LocationItem;
import unnamed.MaterialText;
import unnamed.MessagesDialogContent;
import unnamed.Modifier2;
import unnamed.MutableState2;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.PainterResources;
import unnamed.ParcelWriter;
import unnamed.ResponseChecks;
import unnamed.RestartScope;
import unnamed.RowMeasure;
import unnamed.RowMeasurePolicy;
import unnamed.StringConcat;
import unnamed.StringResources;
import unnamed.StringUtils2;
import unnamed.ThemeDefaults2;
import unnamed.UiComposer;
import unnamed.ValueHolder;
import unnamed.VisibilityAnimations;

public final class BoardActivity extends ComposeBaseActivity {
    public static final int INITIAL_POSITION = 0;
    /**
     * Wraps an initializer bound to this activity; getLocation casts its value to LocationItem.
     */
    public final ConfigHolder3 location;
    /**
     * Read once when the activity is constructed, so a flag change takes effect only for a new
     * activity instance.
     */
    public final boolean autoUpdateEnabled;

    public BoardActivity() {
        BoardActivityInitializer lazyInit = new BoardActivityInitializer(this, 0);
        location = new ConfigHolder3(lazyInit);
        NdaApplication app = NdaApplication.instance;
        autoUpdateEnabled = StringUtils2.isFeatureEnabled("FEATURE_DEPARTURE_BOARD_AUTO_UPDATE_ENABLED");
    }

    /**
     * Reads the UI_LOCATION parcelable from the launch intent. A missing extras bundle, a missing
     * key or a value of another type all leave location null, and requireNonNull then throws
     * NullPointerException, so this activity must be started with that extra.
     */
    public static LocationItem readLocation(BoardActivity activity) {
        Bundle extras = activity.getIntent().getExtras();
        LocationItem location = null;
        Parcelable generic = null;
        if (extras != null) {
            Parcelable parcelable;
            // Above API 33 the typed getParcelable overload is used. Older releases take the
            // untyped call and keep the value only if it is a LocationItem, so the cast below
            // cannot fail.
            if (Build.VERSION.SDK_INT > 33) {
                parcelable = extras.getParcelable("UI_LOCATION", LocationItem.class);
            } else {
                Parcelable p = extras.getParcelable("UI_LOCATION");
                if (p instanceof LocationItem) {
                    generic = p;
                }
                parcelable = (LocationItem) generic;
            }
            location = (LocationItem) parcelable;
        }
        Objects.requireNonNull(location);
        return location;
    }

    public final void DepartureBoardContent(Modifier2 modifier, BoardViewModel viewModel, Callback1 onGroupSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(1964135970);
        // Each parameter owns a bit pair in dirty: viewModel at 16/32, onGroupSelect at 128/256
        // and the activity at 1024/2048. The higher bit is set when that instance changed since
        // the last composition.
        int dirty = changed | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onGroupSelect) ? 256 : 128) | (composer.changedInstance(this) ? 2048 : 1024);
        Modifier2 resultModifier;
        // The mask 0x491 keeps the low bit and the lower bit of each pair. The value 1168 (0x490)
        // means all three are unchanged, and only then may the composer skip the whole body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            LocalKey localContext = CompositionLocals.localContext;
            // The activity found from the local context goes to the messages banner; the plain
            // context is used for the messages dialog.
            Activity activity = AccessibilityUtils.findActivity((Context) composer.consume(localContext));
            Context context = (Context) composer.consume(localContext);
            // Flows collected with null have no initial value of their own. The filter and
            // departure flows start from an empty list, and the option flag starts from false.
            ValueHolder loadingState = ArrayHelper.collectAsState(viewModel.loadingFlow, null, composer, 0, 7);
            BoardListFlow primaryFiltersFlow = viewModel.primaryFiltersFlow;
            EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
            ValueHolder primaryFiltersState = ArrayHelper.collectWithInitial(primaryFiltersFlow, emptyList, composer);
            ValueHolder secondaryFiltersState = ArrayHelper.collectWithInitial(viewModel.secondaryFiltersFlow, emptyList, composer);
            ValueHolder groupState = ArrayHelper.collectAsState(viewModel.selectedGroupFlow, null, composer, 0, 7);
            Iterable departures = (List) ArrayHelper.collectWithInitial(viewModel.primaryDeparturesFlow, emptyList, composer).getValue();
            Iterable secondaryDepartures = (List) ArrayHelper.collectWithInitial(viewModel.secondaryDeparturesFlow, emptyList, composer).getValue();
            Collection messages = (List) ArrayHelper.collectAsState(viewModel.messagesFlow, null, composer, 0, 7).getValue();
            MiddlewareError error = (MiddlewareError) ArrayHelper.collectAsState(viewModel.errorFlow, null, composer, 0, 7).getValue();
            boolean primaryMode = (Boolean) ArrayHelper.collectAsState(viewModel.primaryModeFlow, null, composer, 0, 7).getValue();
            boolean optionEnabled = (Boolean) ArrayHelper.collectWithInitial(viewModel.optionEnabledFlow, Boolean.FALSE, composer).getValue();
            // Only one departure list is shown: the primary one in primary mode and the secondary
            // one otherwise. The filter chips below follow the same switch.
            if (!primaryMode) {
                departures = secondaryDepartures;
            }
            // The list is pre-sized to the source size when the source is a collection, and to 10
            // otherwise.
            int initialSize = CollectionSizes.collectionSizeOrDefault(departures, 10);
            ArrayList list = new ArrayList<>(initialSize);
            int index = 0;
            for (Object item : departures) {
                int nextIndex = index + 1;
                // The index turns negative only after more than Integer.MAX_VALUE items, and that
                // case is reported as an error instead of producing wrong row parity.
                if (index < 0) {
                    ArrayHelper.throwIndexOverflow();
                    throw null;
                }
                Departure departure = (Departure) item;
                // Stable item key from detail reference, direction and planned departure time
                String detailRef = departure.getDetailRef();
                // The key is ((527 + hash(detailRef)) * 31 + hash(direction)) * 31 +
                // hash(plannedTime), with null fields counting as 0. A departure with all three
                // fields null gets 527 * 31 * 31 = 506447, and two departures equal in these three
                // fields share a key.
                int refHash = (527 + (detailRef != null ? detailRef.hashCode() : 0)) * 31;
                String direction = departure.getTransport().getDirection();
                int directionHash = (refHash + (direction != null ? direction.hashCode() : 0)) * 31;
                // The planned time is the departure time of the first stop; no stops, or no
                // departure time info, leaves it null.
                Stop stop = (Stop) ListHelpers.firstOrNull(departure.getStops());
                TimeInfo departureTimeInfo;
                OffsetDateTime plannedTime;
                if (stop != null && (departureTimeInfo = stop.getDepartureTimeInfo()) != null) {
                    plannedTime = departureTimeInfo.getPlannedTime();
                } else {
                    plannedTime = null;
                }
                int itemKey = directionHash + (plannedTime != null ? plannedTime.hashCode() : 0);
                // Row parity follows the position in the shown list: indices 0, 2 and 4 are even,
                // so the striping restarts whenever the list changes.
                boolean evenRow = index % 2 == 0;
                list.add(new DepartureRequest(departure, itemKey, evenRow));
                index = nextIndex;
            }
            // The messages-dialog flag is created once, set to false, on first composition and is
            // kept in this slot afterwards.
            Object remembered = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (remembered == empty) {
                remembered = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 showMessages = (MutableState2) remembered;
            boolean isEmpty = list.isEmpty();
            FillSize emptyModifier = FillSize.INSTANCE;
            // There are three branches. Departures present shows the full board; an empty list
            // while loading shows only a loading label; an empty list otherwise shows the
            // empty-state image and text. Each branch uses its own replace-group key, so switching
            // between them discards the other branch's nodes.
            if (!isEmpty) {
                composer.startReplaceGroup(-1057653222);
                ColumnMeasure columnMeasure = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.TOP, AlignmentSet.START, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap columnLocals = composer.currentLocalMap();
                Modifier2 columnModifier = ComposeRememberer.materializeModifier(composer, emptyModifier);
                NodeFactory nodeFactory = ThemeDefaults2.nodeFactory;
                // On first composition the column node is created. On recomposition the existing
                // node is reused, and only its measure policy, locals, key hash and modifier are
                // updated.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ThemeDefaults2.setMeasurePolicy;
                ComposeNodeUpdater.setValue(setMeasurePolicy, composer, columnMeasure);
                NodeSetter setLocalMap = ThemeDefaults2.setLocalMap;
                ComposeNodeUpdater.setValue(setLocalMap, composer, columnLocals);
                Integer columnHashValue = columnHash;
                NodeSetter setCompositeKeyHash = ThemeDefaults2.setCompositeKeyHash;
                ComposeNodeUpdater.setValue(setCompositeKeyHash, composer, columnHashValue);
                DeferredSetter applyDeferred = ThemeDefaults2.applyDeferred;
                ComposeNodeUpdater.runUpdate(composer, applyDeferred);
                NodeSetter setModifier = ThemeDefaults2.setModifier;
                ComposeNodeUpdater.setValue(setModifier, composer, columnModifier);
                Modifier2 rowModifier = ComposeWidgets.paddingWithDefaults(emptyModifier, DimenResources.dimensionResource(2131166255, composer), DimenResources.dimensionResource(2131166255, composer), DimenResources.dimensionResource(2131166255, composer), 0.0F, 8);
                RowMeasure rowMeasure = RowMeasurePolicy.rowMeasurePolicy(Alignment2.START, AlignmentSet.CENTER_VERTICALLY, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocals = composer.currentLocalMap();
                Modifier2 materializedRow = ComposeRememberer.materializeModifier(composer, rowModifier);
                // The row holding the mode and option buttons is a second node nested inside the
                // column, built the same way.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.setValue(setMeasurePolicy, composer, rowMeasure);
                ComposeNodeUpdater.setValue(setLocalMap, composer, rowLocals);
                StringConcat.setCompositeHash(rowHash, composer, setCompositeKeyHash, composer, applyDeferred);
                ComposeNodeUpdater.setValue(setModifier, composer, materializedRow);
                int modeTitleKey;
                int modeTitleRes;
                // The title and the description each switch resource and group key with
                // primaryMode, so the two variants occupy separate composition groups.
                if (primaryMode) {
                    modeTitleKey = -1741238055;
                    modeTitleRes = 2131951943;
                } else {
                    modeTitleKey = -1741234089;
                    modeTitleRes = 2131951939;
                }
                String modeTitle = StringConcat.groupedString(composer, modeTitleKey, modeTitleRes, composer, false);
                int modeDescriptionKey;
                int modeDescriptionRes;
                if (primaryMode) {
                    modeDescriptionKey = -1741228793;
                    modeDescriptionRes = 2131952028;
                } else {
                    modeDescriptionKey = -1741225399;
                    modeDescriptionRes = 2131952029;
                }
                String modeDescription = StringConcat.groupedString(composer, modeDescriptionKey, modeDescriptionRes, composer, false);
                Integer modeIcon = 2131230905;
                // The toggle handler is rebuilt when the view model, the activity or primaryMode
                // changes, so a tap acts on the mode currently shown rather than on one captured
                // earlier.
                boolean modeChanged = composer.changedInstance(viewModel) | composer.changedInstance(this) | composer.changed(primaryMode);
                Object modeAction = composer.rememberedValue();
                if (modeChanged || modeAction == empty) {
                    modeAction = new BoardToggleHandler(viewModel, this, primaryMode);
                    composer.updateRememberedValue(modeAction);
                }
                ParcelWriter.ModeButton(false, modeTitle, modeIcon, modeDescription, (Callback0) modeAction, composer, 0, 1);
                ComposableLambdaHelper.horizontalSpacer(2131166272, 0, composer);
                int optionIcon = optionEnabled ? 2131231022 : 2131231023;
                int optionLabelKey;
                int optionLabelRes;
                if (optionEnabled) {
                    optionLabelKey = -1741191763;
                    optionLabelRes = 2131951987;
                } else {
                    optionLabelKey = -1741188943;
                    optionLabelRes = 2131951986;
                }
                String optionLabel = StringConcat.groupedString(composer, optionLabelKey, optionLabelRes, composer, false);
                // The option button follows the same pattern: its handler is rebuilt when
                // optionEnabled changes, so it always receives the current value.
                boolean optionChanged = composer.changed(optionEnabled) | composer.changedInstance(viewModel) | composer.changedInstance(this);
                Object optionAction = composer.rememberedValue();
                if (optionChanged || optionAction == empty) {
                    optionAction = new BoardToggleHandler(optionEnabled, viewModel, this);
                    composer.updateRememberedValue(optionAction);
                }
                ParcelWriter.IconButton(false, optionIcon, optionLabel, (Callback0) optionAction, composer, 0, 1);
                // This closes the button row node; the following children go into the column.
                composer.endGroup(true);
                boolean hasMessages = !messages.isEmpty();
                // The banner animates in and out with hasMessages and is given the showMessages
                // state that the dialog further down reads.
                ComposableLambda2 messagesContent = ComposableLambdaHelper.rememberLambda(213951755, new DepartureMessagesContent(messages, activity, showMessages, 0), composer);
                VisibilityAnimations.AnimatedVisibility(ColumnScopeHolder.INSTANCE, hasMessages, null, null, null, null, messagesContent, composer, 1572870, 30);
                List filters = primaryMode ? (List) primaryFiltersState.getValue() : (List) secondaryFiltersState.getValue();
                boolean filterChanged = composer.changedInstance(viewModel);
                Object filterAction = composer.rememberedValue();
                if (filterChanged || filterAction == empty) {
                    filterAction = new FilterSelectionHandler(viewModel, 0);
                    composer.updateRememberedValue(filterAction);
                }
                ComposeWidgets.FilterChips(filters, (Callback1) filterAction, composer, 0);
                MeansOfTransportationGroup selectedGroup = (MeansOfTransportationGroup) groupState.getValue();
                // This uses the onGroupSelect bits of dirty: 256 means the caller passed a
                // different callback, so the wrapper is rebuilt only then.
                int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object selectAction = composer.rememberedValue();
                if (selectChanged != 0 || selectAction == empty) {
                    selectAction = new BoardCallbackWrapper(onGroupSelect, 2);
                    composer.updateRememberedValue(selectAction);
                }
                Callback1 onGroupSelected = (Callback1) selectAction;
                boolean loading = (Boolean) loadingState.getValue();
                boolean refreshChanged = composer.changedInstance(viewModel);
                Object refreshAction = composer.rememberedValue();
                if (refreshChanged || refreshAction == empty) {
                    refreshAction = new BoardRefreshHandler(viewModel, 1);
                    composer.updateRememberedValue(refreshAction);
                }
                // The list scroll state comes from the view model rather than from this
                // composition.
                DepartureList.DepartureBoardList(selectedGroup, list, primaryMode, onGroupSelected, loading, (Callback0) refreshAction, viewModel.listState, composer, 0);
                // The first endGroup closes the column node, and the second closes the replace
                // group opened for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(-1052718611);
                AppHelpers.LoadingLabel(true, CoroutineUtils.colorResource(2131100749, composer), composer, 6, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1052467077);
                // The empty state fills the screen with padding and centres its image and text
                // both vertically and horizontally.
                Modifier2 emptyStateModifier = ComposeWidgets.paddingAll(emptyModifier, DimenResources.dimensionResource(2131166255, composer)).then(ColumnLayout.fillMaxSize);
                HorizontalAlignment centerHorizontally = AlignmentSet.CENTER_HORIZONTALLY;
                ColumnMeasure columnMeasure = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.CENTER, centerHorizontally, composer, 54);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap columnLocals = composer.currentLocalMap();
                Modifier2 columnModifier = ComposeRememberer.materializeModifier(composer, emptyStateModifier);
                NodeFactory nodeFactory = ThemeDefaults2.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.setValue(ThemeDefaults2.setMeasurePolicy, composer, columnMeasure);
                ComposeNodeUpdater.setValue(ThemeDefaults2.setLocalMap, composer, columnLocals);
                Integer columnHashValue = columnHash;
                ComposeNodeUpdater.setValue(ThemeDefaults2.setCompositeKeyHash, composer, columnHashValue);
                ComposeNodeUpdater.runUpdate(composer, ThemeDefaults2.applyDeferred);
                ComposeNodeUpdater.setValue(ThemeDefaults2.setModifier, composer, columnModifier);
                ComposeWidgets.ImageWithPainter(PainterResources.painterResource(2131231061, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                StringConcat.verticalSpacer(2131166255, composer, emptyModifier, composer);
                MaterialText.Text(null, StringResources.stringResource(2131952007, composer), 0L, 0, 0, 3, null, composer, 0, 93);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The dialog is shown only while messages exist and the flag is set. Otherwise the
            // flag is reset to false, so once messages disappear the dialog does not reopen by
            // itself when new ones arrive.
            if (!messages.isEmpty() && (Boolean) showMessages.getValue()) {
                composer.startReplaceGroup(-1051633332);
                String dialogTitle = StringResources.stringResource(2131951957, composer);
                Object dismissAction = composer.rememberedValue();
                // The dismiss handler depends only on showMessages, which stays the same
                // remembered holder, so the handler is created once.
                if (dismissAction == empty) {
                    dismissAction = new DialogDismissHandler(showMessages, 3);
                    composer.updateRememberedValue(dismissAction);
                }
                BoardDialogs.MessageDialog(dialogTitle, (Callback0) dismissAction, ComposableLambdaHelper.rememberLambda(-1312280469, new MessagesDialogContent(context, messages, false, 2), composer), composer, 432);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1051360315);
                composer.endGroup(false);
                showMessages.setValue(Boolean.FALSE);
            }
            // Any non-null error from the view model raises the error dialog. Its action is a
            // BoardRefreshHandler on the view model, remembered per view model instance.
            if (error == null) {
                composer.startReplaceGroup(-1051271439);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1051271438);
                boolean errorChanged = composer.changedInstance(viewModel);
                Object errorAction = composer.rememberedValue();
                if (errorChanged || errorAction == empty) {
                    errorAction = new BoardRefreshHandler(viewModel, 2);
                    composer.updateRememberedValue(errorAction);
                }
                ResponseChecks.ErrorDialog(error, (Callback0) errorAction, composer, 0);
                composer.endGroup(false);
            }
            // After the body runs, the restart lambda is built with FillSize.INSTANCE; after a
            // skip, it keeps the caller's modifier.
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means this call read state; the stored lambda re-invokes the function
        // with the same arguments when that state changes.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda2(this, resultModifier, viewModel, onGroupSelect, changed, 3);
        }
    }

    public final LocationItem getLocation() {
        return (LocationItem) this.location.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's content is a BoardScreenContent given this activity, wrapped as a
        // composable lambda.
        BoardScreenContent content = new BoardScreenContent(4, this);
        ComposeContent.setContent(this, new ComposableLambda2(content, -1244413013, true));
    }

}

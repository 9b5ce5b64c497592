/*
 * Adapts one function-reference object to many single-argument callbacks, choosing the behavior by
 * the caseIndex fixed at construction and treating the inherited receiver as the target that case
 * expects. The key-event case turns typed keys into text input, or runs a resolved key binding
 * against the current text state, and reports whether the event was handled. The other cases
 * forward consent events or choices, set header text, find and scroll to a text item, report a
 * selected page, open a URL, or build and show a dialog. Each case casts both the argument and the
 * receiver to the types it needs, so an object of another type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultiActionHandler extends FunctionReference implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 8 have their own case, and any other value takes
     * the default dialog case.
     */
    public final int caseIndex;

    /**
     * The super call takes flags before owner and receiver, an order that differs from this
     * constructor's own parameters.
     */
    public MultiActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit nullValue;
        // Stays false unless typed text was emitted, or a binding ran and left its result true.
        boolean handled = false;
        switch (this.caseIndex) {
            case 0: {
                KeyEvent nativeKeyEvent = ((KeyEventWrapper) p1).nativeKeyEvent;
                InputHandler inputHandler = (InputHandler) this.receiver;
                PendingState pendingState = inputHandler.pending;
                boolean editable = inputHandler.enabled;
                KeyText keyText = null;
                // Only typed events are mapped to a code point. A null mapping leaves keyText
                // null, so the binding path below is tried instead.
                if (ComposeHelpers.isTypedEvent(nativeKeyEvent)) {
                    Integer codePoint = inputHandler.keyMapper.map(nativeKeyEvent);
                    if (codePoint != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.appendCodePoint(codePoint.intValue());
                        keyText = new KeyText(sb.toString(), 1);
                    }
                }
                if (keyText != null) {
                    // Typed text is dropped when the handler is not enabled. Because the binding
                    // path sits in an else branch, such an event is reported as unhandled.
                    if (editable) {
                        inputHandler.emit(ArrayHelper.singletonListOf(keyText));
                        // Emitting typed text also clears the pending value.
                        pendingState.value = null;
                        handled = true;
                    }
                } else if (AppUiUtils2.keyActionToState(nativeKeyEvent) == 2) {
                    KeyBinding binding = inputHandler.bindings.resolve(nativeKeyEvent);
                    if (binding != null && (!binding.consumed || editable)) {
                        // The flag starts true and is handed to the action, and its final value
                        // becomes the method's result.
                        BooleanRef result = new BooleanRef();
                        result.value = true;
                        KeyBindingAction action = new KeyBindingAction(binding, inputHandler, result, 3);
                        StateValue stateValue = inputHandler.state;
                        KeyResult keyResult = new KeyResult(
                                stateValue,
                                inputHandler.options,
                                inputHandler.dispatcher.snapshot(),
                                pendingState);
                        // The action edits keyResult, which was built from the current state, the
                        // options, a dispatcher snapshot and the pending state.
                        action.invoke(keyResult);
                        long selection = keyResult.selection;
                        // The new state is published only when the selection or the text actually
                        // differ, so a binding that changes nothing triggers no state callback.
                        if (!SessionResult.equal(selection, stateValue.selection)
                                || !ObjectUtils.areEqual(keyResult.text, stateValue.text)) {
                            inputHandler.onStateChange.invoke(StateValue.copy(stateValue, keyResult.text, keyResult.selection, 4));
                        }
                        TextChangeTracker changeTracker = inputHandler.presenter;
                        // The presenter is marked changed whenever a binding ran, even when no
                        // state update was published.
                        if (changeTracker != null) {
                            changeTracker.changed = true;
                        }
                        handled = result.value;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 1: {
                ConsentEvent consentEvent = (ConsentEvent) p1;
                // Dereferencing the argument makes a null event fail at once with
                // NullPointerException; the later cases do the same with their arguments.
                consentEvent.getClass();
                ((ConsentHandler) this.receiver).handle(consentEvent);
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            case 2: {
                ConsentEvent consentEvent = (ConsentEvent) p1;
                consentEvent.getClass();
                ((ConsentHandler) this.receiver).handle(consentEvent);
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            case 3: {
                ConsentEvent consentEvent = (ConsentEvent) p1;
                consentEvent.getClass();
                CardListPresenter cardListPresenter = ((CardHolder) this.receiver).presenter;
                // Ordinal 0 applies accept-all, 1 applies deny-all and 2 applies the MORE choice;
                // any other ordinal does nothing.
                int ordinal = consentEvent.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            cardListPresenter.applyChoice(ConsentChoice.MORE);
                        }
                    } else {
                        cardListPresenter.applyChoice(ConsentChoice.DENY_ALL);
                    }
                } else {
                    cardListPresenter.applyChoice(ConsentChoice.ACCEPT_ALL);
                }
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            case 4: {
                String text = (String) p1;
                text.getClass();
                UCSecondLayerHeader.k((UCSecondLayerHeader) this.receiver, text);
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            case 5: {
                String text = (String) p1;
                text.getClass();
                FilterState filterState = (FilterState) this.receiver;
                // index ends as the item's position within the matching holder, or -1 when no
                // holder contains the text.
                int index = -1;
                Map.Entry holder = null;
                // Find the list holding a text item equal to the given text, and that item's position.
                for (Object holderObj : filterState.bindings.entrySet()) {
                    HolderState holderState = (HolderState) ((Map.Entry) holderObj).getValue();
                    Iterator iterator = holderState.items.iterator();
                    // Resetting to 0 for each holder makes index count positions within that
                    // holder only; a match at the third item of the second holder gives 2.
                    index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        Item item = (Item) iterator.next();
                        TextItem textItem = item instanceof TextItem ? ((TextItem) item) : null;
                        // Non-text items compare as null, so they never match the non-null text.
                        if (ObjectUtils.areEqual(textItem != null ? textItem.text : null, text)) {
                            break;
                        }
                        index++;
                    }
                    // The first holder with a match wins, and later holders are not searched.
                    if (index > -1) {
                        holder = (Map.Entry) holderObj;
                        break;
                    }
                }

                if (holder != null) {
                    RecyclerView recyclerView = (RecyclerView) holder.getKey();
                    HolderState holderState = (HolderState) holder.getValue();
                    Integer position = (Integer) filterState.holderIndex.get(holderState);
                    // Nothing happens unless the matching holder has a registered position in
                    // holderIndex.
                    if (position != null) {
                        // The notifier receives the holder's position before the refresher runs.
                        filterState.notifier.invoke(position);
                        filterState.refresher.invoke();
                        Set pendingIds = holderState.pendingIds;
                        pendingIds.getClass();
                        int capacity = CoroutineUtils.mapCapacity(IterableSizes.sizeOrDefault(pendingIds, 12));
                        CollectionUtils.toCollection(pendingIds, new HashSet<>(capacity));
                        // Clearing the set and then adding the found index leaves it holding just
                        // that position before the holder refreshes.
                        pendingIds.clear();

                        holderState.pendingIds.add(index);
                        holderState.refresh();

                        recyclerView.X(holderState.items.size() - 1);
                        // The scroll action for the found index is posted, so it runs later on the
                        // view's UI thread rather than inside this call.
                        recyclerView.post(new ScrollAction(index, 3, recyclerView));
                    }
                }
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            case 6: {
                PresenterHelper.onPageSelected((PresenterHelper) this.receiver, ((Number) p1).intValue());
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            case 7: {
                String url = (String) p1;
                url.getClass();
                ComposeScopes.openUrl((Context) this.receiver, url);
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            case 8: {
                ConsentAction consentAction = (ConsentAction) p1;
                consentAction.getClass();
                CardListPresenter cardListPresenter = (CardListPresenter) this.receiver;
                ItemsState listener = cardListPresenter.listener;
                // The holder is created before the dialog so the dismiss reference can be built
                // into the content. The dialog itself is stored in the holder only after it is
                // shown.
                DismissHolder dismissHolder = new DismissHolder();
                Context context = cardListPresenter.context;
                // A zero-arity reference to the holder's dismissDialog lets the content close the
                // dialog it sits in.
                DismissFunctionReference dismissAction = new DismissFunctionReference(
                        0,
                        dismissHolder, DismissHolder.class,
                        "dismissDialog",
                        "dismissDialog()V",
                        0,
                        17);
                VariantHolder variant = new VariantHolder(consentAction, dismissAction);
                // The content view uses a themed context, while the dialog builder uses the plain
                // context with a different resource id.
                ThemedContextBuilder themedContext = new ThemedContextBuilder(context, 2132017458);
                DialogContentView contentView = new DialogContentView(themedContext, listener, variant);
                DialogBuilder builder = new DialogBuilder(context, 2132017471);
                AlertControllerParams params = (AlertControllerParams) builder.translatePath;
                // The dialog can be cancelled, and it shows the content view in its footer slot.
                params.cancelable = true;
                params.footerView = contentView;
                builder.create();
                PopupDialog dialog = builder.create();
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    // Gives full width and a height fitted to the content, because -1 and -2 are
                    // the platform's match-parent and wrap-content layout values.
                    window.setLayout(-1, -2);
                }
                // The link from holder to dialog is set only after the dialog has been created and
                // shown.
                dismissHolder.dialog = dialog;
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
            default: {
                // Mirrors case 8 for predefined button info, using the second holder type and the
                // second content view type.
                PredefinedButtonInfo predefinedButtonInfo = (PredefinedButtonInfo) p1;
                predefinedButtonInfo.getClass();
                CardListPresenter cardListPresenter = (CardListPresenter) this.receiver;
                ItemsState listener = cardListPresenter.listener;
                DismissHolder2 dismissHolder = new DismissHolder2();
                Context context = cardListPresenter.context;
                DismissFunctionReference dismissAction = new DismissFunctionReference(
                        0,
                        dismissHolder, DismissHolder2.class,
                        "dismissDialog",
                        "dismissDialog()V",
                        0,
                        18);
                VariantHolder variant = new VariantHolder(predefinedButtonInfo, dismissAction);
                ThemedContextBuilder themedContext = new ThemedContextBuilder(context, 2132017458);
                DialogContentView2 contentView = new DialogContentView2(themedContext, listener, variant);
                DialogBuilder builder = new DialogBuilder(context, 2132017471);
                AlertControllerParams params = (AlertControllerParams) builder.translatePath;
                params.cancelable = true;
                params.footerView = contentView;
                builder.create();
                PopupDialog dialog = builder.create();
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(-1, -2);
                }
                dismissHolder.dialog = dialog;
                nullValue = Unit.INSTANCE;
                return nullValue;
            }
        }
    }
}

/*
 * Renders one of 17 small UI fragments, chosen by caseId, from three captured objects, as a
 * three-argument composable callback. Each constructor fixes caseId and fills the three capture
 * fields. invoke casts those fields back to the types its branch expects, takes the composer from
 * its second argument and change flags from its third, and returns Unit. Most branches skip their
 * body through skipToGroupEnd when the composer reports nothing to run, and they remember their
 * click handlers so each is rebuilt only when its inputs change. Branches that emit their own
 * layout node open it with startNode and close it with end(true).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.OfferSummaryResponse;
import dk.valviza.nda.repo.model.offer.OfferTripSummary;
import dk.valviza.nda.repo.model.offer.TripLegSummary;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.payment.BusinessInfo;
import dk.valviza.nda.repo.model.search.Departure;
import dk.valviza.nda.repo.model.search.Stop;
import dk.valviza.nda.repo.model.search.Trip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The fragment that invoke renders is fixed at construction by caseId. Any caseId outside 0 to 15,
 * including the 16 set by the first constructor, falls through to the trip-summary default branch.
 */
public final class ContentLambda7 implements ComposeFunction3 {

    /**
     * Selects the switch branch in invoke. It is final, so one instance always renders the same
     * fragment.
     */
    public final int caseId;
    /**
     * Captured input whose type depends on caseId. Each branch casts it itself, so a wrong type
     * only fails when invoke runs.
     */
    public final Object firstCapture;
    /**
     * Second captured input, typed per branch like firstCapture. In case 12 it holds the
     * pay-by-mobile confirmation state.
     */
    public final Object thirdCapture;
    /**
     * Third captured input, typed per branch. In the default branch it holds the trip state, and
     * in case 12 the cancel-confirmation state.
     */
    public final Object secondCapture;

    /**
     * Builds the default-branch callback. The argument order differs from the field order:
     * tripState goes to thirdCapture and offerState to secondCapture, which is where the default
     * branch reads them back.
     */
    public ContentLambda7(MutableState2 tripState, List list, MutableState2 offerState) {
        this.caseId = 16;
        this.thirdCapture = tripState;
        this.firstCapture = list;
        this.secondCapture = offerState;
    }

    /**
     * Builds the case 12 callback. The first MutableState2 is stored in thirdCapture and read as
     * the cancel-confirmation state. The second is stored in secondCapture and read as the
     * pay-by-mobile state. Swapping them here would swap which dialog each banner row drives.
     */
    public ContentLambda7(TicketStatusState ticketStatusState, MutableState2 mutableState, MutableState2 mutableState2) {
        this.caseId = 12;
        this.firstCapture = ticketStatusState;
        this.thirdCapture = mutableState;
        this.secondCapture = mutableState2;
    }

    /**
     * General constructor for every other case. Arguments map in order to firstCapture,
     * secondCapture and thirdCapture. The caller must pass the types the chosen branch casts,
     * otherwise invoke throws ClassCastException later, not here.
     */
    public ContentLambda7(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * obj is a layout or field scope, used only by cases 6 and 10. obj2 is always cast to the
     * composer. obj3 is unboxed as an Integer of change flags by every branch except case 0, so a
     * null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case returns Unit.INSTANCE. No branch falls through into another.
        switch (this.caseId) {
            case 0: {
                // Only the list size is used below, as the count shown beside the header title.
                Collection items = (List) this.firstCapture;
                Activity activity = (Activity) this.secondCapture;
                MutableState2 adBlockerDialogOpen = (MutableState2) this.thirdCapture;
                // Unlike the other branches, this one never reads the flags or calls
                // shouldExecute, so it emits its box every time it is invoked.
                UiComposer composer = (UiComposer) obj2;
                int initialPosition = BoardActivity.INITIAL_POSITION;
                // The same dimension is read three times, for start, top and end padding. The
                // bottom padding stays 0 and the final 8 is the mask argument of the padding
                // helper.
                float start = Coroutines.dimension(2131166255, composer);
                float top = Coroutines.dimension(2131166255, composer);
                float end = Coroutines.dimension(2131166255, composer);
                UiModifier padded = ModifierKt.padding(ModifierRoot.INSTANCE, start, top, end, 0.0F, 8);
                BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.boxContent, false);
                // The compound key hash is captured before startNode so the new node records the
                // key of the position that encloses it.
                int currentCompoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals compositionLocalMap = composer.currentLocals();
                UiModifier modifier = ComposeRememberer.remember(composer, padded);
                NodeConstructor constructor = ComposeNodeCompanion.constructor;
                // A node is created only while the composer is inserting; otherwise the existing
                // node is reused. Either way, the setters that follow apply measure policy,
                // locals, key hash and modifier to it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                ComposeNodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, boxMeasurePolicy);
                ComposeNodeUpdater.set(ComposeNodeCompanion.setLocals, composer, compositionLocalMap);
                Integer keyHash = currentCompoundKeyHash;
                ComposeNodeUpdater.set(ComposeNodeCompanion.setKeyHash, composer, keyHash);
                // reconcile runs after the key hash is set and before the modifier is applied.
                // This keeps the node's key-dependent state consistent with the hash just stored.
                ComposeNodeUpdater.reconcile(composer, ComposeNodeCompanion.keyHashApplier);
                ComposeNodeUpdater.set(ComposeNodeCompanion.setModifier, composer, modifier);
                String title = StringResources.string(dk.valviza.nda.R.string.ads_block_detection, composer);
                int size = items.size();
                // The dialog action is rebuilt only when the activity instance changed or nothing
                // was remembered yet. Changes to adBlockerDialogOpen alone do not trigger a
                // rebuild, because only the activity is checked.
                boolean changed = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = new ActivityDialogAction(activity, adBlockerDialogOpen, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                SearchRecordRow.header(title, size, (Action) rememberedValue, composer, 0);
                // Closes the box node opened by startNode. The header is therefore laid out inside
                // the padded box.
                composer.end(true);
                return Unit.INSTANCE;
            }
            case 1: {
                CheckInPaymentViewModel viewModel = (CheckInPaymentViewModel) this.firstCapture;
                Context context = (Context) this.secondCapture;
                Action onClose = (Action) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // The body runs only when shouldExecute agrees. Its second argument is false only
                // when bit 0x10 is set and bit 0x01 is clear. For example, flags 16 gives 16 &
                // 0x11 = 16, so false, while flags 17 gives 17, so true. The low bit is passed
                // separately. Otherwise the else branch calls skipToGroupEnd and nothing is
                // emitted.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The payment methods are read before any refresh is started. The list passed
                    // to PaymentMethodList is therefore the one held when this composition began.
                    ArrayList latest = viewModel.getPaymentMethods();
                    // A refresh is requested with the context only while the view model reports
                    // one as needed.
                    if (viewModel.isRefreshNeeded()) {
                        CheckInPaymentViewModel.refresh(viewModel, context);
                    }
                    // Read again after the refresh call, so the flag passed on reflects whatever
                    // refresh changed synchronously.
                    boolean refreshNeeded = viewModel.isRefreshNeeded();
                    // The select handler needs both the view model and the context, so a change to
                    // either rebuilds it. The handler at 119 depends on the view model alone.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == ComposerCompanion.EMPTY) {
                        onSelect = new PaymentSelectAction(viewModel, context, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object onModelAction = composer.rememberedValue();
                    if (modelChanged || onModelAction == ComposerCompanion.EMPTY) {
                        onModelAction = new PaymentModelAction(viewModel, 1);
                        composer.updateRememberedValue(onModelAction);
                    }
                    boolean contextChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object onContextAction = composer.rememberedValue();
                    if (contextChanged || onContextAction == ComposerCompanion.EMPTY) {
                        onContextAction = new PaymentContextAction(viewModel, context, 2);
                        composer.updateRememberedValue(onContextAction);
                    }
                    // changed is used here rather than changedInstance, so the close callback is
                    // compared by equality. An equal replacement does not rebuild the wrapper.
                    boolean closeChanged = composer.changed(onClose);
                    Object onCloseAction = composer.rememberedValue();
                    if (closeChanged || onCloseAction == ComposerCompanion.EMPTY) {
                        // Wraps onClose in a DelegatingAction tagged 28, so the list receives a
                        // stable Action that forwards to the captured close callback.
                        onCloseAction = new DelegatingAction(28, onClose);
                        composer.updateRememberedValue(onCloseAction);
                    }
                    PaymentMethodList.show(latest, true, refreshNeeded, (ValueAction) onSelect, (ValueAction) onModelAction,
                            (Action) onContextAction, (Action) onCloseAction, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProductCategory productCategory = (ProductCategory) this.firstCapture;
                CommuterViewModel commuterViewModel = (CommuterViewModel) this.secondCapture;
                MutableState2 selectedProductState = (MutableState2) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The default row counts as selected when no product is chosen or when the
                    // chosen product equals the category's default product. A null selection
                    // therefore always highlights this row.
                    boolean isDefault = (Product) selectedProductState.getValue() == null
                            || Equality.areEqual((Product) selectedProductState.getValue(), ProductCategories.defaultProduct(productCategory));
                    String title = StringResources.string(dk.valviza.nda.R.string.ticket_type_default, composer);
                    boolean changed = composer.changedInstance(productCategory) | composer.changedInstance(commuterViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        // Choosing the default row goes through CategorySelectAction built with
                        // the category first and the view model second. Case 4 builds the same
                        // class with the arguments reversed.
                        rememberedValue = new CategorySelectAction(productCategory, commuterViewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The literal "NONE" fills the icon slot that case 4 fills with the category
                    // code. No description or variant is given for the default row.
                    SearchRecordRow.option(isDefault, title, null, null, "NONE", (Action) rememberedValue, composer, 24576, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List products = (List) this.firstCapture;
                Product selectedProduct = (Product) this.secondCapture;
                ValueAction onProductSelected = (ValueAction) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // Only delegates. The products list, the current selection and the selection
                // callback pass straight to the shared product list, which draws nothing extra
                // here.
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    PassengerListProducts.products(products, selectedProduct, onProductSelected, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ProductCategory productCategory2 = (ProductCategory) this.firstCapture;
                CommuterViewModel viewModel2 = (CommuterViewModel) this.secondCapture;
                ObservableState selectedProductCategoryState = (ObservableState) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The selected category is read from observable state on every run, so a
                    // change to it recomposes this row.
                    ProductCategory selectedCategory = (ProductCategory) selectedProductCategoryState.getValue();
                    // Categories are matched by index, not by object identity. A null selection
                    // leaves every row unselected, and two categories sharing an index would both
                    // show as selected.
                    boolean isSelected = selectedCategory != null && productCategory2.getIndex() == selectedCategory.getIndex();
                    String title = productCategory2.getName();
                    // The description fills the format resource with the category's lowest price,
                    // formatted as one string argument.
                    String description = StringResources.formatted(dk.valviza.nda.R.string.ticket_type_prices_from,
                            new Object[]{PriceFormatter.format(ProductCategories.lowestPrice(productCategory2))}, composer);
                    String variant = productCategory2.getDescription();
                    // The category code is passed as the row's icon key, in the slot where case 2
                    // passes the literal "NONE".
                    String icon = productCategory2.getCode();
                    boolean changed = composer.changedInstance(viewModel2) | composer.changedInstance(productCategory2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new CategorySelectAction(viewModel2, productCategory2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SearchRecordRow.option(isSelected, title, description, variant, icon, (Action) rememberedValue, composer, 0, 0);
                    // Adds a fixed spacer after each option so consecutive category rows are
                    // separated.
                    ComposeHelpers.spacer(2131166272, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Stop stop = (Stop) this.firstCapture;
                StopAction onStopClicked = (StopAction) this.secondCapture;
                Departure departure2 = (Departure) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // The stop row also receives the departure's transport group, taken from the
                    // departure through getTransport, so it can style itself by transport type.
                    ReceiptStops.stop(stop, onStopClicked, departure2.getTransport().getMeansOfTransportationGroup(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Iterable items = (List) this.firstCapture;
                String selected = (String) this.secondCapture;
                BannerController controller = (BannerController) this.thirdCapture;
                ChipRowScope scope = (ChipRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // When neither bit 2 nor bit 4 is set, the scope's stability is unknown. It is
                // then checked here: bit 4 marks it changed and bit 2 marks it the same. For
                // example, flags 0 with a changed scope becomes 4.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // This branch masks with 0x13 because bits 2 to 3 now carry the scope state. With
                // flags 4, 4 & 0x13 = 0, which is not 18, so the body runs. With flags 18 it is
                // skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // One chip is emitted per item, in list order. An empty list emits no chips
                    // but still counts as executed.
                    for (Item item : (Iterable<Item>) items) {
                        // An item is selected when its key equals the captured selected string. A
                        // null selection matches no item unless an item key is also null.
                        boolean selected2 = Equality.areEqual(selected, item.key);
                        boolean unselected = !selected2;
                        long selectedColor = PackedColor.selectedColor;
                        long unselectedColor = PackedColor.unselectedColor;
                        ChipColorSet defaults = ComposeHelpers.chipColors((ColorUtils) composer.consume(Alignment2.current));
                        // 16L marks an unspecified colour, which falls back to the theme default
                        long containerColor = unselectedColor != 16L ? unselectedColor : defaults.containerColor;
                        long labelColor = unselectedColor != 16L ? unselectedColor : defaults.labelColor;
                        if (selectedColor == 16L) {
                            selectedColor = defaults.selectedContainerColor;
                        }
                        long selectedLabelColor = unselectedColor != 16L ? unselectedColor : defaults.selectedLabelColor;
                        long disabledContainerColor = unselectedColor != 16L ? unselectedColor : defaults.disabledContainerColor;
                        long disabledLabelColor = unselectedColor != 16L ? unselectedColor : defaults.disabledLabelColor;
                        long borderColor = unselectedColor != 16L ? unselectedColor : defaults.borderColor;
                        ChipColorSet offer = new ChipColorSet(containerColor, labelColor, selectedColor, selectedLabelColor,
                                disabledContainerColor, disabledLabelColor, borderColor);
                        // Each chip is tagged with its own item key, so every chip can be found by
                        // key.
                        UiModifier testTag = MaterialText.testTag(ModifierRoot.INSTANCE, item.key);
                        // The click handler is remembered per item and rebuilt when the controller
                        // instance or the item changes. Selection changes alone reuse it.
                        boolean changed = composer.changedInstance(controller) | composer.changed(item);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                            rememberedValue = new ChipClickAction(0, controller, item);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Only bits 1 to 3 of the incoming flags, which carry the scope state, are
                        // forwarded, combined with the fixed bits 0x180c00. Both label lambdas
                        // receive the item and the selection, but in opposite argument order.
                        FilterChipRow.chip(scope, selected2, (Action) rememberedValue,
                                ComposeHelpers.composableLambda(-1988588090, new ChipLabel(selected2, item), composer), testTag, unselected,
                                ComposeHelpers.composableLambda(-1480833335, new ChipLabel(item, selected2), composer), false, offer, composer,
                                flags & 0xe | 0x180c00);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String headline = (String) this.firstCapture;
                Action onRetry = (Action) this.secondCapture;
                String message = (String) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ColumnPolicy columnMeasurePolicy = ComposeNodeSetters.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                    int currentCompoundKeyHash1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals compositionLocalMap4 = composer.currentLocals();
                    // The column has no padding of its own, so it takes the bare root modifier.
                    UiModifier modifier2 = ComposeRememberer.remember(composer, ModifierRoot.INSTANCE);
                    NodeConstructor constructor2 = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor2);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, columnMeasurePolicy);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setLocals, composer, compositionLocalMap4);
                    Integer num2 = currentCompoundKeyHash1;
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setKeyHash, composer, num2);
                    ComposeNodeUpdater.reconcile(composer, ComposeNodeCompanion.keyHashApplier);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setModifier, composer, modifier2);
                    MaterialText.text(null, headline, ColorResources.color(dk.valviza.nda.R.color.tint_text, composer), 0, 0, 1, null, composer, 0, 89);
                    ImageHolder resourceId = ResponseChecks.painter(dk.valviza.nda.R.drawable.ic_image_marker, 0, composer);
                    HorizontalAlign alignment = Alignments.imageHorizontal;
                    // Draws the marker image at a fixed width of 200 and no content description.
                    ModifierKt.image(resourceId, null, ColorUtils2.width(new EmptyMarker(alignment), 200.0F), null, null, 0.0F, null, composer, 56, 120);
                    // Both branches open a group with distinct keys, so the composer can tell
                    // whether the retry button was present last time. A null onRetry leaves the
                    // group empty.
                    if (onRetry == null) {
                        composer.startGroup(-1147601132);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1147601131);
                        ComposeUtils2.retryButton(48, onRetry, composer, message, false);
                        composer.end(false);
                    }
                    // Closes the column node. The headline, image and optional button are its
                    // children in that order.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ActionContext actionContext = (ActionContext) this.firstCapture;
                JourneyState journeyState = (JourneyState) this.secondCapture;
                JourneyContext journeyContext = (JourneyContext) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    float x3 = Coroutines.dimension(2131166264, composer);
                    float end = Coroutines.dimension(2131166264, composer);
                    // Only start and end padding are applied, both from the same dimension. Top
                    // and bottom stay 0.
                    UiModifier padded = ModifierKt.padding(ModifierRoot.INSTANCE, x3, 0.0F, end, 0.0F, 10);
                    ColumnPolicy columnMeasurePolicy3 = ComposeNodeSetters.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                    int currentCompoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals compositionLocalMap3 = composer.currentLocals();
                    UiModifier modifier4 = ComposeRememberer.remember(composer, padded);
                    NodeConstructor constructor3 = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor3);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, columnMeasurePolicy3);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setLocals, composer, compositionLocalMap3);
                    Integer num3 = currentCompoundKeyHash3;
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setKeyHash, composer, num3);
                    ComposeNodeUpdater.reconcile(composer, ComposeNodeCompanion.keyHashApplier);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setModifier, composer, modifier4);
                    // This group wraps the title choice and the header, and it is closed by
                    // end(false) before the spacers.
                    composer.startGroup(371473979);
                    // Only ordinals 1 and 2 produce a title string, each inside its own group
                    // created by groupedString. Any other ordinal opens an empty group and leaves
                    // the title null.
                    int ordinal = actionContext.ordinal();
                    String serverResponse;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startGroup(-1369238980);
                            composer.end(false);
                            serverResponse = null;
                        } else {
                            serverResponse = StringFormatter.groupedString(composer, 371470046, 2131952822, composer, false);
                        }
                    } else {
                        serverResponse = StringFormatter.groupedString(composer, 371466237, 2131952825, composer, false);
                    }
                    // The header gets the chosen title, which may be null, the journey subtitle
                    // and the current value of the context's label state.
                    ClipboardItemText2.header(serverResponse, journeyState.subtitle(), (String) journeyContext.label.getValue(), composer, 0);
                    composer.end(false);
                    // A spacer, a divider and another spacer, each spacer padded on top by the
                    // same dimension, separate the header from the journey details.
                    Spacers.spacer(composer, ModifierKt.padding(ModifierRoot.INSTANCE, 0.0F, Coroutines.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                    AppHelpers.divider(null, 0, composer, 0, 3);
                    Spacers.spacer(composer, ModifierKt.padding(ModifierRoot.INSTANCE, 0.0F, Coroutines.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                    ClipboardItemText2.details(journeyState, false, composer, 48, 0);
                    // Closes the padded column node opened by startNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CheckInPaymentViewModel viewModel3 = (CheckInPaymentViewModel) this.firstCapture;
                ValueAction onPaymentMethodSelectedCheckIn = (ValueAction) this.secondCapture;
                MutableState2 closeWindowCheckInFlow = (MutableState2) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ArrayList list = viewModel3.getPaymentMethods();
                    boolean hasMobilePay = false;
                    // A null or empty list leaves hasMobilePay false. Otherwise the scan stops at
                    // the first method that has a MobilePay payment method.
                    if (list != null && !list.isEmpty()) {
                        Iterator iterator2 = list.iterator();
                        while (iterator2.hasNext()) {
                            if (((PaymentMethodItem) iterator2.next()).getMobilePayPaymentMethod() != null) {
                                hasMobilePay = true;
                                break;
                            }
                        }
                    }
                    PaymentOption recurring = null;
                    // The recurring option is offered only when the state is true and no MobilePay
                    // method exists yet. Unboxing a null state value would throw
                    // NullPointerException.
                    if ((Boolean) closeWindowCheckInFlow.getValue() && !hasMobilePay) {
                        recurring = PaymentOption.MOBILE_PAY_RECURRING;
                    }
                    // listOfNotNull drops a null recurring entry, so the options are either
                    // [SAVED_CARD] or [MOBILE_PAY_RECURRING, SAVED_CARD]. Saved card always comes
                    // last.
                    ComposeHelpers.paymentOptions(Lists.listOfNotNull(new PaymentOption[]{recurring, PaymentOption.SAVED_CARD}),
                            onPaymentMethodSelectedCheckIn, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FieldInteraction updateRequest = (FieldInteraction) this.firstCapture;
                String useId = (String) this.secondCapture;
                MutableState2 previousTextState = (MutableState2) this.thirdCapture;
                InnerField innerField = (InnerField) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // The inner field's identity decides bits 2 and 4 when the caller left them unset,
                // using the same pattern as case 6.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(innerField) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    TextFieldStyle style = TextFieldStyle.INSTANCE;
                    // Zero content padding on every side leaves the text field's spacing to its
                    // surroundings.
                    ContentPadding contentPadding = new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F);
                    long color = PackedColor.selectedColor;
                    // Only four colour slots take selectedColor. Every other colour slot is passed
                    // as 0L, along with fixed mask arguments.
                    FieldColors advanceCamera = TextFieldStyle.colors(0L, 0L, 0L, color, color, 0L, 0L, null, color, color, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477455, 4095);
                    // The decoration box gets an empty string as its value, with the inner field,
                    // the interaction source and a label that reads useId and the previous-text
                    // state.
                    style.decorationBox("", innerField, true, updateRequest,
                            ComposeHelpers.composableLambda(-1142804856, new LabelContent(useId, previousTextState, 1), composer), null, null, null,
                            advanceCamera, contentPadding, null, composer, flags << 3 & 0x70 | 0x6036d86, 102236160, 163520);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                InsetsSpec insets = (InsetsSpec) this.firstCapture;
                Delivery delivery2 = (Delivery) this.secondCapture;
                Context context2 = (Context) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Insets padding is applied first, then bottom padding from a dimension, so
                    // the extra bottom space sits inside the inset area.
                    UiModifier modifier7 = ModifierKt.padding(ComposeNodeUpdater.insetsPadding(ModifierRoot.INSTANCE, insets, null, 6), 0.0F, 0.0F, 0.0F,
                            Coroutines.dimension(2131166255, composer), 7);
                    ColumnPolicy columnMeasurePolicy5 = ComposeNodeSetters.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                    int currentCompoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals compositionLocalMap2 = composer.currentLocals();
                    UiModifier modifier5 = ComposeRememberer.remember(composer, modifier7);
                    NodeConstructor constructor4 = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor4);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, columnMeasurePolicy5);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setLocals, composer, compositionLocalMap2);
                    Integer num5 = currentCompoundKeyHash2;
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setKeyHash, composer, num5);
                    ComposeNodeUpdater.reconcile(composer, ComposeNodeCompanion.keyHashApplier);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setModifier, composer, modifier5);
                    // Delivery info, a divider and the delivery actions stack top to bottom in the
                    // column. The actions also need the context.
                    TicketComponents.deliveryInfo(delivery2, composer, 0);
                    AppHelpers.divider(null, 0, composer, 0, 3);
                    DeliveryScreens.deliveryActions(context2, delivery2, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Note the field mapping: this case reads thirdCapture as the cancel state and
                // secondCapture as the pay-by-mobile state, matching the dedicated constructor.
                TicketStatusState ticketStatusState = (TicketStatusState) this.firstCapture;
                MutableState2 showCancelConfirmation = (MutableState2) this.thirdCapture;
                MutableState2 showPayMobileConfirmation = (MutableState2) this.secondCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String innerPadding2 = StringResources.string(dk.valviza.nda.R.string.ticket_banner_submit_payment, composer);
                    boolean changed = composer.changedInstance(ticketStatusState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        // All three rows use TicketBannerAction with the same captures. The last
                        // argument, 0, 1 or 2, selects which action that row triggers.
                        rememberedValue = new TicketBannerAction(ticketStatusState, showCancelConfirmation, showPayMobileConfirmation, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Each ArrowIcon.row call passes only a title and a click action. The
                    // remaining nulls, zeros and masks fill defaults.
                    ArrowIcon.row(null, innerPadding2, null, 0, 0, 0, 0, null, null, null, null, false, null, (Action) rememberedValue, composer, 0, 0, 8189);
                    String it = StringResources.string(dk.valviza.nda.R.string.ticket_banner_pay_e_billing, composer);
                    boolean changed1 = composer.changedInstance(ticketStatusState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed1 || rememberedValue3 == ComposerCompanion.EMPTY) {
                        rememberedValue3 = new TicketBannerAction(ticketStatusState, showCancelConfirmation, showPayMobileConfirmation, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ArrowIcon.row(null, it, null, 0, 0, 0, 0, null, null, null, null, false, null, (Action) rememberedValue3, composer, 0, 0, 8189);
                    String description2 = StringResources.string(dk.valviza.nda.R.string.ticket_cancel_whole_booking, composer);
                    // Like the two rows before it, this handler is rebuilt only when the ticket
                    // state instance changes, not when either confirmation state changes.
                    boolean orProduct2 = composer.changedInstance(ticketStatusState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (orProduct2 || rememberedValue2 == ComposerCompanion.EMPTY) {
                        rememberedValue2 = new TicketBannerAction(ticketStatusState, showCancelConfirmation, showPayMobileConfirmation, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ArrowIcon.row(null, description2, null, 0, 0, 0, 0, null, null, null, null, false, null, (Action) rememberedValue2, composer, 0, 0, 8189);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                BookingSummary bookingSummary = (BookingSummary) this.firstCapture;
                OfferSummaryResponse offerSummaryResponse = (OfferSummaryResponse) this.secondCapture;
                BusinessInfo businessInfo = (BusinessInfo) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The column is tagged "PRICE_BREAKDOWN" whether or not any content appears
                    // inside it.
                    UiModifier modifier12 = MaterialText.testTag(ModifierRoot.INSTANCE, "PRICE_BREAKDOWN");
                    ColumnPolicy columnMeasurePolicy6 = ComposeNodeSetters.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer, 0);
                    int currentCompoundKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals compositionLocalMap5 = composer.currentLocals();
                    UiModifier modifier11 = ComposeRememberer.remember(composer, modifier12);
                    NodeConstructor constructor5 = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor5);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, columnMeasurePolicy6);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setLocals, composer, compositionLocalMap5);
                    Integer num6 = currentCompoundKeyHash4;
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setKeyHash, composer, num6);
                    ComposeNodeUpdater.reconcile(composer, ComposeNodeCompanion.keyHashApplier);
                    ComposeNodeUpdater.set(ComposeNodeCompanion.setModifier, composer, modifier11);
                    // The content needs a booking summary and an offer in the response. If either
                    // is missing, the matching keyed group stays empty and only the tagged column
                    // remains.
                    if (bookingSummary == null) {
                        composer.startGroup(-696242161);
                        composer.end(false);
                    } else {
                        composer.startGroup(-696242160);
                        // A null response is treated the same as a response without an offer.
                        if ((offerSummaryResponse != null ? offerSummaryResponse.getOffer() : null) == null) {
                            composer.startGroup(2009710000);
                            composer.end(false);
                        } else {
                            composer.startGroup(2009710001);
                            ArrowIcon.title(StringResources.string(dk.valviza.nda.R.string.billing_details, composer), composer, 0);
                            ArrayUtils.businessDetails(bookingSummary, businessInfo, composer, 0);
                            // The logged-in flag is true only when there is no business info and
                            // the user is logged in. With business info present it stays false
                            // even for a logged-in user.
                            boolean isLogIn$iv2 = false;
                            if (businessInfo == null) {
                                if (AuthStateManager.authState.isLoggedIn()) {
                                    isLogIn$iv2 = true;
                                }
                            }
                            ArrayUtils.priceSummary(bookingSummary, isLogIn$iv2, composer, 0);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                dk.valviza.nda.repo.model.payment.PaymentMethodItem paymentMethod = (dk.valviza.nda.repo.model.payment.PaymentMethodItem) this.firstCapture;
                ValueAction onPaymentMethodSelected = (ValueAction) this.secondCapture;
                MutableState2 creditCardSupported = (MutableState2) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The row is marked with the inverse of creditCardSupported, so unsupported
                    // credit cards get a true value. A null state value would throw on unboxing.
                    boolean latest27 = !(Boolean) creditCardSupported.getValue();
                    int icon = AppHelpers.iconRes(paymentMethod);
                    float horizontalBias3 = Coroutines.dimension(2131166265, composer);
                    float attention = Coroutines.dimension(2131166261, composer);
                    // The method name is passed twice, once for each of the row's two text slots.
                    String chainId = paymentMethod.getName();
                    String supported = paymentMethod.getName();
                    // The handler is rebuilt when the callback changes by equality or the payment
                    // method changes by instance. It wraps both in a PaymentMethodAction tagged
                    // 25.
                    boolean changed = composer.changed(onPaymentMethodSelected) | composer.changedInstance(paymentMethod);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == ComposerCompanion.EMPTY) {
                        rememberedValue3 = new PaymentMethodAction(25, onPaymentMethodSelected, paymentMethod);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ComposeUtils2.paymentMethodRow(icon, horizontalBias3, attention, latest27, chainId, supported, (Action) rememberedValue3, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ValueAction onSpecificationChanged = (ValueAction) this.firstCapture;
                AnonymousPassengerSpecification pax = (AnonymousPassengerSpecification) this.secondCapture;
                Action onPaxSelected = (Action) this.thirdCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String useCompose3 = StringResources.string(dk.valviza.nda.R.string.feature_add_pax, composer);
                    // All three captures key the handler. A change in the callbacks or in the
                    // passenger specification rebuilds the PassengerAction tagged 15.
                    boolean changed = composer.changed(onSpecificationChanged) | composer.changedInstance(pax) | composer.changed(onPaxSelected);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new PassengerAction(onSpecificationChanged, pax, onPaxSelected, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Shows the add-passenger button, always enabled, with the remembered action
                    // as its click handler.
                    ParcelWriter.button(null, useCompose3, true, null, 0L, (Action) rememberedValue, composer, 384, 25);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles caseId 16 from the first constructor and any other value outside 0 to
                // 15.
                MutableState2 tripState = (MutableState2) this.thirdCapture;
                List list3 = (List) this.firstCapture;
                MutableState2 offerState = (MutableState2) this.secondCapture;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    Trip trip = (Trip) tripState.getValue();
                    // Without a trip only an empty keyed group is emitted. The other key wraps the
                    // summary, so switching between the two replaces the content.
                    if (trip == null) {
                        composer.startGroup(1191986832);
                        composer.end(false);
                    } else {
                        composer.startGroup(1191986833);
                        // The leg summaries stay null when there is no offer or the offer has no
                        // trip summary. The trip summary is still drawn, just without them.
                        List<TripLegSummary> tripLegSummaries = null;
                        OfferSummaryResponse offer = (OfferSummaryResponse) offerState.getValue();
                        if (offer != null) {
                            OfferTripSummary offerTripSummary = offer.getOfferTripSummary();
                            if (offerTripSummary != null) {
                                tripLegSummaries = offerTripSummary.getTripLegSummaries();
                            }
                        }
                        // The trip, the optional leg summaries and the captured list are passed
                        // together. The remaining nulls and mask values fill defaults.
                        FloatRounding.tripSummary(trip, tripLegSummaries, list3, null, null, composer, 0, 24);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Implements five unrelated coroutine bodies in one class, picked by the kind each constructor
 * sets, with the slots first, second and target holding different captured values per kind. invoke
 * always makes a fresh copy through create and runs invokeSuspend on it with Unit. Kind 4 launches
 * three check-in coroutines into the receiver scope, and kind 0 posts a message state. Kind 1 sets
 * a board title and triggers a first refresh, and kind 2 preselects a category and default product
 * when a search returns one journey. Kind 3 picks a product or add-on and a passenger count on a
 * journey search filter and clears its pending choices.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JourneySelectionJob extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Holds a MutableState2 for kinds 0, 1 and 2, the JourneyContext for kind 3 and the
     * CheckInSession for kind 4.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Holds the message state (kind 0), BoardModel (1), journeys ValueHolder (2),
     * JourneySearchFilter (3) or ActionCallback (4).
     */
    public final Object second;
    /**
     * Not final because create writes the receiver scope here for kind 4 after construction; the
     * other kinds keep text, activity, view model or query here.
     */
    public Object target;
    /**
     * Chooses the branch in create and invokeSuspend; no case names 4, so kind 4 runs the default
     * branches.
     */
    public final int kind;

    /**
     * Kind 3: the query goes into target and the filter into second; arity 2 in super matches the
     * receiver-plus-completion shape of invoke.
     */
    public JourneySelectionJob(JourneyContext context, String query, boolean flag, JourneySearchFilter filter, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.first = context;
        this.target = query;
        this.flag = flag;
        this.second = filter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Each case rebuilds an instance of its own kind from the captured slots, so every run
        // works on a fresh object; only the default case keeps value, storing the scope in target
        // so invokeSuspend can launch into it.
        Continuation created = switch (kind) {
            default -> {
                JourneySelectionJob job = new JourneySelectionJob((CheckInSession)first, (ActionCallback)second, this.flag, continuation);
                job.target = value;
                yield job;
            }
            case 0 -> {
                String text = (String)this.target;
                MutableState2 shownState = (MutableState2)first;
                MutableState2 messageState = (MutableState2)second;
                yield new JourneySelectionJob(this.flag, text, shownState, messageState, continuation);
            }
            case 1 -> {
                BoardActivity boardActivity = (BoardActivity)this.target;
                BoardModel boardModel = (BoardModel)second;
                MutableState2 titleState = (MutableState2)first;
                yield new JourneySelectionJob(this.flag, boardActivity, boardModel, titleState, continuation);
            }
            case 2 -> new JourneySelectionJob((CommuterViewModel)this.target, (ValueHolder)second, (MutableState2)first, this.flag, continuation);
            case 3 -> new JourneySelectionJob((JourneyContext)first, (String)this.target, this.flag, (JourneySearchFilter)second, continuation);
        };
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope)receiver;
        Continuation continuation = (Continuation)completion;
        // Every case does the same thing: copy through create with the scope as value, then run
        // the body with Unit as the resumed result.
        JourneySelectionJob journeySelectionJob = switch (kind) {
            default -> (JourneySelectionJob)this.create(scope, continuation);
            case 0 -> (JourneySelectionJob)this.create(scope, continuation);
            case 1 -> (JourneySelectionJob)this.create(scope, continuation);
            case 2 -> (JourneySelectionJob)this.create(scope, continuation);
            case 3 -> (JourneySelectionJob)this.create(scope, continuation);
        };
        return journeySelectionJob.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object outcome = switch (kind) {
            default -> {
                Coroutines.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope)this.target;
                CheckInSession session = (CheckInSession)first;
                ActionCallback callback = (ActionCallback)second;
                CheckInJob checkInJob = new CheckInJob(session, callback, null, 4);
                // The same UNDISPATCHED start mode is passed to all three launches, done in the
                // order written; the second launch gets a completion handler bound to the session,
                // and the third launch's job is returned as this branch's result.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineLauncher.launch(coroutineScope, null, start, checkInJob, 1);
                CheckInAction checkInAction = new CheckInAction(callback, session, this.flag, null);
                CoroutineLauncher.launch(coroutineScope, null, start, checkInAction, 1).invokeOnCompletion(new StateHandlerLambda(session, 2));
                CheckInAction checkInAction2 = new CheckInAction(session, callback, this.flag, null);
                yield CoroutineLauncher.launch(coroutineScope, null, start, checkInAction2, 1);
            }
            case 0 -> {
                Coroutines.throwOnFailure(result);
                // The message is posted only when flag is set, the shown state reads false and
                // text is non-null; in every other case nothing changes.
                if (this.flag && !((Boolean)((MutableState2)first).getValue()).booleanValue()) {
                    String text = (String)this.target;
                    if (text != null) {
                        ((MutableState2)second).setValue(new StateValue(6, 0L, text));
                    }
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Coroutines.throwOnFailure(result);
                MutableState2 titleState = (MutableState2)first;
                Context context = (BoardActivity)this.target;
                String title;
                // flag chooses between two string resources for the title.
                if (this.flag) {
                    title = context.getString(2131951959);
                } else {
                    title = context.getString(2131951958);
                }
                int position = BoardActivity.INITIAL_POSITION;
                titleState.setValue(title);
                BoardModel boardModel = (BoardModel)second;
                // loaded is set before refresh, so later runs with the same BoardModel skip this
                // block while loaded stays true; lastUpdated is reset to OffsetDateTime.MIN just
                // before refresh is called.
                if (!boardModel.loaded) {
                    boardModel.loaded = true;
                    boardModel.lastUpdated = OffsetDateTime.MIN;
                    boardModel.refresh();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                CommuterViewModel commuterViewModel = (CommuterViewModel)this.target;
                Coroutines.throwOnFailure(result);
                ValueHolder journeysState = (ValueHolder)second;
                JourneysResult journeysResult = (JourneysResult)journeysState.getValue();
                List<Journey> journeys = journeysResult != null ? journeysResult.getJourneys() : null;
                // Auto-selection applies only to a result with exactly one journey; a null result,
                // a null list, or zero or several journeys clear the product selection instead.
                if (journeys == null || journeys.size() != 1) {
                    commuterViewModel.selectProduct(null);
                    yield Unit.INSTANCE;
                }
                // The holder is read again instead of reusing journeys, so the journey taken is
                // the first of whatever the holder returns now.
                JourneysResult currentResult = (JourneysResult)journeysState.getValue();
                List<Journey> currentJourneys = currentResult != null ? currentResult.getJourneys() : null;
                Journey journey = currentJourneys != null ? (Journey)CollectionUtils.firstOrNull(currentJourneys) : null;
                if (journey == null) {
                    yield Unit.INSTANCE;
                }
                ValueHolder selectedState = (MutableState2)first;
                // find the journey's category matching the one selected before
                Iterator<ProductCategory> iterator = journey.getProductCategories().iterator();
                ProductCategory productCategory;
                String code;
                ProductCategory selected;
                // Stops at the first category whose code equals the code of the category in
                // selectedState, reading that state on each step; a null selection matches a
                // category with a null code. Example: codes A and B with B selected yields the
                // second category, while no match leaves productCategory null and nothing is
                // changed.
                do {
                    if (!iterator.hasNext()) {
                        productCategory = null;
                        break;
                    }
                    productCategory = iterator.next();
                    code = productCategory.getCode();
                    selected = (ProductCategory)selectedState.getValue();
                } while (!Intrinsics.areEqual(code, selected != null ? selected.getCode() : null));
                if (productCategory != null) {
                    commuterViewModel.selectedCategory.setValue(productCategory);
                    commuterViewModel.selectedJourney.setValue(journey);
                    // With flag false, a category for which isRestricted is true still sets
                    // category and journey but gets no default product; otherwise the first
                    // product marked defaultInCategory is selected, and when none is marked the
                    // product selection is left as it was.
                    if (this.flag || !CategoryRules.isRestricted(productCategory)) {
                        Product defaultProduct = null;
                        Iterator<Product> products = productCategory.getProducts().iterator();
                        while (products.hasNext()) {
                            Product product = products.next();
                            if (product.getDefaultInCategory()) {
                                defaultProduct = product;
                                break;
                            }
                        }
                        if (defaultProduct != null) {
                            commuterViewModel.selectProduct(defaultProduct);
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                Coroutines.throwOnFailure(result);
                JourneyContext journeyContext = (JourneyContext)first;
                journeyContext.setQuery((String)this.target);
                ArrayList searchRequests = journeyContext.searchRequests;
                JourneySearchFilter journeySearchFilter = (JourneySearchFilter)second;
                // flag chooses between picking a concrete product with a capped count (true) and,
                // only for commuter journeys, picking an add-on with the full passenger count
                // (false).
                if (this.flag) {
                    ProductCategory category = journeySearchFilter.selectedCategory();
                    if (category != null) {
                        List<Product> products = category.getProducts();
                        if (products != null) {
                            // first product that is not excluded and still available
                            Iterator<Product> iterator = products.iterator();
                            Product available;
                            // Example: products P1 with an excluded code, P2 with 0 available and
                            // P3 with 2 available yield P3; if every product fails a test,
                            // available ends null and productState and count are not touched.
                            do {
                                if (!iterator.hasNext()) {
                                    available = null;
                                    break;
                                }
                                available = iterator.next();
                            } while (CollectionUtils.contains(ExcludedProductCodes.CODES, StringExtensionsKt.normalize(available.getProductDescription().getCode()))
                                    || available.getAvailableCount() <= 0);
                            if (available != null) {
                                ((MutableValueHolder)journeySearchFilter.productState).setValue(available);
                                // The count is capped by stock: with 3 passengers in the last
                                // search request and 2 available, setCount gets 2.
                                int passengers = PassengerUtils.totalPassengers((JourneySearchRequest)CollectionUtils.last(searchRequests));
                                int availableCount = available.getAvailableCount();
                                journeySearchFilter.setCount(Math.min(passengers, availableCount));
                            }
                        }
                    }
                } else {
                    Journey journey = journeySearchFilter.selectedJourney();
                    if (journey != null && JourneyUtils.isCommuter(journey)) {
                        ProductCategory category = journeySearchFilter.selectedCategory();
                        List<Product> products;
                        Product product;
                        List<AddonProduct> addonProducts;
                        AddonProduct addonProduct;
                        // Any null link among category, its products, the first product and that
                        // product's add-on list sets the add-on to null; otherwise the first
                        // add-on is used.
                        if (category != null && (products = category.getProducts()) != null
                                && (product = (Product)CollectionUtils.firstOrNull(products)) != null
                                && (addonProducts = product.getAddonProducts()) != null) {
                            addonProduct = (AddonProduct)CollectionUtils.firstOrNull(addonProducts);
                        } else {
                            addonProduct = null;
                        }
                        journeySearchFilter.setSelectedAddon(addonProduct);
                        // Unlike the flag branch, this count is the full passenger total with no
                        // availability cap.
                        journeySearchFilter.setCount(PassengerUtils.totalPassengers((JourneySearchRequest)CollectionUtils.last(searchRequests)));
                    }
                }
                // The pending add-on and seat are cleared on every kind 3 run, whichever branch
                // ran and whether or not anything was selected.
                journeySearchFilter.pendingAddon = null;
                journeySearchFilter.pendingSeat = null;
                yield Unit.INSTANCE;
            }
        };
        return outcome;
    }

    /**
     * Kind 4: target stays null here and is filled with the receiver scope by create before
     * invokeSuspend reads it.
     */
    public JourneySelectionJob(CheckInSession session, ActionCallback callback, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.first = session;
        this.second = callback;
        this.flag = flag;
    }

    /**
     * Kind 2: the view model sits in target, the journeys holder in second and the previously
     * selected category state in first.
     */
    public JourneySelectionJob(CommuterViewModel viewModel, ValueHolder journeysState, MutableState2 selectedState, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.target = viewModel;
        this.second = journeysState;
        this.first = selectedState;
        this.flag = flag;
    }

    /**
     * Kind 1: flag chooses the title text that is written into titleState.
     */
    public JourneySelectionJob(boolean flag, BoardActivity activity, BoardModel boardModel, MutableState2 titleState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.flag = flag;
        this.target = activity;
        this.second = boardModel;
        this.first = titleState;
    }

    /**
     * Kind 0: text may be null, in which case invokeSuspend posts nothing.
     */
    public JourneySelectionJob(boolean flag, String text, MutableState2 shownState, MutableState2 messageState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.flag = flag;
        this.target = text;
        this.first = shownState;
        this.second = messageState;
    }
}

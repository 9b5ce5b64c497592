/*
 * Draws one offer card during composition, in one of two layouts chosen by the constructor that
 * built the instance. The constructor taking the summary before the view model gives variant 0, a
 * priced card for a regular offer; the other gives variant 1, a card for a seat-only offer. Both
 * layouts read display fields from the offer and mark the card as selected when its offer id
 * equals the id of the offer held by selectedSummary. They then remember a selection callback in
 * the composer and draw the card followed by a divider. When composition reports nothing to do,
 * the group is skipped instead.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.OfferCategory;
import dk.valviza.nda.repo.model.offer.OfferSummaryResponse;
import dk.valviza.nda.repo.model.offer.OfferTripSummary;
import dk.valviza.nda.repo.model.offer.ProductCode;
import dk.valviza.nda.repo.model.offer.ProductProperty;
import dk.valviza.nda.repo.model.offer.ProductSummary;
import dk.valviza.nda.repo.model.offer.ValidityText;

import java.util.Iterator;
import java.util.List;

public final class OfferCardContent implements ComposeFunction3 {
    /**
     * Either 0 or 1, fixed by the constructor used; any value other than 0 takes the seat-only
     * branch.
     */
    public final int switching_field;
    public final Offer offer;
    public final OfferSummaryResponse summaryResponse;
    public final BookingFulfillmentViewModel viewModel;
    /**
     * Holds the currently chosen offer summary, or null when none is chosen; it is read on each
     * invocation, so the selected flag follows it.
     */
    public final ValueHolder selectedSummary;

    public OfferCardContent(Offer offer, BookingFulfillmentViewModel bookingFulfillmentViewModel, OfferSummaryResponse offerSummaryResponse, ValueHolder valueHolder) {
        this.switching_field = 1;
        this.offer = offer;
        this.viewModel = bookingFulfillmentViewModel;
        this.summaryResponse = offerSummaryResponse;
        this.selectedSummary = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = ComposerCompanion.EMPTY;
        // Fallback card title, kept when the offer has no category or the category has no name.
        String name = "-";
        List<ValidityText> validityTexts = null;
        // Shared scratch value: the regular branch stores the matched validity texts here, while
        // the seat-only branch uses it for the selected offer id.
        Object matched = null;
        ValueHolder valueHolder = this.selectedSummary;
        OfferSummaryResponse summaryResponse = this.summaryResponse;
        BookingFulfillmentViewModel viewModel = this.viewModel;
        Offer offer = this.offer;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The second argument is the composer and the third packs change flags; the body
                // runs only when the composer decides it must, otherwise the whole group is
                // skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    OfferCategory category = offer.getContents().getCategory();
                    ProductProperty productProperty;
                    if (category != null) {
                        productProperty = category.getProductProperty();
                    } else {
                        productProperty = null;
                    }
                    ProductCode primaryAdmissionProduct = offer.getContents().getPrimaryAdmissionProduct();
                    String value;
                    if (primaryAdmissionProduct != null) {
                        value = primaryAdmissionProduct.getValue();
                    } else {
                        value = null;
                    }
                    OfferCategory nameCategory = offer.getContents().getCategory();
                    if (nameCategory != null) {
                        String categoryName = nameCategory.getName();
                        if (categoryName != null) {
                            name = categoryName;
                        }
                    }
                    // Unlike the category and product fields above, the offer summary and its
                    // minimal price are read directly, so the offer must carry them.
                    int amount = offer.getOfferSummary().getMinimalPrice().getAmount();
                    List conditions = productProperty != null ? productProperty.getConditions() : null;
                    String legalText = productProperty != null ? productProperty.getLegalText() : null;
                    // An offer without a primary admission product is shown with an empty product
                    // value rather than null.
                    String productValue = value == null ? "" : value;
                    String offerId = offer.getOfferId();
                    OfferSummaryResponse selected = (OfferSummaryResponse) valueHolder.getValue();
                    Offer selectedOffer;
                    String selectedOfferId;
                    if (selected != null && (selectedOffer = selected.getOffer()) != null) {
                        selectedOfferId = selectedOffer.getOfferId();
                    } else {
                        selectedOfferId = null;
                    }
                    // areEqual accepts nulls; with no selection the selected id is null, so a card
                    // whose offer id is non-null is then shown unselected.
                    boolean areEqual = Intrinsics.areEqual(offerId, selectedOfferId);
                    boolean isSeatSelectable = OfferPredicates.isSeatSelectable(offer);
                    OfferTripSummary offerTripSummary = summaryResponse.getOfferTripSummary();
                    if (offerTripSummary != null) {
                        Iterable products = offerTripSummary.getProducts();
                        if (products != null) {
                            // first product summary whose product code matches the primary admission product
                            Iterator iterator = products.iterator();
                            Object candidate;
                            // The loop stops at the first match; if the list runs out, candidate
                            // is null and validityTexts stays null. Example: product codes A, B, B
                            // with primary product B picks the first B entry.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((ProductSummary) candidate).getProductCode().getValue(), value));
                            ProductSummary summary = (ProductSummary) candidate;
                            if (summary != null) {
                                validityTexts = summary.getValidityTexts();
                                matched = validityTexts;
                            }
                        }
                    }
                    Integer price = amount;
                    // The non-short-circuit | makes both changed checks run every time. The
                    // callback is rebuilt only when either value changed or nothing was remembered
                    // yet; otherwise the instance from the last composition is reused.
                    boolean changed = composer.changed(viewModel) | composer.changed(summaryResponse);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // Variant 1 of the callback is used for regular offers; the seat-only
                        // branch passes 0.
                        onClick = new OfferSelectCallback(viewModel, summaryResponse, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // Regular layout: title, price, seat flag, conditions and legal text, with no
                    // description, plus validity texts and the product code value.
                    ParcelWriter.showOfferCard(name, price, isSeatSelectable, conditions, null, legalText, validityTexts, productValue, areEqual, (Function0) onClick, composer, 0, 16);
                    ComposableLambdas.showDivider(2131166285, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    OfferCategory category = offer.getContents().getCategory();
                    if (category != null) {
                        String categoryName = category.getName();
                        if (categoryName != null) {
                            name = categoryName;
                        }
                    }
                    // The category is read a second time here for its description; a missing
                    // category gives a null description.
                    OfferCategory descriptionCategory = offer.getContents().getCategory();
                    String description = descriptionCategory != null ? descriptionCategory.getDescription() : null;
                    String offerId3 = offer.getOfferId();
                    OfferSummaryResponse selected = (OfferSummaryResponse) valueHolder.getValue();
                    if (selected != null) {
                        Offer selectedOffer = selected.getOffer();
                        if (selectedOffer != null) {
                            // Reuses matched for the selected offer id; it stays null when no
                            // summary or no offer is selected.
                            matched = selectedOffer.getOfferId();
                        }
                    }
                    boolean areEqual2 = Intrinsics.areEqual(offerId3, matched);
                    boolean isSeatOnly = OfferPredicates.isSeatOnly(offer);
                    boolean changed = composer2.changed(viewModel) | composer2.changed(summaryResponse);
                    Object onClick = composer2.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new OfferSelectCallback(viewModel, summaryResponse, 0);
                        composer2.updateRememberedValue(onClick);
                    }
                    // Seat-only layout: the category description replaces price, conditions, legal
                    // text and validity texts, and the product value is the fixed text SEAT_ONLY.
                    ParcelWriter.showOfferCard(name, null, isSeatOnly, null, description, null, null, "SEAT_ONLY", areEqual2, (Function0) onClick, composer2, 12782640, 64);
                    ComposableLambdas.showDivider(2131166285, 0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The argument order differs from the other constructor: summary before view model selects
     * variant 0, the regular layout.
     */
    public OfferCardContent(Offer offer, OfferSummaryResponse offerSummaryResponse, BookingFulfillmentViewModel bookingFulfillmentViewModel, ValueHolder valueHolder) {
        this.switching_field = 0;
        this.offer = offer;
        this.summaryResponse = offerSummaryResponse;
        this.viewModel = bookingFulfillmentViewModel;
        this.selectedSummary = valueHolder;
    }
}

/*
 * Draws a details panel for a selected journey and product in a single pass over the composer,
 * nesting nodes in a fixed order. An outer column holds a padded content column with the date
 * range, an optional user name, the product summary, a price row and the from/to stops. After it
 * come a fixed-height map box and an info column with the legal text and the zone list. Each
 * ValueHolder and the product category state are read during the pass, so the output follows their
 * current values. Every startReusableNode and startReplaceGroup must be matched by an end in the
 * same order, or the composer's group tree goes out of step.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.ProductDescription;
import dk.valviza.nda.repo.model.journey.Zone;
import dk.valviza.nda.repo.model.journey.ZoneLine;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Keeps the holders passed at construction; invoke calls getValue on them each time it runs, so it
 * sees their values at that moment.
 */
public final class JourneyDetailsContent2 implements TwoArgFunction {
    /**
     * When true, the end date is derived from periodStart and periodEnd is not read.
     */
    public final boolean extendedPeriod;
    public final Context context;
    public final CommuterViewModel viewModel;
    public final ValueHolder periodStart;
    public final ValueHolder periodEnd;
    public final ValueHolder loggedIn;
    public final ValueHolder product;
    public final MutableState2 productCategory;
    public final ValueHolder journey;
    /**
     * Controls three things: whether zone numbers are shown beside the stop names, the flag passed
     * to the map, and which formatter the zone list uses.
     */
    public final boolean hideZoneNumbers;
    public final ValueHolder journeysResult;

    public JourneyDetailsContent2(boolean extendedPeriod, Context context, CommuterViewModel viewModel, ValueHolder periodStart, ValueHolder periodEnd, ValueHolder loggedIn, ValueHolder product, MutableState2 productCategory, ValueHolder journey, boolean hideZoneNumbers, ValueHolder journeysResult) {
        this.extendedPeriod = extendedPeriod;
        this.context = context;
        this.viewModel = viewModel;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.loggedIn = loggedIn;
        this.product = product;
        this.productCategory = productCategory;
        this.journey = journey;
        this.hideZoneNumbers = hideZoneNumbers;
        this.journeysResult = journeysResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // The pass runs only when shouldExecute accepts bit 0 of changed and the test that the low
        // two bits differ from 2; otherwise the whole body is skipped with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            // The outer column fills the available size and stacks its children from the top,
            // aligned to the start edge.
            ColumnPolicy outerPolicy = Columns.measurePolicy(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentCompositionLocalMap();
            UiModifier outerModifier = Modifiers.materialize(composer, fillMaxSize);
            NodeFactory factory = NodeOps.constructor;
            // Each node follows the same sequence: create it when inserting, otherwise reuse the
            // existing one, then set the measure policy, locals, key hash, deferred apply and
            // modifier. Keep this order for every node added here.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            UiFunctions.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            UiFunctions.set(setLocalMap, composer, outerLocals);
            Integer keyHash = outerKeyHash;
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            UiFunctions.set(setKeyHash, composer, keyHash);
            NodeCallback applyDeferred = NodeOps.applyDeferred;
            UiFunctions.apply(composer, applyDeferred);
            NodeSetter setModifier = NodeOps.setModifier;
            UiFunctions.set(setModifier, composer, outerModifier);
            float edge = Dimens.dimension(2131166253, composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The padding is applied before fillMaxWidth, so the content column fills the width
            // inside the padded area.
            UiModifier padded = UiKit.padding(base, edge);
            FillModifier fillMaxWidth = Sizes.fillMaxWidth;
            UiModifier contentModifier = padded.then(fillMaxWidth);
            ColumnPolicy contentPolicy = Columns.measurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocals = composer.currentCompositionLocalMap();
            UiModifier contentMaterialized = Modifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiFunctions.set(setMeasurePolicy, composer, contentPolicy);
            UiFunctions.set(setLocalMap, composer, contentLocals);
            // The helper combines the key-hash set and the deferred apply that the outer node
            // performs as separate steps.
            ComposeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer, applyDeferred);
            UiFunctions.set(setModifier, composer, contentMaterialized);
            boolean extended = this.extendedPeriod;
            ValueHolder periodStart = this.periodStart;
            OffsetDateTime endDate;
            if (extended) {
                // The extended period ends 59 days after its start
                endDate = ((OffsetDateTime) periodStart.getValue()).plusDays(59L);
            } else {
                endDate = (OffsetDateTime) periodEnd.getValue();
            }
            OffsetDateTime startDate = (OffsetDateTime) periodStart.getValue();
            Context context = this.context;
            String startText = DateFormats.formatDate(startDate, context);
            // Both ends are formatted with the same context and joined as "start - end".
            UiKit.iconLabel(2131230916, 0, composer, ComposeHelpers.concat(startText, " - ", DateFormats.formatDate(endDate, context)));
            ValueHolder loggedIn = this.loggedIn;
            // Both branches open and close a group with a distinct key, so the empty branch still
            // leaves a matching group. Add content only between each start and its end.
            if ((Boolean) loggedIn.getValue()) {
                composer.startReplaceGroup(-583553821);
                Spacers.vertical(2131166272, 0, composer);
                UserProfile profile = Profiles.currentProfile(AuthStateManager.INSTANCE);
                String fullName;
                // The name falls back to "-" when there is no current profile or the profile has
                // no full name.
                if (profile == null || (fullName = profile.getFullName()) == null) {
                    fullName = "-";
                }
                UiKit.iconLabel(2131231043, 0, composer, fullName);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-583221315);
                composer.end(false);
            }
            Spacers.vertical(2131166272, 0, composer);
            ValueHolder product = this.product;
            Product currentProduct = (Product) product.getValue();
            ProductDescription productDescription;
            String productText;
            // The product name becomes "-" if the product, its description or the description's
            // name is missing.
            if (currentProduct == null || (productDescription = currentProduct.getProductDescription()) == null
                    || (productText = productDescription.getName()) == null) {
                productText = "-";
            }
            ProductCategory category = (ProductCategory) this.productCategory.getValue();
            CommuterViewModel viewModel = this.viewModel;
            String zoneNames = null;
            Integer discount;
            // A category whose code matches COMMUTER_CARD_FLEX gets no discount. A null category,
            // or any other category, takes the discount from the view model, which may itself be
            // null.
            if (category != null && StringMatch.textEquals(category.getCode(), "COMMUTER_CARD_FLEX", true)) {
                discount = null;
            } else {
                discount = viewModel.getPriceDiscount();
            }
            ValueHolder journey = this.journey;
            Journey currentJourney = (Journey) journey.getValue();
            List<Zone> zones;
            int zoneCount;
            // A missing journey or a null zone list counts as zero zones before formatting.
            if (currentJourney != null && (zones = currentJourney.getZones()) != null) {
                zoneCount = zones.size();
            } else {
                zoneCount = 0;
            }
            String zoneCountText = StringResources.formatted(2131954208, new Object[]{zoneCount}, composer);
            // The discount text goes between the product name and the zone count. For a product
            // "Adult" with discount 20, the label becomes "Adult, 20 <discount label>", and the
            // line below then adds ", <zone count text>".
            if (discount == null) {
                composer.startReplaceGroup(-582662138);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-582662137);
                String discountLabel = StringResources.get(2131952373, composer);
                productText = productText + ", " + discount + " " + discountLabel;
                composer.end(false);
            }
            UiKit.iconLabel(2131231031, 0, composer, productText + ", " + zoneCountText);
            Spacers.vertical(2131166253, 0, composer);
            // The price row spans the full width and centres its children vertically.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = Modifiers.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiFunctions.set(setMeasurePolicy, composer, rowPolicy);
            UiFunctions.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
            UiFunctions.set(setModifier, composer, rowModifier);
            Product priceProduct = (Product) product.getValue();
            // With no product the price formatted is 0.
            TextCard.title(null, StringResources.formatted(2131951789, new Object[]{PriceFormatter.format(priceProduct != null ? priceProduct.getPrice() : 0, 6, context)}, composer), 0L, 0,
                    0, 0, null, composer, 0, 125);
            // Closes the price row; the divider and the sections after it belong to the content
            // column again.
            composer.end(true);
            // The divider has equal vertical padding above and below and no horizontal padding.
            Dividers.horizontal(UiKit.paddingDefaults(base, 0.0F, Dimens.dimension(2131166255, composer), 0.0F, Dimens.dimension(2131166255, composer), 5), 0, composer, 0, 2);
            // Bonus points are shown only when the user is logged in, points are enabled, and the
            // product reports a non-null value. A divider follows the points so that they form
            // their own section.
            if ((Boolean) loggedIn.getValue() && viewModel.isPointsEnabled()) {
                composer.startReplaceGroup(-157296011);
                Product pointsProduct = (Product) product.getValue();
                Number bonusPoints;
                if (pointsProduct != null) {
                    bonusPoints = pointsProduct.getBonusPoints();
                } else {
                    bonusPoints = null;
                }
                if (bonusPoints == null) {
                    composer.startReplaceGroup(-581209044);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-581209043);
                    TicketSections.bonusPoints(bonusPoints.intValue(), 0, composer);
                    Dividers.horizontal(UiKit.paddingDefaults(base, 0.0F, Dimens.dimension(2131166255, composer), 0.0F, Dimens.dimension(2131166255, composer), 5), 0, composer, 0, 2);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-580733379);
                composer.end(false);
            }
            Journey zoneJourney = (Journey) journey.getValue();
            boolean hideZoneNumbers = this.hideZoneNumbers;
            // The from/to block needs a journey; without one, only an empty group is recorded.
            if (zoneJourney == null) {
                composer.startReplaceGroup(-580670326);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-580670325);
                String fromName = viewModel.getFromName();
                String fromZoneText;
                // When numbers are hidden the zone text is null. Otherwise the text is built from
                // the zone line's from-zone number, which is null when the zone line or the zone
                // is missing.
                if (hideZoneNumbers) {
                    fromZoneText = null;
                } else {
                    ZoneLine zoneLine = zoneJourney.getZoneLine();
                    Zone fromZone;
                    String number;
                    if (zoneLine != null && (fromZone = zoneLine.getFromZone()) != null) {
                        number = fromZone.getNumber();
                    } else {
                        number = null;
                    }
                    fromZoneText = ComposeHelpers.wrap("(", number, ")");
                }
                String toName = viewModel.getToName();
                String toZoneText;
                // Same rule as the from side, using the zone line's to-zone.
                if (hideZoneNumbers) {
                    toZoneText = null;
                } else {
                    ZoneLine zoneLine = zoneJourney.getZoneLine();
                    Zone toZone;
                    String number;
                    if (zoneLine != null && (toZone = zoneLine.getToZone()) != null) {
                        number = toZone.getNumber();
                    } else {
                        number = null;
                    }
                    toZoneText = ComposeHelpers.wrap("(", number, ")");
                }
                JourneyComposables.fromTo(null, fromName, fromZoneText, toName, toZoneText, composer, 0, 1);
                composer.end(false);
            }
            // Closes the content column, so the map and info sections sit outside its padding.
            composer.end(true);
            Spacers.vertical(2131166266, 0, composer);
            // The map box is 240 units tall and places its content at the top start.
            UiModifier mapModifier = Sizes.height(base, 240.0F);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int mapKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap mapLocals = composer.currentCompositionLocalMap();
            UiModifier mapMaterialized = Modifiers.materialize(composer, mapModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiFunctions.set(setMeasurePolicy, composer, boxPolicy);
            UiFunctions.set(setLocalMap, composer, mapLocals);
            ComposeHelpers.setKeyHash(mapKeyHash, composer, setKeyHash, composer, applyDeferred);
            UiFunctions.set(setModifier, composer, mapMaterialized);
            JourneysResult result = (JourneysResult) journeysResult.getValue();
            Journey mapJourney = (Journey) journey.getValue();
            // The map gets the current search result and the journey's zones, or null when there
            // is no journey.
            JourneyMapKt.JourneyMap(result, mapJourney != null ? mapJourney.getZones() : null, hideZoneNumbers, false, null, composer, 3072, 16);
            composer.end(true);
            Spacers.vertical(2131166272, 0, composer);
            // Padded on all sides by the same dimension as the content column, then full width.
            UiModifier infoModifier = UiKit.padding(base, Dimens.dimension(2131166253, composer)).then(fillMaxWidth);
            ColumnPolicy infoPolicy = Columns.measurePolicy(top, start, composer, 0);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap infoLocals = composer.currentCompositionLocalMap();
            UiModifier infoMaterialized = Modifiers.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiFunctions.set(setMeasurePolicy, composer, infoPolicy);
            UiFunctions.set(setLocalMap, composer, infoLocals);
            ComposeHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer, applyDeferred);
            UiFunctions.set(setModifier, composer, infoMaterialized);
            String sectionTitle = StringResources.get(2131954150, composer);
            Product legalProduct = (Product) product.getValue();
            ProductDescription legalDescription;
            String legal;
            // The legal text is empty rather than "-" when the product, its description or the
            // legal field is missing.
            if (legalProduct == null || (legalDescription = legalProduct.getProductDescription()) == null
                    || (legal = legalDescription.getLegal()) == null) {
                legal = "";
            }
            TicketSections.legalSection(sectionTitle, legal, composer, 0);
            Spacers.vertical(2131166255, 0, composer);
            // The zones column centres its title and list horizontally.
            ColumnPolicy zonesPolicy = Columns.measurePolicy(top, Alignments.centerHorizontally, composer, 48);
            int zonesKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap zonesLocals = composer.currentCompositionLocalMap();
            UiModifier zonesModifier = Modifiers.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiFunctions.set(setMeasurePolicy, composer, zonesPolicy);
            UiFunctions.set(setLocalMap, composer, zonesLocals);
            ComposeHelpers.setKeyHash(zonesKeyHash, composer, setKeyHash, composer, applyDeferred);
            UiFunctions.set(setModifier, composer, zonesModifier);
            TextCard.title(null, StringResources.get(2131954033, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            Spacers.vertical(2131166272, 0, composer);
            Journey listJourney = (Journey) journey.getValue();
            List<Zone> zoneList;
            if (listJourney != null) {
                zoneList = listJourney.getZones();
            } else {
                zoneList = null;
            }
            // Without a journey, or with a journey whose zone list is null, only an empty group is
            // recorded and zoneNames stays null.
            if (zoneList == null) {
                composer.startReplaceGroup(-11876034);
                composer.end(false);
            } else {
                composer.startReplaceGroup(969448227);
                // The changed check runs on every pass, before the remembered value is read. The
                // formatter is rebuilt only when hideZoneNumbers changes or nothing has been
                // stored yet, so the same instance is reused otherwise.
                boolean hideChanged = composer.changed(hideZoneNumbers);
                Object zoneFormatter = composer.rememberedValue();
                if (hideChanged || zoneFormatter == ComposerCache.EMPTY) {
                    zoneFormatter = new ZoneNumberFunction(0, hideZoneNumbers);
                    composer.updateRememberedValue(zoneFormatter);
                }
                // Each zone goes through the formatter and the results are joined with " / "; two
                // zones give "first / second".
                zoneNames = CollectionUtils.joinToString(zoneList, " / ", null, null, (OneArgFunction) zoneFormatter, 30);
                composer.end(false);
            }
            // The text falls back to "-" when no zone list was joined.
            TextCard.body(null, zoneNames == null ? "-" : zoneNames, 0L, 0, 0, 0, null, composer, 0, 125);
            // Closes the three nodes still open, in this order: the zones column, the info column
            // and the outer column.
            GroupEnds.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

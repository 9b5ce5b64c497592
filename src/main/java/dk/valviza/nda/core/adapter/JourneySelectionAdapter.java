/*
 * Shows journeys as single-choice RecyclerView rows. Each row's title is the first via text, the
 * via stations, or the zone count, and its description is the price of one product picked from the
 * journey's product categories. The chosen position lives in selectedIndex, which starts at
 * RecyclerView.NO_POSITION (-1). A row click rebinds the old and new rows and then forwards the
 * click, so the listener can read getSelectedJourney or getSelectedProduct. The same product rule
 * drives both the row price and getSelectedProduct: supplement products when addonFlow is set,
 * otherwise the first commuter card product.
 */
package dk.valviza.nda.core.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.extension.IntUtils;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.Trip;

import java.util.List;

public class JourneySelectionAdapter extends RecyclerView.Adapter<JourneySelectionAdapter.ViewHolder> {
    private static final String TAG = "JourneySelectionAdapter";
    /**
     * Positions in this list are the adapter positions that selectedIndex refers to.
     */
    private final List<Journey> zoneSelectionItems;
    /**
     * Holds the adapter position of the chosen row, or NO_POSITION when there is none. Row clicks
     * and setSelectedIndex change it.
     */
    private int selectedIndex;
    /**
     * When true, rows are priced with a supplement product instead of a commuter card product.
     */
    private final boolean addonFlow;
    /**
     * When true, each row title is the journey's first via text, which replaces the zone or
     * station title.
     */
    private final boolean isOresundsTicket;
    /**
     * This listener is invoked after selectedIndex has been updated.
     */
    private final View.OnClickListener clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleTextView;
        public final TextView descriptionTextView;
        public final ImageView checkMarkImageView;
        private final float defaultTitleTextSize;

        public ViewHolder(@NonNull RelativeLayout layout) {
            super(layout);
            itemView.setOnClickListener(this);
            titleTextView = layout.findViewById(R.id.titleTextView);
            // The size is captured in pixels from the freshly inflated layout, before any bind
            // changes it, so onBindViewHolder can restore it on recycled views.
            defaultTitleTextSize = titleTextView.getTextSize();
            descriptionTextView = layout.findViewById(R.id.descriptionTextView);
            checkMarkImageView = layout.findViewById(R.id.checkmark);
        }

        @Override
        public void onClick(View v) {
            // Ignore clicks on items that have no adapter position
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // The old row is notified before the index changes and the new row after, so both
            // rebind with the new state. For example, moving from row 2 to row 5 rebinds rows 2
            // and 5.
            notifyItemChanged(selectedIndex);
            selectedIndex = getBindingAdapterPosition();
            notifyItemChanged(selectedIndex);

            // The listener runs last, so the selection it reads is already current.
            clickListener.onClick(v);
        }
    }

    public JourneySelectionAdapter(@NonNull List<Journey> zoneSelectionItems, boolean addonFlow, boolean isOresundsTicket, View.OnClickListener clickListener) {
        this.zoneSelectionItems = zoneSelectionItems;
        this.addonFlow = addonFlow;
        this.isOresundsTicket = isOresundsTicket;
        this.clickListener = clickListener;
        // No row is selected until a click or setSelectedIndex sets one.
        selectedIndex = RecyclerView.NO_POSITION;
    }

    @Nullable
    private Product getCommuterCardStandardProduct(Journey journey) {
        // This returns the first product of the first COMMUTER_CARD or OE_COMMUTER_CARD category
        // that has any products. A matching category with no products is passed over, and the
        // search continues.
        for (ProductCategory productCategory : journey.getProductCategories()) {
            if (productCategory.getCode().equals("COMMUTER_CARD") || productCategory.getCode().equals("OE_COMMUTER_CARD")) {
                for (Product product : productCategory.getProducts()) {
                    return product;
                }
            }
        }

        // With no match the result is null, which leaves the row description blank.
        Logger.logError("BUSINESS", "getCommuterCardStandardProduct failed to find a product");
        return null;
    }

    @Nullable
    private Product getProductBasedOnAddonFlowAndLowestServiceLevel(Journey journey) {
        // The regional supplement is tried first and the plain supplement second. Each lookup logs
        // its own miss, so a fallback hit still logs the regional failure.
        if (addonFlow) {
            Product returnedProduct = getSupplementDSB1ReProduct(journey);
            if (returnedProduct == null) {
                return getSupplementDSB1Product(journey);
            }

            return returnedProduct;
        }

        return getCommuterCardStandardProduct(journey);
    }

    @Nullable
    private Product getSupplementDSB1Product(Journey journey) {
        for (ProductCategory productCategory : journey.getProductCategories()) {
            // The category code must match exactly, while the product description code is compared
            // ignoring case.
            if (productCategory.getCode().equals("COMMUTER_CARD_SUPPLEMENT")) {
                for (Product product : productCategory.getProducts()) {
                    if (product.getProductDescription().getCode().equalsIgnoreCase("COMMUTER_CARD_SUPPLEMENT_1"))
                        return product;
                }
            }
        }

        Logger.logError("BUSINESS", "getSupplementDSB1Product failed to find a product");
        return null;
    }

    @Nullable
    private Product getSupplementDSB1ReProduct(Journey journey) {
        for (ProductCategory productCategory : journey.getProductCategories()) {
            if (productCategory.getCode().equals("COMMUTER_CARD_SUPPLEMENT")) {
                for (Product product : productCategory.getProducts()) {
                    // This is the same search as getSupplementDSB1Product, except that it matches
                    // the regional product code.
                    if (product.getProductDescription().getCode().equalsIgnoreCase("COMMUTER_CARD_SUPPLEMENT_1_REGIONAL"))
                        return product;
                }
            }
        }

        Logger.logError("BUSINESS", "getSupplementDSB1ReProduct failed to find a product");
        return null;
    }

    private CharSequence getZoneTitle(@NonNull Context context, Journey journey) {
        // The zone count is passed to the string resource as text, so 3 zones passes "3".
        return context.getString(R.string.tc_output_zonecount_title, String.valueOf(journey.getZones().size()));
    }

    @Override
    public int getItemCount() {
        return zoneSelectionItems.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    public Journey getSelectedJourney() {
        // With selectedIndex at NO_POSITION (-1) or past the end of the list, this throws
        // IndexOutOfBoundsException. Check hasSelectedJourney first.
        return zoneSelectionItems.get(selectedIndex);
    }

    @Nullable
    public Product getSelectedProduct() {
        // The product is recomputed on every call with the same rule the row used, so it matches
        // the price that row shows.
        return getProductBasedOnAddonFlowAndLowestServiceLevel(getSelectedJourney());
    }

    public CharSequence getViaTitle(@NonNull Context context, @NonNull Journey journey) {
        StringBuilder sb = new StringBuilder();

        List<Trip> trips = journey.getTrips();

        // Only the first trip's transits are listed, joined with ", " and no trailing separator.
        // For example, transits X, Y and Z give "X, Y, Z".
        if (trips.size() > 0) {
            Trip trip = trips.get(0);
            int transferCount = trip.getTransits().size();
            for (int i = 0; i < transferCount; i++) {
                sb.append(trip.getTransits().get(i).getLocation().getName());
                if (i != transferCount - 1) {
                    sb.append(", ");
                }
            }
        }

        // When there are no trips, or the first trip has no transits, the direct-route string is
        // used instead.
        if (sb.length() == 0) {
            return context.getString(R.string.tc_output_commutercardviadirect_title);
        } else {
            return sb.toString();
        }
    }

    public boolean hasSelectedJourney() {
        return selectedIndex != RecyclerView.NO_POSITION;
    }

    public void setSelectedIndex(int index) {
        // The adapter is not notified here, so rows show the change only after they are rebound.
        selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Journey journey = zoneSelectionItems.get(position);

        // This can be null when no product matches the current flow.
        Product displayProduct = getProductBasedOnAddonFlowAndLowestServiceLevel(journey);


        // The pixel unit matches defaultTitleTextSize, which getTextSize reports in pixels.
        holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTitleTextSize);
        if (isOresundsTicket) {
            List<String> viaTexts = journey.getViaTexts();
            // An empty via-text list throws IndexOutOfBoundsException.
            holder.titleTextView.setText(viaTexts.get(0));
        } else if (journey.getZones().isEmpty()) {
            // The plain setTextSize(12) call below uses sp, the default unit, unlike the
            // pixel-based restore above.
            holder.titleTextView.setText(getViaTitle(holder.itemView.getContext(), journey));
            // Only this branch reduces the text size; the layout's size is restored before each
            // bind.
            holder.titleTextView.setTextSize(12);
        } else {
            // Zone-based journeys are titled with their zone count.
            holder.titleTextView.setText(getZoneTitle(holder.itemView.getContext(), journey));
        }

        // The description stays empty if no product matched, since the lookup can return null.
        holder.descriptionTextView.setText(displayProduct != null ? IntUtils.formatAsAmountWithCurrency(displayProduct.getPrice().intValue()) : "");
        // This flag drives the selected state, the typeface style, the text colors and the
        // checkmark below.
        boolean isSelected = selectedIndex == position;
        int typeface = isSelected ? Typeface.BOLD : Typeface.NORMAL;

        holder.itemView.setSelected(isSelected);
        // Deriving from the current typeface keeps the family and switches the style between bold
        // and normal; passing a bold typeface with NORMAL alone would keep it bold.
        holder.titleTextView.setTypeface(Typeface.create(holder.titleTextView.getTypeface(), typeface), typeface);
        holder.descriptionTextView.setTypeface(Typeface.create(holder.descriptionTextView.getTypeface(), typeface), typeface);

        // Both branches set both colors and the checkmark visibility, so a recycled view never
        // keeps the previous row's look. GONE also removes the checkmark's space.
        if (isSelected) {
            holder.titleTextView.setTextColor(ContextCompat.getColor(holder.titleTextView.getContext(), R.color.regular_font_black));
            holder.descriptionTextView.setTextColor(ContextCompat.getColor(holder.descriptionTextView.getContext(), R.color.regular_font_black));
            holder.checkMarkImageView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTextView.setTextColor(ContextCompat.getColor(holder.titleTextView.getContext(), R.color.grey_01));
            holder.descriptionTextView.setTextColor(ContextCompat.getColor(holder.descriptionTextView.getContext(), R.color.grey_01));
            holder.checkMarkImageView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. The cast requires the
        // layout's root to be a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zone_coverage_choice, parent, false);

        return new ViewHolder(layout);
    }

    /**
     * The pressed state is recomputed each time a row is attached, so a row scrolled back into
     * view appears pressed only when its position equals selectedIndex.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Marks the selected element as pressed when it is attached
        holder.itemView.setPressed(holder.getBindingAdapterPosition() == selectedIndex);
    }
}

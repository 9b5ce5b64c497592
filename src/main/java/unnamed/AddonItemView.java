/*
 * Shows one add-on of an order as a row. The constructor inflates a layout into this view and
 * gathers its children into a binding, and bindAddon fills those children from an Addon and a
 * delivery status. Each bind sets three things in order: the inactive info rows, then the icon and
 * passenger line (plus route, times and seat line when selected), and last the status icon and
 * text. buildSeatText supplies the seat line for the selected state. The last bound add-on, status
 * and selection stay in public fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;

import java.util.List;

public final class AddonItemView extends ConstraintLayout {

    /**
     * Holds the children found in the constructor. It is assigned only on the path where every
     * required child exists, because any missing child ends construction with an exception.
     */
    @NonNull
    public final AddonViewBinding ui;

    @NonNull
    private AddonViewBinding getUi() {
        return ui;
    }

    /**
     * These three fields hold the add-on, status and selection from the latest bindAddon call.
     * They are overwritten on every call, even when the add-on passed is null.
     */
    public Addon addon;
    public Delivery.Status status;
    public boolean highlighted;

    public AddonItemView(@NonNull Context context) {
        super(context);
        // Inflates with attachToRoot true, so the returned view is this layout itself and each
        // lookup below searches its children.
        View view = LayoutInflater.from(context).inflate(2131558629, this, true);
        // missingId is set to each ID just before that ID is looked up. When a lookup returns
        // null, the nesting falls through with missingId naming the first missing child, and the
        // exception message reports that child's resource name.
        int missingId = 2131361913;
        TextView originText = (TextView) ViewFinder.findChildViewById(view, 2131361913);
        if (originText != null) {
            missingId = 2131361914;
            TextView destinationText = (TextView) ViewFinder.findChildViewById(view, 2131361914);
            if (destinationText != null) {
                missingId = 2131361915;
                TextView validFromText = (TextView) ViewFinder.findChildViewById(view, 2131361915);
                if (validFromText != null) {
                    missingId = 2131361916;
                    TextView validToText = (TextView) ViewFinder.findChildViewById(view, 2131361916);
                    if (validToText != null) {
                        missingId = 2131361917;
                        TextView passengerText = (TextView) ViewFinder.findChildViewById(view, 2131361917);
                        if (passengerText != null) {
                            missingId = 2131361918;
                            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, 2131361918);
                            if (iconView != null) {
                                missingId = 2131361919;
                                TextView statusText = (TextView) ViewFinder.findChildViewById(view, 2131361919);
                                if (statusText != null) {
                                    missingId = 2131361920;
                                    ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(view, 2131361920);
                                    if (statusIcon != null) {
                                        missingId = 2131361921;
                                        TextView seatText = (TextView) ViewFinder.findChildViewById(view, 2131361921);
                                        if (seatText != null) {
                                            missingId = 2131361922;
                                            TextView seatLabel = (TextView) ViewFinder.findChildViewById(view, 2131361922);
                                            if (seatLabel != null) {
                                                missingId = 2131362063;
                                                Group detailsGroup = (Group) ViewFinder.findChildViewById(view, 2131362063);
                                                if (detailsGroup != null) {
                                                    missingId = 2131362250;
                                                    View seatGroup = ViewFinder.findChildViewById(view, 2131362250);
                                                    if (seatGroup != null) {
                                                        missingId = 2131362386;
                                                        View infoRow = ViewFinder.findChildViewById(view, 2131362386);
                                                        if (infoRow != null) {
                                                            missingId = 2131362695;
                                                            View footerRow = ViewFinder.findChildViewById(view, 2131362695);
                                                            if (footerRow != null) {
                                                                missingId = 2131362871;
                                                                // This child must exist for construction to succeed,
                                                                // but it is not passed to the binding.
                                                                if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362871) != null) {
                                                                    ui = new AddonViewBinding(originText, destinationText,
                                                                            validFromText, validToText, passengerText,
                                                                            iconView, statusText, statusIcon, seatText,
                                                                            seatLabel, detailsGroup, seatGroup, infoRow,
                                                                            footerRow);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The throw after the call ends the
        // constructor on this path in any case, so no instance is built without ui.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Builds the seat line from the wagon label, a space, the wagon number, a space, the seat
     * label, a space, and then the seat numbers joined by ", ". For wagon 5 and seats [12, 14]
     * that gives "<wagon> 5 <seat> 12, 14". With an empty seat list l is -1, so the loop does not
     * run and the text ends with the seat label and a space.
     */
    public final String buildSeatText(Addon addon) {
        StringBuilder text = new StringBuilder();

        String wagon = getResources().getString(2131954143);
        text.append(wagon + " " + addon.getWagonNumber());

        text.append(' ');

        List<String> seats = addon.getSeatNumber();

        String seat = getResources().getString(2131954145);

        text.append(seat);
        text.append(' ');
        for (int i = 0, l = seats.size() - 1; i <= l; i++) {
            text.append(seats.get(i));
            if (i != l) text.append(", ");
        }

        return text.toString();
    }

    /**
     * Binding switches the seat group and the info and footer rows back for each bind. The seat
     * label keeps the visibility set by an earlier bind.
     */
    public final void bindAddon(Addon addon_p, @NonNull Delivery.Status status_p, boolean isInactive, boolean isSelected, boolean dontShowElevateInfo) {
        // The arguments are stored first, so the fields match this bind even when addon is null.
        // In that case every later section is skipped and the views keep what an earlier bind set.
        addon = addon_p;
        status = status_p;
        highlighted = isSelected;

        // An inactive row hides the seat group and shows the info and footer rows, unless
        // dontShowElevateInfo suppresses that. Every other case shows the seat group and hides
        // both rows.
        if(isInactive && !dontShowElevateInfo) {
            getUi().seatGroup.setVisibility(View.GONE);
            getUi().seatLabel.setVisibility(View.VISIBLE);
            getUi().infoRow.setVisibility(View.VISIBLE);
            getUi().footerRow.setVisibility(View.VISIBLE);
        } else {
            getUi().seatGroup.setVisibility(View.VISIBLE);
            getUi().infoRow.setVisibility(View.GONE);
            getUi().footerRow.setVisibility(View.GONE);
        }

        // A selected row shows the details group and fills the route, the validity times and the
        // seat line. An unselected row hides the details group and the seat line, and only sets
        // the icon and the passenger line.
        if(highlighted) {
            if (addon != null) {
                getUi().detailsGroup.setVisibility(View.VISIBLE);
                String iconCode = addon.getCode();
                // Picks the icon by add-on code. Every code except FERRY_TICKET also gets the seat
                // line, and any code not listed uses the default icon.
                switch (iconCode) {
                    case "PRAM_SEAT":
                        getUi().iconView.setImageDrawable(getContext().getDrawable(2131231004));
                        getUi().seatText.setText(buildSeatText(addon));
                        getUi().seatText.setVisibility(View.VISIBLE);
                        break;
                     case "BIKE_SEAT":
                         getUi().iconView.setImageDrawable(getContext().getDrawable(2131230911));
                         getUi().seatText.setText(buildSeatText(addon));
                         getUi().seatText.setVisibility(View.VISIBLE);
                         break;
                     case "FERRY_TICKET":
                         getUi().iconView.setImageDrawable(getContext().getDrawable(2131230952));
                         // INVISIBLE rather than GONE keeps the seat text's space in the layout
                         // while showing nothing for a ferry ticket.
                         getUi().seatText.setVisibility(View.INVISIBLE);
                         break;
                    default:
                        getUi().iconView.setImageDrawable(getContext().getDrawable(2131231018));
                        getUi().seatText.setText(buildSeatText(addon));
                        getUi().seatText.setVisibility(View.VISIBLE);
                        break;
                }

                // Only the first passenger entry is read. For a count of 2 and a name N the line
                // reads "2 x N".
                getUi().passengerText.setText(String.format("%s x %s", addon.getPassengers().get(0).getCount(), addon.getName()));

                getUi().validFromText.setText(DateFormatter.formatTimeOrNull(addon.getValidFrom()));
                getUi().validToText.setText(DateFormatter.formatTimeOrNull(addon.getValidTo()));
                getUi().originText.setText(addon.getOrigin());
                getUi().destinationText.setText(addon.getDestination());
            }
        }
        else {
            if (addon != null) {
                // Both are hidden here because an earlier selected bind may have shown them.
                getUi().detailsGroup.setVisibility(View.GONE);
                getUi().seatText.setVisibility(View.GONE);
                String iconCode = addon.getCode();
                switch (iconCode) {
                    case "PRAM_SEAT":
                        getUi().iconView.setImageDrawable(getContext().getDrawable(2131231004));
                        break;
                    case "BIKE_SEAT":
                        getUi().iconView.setImageDrawable(getContext().getDrawable(2131230911));
                        break;
                    case "FERRY_TICKET":
                        getUi().iconView.setImageDrawable(getContext().getDrawable(2131230952));
                        break;
                    default:
                        getUi().iconView.setImageDrawable(getContext().getDrawable(2131231018));
                        break;
                }

                getUi().passengerText.setText(String.format("%s x %s", addon.getPassengers().get(0).getCount(), addon.getName()));
            }
        }
        // Tests the field, which was just set from addon_p, so a null add-on also skips the status
        // section.
        if (this.addon != null) {
            // Cleared first because only the date case below sets a content description. Without
            // this, a description from an earlier bind would stay on the icon.
            getUi().statusIcon.setContentDescription(null);
            // A refunded status takes precedence, and the date-based type is then not computed.
            if (this.status == Delivery.Status.REFUNDED) {
                getUi().statusIcon.setImageDrawable(getContext().getDrawable(2131231011));
                getUi().statusText.setText(getResources().getString(2131954194));
            } else {
                // The type comes from the validity window alone. Only its ordinal is used, with
                // three handled values.
                switch (DeliveryUtils.resolveDeliveryType(addon.getValidFrom(), addon.getValidTo()).ordinal()) {
                    case 0:
                        getUi().statusIcon.setImageDrawable(getContext().getDrawable(2131230927));
                        getUi().statusText.setText(getResources().getString(2131954198));
                        break;
                    case 1:
                        getUi().statusIcon.setImageDrawable(getContext().getDrawable(2131231034));
                        // The date case shows the valid-from date as text and sets a second
                        // formatting of it, with the flag true, as the icon's content description.
                        getUi().statusText.setText(DeliveryUtils.formatDeliveryDate(getContext(), addon.getValidFrom(), false));
                        getUi().statusIcon.setContentDescription(DeliveryUtils.formatDeliveryDate(getContext(), addon.getValidFrom(), true));
                        break;
                    case 2:
                        getUi().statusIcon.setImageDrawable(getContext().getDrawable(2131230950));
                        getUi().statusText.setText(getResources().getString(2131954191));
                        break;
                    default:
                        // Any other ordinal calls Unreachable.get() and sets neither the icon nor
                        // the text.
                        Unreachable.get();
                        break;
                }
            }
        }
    }
}

/*
 * Binds the widget_stand_alone_seat_reservation_layout to typed fields: a tab layout, a seat
 * counter with increment and decrement images, a constraint Group, a divider, a description and
 * two list containers. inflate creates the tree and passes the root to bind. bind resolves all
 * nine required children in a fixed nested order, returning a binding only when every one is
 * found. Otherwise it throws with the resource name of the first id that came back null. All
 * fields are set once and never reassigned.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.tabs.TabLayout;

import dk.valviza.nda.core.R;

import h1.a_2;
import h1.b_2;

public final class WidgetStandAloneSeatReservationLayoutBinding implements a_2 {
    /**
     * Kept as a plain View: bind stores the result of b_2.a for this id without casting it to a
     * subtype.
     */
    public final View addonPramDivider;
    /**
     * A ConstraintLayout Group, looked up like any other child and required to be present.
     */
    public final Group incrementDecrementGroup;
    public final LinearLayout pramListContent;
    /**
     * The ConstraintLayout root, cast from the view passed to bind only after all nine children
     * are resolved.
     */
    private final ConstraintLayout rootView;
    public final TextView seatCount;
    public final ImageView seatDecrement;
    public final ImageView seatIncrement;
    public final LinearLayout seatListContent;
    public final TextView seatReservationProductDescription;
    public final TabLayout tabLayoutStandaloneSeat;

    private WidgetStandAloneSeatReservationLayoutBinding(ConstraintLayout rootView, View addonPramDivider, Group incrementDecrementGroup, LinearLayout pramListContent, TextView seatCount, ImageView seatDecrement, ImageView seatIncrement, LinearLayout seatListContent, TextView seatReservationProductDescription, TabLayout tabLayoutStandaloneSeat) {
        this.rootView = rootView;
        this.addonPramDivider = addonPramDivider;
        this.incrementDecrementGroup = incrementDecrementGroup;
        this.pramListContent = pramListContent;
        this.seatCount = seatCount;
        this.seatDecrement = seatDecrement;
        this.seatIncrement = seatIncrement;
        this.seatListContent = seatListContent;
        this.seatReservationProductDescription = seatReservationProductDescription;
        this.tabLayoutStandaloneSeat = tabLayoutStandaloneSeat;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetStandAloneSeatReservationLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call; when z is true the view is added to
     * viewGroup afterwards, so the parent's layout parameters apply in both cases.
     */
    public static WidgetStandAloneSeatReservationLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_stand_alone_seat_reservation_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetStandAloneSeatReservationLayoutBinding bind(View view) {
        // The nine lookups nest one inside the next, each guarded by a null check, with i updated
        // before each call. For example, if seat_increment is absent, the first five lookups
        // succeed, i becomes R.id.seat_increment, and control drops to the throw without trying
        // the last three ids.
        int i = R.id.addon_pram_divider;
        // No cast is applied, so any view type with this id is accepted as the divider.
        View divider = b_2.a(view, R.id.addon_pram_divider);
        if (divider != null) {
            i = R.id.incrementDecrementGroup;
            Group group = (Group) b_2.a(view, R.id.incrementDecrementGroup);
            if (group != null) {
                i = R.id.pram_list_content;
                LinearLayout linearLayout = (LinearLayout) b_2.a(view, R.id.pram_list_content);
                if (linearLayout != null) {
                    i = R.id.seat_count;
                    TextView textView = (TextView) b_2.a(view, R.id.seat_count);
                    if (textView != null) {
                        i = R.id.seat_decrement;
                        ImageView imageView = (ImageView) b_2.a(view, R.id.seat_decrement);
                        if (imageView != null) {
                            i = R.id.seat_increment;
                            ImageView imageView2 = (ImageView) b_2.a(view, R.id.seat_increment);
                            if (imageView2 != null) {
                                i = R.id.seat_list_content;
                                LinearLayout linearLayout2 = (LinearLayout) b_2.a(view, R.id.seat_list_content);
                                if (linearLayout2 != null) {
                                    i = R.id.seat_reservation_product_description;
                                    TextView textView2 = (TextView) b_2.a(view, R.id.seat_reservation_product_description);
                                    if (textView2 != null) {
                                        i = R.id.tabLayout_standalone_seat;
                                        TabLayout tabLayout = (TabLayout) b_2.a(view, R.id.tabLayout_standalone_seat);
                                        if (tabLayout != null) {
                                            // Constructor order differs from lookup order only for
                                            // the root, which goes first; the remaining arguments
                                            // follow the lookup sequence.
                                            return new WidgetStandAloneSeatReservationLayoutBinding((ConstraintLayout) view, divider, group, linearLayout, textView, imageView, imageView2, linearLayout2, textView2, tabLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the nine guards fails; the message uses the resource name of the
        // id stored last in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}

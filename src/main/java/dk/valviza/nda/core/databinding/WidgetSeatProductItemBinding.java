/*
 * Binds the widget_seat_product_item layout, whose root is a ConstraintLayout holding three text
 * views and an image. inflate creates the tree from the layout and passes the root to bind. bind
 * resolves the four children one after another with ViewBindings.findChildViewById and builds the
 * binding only when all are found. If any is missing, it throws with that view's resource name.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSeatProductItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView seatProductSeatsLeft;
    public final ImageView seatProductSelectedImg;
    public final TextView seatProductSoldout;
    public final TextView seatProductTitle;

    private WidgetSeatProductItemBinding(ConstraintLayout rootView, TextView seatProductSeatsLeft, ImageView seatProductSelectedImg, TextView seatProductSoldout, TextView seatProductTitle) {
        this.rootView = rootView;
        this.seatProductSeatsLeft = seatProductSeatsLeft;
        this.seatProductSelectedImg = seatProductSelectedImg;
        this.seatProductSoldout = seatProductSoldout;
        this.seatProductTitle = seatProductTitle;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetSeatProductItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation; the view joins the parent
     * only when z is true, by an explicit addView.
     */
    public static WidgetSeatProductItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_seat_product_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetSeatProductItemBinding bind(View view) {
        // Lookup order is seats_left, selected_img, soldout, title, and i is updated before each
        // one. If both soldout and title were missing, the message would name only
        // seat_product_soldout, the first to fail.
        int i = R.id.seat_product_seats_left;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.seat_product_seats_left);
        if (textView != null) {
            i = R.id.seat_product_selected_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.seat_product_selected_img);
            if (imageView != null) {
                i = R.id.seat_product_soldout;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.seat_product_soldout);
                if (textView2 != null) {
                    i = R.id.seat_product_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.seat_product_title);
                    if (textView3 != null) {
                        // All four children were found; the root is cast only at this point, so
                        // the cast never runs when a child is missing.
                        return new WidgetSeatProductItemBinding((ConstraintLayout) view, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        // Reached after any null lookup; i still holds the id of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}

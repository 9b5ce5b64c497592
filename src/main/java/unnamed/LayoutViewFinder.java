/*
 * Single producer whose index, fixed at construction, picks one job against a SecondLayerView.
 * Index 0 collapses the view and returns VoidResult.INSTANCE. Indexes 1 to 7 look up a child view
 * by id under rootView, and any other index returns the title view. Each call repeats the lookup,
 * and findViewById gives null for an absent id, which the casts pass on unchanged.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.components.UCImageView;
import com.usercentrics.sdk.ui.components.UCTextView;

public final class LayoutViewFinder extends LambdaBase implements Producer {
    public final int index;
    public final SecondLayerView rootView;

    public LayoutViewFinder(SecondLayerView view, int i) {
        super(0);
        this.index = i;
        this.rootView = view;
    }

    @Override
    public final Object produce() {
        switch (this.index) {
            case 0:
                SecondLayerView.collapse(this.rootView);
                return VoidResult.INSTANCE;
            case 1:
                return (UCImageView) this.rootView.findViewById(R.id.uc_second_layer_back_button);
            case 2:
                return (RecyclerView) this.rootView.findViewById(R.id.uc_second_layer_purposes_list);
            case 3:
                return (UCTextView) this.rootView.findViewById(R.id.uc_second_layer_powered_by_title);
            case 4:
                return (LinearLayout) this.rootView.findViewById(R.id.uc_second_layer_show_vendors);
            case 5:
                return (UCTextView) this.rootView.findViewById(R.id.uc_second_layer_show_vendors_header);
            case 6:
                return (LinearLayout) this.rootView.findViewById(R.id.uc_second_layer_show_cookies);
            case 7:
                return (UCTextView) this.rootView.findViewById(R.id.uc_second_layer_show_cookies_header);
            default:
                // Indexes above 7 or below 0, such as 8 or -1, all land here.
                return (UCTextView) this.rootView.findViewById(R.id.uc_second_layer_title);
        }
    }
}

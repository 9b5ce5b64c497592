/*
 * Binds the inflated view tree of a journey screen to a FragmentJourneyBinding by looking up each
 * child by id in a fixed order. Each id is stored in i1 just before its lookup, so when a lookup
 * returns null the chain stops and the logged message names that id's resource. Only when every
 * lookup succeeds is the binding built from the found views and the nested consent-info binding.
 * INSTANCE is the shared function object that callers invoke with the root view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;

import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyDetailWidget;
import dk.valviza.nda.core.widget.HorizontalJourneyWidget;
import dk.valviza.nda.core.widget.JourneyMessageWidget;

public final class JourneyFragmentBinder extends NamedFunctionReference implements UnaryFunction {

    /**
     * Function reference with arity 1 pointing at the bind method of FragmentJourneyBinding;
     * invoke takes the root view as its only argument.
     */
    public static final JourneyFragmentBinder INSTANCE = new JourneyFragmentBinder(1, FragmentJourneyBinding.class, "bind",
            "bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/FragmentJourneyBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // Tracks the id of the view being looked up, for the error message
        int i1 = 2131361998;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(p0, 2131361998);
        if (frameLayout != null) {
            i1 = 2131362088;
            // The coordinator layout here and two plain views checked further down only have to
            // exist; none of the three is handed to the binding.
            if ((CoordinatorLayout) ViewFinder.findViewById(p0, 2131362088) != null) {
                i1 = 2131362212;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewById(p0, 2131362212);
                if (linearLayout != null) {
                    i1 = 2131362276;
                    HorizontalJourneyWidget horizontalJourneyWidget = (HorizontalJourneyWidget) ViewFinder.findViewById(p0, 2131362276);
                    if (horizontalJourneyWidget != null) {
                        i1 = 2131362370;
                        ImageView imageView = (ImageView) ViewFinder.findViewById(p0, 2131362370);
                        if (imageView != null) {
                            i1 = 2131362371;
                            if (ViewFinder.findViewById(p0, 2131362371) != null) {
                                i1 = 2131362372;
                                if (ViewFinder.findViewById(p0, 2131362372) != null) {
                                    i1 = 2131362373;
                                    JourneyMessageWidget journeyMessageWidget = (JourneyMessageWidget) ViewFinder.findViewById(p0, 2131362373);
                                    if (journeyMessageWidget != null) {
                                        i1 = 2131362399;
                                        View viewFindViewById = ViewFinder.findViewById(p0, 2131362399);
                                        if (viewFindViewById != null) {
                                            // The nested view is bound through ConsentInfoBinding
                                            // before the remaining lookups run, and that binding
                                            // is passed on as one field.
                                            ConsentInfoBinding consentInfoBindingBind = ConsentInfoBinding.bind(viewFindViewById);
                                            i1 = 2131362402;
                                            TextView textView = (TextView) ViewFinder.findViewById(p0, 2131362402);
                                            if (textView != null) {
                                                i1 = 2131362430;
                                                MapView mapView = (MapView) ViewFinder.findViewById(p0, 2131362430);
                                                if (mapView != null) {
                                                    i1 = 2131362790;
                                                    Button button = (Button) ViewFinder.findViewById(p0, 2131362790);
                                                    if (button != null) {
                                                        i1 = 2131363098;
                                                        VerticalJourneyDetailWidget verticalJourneyDetailWidget = (VerticalJourneyDetailWidget) ViewFinder.findViewById(p0, 2131363098);
                                                        if (verticalJourneyDetailWidget != null) {
                                                            // The root must be a ConstraintLayout, otherwise
                                                            // this cast throws ClassCastException before any
                                                            // binding is built.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) p0;
                                                            // Argument order has to match the
                                                            // FragmentJourneyBinding constructor exactly, since
                                                            // several arguments share a View supertype.
                                                            return new FragmentJourneyBinding(frameLayout, linearLayout, horizontalJourneyWidget, imageView, journeyMessageWidget, consentInfoBindingBind, textView, mapView, button, verticalJourneyDetailWidget);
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
        // Reached when any lookup returns null; getResourceName turns the last id kept in i1 into
        // its resource name for the log, and callers get null instead of a binding.
        ErrorLogger.error("Missing required view with ID: ".concat(p0.getResources().getResourceName(i1)));
        return null;
    }

    /**
     * Receives the arity, owner class, method name, JVM signature and flags that describe the
     * referenced bind method, as passed by INSTANCE.
     */
    public JourneyFragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

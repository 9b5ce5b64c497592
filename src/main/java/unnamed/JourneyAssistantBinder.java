/*
 * Binds the journey assistant layout to a JourneyAssistantBinding by looking up each required
 * child view by id through dw9.a in a fixed order, checking each for null before the next. The
 * first missing view's id ends up in i; it is then turned into its resource name, logged through
 * ErrorLogger and thrown as a NullPointerException. INSTANCE is a shared instance that hands the
 * bind method's name and JVM signature to mi3.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyTicketDetailWidget;

public final class JourneyAssistantBinder extends mi3 implements bh3 {
    /**
     * The arguments 1 and 0, together with the bind name and signature, are passed to mi3
     * unchanged.
     */
    public static final JourneyAssistantBinder INSTANCE = new JourneyAssistantBinder(1, JourneyAssistantBinding.class, "bind", "bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/FragmentJourneyAssistantBinding;", 0);

    public JourneyAssistantBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        View p0 = (View) obj;
        // For the first three views i is set before the lookup, so a failed check there already
        // leaves i naming the missing view. Later views set i in their else branches instead.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) dw9.a(p0, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.container_map_overlay;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) dw9.a(p0, R.id.container_map_overlay);
            if (linearLayoutCompat != null) {
                i = R.id.image_background;
                ImageView imageView = (ImageView) dw9.a(p0, R.id.image_background);
                if (imageView != null) {
                    // The root view itself is cast to CoordinatorLayout, so a root of any other
                    // type fails with a ClassCastException rather than the missing-view error.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) p0;
                    ImageView imageView2 = (ImageView) dw9.a(p0, R.id.image_header);
                    if (imageView2 != null) {
                        View consentView = dw9.a(p0, R.id.include_consent);
                        if (consentView != null) {
                            // The included consent layout gets its own binding, built from the
                            // found child, before the remaining lookups run.
                            ConsentInfoBinding consentBinding = ConsentInfoBinding.bind(consentView);
                            MapView mapView = (MapView) dw9.a(p0, R.id.map_view);
                            if (mapView != null) {
                                FrameLayout frameLayout = (FrameLayout) dw9.a(p0, R.id.mid_content);
                                if (frameLayout != null) {
                                    MaterialButton materialButton = (MaterialButton) dw9.a(p0, R.id.primary_button);
                                    if (materialButton != null) {
                                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) dw9.a(p0, R.id.scroll_content);
                                        if (collapsingToolbarLayout != null) {
                                            TextView textView = (TextView) dw9.a(p0, R.id.text_header);
                                            if (textView != null) {
                                                Toolbar toolbar = (Toolbar) dw9.a(p0, R.id.toolbar);
                                                if (toolbar != null) {
                                                    TextView textView2 = (TextView) dw9.a(p0, R.id.txt_ticket_number);
                                                    if (textView2 != null) {
                                                        VerticalJourneyTicketDetailWidget verticalJourneyTicketDetailWidget = (VerticalJourneyTicketDetailWidget) dw9.a(p0, R.id.widget_ticket_detail);
                                                        if (verticalJourneyTicketDetailWidget != null) {
                                                            // Reached only when every lookup found its view.
                                                            return new JourneyAssistantBinding(appBarLayout, linearLayoutCompat, imageView, imageView2, consentBinding, mapView, materialButton, textView, textView2, verticalJourneyTicketDetailWidget);
                                                        }
                                                        i = R.id.widget_ticket_detail;
                                                    } else {
                                                        i = R.id.txt_ticket_number;
                                                    }
                                                } else {
                                                    i = R.id.toolbar;
                                                }
                                            } else {
                                                i = R.id.text_header;
                                            }
                                        } else {
                                            i = R.id.scroll_content;
                                        }
                                    } else {
                                        i = R.id.primary_button;
                                    }
                                } else {
                                    i = R.id.mid_content;
                                }
                            } else {
                                // For example, if map_view is absent, i holds R.id.map_view and
                                // the message ends with that id's full resource name.
                                i = R.id.map_view;
                            }
                        } else {
                            i = R.id.include_consent;
                        }
                    } else {
                        i = R.id.image_header;
                    }
                }
            }
        } else {
            // This is the value reported when the app bar is missing.
            i = R.id.appbar;
        }
        // Reached only when some required view is absent; the error is logged and the bind is
        // aborted by throwing.
        String message = "Missing required view with ID: ".concat(p0.getResources().getResourceName(i));
        // The message is logged before the throw, so it is recorded whether or not a caller
        // catches the exception.
        ErrorLogger.logError(message);
        throw new NullPointerException(message);
    }
}

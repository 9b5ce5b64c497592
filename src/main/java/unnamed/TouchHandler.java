/*
 * Handles touch events for one of two targets, chosen by kind. Kind 0 times successive ACTION_UP
 * events on a SwipeTarget and calls handleTap. Any other kind drives a TicketFullscreenFragment.
 * While scrollAttached is set, a downward drag at scroll offset 0 clears it and fades the
 * background image. While it is clear, vertical drags move the ticket container's top, side and
 * bottom margins, and once all three reach zero the flag is set again and the background fades to
 * a different drawable. headerBandEffect holds the last touch Y that each move is measured
 * against.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public final class TouchHandler 
        implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs a SwipeTarget as target and any other kind needs a TicketFullscreenFragment; a
     * mismatched target throws ClassCastException on the first touch.
     */
    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        float y;
        boolean z = false;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SwipeTarget swipeTarget = (SwipeTarget) target;
                // Only ACTION_UP (1) is handled, and every action returns false, so the view's own
                // touch handling still runs.
                if (event.getAction() == 1) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long lastTap = swipeTarget.lastTapTime;
                    // Example: lastTapTime 1000 and now 1200 give elapsed 200, so handleTap sees
                    // the pressed flag left true by the previous tap; a negative elapsed also
                    // resets it.
                    long elapsed = uptimeMillis - lastTap;
                    // taps more than 300 ms apart reset the flag before the tap is handled
                    if (elapsed < 0 || elapsed > 300) {
                        swipeTarget.pressed = false;
                    }
                    swipeTarget.handleTap();
                    swipeTarget.pressed = true;
                    // The time is read again after handleTap, so the stored value includes the
                    // time spent inside it.
                    swipeTarget.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
            default:
                TicketFullscreenFragment ticketFullscreenFragment = (TicketFullscreenFragment) target;
                RequestBodies companion = TicketFullscreenFragment.companion;
                int actionMasked = event.getActionMasked();
                // ACTION_DOWN (0) records the reference Y in both modes.
                if (actionMasked == 0) {
                    ticketFullscreenFragment.headerBandEffect = event.getY();
                }
                // In this branch z stays false, so events are not consumed while attached.
                if (ticketFullscreenFragment.scrollAttached) {
                    if (actionMasked == 2) {
                        y = event.getY();
                        // Moving up, holding still, or any move while scrollOffset is non-zero
                        // only updates the reference Y.
                        if (y <= ticketFullscreenFragment.headerBandEffect || ticketFullscreenFragment.scrollOffset != 0) {
                            ticketFullscreenFragment.headerBandEffect = event.getY();
                        } else {
                            // A downward move at scroll offset 0 clears the flag, so later moves
                            // take the margin branch, and it fades the background to
                            // ndsb_ticket_background_top.
                            ticketFullscreenFragment.scrollAttached = false;
                            Context context = ticketFullscreenFragment.requireContext();
                            context.getClass();
                            ImageView backgroundImage = ticketFullscreenFragment.getBinding().backgroundImage;
                            Animation fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
                            Animation fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                            fadeOut.setAnimationListener(new FadeListener(backgroundImage, R.drawable.ndsb_ticket_background_top, fadeIn));
                            backgroundImage.startAnimation(fadeOut);
                            ticketFullscreenFragment.headerBandEffect = event.getY();
                        }
                    }
                } else {
                    if (actionMasked == 2) {
                        // dragDelta is positive for an upward move, and the float difference is
                        // truncated to int.
                        int dragDelta = (int) (ticketFullscreenFragment.headerBandEffect - event.getY());
                        ticketFullscreenFragment.headerBandEffect = event.getY();
                        ViewGroup.LayoutParams layoutParams = ticketFullscreenFragment.getBinding().ticketContainer.getLayoutParams();
                        layoutParams.getClass();
                        SizedLayoutParams sizedLayoutParams = (SizedLayoutParams) layoutParams;
                        ViewGroup.MarginLayoutParams marginLayoutParams = sizedLayoutParams;
                        // Example: topMargin 10, reference Y 500 and new Y 450 give dragDelta 50,
                        // newTop -40 and sideMargin -10, so all three margins clamp to zero and
                        // set their flags.
                        int newTop = marginLayoutParams.topMargin - dragDelta;
                        // sideMargin comes from the unclamped newTop, and Java division truncates
                        // toward zero, so newTop from -1 to -3 gives sideMargin 0 and sets only
                        // brightnessBoosted.
                        int sideMargin = newTop / 4;
                        if (newTop < 0)
                    {
                        marginLayoutParams.topMargin = 0;
                        ticketFullscreenFragment.brightnessBoosted = true;
                    } else {
                            marginLayoutParams.topMargin = newTop;
                            ticketFullscreenFragment.brightnessBoosted = false;
                        }
                        int maxTop = ticketFullscreenFragment.marginTop;
                        // The upper cap is applied after the zero check and leaves
                        // brightnessBoosted as set above.
                        if (newTop > maxTop)
                    {
                        marginLayoutParams.topMargin = maxTop;
                    }
                        if (sideMargin < 0) {
                            marginLayoutParams.setMarginEnd(0);
                            marginLayoutParams.setMarginStart(0);
                            ticketFullscreenFragment.timerStarted = true;
                        } else {
                            marginLayoutParams.setMarginEnd(sideMargin);
                            marginLayoutParams.setMarginStart(sideMargin);
                            ticketFullscreenFragment.timerStarted = false;
                        }
                        int maxSide = ticketFullscreenFragment.marginRight;
                        // The side margins are capped at marginRight on both start and end.
                        if (sideMargin > maxSide)
                    {
                        marginLayoutParams.setMarginEnd(maxSide);
                        marginLayoutParams.setMarginStart(ticketFullscreenFragment.marginRight);
                    }
                        DeliveryTicketView deliveryTicketView = ticketFullscreenFragment.ticketView;
                        deliveryTicketView.getClass();
                        // setNewMargins receives marginRight minus the applied end margin, which
                        // is 0 at the full inset and marginRight when the margins are zero.
                        deliveryTicketView.setNewMargins(ticketFullscreenFragment.marginRight - marginLayoutParams.getMarginEnd());
                        if (sideMargin < 0) {
                            marginLayoutParams.bottomMargin = 0;
                            ticketFullscreenFragment.headerBandVisible = true;
                        } else {
                            marginLayoutParams.bottomMargin = sideMargin;
                            ticketFullscreenFragment.headerBandVisible = false;
                        }
                        if (sideMargin > ticketFullscreenFragment.marginBottom)
                        {
                            // The bottom margin is capped using marginBottom, matching the check above.
                            marginLayoutParams.bottomMargin = ticketFullscreenFragment.marginBottom;
                        }
                        // scrollAttached becomes true only when the top, side and bottom margins
                        // all hit their lower bound on the same move, and only then does the fade
                        // to ndsb_ticket_background_top_text run.
                        if (!ticketFullscreenFragment.brightnessBoosted || !ticketFullscreenFragment.timerStarted || !ticketFullscreenFragment.headerBandVisible) {
                            z = false;
                        } else {
                            z = true;
                        }
                        ticketFullscreenFragment.scrollAttached = z;
                        if (z) {
                            Context context = ticketFullscreenFragment.requireContext();
                            context.getClass();
                            ImageView backgroundImage = ticketFullscreenFragment.getBinding().backgroundImage;
                            Animation fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
                            Animation fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                            fadeOut.setAnimationListener(new FadeListener(backgroundImage, R.drawable.ndsb_ticket_background_top_text, fadeIn));
                            backgroundImage.startAnimation(fadeOut);
                        }
                        // The mutated params are set again so the view picks up the new margins.
                        ticketFullscreenFragment.getBinding().ticketContainer.setLayoutParams(marginLayoutParams);
                    }
                    // Every event in detached mode is consumed, including events that are not
                    // moves.
                    z = true;
                }
                return z;
        }
    }
}

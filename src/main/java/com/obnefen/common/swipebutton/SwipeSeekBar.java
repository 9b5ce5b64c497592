/*
 * A seek bar that accepts a drag only when it starts on the thumb. It calls the full-swipe
 * delegate once when a pressed drag reaches the maximum, and bounces back to zero when released
 * short of it. accessibilityEnabled is read once at construction. It, fullSwipeTriggered and
 * sliderListener are public state that SwipeButton also reads.
 */
package com.obnefen.common.swipebutton;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatSeekBar;

import dk.valviza.nda.core.widget.NdaSwipeButton;

import unnamed.BounceEndListener;
import unnamed.SliderFullDelegate;
import unnamed.SliderFullListener;
import unnamed.WrappedCallback;

public class SwipeSeekBar extends AppCompatSeekBar {

    public final int edgePadding;

    public final float unitWidth;

    public ObjectAnimator animator;

    public boolean accessibilityEnabled = false;

    public boolean fullSwipeTriggered = false;

    public SliderFullListener sliderListener;

    public SwipeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 32.5 dp converted to pixels; for example, densityDpi 320 gives 32.5 × 2 = 65 px. It is
        // used both as the track inset and as the half-width of the grab zone around the thumb.
        edgePadding = (int) (32.5f * (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
        // Computed in the constructor, where getWidth() is normally still 0; onTouchEvent works
        // from the current width instead.
        unitWidth = (getWidth() - (edgePadding * 2)) / (float) getMax();

        // If the service lookup throws, accessibilityEnabled stays false.
        try {
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

            accessibilityEnabled = manager.isEnabled();
        } catch(Exception e) {
            // ignored
        }
    }

    public final void animateBackToStart() {
        // Animates the "progress" property from its current value to 0 over 500 ms. Each step goes
        // through the change listener, so SwipeButton fades the label back in and restarts the
        // shimmer at 0.
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), 0).setDuration(500);
        animator.setInterpolator(new BounceInterpolator());
        animator.setStartDelay(0);
        animator.start();
        animator.addListener(new BounceEndListener(1, this));
    }

    public SliderFullListener getSliderListener() {
        return sliderListener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        // Thumb centre in pixels, computed from the current width. For example, width 1000,
        // edgePadding 65, max 100 and progress 40 give 870/100 × 40 + 65 = 413, so the grab zone
        // is x between 348 and 478.
        int thumbStart = (int) ((getProgress() * ((getWidth() - (edgePadding * 2)) / (float) getMax())) + edgePadding);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Pressed state is decided only on ACTION_DOWN and holds for the rest of the gesture.
            setPressed(x > (thumbStart - edgePadding) && x < (thumbStart + edgePadding));
        }

        invalidate();

        if (isPressed()) {
            if (getProgress() == getMax()) {
                if (!fullSwipeTriggered) {
                    // Set before the delegate call, so later move events at the maximum do not
                    // fire it again.
                    fullSwipeTriggered = true;

                    SliderFullListener listener = sliderListener;
                    if (listener != null) {
                        SliderFullDelegate delegate = ((NdaSwipeButton) ((WrappedCallback) listener).target).sliderFullDelegate;
                        if (delegate != null) {
                            delegate.onSliderFull();
                        }
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Releasing short of the end bounces back; releasing at the end leaves the thumb
                // there.
                animateBackToStart();
            }

            return super.onTouchEvent(event);
        }

        // Touches that did not start on the thumb are consumed without reaching the superclass, so
        // the bar never jumps to the touch point.
        return true;
    }

    public void setSliderListener(SliderFullListener aListener) {
        sliderListener = aListener;
    }
}

/*
 * A slide-to-confirm control: a RelativeLayout that inflates a seek bar with a shimmering label
 * over it and passes styling, enablement, text and content description on to those two children.
 * Dragging the thumb fades the label out over the first 50 progress steps, and the shimmer
 * restarts when the thumb is back at zero. The seek bar raises the full-swipe signal on touch;
 * this class raises it when accessibility is on and progress reaches the maximum. The constructors
 * run initViews before applyAttributes, and most setters here need the children that initViews
 * assigns.
 */
package com.obnefen.common.swipebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import dk.valviza.nda.core.widget.NdaSwipeButton;

import unnamed.SliderFullDelegate;
import unnamed.SliderFullListener;
import unnamed.SwipeButtonStyleable;
import unnamed.WrappedCallback;

public class SwipeButton extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {

	public SwipeSeekBar seekBar;

	public ShimmerTextView shimmerText;

	/**
	 * Last alpha given to the label. It lets progress at or past 50 set alpha 0 once instead of on
	 * every change.
	 */
	public float shimmerAlpha = 1f;

	public Shimmer shimmerHelper;

	public SwipeButton(Context context) {
		super(context);
		initViews(context);
	}

	public SwipeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
		applyAttributes(context, attrs);
	}

	public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
		applyAttributes(context, attrs);
	}

	public final void initViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this as the parent attaches the layout's children to this view, so
		// rootView's lookups find them here.
		View rootView = inflater.inflate(R.layout.swipe_button_layout, this);

		seekBar = rootView.findViewById(R.id.seekBar);
		shimmerText = rootView.findViewById(R.id.shimmerText);

		// The View constructor can apply a content description before seekBar exists.
		// setContentDescription then stores it on the layout itself, and this line moves it to the
		// seek bar.
		if (super.getContentDescription() != null) {
			seekBar.setContentDescription(super.getContentDescription());
		}

		// The Shimmer is created only if the seek bar is enabled at this point. Later shimmer
		// calls rely on it being present.
		if (seekBar.isEnabled()) {
			shimmerHelper = new Shimmer();
			shimmerHelper.setDuration(1800L);
		}

        seekBar.setOnSeekBarChangeListener(this);

		// AUTO is turned into YES so that accessibility services always treat the control as
		// important.
		if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
			setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
		}
	}

	/**
	 * Only attributes present in the XML are visited. Each index is a position in
	 * SwipeButtonStyleable.styleAttrs, so the cases 0 to 9 must follow that array's order.
	 */
	public final void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, SwipeButtonStyleable.styleAttrs);

		int paddingTop = 0;
		int paddingBottom = 0;

		for (int i = 0; i < typedArray.getIndexCount(); i++) {
			int attr = typedArray.getIndex(i);

			if (attr == 0) {
				setBackgroundResource(typedArray.getResourceId(attr, 0));
				continue;
			}

			if (attr == 1) {
				// This goes through the override below, so besides enablement and alpha it also
				// starts or cancels the shimmer.
				setEnabled(typedArray.getBoolean(attr, true));
				continue;
			}

			if (attr == 2) {
				paddingBottom = typedArray.getDimensionPixelOffset(attr, 0);
				continue;
			}

			if (attr == 3) {
				paddingTop = typedArray.getDimensionPixelOffset(attr, 0);
				continue;
			}

			if (attr == 4) {
				setProgressDrawable(typedArray.getDrawable(attr));
				continue;
			}

			if (attr == 5) {
				setText(typedArray.getText(attr));
				continue;
			}

			if (attr == 6) {
				setTextAppearance(typedArray.getResourceId(attr, 0));
				continue;
			}

			if (attr == 7) {
				shimmerText.setReflectionColor(typedArray.getColor(attr, 0));
				continue;
			}

			if (attr == 8) {
				setThumb(typedArray.getDrawable(attr));
				continue;
			}

			if (attr == 9) {
				setThumbOffset(typedArray.getDimensionPixelOffset(attr, 0));
				continue;
			}
		}

		typedArray.recycle();

		// Both paddings are gathered in the loop and applied together, so each attribute can
		// appear alone while the seek bar keeps its left and right padding.
		seekBar.setPadding(seekBar.getPaddingLeft(), paddingTop, seekBar.getPaddingRight(), paddingBottom);
	}

    /**
     * Reads the description from the seek bar, where setContentDescription stores it once the
     * children exist.
     */
    @Override
    public CharSequence getContentDescription() {
        return seekBar.getContentDescription();
    }

    public SliderFullListener getOnSliderFullListener() {
        return seekBar.getSliderListener();
    }

    public CharSequence getText() {
        return shimmerText.getText();
    }

	/**
	 * Reports the seek bar's state, since setEnabled never updates the layout's own flag.
	 */
	@Override
	public final boolean isEnabled() {
		return seekBar.isEnabled();
	}

    /**
     * The label fades linearly with absolute progress, not with a fraction of max. For example,
     * progress 25 gives 1 - 25/50 = 0.5 and progress 0 gives 1.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (progress < 50) {
            shimmerAlpha = 1f - (progress / 50f);

            setShimmerAlpha(shimmerAlpha);
        } else if (shimmerAlpha != 0) {
			shimmerAlpha = 0;

            setShimmerAlpha(0);
        }

        // Progress returns to 0 at the end of animateBackToStart, so the shimmer resumes once the
        // thumb is home.
        if (progress == 0 && this.seekBar.isEnabled()) {
            shimmerHelper.start(shimmerText);
        }

        // With accessibility services on, reaching the end counts as a full swipe
        SwipeSeekBar bar = this.seekBar;
        // fullSwipeTriggered is shared with the seek bar's touch path. Whichever path sees the
        // maximum first calls the delegate, and the other then skips it.
        if (bar.accessibilityEnabled && bar.getProgress() == bar.getMax() && !bar.fullSwipeTriggered) {
            bar.fullSwipeTriggered = true;

            SliderFullListener listener = bar.sliderListener;
            if (listener != null) {
                // The casts require the listener to be a WrappedCallback whose target is an
                // NdaSwipeButton.
                SliderFullDelegate delegate = ((NdaSwipeButton) ((WrappedCallback) listener).target).sliderFullDelegate;
                if (delegate != null) {
                    delegate.onSliderFull();
                }
            }
        }
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		// The shimmer stops as soon as a drag starts, so the fading label does not sweep.
		if (this.seekBar.isEnabled()) {
            shimmerHelper.cancel();
        }
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);

		// Returning to a visible window with the thumb still at the end, as after a completed
		// swipe, slides it back to the start.
		if (visibility == VISIBLE && seekBar.getProgress() == seekBar.getMax()) {
			seekBar.animateBackToStart();
		}
	}

    @Override
    public void setBackgroundResource(int resId) {
       // The background goes to the seek bar, not the layout, so attribute 0 styles the track
       // area.
       seekBar.setBackgroundResource(resId);
    }

    public void setButtonText(CharSequence text) {
		setText(text);
	}

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // seekBar is still null while the super constructor runs, so the value is kept on the
        // layout until initViews copies it over.
        if (seekBar == null) {
            super.setContentDescription(contentDescription);
            return;
        }
        seekBar.setContentDescription(contentDescription);
    }

	@Override
	public void setEnabled(boolean enabled) {
		seekBar.setEnabled(enabled);
        shimmerText.setEnabled(enabled);

        // A disabled control is shown at 60% opacity, a disabled look rather than hidden.
        seekBar.setAlpha(enabled ? 1f : 0.6f);
		shimmerText.setAlpha(enabled ? 1f : 0.6f);

		if (enabled) {
			if (!shimmerHelper.isAnimating()) {
				shimmerHelper.start(shimmerText);
			}
		} else if (shimmerHelper.isAnimating()) {
            shimmerHelper.cancel();
        }
	}

    public void setOnSliderFullListener(final SliderFullListener aListener) {
        seekBar.setSliderListener(aListener);
    }

    private void setProgressDrawable(Drawable drawable) {
        seekBar.setProgressDrawable(drawable);
    }

    private void setShimmerAlpha(float alpha) {
        shimmerText.setAlpha(alpha);
    }

    private void setText(CharSequence text) {
        shimmerText.setText(text);
    }

    private void setTextAppearance(int resId) {
        shimmerText.setTextAppearance(resId);
    }

    public void setTextReflectionColor(int color) {
        shimmerText.setReflectionColor(color);
    }

	private void setThumb(Drawable thumb) {
        seekBar.setThumb(thumb);
    }

	private void setThumbOffset(int thumbOffset) {
		seekBar.setThumbOffset(thumbOffset);
	}
}

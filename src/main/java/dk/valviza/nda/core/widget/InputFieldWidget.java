/*
 * Wraps an inflated EditText with a clear button, a search icon and a progress bar, reading the
 * read-only, hint and clear-button settings from XML attributes. Each constructor runs setUp,
 * which binds the children into ui or throws, applies the attributes, and wires the text watcher,
 * the focus listener and the click listeners. updateClearButton recomputes the clear button's
 * visibility from focus and the current text, including when progress ends. Clearing the input
 * also toggles views of the search activity that the listener is cast to.
 */
package dk.valviza.nda.core.widget;

import static android.text.InputType.TYPE_NULL;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.databinding.WidgetInputFieldBinding;
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;

import java.util.Objects;

import unnamed.FocusChangeListener;
import unnamed.InputFieldClickListener;
import unnamed.InputFieldListener;
import unnamed.InputTextWatcher;

/**
 * A wrapper of existing {@link EditText} view which apply
 * specific application UI requirements.
 */
public final class InputFieldWidget extends androidx.constraintlayout.widget.ConstraintLayout {

  /**
   * Passed as defStyleRes, so the attributes fall back to no default style resource.
   */
  @StyleRes
  public static final int DEFAULT_STYLE = 0;
  public String hint = "";

  /**
   * When true, the clear button shows only while the field is focused; the value is read from the
   * third styled attribute.
   */
  public boolean clearOnlyWhenFocused = true;
  public boolean readOnly;
  /**
   * The last focus state given to updateClearButton, reused by hideProgress to restore the button.
   */
  public boolean hasFocus;

  /**
   * Assigned in setUp; getUi throws if it is read before that.
   */
  public WidgetInputFieldBinding ui;

  /**
   * Stays null until setInputFieldListener is called; until then clearInput only empties the text.
   */
  public InputFieldListener inputFieldListener;

  public String initialText = "";

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public InputFieldWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setUp(context, attrs);
  }

  private WidgetInputFieldBinding getUi() {
    WidgetInputFieldBinding w = this.ui;
    if (w != null) return w;
    throw new NullPointerException();
  }

  public final InputTextWatcher textWatcher = new InputTextWatcher(this, 1);

  public final View.OnFocusChangeListener focusChangeListener = new FocusChangeListener(3, this);

  /** Updates the clear button's visibility depending on user interaction
   * (focus lost/gained) and whether or not there is any text in the edit text.
   * */
  public static void updateClearButton(InputFieldWidget widget, boolean hasFocus) {
    // Stored so later refreshes, such as the one from hideProgress, can reuse it. Example: with
    // clearOnlyWhenFocused false, no focus and the text "ab", the button shows; with it true, the
    // same state hides it. INVISIBLE keeps the button's space, so the text does not shift.
    widget.hasFocus = hasFocus;
    /* Show the clear button when the field has text and either it is focused
       or clearing is not limited to the focused state. */
    boolean shouldShowClear = !widget.clearOnlyWhenFocused || hasFocus;
    if (shouldShowClear && widget.getUi().inputField.getText().length() > 0) {
      widget.getUi().crossImageView.setVisibility(View.VISIBLE);
    }
    else {
      widget.getUi().crossImageView.setVisibility(View.INVISIBLE);
    }
  }

  public InputFieldWidget(Context context) {
    super(context);
    this.setUp(context, null);
  }

  public InputFieldWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.setUp(context, attrs);
  }

  /**
   * Empties the field, which also fires the attached text watcher, then switches the search screen
   * from the results back to its content. The listener must be a SearchLocationActivity, or the
   * cast throws ClassCastException.
   */
  public static void clearInput(InputFieldWidget widget) {
    widget.getUi().inputField.setText(null);
    InputFieldListener inputFieldListener = widget.inputFieldListener;
    if (inputFieldListener == null) return;

    SearchLocationActivity activity = (SearchLocationActivity) inputFieldListener;
    activity.ui.resultsRecyclerView.setVisibility(View.INVISIBLE);
    activity.ui.contentScrollView.setVisibility(View.VISIBLE);
  }

  public static WidgetInputFieldBinding uiOf(InputFieldWidget widget) {
    return widget.getUi();
  }

  @NonNull
  public final String getSearchText() {
    return getUi().inputField.getText().toString();
  }

  /**
   * Binds the child views, reads the style attributes and wires listeners; a missing child throws.
   */
  public final void setUp(Context context, AttributeSet attrs) {

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.widget_input_field, this);

    // Look up the required child views; the id of the first missing one is reported
    WidgetInputFieldBinding binding = null;
    // missingId is updated before each lookup, so the exception names the first absent child.
    int missingId = R.id.cross_image_view;
    ImageView clearButton = (ImageView) ViewBindings.findChildViewById(view, R.id.cross_image_view);
    if (clearButton != null) {
      missingId = R.id.input_field;
      EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.input_field);
      if (editText != null) {
        missingId = R.id.input_field_progress_bar;
        TrainProgressBar progressBar = (TrainProgressBar) ViewBindings.findChildViewById(view, R.id.input_field_progress_bar);
        if (progressBar != null) {
          ConstraintLayout rootView = (ConstraintLayout) view;
          missingId = R.id.search_image_view;
          if ((ImageView) ViewBindings.findChildViewById(view, R.id.search_image_view) != null) {
            binding = WidgetInputFieldBinding.bind(view);
          }
        }
      }
    }
    if (binding == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    this.ui = binding;

    // Indices 0, 1 and 2 below follow the attribute order of the InputFieldWidget styleable; a
    // missing hint becomes an empty string.
    TypedArray typedArray =
        getContext().getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.InputFieldWidget,
            0,
            DEFAULT_STYLE
        );

    //TODO Fix magic numbers
    try {
      this.readOnly = typedArray.getBoolean(0, false);
      this.hint = Objects.requireNonNullElse(
          typedArray.getString(1),
          ""
      );
      this.clearOnlyWhenFocused = typedArray.getBoolean(2, true);
    } catch (IllegalStateException e) {
      //Ignore
    } finally {
      // Recycled in finally so the array is released even if reading fails; it must not be used
      // afterwards.
      typedArray.recycle();
    }

    this.setBackground(
        context.getDrawable(R.drawable.background_rounded_input_field)
    );

    this.getUi().inputField.setHint(hint);
    // Read-only fields take no keyboard input and get no focus listener; a click listener set
    // below handles their clicks instead.
    if (this.readOnly) {
      this.getUi().inputField.setInputType(TYPE_NULL);
    } else {
      this.getUi().inputField.setOnFocusChangeListener(focusChangeListener);
    }

    // The text watcher and the clear-button handler are wired in both modes.
    this.getUi().inputField.addTextChangedListener(textWatcher);
    this.getUi().crossImageView.setOnClickListener(new InputFieldClickListener(this, 0));

    if (this.readOnly) {
      this.getUi().inputField.setFocusable(false);
      this.getUi().inputField.setOnClickListener(new InputFieldClickListener(this, 1));
    }
  }

  public final void setSearchText(@NonNull String searchText) {
    // setText fires the attached text watcher just as typing does.
    this.getUi().inputField.setText(searchText);
  }

  public final void showProgress() {
    // Hides the clear button while progress shows; hideProgress restores it from the current text
    // and focus.
    this.getUi().crossImageView.setVisibility(View.INVISIBLE);
    this.getUi().inputFieldProgressBar.setVisibility(View.VISIBLE);
  }

  public final void hideProgress() {
    // GONE here, unlike INVISIBLE for the clear button, frees the progress bar's space.
    this.getUi().inputFieldProgressBar.setVisibility(View.GONE);
    // Restores the clear button according to the current text and focus.
    updateClearButton(this, this.hasFocus);
  }

  public final void setHintText(@NonNull String hintText) {
    this.getUi().inputField.setHint(hintText);
  }

  public final void setInputFieldListener(@NonNull InputFieldListener inputFieldListener) {
    this.inputFieldListener = inputFieldListener;
  }

}

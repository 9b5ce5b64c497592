/*
 * Binds the profile-editing layout, whose root is a ConstraintLayout, to twenty-four typed view
 * fields. These cover name, address, phone and birth-date rows, a beta section, an action list and
 * a RecyclerView. inflate builds the tree from R.layout.fragment_edit_profile, attaches it if
 * asked, and hands the root to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks up each id beneath the root in a fixed order and creates the instance only after all of
 * them are found, so every public field is non-null. A missing id stops the lookups and ends in a
 * NullPointerException naming that id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once, so an instance refers to exactly one view tree; after
 * inflating a fresh tree, call bind again rather than reusing an old binding.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView betaActivatedImage;

  @NonNull
  public final TextView betaActivatedText;

  @NonNull
  public final Button betaButton;

  @NonNull
  public final ConstraintLayout betaContainer;

  @NonNull
  public final TextView betaLink;

  @NonNull
  public final TextView betaLinkText;

  @NonNull
  public final TextView betaText;

  @NonNull
  public final TextView betaTitle;

  @NonNull
  public final TextView dateOfBirthHeader;

  @NonNull
  public final TextView dateOfBirthText;

  @NonNull
  public final TextView deleteProfileText;

  @NonNull
  public final LinearLayout editProfileContainer;

  @NonNull
  public final RecyclerView editProfileRecyclerView;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneHeader;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView userProfileHeadline;

  @NonNull
  public final LinearLayout userProfilePersonalInfoActions;

  @NonNull
  public final TextView userProfilePersonalInfoHeadline;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressHeader, @NonNull TextView addressText,
      @NonNull ImageView betaActivatedImage, @NonNull TextView betaActivatedText,
      @NonNull Button betaButton, @NonNull ConstraintLayout betaContainer,
      @NonNull TextView betaLink, @NonNull TextView betaLinkText, @NonNull TextView betaText,
      @NonNull TextView betaTitle, @NonNull TextView dateOfBirthHeader,
      @NonNull TextView dateOfBirthText, @NonNull TextView deleteProfileText,
      @NonNull LinearLayout editProfileContainer, @NonNull RecyclerView editProfileRecyclerView,
      @NonNull TextView editProfileText, @NonNull ConstraintLayout mainContent,
      @NonNull TextView nameHeader, @NonNull TextView nameText, @NonNull TextView phoneHeader,
      @NonNull TextView phoneText, @NonNull TextView userProfileHeadline,
      @NonNull LinearLayout userProfilePersonalInfoActions,
      @NonNull TextView userProfilePersonalInfoHeadline) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressText = addressText;
    this.betaActivatedImage = betaActivatedImage;
    this.betaActivatedText = betaActivatedText;
    this.betaButton = betaButton;
    this.betaContainer = betaContainer;
    this.betaLink = betaLink;
    this.betaLinkText = betaLinkText;
    this.betaText = betaText;
    this.betaTitle = betaTitle;
    this.dateOfBirthHeader = dateOfBirthHeader;
    this.dateOfBirthText = dateOfBirthText;
    this.deleteProfileText = deleteProfileText;
    this.editProfileContainer = editProfileContainer;
    this.editProfileRecyclerView = editProfileRecyclerView;
    this.editProfileText = editProfileText;
    this.mainContent = mainContent;
    this.nameHeader = nameHeader;
    this.nameText = nameText;
    this.phoneHeader = phoneHeader;
    this.phoneText = phoneText;
    this.userProfileHeadline = userProfileHeadline;
    this.userProfilePersonalInfoActions = userProfilePersonalInfoActions;
    this.userProfilePersonalInfoHeadline = userProfilePersonalInfoHeadline;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use constraint-specific APIs on
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root has no parent-derived layout
   * params and is not yet in any hierarchy.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent. When attachToRoot is true, the inflater would
    // return the parent rather than the layout root, and bind would then run against the wrong
    // view. The parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Requires a non-null parent when attaching; a null parent with attachToParent true throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, but its lookups search only beneath root, so the parent's
    // other children cannot be picked up.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break from this block skips the constructor call and falls through to the error path.
    // Each lookup assigns id first, so that path always knows which id failed.
    missingId: {
      // Order decides which id is reported. If addressHeader and phoneText are both absent, the
      // loop never reaches phoneText and the message names addressHeader.
      id = R.id.addressHeader;
      TextView addressHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.betaActivatedImage;
      // A view found under this id that is not an ImageView throws ClassCastException instead of
      // taking the missing-view path.
      ImageView betaActivatedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (betaActivatedImage == null) {
        break missingId;
      }

      id = R.id.betaActivatedText;
      TextView betaActivatedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betaActivatedText == null) {
        break missingId;
      }

      id = R.id.betaButton;
      // Cast to Button, so a view of another class under this id fails with ClassCastException.
      Button betaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (betaButton == null) {
        break missingId;
      }

      id = R.id.betaContainer;
      // This nested container and mainContent are both ConstraintLayouts below the root, so
      // lookups by id stay distinct even though they share a type.
      ConstraintLayout betaContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betaContainer == null) {
        break missingId;
      }

      id = R.id.betaLink;
      TextView betaLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betaLink == null) {
        break missingId;
      }

      id = R.id.betaLinkText;
      TextView betaLinkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betaLinkText == null) {
        break missingId;
      }

      id = R.id.betaText;
      TextView betaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betaText == null) {
        break missingId;
      }

      id = R.id.betaTitle;
      TextView betaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betaTitle == null) {
        break missingId;
      }

      id = R.id.dateOfBirthHeader;
      TextView dateOfBirthHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthHeader == null) {
        break missingId;
      }

      id = R.id.dateOfBirthText;
      TextView dateOfBirthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthText == null) {
        break missingId;
      }

      id = R.id.deleteProfileText;
      TextView deleteProfileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileText == null) {
        break missingId;
      }

      id = R.id.editProfileContainer;
      LinearLayout editProfileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editProfileContainer == null) {
        break missingId;
      }

      id = R.id.editProfileRecyclerView;
      // bind only captures the reference; it sets no adapter or layout manager, and the list shows
      // nothing until the caller supplies them.
      RecyclerView editProfileRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.editProfileText;
      TextView editProfileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      // The resource id uses an underscore, main_content, while the field is named mainContent, so
      // search for the id form when tracing this view in layouts.
      id = R.id.main_content;
      ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nameHeader;
      TextView nameHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneHeader;
      TextView phoneHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneHeader == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.userProfileHeadline;
      TextView userProfileHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userProfileHeadline == null) {
        break missingId;
      }

      id = R.id.userProfilePersonalInfoActions;
      LinearLayout userProfilePersonalInfoActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userProfilePersonalInfoActions == null) {
        break missingId;
      }

      id = R.id.userProfilePersonalInfoHeadline;
      // This is the last of the twenty-four lookups; reaching the return below means none of them
      // broke out.
      TextView userProfilePersonalInfoHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userProfilePersonalInfoHeadline == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other class throws
      // ClassCastException even when all children are present.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, addressHeader, addressText,
          betaActivatedImage, betaActivatedText, betaButton, betaContainer, betaLink, betaLinkText,
          betaText, betaTitle, dateOfBirthHeader, dateOfBirthText, deleteProfileText,
          editProfileContainer, editProfileRecyclerView, editProfileText, mainContent, nameHeader,
          nameText, phoneHeader, phoneText, userProfileHeadline, userProfilePersonalInfoActions,
          userProfilePersonalInfoHeadline);
    }
    // getResourceName turns the failing id into its full package:type/entry name; an id the
    // resources do not know would throw Resources.NotFoundException instead of the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Handles taps from many screens with one click listener, choosing the action by a kind code and
 * casting the target to the type that kind expects. Most kinds leave the current screen by calling
 * navigateBack on a controller, finish on an activity, or dismiss on a dialog. Others clear an
 * input, switch a password mask, flip a toggle, pass on a chosen tag, or run a stored callback.
 * One debug kind builds a test push payload and schedules a worker to deliver it five seconds
 * later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.emarsys.di.EmarsysComponentKt;
import com.usercentrics.sdk.ui.components.UCButton;
import com.usercentrics.sdk.ui.components.UCToggle;

import dk.valviza.nda.core.GenericActivity;
import dk.valviza.nda.core.TicketFullscreenActivity;
import dk.valviza.nda.core.debug.push.DebugPushFragment;
import dk.valviza.nda.core.debug.push.DebugPushWorker;
import dk.valviza.nda.core.feature.journey.AttentionMessageListActivity;
import dk.valviza.nda.core.gallery.color.GalleryColorFragment;
import dk.valviza.nda.core.gallery.color.GalleryColorShowFragment;
import dk.valviza.nda.core.gallery.font.GalleryFontFragment;
import dk.valviza.nda.core.gallery.font.GalleryFontShowFragment;
import dk.valviza.nda.core.gallery.icon.GalleryIconFragment;
import dk.valviza.nda.core.gallery.icon.GalleryIconShowFragment;
import dk.valviza.nda.core.gallery.illustration.GalleryIllustrationFragment;
import dk.valviza.nda.core.gallery.illustration.GalleryIllustrationShowFragment;
import dk.valviza.nda.core.gallery.input.GalleryInputFragment;
import dk.valviza.nda.core.rtgp.RtgpDoneFragment;
import dk.valviza.nda.core.rtgp.RtgpLineSelectionFragment;
import dk.valviza.nda.core.widget.CprInputWidget;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 through 27 have their own cases, and any other value,
     * negatives included, runs the default ActionHolder branch.
     */
    public final int kind;
    /**
     * Object the tap acts on; each case casts it, so a target of the wrong type for its kind
     * throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AttentionMessageListActivity activity = (AttentionMessageListActivity) target;
                int flags = AttentionMessageListActivity.NO_FLAGS;
                // Finishing the activity closes the screen without going through a navigation
                // controller.
                activity.finish();
                break;

            case 1:
                InputHolder holder = (InputHolder) target;
                EditText editText = holder.input;
                // With no input view nothing is cleared and refresh is skipped; a view with null
                // text is not cleared, but refresh still runs.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // refresh runs after clearing, so any state that depends on the text sees the
                    // empty value.
                    holder.refresh();
                }
                break;

            case 2:
                CommuterDeliveryFragment fragment = (CommuterDeliveryFragment) target;
                FragmentHost fragmentHost = fragment.getActivity();
                // Each step can be null while the fragment is detached, and the tap is then
                // ignored, unlike the requireActivity cases, which throw.
                if (fragmentHost != null) {
                    Controller controller = fragmentHost.getController();
                    if (controller != null) {
                        controller.navigateBack();
                    }
                }
                break;

            case 3:
                CprInputWidget.k((CprInputWidget) target);
                break;

            case 4:
                CustomerPhotoFragment customerPhotoFragment = (CustomerPhotoFragment) target;
                BoundaryFactory boundaryFactory = CustomerPhotoFragment.Companion;
                FragmentActivity fragmentActivity = customerPhotoFragment.getActivity();
                // A detached fragment yields no activity, so the tap does nothing.
                if (fragmentActivity != null) {
                    FragmentManager transaction = fragmentActivity.getSupportFragmentManager();
                    if (transaction != null) {
                        // The operation is built with the manager itself, null, -1 and 0, and
                        // handed to the manager's v method with false.
                        transaction.v(new Operation(transaction, null, -1, 0), false);
                    }
                }
                break;

            case 5:
                DebugPushFragment debugPushFragment = (DebugPushFragment) target;
                KProperty[] propertyArray = DebugPushFragment.uiPropertyRefs;
                Context context = debugPushFragment.getContext();
                if (context != null) {
                    // Duration 1 is Toast.LENGTH_LONG; the text promises the same five seconds as
                    // the delay set on the request below, so changing one means changing the
                    // other.
                    Toast.makeText(context, "Notification will appear in 5 seconds", 1).show();
                }
                PushViewModel pushViewModel = debugPushFragment.viewModel;
                // The view model is set later than construction; a tap before it is set throws
                // instead of scheduling a push.
                if (pushViewModel == null) {
                    ObjectUtils.throwUninitialized("viewModel");
                    throw null;
                }
                // The counter goes up before the strings are built, so the first tap gives count 1
                // and each later tap gives a new title and message.
                pushViewModel.pushCount++;
                Map payload;
                // The key set depends on whether the messaging component is set up: dotted
                // notification keys with a push_sid entry, or plain title, message, appInfo and
                // sid keys.
                if (EmarsysComponentKt.isEmarsysComponentSetup()) {
                    ArrowPosition channelEntry;
                    ArrowPosition[] arrowPositionArray = new ArrowPosition[4];
                    channelEntry = new ArrowPosition("notification.channel_id", "dk.valviza.trafficinfo");
                    arrowPositionArray[0] = channelEntry;
                    String string = BuilderUtils.concat(pushViewModel.pushCount, "Test ", " notification title");
                    ArrowPosition titleEntry = new ArrowPosition("notification.title", string);
                    arrowPositionArray[1] = titleEntry;
                    string = BuilderUtils.concat(pushViewModel.pushCount, "Test ", " notification message");
                    ArrowPosition bodyEntry = new ArrowPosition("notification.body", string);
                    arrowPositionArray[2] = bodyEntry;
                    ArrowPosition sidEntry = new ArrowPosition("ems.push_sid", "MOCK_PUSH_SID");
                    arrowPositionArray[3] = sidEntry;
                    // Both branches build a four-entry map from the ArrowPosition pairs.
                    payload = CoroutineUtils.mapOf(arrowPositionArray);
                } else {
                    ArrowPosition appInfoEntry;
                    ArrowPosition[] arrowPositionArray = new ArrowPosition[4];
                    appInfoEntry = new ArrowPosition("appInfo", "HCSS Subscription Server");
                    arrowPositionArray[0] = appInfoEntry;
                    String string = BuilderUtils.concat(pushViewModel.pushCount, "Test ", " notification title");
                    ArrowPosition titleEntry = new ArrowPosition("title", string);
                    arrowPositionArray[1] = titleEntry;
                    string = BuilderUtils.concat(pushViewModel.pushCount, "Test ", " notification message");
                    ArrowPosition messageEntry = new ArrowPosition("message", string);
                    arrowPositionArray[2] = messageEntry;
                    ArrowPosition sidEntry = new ArrowPosition("sid", "MOCK_PUSH_SID");
                    arrowPositionArray[3] = sidEntry;
                    payload = CoroutineUtils.mapOf(arrowPositionArray);
                }
                GppModel builder = new GppModel(0);
                // The map is copied into the builder, and its values become the data bundle, which
                // is checked before any work is scheduled.
                builder.putAll(payload);
                DataBundle data = new DataBundle(builder.values);
                ComposableLambdaHelper.validate(data);

                // Deliver the fake push through a worker after a short delay.
                OneTimeRequestBuilder request = new OneTimeRequestBuilder(DebugPushWorker.class);
                Target spec = (Target) request.spec;
                // The payload becomes the worker's input data, so DebugPushWorker reads the same
                // keys that were chosen above.
                spec.inputData = data;

                // setDelay returns the builder, so the cast lets build be called on the same
                // object; the request runs once, 5 seconds after enqueue.
                OneTimeRequest oneTimeRequest = (OneTimeRequest) ((OneTimeRequestBuilder) request.setDelay(5L, TimeUnit.SECONDS)).build();
                // Enqueued on the view model's work queue, so delivery does not depend on this
                // fragment staying open.
                pushViewModel.workQueue.enqueue(oneTimeRequest);
                break;

            case 6:
                ((Presenter) target).onAction();
                break;

            case 7:
                GalleryColorFragment galleryColorFragment = (GalleryColorFragment) target;
                KProperty[] kPropertyArray7 = GalleryColorFragment.uiProperties;
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // a late tap on a detached gallery screen throws rather than doing nothing.
                FragmentActivity activity14 = galleryColorFragment.requireActivity();
                // Cases 7 through 15 differ only in the fragment type; each goes back one step
                // through the host activity's controller.
                activity14.getController().navigateBack();
                break;

            case 8:
                GalleryColorShowFragment galleryColorShowFragment = (GalleryColorShowFragment) target;
                KProperty[] kPropertyArray8 = GalleryColorShowFragment.uiProperties;
                FragmentActivity activity15 = galleryColorShowFragment.requireActivity();
                activity15.getController().navigateBack();
                break;

            case 9:
                GalleryFontFragment galleryFontFragment = (GalleryFontFragment) target;
                KProperty[] kPropertyArray9 = GalleryFontFragment.uiProperties;
                FragmentActivity activity16 = galleryFontFragment.requireActivity();
                activity16.getController().navigateBack();
                break;

            case 10:
                GalleryFontShowFragment galleryFontShowFragment = (GalleryFontShowFragment) target;
                KProperty[] kPropertyArray10 = GalleryFontShowFragment.uiProperties;
                FragmentActivity activity17 = galleryFontShowFragment.requireActivity();
                activity17.getController().navigateBack();
                break;

            case 11:
                GalleryIconFragment galleryIconFragment = (GalleryIconFragment) target;
                KProperty[] kPropertyArray11 = GalleryIconFragment.uiProperties;
                FragmentActivity activity18 = galleryIconFragment.requireActivity();
                activity18.getController().navigateBack();
                break;

            case 12:
                GalleryIconShowFragment galleryIconShowFragment = (GalleryIconShowFragment) target;
                KProperty[] kPropertyArray12 = GalleryIconShowFragment.uiProperties;
                FragmentActivity activity19 = galleryIconShowFragment.requireActivity();
                activity19.getController().navigateBack();
                break;

            case 13:
                GalleryIllustrationFragment galleryIllustrationFragment = (GalleryIllustrationFragment) target;
                KProperty[] kPropertyArray13 = GalleryIllustrationFragment.uiProperties;
                FragmentActivity activity20 = galleryIllustrationFragment.requireActivity();
                activity20.getController().navigateBack();
                break;

            case 14:
                GalleryIllustrationShowFragment galleryIllustrationShowFragment = (GalleryIllustrationShowFragment) target;
                KProperty[] kPropertyArray14 = GalleryIllustrationShowFragment.uiProperties;
                FragmentActivity activity21 = galleryIllustrationShowFragment.requireActivity();
                activity21.getController().navigateBack();
                break;

            case 15:
                GalleryInputFragment galleryInputFragment = (GalleryInputFragment) target;
                KProperty[] kPropertyArray15 = GalleryInputFragment.properties;
                FragmentActivity activity22 = galleryInputFragment.requireActivity();
                activity22.getController().navigateBack();
                break;

            case 16:
                GenericActivity genericActivity = (GenericActivity) target;
                int i12 = GenericActivity.DEFAULT_FLAG;
                // The activity uses its own controller here instead of finishing.
                genericActivity.getController().navigateBack();
                break;

            case 17:
                JourneyDetailsFragment journeyFragment = (JourneyDetailsFragment) target;
                AnalyticsEvents analyticsEvents = JourneyDetailsFragment.analytics;
                FragmentHost journeyHost = journeyFragment.getActivity();
                // As in case 2, a missing activity or controller means the tap is ignored.
                if (journeyHost != null) {
                    Controller journeyController = journeyHost.getController();
                    if (journeyController != null) {
                        journeyController.navigateBack();
                    }
                }
                break;

            case 18:
                ChoiceDialog choiceDialog = (ChoiceDialog) target;
                // The dialog is dismissed before the choice is sent, so it closes even when the
                // tag cannot be used.
                choiceDialog.dialog.dismiss();
                Object tagObj = view.getTag();
                String str = null;
                // Only a String tag counts as a choice; a missing or non-String tag, or a missing
                // listener, leaves the dismissal as the only effect.
                if (tagObj instanceof String) {
                    str = (String) tagObj;
                }
                if (str != null) {
                    ChoiceListener listener = choiceDialog.listener;
                    if (listener != null) {
                        listener.onChoice(str);
                    }
                }
                break;

            case 19:
                SheetFragment sheetFragment = (SheetFragment) target;
                SheetCompanion sheetCompanion = SheetFragment.Companion;
                // Closes the sheet itself; nothing is sent back to the caller.
                sheetFragment.dismiss();
                break;

            case 20:
                DismissableDialog dismissableDialog = (DismissableDialog) target;
                dismissableDialog.dismiss();
                break;

            case 21:
                // Toggle between masked and plain text, keeping the cursor position.
                PasswordField passwordField = (PasswordField) target;
                TextView textField = passwordField.textField;
                if (textField != null) {
                    // getSelectionEnd gives -1 when there is no cursor, and the check below then
                    // skips restoring it.
                    int lastIndex = textField.getSelectionEnd();
                    boolean visible = false;
                    TextView textView = passwordField.textField;
                    if (textView != null) {
                        TransformationMethod transMethod = textView.getTransformationMethod();
                        // The flag is true when the text is currently masked, so a masked field is
                        // shown in plain text and a plain field is masked.
                        if (transMethod instanceof PasswordTransformationMethod) {
                            visible = true;
                        }
                    }
                    textView = passwordField.textField;
                    if (visible) {
                        textView.setTransformationMethod(null);
                    } else {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // The cursor is put back at the saved end index after the transformation
                    // changes, so it does not move while masking is switched.
                    if (lastIndex >= 0) {
                        passwordField.textField.setSelection(lastIndex);
                    }
                    // refresh runs only when the field exists, after the new mask is in place.
                    passwordField.refresh();
                }
                break;

            case 22:
                RtgpDoneFragment rtgpDoneFragment = (RtgpDoneFragment) target;
                KProperty[] kPropertyArray22 = RtgpDoneFragment.properties;
                FragmentActivity fragmentActivity2 = rtgpDoneFragment.requireActivity();
                // Unlike case 23, this finishes the whole activity instead of going back one step.
                fragmentActivity2.finish();
                break;

            case 23:
                RtgpLineSelectionFragment rtgpSelectorFragment = (RtgpLineSelectionFragment) target;
                KProperty[] kPropertyArray23 = RtgpLineSelectionFragment.properties;
                FragmentActivity fragmentActivity3 = rtgpSelectorFragment.requireActivity();
                // Goes back one step through the activity's controller; throws if the fragment is
                // detached.
                fragmentActivity3.getController().navigateBack();
                break;

            case 24:
                TicketFullscreenActivity ticketActivity = (TicketFullscreenActivity) target;
                int ticketDefaultInt = TicketFullscreenActivity.TICKET_DEFAULT_INT;
                Controller ticketController = ticketActivity.getController();
                // The controller is used without a null check, so a null controller throws here.
                ticketController.navigateBack();
                break;

            case 25:
                TicketFullscreenFragment ticketFragment = (TicketFullscreenFragment) target;
                RequestBodies requestBodies = TicketFullscreenFragment.companion;
                Activity ticketActivity1 = ticketFragment.getActivity();
                // A detached fragment has no activity, so the tap is ignored.
                if (ticketActivity1 != null) {
                    ticketActivity1.finish();
                }
                break;

            case 26:
                Function0 function0 = (Function0) target;
                int idx = UCButton.K;
                // Runs the stored callback; its return value is dropped.
                function0.invoke();
                break;

            case 27:
                UCToggle ucToggle = (UCToggle) target;
                // Flips the toggle; any listener the toggle has is left to the toggle itself.
                ucToggle.toggle();
                break;

            default:
                ActionHolder actionHolder = (ActionHolder) target;
                // Fallback for every kind without its own case: runs the holder's stored Runnable
                // on the UI thread that delivered the click.
                actionHolder.action.run();
                break;
        }
    }
}

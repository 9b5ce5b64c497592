/*
 * Packs eleven single-argument behaviours into one class: invoke reads the immutable kind, casts
 * the captured payload and the argument to the types that branch needs, and runs it. Kinds 0 and 8
 * answer a Boolean, kind 1 answers the Float delta actually applied, and kind 2 answers an
 * ItemHolder. Every other kind answers UnitValue.INSTANCE after a side effect. A payload or
 * argument of the wrong type for its kind fails with ClassCastException at the first cast.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipDescription;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.TicketFullscreenActivity;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.model.offer.PassengerReductionType;
import dk.valviza.nda.repo.model.order.Delivery;

import java.util.Collection;

import kotlinx.serialization.KSerializer;

// -----------------------------------------------------------------------------------------------------------------
// DispatchingFunction — single-argument function object that switches on the kind field
// to act as one of several different captured lambdas.
// -----------------------------------------------------------------------------------------------------------------
public final class DispatchingFunction implements UnaryFunction {

    /**
     * Selects the branch in invoke: 0 to 9 pick a case, and any other value, negative or larger,
     * runs the default branch.
     */
    public final int kind;
    /**
     * Captured object for the chosen branch; its required type depends on kind, e.g. FloatBounds
     * for kind 1 or MarketingPermissionDialog for the default branch.
     */
    public final Object payload;

    public DispatchingFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int k = this.kind;
        // Starts true so predicate branches can return it on a match; it is autoboxed to Boolean
        // on return.
        boolean result = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object x = this.payload;

        switch (k) {
            // --------------------------------------------------------------
            // case 0: drop acceptance predicate — true when any accepted
            // mime type is ANY or is offered by the clip description
            // --------------------------------------------------------------
            case 0: {
                StateActionRunner capturedFilter = (StateActionRunner) x;
                ClipDescription desc =
                        ((DragPayload) arg).event.getClipDescription();
                Iterable acceptedTypes = (Iterable) capturedFilter.execute();
                // A Collection that reports itself empty skips the loop and yields false; any
                // other Iterable is always walked.
                if (!(acceptedTypes instanceof Collection) || !((Collection) acceptedTypes).isEmpty()) {
                    for (Object elementRaw : acceptedTypes) {
                        MimeType mime = (MimeType) elementRaw;
                        // MimeType.ANY accepts the drop even when the event carries no clip
                        // description.
                        if (ObjectEquality.isEqual(mime, MimeType.ANY)) {
                            return result;
                        }
                        // A null description can only match through ANY above; otherwise the first
                        // accepted type the clip offers ends the search with true.
                        if (desc != null && desc.hasMimeType(mime.mimeType)) {
                            return result;
                        }
                    }
                }
                // Reached when nothing matched, including an empty accepted list.
                result = false;
                return result;
            }

            // --------------------------------------------------------------
            // case 1: clamps a float delta so that start stays within [0, end],
            // applies it to start and returns the applied delta
            // --------------------------------------------------------------
            case 1: {
                FloatBounds range = (FloatBounds) x;
                float f = ((Float) arg).floatValue();
                ParcelableFloatState state = range.start;
                float next = state.getFloatValue() + f;
                ParcelableFloatState state2 = range.end;
                // The upper bound is checked first; e.g. start 3, end 10, delta 9 gives next 12,
                // so delta becomes 7 and start lands on 10.
                if (next > state2.getFloatValue()) {
                    f = state2.getFloatValue() - state.getFloatValue();
                } else if (next < 0.0f) {
                    f = -state.getFloatValue();
                }
                state.setFloatValue(state.getFloatValue() + f);
                // Returns the clamped delta, which differs from the argument only when a bound was
                // hit.
                return Float.valueOf(f);
            }

            // --------------------------------------------------------------
            // case 2: fills in the captured target on link/text items that have none
            // --------------------------------------------------------------
            case 2: {
                Target target = (Target) x;
                ItemHolder holder = (ItemHolder) arg;
                Item item = (Item) holder.item;
                if (item instanceof LinkItem) {
                    LinkItem rtl = (LinkItem) item;
                    if (rtl.target == null) {
                        // Rebuilds the item with the same label and style but the captured target,
                        // then copies the holder through ItemHolder.copy.
                        return ItemHolder.copy(
                                holder,
                                new LinkItem(rtl.label, target, rtl.style),
                                0, 0, 14);
                    }
                }
                if (item instanceof TextItem) {
                    TextItem rtl2 = (TextItem) item;
                    if (rtl2.target == null) {
                        return ItemHolder.copy(
                                holder,
                                new TextItem(rtl2.label, target, rtl2.style),
                                0, 0, 14);
                    }
                }
                // Items of other types, and link or text items that already have a target, come
                // back as the same holder instance.
                return holder;
            }

            // --------------------------------------------------------------
            // case 3: ticket observer — finishes the activity unless the ticket
            // is not TRANSFERRED and belongs to this installation
            // --------------------------------------------------------------
            case 3: {
                Activity activity = (TicketFullscreenActivity) x;
                TicketWithRelations ticket = (TicketWithRelations) arg;
                int ignore = TicketFullscreenActivity.TICKET_DEFAULT_INT;
                // A null ticket does nothing, so the activity stays open.
                if (ticket == null) {
                    return unit;
                }
                // A TRANSFERRED status skips the installation check and always reaches finish.
                if (!ObjectEquality.isEqual(
                        Delivery.Status.TRANSFERRED.getValue(),
                        ticket.getTicketRecord().getStatus())) {
                    NdaApplication app = NdaApplication.instance;
                    String inst1 = AppSession.onPrimaryContainerColor().getInstallationId();
                    String inst2 = ticket.getTicketRecord().getInstallationId();
                    if (inst1.equals(inst2)) {
                        return unit;
                    }
                }
                // Reached for a TRANSFERRED ticket, or for one whose installation id differs from
                // the session's.
                activity.finish();
                return unit;
            }

            // --------------------------------------------------------------
            // case 4: attaches the builder using the captured tag
            // --------------------------------------------------------------
            case 4: {
                ValueTriple triple = (ValueTriple) x;
                ScopeBuilder builder = (ScopeBuilder) arg;
                // Only the second slot of the captured triple is used, and it must be a String or
                // the cast fails.
                String tag = (String) triple.second;
                // getClass acts as a null check: a null builder throws NullPointerException before
                // attach runs.
                builder.getClass();
                ScopeHelper.attach(builder, tag);
                return unit;
            }

            // --------------------------------------------------------------
            // case 5: forwards the value to the captured mediator
            // --------------------------------------------------------------
            case 5: {
                SourceMediator captured = (SourceMediator) x;
                // Passes the argument through unchanged, whatever its type.
                captured.emit(arg);
                return unit;
            }

            // --------------------------------------------------------------
            // case 6: (String) -> Unit: viewModel.unsubscribe(it)
            // --------------------------------------------------------------
            case 6: {
                JourneyUnsubscribeViewModel viewModel = (JourneyUnsubscribeViewModel) x;
                String id = (String) arg;
                // Same getClass null check: a null id throws before unsubscribe is called.
                id.getClass();
                viewModel.unsubscribe(id);
                return unit;
            }

            // --------------------------------------------------------------
            // case 7: stores the Boolean argument in the captured holder
            // --------------------------------------------------------------
            case 7: {
                BooleanHolder captured = (BooleanHolder) x;
                // Casting null to Boolean succeeds, so a null argument is stored as null; a
                // non-Boolean throws ClassCastException.
                captured.value = (Boolean) arg;
                return unit;
            }

            // --------------------------------------------------------------
            // case 8: equality predicate against the captured reduction type
            // --------------------------------------------------------------
            case 8: {
                PassengerReductionType type = (PassengerReductionType) x;
                PassengerReductionType other = (PassengerReductionType) arg;
                other.getClass();
                // Compares by reference, not equals; a null argument has already thrown at
                // getClass above.
                if (other != type) {
                    return false;
                }
                return result;
            }

            // --------------------------------------------------------------
            // case 9: adds the "first", "second" and "third" element descriptors
            // --------------------------------------------------------------
            case 9: {
                SerializerTriple serializers = (SerializerTriple) x;
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) arg;
                builder.getClass();
                // secondSerializer and thirdSerializer are cast to KSerializer before their
                // descriptors are read, while firstSerializer is used as declared. The elements
                // are added in the order first, second, third.
                SerialDescriptorBuilder.addElement(
                        builder,
                        "first",
                        serializers.firstSerializer.getDescriptor());
                SerialDescriptorBuilder.addElement(
                        builder,
                        "second",
                        ((KSerializer) serializers.secondSerializer).getDescriptor());
                SerialDescriptorBuilder.addElement(
                        builder,
                        "third",
                        ((KSerializer) serializers.thirdSerializer).getDescriptor());
                return unit;
            }

            // --------------------------------------------------------------
            // default: MarketingPermissionDialog — loads the HTML body wrapped
            // in a style sheet built from the theme colors
            // --------------------------------------------------------------
            default: {
                // Reached for any kind outside 0 to 9.
                MarketingPermissionDialog dialog = (MarketingPermissionDialog) x;
                String htmlBody = (String) arg;
                // Each theme color is turned into a string by dialog.formatLabel and spliced into
                // the style sheet below.
                String bgHex     = dialog.formatLabel(R.color.ndaui_nordic_snow);
                String textHex   = dialog.formatLabel(R.color.ndaui_nordic_asphalt);
                String accentHex = dialog.formatLabel(R.color.ndaui_nordic_wansted);
                // The style sheet sets the body font, size, margin and colors, and strips list
                // bullets. It draws each list item's number in a round badge with the accent
                // background, and hides elements of class show-more.
                String html = StringUtils2.wrap(
                        htmlBody,
                        "<style>body {font-family: " + "via_office" + ",Helvetica,Arial,sans-serif;"
                        + "font-size: 14px;margin: 0;color: " + textHex
                        + ";background-color: " + bgHex + ";}"
                        + "ol {list-style: none;padding-left: 0;}"
                        + "li {margin-left: 1.875em;margin-bottom: 1.5em;}"
                        + "li::before {width: 1.25em;height: 1.25em;line-height: 17px;margin-left: -1.875em;"
                        + "margin-right: 0.625em;padding: 0px;display: inline-block;font-family: "
                        + "via_office" + ",Helvetica,Arial,sans-serif;"
                        + "content: counter(list-item);font-weight: 700;font-size: 14px;"
                        + "text-align: center;background-color: " + accentHex + ";color: " + textHex
                        + ";border-radius: 100%;}"
                        + ".show-more {display: none;}"
                        + "</style>"
                );
                // Loads the page as UTF-8 text/html with a null base URL and a null history URL.
                dialog.getBinding().webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                return unit;
            }
        }
    }
}

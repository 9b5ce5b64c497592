/*
 * Draws one row of a lazy list for three kinds of list, chosen by variant, with argument typed to
 * match. Variant 0 shows an event message with a Context, variant 1 a location row with a
 * callback, and any other variant a monitor option with its settings view model. Each branch first
 * merges change flags for the item scope and index, then either emits the row or skips to the end
 * of the group.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.search.EventMessage;
import dk.valviza.nda.repo.model.search.Link;
import dk.valviza.nda.repo.model.subscription.MonitorFlag;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class NotificationItemRenderer implements FourArgFunction {
    public final int variant;
    public final List items;
    public final Object argument;

    public NotificationItemRenderer(List items, Object argument, int variant) {
        this.variant = variant;
        this.items = items;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        EmptyMarker empty = ComposerCache.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        List items = this.items;
        // These are the flag bits used below: 16 when the index is unchanged and 4 when the scope
        // has changed.
        int indexUnchanged = 16;
        int scopeChanged = 4;
        Object argument = this.argument;
        switch (variant) {
            case 0:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    UiComposer composer = (UiComposer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Context context = (Context) argument;
                    int flags;
                    // Scope bits are computed only when the caller left bits 1 and 2 clear. The
                    // result is 2 for an unchanged scope and 4 for a changed one.
                    if ((changed & 6) == 0) {
                        flags = changed | (!composer.changed(scope) ? 2 : scopeChanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : indexUnchanged;
                    }
                    // With changed = 0 and neither the scope nor the index changed, flags = 2 | 16
                    // = 18. Then 18 & 0x93 = 18, which is not 146, so the second argument is true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        EventMessage message = (EventMessage) items.get(index);
                        composer.startReplaceGroup(-743924706);
                        // A divider and a spacer go above every message except the first, which
                        // separates items without a leading line.
                        if (index > 0) {
                            composer.startReplaceGroup(-743942563);
                            float spacing = Dimens.dimension(2131166255, composer);
                            Dividers.horizontal(UiKit.paddingDefaults(EmptyModifier.INSTANCE, 0.0F, spacing, 0.0F, 0.0F, 13), 0, composer, 0, 2);
                            Spacers.vertical(2131166255, 0, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-743771505);
                            composer.end(false);
                        }
                        TextCard.title(null, message.getHeader(), 0L, 0, 0, 0, null, composer, 0, 125);
                        Spacers.vertical(2131166272, 0, composer);
                        String text = message.getText();
                        // Only the exact forms "<br>" and "<BR>" are matched; a mixed-case tag
                        // such as "<Br>" stays in the text.
                        Pattern pattern = Pattern.compile("<br>|<BR>");
                        String withLineBreaks = pattern.matcher(text).replaceAll("\n");
                        TextCard.body(null, StringChecks.trim(withLineBreaks).toString(), 0L, 0, 0, 0, null, composer, 0, 125);
                        composer.startReplaceGroup(253111404);
                        for (Link link : message.getLinks()) {
                            Spacers.vertical(2131166272, 0, composer);
                            String linkText = link.getText();
                            String label;
                            // A link with null or blank text uses a string resource as its label
                            // instead.
                            if (linkText != null && !StringChecks.isBlank(linkText)) {
                                composer.startReplaceGroup(894219449);
                                composer.end(false);
                                label = link.getText();
                                if (label == null) {
                                    label = "";
                                }
                            } else {
                                label = ComposeHelpers.groupString(composer, 444486121, 2131951961, composer, false);
                            }
                            // The click action is rebuilt only when the context or the link
                            // instance changes; otherwise the remembered action is reused.
                            boolean argsChanged = composer.changedInstance(context) | composer.changedInstance(link);
                            Object onClick = composer.rememberedValue();
                            if (argsChanged || onClick == empty) {
                                onClick = new ClickAction(context, link, false, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            Links.linkButton(null, label, (NoArgFunction) onClick, composer, 0);
                        }
                        composer.end(false);
                        // A send time equal to OffsetDateTime.MIN means no time is shown, so no
                        // caption is added.
                        if (!Equality.areEqual(message.getSentAt(), OffsetDateTime.MIN)) {
                            composer.startReplaceGroup(-742968512);
                            Spacers.vertical(2131166272, 0, composer);
                            TextCard.caption(null, DateFormats.formatDateTime(message.getSentAt(), context), ColorResources.color(2131100776, composer), 0, 0, 0, null, composer,
                                    0, 121);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-742708081);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    UiComposer composer = (UiComposer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (!composer.changed(scope) ? 2 : scopeChanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        // In this branch the list is cast to ArrayList before indexing.
                        LocationItem locationItem = (LocationItem) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(1932538390);
                        // The row is told whether it is the first one through index == 0.
                        UiFunctions.locationRow(locationItem, (OneArgFunction) argument, index == 0, composer, 0, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    UiComposer composer = (UiComposer) obj3;
                    int changed = ((Number) obj4).intValue();
                    MonitorSettingsViewModel settingsViewModel = (MonitorSettingsViewModel) argument;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (!composer.changed(scope) ? 2 : scopeChanged);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : indexUnchanged;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        MonitorItem monitorItem = (MonitorItem) items.get(index);
                        composer.startReplaceGroup(-1704013705);
                        Spacers.vertical(2131166272, 0, composer);
                        MonitorFlag monitorFlag = monitorItem.flag;
                        int[] switchMap = MonitorFlagSwitchMaps.$SwitchMap$dk$dsb$nda$repo$model$subscription$MonitorFlag;
                        String title;
                        // The title and the description use the same ordinal mapping. Any flag
                        // that maps outside cases 1 to 3 throws through Failures.noBranch, so both
                        // switches must be extended together.
                        switch (switchMap[monitorFlag.ordinal()]) {
                            case 1:
                                title = ComposeHelpers.groupString(composer, -853109310, 2131953138, composer, false);
                                break;
                            case 2:
                                title = ComposeHelpers.groupString(composer, -853105501, 2131953140, composer, false);
                                break;
                            case 3:
                                title = ComposeHelpers.groupString(composer, -853101663, 2131953143, composer, false);
                                break;
                            default:
                                throw Failures.noBranch(-853110678, composer, false);
                        }
                        String description;
                        switch (switchMap[monitorFlag.ordinal()]) {
                            case 1:
                                description = ComposeHelpers.groupString(composer, -1019755864, 2131953137, composer, false);
                                break;
                            case 2:
                                description = ComposeHelpers.groupString(composer, -1019751863, 2131953139, composer, false);
                                break;
                            case 3:
                                description = ComposeHelpers.groupString(composer, -1019747833, 2131953142, composer, false);
                                break;
                            default:
                                throw Failures.noBranch(-1019757220, composer, false);
                        }
                        boolean selected = monitorItem.selected;
                        boolean enabled = monitorItem.enabled;
                        // The flag's string form is passed to the option row together with its
                        // title and description.
                        String flagName = monitorFlag.toString();
                        // The click action is remembered per view model and item, and is rebuilt
                        // when either instance changes.
                        boolean argsChanged = composer.changedInstance(settingsViewModel) | composer.changedInstance(monitorItem);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            onClick = new ClickAction(settingsViewModel, monitorItem, false, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        UiKit.optionRow(title, description, selected, enabled, false, flagName, (NoArgFunction) onClick, composer, 0, 16);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

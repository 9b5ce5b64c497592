/*
 * Renders one list row for a family member, with the name, a secondary line, a trailing arrow, an
 * optional badge and a click action. The secondary line joins up to three labels with " · ": the
 * current-person label, the owner label when the group's owners include the member's id, and an
 * age label when the member is under 18. The click handler is kept in the composer's slot and
 * rebuilt only under the conditions checked near the end.
 */
package unnamed;

import dk.valviza.nda.repo.model.family.UserGroup;
import dk.valviza.nda.repo.model.family.UserSummary;

import java.util.List;

public final class UserSummaryLabelFunction implements ComposableFunction {
    public final UserGroup group;
    public final boolean isCurrentUser;
    public final boolean showBadge;
    public final bh3 onAction;

    public UserSummaryLabelFunction(UserGroup group, boolean isCurrentUser, boolean showBadge, bh3 onAction) {
        this.group = group;
        this.isCurrentUser = isCurrentUser;
        this.showBadge = showBadge;
        this.onAction = onAction;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object updateState) {
        // Casts and null-checks the arguments: the first must be an ItemScope, the second a
        // UserSummary and the fourth an Integer.
        UserSummary userSummary = (UserSummary) obj2;
        ((Integer) updateState).getClass();
        ((ItemScope) obj).getClass();
        userSummary.getClass();
        ck3 composer = (ck3) obj3;
        String name = userSummary.getName();
        List<String> owners = this.group.getOwners();
        StringBuilder sb = new StringBuilder();
        if (this.isCurrentUser) {
            // Both branches of each check call composer.Y with a key of their own and then
            // composer.p(false), so the call sequence keeps the same shape whichever way the check
            // goes.
            composer.Y(-1658530022);
            String currentPersonLabel = StringResources.getString(R.string.manage_family_current_person, composer);
            sb.append(currentPersonLabel);
            composer.p(false);
        } else {
            composer.Y(-1658430078);
            composer.p(false);
        }
        if (owners.contains(userSummary.getId())) {
            composer.Y(-1658382524);
            String ownerLabel = StringResources.getString(R.string.manage_family_owner, composer);
            // The separator is added only after an earlier label. For a current user who is also
            // an owner aged 12, the line is the current, owner and age labels joined by " · ".
            if (sb.length() > 0) {
                sb.append(" · ");
            }
            sb.append(ownerLabel);
            composer.p(false);
        } else {
            composer.Y(-1658199934);
            composer.p(false);
        }
        // Age 18 or over adds nothing; age 17 adds the formatted years label.
        if (userSummary.getAge() < 18) {
            composer.Y(-1658167012);
            String ageLabel = StringResources.getFormattedString(R.string.family_member_age_years, new Object[]{Integer.valueOf(userSummary.getAge())}, composer);
            if (sb.length() > 0) {
                sb.append(" · ");
            }
            sb.append(ageLabel);
            composer.p(false);
        } else {
            composer.Y(-1657915230);
            composer.p(false);
        }
        // An empty builder yields null rather than an empty string, so a member with no labels
        // gets no secondary text.
        String string = sb.length() > 0 ? sb.toString() : null;
        // showBadge also goes to ListRow as a flag, next to this icon.
        Integer badgeIcon = this.showBadge ? Integer.valueOf(R.drawable.ic_priority_indicator_24) : null;

        // The | operator runs both composer.f and composer.h every time, unlike ||. The TaskRunner
        // is rebuilt and stored with composer.i0 when either returns true, or when the slot read
        // by composer.L holds ComposerCache.empty.
        boolean changed = composer.f(this.onAction) | composer.h(userSummary);
        Object cached = composer.L();
        if (changed || cached == ComposerCache.empty) {
            bh3 action = this.onAction;
            cached = new TaskRunner(9, action, userSummary);
            composer.i0(cached);
        }
        ComposeUiUtils.ListRow(null, name, string, 0, 0, 0, 0, Integer.valueOf(R.drawable.ic_arrow_24), badgeIcon, null, null, this.showBadge, null, (zg3) cached, composer, 0, 0, 5753);
        return pl9.a;
    }
}

/*
 * Stand-in for the app's backend (stubs/backend): the profile backend's user groups (families),
 * kept in memory. The signed-in account that creates a group owns it; an owner renames or deletes
 * the group, adds and removes its users, sets a user's consents and invites others; an account
 * that accepts an invitation joins the group (an invitation is used once). Members see the group
 * and its users; anyone else is told that there is no such group.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Groups {
    static final class Group {
        final String id = UUID.randomUUID().toString();
        String name;
        final Set<String> owners = new LinkedHashSet<>();
        final Set<String> users = new LinkedHashSet<>();

        Group(String name) {
            this.name = name;
        }
    }

    private final Profiles profiles;
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /** Open invitations: their id and the group they lead into. */
    private final Map<String, Group> invitations = new LinkedHashMap<>();

    Groups(Profiles profiles) {
        this.profiles = profiles;
    }

    private static String name(Map<String, Object> request) {
        String name = Json.string(request, "name");
        if (name == null || name.isBlank()) throw new ApiError(400, "BAD_REQUEST", "Missing name", "A user group needs a name");
        return name.trim();
    }

    /** A group that the account belongs to (owners only, if asked). */
    private Group group(String id, Profiles.Account a, boolean owner) {
        Group g = groups.get(id);
        if (g == null || !g.users.contains(a.id)) throw new ApiError(404, "USER_GROUP_NOT_FOUND", "User group not found", "No user group " + id);
        if (owner && !g.owners.contains(a.id)) {
            throw new ApiError(403, "NOT_USER_GROUP_OWNER", "Not the group's owner", "Only an owner of " + g.name + " may change it");
        }
        return g;
    }

    private Profiles.Account member(Group g, String userId) {
        Profiles.Account user = g.users.contains(userId) ? profiles.byId(userId) : null;
        if (user == null) throw new ApiError(404, "USER_NOT_FOUND", "User not found", "No user " + userId + " in " + g.name);
        return user;
    }

    private Map<String, Object> groupJson(Group g) {
        List<Object> users = new ArrayList<>();
        for (String id : g.users) {
            Profiles.Account u = profiles.byId(id);
            users.add(Json.obj("id", u.id, "name", u.name, "age", u.age));
        }
        return Json.obj("id", g.id, "name", g.name, "owners", new ArrayList<>(g.owners), "users", users);
    }

    synchronized List<Object> list(Profiles.Account a) {
        List<Object> found = new ArrayList<>();
        for (Group g : groups.values()) if (g.users.contains(a.id)) found.add(groupJson(g));
        return found;
    }

    synchronized Map<String, Object> create(Map<String, Object> request, Profiles.Account a) {
        Group g = new Group(name(request));
        g.owners.add(a.id);
        g.users.add(a.id);
        groups.put(g.id, g);
        return Json.obj("groupId", g.id);
    }

    synchronized Map<String, Object> get(String id, Profiles.Account a) {
        return groupJson(group(id, a, false));
    }

    synchronized Map<String, Object> rename(String id, Map<String, Object> request, Profiles.Account a) {
        Group g = group(id, a, true);
        g.name = name(request);
        return groupJson(g);
    }

    synchronized void delete(String id, Profiles.Account a) {
        Group g = group(id, a, true);
        groups.remove(g.id);
        invitations.values().removeIf(invited -> invited == g);
    }

    synchronized void addUser(String id, Map<String, Object> request, Profiles.Account a) {
        Group g = group(id, a, true);
        String userId = Json.string(request, "id");
        if (userId == null || profiles.byId(userId) == null) throw new ApiError(404, "USER_NOT_FOUND", "User not found", "No user " + userId);
        if (!g.users.add(userId)) throw new ApiError(409, "USER_ALREADY_IN_GROUP", "Already a member", "User " + userId + " is in " + g.name);
    }

    synchronized Map<String, Object> user(String id, String userId, Profiles.Account a) {
        Profiles.Account u = member(group(id, a, false), userId);
        return Json.obj("id", u.id, "name", u.name, "age", u.age, "consents", profiles.consents(u));
    }

    /** An owner removes a user, or a user leaves the group. */
    synchronized void removeUser(String id, String userId, Profiles.Account a) {
        Group g = group(id, a, !userId.equals(a.id));
        member(g, userId);
        g.users.remove(userId);
        g.owners.remove(userId);
    }

    synchronized void updateConsent(String id, String userId, Map<String, Object> consent, Profiles.Account a) {
        profiles.updateConsent(member(group(id, a, true), userId), consent);
    }

    synchronized Map<String, Object> invite(String id, Profiles.Account a) {
        Group g = group(id, a, true);
        String invitation = UUID.randomUUID().toString();
        invitations.put(invitation, g);
        return Json.obj("id", invitation);
    }

    synchronized void accept(String invitation, Profiles.Account a) {
        Group g = invitations.get(invitation);
        if (g == null) throw new ApiError(404, "INVITATION_NOT_FOUND", "Invitation not found", "No open invitation " + invitation);
        if (g.users.contains(a.id)) throw new ApiError(409, "USER_ALREADY_IN_GROUP", "Already a member", "You are in " + g.name);
        invitations.remove(invitation);
        g.users.add(a.id);
    }
}

/*
 * Handles results for a location search screen, with kind choosing which result an instance
 * processes. Kind 0 takes a search response: it stops the input's progress, shows any error, marks
 * results matching stored locations as favorites, fills the search adapter and announces the count
 * to accessibility services. Kind 1 stores and shows the favorite list; every other kind shows the
 * recent list. Because kind 0 compares against activity.locations, results are marked only when
 * favorites arrived first. A null list always becomes an empty one.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.core.widget.InputFieldWidget;
import dk.valviza.nda.persistency.entity.PersistedLocationRecord;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;

import java.util.List;

public final class SearchLocationCallback implements ResultCallback3 {
    public final int kind;

    public final SearchLocationActivity activity;

    public SearchLocationCallback(SearchLocationActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        int kind = this.kind;
        List list = EmptyLists.EMPTY;
        SearchLocationActivity activity = this.activity;
        switch (kind) {
            case 0: {
                MiddlewareResult result = (MiddlewareResult) obj;
                SearchLocationBinding binding = activity.ui;
                // The binding, like each adapter below, must be set before a result arrives;
                // otherwise throwUninitialized is called with the field's name.
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("ui");
                    throw null;
                }
                ((InputFieldWidget) binding.searchInput).hideProgress();
                MiddlewareError errorMiddleware = result.getMiddlewareError();
                if (errorMiddleware != null) {
                    // Upgrade-required errors go to Utils.showError; any other error opens a
                    // dialog with the default title and the error's own title and message.
                    if (errorMiddleware.isUpgradeRequiredStatus()) {
                        Utils.showError(activity, errorMiddleware);
                        break;
                    } else {
                        Utils.showDialogDefaultTitle(activity, errorMiddleware.getTitle(), errorMiddleware.getMessage(), null);
                        break;
                    }
                } else {
                    List list2 = (List) result.getData();
                    if (list2 == null) list2 = list;
                    List locations = list2;
                    List myLocations = activity.locations;
                    // Each result is compared by id with the stored locations, stopping at the
                    // first match; results a and b against stored b mark only b. Flags are only
                    // set, never cleared, and the result objects themselves change.
                    if (!locations.isEmpty() && !myLocations.isEmpty()) {
                        // Mark search results that are already stored as favorites
                        for (PersistedLocationRecord locationItem : (List<PersistedLocationRecord>) locations) {
                            for (PersistedLocationRecord it : (List<PersistedLocationRecord>) myLocations) {
                                if (RuntimeChecks.areEqual(locationItem.getId(), it.getId())) {
                                    locationItem.setFavorite(true);
                                    break;
                                }
                            }
                        }
                    }
                    LocationAdapter locationAdapter = activity.searchedLocationAdapter;
                    if (locationAdapter != null) {
                        locationAdapter.items = locations;
                        locationAdapter.refresh();
                        // The count is passed as text, so three results fill the format argument
                        // with "3".
                        String string = activity.getString(R.string.search_result_size, String.valueOf(locations.size()));
                        if (AccessibilityHelper.isActive(activity)) {
                            AccessibilityEvent obtain;
                            // Below API 30 the event is obtained by a numeric type; from 30 on
                            // AccessibilityEvents.create supplies it.
                            if (Build.VERSION.SDK_INT < 30) {
                                obtain = AccessibilityEvent.obtain(16384);
                            } else {
                                AccessibilityEvent obtain2 = AccessibilityEvents.create();
                                obtain = obtain2;
                            }
                            obtain.getText().add(string);
                            obtain.setClassName("android.content.Context");
                            obtain.setPackageName(activity.getPackageName());
                            AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(AccessibilityManager.class);
                            // Without an AccessibilityManager the announcement is dropped without
                            // error.
                            if (accessibilityManager != null) {
                                accessibilityManager.sendAccessibilityEvent(obtain);
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        RuntimeChecks.throwUninitialized("searchedLocationAdapter");
                        throw null;
                    }
                }
            }
            case 1: {
                List list3 = (List) obj;
                int i2 = SearchLocationActivity.NO_RESULT_CODE;
                if (list3 != null) list = list3;
                // This list is what kind 0 later checks search results against.
                activity.locations = list;
                LocationAdapter locationAdapter2 = activity.favoriteLocationsAdapter;
                if (locationAdapter2 != null) {
                    locationAdapter2.items = list;
                    locationAdapter2.refresh();
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("favoriteLocationsAdapter");
                    throw null;
                }
            }
            // Any kind other than 0 and 1 lands here.
            default: {
                List list4 = (List) obj;
                LocationAdapter locationAdapter3 = activity.recentLocationsAdapter;
                if (locationAdapter3 != null) {
                    if (list4 != null) list = list4;
                    locationAdapter3.items = list;
                    locationAdapter3.refresh();
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("recentLocationsAdapter");
                    throw null;
                }
            }
        }
    }
}

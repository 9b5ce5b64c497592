/*
 * One activity hosts many screens, chosen by the LaunchType stored in TYPE_EXTRA. The static
 * factories build intents carrying the extras each type needs. onCreate sets up a hidden toolbar
 * and then, on first creation only, shows the matching fragment, finishing when the type or
 * required extras are absent. Fragments stack in contentContainer through showFragment, which
 * hides earlier ones and optionally uses the back stack. onFragmentResume lets each resumed
 * fragment decide whether the app bar is shown with a back button and title.
 */
package dk.valviza.nda.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import dk.valviza.nda.core.feature.journey.JourneyDepartureFragment;
import dk.valviza.nda.core.feature.journey.JourneyFragment;
import dk.valviza.nda.core.feature.stopdetails.StopDetailsFragment;
import dk.valviza.nda.core.fragment.StationDetailFragment;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.fragment.AllSavedJourneysFragment;
import dk.valviza.nda.core.fragment.BonusHistoryFragment;
import dk.valviza.nda.core.fragment.EditProfileFragment;
import dk.valviza.nda.core.fragment.LocationPermissionFragment;
import dk.valviza.nda.core.fragment.MyStationsAndStopsFragment;
import dk.valviza.nda.core.fragment.NotificationsFragment;
import dk.valviza.nda.core.fragment.ReceiptListFragment;
import dk.valviza.nda.core.fragment.SearchPreferencesFragment;
import dk.valviza.nda.core.fragment.SettingsFragment;
import dk.valviza.nda.core.settings.terms.SettingsTermsFragment;
import dk.valviza.nda.core.fragment.TicketHistoryFragment;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.location.Arrival;
import dk.valviza.nda.repo.model.location.Departure;
import dk.valviza.nda.repo.model.location.Location;
import dk.valviza.nda.repo.model.location.Traffic;
import dk.valviza.nda.repo.model.order.Delivery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dk.valviza.nda.core.databinding.ActivityGenericBinding;
import dk.valviza.nda.core.feature.journey.JourneyAssistantFragment;
import dk.valviza.nda.core.fragment.BaseFragment;
import dk.valviza.nda.core.savedcreditcard.SavedCreditCardFragment;
import dk.valviza.nda.logging.Logger;
import unnamed.BaseFragmentActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import unnamed.MarketingSettingsFragment;
import unnamed.LaunchType;

public final class GenericActivity extends BaseFragmentActivity implements GenericActivityCallback {

	public static final int DEFAULT_FLAG = 0;

	public ActivityGenericBinding viewBinding;

	/**
	 * The type travels as a Serializable enum, and onCreate switches on its ordinal. The
	 * LaunchType declaration order must therefore match the case numbers there.
	 */
	private static Intent newInstance(Context context, LaunchType type) {
		Intent intent = new Intent(context, GenericActivity.class);
		intent.putExtra("TYPE_EXTRA", type);
		return intent;
	}

	public static Intent newInstanceForJourneyTicketAssistant(Context context, Delivery delivery) {
		// Only the delivery id travels, and onCreate reads it back with getStringExtra. If it is
		// missing, no fragment is shown.
		return newInstance(context, LaunchType.JOURNEY_TICKET_ASSISTANT).putExtra("DELIVERY_EXTRA", delivery.getDeliveryId());
	}

	public static Intent newInstanceForJourneyCommuterAssistant(Context context, Delivery delivery, Journey journey) {
		// onCreate needs both the delivery id and the journey context for this type; if either is
		// missing, it finishes.
		return newInstance(context, LaunchType.JOURNEY_COMMUTER_ASSISTANT)
				.putExtra("DELIVERY_EXTRA", delivery.getDeliveryId())
				.putExtra("JOURNEY_EXTRA", journey.getContext());
	}

	public static Intent newInstanceDsbPlusSettings(Context context) {
		return newInstance(context, LaunchType.LEGACY_DSB_PLUS);
	}

	public static Intent newInstanceForJourneyDepartureAssistant(Context context, Delivery delivery) {
		// Unlike the assistant types, this one carries the whole Delivery as a parcelable under
		// its own key.
		return newInstance(context, LaunchType.JOURNEY_DEPARTURE_ASSISTANT).putExtra("DELIVERY_OBJECT_EXTRA", delivery);
	}

	public static Intent newInstanceForStopDetail(Context context, Departure departure, Arrival arrival) {
		return newInstance(context, LaunchType.STOP_DETAIL).putExtra("DEPARTURE_EXTRA", departure).putExtra("ARRIVAL_EXTRA", arrival);
	}

	/**
	 * onCreate reads each flag with a default of true if it is missing.
	 */
	public static Intent newInstanceForStationDetail(Context context, Location location, Traffic traffic, boolean useTrain, boolean useBus, boolean useMetro) {
		return newInstance(context, LaunchType.STATION_DETAIL)
				.putExtra("LOCATION_EXTRA", location)
				.putExtra("TRAFFIC_EXTRA", traffic)
				.putExtra("USE_TRAIN_EXTRA", useTrain)
				.putExtra("USE_BUS_EXTRA", useBus)
				.putExtra("USE_METRO_EXTRA", useMetro);
	}

	public static Intent newInstanceForJourney(Context context, Journey journey) {
		return newInstance(context, LaunchType.JOURNEY).putExtra("JOURNEY_OBJECT_EXTRA", journey);
	}

	public static Intent newInstanceSettings(Context context) {
		return newInstance(context, LaunchType.SETTINGS);
	}

	public static Intent newInstanceForBonusHistory(Context context) {
		return newInstance(context, LaunchType.BONUS_HISTORY);
	}

	public static Intent newInstanceTerms(Context context) {
		return newInstance(context, LaunchType.TERMS);
	}

	public static Intent newInstanceLocationPermission(Context context) {
		return newInstance(context, LaunchType.LOCATION_PERMISSION);
	}

	public static Intent newInstanceForSearchPreferences(Context context) {
		return newInstance(context, LaunchType.SEARCH_PREFERENCES);
	}

	public static Intent newInstanceForMyStationsAndStop(Context context) {
		return newInstance(context, LaunchType.MY_STATIONS_AND_STOPS);
	}

	public static Intent newInstanceForHistory(Context context) {
		return newInstance(context, LaunchType.HISTORY);
	}

	public static Intent newInstanceForTicketHistory(Context context) {
		return newInstance(context, LaunchType.TICKET_HISTORY);
	}

	public static Intent newInstanceForGetNotifications(Context context) {
		return newInstance(context, LaunchType.GET_NOTIFICATIONS);
	}

	public static Intent newInstanceForEditProfile(Context context, UserProfile userProfile) {
		return newInstance(context, LaunchType.EDIT_PROFILE).putExtra("USER_PROFILE_EXTRA", userProfile);
	}

	public static Intent newInstanceForAllSavedJourneys(Context context) {
		return newInstance(context, LaunchType.ALL_SAVED_JOURNEYS);
	}

	public static Intent newInstanceForCreditCards(Context context) {
		return newInstance(context, LaunchType.CREDIT_CARDS);
	}

	/**
	 * Hides only the first non-null entry of the manager's fragment list and adds the new fragment
	 * with its simple class name as tag, without using the back stack. When state is already
	 * saved, the transaction is never committed and the fragment is not shown.
	 */
	public static void showFragment(GenericActivity anActivity, BaseFragment aFragment) {
		FragmentManager fragmentManager = anActivity.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		FragmentManager manager = anActivity.getSupportFragmentManager();
		List list = manager.getFragments();
		List result = new ArrayList<>();

		for (Fragment element : (List<Fragment>) list) {
			if (element != null) {
				result.add(element);
			}
		}

		// Checked first because first() on an empty list throws.
		if (result.size() > 0) {
			Fragment first = (Fragment) CollectionsKt.first(result);
			transaction.hide(first);
		}
		transaction.add(R.id.contentContainer, aFragment, (aFragment.getClass().getSimpleName()));

		if (!anActivity.getSupportFragmentManager().isStateSaved()) {
			transaction.commit();
		}
	}

	/**
	 * Shows the fragment over the shown ones; on the back stack when asked, so that back (or the
	 * fragment's own pop) returns to the one below.
	 */
	public void showFragment(BaseFragment aFragment, boolean addToBackStack) {
		// Without the back stack, the static variant runs and hides only one fragment.
		if (!addToBackStack) {
			showFragment(this, aFragment);
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Unlike the static variant, every fragment the manager holds is hidden.
		for (Fragment shown : getSupportFragmentManager().getFragments()) {
			transaction.hide(shown);
		}
		// Popping this entry removes the added fragment and shows the hidden ones again.
		transaction.add(R.id.contentContainer, aFragment, aFragment.getClass().getSimpleName()).addToBackStack(null);
		if (!getSupportFragmentManager().isStateSaved()) {
			transaction.commit();
		}
	}

	/** A station's departure or arrival opens its stop details over the board, on the back stack. */
	@Override
	public void addFragment(Fragment fragment) {
		showFragment((BaseFragment) fragment, true);
	}

	@Override
    public void onFragmentResume(Fragment fragment) {
		// The cast requires every fragment hosted here to be a BaseFragment.
		BaseFragment aFragment = (BaseFragment) fragment;
		Logger.logInfo("UI", "GenericActivity.onFragmentResume(" + aFragment.getClass().getSimpleName() + ")");

        // null leaves the app bar untouched. false only turns off home-as-up and does not hide the
        // bar.
        Boolean showBack = aFragment.isAppBarShown();

        if (showBack != null) {
            if (showBack) {
                String title = aFragment.getTitle();

                if (title != null) {
					viewBinding.appbar.title.setText(title);
                }

				// Back goes through the dispatcher, so back-stack pops and registered back
				// callbacks apply.
				viewBinding.appbar.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
				// INVISIBLE rather than GONE keeps the close button's space in the app bar layout.
				viewBinding.appbar.btnClose.setVisibility(View.INVISIBLE);

				ActionBar actionBar = getSupportActionBar();

				if (actionBar != null) {
					actionBar.setDisplayHomeAsUpEnabled(true);
					actionBar.show();
				}
            } else {
				ActionBar actionBar = getSupportActionBar();

				if (actionBar != null) {
					actionBar.setDisplayHomeAsUpEnabled(false);
				}
			}
        }
    }

	@Override
    public void onCreate(Bundle anSavedInstanceState) {
        super.onCreate(anSavedInstanceState);

        viewBinding = ActivityGenericBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.getRoot());

		setSupportActionBar(viewBinding.appbar.toolbar);

		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
			// Hidden until a fragment asks for it, as TicketFullscreenActivity does: a screen with its own back leaves it so.
			actionBar.hide();
		}

		actionBar = getSupportActionBar();

		if (actionBar != null) {
			// The toolbar draws no title of its own; onFragmentResume writes the title into
			// appbar.title instead.
			actionBar.setDisplayShowTitleEnabled(false);
		}

        // On recreation the fragment manager restores the fragment, so only the toolbar is set up.
        if (anSavedInstanceState != null) {
            return;
        }

        Intent intent = getIntent();
        // A missing intent or missing type both lead to finish().
        Serializable parseObject = intent != null ? intent.getSerializableExtra("TYPE_EXTRA") : null;

        if (parseObject == null) {
            finish();
        } else {
            // Each case number is a LaunchType ordinal. An ordinal with no case, which means 19 or
            // above here, throws NoWhenBranchMatchedException.
            switch (((LaunchType) parseObject).ordinal()) {
                case 0: {
					String deliveryId = getIntent().getStringExtra("DELIVERY_EXTRA");

                    // Without a delivery id, nothing is shown, but the activity stays open, unlike
                    // case 1.
                    if (deliveryId != null) {
						JourneyAssistantFragment fragment = new JourneyAssistantFragment();
						Bundle arguments = new Bundle();
						arguments.putString("ARG_DELIVERY_ID", deliveryId);
						fragment.setArguments(arguments);

						showFragment(this, fragment);
					}

					break;
				}
                case 2: {
					BaseFragment fragment = new MarketingSettingsFragment();

					showFragment(this, fragment);

                    break;
				}
                case 1: {
					String deliveryId = getIntent().getStringExtra("DELIVERY_EXTRA");
					String token = getIntent().getStringExtra("JOURNEY_EXTRA");

					if (deliveryId != null && token != null) {
						JourneyAssistantFragment fragment = new JourneyAssistantFragment();
						Bundle arguments = new Bundle();
						arguments.putString("ARG_DELIVERY_ID", deliveryId);
						arguments.putString("ARG_JOURNEY_CONTEXT", token);
						fragment.setArguments(arguments);

						showFragment(this, fragment);
					} else {
						finish();
					}

                    break;
				}
                case 3:
					// The parcelable extras from here on are passed to the factories without a
					// null check.
					showFragment(this, JourneyDepartureFragment.Companion.newInstance(getIntent().getParcelableExtra("DELIVERY_OBJECT_EXTRA")));
					break;
                case 4:
					showFragment(this, StopDetailsFragment.Companion.newInstance(getIntent().getParcelableExtra("DEPARTURE_EXTRA"), getIntent().getParcelableExtra("ARRIVAL_EXTRA")));
					break;
                case 5:
					showFragment(this, (BaseFragment) StationDetailFragment.Companion.newInstance(getIntent().getParcelableExtra("LOCATION_EXTRA"),
							getIntent().getParcelableExtra("TRAFFIC_EXTRA"), getIntent().getBooleanExtra("USE_TRAIN_EXTRA", true),
							getIntent().getBooleanExtra("USE_BUS_EXTRA", true), getIntent().getBooleanExtra("USE_METRO_EXTRA", true), false));
					break;
                case 6:
					showFragment(this, JourneyFragment.Companion.newInstance(getIntent().getParcelableExtra("JOURNEY_OBJECT_EXTRA"), null, null, false));
					break;
                case 7:
					showFragment(this, new SettingsFragment());
					break;
                case 8:
					showFragment(this, BonusHistoryFragment.Companion.newInstance());
					break;
                case 10:
					showFragment(this, LocationPermissionFragment.Companion.newInstance());
					break;
                case 12:
					showFragment(this, MyStationsAndStopsFragment.Companion.newInstance());
					break;
                case 14:
					showFragment(this, NotificationsFragment.Companion.newInstance());
					break;
                case 15: {
					EditProfileFragment fragment = new EditProfileFragment();
					Bundle arguments = new Bundle();
					// The profile is moved into the fragment's arguments under the key
					// editProfileParam.
					arguments.putParcelable("editProfileParam", getIntent().getParcelableExtra("USER_PROFILE_EXTRA"));
					fragment.setArguments(arguments);

					showFragment(this, fragment);
					break;
				}
                case 13: {
					// The list opens a receipt by its graph's action, so it stands in a navigation host.
					NavHostFragment host = NavHostFragment.create(R.xml.receipts_nav_graph);
					// Unlike the other cases, this bypasses showFragment: no tag, and no
					// isStateSaved check. As the primary navigation fragment, the host gets back
					// presses first, so its graph pops before the activity.
					getSupportFragmentManager().beginTransaction().add(R.id.contentContainer, host).setPrimaryNavigationFragment(host).commit();
					break;
				}
                case 17:
					showFragment(this, TicketHistoryFragment.Companion.newInstance());
					break;
                case 18:
					showFragment(this, AllSavedJourneysFragment.Companion.newInstance());
					break;
                case 9:
					showFragment(this, new SettingsTermsFragment());
					break;
                case 11:
					showFragment(this, new SearchPreferencesFragment());
					break;
                case 16:
					showFragment(this, new SavedCreditCardFragment());
					break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}

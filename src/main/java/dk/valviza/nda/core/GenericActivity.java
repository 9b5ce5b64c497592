package dk.valviza.nda.core;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a;
import androidx.fragment.app.m;
import androidx.fragment.app.r;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBarHelper;
import unnamed.ActivityGenericBinding;
import unnamed.AnalyticsEvents;
import unnamed.BaseFragment;
import unnamed.BaseFragmentActivity;
import unnamed.ClickHandler;
import unnamed.CollectionUtils;
import unnamed.DsbPlusSettingsFragment;
import unnamed.EmptyDialogFragment;
import unnamed.JourneyAssistantFragment;
import unnamed.LaunchType;
import unnamed.Unreachable;

public final class GenericActivity extends BaseFragmentActivity {

	public static final int DEFAULT_FLAG = 0;

	public ActivityGenericBinding viewBinding;

	/**
	 * Hides the first non-null existing fragment and adds the new one, tagged by its class name.
	 */
	public static void showFragment(GenericActivity anActivity, BaseFragment aFragment) {
		EmptyDialogFragment fragmentManager = anActivity.getSupportFragmentManager();
		a transaction = new a(fragmentManager);

		r manager = anActivity.getSupportFragmentManager();
		List list = manager.c.f();
		List result = new ArrayList<>();

		for (m element : (List<m>) list) {
			if (element != null) {
				result.add(element);
			}
		}

		if (result.size() > 0) {
			m first = (m) CollectionUtils.first(result);
			transaction.i(first);
		}
		transaction.d(R.id.contentContainer, aFragment, (aFragment.getClass().getSimpleName()), 1);

		// The transaction is committed only when the fragment manager's state is not saved.
		if (!anActivity.getSupportFragmentManager().M()) {
			transaction.g(false);
		}
	}

	@Override
    public void onFragmentResume(BaseFragment aFragment) {
		AnalyticsEvents.logMessage(Log.INFO, "UI", "GenericActivity.onFragmentResume(" + aFragment.getClass().getSimpleName() + ")");

        // Null leaves the toolbar untouched; true shows back and the title, false hides back.
        Boolean showBack = aFragment.shouldShowBack();

        if (showBack != null) {
            if (showBack) {
                String title = aFragment.getTitle();

                if (title != null) {
					viewBinding.toolbar.titleView.setText(title);
                }

				((ImageView) viewBinding.toolbar.closeButton).setOnClickListener(new ClickHandler(16, this));
				((ImageView) viewBinding.toolbar.leadingIcon).setVisibility(View.INVISIBLE);

				ActionBarHelper actionBar = getSupportActionBar();

				if (actionBar != null) {
					actionBar.showBackButton();
				}
            } else {
				ActionBarHelper actionBar = getSupportActionBar();

				if (actionBar != null) {
					actionBar.hideBackButton();
				}
			}
        }
    }

	@Override
    public void onCreate(Bundle anSavedInstanceState) {
        super.onCreate(anSavedInstanceState);

        viewBinding = ActivityGenericBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.root);

        // On recreation the restored fragment and toolbar setup are skipped.
        if (anSavedInstanceState != null) {
            return;
        }

		setSupportActionBar((Toolbar) viewBinding.toolbar.toolbar);

		ActionBarHelper actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.hideBackButton();
		}

		actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.hideTitle();
		}

        Intent intent = getIntent();
        Serializable parseObject = intent != null ? intent.getSerializableExtra("TYPE_EXTRA") : null;

        // Without a launch type there is nothing to show, so the screen closes.
        if (parseObject == null) {
            finish();
        } else {
            switch (((LaunchType) parseObject).ordinal()) {
                case 0: {
					String deliveryId = getIntent().getStringExtra("DELIVERY_EXTRA");

                    // Without a delivery id nothing is shown and the activity stays open empty.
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
					BaseFragment fragment = new DsbPlusSettingsFragment();

					showFragment(this, fragment);

                    break;
				}
                case 1: {
					String deliveryId = getIntent().getStringExtra("DELIVERY_EXTRA");
					String token = getIntent().getStringExtra("JOURNEY_EXTRA");

					// This launch type needs both the delivery id and the journey context,
					// otherwise it closes.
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
                default:
                    Unreachable.fail();
            }
        }
    }
}

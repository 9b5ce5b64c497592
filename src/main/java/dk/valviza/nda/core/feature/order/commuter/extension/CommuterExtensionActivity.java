/*
 * Hosts a Compose screen backed by a CommuterViewModel, which it reads through the viewModel
 * holder's getValue. onTimeChanged writes the picked time into the view model's selectedTime.
 * onState moves the navigator to the receipt route. onCreate builds a notification SoundPool that
 * onDestroy releases. On a back key press, the view model's job is cancelled and its loading flag
 * cleared before normal back handling runs.
 */
package dk.valviza.nda.core.feature.order.commuter.extension;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;

import java.time.OffsetDateTime;
import java.util.List;

import unnamed.ChildJobReference;
import unnamed.CommuterViewModel;
import unnamed.ComponentActivityBase;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.ComposeLambdaFunction;
import unnamed.DateTimeListener;
import unnamed.TrackerRegistry;
import unnamed.OwnerProvider;
import unnamed.PurchaseState;
import unnamed.RequestBuilder;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultListener2;
import unnamed.SerializerHolder;

public final class CommuterExtensionActivity extends ComponentActivityBase implements DateTimeListener, ResultListener2 {
    public final RequestBuilder viewModel;
    public final ResultLauncher ticketLauncher;
    /**
     * Created in onCreate and released in onDestroy, so it is null before onCreate runs.
     */
    public SoundPool soundPool;
    public TrackerRegistry tracker;
    /**
     * While this is null, onState ignores the result.
     */
    public PurchaseState navigator;

    public CommuterExtensionActivity() {
        super(0);
        OwnerProvider ownerProvider = new OwnerProvider(this, 0);
        viewModel = new RequestBuilder(SerializerHolder.factory.getKotlinClass(CommuterViewModel.class),
                new OwnerProvider(this, 1),
                ownerProvider,
                new OwnerProvider(this, 2));
        ticketLauncher = (ResultLauncher) registerForResult(new ResultContract(2), new ResultCallback(6, this));
    }

    public final CommuterViewModel getViewModel() {
        // The holder's value is cast on each call, so the factory must produce a
        // CommuterViewModel.
        return (CommuterViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onState(List result) {
        PurchaseState navigator = this.navigator;
        if (navigator != null) {
            PurchaseState.navigateTo(navigator, "NAV_VIEW_COMMUTER_EXTENSION_RECEIPT");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One stream at most, tagged as a notification sound so it follows notification volume.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                                .build()
                )
                .build();
        ComposeLambdaFunction callback = new ComposeLambdaFunction(11, this);
        ComposeHost.setContent(this, new ComposableLambda2(callback, 32227807, true));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back cancels the running job and resets the flag
            CommuterViewModel viewModel = getViewModel();
            ChildJobReference job = viewModel.job;
            if (job != null) {
                job.cancel(null);
            }
            // The flag is cleared even when no job exists, so the screen never stays in its
            // loading state after back.
            viewModel.isLoading.setValue(Boolean.FALSE);
        }
        // The key event is still passed on, so back navigation goes ahead after the cleanup.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onTimeChanged(OffsetDateTime pendingTime, boolean isTimeTravel) {
        getViewModel().selectedTime.setValue(pendingTime);
    }

    @Override
    public void onDestroy() {
        // Relies on onCreate having set the pool before the activity is destroyed.
        soundPool.release();
        super.onDestroy();
    }
}

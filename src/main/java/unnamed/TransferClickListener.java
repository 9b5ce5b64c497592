package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.core.transfer.TransferActivity;
import dk.valviza.nda.core.widget.TrainProgressBar;

/**
 * Action 0 forwards to the back handler, action 1 shows progress and reloads, and any other value
 * finishes the activity.
 */
public final class TransferClickListener implements View.OnClickListener {
    public final int action;
    public final TransferActivity activity;

    public TransferClickListener(TransferActivity transferActivity, int action) {
        this.action = action;
        this.activity = transferActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TransferActivity transferActivity = this.activity;
        switch (action) {
            case 0: {
                int mode = TransferActivity.DEFAULT_MODE;
                transferActivity.getBackHandler().handleBack();
                return;
            }
            case 1: {
                TransferBinding binding = transferActivity.binding;
                // A null binding ends in an exception either way: throwUninitialized reports "ui",
                // and throw null ends the branch.
                if (binding == null) {
                    ObjectUtils.throwUninitialized("ui");
                    throw null;
                }
                ((TrainProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                TransferBinding contentBinding = transferActivity.binding;
                if (contentBinding == null) {
                    ObjectUtils.throwUninitialized("ui");
                    throw null;
                }
                ((Group) contentBinding.contentGroup).setVisibility(View.INVISIBLE);
                TransferViewModel viewModel = (TransferViewModel) transferActivity.viewModel.getValue();
                AppSuspendWorker worker = new AppSuspendWorker(viewModel, null, 25);
                // The result is observed with the activity as lifecycle owner, so updates stop
                // once it is destroyed. Each click adds a new LiveData and a new observation.
                ComposeHelpersKt.liveData(EmptyObservable.INSTANCE, worker).observe(transferActivity, transferActivity.onBackCallback);
                return;
            }
            default: {
                int mode = TransferActivity.DEFAULT_MODE;
                transferActivity.finish();
                return;
            }
        }
    }
}

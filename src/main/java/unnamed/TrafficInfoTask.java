/*
 * Callable action bound to a TrafficInfoDetailViewModel that picks its work by taskIndex. Task 0
 * sets the error state to null through a compare-and-set retry loop. Task 1 reads the current
 * subscription, live flag, channels, trip and selected options from the view model's states. It
 * launches an update coroutine only when a service subscription exists. Any other index launches a
 * status load. Each launched job gets a DetailViewModelCallback through Q, and each branch returns
 * Unit.
 */
package unnamed;

import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.search.Trip;
import dk.valviza.nda.repo.model.subscription.ServiceSubscription;
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrafficInfoTask implements Callable2 {
    public final int taskIndex;
    public final TrafficInfoDetailViewModel viewModel;
    public TrafficInfoTask(TrafficInfoDetailViewModel vm, int taskIndex) {
        this.taskIndex = taskIndex;
        this.viewModel = vm;
    }
    @Override
    public final Object a() {
        int task = this.taskIndex;
        TrafficInfoDetailViewModel vm = this.viewModel;
        Unit result = Unit.a;
        switch (task) {
            case 0: {
                MutableState error = vm.y;
                Object prev;
                Object next = null;
                // The loop retries until k replaces the value it just read with null, so a
                // concurrent change between the read and the swap is not lost.
                do {
                    Object snapshot = error.getValue();
                    prev = snapshot;
                    MiddlewareError err = (MiddlewareError) prev;
                } while (!error.k(prev, next));
                return result;
            }
            case 1: {
                TrafficInfoDetailViewModel vmLocal = this.viewModel;
                Object trafficSnapshotObj = vmLocal.A.getValue();
                TrafficInfoSubscription traffic = (TrafficInfoSubscription) trafficSnapshotObj;
                ServiceSubscription service;
                // A null subscription leaves both service and channels null, and then nothing is
                // launched.
                if (traffic != null) {
                    service = traffic.getServiceSubscription();
                } else {
                    service = null;
                }
                Object live = vmLocal.I.getValue();
                boolean isLive = ((Boolean) live).booleanValue();
                List channels = null;
                if (traffic != null) {
                    channels = traffic.getChannels();
                }
                Object tripObj = vmLocal.C.getValue();
                Trip trip = (Trip) tripObj;
                Object pubObj = vmLocal.G.getValue();
                Iterable<SelectableOption> source = (Iterable<SelectableOption>) pubObj;
                ArrayList<SelectableOption> filtered = new ArrayList<>();
                Iterator<SelectableOption> it = source.iterator();
                // Only options whose b flag is true are kept.
                while (it.hasNext()) {
                    SelectableOption item = it.next();
                    SelectableOption current = item;
                    boolean selected = current.b;
                    if (selected) {
                        filtered.add(item);
                    }
                }
                int bitmask = 0;
                Iterator<SelectableOption> flags = filtered.iterator();
                // Each selected option contributes SearchRecordRow.M of its a field; contributions
                // 1 and 4 give a bitmask of 5.
                while (flags.hasNext()) {
                    SelectableOption flag = flags.next();
                    SelectableOption f = flag;
                    int pos = SearchRecordRow.M(f.a);
                    bitmask |= pos;
                }
                int radix = 2;
                DeliveryHeader.w(radix);
                // A bitmask of 5 becomes "101" before G0 is applied with width 7.
                String binRaw = Integer.toString(bitmask, radix);
                binRaw.getClass();
                int width = 7;
                String padded = StringUtils.G0(width, binRaw);
                // Trip and channels may still be null here; only the service subscription is
                // required.
                if (service != null) {
                    Job job = CoroutineLauncher2.T(ScopeProvider.a(vmLocal), null, null,
                            new SubscriptionUpdateBlock(
                                    vmLocal,
                                    trip,
                                    isLive,
                                    service,
                                    padded,
                                    channels,
                                    null
                            ), 3);
                    // The update job gets a callback with code 5; the status load uses code 4.
                    job.Q(new DetailViewModelCallback(vmLocal, 5));
                }
                return result;
            }
            default: {
                vm.getClass();
                Job job = CoroutineLauncher2.T(ScopeProvider.a(vm), null, null, new StatusLoadBlock(vm, null, 0), 3);
                job.Q(new DetailViewModelCallback(vm, 4));
                return result;
            }
        }
    }
}

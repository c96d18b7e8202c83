/*
 * Network callback that keeps a global availability flag and the activity's banner state in step
 * with connectivity. Each event first writes NetworkAvailability.isAvailable. It then updates
 * bannerStatus in the activity's stateFlow while keeping showBanner, and calls updateState.
 * networkSeen decides whether a regained network also gets updateState(true).
 */
package app.ui.base;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

import app.core.NetworkAvailability;
import app.core.NetworkState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkStatusCallback extends ConnectivityManager.NetworkCallback
{
    public final BaseActivity activity;
    public final NetworkState state;

    public NetworkStatusCallback(BaseActivity activity) {
        // state always refers to the shared NetworkAvailability instance.
        NetworkAvailability state = NetworkAvailability.INSTANCE;
        this.activity = activity;
        this.state = state;
    }

    public final void markAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // NetworkAvailability.isAvailable mirrors availability: markAvailable sets it true and markLost
        // sets it false.
        NetworkAvailability.isAvailable = true;
    }

    public final void markLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkAvailability.isAvailable = false;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        markAvailable(network);
        BaseActivity baseActivity = this.activity;
        // Compare-and-set loop: if another writer changes stateFlow between the read and the set,
        // it rereads and retries so showBanner is not lost.
        while (true) {
            MutableStateFlow flow = baseActivity.stateFlow;
            Object expect = flow.getValue();
            BannerState updated = new BannerState(((BannerState) expect).showBanner, true);
            if (flow.compareAndSet(expect, updated)) {
                break;
            }
        }
        baseActivity.updateState(false);

        // While networkSeen is false, this only sets it. Once it is true, which is always the
        // case after onLost, updateState(true) follows updateState(false).
        if (baseActivity.networkSeen) {
            baseActivity.updateState(true);
        } else {
            baseActivity.networkSeen = true;
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        markLost(network);

        BaseActivity baseActivity = this.activity;
        // Set before the update, so the next onAvailable also calls updateState(true).
        baseActivity.networkSeen = true;

        while (true) {

            MutableStateFlow flow = baseActivity.stateFlow;
            Object expect = flow.getValue();
            BannerState updated = new BannerState(((BannerState) expect).showBanner, false);
            // updateState(true) runs once, after the successful set, since the loop then breaks.
            if (flow.compareAndSet(expect, updated)) {
                baseActivity.updateState(true);
                break;
            }
        }
    }
}

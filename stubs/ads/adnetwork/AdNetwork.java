/*
 * Stand-in for the ad network, which is not rebuilt here: it never has an ad to serve. The app's
 * own AdsCode classes ask it for ads and carry on without one.
 */
package adnetwork;

import android.content.Context;
import android.view.View;

public final class AdNetwork {
    private AdNetwork() {
    }

    /**
     * Asks for an ad of the given unit; returns the ad's view, or null when there is no ad to
     * serve, which is always the case here.
     */
    public static View load(Context context, String unitId) {
        return null;
    }
}

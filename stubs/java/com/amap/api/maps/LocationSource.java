// Stand-in for the AMap SDK's LocationSource (com.amap.api.maps; the served map jar needs native
// Android libraries): the app supplies positions for the map's own-location display.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    /** Called by AMap.setMyLocationEnabled(true); the source then reports to the listener. */
    void activate(OnLocationChangedListener listener);

    /** Called by AMap.setMyLocationEnabled(false) and MapView.onDestroy(). */
    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

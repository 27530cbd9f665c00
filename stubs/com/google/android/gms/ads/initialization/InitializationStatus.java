// Stand-in for the Mobile Ads initialization status: no adapters are reported.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}

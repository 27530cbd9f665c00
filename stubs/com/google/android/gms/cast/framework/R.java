// Stand-in for the R class that the play-services-cast-framework AAR brought: its one string that the app reads.
package com.google.android.gms.cast.framework;

public final class R {
    public static final class string {
        public static final int cast_live_label = com.ac.remote.tv.remote.control.screenmirroring.R.string.cast_live_label;
    }
}

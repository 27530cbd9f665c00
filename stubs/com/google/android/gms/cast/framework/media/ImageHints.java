// Stand-in for the Cast framework's ImageHints (play-services-cast-framework needs Google Play services).
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    private final int type;

    public ImageHints(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

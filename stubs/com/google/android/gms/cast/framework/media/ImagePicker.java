// Stand-in for the Cast framework's ImagePicker (play-services-cast-framework needs Google Play services).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public abstract class ImagePicker {
    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints hints) {
        return mediaMetadata == null || !mediaMetadata.hasImages() ? null : mediaMetadata.getImages().get(0);
    }
}

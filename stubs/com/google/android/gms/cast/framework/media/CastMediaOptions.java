// Stand-in for the Cast framework's CastMediaOptions (play-services-cast-framework needs Google Play services).
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions {
    private ImagePicker imagePicker;
    private NotificationOptions notificationOptions;
    private String expandedControllerActivityClassName;

    public static final class Builder {
        private final CastMediaOptions options = new CastMediaOptions();

        public Builder setImagePicker(ImagePicker imagePicker) {
            options.imagePicker = imagePicker;
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            options.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            options.expandedControllerActivityClassName = className;
            return this;
        }

        /**
         * Returns the builder's own object, which later setters still change; the framework builds
         * a new one.
         */
        public CastMediaOptions build() {
            return options;
        }
    }
}

// Stand-in for the Cast framework's NotificationOptions (play-services-cast-framework needs Google Play services).
package com.google.android.gms.cast.framework.media;

import java.util.List;

public final class NotificationOptions {
    private List<String> actions;
    private int[] compatActionIndices;
    private String targetActivityClassName;

    public static final class Builder {
        private final NotificationOptions options = new NotificationOptions();

        /**
         * Stores both unchecked; the Cast framework rejects too many actions or out-of-range
         * compat indices.
         */
        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            options.actions = actions;
            options.compatActionIndices = compatActionIndices;
            return this;
        }

        public Builder setTargetActivityClassName(String className) {
            options.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return options;
        }
    }
}

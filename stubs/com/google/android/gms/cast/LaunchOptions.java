// Stand-in for the Cast SDK's LaunchOptions (play-services-cast needs Google Play services).
package com.google.android.gms.cast;

/**
 * Unlike the Cast SDK's LaunchOptions, this stub holds no relaunch-if-running or locale setting.
 */
public final class LaunchOptions {
    private boolean androidReceiverCompatible;

    public boolean getAndroidReceiverCompatible() {
        return androidReceiverCompatible;
    }

    public static final class Builder {
        private final LaunchOptions options = new LaunchOptions();

        public Builder setAndroidReceiverCompatible(boolean compatible) {
            options.androidReceiverCompatible = compatible;
            return this;
        }

        public LaunchOptions build() {
            return options;
        }
    }
}

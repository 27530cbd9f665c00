// Stand-in for the Singular SDK configuration: holds the settings the app sets; nothing reads
// them, since the stand-in attributes nothing.
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    public boolean enableLogging;
    public int logLevel;
    Intent linkIntent;
    SingularLinkHandler linkHandler;
    long shortLinkResolveTimeout;

    public SingularConfig() {
    }

    public SingularConfig withGlobalProperty() {
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler, long shortLinkResolveTimeOut) {
        this.linkIntent = intent;
        this.linkHandler = handler;
        this.shortLinkResolveTimeout = shortLinkResolveTimeOut;
        return this;
    }
}

/*
 * Holds the default-header settings: a header builder, a clock object and a volatile cached date
 * text, each set by the constructor.
 */
package io.ktor.server.plugins.defaultheaders;

import com.vungle.ads.internal.util.FileUtility$$ExternalSyntheticLambda0;

import io.ktor.http.HeadersBuilder;

public final class DefaultHeadersConfig {
    public final HeadersBuilder headers;
    public final FileUtility$$ExternalSyntheticLambda0 clock;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile Object cachedDateText;

    public DefaultHeadersConfig() {
        this.headers = new HeadersBuilder();
        this.clock = new FileUtility$$ExternalSyntheticLambda0(29);
        this.cachedDateText = "";
    }
}

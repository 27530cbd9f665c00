// Stand-in for the Singular deep-link callback; never called, since no link is resolved.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}

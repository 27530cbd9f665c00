// Stand-in for the Singular resolved deep-link parameters.
package com.singular.sdk;

public class SingularLinkParams {
    private final String deeplink;

    public SingularLinkParams(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}

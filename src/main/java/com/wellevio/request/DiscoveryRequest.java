/*
 * Request whose variant selects its shape: variant 0 uses the method DISCOVERY with an empty path,
 * and any other value sends GET to /query/device-info.
 */
package com.wellevio.request;

import d.ApiRequest;

public final class DiscoveryRequest extends ApiRequest {
    public final int variant;

    public DiscoveryRequest(String ip, int i) {
        super(ip, 8);
        this.variant = i;
    }

    @Override
    public final String getMethod() {
        switch (this.variant) {
            case 0:
                return "DISCOVERY";
            default:
                return "GET";
        }
    }

    @Override
    public final String getPath() {
        switch (this.variant) {
            case 0:
                return "";
            default:
                return "/query/device-info";
        }
    }
}

/*
 * Request that always uses POST; the two-argument constructor sets variant 0, which targets
 * /keypress/ followed by the key, so key Home gives /keypress/Home.
 */
package com.wellevio.request;

import d.ApiRequest;

public final class KeypressRequest extends ApiRequest {
    public final int variant;

    public String key;

    public KeypressRequest(String ip, String key) {
        super(ip, 8);
        this.variant = 0;
        this.key = key;
    }

    /**
     * Sets variant 1, so getPath returns /launch/ followed by whatever the public key field holds.
     */
    public KeypressRequest(String ip) {
        super(ip, 8);
        this.variant = 1;
    }

    @Override
    public final String getMethod() {
        switch (this.variant) {
            case 0:
                return "POST";
            default:
                return "POST";
        }
    }

    @Override
    public final String getPath() {
        switch (this.variant) {
            case 0:
                return "/keypress/" + this.key;
            default:
                return "/launch/" + this.key;
        }
    }
}

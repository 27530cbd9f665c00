/*
 * Joins the request's base URL and path and picks GETRequest's mode from the method string. Except
 * for discovery, a set parser then fills jakuResponseData.
 */
package com.wellevio.core;

import com.wellevio.parser.DeviceParser;

import java.io.IOException;

import d.ApiRequest;

/** Sends an ECP request through GETRequest by its method, then lets the parser read the reply. */
public final class JakuRequest {
    public final int classId;
    public final ApiRequest request;
    public final DeviceParser parser;

    public JakuRequest(int classId, ApiRequest request, DeviceParser parser) {
        this.classId = classId;
        this.request = request;
        this.parser = parser;
    }

    public Response send() throws IOException {
        String url = request.url + request.getPath();
        Response response;
        switch (request.getMethod()) {
            case "DISCOVERY":
                // Discovery returns the reply as it comes, with the device list in data, and no
                // parser runs.
                return new GETRequest(url, null, 1).send();
            case "POST":
                response = new GETRequest(url, "", 2).send();
                break;
            default:
                response = new GETRequest(url, null, 0).send();
        }
        // Without a parser, only data holds the reply.
        if (parser != null) response.jakuResponseData = parser.parse(response);
        return response;
    }
}

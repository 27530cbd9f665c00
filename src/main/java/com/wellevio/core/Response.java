package com.wellevio.core;

/** What a request got back: the raw body or device list (data) and what a parser made of it. */
public final class Response {
    public final int classId;
    public final boolean failed;
    public Object data;
    public Object jakuResponseData;

    public Response(int classId, boolean failed) {
        this.classId = classId;
        this.failed = failed;
    }
}

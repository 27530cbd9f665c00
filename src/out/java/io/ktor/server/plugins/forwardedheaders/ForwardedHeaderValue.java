/*
 * Immutable value for one forwarded-header entry: four string fields that may be null, plus a map
 * of other parameters. Equality, hashing and the text form all use the same five fields, so
 * instances with equal fields behave as one key in hash-based collections.
 */
package io.ktor.server.plugins.forwardedheaders;

import java.util.HashMap;
import java.util.Map;

import kotlin.io.ByteStreamsKt;

public final class ForwardedHeaderValue {
    public final String by;
    public final String forParam;
    public final String host;
    public final Map others;
    public final String proto;

    public ForwardedHeaderValue(String host, String by, String forParam, String proto, HashMap others) {
        this.host = host;
        this.by = by;
        this.forParam = forParam;
        this.proto = proto;
        this.others = others;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardedHeaderValue)) {
            return false;
        }
        ForwardedHeaderValue other = (ForwardedHeaderValue) o;
        // Fields are compared in the order host, by, forParam, proto, others, and the first
        // mismatch returns false.
        if (!ByteStreamsKt.areEqual(this.host, other.host) || !ByteStreamsKt.areEqual(this.by, other.by) || !ByteStreamsKt.areEqual(this.forParam, other.forParam) || !ByteStreamsKt.areEqual(this.proto, other.proto) || !ByteStreamsKt.areEqual(this.others, other.others)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String host = this.host;
        int protoHash = 0;
        // Each string's hash, with null counted as 0, is added to the running total, which is then
        // multiplied by 31. For example, with all four strings null every step stays 0, so the
        // result is just others.hashCode().
        int hostHash = (host == null ? 0 : host.hashCode()) * 31;
        String by = this.by;
        int byHash = (hostHash + (by == null ? 0 : by.hashCode())) * 31;
        String forParam = this.forParam;
        int forParamHash = (byHash + (forParam == null ? 0 : forParam.hashCode())) * 31;
        String proto = this.proto;
        if (proto != null) {
            protoHash = proto.hashCode();
        }
        // The others map is added last without a multiplier, after the four string fields.
        return this.others.hashCode() + ((forParamHash + protoHash) * 31);
    }

    @Override
    public final String toString() {
        return "ForwardedHeaderValue(host=" + this.host + ", by=" + this.by + ", forParam=" + this.forParam + ", proto=" + this.proto + ", others=" + this.others + ')';
    }
}

/*
 * A property-list UID value made of a name and raw bytes. Cloning copies the byte array, so the
 * clone and the original never share a buffer. Binary output is a one-byte marker followed by the
 * bytes themselves.
 */
package com.dd.plist;

import java.io.IOException;

public final class UID extends NSObject {
    public final String name;
    public final byte[] bytes;

    @Override
    public final NSObject clone() {
        byte[] bytes2 = (byte[]) this.bytes.clone();
        UID uidClone = new UID(this.name, bytes2);
        return uidClone;
    }

    @Override
    public final void toBinary(BinaryPropertyListWriter binaryPropertyListWriter) throws IOException {
        byte[] bytesTemp = this.bytes;
        // UID marker 0x80 with the byte count minus one in the low nibble
        binaryPropertyListWriter.write(0x80 + bytesTemp.length - 1);
        binaryPropertyListWriter.write(bytesTemp);
    }

    public UID(String str, byte[] bArr) {
        this.name = str;
        this.bytes = bArr;
    }
}

/*
 * Holds a fixed-length array of property-list objects and provides element-wise cloning, value
 * equality, hashing and binary serialization. Binary writing happens in two phases: assignIDs
 * registers this array and then each element with the writer. Later, toBinary emits a header
 * carrying the element count, followed by each element's previously assigned ID.
 */
package com.dd.plist;

import java.io.IOException;
import java.util.Arrays;

public final class NSArray extends NSObject {
    public final NSObject[] array;

    public NSArray(NSObject... array) {
        this.array = array;
    }

    public NSArray(int count) {
        this.array = new NSObject[count];
    }

    /**
     * Clones each element in turn into a new array of the same length, and null slots stay null.
     */
    @Override
    public NSArray clone() {
        NSObject[] cloneArray = new NSObject[array.length];
        for (int i = 0; i < array.length; i++) {
            cloneArray[i] = array[i] != null ? array[i].clone() : null;
        }
        return new NSArray(cloneArray);
    }

    @Override
    public void assignIDs(BinaryPropertyListWriter out) {
        super.assignIDs(out);
        for (NSObject obj : array) {
            obj.assignIDs(out);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(NSArray.class)) {
            return Arrays.equals(((NSArray) obj).array, array);
        }
        // An argument that is not an NSArray is converted with fromJavaObject. It is compared
        // element-wise only if the conversion produces an NSArray.
        NSObject nso = NSObject.fromJavaObject(obj);
        if (nso.getClass().equals(NSArray.class)) {
            return Arrays.equals(((NSArray) nso).array, array);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        return 89 * hash + Arrays.deepHashCode(this.array);
    }

    @Override
    public void toBinary(BinaryPropertyListWriter out) throws IOException {
        out.writeIntHeader(0xA, array.length);
        for (NSObject o : array) {
            // Each element is written as its ID, sized by the writer's idSizeInBytes, so assignIDs
            // must already have run on this array.
            long id = out.getID(o);
            out.writeBytes(out.idSizeInBytes, id);
        }
    }
}

// Stand-in for the protocol buffers byte string: immutable bytes compared by content.
package com.google.protobuf;

import java.util.Arrays;

public final class l_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof l_2 && Arrays.equals(bytes, ((l_2) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "<l_2 size=" + bytes.length + ">";
    }
}

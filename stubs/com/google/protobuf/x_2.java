/** Stand-in for com.google.protobuf.Internal under its obfuscated name x_2. */
package com.google.protobuf;

public final class x_2 {
    private x_2() {
    }

    /** Internal.ProtobufList (obfuscated name c_2): the code only iterates it. */
    public interface c_2<E> extends Iterable<E> {
    }
}

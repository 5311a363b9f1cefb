/** Stand-in for com.google.protobuf.Parser under its obfuscated name v0_2. */
package com.google.protobuf;

import java.io.InputStream;

public interface v0_2<T> {
    /** parseFrom(InputStream). */
    T b(InputStream in) throws InvalidProtocolBufferException;
}

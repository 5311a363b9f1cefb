/** Stand-in for com.google.protobuf.AbstractMessageLite under its obfuscated name a_2: a message that writes itself with the served CodedOutputStream. */
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class a_2 {
    /** Writes the message's set fields; a message with only default values writes nothing. */
    protected void writeTo(CodedOutputStream out) throws IOException {
    }

    /** The message in protobuf wire format, written with the served CodedOutputStream. */
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writeTo(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
    }
}

/** Stand-in for com.google.protobuf.GeneratedMessageLite under its obfuscated name v_2: plain-Java messages with copy-on-write builders. */
package com.google.protobuf;

public interface v_2 {
    /** A copy that later builder changes do not affect. */
    v_2 copy();

    /** Stand-in for GeneratedMessageLite.Builder (obfuscated name a_2). */
    class a_2 {
        /** The message being built (obfuscated field name). */
        public v_2 b;
        private boolean shared;

        /** Starts from a message; a message that is already in use is copied before the first change. */
        public a_2(v_2 message, boolean shared) {
            this.b = message;
            this.shared = shared;
        }

        /** copyOnWrite(): makes b private to this builder. */
        public void o() {
            if (shared) {
                b = b.copy();
                shared = false;
            }
        }

        /** build(): the message; later changes go to a copy. */
        public v_2 l() {
            shared = true;
            return b;
        }
    }
}

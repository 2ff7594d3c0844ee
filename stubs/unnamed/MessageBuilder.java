// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (the library can't be had here).
package unnamed;

public final class MessageBuilder {
    /** Set while the message is shared (the default instance or a built one): copy before writing. */
    public boolean mutable = true;
    public MessageLite message;

    MessageBuilder(MessageLite message) {
        this.message = message;
    }

    public void ensureMutable() {
        message = message.copy();
    }

    public Object build() {
        mutable = true;
        return message;
    }
}

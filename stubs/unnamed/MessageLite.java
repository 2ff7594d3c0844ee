// Stand-in for protobuf-lite's GeneratedMessageLite (the library can't be had here).
package unnamed;

import java.io.IOException;

public abstract class MessageLite implements Cloneable {
    public int memoizedSerializedSize = -1;

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    public MessageBuilder newBuilder() {
        return new MessageBuilder(this);
    }

    MessageLite copy() {
        try {
            MessageLite copy = (MessageLite) clone();
            copy.memoizedSerializedSize = -1;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

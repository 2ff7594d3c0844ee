// Stand-in for protobuf-lite's Protobuf schema registry (the library can't be had here).
package unnamed;

import java.io.IOException;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final Schema schema = new Schema();

    public Schema schemaFor(Object message) {
        return schema;
    }

    public static final class Schema {
        /** The message's wire size, found by a dry run of its writeTo. */
        public int getSerializedSize(Object message) throws IOException {
            CodedOutputStream counter = new CodedOutputStream(null);
            ((MessageLite) message).writeTo(counter);
            return counter.position;
        }
    }
}

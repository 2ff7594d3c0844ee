/*
 * Serializes a GazeRequest, whose only field, intrinsics, is written as field 2 when bitField has
 * bit value 2 set. writeTag(2, 2) marks the field as length-delimited, so the nested message's
 * size is written first, followed by its bytes.
 */
package unnamed;

import java.io.IOException;

/** Message GazeRequest: intrinsics = 2 (CameraIntrinsics). */
public final class GazeRequest extends MessageLite {
    public static final GazeRequest DEFAULT_INSTANCE = new GazeRequest();
    public int bitField;
    public CameraIntrinsics intrinsics;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField & 2) != 0) {
            output.writeTag(2, 2);
            output.writeUInt32NoTag(SchemaRegistry.INSTANCE.schemaFor(intrinsics).getSerializedSize(intrinsics));
            intrinsics.writeTo(output);
        }
    }
}

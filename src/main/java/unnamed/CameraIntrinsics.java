/*
 * Serializes the five camera intrinsics as protobuf double fields 1 to 5. Bit i of bitField marks
 * field i+1 as set. For example, bitField 0b00101 writes only fx (field 1) and cx (field 3).
 */
package unnamed;

import java.io.IOException;

/** Message CameraIntrinsics: fx = 1, fy = 2, cx = 3, cy = 4, skew = 5 (doubles). */
public final class CameraIntrinsics extends MessageLite {
    public static final CameraIntrinsics DEFAULT_INSTANCE = new CameraIntrinsics();
    public int bitField;
    public double fx;
    public double fy;
    public double cx;
    public double cy;
    public double skew;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        double[] values = {fx, fy, cx, cy, skew};
        for (int i = 0; i < 5; i++) {
            if ((bitField & 1 << i) != 0) {
                output.writeDouble(i + 1, values[i]);
            }
        }
    }
}

package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class CameraUtils {

    /** The first camera facing the user (FRONT_RGB), or null. */
    private static String frontId(CameraManager manager) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                return id;
            }
        }
        return null;
    }

    /** The front camera's id, -1 when there is none. */
    public static int getCameraId(CameraManager manager, CameraType type) {
        try {
            String id = frontId(manager);
            return id == null ? -1 : Integer.parseInt(id);
        } catch (CameraAccessException e) {
            return -1;
        }
    }

    /** fx, fy, cx, cy, skew of the front camera, null when unknown. */
    public static float[] getIntrinsics(CameraManager manager, CameraType type) {
        try {
            String id = frontId(manager);
            return id == null ? null : manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION);
        } catch (CameraAccessException e) {
            return null;
        }
    }
}

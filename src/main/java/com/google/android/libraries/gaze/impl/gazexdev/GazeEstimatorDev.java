/*
 * Wraps a native gaze-estimation client loaded from the gaze_dev_client_jni library. The
 * constructor gets the camera service and derives a device code from Build.DEVICE. It then looks
 * up the front RGB camera's id and intrinsics and packs the intrinsics into a GazeRequest message
 * kept as modelConfig. initGazeClient serializes that message and hands it to
 * nativeInitGazeClient, together with asset names, the camera id and a scale of 2.0. The returned
 * nativeHandle is the shared state: 0 means initialization failed, nativeEstimateGaze and
 * nativeClose take it as their first argument, and finalize passes it to nativeClose.
 */
package com.google.android.libraries.gaze.impl.gazexdev;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.util.Locale;

import unnamed.Calibration;
import unnamed.CalibrationBuilder;
import unnamed.CameraIntrinsics;
import unnamed.CameraType;
import unnamed.CameraUtils;
import unnamed.CodedOutputStream;
import unnamed.DisplayInfo;
import unnamed.GazeConfig;
import unnamed.GazeConfigBuilder;
import unnamed.GazeEstimator;
import unnamed.GazeLogs;
import unnamed.GazeRequest;
import unnamed.Logger;
import unnamed.Margin;
import unnamed.MessageBuilder;
import unnamed.SchemaRegistry;

public final class GazeEstimatorDev implements GazeEstimator {

    public static final Logger logger = GazeLogs.logger;
    /**
     * Stays 0 until initGazeClient succeeds and remains 0 if the native init fails. Callers pass
     * it back into nativeEstimateGaze.
     */
    public long nativeHandle;

    private final Context context;
    private final GazeRequest modelConfig;
    private final CameraManager cameraManager;
    /**
     * Set to 2.0 and written to the log after a successful init. The native init receives the same
     * value as a literal.
     */
    private final float scale;
    private final int cameraId;

    /**
     * One camera type serves both the id lookup and the intrinsics lookup, so both describe the
     * same camera.
     */
    private static final CameraType cameraType = CameraType.FRONT_RGB;

    public GazeEstimatorDev(Context context) {
        GazeConfigBuilder gazeConfigBuilder = new GazeConfigBuilder();
        gazeConfigBuilder.margin = new Margin();
        CalibrationBuilder calibrationBuilder = new CalibrationBuilder();
        calibrationBuilder.biasYCm = calibrationBuilder.biasXCm = 0.0F;
        calibrationBuilder.scaleY = calibrationBuilder.scaleX = 1.0F;
        String missingCalibration = "";
        // Each null property appends its name. For example, null biasXCm and scaleY produce
        // "Missing required properties: biasXCm scaleY".
        if (calibrationBuilder.biasXCm == null) {
            missingCalibration = " biasXCm";
        }
        if (calibrationBuilder.biasYCm == null) {
            missingCalibration = missingCalibration.concat(" biasYCm");
        }
        if (calibrationBuilder.scaleX == null) {
            missingCalibration = missingCalibration.concat(" scaleX");
        }
        if (calibrationBuilder.scaleY == null) {
            missingCalibration = missingCalibration.concat(" scaleY");
        }
        if (!missingCalibration.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingCalibration);
        }
        float biasXCm = calibrationBuilder.biasXCm;
        float biasYCm = calibrationBuilder.biasYCm;
        float scaleX = calibrationBuilder.scaleX;
        float scaleY = calibrationBuilder.scaleY;
        gazeConfigBuilder.calibration = new Calibration(biasXCm, biasYCm, scaleX, scaleY);
        gazeConfigBuilder.maxYawAllowedDegrees = 15;
        String missingConfig = "";
        if (gazeConfigBuilder.margin == null) {
            missingConfig = " margin";
        }
        if (gazeConfigBuilder.calibration == null) {
            missingConfig = missingConfig.concat(" calibration");
        }
        if (gazeConfigBuilder.maxYawAllowedDegrees == null) {
            missingConfig = missingConfig.concat(" maxYawAllowedDegrees");
        }
        if (!missingConfig.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingConfig);
        }
        int maxYawAllowedDegrees = gazeConfigBuilder.maxYawAllowedDegrees;
        new GazeConfig(gazeConfigBuilder.margin, gazeConfigBuilder.calibration, maxYawAllowedDegrees);

        this.nativeHandle = 0L;

        Object systemService = context.getSystemService(Context.CAMERA_SERVICE);

        // A null camera service throws before any field is assigned.
        if (systemService == null) {
            throw new NullPointerException();
        } else {
            this.cameraManager = (CameraManager) systemService;
            this.context = context;

            // Devices that are not listed get the same code as DEFAULT
            int deviceCode;
            try {
                // Upper-casing with Locale.ROOT keeps the comparison independent of the default
                // locale, whose case rules can differ for some letters.
                String device = Build.DEVICE.toUpperCase(Locale.ROOT);
                int deviceIndex = -1;
                // The hash only narrows the choice; equals confirms it, because different strings
                // can share a hash. Unmatched names leave deviceIndex at -1.
                switch (device.hashCode()) {
                    case -2032180703:
                        if (device.equals("DEFAULT")) {
                            deviceIndex = 5;
                        }
                        break;
                    case -1979961736:
                        if (device.equals("ROBOLECTRIC")) {
                            deviceIndex = 0;
                        }
                        break;
                    case 64310289:
                        if (device.equals("CORAL")) {
                            deviceIndex = 3;
                        }
                        break;
                    case 66975507:
                        if (device.equals("FLAME")) {
                            deviceIndex = 4;
                        }
                        break;
                    case 291705678:
                        if (device.equals("BLUELINE")) {
                            deviceIndex = 1;
                        }
                        break;
                    case 872275968:
                        if (device.equals("CROSSHATCH")) {
                            deviceIndex = 2;
                        }
                        break;
                    default:
                        break;
                }

                // Each index maps to index + 1; for example, "flame" becomes "FLAME", then index
                // 4, then code 5. Index -1 hits default and throws, and the catch below turns that
                // into code 6.
                switch (deviceIndex) {
                    case 0:
                        deviceCode = 1;
                        break;
                    case 1:
                        deviceCode = 2;
                        break;
                    case 2:
                        deviceCode = 3;
                        break;
                    case 3:
                        deviceCode = 4;
                        break;
                    case 4:
                        deviceCode = 5;
                        break;
                    case 5:
                        deviceCode = 6;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException iae) {
                deviceCode = 6;
            }

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            new DisplayInfo(displayMetrics.widthPixels, displayMetrics.heightPixels, displayMetrics.xdpi, displayMetrics.ydpi, deviceCode);
            this.cameraId = CameraUtils.getCameraId(this.cameraManager, cameraType);
            this.scale = 2.0F / (float) 1;
            float[] intrinsicValues = CameraUtils.getIntrinsics(this.cameraManager, cameraType);
            // With no intrinsics available, the request stays the default instance with no
            // intrinsics field set.
            if (intrinsicValues == null) {
                this.modelConfig = GazeRequest.DEFAULT_INSTANCE;
            } else {
                // Before each field write, a set mutable flag triggers ensureMutable and is then
                // cleared, so only the first write does that work.
                MessageBuilder requestBuilder = GazeRequest.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder intrinsicsBuilder = CameraIntrinsics.DEFAULT_INSTANCE.newBuilder();
                // Entries 0 to 4 become fx, fy, cx, cy and skew in that order, so the array must
                // hold at least five values or indexing throws.
                double value = (double) intrinsicValues[0];
                if (intrinsicsBuilder.mutable) {
                    intrinsicsBuilder.ensureMutable();
                    intrinsicsBuilder.mutable = false;
                }

                CameraIntrinsics intrinsicsMessage = (CameraIntrinsics) intrinsicsBuilder.message;
                // Each field also sets its own bit (1, 2, 4, 8, 16), so after all five writes
                // bitField is 31.
                intrinsicsMessage.bitField |= 1;
                intrinsicsMessage.fx = value;
                value = (double) intrinsicValues[1];
                if (intrinsicsBuilder.mutable) {
                    intrinsicsBuilder.ensureMutable();
                    intrinsicsBuilder.mutable = false;
                }

                intrinsicsMessage = (CameraIntrinsics) intrinsicsBuilder.message;
                intrinsicsMessage.bitField |= 2;
                intrinsicsMessage.fy = value;
                value = (double) intrinsicValues[2];
                if (intrinsicsBuilder.mutable) {
                    intrinsicsBuilder.ensureMutable();
                    intrinsicsBuilder.mutable = false;
                }

                intrinsicsMessage = (CameraIntrinsics) intrinsicsBuilder.message;
                intrinsicsMessage.bitField |= 4;
                intrinsicsMessage.cx = value;
                value = (double) intrinsicValues[3];
                if (intrinsicsBuilder.mutable) {
                    intrinsicsBuilder.ensureMutable();
                    intrinsicsBuilder.mutable = false;
                }

                intrinsicsMessage = (CameraIntrinsics) intrinsicsBuilder.message;
                intrinsicsMessage.bitField |= 8;
                intrinsicsMessage.cy = value;
                value = (double) intrinsicValues[4];
                if (intrinsicsBuilder.mutable) {
                    intrinsicsBuilder.ensureMutable();
                    intrinsicsBuilder.mutable = false;
                }

                intrinsicsMessage = (CameraIntrinsics) intrinsicsBuilder.message;
                intrinsicsMessage.bitField |= 16;
                intrinsicsMessage.skew = value;
                CameraIntrinsics intrinsics = (CameraIntrinsics) intrinsicsBuilder.build();
                if (requestBuilder.mutable) {
                    requestBuilder.ensureMutable();
                    requestBuilder.mutable = false;
                }

                GazeRequest request = (GazeRequest) requestBuilder.message;
                if (intrinsics == null) {
                    throw new NullPointerException();
                }

                // The built intrinsics are stored in the request, and bit 2 of the request's
                // bitField marks them as set.
                request.intrinsics = intrinsics;
                request.bitField |= 2;
                GazeRequest builtRequest = (GazeRequest) requestBuilder.build();
                this.modelConfig = builtRequest;
            }

            // This call must come last because it reads both modelConfig and cameraId.
            this.initGazeClient();
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // finalize runs only when the collector gets to this object, with no set timing, and it
        // passes whatever handle is current to nativeClose.
        super.finalize();
        logger.atInfo()
                .withInjectedLogSite("com/google/android/libraries/gaze/impl/gazexdev/GazeEstimatorDev", "finalize", 215,
                        "GazeEstimatorDev.java")
                .log("Cleanup gaze native resource");
        nativeClose(nativeHandle);
    }

    private void initGazeClient() {
        AssetManager assets = this.context.getAssets();

        // Serialize the request, computing and caching its size first
        byte[] configBytes;
        try {
            // A value of -1 means the size has not been computed yet. Caching it lets later
            // serializations skip the schema walk.
            int size = this.modelConfig.memoizedSerializedSize;
            if (size == -1) {
                size = SchemaRegistry.INSTANCE.schemaFor(this.modelConfig).getSerializedSize(this.modelConfig);
                this.modelConfig.memoizedSerializedSize = size;
            }
            // The buffer is sized exactly, and checkNoSpaceLeft then confirms that writeTo filled
            // every byte.
            configBytes = new byte[size];
            CodedOutputStream output = CodedOutputStream.newInstance(configBytes);
            this.modelConfig.writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            String name = this.modelConfig.getClass().getName();
            throw new RuntimeException("Serializing " + name + " to a " + "byte array"
                    + " threw an IOException (should never happen).", e);
        }

        // Passes the AssetManager, three asset file names, mode 1, the camera id, scale 2.0 and
        // the serialized request. The handle returned is what later native calls use.
        nativeHandle = nativeInitGazeClient(assets,
                "fssd_25_8bit_gray_4orient_v3.tflite",
                "fssd_anchors_v3.pb",
                "geometric_gaze_rc1.tflite",
                1, cameraId,
                2.0f / 1,
                configBytes);

        // A zero handle is logged as severe and the method returns without throwing, so
        // construction still succeeds and callers must check nativeHandle themselves.
        if (nativeHandle == 0L) {
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/libraries/gaze/impl/gazexdev/GazeEstimatorDev",
                            "initGazeClient", 252, "GazeEstimatorDev.java")
                    .log("Gaze model init failed");
            return;
        } else {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/libraries/gaze/impl/gazexdev/GazeEstimatorDev",
                            "initGazeClient", 254, "GazeEstimatorDev.java")
                    .logWithArgs(nativeHandle, cameraId, scale);
        }
    }

    public native byte[] nativeEstimateGaze(long nativeHandle, Bitmap bitmap);
    public native void nativeClose(long nativeHandle);

    private native long nativeInitGazeClient(
            AssetManager assetManager,
            String detectorModel,
            String detectorAnchors,
            String gazeModel,
            int mode,
            int cameraId,
            float scale,
            byte[] configBytes);

    static  {
        // The static initializer loads the library when the class is initialized, before any
        // native method can run. A missing library surfaces as UnsatisfiedLinkError at that point.
        System.loadLibrary( "gaze_dev_client_jni");
    }

}

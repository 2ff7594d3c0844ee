/*
 * Runs gaze tracking on the front camera. start stores the config in the GazeProcessor and returns
 * early when a BaseActivity disallows tracking or there is no front camera. Otherwise it opens the
 * camera into a 640x480 YUV ImageReader, whose frames become grey bitmaps passed to onFrame.
 * onFrame sends each bitmap to GazeEstimatorDev and feeds the answer to the processor. It also
 * tells the listener when eyes are found or lost, and forwards the frame to a registered setup
 * helper. release closes the camera, the reader and the estimator, then resets the processor; stop
 * does the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.apps.gazetracking.looktospeak.SetupHelperFragment;
import com.google.android.libraries.gaze.impl.gazexdev.GazeEstimatorDev;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The gaze engine: front-camera frames go through GazeEstimatorDev to the gaze processor, which
 * reports sides; eyes found or lost go to the listener.
 */
public final class DefaultSpeechController implements SpeechController {
    /**
     * The listener is told only of changes between eyes found and eyes lost, not of every frame.
     */
    public GazeEngineListener listener;
    public final GazeProcessor gazeProcessor = new GazeProcessor();
    /**
     * SetupHelperFragment sets and clears this field; while it is set, it receives every processed
     * frame.
     */
    public SetupHelperFragment setupHelper;
    /**
     * The camera, session and image callbacks all use this main-looper handler, so they run on the
     * main thread together with the fragment lifecycle calls that set these fields.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GazeEstimatorDev estimator;
    /**
     * This is reset to true on each start. As a result, losing the eyes in the first frame is
     * reported, but finding them is not.
     */
    private boolean eyesFound;
    private ImageReader reader;
    private CameraDevice camera;

    @Override
    public void onSideSelected(EdgeSide side) {
        // Input that is not gaze reaches the same edge listener that gazeProcessor notifies for
        // gaze.
        if (gazeProcessor.listener != null) {
            gazeProcessor.listener.onEdgeChanged(side);
        }
    }

    @Override
    public void start(Context context, SpeechConfig config) {
        // The config is stored even when the checks below stop the start.
        gazeProcessor.config = config;
        // Only a BaseActivity is checked; any other kind of context skips this gate.
        if (context instanceof BaseActivity && !((BaseActivity) context).isGazeTrackingAllowed()) {
            return;
        }
        estimator = new GazeEstimatorDev(context);
        eyesFound = true;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        int id = CameraUtils.getCameraId(manager, CameraType.FRONT_RGB);
        // getCameraId returns -1 when there is no front camera or its id cannot be read. The
        // estimator created above then stays, but no camera frames arrive.
        if (id < 0) {
            return;
        }
        // The reader holds two buffers, so acquireLatestImage can skip to the newest frame and
        // discard older ones.
        reader = ImageReader.newInstance(640, 480, ImageFormat.YUV_420_888, 2);
        reader.setOnImageAvailableListener(r -> {
            Image image = r.acquireLatestImage();
            if (image != null) {
                Bitmap frame = toBitmap(image);
                // The image is closed right after conversion, which returns its buffer to the
                // reader before the gaze estimate runs.
                image.close();
                onFrame(frame);
            }
        }, handler);
        try {
            manager.openCamera(String.valueOf(id), new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    camera = device;
                    // release may run before the camera opens. In that case reader is null, and
                    // the newly opened device is closed at once instead of starting a capture.
                    if (reader == null) {
                        release();
                    } else {
                        capture(device);
                    }
                }

                @Override
                public void onDisconnected(CameraDevice device) {
                    // The device is closed on disconnect or error, but the camera field is not
                    // cleared here.
                    device.close();
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    device.close();
                }
            }, handler);
        } catch (CameraAccessException e) {
            GazeLogs.logger.atSevere().log("openCamera: " + e);
        }
    }

    private void capture(CameraDevice device) {
        Surface surface = reader.getSurface();
        try {
            device.createCaptureSession(List.of(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        // A repeating preview request, with the reader's surface as its only
                        // target, keeps frames arriving until the camera is closed.
                        CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        request.addTarget(surface);
                        session.setRepeatingRequest(request.build(), null, handler);
                    } catch (CameraAccessException e) {
                        GazeLogs.logger.atSevere().log("capture: " + e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    GazeLogs.logger.atSevere().log("capture session failed");
                }
            }, handler);
        } catch (CameraAccessException e) {
            GazeLogs.logger.atSevere().log("capture: " + e);
        }
    }

    /** A grey frame from the image's luma plane. */
    private static Bitmap toBitmap(Image image) {
        // Only plane 0 is read, which is the luma of YUV_420_888, so colour is dropped.
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer bytes = luma.getBuffer();
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The row and pixel strides locate each byte because rows may be padded, and &
                // 0xFF turns the signed byte into 0..255.
                int v = bytes.get(y * luma.getRowStride() + x * luma.getPixelStride()) & 0xFF;
                // Multiplying by 0x010101 copies v into red, green and blue, with full alpha. For
                // example, v = 128 gives 0xFF808080.
                pixels[y * w + x] = 0xFF000000 | v * 0x010101;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** The frame entry: the camera's frames arrive here. */
    public void onFrame(Bitmap frame) {
        // Frames that arrive before start or after release are ignored.
        if (estimator == null) {
            return;
        }
        byte[] answer = estimator.nativeEstimateGaze(estimator.nativeHandle, frame);
        gazeProcessor.onGaze(answer);
        // answer[0] is the same found flag that GazeProcessor reads. With eyesFound starting true,
        // the frames found, found, lost give one call, with false.
        boolean found = answer[0] != 0;
        if (found != eyesFound && listener != null) {
            listener.onEyeGaze(found);
        }
        eyesFound = found;
        // The setup helper receives the same bitmap, after the gaze estimate has used it.
        if (setupHelper != null) {
            setupHelper.onCameraFrame(frame);
        }
    }

    /** Stops tracking; this engine keeps nothing between runs, so stopping is releasing. */
    @Override
    public void stop() {
        release();
    }

    @Override
    public void release() {
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
        if (estimator != null) {
            estimator.nativeClose(estimator.nativeHandle);
            // The estimator is dropped after nativeClose, so a later release skips it instead of
            // closing the handle twice.
            estimator.nativeHandle = 0;
            estimator = null;
        }
        // Resetting the processor forgets any partial run, so the next start counts sides from
        // zero.
        gazeProcessor.reset();
    }
}

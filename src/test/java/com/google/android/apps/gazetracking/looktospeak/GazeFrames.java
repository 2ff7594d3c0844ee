package com.google.android.apps.gazetracking.looktospeak;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import unnamed.DefaultSpeechController;
import unnamed.SpeechController;

/** 640x480 camera frames for the gaze engine: white on one side of a black frame, or one colour ("blank"); fed one at a time, as the camera hands them on the main looper. */
final class GazeFrames {
    static Bitmap frame(String where) {
        int[] pixels = new int[640 * 480];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                boolean white = switch (where) {
                    case "left" -> x < 192;
                    case "right" -> x >= 448;
                    case "up" -> y < 120;
                    default -> false;
                };
                pixels[y * 640 + x] = white ? Color.WHITE : Color.BLACK;
            }
        }
        return Bitmap.createBitmap(pixels, 640, 480, Bitmap.Config.ARGB_8888);
    }

    static void feed(SpeechController engine, int count, String where) {
        Bitmap bitmap = frame(where);
        for (int n = 0; n < count; n++) {
            ((DefaultSpeechController) engine).onFrame(bitmap);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

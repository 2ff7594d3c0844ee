package com.google.android.apps.gazetracking.looktospeak;

import android.graphics.Bitmap;
import android.graphics.Color;
import unnamed.DefaultSpeechController;

/** Camera frames for the gaze engine: white on one side of a black frame, or one colour ("blank"). */
final class GazeFrames {
    static Bitmap frame(String where) {
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 100; x++) {
                boolean white = switch (where) {
                    case "left" -> x < 30;
                    case "right" -> x >= 70;
                    case "up" -> y < 20;
                    default -> false;
                };
                if (white) bitmap.setPixel(x, y, Color.WHITE);
            }
        }
        return bitmap;
    }

    static void feed(MainActivity activity, int count, String where) {
        Bitmap bitmap = frame(where);
        for (int n = 0; n < count; n++) ((DefaultSpeechController) activity.gazeEngine).onFrame(bitmap);
    }
}

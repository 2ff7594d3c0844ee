/*
 * Coroutine body that turns one camera frame bitmap into a 380-by-380 preview. It rotates the
 * frame 270 degrees, mirrors it horizontally, crops the square around the centre and shows it in
 * the fragment's cameraFrame view. invoke builds a fresh instance through create and runs it at
 * once; the body has no suspension points, so it completes in one call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.Size;
import android.widget.ImageView;

import com.google.android.apps.gazetracking.looktospeak.SetupHelperFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   f = "SetupHelperFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.google.android.apps.gazetracking.looktospeak.SetupHelperFragment$onCameraFrame$1"
)
public final class CenterCropFrameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  final SetupHelperFragment fragment;
  final Bitmap $bmp;

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, before any bitmap work starts.
    ResultKt.throwOnFailure(result);

    // Rotate the camera frame upright, then mirror it horizontally.
    Bitmap source = $bmp;
    Matrix rotation = new Matrix();
    rotation.postRotate(270.0F);
    Bitmap rotatedBmp = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotation, true);
    Matrix mirror = new Matrix();
    mirror.setScale(-1.0F, 1.0F);
    // Scaling x by -1 moves the image into negative coordinates, and translating by the width
    // moves it back into view. Example: in a 480-wide bitmap, x=10 maps to -10, then to 470.
    mirror.postTranslate(rotatedBmp.getWidth(), 0.0F);
    Bitmap flippedBmp = Bitmap.createBitmap(rotatedBmp, 0, 0, rotatedBmp.getWidth(), rotatedBmp.getHeight(), mirror, true);

    Point center = new Point(flippedBmp.getWidth() / 2, flippedBmp.getHeight() / 2);
    Size VIEW_SIZE = new Size(380, 380);
    // Top-left corner of the crop. Example: a 480x640 flipped frame has centre (240,320), which
    // gives (50,130). A frame narrower or shorter than 380 gives a negative corner or runs past
    // the edge, and createBitmap throws IllegalArgumentException.
    Point tl_bound = new Point(center.x - VIEW_SIZE.getWidth() / 2, center.y - VIEW_SIZE.getHeight() / 2);
    Bitmap croppedBmp = Bitmap.createBitmap(flippedBmp, tl_bound.x, tl_bound.y, VIEW_SIZE.getWidth(), VIEW_SIZE.getHeight());

    ImageView cameraFrame = fragment.cameraFrame;
    // Kotlin lateinit check: it throws if the view was never assigned.
    if (cameraFrame == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cameraFrame");
    }

    cameraFrame.setImageBitmap(croppedBmp);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new CenterCropFrameCoroutine(fragment, $bmp, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((CenterCropFrameCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public CenterCropFrameCoroutine(SetupHelperFragment fragment, Bitmap bmp, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
    this.$bmp = bmp;
  }
}

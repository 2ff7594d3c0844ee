/*
 * Tests gaze input from camera frames to edge events. The camera manager is given a front camera
 * with lens intrinsics, GazeFrames feeds bitmaps to the activity's gaze engine, and GazeProcessor
 * is driven directly with three-byte results. GazeEstimatorDev is checked for the request it
 * builds from the camera and the bytes it returns for a frame.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.TestApp.app
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import com.google.android.libraries.gaze.impl.gazexdev.GazeEstimatorDev
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import unnamed.CodedOutputStream
import unnamed.EdgeSide
import unnamed.GazeProcessor
import unnamed.GazeRequest
import unnamed.SpeechConfig
import unnamed.ThresholdSet

@RunWith(RobolectricTestRunner::class)
class GazeEngineTest {
    private fun addFrontCamera(vararg intrinsics: Float) {
        // Registers camera 1 as front-facing with the given LENS_INTRINSIC_CALIBRATION values;
        // without it the estimator's request stays empty, as
        // requestCarriesTheFrontCameraIntrinsics shows.
        val cc = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(cc).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(cc).set(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION, intrinsics)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", cc)
    }

    private fun MainActivity.shown(id: Int) = view<RecyclerView>(id).let { rv ->
        (1 until rv.childCount).mapNotNull { (rv.getChildAt(it) as? TextView)?.text?.toString() }
    }

    @Test
    fun leftFramesHalveTheLeftListAndBlankFramesShowTheSnackbar() {
        addFrontCamera(500f, 500f, 320f, 240f, 0f)
        TestApp.storePhrases(listOf("Yes", "No", "Maybe"))
        val a = TestApp.launchMain()
        // Six left frames leave the list as it is and one more halves it, so a side is reported
        // only after a run of frames.
        GazeFrames.feed(a.gazeEngine, 6, "left")
        idle(1000)
        assertEquals(listOf("Yes", "No", "Maybe"), a.shown(R.id.left_rv))
        GazeFrames.feed(a.gazeEngine, 1, "left")
        idle(1000)
        assertEquals(listOf("Yes", "No") to listOf("Maybe"), a.shown(R.id.left_rv) to a.shown(R.id.right_rv))
        GazeFrames.feed(a.gazeEngine, 1, "blank")
        idle(1000)
        // A blank frame brings up the gaze indicator.
        assertEquals(true, a.gazeIndicator?.view?.isShown)
    }

    @Test
    fun processorReportsASideAfterItsCountOfFramesPastItsThreshold() {
        val seen = mutableListOf<EdgeSide>()
        val p = GazeProcessor()
        p.config = SpeechConfig(20, 3, 2, 4, ThresholdSet(-0.2f, 0.2f, -0.25f))
        p.listener = unnamed.EdgeListener { seen += it }
        // Each result is three bytes, the eyes byte then the horizontal and vertical values,
        // repeated n times.
        fun feed(n: Int, h: Int, v: Int = 0, eyes: Int = 1) = repeat(n) { p.onGaze(byteArrayOf(eyes.toByte(), h.toByte(), v.toByte())) }
        // None of these runs reports: runs broken by a neutral or eye-less frame, h of 20 or -25,
        // and v of -20 all fall short.
        feed(2, 50); feed(1, 0); feed(2, 50)
        feed(3, -50); feed(1, -50, eyes = 0); feed(3, -50)
        feed(3, 20); feed(4, -25); feed(2, 0, -20)
        assertEquals(emptyList<EdgeSide>(), seen)
        // Three frames at h 21 give LEFT, two at v -50 give TOP, four at h -50 give RIGHT, and six
        // at h 50 give LEFT twice, so a run counts from zero again after a report.
        feed(3, 21)
        feed(2, 50, -50)
        feed(4, -50)
        feed(6, 50)
        assertEquals(listOf(EdgeSide.LEFT, EdgeSide.TOP, EdgeSide.RIGHT, EdgeSide.LEFT, EdgeSide.LEFT), seen)
    }

    private fun request(e: GazeEstimatorDev) =
        GazeEstimatorDev::class.java.getDeclaredField("modelConfig").apply { isAccessible = true }.get(e) as GazeRequest

    @Test
    fun requestCarriesTheFrontCameraIntrinsics() {
        // With no front camera the request serialises to zero bytes.
        assertEquals(0, request(GazeEstimatorDev(app)).memoizedSerializedSize)
        addFrontCamera(500f, 510.5f, 320f, 240f, 0.25f)
        val r = request(GazeEstimatorDev(app))
        val bytes = ByteArray(r.memoizedSerializedSize).also { r.writeTo(CodedOutputStream.newInstance(it)) }
        // Protobuf wire format: tag 0x12, field 2 length-delimited, with length 45, then fields 1
        // to 5, each a tag byte with wire type 1 and a little-endian double, 5 × 9 = 45 bytes, 47
        // in all.
        val want = ByteBuffer.allocate(47).order(ByteOrder.LITTLE_ENDIAN).put(0x12).put(45)
        listOf(500.0, 510.5, 320.0, 240.0, 0.25).forEachIndexed { i, d -> want.put((i + 1 shl 3 or 1).toByte()).putDouble(d) }
        assertArrayEquals(want.array(), bytes)
    }

    @Test
    fun nativeStandInAnswersFromThePixels() {
        val e = GazeEstimatorDev(app)
        // The left frame and the blank frame each map to a fixed three-byte result.
        assertArrayEquals(byteArrayOf(1, 70, 0), e.nativeEstimateGaze(e.nativeHandle, GazeFrames.frame("left")))
        assertArrayEquals(byteArrayOf(0, 0, 0), e.nativeEstimateGaze(e.nativeHandle, GazeFrames.frame("blank")))
    }
}

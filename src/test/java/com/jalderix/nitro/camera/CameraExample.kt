package com.jalderix.nitro.camera

import android.util.Size
import com.jalderix.nitro.camera.extensions.CameraSizesTest
import com.jalderix.nitro.camera.extensions.getDepthSizes
import com.jalderix.nitro.camera.extensions.getPhotoSizes
import com.jalderix.nitro.camera.extensions.getStreamSizes
import com.jalderix.nitro.camera.extensions.getVideoSizes
import com.jalderix.nitro.core.Promise
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's example: a camera's sizes by use, then a session's started listener registered the
 * way the native side does it. Run with `mvn -B -q test -Dtest=CameraExample`.
 */
@RunWith(RobolectricTestRunner::class)
class CameraExample {
  /** A small session that keeps its started listeners and calls them on start. */
  private class ExampleSession: HybridCameraSessionSpec() {
    private val startedListeners = mutableListOf<() -> Unit>()
    override var isRunning = false

    override fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration) = Promise<Array<HybridCameraControllerSpec>>()
    override fun start(): Promise<Unit> {
      isRunning = true
      startedListeners.forEach { it() }
      return Promise()
    }
    override fun stop(): Promise<Unit> {
      isRunning = false
      return Promise()
    }
    override fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription {
      startedListeners += onStarted
      return ListenerSubscription { startedListeners -= onStarted }
    }
    override fun addOnStoppedListener(onStopped: () -> Unit) = ListenerSubscription {}
    override fun addOnErrorListener(onError: (error: Throwable) -> Unit) = ListenerSubscription {}
    override fun addOnInterruptionStartedListener(onInterruptionStarted: (reason: InterruptionReason) -> Unit) = ListenerSubscription {}
    override fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit) = ListenerSubscription {}
  }

  @Test
  fun run() {
    // Internal formats: 0x21 JPEG, 0x22 PRIVATE, 0x23 YUV_420_888; the last JPEG size is high-resolution.
    val camera = CameraSizesTest.camera(
      outputs = listOf(
        Triple(0x21, Size(4032, 3024), 33_000_000L), Triple(0x21, Size(1920, 1080), 33_000_000L),
        Triple(0x21, Size(8064, 6048), 200_000_000L), Triple(0x22, Size(1920, 1080), 16_000_000L),
        Triple(0x23, Size(1280, 720), 16_000_000L)
      ),
      depth = listOf(Size(640, 480))
    )
    println("photo sizes:  ${camera.getPhotoSizes().joinToString()}")
    println("video sizes:  ${camera.getVideoSizes().joinToString()}")
    println("depth sizes:  ${camera.getDepthSizes().joinToString()}")
    println("stream sizes: ${camera.getStreamSizes().joinToString()}")

    // The native side's part: hand a Func_void to the private bridge, as JNI does.
    val session = ExampleSession()
    val onStarted = object : Func_void {
      override fun invoke() = println("native side: onStarted arrived, isRunning=${session.isRunning}")
    }
    HybridCameraSessionSpec::class.java.getDeclaredMethod("addOnStartedListener_cxx", Func_void::class.java)
      .apply { isAccessible = true }
      .invoke(session, onStarted)
    println("$session starting")
    session.start()
  }
}

/*
 * Exercises the private _cxx bridge methods that native code calls on each spec, invoking them by
 * reflection on Mockito mocks. Each bridge's body runs for real and calls a public method on the
 * mock, which records it; bridge() then checks that recorded call, and received() fetches its
 * first argument so the test can call it as a Kotlin function and watch the native-style callback
 * fire. Default answers fix what the implementation returns, so the tests can check that a bridge
 * returns it untouched. The file-wide suppression covers the unchecked casts to function types.
 */
@file:Suppress("UNCHECKED_CAST")

package com.jalderix.nitro.camera

import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.CALLS_REAL_METHODS
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockingDetails

/**
 * Calls each spec's private bridges by reflection, as JNI does, on a mock implementation.
 */
class SpecBridgesTest {
  /**
   * Calls the bridge [name] of [type] on [spec], checks that it reached the implementation's method
   * of the same name without _cxx with [args] unchanged, and gives back what the bridge returned.
   */
  private fun <T: Any> bridge(type: Class<T>, spec: T, name: String, vararg args: Any?): Any? {
    // single() fails the test if the class declares no method of this name or more than one, so a
    // bridge must not be overloaded; isAccessible opens the private method.
    val method = type.declaredMethods.single { it.name == name }.apply { isAccessible = true }
    // Mockito does not intercept private methods, so this runs the bridge's real body, whose call
    // into the public method is what the mock records.
    val result = method.invoke(spec, *args)
    // The newest recorded call is the one the bridge just made; a bridge that called nothing would
    // leave an older call here and fail the name check, or throw on a fresh mock.
    val call = mockingDetails(spec).invocations.last()
    assertEquals(name.removeSuffix("_cxx"), call.method.name)
    // Element-wise equals, and the Func objects keep identity equality, so this proves each
    // argument, null included, reached the implementation as the same object rather than a
    // wrapper; getter bridges pass two empty arrays.
    assertArrayEquals(args, call.arguments)
    return result
  }

  /** The first argument the implementation last received. */
  private fun received(spec: Any): Any? = mockingDetails(spec).invocations.last().arguments[0]

  /**
   * The mock answers every call with one shared subscription, so assertSame checks that each add
   * bridge returns the implementation's subscription unchanged.
   */
  @Test
  fun cameraSessionBridgesHandEachListenerOn() {
    val subscription = ListenerSubscription {}
    val session = mock(HybridCameraSessionSpec::class.java) { subscription }
    val type = HybridCameraSessionSpec::class.java
    val events = mutableListOf<Any>()
    val onEvent = object : Func_void { override fun invoke() { events += "event" } }
    // All three listeners take no arguments, so each bridge gets the same Func_void, and every
    // pass adds one "event".
    for (name in listOf("addOnStartedListener_cxx", "addOnStoppedListener_cxx", "addOnInterruptionEndedListener_cxx")) {
      assertSame(subscription, bridge(type, session, name, onEvent))
      (received(session) as () -> Unit)()
    }
    val onError = object : Func_void_std__exception_ptr { override fun invoke(error: Throwable) { events += error } }
    assertSame(subscription, bridge(type, session, "addOnErrorListener_cxx", onError))
    // This exact instance must come out of the error callback, which the final list comparison
    // checks.
    val error = IllegalStateException("camera lost")
    (received(session) as (Throwable) -> Unit)(error)
    val onInterruption = object : Func_void_InterruptionReason { override fun invoke(reason: InterruptionReason) { events += reason } }
    assertSame(subscription, bridge(type, session, "addOnInterruptionStartedListener_cxx", onInterruption))
    (received(session) as (InterruptionReason) -> Unit)(InterruptionReason.USED_BY_ANOTHER_APP)

    // The order shows each received lambda fired its matching native callback once, with its
    // argument unchanged: three loop events, then the error, then the reason.
    assertEquals(listOf("event", "event", "event", error, InterruptionReason.USED_BY_ANOTHER_APP), events)
  }

  /**
   * Same pattern for the controller's subject-area bridge, with a counter in place of an event
   * list.
   */
  @Test
  fun cameraControllerBridgeHandsSubjectAreaListenerOn() {
    val subscription = ListenerSubscription {}
    val controller = mock(HybridCameraControllerSpec::class.java) { subscription }
    var changes = 0
    val onChanged = object : Func_void { override fun invoke() { changes++ } }

    assertSame(subscription, bridge(HybridCameraControllerSpec::class.java, controller, "addSubjectAreaChangedListener_cxx", onChanged))
    (received(controller) as () -> Unit)()
    // Exactly one call reached onChanged through the lambda the implementation received.
    assertEquals(1, changes)
  }

  @Test
  fun cameraDeviceFactoryBridgeHandsDevicesListenerOn() {
    val subscription = ListenerSubscription {}
    val factory = mock(HybridCameraDeviceFactorySpec::class.java) { subscription }
    var seen: Array<HybridCameraDeviceSpec>? = null
    val listener = object : Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__ {
      override fun invoke(devices: Array<HybridCameraDeviceSpec>) { seen = devices }
    }

    assertSame(subscription, bridge(HybridCameraDeviceFactorySpec::class.java, factory, "addOnCameraDevicesChangedListener_cxx", listener))
    val devices = arrayOf(mock(HybridCameraDeviceSpec::class.java))
    (received(factory) as (Array<HybridCameraDeviceSpec>) -> Unit)(devices)
    // Identity, not just equal contents: the devices array the implementation passes on is the one
    // the native callback sees, with no copy in between.
    assertSame(devices, seen)
  }

  @Test
  fun frameOutputBridgesHandCallbacksOnAndNullThrough() {
    // This mock keeps Mockito's default answers, since these bridges' results are not checked.
    val output = mock(HybridCameraFrameOutputSpec::class.java)
    val type = HybridCameraFrameOutputSpec::class.java
    val frame = mock(HybridFrameSpec::class.java)
    // Answers true only for the exact frame passed below, so assertTrue shows that both the
    // argument and the Boolean answer cross the bridge intact.
    val onFrame = object : Func_bool_std__shared_ptr_HybridFrameSpec_ { override fun invoke(f: HybridFrameSpec) = f === frame }
    var dropped: FrameDroppedReason? = null
    val onDropped = object : Func_void_FrameDroppedReason { override fun invoke(reason: FrameDroppedReason) { dropped = reason } }

    bridge(type, output, "setOnFrameCallback_cxx", onFrame)
    assertTrue((received(output) as (HybridFrameSpec) -> Boolean)(frame))
    bridge(type, output, "setOnFrameDroppedCallback_cxx", onDropped)
    (received(output) as (FrameDroppedReason) -> Unit)(FrameDroppedReason.FRAME_WAS_LATE)
    assertEquals(FrameDroppedReason.FRAME_WAS_LATE, dropped)
    // Clearing with null; bridge()'s argument comparison checks that the implementation receives
    // null itself.
    bridge(type, output, "setOnFrameCallback_cxx", null)
    bridge(type, output, "setOnFrameDroppedCallback_cxx", null)
  }

  @Test
  fun depthFrameOutputBridgesHandCallbacksOnAndNullThrough() {
    val output = mock(HybridCameraDepthFrameOutputSpec::class.java)
    val type = HybridCameraDepthFrameOutputSpec::class.java
    val depth = mock(HybridDepthSpec::class.java)
    // Same identity-based answer as the frame test, for depth frames.
    val onDepth = object : Func_bool_std__shared_ptr_HybridDepthSpec_ { override fun invoke(d: HybridDepthSpec) = d === depth }
    var dropped: FrameDroppedReason? = null
    val onDropped = object : Func_void_FrameDroppedReason { override fun invoke(reason: FrameDroppedReason) { dropped = reason } }

    bridge(type, output, "setOnDepthFrameCallback_cxx", onDepth)
    assertTrue((received(output) as (HybridDepthSpec) -> Boolean)(depth))
    bridge(type, output, "setOnDepthFrameDroppedCallback_cxx", onDropped)
    (received(output) as (FrameDroppedReason) -> Unit)(FrameDroppedReason.OUT_OF_BUFFERS)
    assertEquals(FrameDroppedReason.OUT_OF_BUFFERS, dropped)
    // As in the frame test, null must arrive as null for both depth callbacks.
    bridge(type, output, "setOnDepthFrameCallback_cxx", null)
    bridge(type, output, "setOnDepthFrameDroppedCallback_cxx", null)
  }

  @Test
  fun objectOutputBridgeHandsCallbackOnAndNullThrough() {
    val output = mock(HybridCameraObjectOutputSpec::class.java)
    val type = HybridCameraObjectOutputSpec::class.java
    var seen: Array<HybridScannedObjectSpec>? = null
    val onScanned = object : Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {
      override fun invoke(objects: Array<HybridScannedObjectSpec>) { seen = objects }
    }

    bridge(type, output, "setOnObjectsScannedCallback_cxx", onScanned)
    val objects = arrayOf(mock(HybridScannedObjectSpec::class.java))
    (received(output) as (Array<HybridScannedObjectSpec>) -> Unit)(objects)
    assertSame(objects, seen)
    // Null clears the scanned-objects callback; bridge() checks that it arrives unchanged.
    bridge(type, output, "setOnObjectsScannedCallback_cxx", null)
  }

  @Test
  fun outputSynchronizerBridgesHandFramesAndMediaTypeOn() {
    val synchronizer = mock(HybridCameraOutputSynchronizerSpec::class.java)
    val type = HybridCameraOutputSynchronizerSpec::class.java
    var seen: Array<Variant_HybridFrameSpec_HybridDepthSpec>? = null
    val onFrames = object : Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
      // Along with the true answers in the frame tests, this false shows the Boolean is returned
      // as given, not fixed to one value.
      override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean { seen = frames; return false }
    }
    var dropped: Pair<MediaType, FrameDroppedReason>? = null
    val onDropped = object : Func_void_MediaType_FrameDroppedReason {
      override fun invoke(type: MediaType, reason: FrameDroppedReason) { dropped = type to reason }
    }

    bridge(type, synchronizer, "setOnFramesCallback_cxx", onFrames)
    // One entry of each variant case, so the array mixes a video frame and a depth frame.
    val frames = arrayOf(
      Variant_HybridFrameSpec_HybridDepthSpec.First(mock(HybridFrameSpec::class.java)),
      Variant_HybridFrameSpec_HybridDepthSpec.Second(mock(HybridDepthSpec::class.java))
    )
    assertEquals(false, (received(synchronizer) as (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)(frames))
    assertSame(frames, seen)
    bridge(type, synchronizer, "setOnFrameDroppedCallback_cxx", onDropped)
    (received(synchronizer) as (MediaType, FrameDroppedReason) -> Unit)(MediaType.DEPTH, FrameDroppedReason.UNKNOWN)
    // Both arguments arrive in the order given: media type first, then reason.
    assertEquals(MediaType.DEPTH to FrameDroppedReason.UNKNOWN, dropped)
  }

  @Test
  fun previewViewBridgesWrapStoredLambdaOnEachReadAndStoreAsGiven() {
    var calls = 0
    val stored: () -> Unit = { calls++ }
    // Getters read back the stored lambda and every other call answers null, so setters have
    // nothing to return.
    val view = mock(HybridPreviewViewSpec::class.java) { if (it.method.name.startsWith("get")) stored else null }
    val type = HybridPreviewViewSpec::class.java
    for (property in listOf("OnPreviewStarted", "OnPreviewStopped")) {
      val first = bridge(type, view, "get${property}_cxx") as Func_void_java
      val second = bridge(type, view, "get${property}_cxx") as Func_void_java
      // A new Func_void_java is built on every read, so two reads never give the same object.
      assertNotSame(first, second)
      // Both wrappers call the same stored lambda, adding two to calls for each property.
      first()
      second()
      // A fresh mock without the answer returns null from the getter; the bridge then returns
      // null, not a wrapper around null.
      assertNull(bridge(type, mock(type), "get${property}_cxx"))
      // Setters get the Func_void itself and then null; bridge() checks both arrive as given.
      bridge(type, view, "set${property}_cxx", object : Func_void { override fun invoke() {} })
      bridge(type, view, "set${property}_cxx", null)
    }
    // Two properties times two wrappers, each called once: 2 × 2 = 4.
    assertEquals(4, calls)
  }

  @Test
  fun recorderBridgeHandsCallbacksOnAndReturnsPromise() {
    val promise = Promise<Unit>()
    // Every call on this mock answers with the same promise, so assertSame checks that the bridge
    // returns the implementation's promise.
    val recorder = mock(HybridRecorderSpec::class.java) { promise }
    val type = HybridRecorderSpec::class.java
    val events = mutableListOf<Any>()
    val onFinished = object : Func_void_std__string_RecordingFinishedReason {
      override fun invoke(path: String, reason: RecordingFinishedReason) { events += path to reason }
    }
    val onError = object : Func_void_std__exception_ptr { override fun invoke(error: Throwable) { events += error } }
    val onPaused = object : Func_void { override fun invoke() { events += "paused" } }

    // Four callback slots: the first three filled and the fourth null.
    assertSame(promise, bridge(type, recorder, "startRecording_cxx", onFinished, onError, onPaused, null))
    // All arguments of the recorded call, since the callbacks sit in different positions.
    val args = mockingDetails(recorder).invocations.last().arguments
    (args[0] as (String, RecordingFinishedReason) -> Unit)("clip.mp4", RecordingFinishedReason.MAX_DURATION_REACHED)
    val error = RuntimeException("disk full")
    (args[1] as (Throwable) -> Unit)(error)
    (args[2] as () -> Unit)()
    // Each received callback fired its own native callback, in the order called.
    assertEquals(listOf("clip.mp4" to RecordingFinishedReason.MAX_DURATION_REACHED, error, "paused"), events)
    // Swaps the last two, with null now in the third slot and onPaused in the fourth; bridge()
    // checks that both pass unchanged.
    bridge(type, recorder, "startRecording_cxx", onFinished, onError, null, onPaused)
  }

  @Test
  fun eachSpecCreatesNewCxxPartForItselfAndHasFixedLabel() {
    val labels = mapOf(
      HybridCameraSessionSpec::class.java to "[HybridObject CameraSession]",
      HybridCameraControllerSpec::class.java to "[HybridObject CameraController]",
      HybridCameraDeviceFactorySpec::class.java to "[HybridObject CameraDeviceFactory]",
      HybridCameraFrameOutputSpec::class.java to "[HybridObject CameraFrameOutput]",
      HybridCameraDepthFrameOutputSpec::class.java to "[HybridObject CameraDepthFrameOutput]",
      HybridCameraObjectOutputSpec::class.java to "[HybridObject CameraObjectOutput]",
      HybridCameraOutputSynchronizerSpec::class.java to "[HybridObject CameraOutputSynchronizer]",
      HybridPreviewViewSpec::class.java to "[HybridObject PreviewView]",
      HybridRecorderSpec::class.java to "[HybridObject Recorder]"
    )
    // Looked up on HybridObject but invoked on each mock, so ordinary virtual dispatch runs the
    // subclass override.
    val createCxxPart = HybridObject::class.java.getDeclaredMethod("createCxxPart").apply { isAccessible = true }
    for ((type, label) in labels) {
      // CALLS_REAL_METHODS makes toString and createCxxPart run the spec's real code instead of
      // returning defaults.
      val spec = mock(type, CALLS_REAL_METHODS)
      assertEquals(label, spec.toString())
      val first = createCxxPart.invoke(spec) as HybridObject.CxxPart
      val second = createCxxPart.invoke(spec) as HybridObject.CxxPart
      // Two calls give two distinct parts; nothing is cached.
      assertNotSame(first, second)
      // Each part holds the spec that made it as its javaPart.
      assertSame(spec, first.javaPart)
      assertSame(spec, second.javaPart)
      // The nested binary name, written with an escaped dollar, shows each override returns the
      // spec's own CxxPart and not an inherited one.
      assertEquals(type.name + "\$CxxPart", first.javaClass.name)
    }
  }
}

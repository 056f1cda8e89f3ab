/*
 * Declares the camera preview view, built on HybridView rather than HybridObject. It has mutable
 * settings for gestures, implementation and resize modes, the attached preview output and two
 * optional lifecycle callbacks. Its methods convert points and scanned-object coordinates between
 * camera and view space, create a metering point from view coordinates, and take a snapshot
 * through a Promise. The callback properties cross to native code through private _cxx getters and
 * setters.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImageSpec
import com.jalderix.nitro.views.HybridView
import dalvik.annotation.optimization.FastNative

abstract class HybridPreviewViewSpec: HybridView() {
  companion object {
    protected const val TAG = "HybridPreviewViewSpec"
  }

  /**
   * Extends HybridObject.CxxPart directly, even though the outer class extends HybridView.
   */
  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridPreviewViewSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * Null stays null through ?.let. A set callback is wrapped in a new Func_void_java on every
   * read.
   */
  private fun getOnPreviewStarted_cxx(): Func_void? {
    return onPreviewStarted?.let { Func_void_java(it) }
  }

  /**
   * Stores the Func_void directly as the Kotlin property, so a later get wraps it again.
   */
  private fun setOnPreviewStarted_cxx(value: Func_void?) {
    onPreviewStarted = value
  }

  private fun getOnPreviewStopped_cxx(): Func_void? {
    return onPreviewStopped?.let { Func_void_java(it) }
  }

  private fun setOnPreviewStopped_cxx(value: Func_void?) {
    onPreviewStopped = value
  }

  override fun toString(): String {
    return "[HybridObject PreviewView]"
  }

  protected override fun createCxxPart(): HybridPreviewViewSpec.CxxPart {
    return CxxPart(this)
  }

  // Properties
  abstract var gestureControllers: Array<HybridGestureControllerSpec>
  abstract var implementationMode: PreviewImplementationMode
  abstract var resizeMode: PreviewResizeMode
  abstract var onPreviewStarted: (() -> Unit)?
  abstract var onPreviewStopped: (() -> Unit)?
  abstract var previewOutput: HybridCameraPreviewOutputSpec?

  // Methods
  abstract fun takeSnapshot(): Promise<HybridImageSpec>
  abstract fun convertCameraPointToViewPoint(cameraPoint: Point): Point
  abstract fun convertViewPointToCameraPoint(viewPoint: Point): Point
  abstract fun convertScannedObjectCoordinatesToViewCoordinates(scannedObject: HybridScannedObjectSpec): HybridScannedObjectSpec
  /**
   * size is nullable, so callers may leave it out.
   */
  abstract fun createMeteringPoint(viewX: Double, viewY: Double, size: Double?): HybridMeteringPointSpec
}

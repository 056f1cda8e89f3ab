/*
 * Declares a depth frame output that extends HybridCameraOutputSpec and exposes the thread it runs
 * on. Callbacks for delivered depth frames and for dropped ones are both nullable. The private
 * _cxx methods pass the native callback types straight to the abstract setters, so implementers
 * see only Kotlin function types. Its CxxPart builds on the output base's CxxPart.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

abstract class HybridCameraDepthFrameOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraDepthFrameOutputSpec"
  }

  protected open class CxxPart: HybridCameraOutputSpec.CxxPart {
    constructor(javaPart: HybridCameraDepthFrameOutputSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * A null callback is forwarded as null.
   */
  private fun setOnDepthFrameCallback_cxx(onDepthFrame: Func_bool_std__shared_ptr_HybridDepthSpec_?) {
    setOnDepthFrameCallback(onDepthFrame)
  }

  private fun setOnDepthFrameDroppedCallback_cxx(onDepthFrameDropped: Func_void_FrameDroppedReason?) {
    setOnDepthFrameDroppedCallback(onDepthFrameDropped)
  }

  override fun toString(): String {
    return "[HybridObject CameraDepthFrameOutput]"
  }

  protected override fun createCxxPart(): HybridCameraDepthFrameOutputSpec.CxxPart {
    return CxxPart(this)
  }

  // Properties
  abstract val thread: HybridNativeThreadSpec

  // Methods
  abstract fun setOnDepthFrameCallback(onDepthFrame: ((frame: HybridDepthSpec) -> Boolean)?)
  abstract fun setOnDepthFrameDroppedCallback(onDepthFrameDropped: ((reason: FrameDroppedReason) -> Unit)?)
}

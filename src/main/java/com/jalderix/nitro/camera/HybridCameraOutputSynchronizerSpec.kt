/*
 * Declares an object that groups several camera outputs, listed in outputs, and runs on a given
 * thread. Its frame callback receives an array in which each element is either a frame or a depth
 * frame, and it returns a Boolean. The dropped-frame callback gets the MediaType alongside the
 * reason. Both setters take nullable callbacks, and the private _cxx methods forward the native
 * types unchanged.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

abstract class HybridCameraOutputSynchronizerSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraOutputSynchronizerSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraOutputSynchronizerSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * Each element is a Variant_HybridFrameSpec_HybridDepthSpec wrapper, so callbacks must check
   * which case it holds before using it.
   */
  private fun setOnFramesCallback_cxx(onFrames: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
    setOnFramesCallback(onFrames)
  }

  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_MediaType_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  override fun toString(): String {
    return "[HybridObject CameraOutputSynchronizer]"
  }

  protected override fun createCxxPart(): HybridCameraOutputSynchronizerSpec.CxxPart {
    return CxxPart(this)
  }

  // Properties
  abstract val outputs: Array<HybridCameraOutputSpec>
  abstract val thread: HybridNativeThreadSpec

  // Methods
  abstract fun setOnFramesCallback(onFrames: ((frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?)
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((type: MediaType, reason: FrameDroppedReason) -> Unit)?)
}

/*
 * Declares a frame output that extends HybridCameraOutputSpec and exposes the thread it runs on.
 * One frame callback and one dropped-frame callback are set through nullable setters. The private
 * _cxx methods forward the native callback types to those setters unchanged. Its CxxPart extends
 * the output base's CxxPart rather than HybridObject's directly.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

abstract class HybridCameraFrameOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraFrameOutputSpec"
  }

  protected open class CxxPart: HybridCameraOutputSpec.CxxPart {
    constructor(javaPart: HybridCameraFrameOutputSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * The frame callback returns a Boolean, and null is passed through as null.
   */
  private fun setOnFrameCallback_cxx(onFrame: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
    setOnFrameCallback(onFrame)
  }

  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  override fun toString(): String {
    return "[HybridObject CameraFrameOutput]"
  }

  protected override fun createCxxPart(): HybridCameraFrameOutputSpec.CxxPart {
    return CxxPart(this)
  }

  // Properties
  abstract val thread: HybridNativeThreadSpec

  // Methods
  abstract fun setOnFrameCallback(onFrame: ((frame: HybridFrameSpec) -> Boolean)?)
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((reason: FrameDroppedReason) -> Unit)?)
}

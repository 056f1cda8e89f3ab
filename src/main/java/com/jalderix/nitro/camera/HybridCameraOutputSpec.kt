package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Parent of the frame, depth, object and preview outputs. Its CxxPart is the one their CxxParts extend.
 */
abstract class HybridCameraOutputSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraOutputSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraOutputSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject CameraOutput]"
  }

  protected override fun createCxxPart(): HybridCameraOutputSpec.CxxPart {
    return CxxPart(this)
  }
}

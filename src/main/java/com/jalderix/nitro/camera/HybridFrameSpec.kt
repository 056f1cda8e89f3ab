package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * One video frame handed to a frame callback. It declares no members of its own.
 */
abstract class HybridFrameSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridFrameSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridFrameSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject Frame]"
  }

  protected override fun createCxxPart(): HybridFrameSpec.CxxPart {
    return CxxPart(this)
  }
}

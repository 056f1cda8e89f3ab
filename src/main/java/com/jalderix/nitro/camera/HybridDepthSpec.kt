package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * One depth frame handed to a depth frame callback. It declares no members of its own.
 */
abstract class HybridDepthSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridDepthSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridDepthSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject Depth]"
  }

  protected override fun createCxxPart(): HybridDepthSpec.CxxPart {
    return CxxPart(this)
  }
}

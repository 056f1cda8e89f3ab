package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * The thread an output delivers its callbacks on. It declares no members of its own.
 */
abstract class HybridNativeThreadSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridNativeThreadSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridNativeThreadSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject NativeThread]"
  }

  protected override fun createCxxPart(): HybridNativeThreadSpec.CxxPart {
    return CxxPart(this)
  }
}

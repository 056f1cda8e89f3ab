package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A point to focus or meter on, made by HybridPreviewViewSpec.createMeteringPoint. It declares no members of its own.
 */
abstract class HybridMeteringPointSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridMeteringPointSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridMeteringPointSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject MeteringPoint]"
  }

  protected override fun createCxxPart(): HybridMeteringPointSpec.CxxPart {
    return CxxPart(this)
  }
}

/*
 * Links a Kotlin gesture controller to native code through a CxxPart that createCxxPart builds
 * around this object; the part's external initHybrid returns the HybridData from native code.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A gesture controller attached to a HybridPreviewViewSpec. It declares no members of its own.
 */
abstract class HybridGestureControllerSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridGestureControllerSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridGestureControllerSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject GestureController]"
  }

  /**
   * A fresh part per call, built around this controller.
   */
  protected override fun createCxxPart(): HybridGestureControllerSpec.CxxPart {
    return CxxPart(this)
  }
}

/*
 * Gives each scanned object a native counterpart: createCxxPart wraps this object in a new CxxPart
 * whose external, @FastNative initHybrid supplies the HybridData from native code.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * One object found by a HybridCameraObjectOutputSpec. It declares no members of its own.
 */
abstract class HybridScannedObjectSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridScannedObjectSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridScannedObjectSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * The label carries no per-object data, so every scanned object prints alike.
   */
  override fun toString(): String {
    return "[HybridObject ScannedObject]"
  }

  protected override fun createCxxPart(): HybridScannedObjectSpec.CxxPart {
    return CxxPart(this)
  }
}

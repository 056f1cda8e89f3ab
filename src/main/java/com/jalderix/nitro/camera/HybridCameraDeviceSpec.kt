/*
 * Ties a Kotlin camera device object to native code: createCxxPart hands this object to a new
 * CxxPart, whose external initHybrid is implemented natively and returns the HybridData for it.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A camera device, as listed by HybridCameraDeviceFactorySpec. It declares no members of its own.
 */
abstract class HybridCameraDeviceSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraDeviceSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraDeviceSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject CameraDevice]"
  }

  /**
   * Builds a new CxxPart on every call; nothing is cached.
   */
  protected override fun createCxxPart(): HybridCameraDeviceSpec.CxxPart {
    return CxxPart(this)
  }
}

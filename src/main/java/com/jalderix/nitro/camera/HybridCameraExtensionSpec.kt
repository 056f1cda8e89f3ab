/*
 * Gives a camera extension its native half: the nested CxxPart, created fresh by createCxxPart,
 * declares the external initHybrid that native code implements to return its HybridData.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A camera extension, as listed by HybridCameraDeviceFactorySpec.getSupportedExtensions. It declares no members of its own.
 */
abstract class HybridCameraExtensionSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraExtensionSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraExtensionSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * Fixed label, the same for every extension, taken from no instance state.
   */
  override fun toString(): String {
    return "[HybridObject CameraExtension]"
  }

  protected override fun createCxxPart(): HybridCameraExtensionSpec.CxxPart {
    return CxxPart(this)
  }
}

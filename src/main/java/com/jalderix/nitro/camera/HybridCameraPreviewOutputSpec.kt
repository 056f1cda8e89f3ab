/*
 * Specializes the camera output for preview: createCxxPart returns this class's own CxxPart, so
 * native initialization goes through the preview part rather than the output parent's part.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * The output a HybridPreviewViewSpec shows. Its CxxPart extends the parent output's CxxPart.
 */
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraPreviewOutputSpec"
  }

  protected open class CxxPart: HybridCameraOutputSpec.CxxPart {
    constructor(javaPart: HybridCameraPreviewOutputSpec): super(javaPart)

    /**
     * Redeclared so JNI binds initHybrid to this nested class's own native symbol.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject CameraPreviewOutput]"
  }

  protected override fun createCxxPart(): HybridCameraPreviewOutputSpec.CxxPart {
    return CxxPart(this)
  }
}

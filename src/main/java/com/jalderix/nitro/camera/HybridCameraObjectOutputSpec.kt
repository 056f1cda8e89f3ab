/*
 * Declares an output that reports scanned objects, extending HybridCameraOutputSpec. The private
 * _cxx method hands the native callback type unchanged to the abstract
 * setOnObjectsScannedCallback. That callback receives an array of scanned objects and returns
 * nothing. The signature also accepts null.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

abstract class HybridCameraObjectOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraObjectOutputSpec"
  }

  protected open class CxxPart: HybridCameraOutputSpec.CxxPart {
    constructor(javaPart: HybridCameraObjectOutputSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  private fun setOnObjectsScannedCallback_cxx(onObjectsScanned: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
    setOnObjectsScannedCallback(onObjectsScanned)
  }

  override fun toString(): String {
    return "[HybridObject CameraObjectOutput]"
  }

  protected override fun createCxxPart(): HybridCameraObjectOutputSpec.CxxPart {
    return CxxPart(this)
  }

  // Methods
  abstract fun setOnObjectsScannedCallback(onObjectsScanned: ((objects: Array<HybridScannedObjectSpec>) -> Unit)?)
}

/*
 * Declares the factory that lists camera devices, picks a default device for a target position and
 * looks devices up by id. Subclasses hold a mutable userPreferredCamera and a read-only device
 * array. They also report supported multi-camera combinations and load a device's extensions
 * through a Promise. The change listener arrives through a private _cxx adapter that forwards it
 * unchanged to addOnCameraDevicesChangedListener, whose subscription is returned as is.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

abstract class HybridCameraDeviceFactorySpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraDeviceFactorySpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraDeviceFactorySpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * The listener receives the whole device array on each call, not a single changed device.
   */
  private fun addOnCameraDevicesChangedListener_cxx(listener: Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__): ListenerSubscription {
    return addOnCameraDevicesChangedListener(listener)
  }

  override fun toString(): String {
    return "[HybridObject CameraDeviceFactory]"
  }

  protected override fun createCxxPart(): HybridCameraDeviceFactorySpec.CxxPart {
    return CxxPart(this)
  }

  // Properties
  abstract var userPreferredCamera: HybridCameraDeviceSpec
  abstract val cameraDevices: Array<HybridCameraDeviceSpec>

  // Methods
  abstract fun addOnCameraDevicesChangedListener(listener: (devices: Array<HybridCameraDeviceSpec>) -> Unit): ListenerSubscription
  abstract fun getDefaultCamera(position: TargetCameraPosition): HybridCameraDeviceSpec
  abstract fun getCameraForId(id: String): HybridCameraDeviceSpec
  /**
   * Each inner array is one combination of devices reported as supported together.
   */
  abstract fun getSupportedMultiCamDeviceCombinations(): Array<Array<HybridCameraDeviceSpec>>
  abstract fun getSupportedExtensions(camera: HybridCameraDeviceSpec): Promise<Array<HybridCameraExtensionSpec>>
}

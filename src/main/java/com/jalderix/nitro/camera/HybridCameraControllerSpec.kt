/*
 * Declares the Kotlin side of a camera controller hybrid object. Subclasses supply read-only state
 * for zoom, exposure, focus, ISO, torch and white balance, along with operations that change that
 * state. Each instance builds its native peer through createCxxPart, and that CxxPart gets its
 * HybridData from the external initHybrid. The one listener method is reached through a private
 * _cxx adapter, which hands the callback on unchanged. Apart from that listener and
 * convertWhiteBalanceTemperatureAndTintValues, every method returns a Promise<Unit>.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

abstract class HybridCameraControllerSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraControllerSpec"
  }

  /**
   * Built with the owning Spec instance, which is passed up to HybridObject.CxxPart.
   */
  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraControllerSpec): super(javaPart)

    /**
     * The body is native code reached through JNI, and it returns the HybridData for the native
     * side. FastNative gives a faster call path, which Android allows only for native code that
     * does not block.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * The Func_void is accepted as the () -> Unit parameter as it is. Implementers therefore
   * override only addSubjectAreaChangedListener, and the ListenerSubscription it returns is passed
   * straight back.
   */
  private fun addSubjectAreaChangedListener_cxx(onSubjectAreaChanged: Func_void): ListenerSubscription {
    return addSubjectAreaChangedListener(onSubjectAreaChanged)
  }

  override fun toString(): String {
    return "[HybridObject CameraController]"
  }

  /**
   * Each call makes a new CxxPart bound to this object, and the return type is narrowed to this
   * Spec's CxxPart.
   */
  protected override fun createCxxPart(): HybridCameraControllerSpec.CxxPart {
    return CxxPart(this)
  }

  // Properties
  abstract val device: HybridCameraDeviceSpec
  abstract val displayableZoomFactor: Double
  abstract val exposureBias: Double
  abstract val exposureDuration: Double
  abstract val exposureMode: ExposureMode
  abstract val focusMode: FocusMode
  abstract val iso: Double
  abstract val lensPosition: Double
  abstract val maxExposureDuration: Double
  abstract val maxISO: Double
  abstract val maxZoom: Double
  abstract val minExposureDuration: Double
  abstract val minISO: Double
  abstract val minZoom: Double
  abstract val torchMode: TorchMode
  abstract val torchStrength: Double
  abstract val whiteBalanceGains: WhiteBalanceGains
  abstract val whiteBalanceMode: WhiteBalanceMode
  abstract val zoom: Double
  abstract val isConnected: Boolean
  abstract val isDistortionCorrectionEnabled: Boolean
  abstract val isLowLightBoostEnabled: Boolean
  abstract val isSmoothAutoFocusEnabled: Boolean
  abstract val isSuspended: Boolean
  abstract val isUsedByAnotherApp: Boolean

  // Methods
  abstract fun addSubjectAreaChangedListener(onSubjectAreaChanged: () -> Unit): ListenerSubscription
  /**
   * This method reports through a Promise<Unit>, so callers must wait on that Promise to learn
   * whether it succeeded or failed.
   */
  abstract fun configure(config: CameraControllerConfiguration): Promise<Unit>
  abstract fun focusTo(point: HybridMeteringPointSpec, options: FocusOptions): Promise<Unit>
  abstract fun resetFocus(): Promise<Unit>
  abstract fun lockCurrentExposure(): Promise<Unit>
  abstract fun lockCurrentFocus(): Promise<Unit>
  abstract fun lockCurrentWhiteBalance(): Promise<Unit>
  abstract fun setExposureBias(exposure: Double): Promise<Unit>
  abstract fun setTorchMode(mode: TorchMode): Promise<Unit>
  abstract fun setZoom(zoom: Double): Promise<Unit>
  abstract fun enableTorchWithStrength(strength: Double): Promise<Unit>
  abstract fun setExposureLocked(duration: Double, iso: Double): Promise<Unit>
  abstract fun setFocusLocked(lensPosition: Double): Promise<Unit>
  abstract fun setWhiteBalanceLocked(whiteBalanceGains: WhiteBalanceGains): Promise<Unit>
  abstract fun startZoomAnimation(zoom: Double, rate: Double): Promise<Unit>
  abstract fun cancelZoomAnimation(): Promise<Unit>
  /**
   * Returns directly, without a Promise, and its WhiteBalanceGains result has the type that
   * setWhiteBalanceLocked takes.
   */
  abstract fun convertWhiteBalanceTemperatureAndTintValues(whiteBalanceTemperatureAndTint: WhiteBalanceTemperatureAndTint): WhiteBalanceGains
}

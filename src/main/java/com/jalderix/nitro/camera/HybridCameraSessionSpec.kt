/*
 * Declares the camera session. configure takes connections and a session configuration and
 * resolves with the controllers it produces. start and stop return Promises, and isRunning reports
 * the current state. Five listener methods cover start, stop, errors and the beginning and end of
 * interruptions, and each returns a ListenerSubscription. Every listener also has a private _cxx
 * adapter that forwards its native callback type unchanged to the abstract method.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

abstract class HybridCameraSessionSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraSessionSpec"
  }

  protected open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraSessionSpec): super(javaPart)

    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * The subscription comes from the abstract method, so removing the listener is up to the object
   * that implementation returns.
   */
  private fun addOnStartedListener_cxx(onStarted: Func_void): ListenerSubscription {
    return addOnStartedListener(onStarted)
  }

  private fun addOnStoppedListener_cxx(onStopped: Func_void): ListenerSubscription {
    return addOnStoppedListener(onStopped)
  }

  /**
   * The Func_void_std__exception_ptr value is accepted as a (Throwable) -> Unit, so listeners
   * receive errors as Throwable.
   */
  private fun addOnErrorListener_cxx(onError: Func_void_std__exception_ptr): ListenerSubscription {
    return addOnErrorListener(onError)
  }

  /**
   * The interruption reason reaches the listener as an InterruptionReason value.
   */
  private fun addOnInterruptionStartedListener_cxx(onInterruptionStarted: Func_void_InterruptionReason): ListenerSubscription {
    return addOnInterruptionStartedListener(onInterruptionStarted)
  }

  private fun addOnInterruptionEndedListener_cxx(onInterruptionEnded: Func_void): ListenerSubscription {
    return addOnInterruptionEndedListener(onInterruptionEnded)
  }

  override fun toString(): String {
    return "[HybridObject CameraSession]"
  }

  protected override fun createCxxPart(): HybridCameraSessionSpec.CxxPart {
    return CxxPart(this)
  }

  // Properties
  abstract val isRunning: Boolean

  // Methods
  abstract fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration): Promise<Array<HybridCameraControllerSpec>>
  abstract fun start(): Promise<Unit>
  abstract fun stop(): Promise<Unit>
  abstract fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription
  abstract fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription
  abstract fun addOnErrorListener(onError: (error: Throwable) -> Unit): ListenerSubscription
  abstract fun addOnInterruptionStartedListener(onInterruptionStarted: (reason: InterruptionReason) -> Unit): ListenerSubscription
  abstract fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription
}

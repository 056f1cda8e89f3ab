package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * Kotlin base class for the Nitro HybridObject "Recorder".
 * Inherit this class to implement a Recorder.
 * @see HybridRecorderSpec
 * @example
 * ```kotlin
 * class HybridRecorder : HybridRecorderSpec() {
 *   // ...
 * }
 * ```
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridRecorderSpec: HybridObject() {
  @Suppress("ProtectedInFinal", "PropertyName")
  protected open class CxxPart(javaPart: HybridRecorderSpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    @Keep
    @FastNative
    protected override external fun initHybrid(): HybridData
  }
  
  /**
   * Annotated like the bridge members so shrinking never removes or renames it.
   */
  @DoNotStrip
  @Keep
  override fun toString(): String {
    return "[HybridObject Recorder]"
  }
  
  /**
   * Creates a new instance of `CxxPart` for this HybridObject.
   */
  protected open override fun createCxxPart(): CxxPart = CxxPart(this)
  
  /**
   * Start recording video
   */
  abstract fun startRecording(onRecordingFinished: (String, RecordingFinishedReason) -> Unit, onRecordingError: (Throwable) -> Unit, onRecordingPaused: (() -> Unit)?, onRecordingResumed: (() -> Unit)?): Promise<Unit>
  /**
   * Private bridge kept for native callers. The Func_* arguments are passed straight where Kotlin
   * function types are expected, and a null pause or resume callback stays null.
   */
  @DoNotStrip
  @Keep
  private fun startRecording_cxx(onRecordingFinished: Func_void_std__string_RecordingFinishedReason, onRecordingError: Func_void_std__exception_ptr, onRecordingPaused: Func_void?, onRecordingResumed: Func_void?): Promise<Unit> {
    return startRecording(
      onRecordingFinished,
      onRecordingError,
      onRecordingPaused,
      onRecordingResumed
    )
  }
  
  /**
   * Stop recording video
   */
  abstract fun stopRecording(): Promise<Unit>
  
  /**
   * Pause recording
   */
  abstract fun pauseRecording(): Promise<Unit>
  
  /**
   * Resume recording
   */
  abstract fun resumeRecording(): Promise<Unit>
  
  /**
   * Cancel recording
   */
  abstract fun cancelRecording(): Promise<Unit>
  
  /**
   * Check if currently recording
   */
  abstract val isRecording: Boolean
  
  /**
   * Check if recording is paused
   */
  abstract val isPaused: Boolean
  
  /**
   * Get the file path where the video is being recorded
   */
  abstract val filePath: String?
  
  /**
   * Get the recorded file size
   */
  abstract val recordedFileSize: Double
  
  /**
   * Get the recorded duration
   */
  abstract val recordedDuration: Double

  companion object {
    protected const val TAG = "HybridRecorderSpec"
  }
}

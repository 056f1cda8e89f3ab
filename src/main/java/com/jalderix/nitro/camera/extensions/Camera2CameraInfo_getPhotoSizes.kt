package com.jalderix.nitro.camera.extensions

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo
import com.jalderix.nitro.camera.utils.ImageFormatUtils

/**
 * Returns the distinct output sizes of all photo formats in Android's StreamConfigurationMap.
 * Combines both regular and high-resolution output sizes.
 */
fun Camera2CameraInfo.getPhotoSizes(): Array<Size> {
  val config = getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return emptyArray()
  val formats = config.outputFormats.filter { ImageFormatUtils.isPhotoFormat(it) }
  // Standard sizes
  val sizes = formats.flatMap { config.getOutputSizes(it).toListOrEmpty() }
  // High-resolution sizes
  val highResSizes = formats.flatMap { config.getHighResolutionOutputSizes(it).toListOrEmpty() }
  // Standard sizes come first, then high-resolution ones; distinct drops any size listed for
  // several formats or in both lists, so a shared 4000x3000 appears once.
  return (sizes + highResSizes).distinct().toTypedArray()
}

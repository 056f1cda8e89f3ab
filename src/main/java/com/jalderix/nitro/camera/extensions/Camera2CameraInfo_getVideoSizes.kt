/*
 * Lists a camera's video output resolutions by merging the sizes of each format that
 * ImageFormatUtils classes as video.
 */
package com.jalderix.nitro.camera.extensions

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo
import com.jalderix.nitro.camera.utils.ImageFormatUtils

/**
 * Returns the distinct output sizes of all video formats in Android's StreamConfigurationMap.
 */
fun Camera2CameraInfo.getVideoSizes(): Array<Size> {
  // A missing stream configuration map gives an empty array.
  val config = getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return emptyArray()
  // Sizes from all video formats are flattened into one list, then deduplicated before conversion
  // to an array.
  return config.outputFormats.filter { ImageFormatUtils.isVideoFormat(it) }.flatMap {
    config.getOutputSizes(it).toListOrEmpty()
  }.distinct().toTypedArray()
}

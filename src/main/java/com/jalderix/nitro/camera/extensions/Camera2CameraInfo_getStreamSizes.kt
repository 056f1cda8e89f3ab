package com.jalderix.nitro.camera.extensions

import android.hardware.camera2.CameraCharacteristics
import android.media.ImageReader
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo

/**
 * Returns the distinct output sizes for ImageReader outputs from Android's StreamConfigurationMap.
 */
fun Camera2CameraInfo.getStreamSizes(): Array<Size> {
  val config = getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return emptyArray()
  // No format filter applies here: the ImageReader class overload lists the sizes that class can
  // receive.
  return config.getOutputSizes(ImageReader::class.java).toListOrEmpty().distinct().toTypedArray()
}

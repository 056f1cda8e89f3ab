/*
 * Collects a camera's depth output resolutions from its stream configuration map, merging the
 * sizes of every format classed as depth.
 */
package com.jalderix.nitro.camera.extensions

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo
import com.jalderix.nitro.camera.utils.ImageFormatUtils

/**
 * Returns the distinct output sizes of all depth formats in Android's StreamConfigurationMap.
 */
fun Camera2CameraInfo.getDepthSizes(): Array<Size> {
  // A camera with no configuration map yields an empty array rather than an error.
  val config = getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return emptyArray()
  // A resolution offered by several depth formats is kept once, because of distinct.
  return config.outputFormats.filter { ImageFormatUtils.isDepthFormat(it) }.flatMap {
    config.getOutputSizes(it).toListOrEmpty()
  }.distinct().toTypedArray()
}

/*
 * Three independent membership checks over android.graphics.ImageFormat constants; the lists share
 * no value, so any format passes at most one check, and others, such as NV21, pass none.
 */
package com.jalderix.nitro.camera.utils

import android.graphics.ImageFormat

/**
 * Sorts android.graphics.ImageFormat values by use: depth, photo or video.
 */
object ImageFormatUtils {
  fun isDepthFormat(format: Int): Boolean {
    return when (format) {
      ImageFormat.DEPTH16, ImageFormat.DEPTH_POINT_CLOUD, ImageFormat.DEPTH_JPEG,
      ImageFormat.RAW_DEPTH, ImageFormat.RAW_DEPTH10 -> true
      else -> false
    }
  }

  fun isPhotoFormat(format: Int): Boolean {
    return when (format) {
      ImageFormat.JPEG, ImageFormat.JPEG_R, ImageFormat.HEIC, ImageFormat.RAW_SENSOR,
      ImageFormat.RAW_PRIVATE, ImageFormat.RAW10, ImageFormat.RAW12 -> true
      else -> false
    }
  }

  fun isVideoFormat(format: Int): Boolean {
    return when (format) {
      // PRIVATE counts as video here, while RAW_PRIVATE counts as photo.
      ImageFormat.PRIVATE, ImageFormat.YUV_420_888, ImageFormat.YCBCR_P010 -> true
      else -> false
    }
  }
}

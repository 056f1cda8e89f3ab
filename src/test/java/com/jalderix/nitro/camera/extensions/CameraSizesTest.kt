/*
 * Runs the size lookups and the ImageFormatUtils rules under Robolectric on fake characteristics.
 * The companion's camera helper turns (format, size, duration) triples and depth sizes into a
 * StreamConfigurationMap, stores it in the characteristics and wraps them in Camera2CameraInfo,
 * the receiver of getPhotoSizes, getVideoSizes, getDepthSizes and getStreamSizes. The tests pin
 * the exact sizes and order each lookup returns, the empty result with no map, and that every
 * listed format falls into exactly one use.
 */
package com.jalderix.nitro.camera.extensions

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo
import com.jalderix.nitro.camera.utils.ImageFormatUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraSizesTest {
  @Test
  fun eachLookupGivesItsSizesOnce() {
    // Internal formats: 0x20 RAW_SENSOR, 0x21 JPEG, 0x22 PRIVATE, 0x23 YUV_420_888, 0x20363159 DEPTH16.
    val camera = camera(
      outputs = listOf(
        Triple(0x21, Size(4000, 3000), 33_000_000L), Triple(0x21, Size(1920, 1080), 33_000_000L),
        Triple(0x21, Size(8000, 6000), 100_000_000L), Triple(0x20, Size(4000, 3000), 33_000_000L),
        Triple(0x22, Size(1920, 1080), 16_000_000L), Triple(0x22, Size(1280, 720), 16_000_000L),
        Triple(0x23, Size(1280, 720), 16_000_000L), Triple(0x23, Size(640, 480), 16_000_000L)
      ),
      depth = listOf(Size(640, 480), Size(320, 240))
    )

    // JPEG and RAW_SENSOR both list 4000x3000, yet it appears once; 8000x6000, at 100_000_000 ns
    // (100 ms) and so high-resolution, is still expected, last.
    assertArrayEquals(arrayOf(Size(4000, 3000), Size(1920, 1080), Size(8000, 6000)), camera.getPhotoSizes())
    // PRIVATE and YUV_420_888 both list 1280x720; it appears once, between 1920x1080 and 640x480.
    assertArrayEquals(arrayOf(Size(1920, 1080), Size(1280, 720), Size(640, 480)), camera.getVideoSizes())
    assertArrayEquals(arrayOf(Size(640, 480), Size(320, 240)), camera.getDepthSizes())
    // Only 1920x1080 and 1280x720 are expected, so 640x480, though a video size here, is left out
    // of stream sizes.
    assertArrayEquals(arrayOf(Size(1920, 1080), Size(1280, 720)), camera.getStreamSizes())
  }

  @Test
  fun cameraWithoutStreamConfigurationMapGivesNoSizes() {
    // Characteristics with no stream configuration map set; every lookup must give an empty array
    // rather than fail.
    val camera = Camera2CameraInfo(ShadowCameraCharacteristics.newCameraCharacteristics())

    for (sizes in listOf(camera.getPhotoSizes(), camera.getVideoSizes(), camera.getDepthSizes(), camera.getStreamSizes())) {
      assertEquals(0, sizes.size)
    }
  }

  @Test
  fun formatRulesSortEachFormatIntoOneUse() {
    val depth = listOf(ImageFormat.DEPTH16, ImageFormat.DEPTH_POINT_CLOUD, ImageFormat.DEPTH_JPEG, ImageFormat.RAW_DEPTH, ImageFormat.RAW_DEPTH10)
    val photo = listOf(ImageFormat.JPEG, ImageFormat.JPEG_R, ImageFormat.HEIC, ImageFormat.RAW_SENSOR, ImageFormat.RAW_PRIVATE, ImageFormat.RAW10, ImageFormat.RAW12)
    val video = listOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, ImageFormat.YCBCR_P010)
    val other = listOf(ImageFormat.NV21, ImageFormat.RGB_565, ImageFormat.UNKNOWN)

    // Formats in other must give false from all three checks; each listed format must give true
    // from exactly its own.
    for (format in depth + photo + video + other) {
      assertEquals("depth $format", format in depth, ImageFormatUtils.isDepthFormat(format))
      assertEquals("photo $format", format in photo, ImageFormatUtils.isPhotoFormat(format))
      assertEquals("video $format", format in video, ImageFormatUtils.isVideoFormat(format))
    }
  }

  companion object {
    /**
     * A camera whose map lists each (internal format, size, min frame duration) as an output and
     * the depth sizes as DEPTH16; a duration over 50 ms makes a size high-resolution.
     */
    fun camera(outputs: List<Triple<Int, Size, Long>>, depth: List<Size>): Camera2CameraInfo {
      // StreamConfiguration's last argument false marks each entry as an output, and each output
      // gets a duration entry with the same format and size. Depth entries all use 33 ms, under
      // the 50 ms bound, so no depth size counts as high-resolution; the final true turns on the
      // high-resolution listing.
      val map = StreamConfigurationMap(
        outputs.map { (format, size) -> StreamConfiguration(format, size.width, size.height, false) }.toTypedArray(),
        outputs.map { (format, size, duration) -> StreamConfigurationDuration(format, size.width, size.height, duration) }.toTypedArray(),
        arrayOf(),
        depth.map { StreamConfiguration(0x20363159, it.width, it.height, false) }.toTypedArray(),
        depth.map { StreamConfigurationDuration(0x20363159, it.width, it.height, 33_000_000L) }.toTypedArray(),
        arrayOf(),
        null, null, null, null, null, null, null, null, null, null, null,
        true
      )
      val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
      // Without this key, as cameraWithoutStreamConfigurationMapGivesNoSizes shows, every lookup
      // returns no sizes.
      shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
      return Camera2CameraInfo(characteristics)
    }
  }
}

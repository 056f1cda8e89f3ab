// Stand-in for CameraX's Camera2CameraInfo, which is not served here. It is built over a camera's
// CameraCharacteristics and reads them.
package androidx.camera.camera2.interop

import android.hardware.camera2.CameraCharacteristics

class Camera2CameraInfo(private val characteristics: CameraCharacteristics) {
  fun <T> getCameraCharacteristic(key: CameraCharacteristics.Key<T>): T? {
    return characteristics.get(key)
  }
}

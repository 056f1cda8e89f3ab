/*
 * Passed with a FrameDroppedReason to the synchronizer's dropped-frame callback.
 */
package com.jalderix.nitro.camera

enum class MediaType {
  VIDEO, DEPTH
}

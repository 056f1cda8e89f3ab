/*
 * Reason passed to both dropped-frame callbacks, alone or with a MediaType.
 */
package com.jalderix.nitro.camera

enum class FrameDroppedReason {
  UNKNOWN, FRAME_WAS_LATE, OUT_OF_BUFFERS
}

/*
 * Reason passed, with the file path, to the recording-finished callback.
 */
package com.jalderix.nitro.camera

enum class RecordingFinishedReason {
  STOPPED, MAX_DURATION_REACHED, MAX_FILE_SIZE_REACHED
}

package com.jalderix.nitro.camera

/**
 * A native recording-finished callback, called with the file path and the RecordingFinishedReason.
 */
interface Func_void_std__string_RecordingFinishedReason: (String, RecordingFinishedReason) -> Unit

package com.jalderix.nitro.camera

/**
 * A native dropped-frame callback, called with the FrameDroppedReason.
 */
interface Func_void_FrameDroppedReason: (FrameDroppedReason) -> Unit

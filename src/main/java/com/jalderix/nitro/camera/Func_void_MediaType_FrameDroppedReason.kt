package com.jalderix.nitro.camera

/**
 * A native dropped-frame callback, called with the MediaType and the FrameDroppedReason.
 */
interface Func_void_MediaType_FrameDroppedReason: (MediaType, FrameDroppedReason) -> Unit

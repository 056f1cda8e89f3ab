package com.jalderix.nitro.camera

/**
 * A native interruption callback, called with the InterruptionReason.
 */
interface Func_void_InterruptionReason: (InterruptionReason) -> Unit

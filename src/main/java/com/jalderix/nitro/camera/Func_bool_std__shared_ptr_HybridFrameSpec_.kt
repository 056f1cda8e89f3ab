package com.jalderix.nitro.camera

/**
 * A native frame callback; its Boolean answer goes back to the caller.
 */
interface Func_bool_std__shared_ptr_HybridFrameSpec_: (HybridFrameSpec) -> Boolean

package com.jalderix.nitro.camera

/**
 * A native depth frame callback; its Boolean answer goes back to the caller.
 */
interface Func_bool_std__shared_ptr_HybridDepthSpec_: (HybridDepthSpec) -> Boolean

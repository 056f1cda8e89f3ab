package com.jalderix.nitro.camera

/**
 * A native callback taking synchronized frames, each a frame or a depth frame; its Boolean answer goes back to the caller.
 */
interface Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___: (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean

package com.jalderix.nitro.camera

/**
 * A native callback taking the array of scanned objects.
 */
interface Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__: (Array<HybridScannedObjectSpec>) -> Unit

package com.jalderix.nitro.camera

/**
 * A native callback taking the current array of camera devices.
 */
interface Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__: (Array<HybridCameraDeviceSpec>) -> Unit

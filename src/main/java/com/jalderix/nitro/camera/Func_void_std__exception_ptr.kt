package com.jalderix.nitro.camera

/**
 * A native error callback, called as a (Throwable) -> Unit.
 */
interface Func_void_std__exception_ptr: (Throwable) -> Unit

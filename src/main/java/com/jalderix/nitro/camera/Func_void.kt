package com.jalderix.nitro.camera

/**
 * A native function object with no arguments, called as a () -> Unit.
 */
interface Func_void: () -> Unit

package com.jalderix.nitro.camera

/**
 * Wraps a Kotlin () -> Unit as a Func_void, so a stored lambda can be handed to the native side.
 */
class Func_void_java(private val function: () -> Unit): Func_void {
  override fun invoke() {
    function()
  }
}

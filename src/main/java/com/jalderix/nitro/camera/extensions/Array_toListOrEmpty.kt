package com.jalderix.nitro.camera.extensions

/**
 * Turns an array that Android may return as null into a list; null gives an empty list.
 */
fun <T> Array<T>?.toListOrEmpty(): List<T> {
  return this?.toList() ?: emptyList()
}

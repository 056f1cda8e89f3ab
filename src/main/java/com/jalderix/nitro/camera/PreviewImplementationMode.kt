/*
 * Two-way preview implementation choice, PERFORMANCE or COMPATIBLE, nothing more.
 */
package com.jalderix.nitro.camera

enum class PreviewImplementationMode {
  PERFORMANCE, COMPATIBLE
}

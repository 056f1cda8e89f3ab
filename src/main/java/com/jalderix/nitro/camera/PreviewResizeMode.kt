/*
 * Two-way preview resize choice, CONTAIN or COVER, nothing more.
 */
package com.jalderix.nitro.camera

enum class PreviewResizeMode {
  CONTAIN, COVER
}

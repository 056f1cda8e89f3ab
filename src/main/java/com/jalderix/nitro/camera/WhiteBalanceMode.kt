/*
 * Two-value white balance setting, AUTO or LOCKED, nothing more.
 */
package com.jalderix.nitro.camera

enum class WhiteBalanceMode {
  AUTO, LOCKED
}

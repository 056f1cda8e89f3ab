/*
 * Two-state torch setting, OFF or ON; only these two values.
 */
package com.jalderix.nitro.camera

enum class TorchMode {
  OFF, ON
}

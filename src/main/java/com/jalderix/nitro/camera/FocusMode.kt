/*
 * Two-value focus setting, AUTO or LOCKED, with no other members.
 */
package com.jalderix.nitro.camera

enum class FocusMode {
  AUTO, LOCKED
}

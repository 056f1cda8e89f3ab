/*
 * Two-value exposure setting, AUTO or LOCKED, with no other members.
 */
package com.jalderix.nitro.camera

enum class ExposureMode {
  AUTO, LOCKED
}

/*
 * Camera position to target: FRONT, BACK or EXTERNAL, three fixed values.
 */
package com.jalderix.nitro.camera

enum class TargetCameraPosition {
  FRONT, BACK, EXTERNAL
}

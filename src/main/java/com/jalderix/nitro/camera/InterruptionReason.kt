/*
 * Reason passed to the interruption-started callback; three fixed values.
 */
package com.jalderix.nitro.camera

enum class InterruptionReason {
  UNKNOWN, USED_BY_ANOTHER_APP, DISABLED_BY_SYSTEM
}

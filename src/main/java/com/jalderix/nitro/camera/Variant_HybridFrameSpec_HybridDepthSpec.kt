package com.jalderix.nitro.camera

/**
 * One synchronized frame: either a HybridFrameSpec or a HybridDepthSpec.
 */
sealed class Variant_HybridFrameSpec_HybridDepthSpec {
  data class First(val value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec()
  data class Second(val value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec()
}

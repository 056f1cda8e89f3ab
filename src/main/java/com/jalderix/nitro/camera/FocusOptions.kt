package com.jalderix.nitro.camera

/**
 * Options handed to HybridCameraControllerSpec.focusTo. It has no members yet.
 */
class FocusOptions

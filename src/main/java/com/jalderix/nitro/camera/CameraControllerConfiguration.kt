package com.jalderix.nitro.camera

/**
 * The configuration handed to HybridCameraControllerSpec.configure. It has no members yet.
 */
class CameraControllerConfiguration

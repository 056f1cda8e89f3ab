package com.jalderix.nitro.camera

/**
 * The configuration handed to HybridCameraSessionSpec.configure. It has no members yet.
 */
class CameraSessionConfiguration

package com.jalderix.nitro.camera

/**
 * One connection handed to HybridCameraSessionSpec.configure. It has no members yet.
 */
class CameraSessionConnection

/*
 * Immutable pair of doubles with value equality; nothing bounds either coordinate.
 */
package com.jalderix.nitro.camera

data class Point(val x: Double, val y: Double)

/*
 * Three per-channel doubles compared by value; no range check is made.
 */
package com.jalderix.nitro.camera

data class WhiteBalanceGains(val redGain: Double, val greenGain: Double, val blueGain: Double)

/*
 * Two doubles, temperature and tint, compared by value; range unchecked.
 */
package com.jalderix.nitro.camera

data class WhiteBalanceTemperatureAndTint(val temperature: Double, val tint: Double)

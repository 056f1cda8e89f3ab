// Stand-in for Nitro's image spec, which is not served here: the image a preview snapshot gives.
package com.jalderix.nitro.image

import com.jalderix.nitro.core.HybridObject

abstract class HybridImageSpec: HybridObject()

// Stand-in for Nitro's HybridView, which is not served here: a HybridObject shown as a view.
package com.jalderix.nitro.views

import com.jalderix.nitro.core.HybridObject

abstract class HybridView: HybridObject()

// Stand-in for the Nitro runtime's HybridObject, which is not served here. It holds only what the
// specs use: the CxxPart that binds the native half, and createCxxPart.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  abstract class CxxPart(val javaPart: HybridObject) {
    protected abstract fun initHybrid(): HybridData
  }

  protected abstract fun createCxxPart(): CxxPart
}

// Stand-in for the Nitro runtime's Promise, which is not served here. The specs only pass it on.
package com.jalderix.nitro.core

class Promise<T>

package com.jalderix.nitro.camera

/**
 * Returned by every add*Listener method; calling remove takes the listener off again.
 */
class ListenerSubscription(val remove: () -> Unit)

package listeners

/** Another name of the ad callback class. */
typealias NextAction = callback.AdCallback

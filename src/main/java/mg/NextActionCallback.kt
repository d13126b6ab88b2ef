package mg

/** Another name of the ad callback class. */
typealias NextActionCallback = callback.AdCallback

/** Another name of the ad callback class. */
typealias AdCloseCallback = callback.AdCallback

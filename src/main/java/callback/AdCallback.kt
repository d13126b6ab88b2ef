package callback

/**
 * The ad callback as a class to extend (object : AdCallback() { ... }); the ad manager takes it as
 * adcallback.AdCallback. Its other names, mg.NextActionCallback, mg.AdCloseCallback and
 * listeners.NextAction, point here.
 */
open class AdCallback : adcallback.AdCallback

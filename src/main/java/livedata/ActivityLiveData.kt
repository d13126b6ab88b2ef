package livedata

/**
 * The name the get-started page of another version gives the app's one LiveData over a context:
 * the connectivity state, whose every emission the page follows.
 */
typealias ActivityLiveData = connectivity.ConnectivityLiveData

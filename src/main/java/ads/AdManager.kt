package ads

/** The second name screens use for the one ad manager. */
typealias AdManager = AdsManager

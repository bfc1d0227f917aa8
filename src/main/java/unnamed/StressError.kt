package unnamed

/** The view model's name for [StressTestError]. */
typealias StressError = StressTestError

package adcallback

/**
 * What an ad flow tells the screen that started it. onNextAction is the screen's next step: it
 * comes once the ad is closed, or at once when there is no ad to show.
 */
interface AdCallback {
    fun onNextAction() {
    }

    fun onAdClosed() {
    }

    fun onAdImpression() {
    }

    fun onAdClicked() {
    }
}

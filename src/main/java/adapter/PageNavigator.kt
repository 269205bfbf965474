package adapter

/**
 * The host of a paged flow (the authenticator binding's steps): its pages move it on, and the last
 * one ends it with its result.
 */
interface PageNavigator : AccountBridge, ResultCallback {
    fun goToNextPage(isEnd: Boolean = false)

    override fun close() = goToNextPage()

    override fun onResult(result: Boolean) = goToNextPage(isEnd = result)
}

/** A page's way to leave itself for the next one. */
interface AccountBridge {
    fun close()
}

/** A page's way to hand its result to its host. */
interface ResultCallback {
    fun onResult(result: Boolean)
}

package app.client

import network.ApiClient

/**
 * Wraps one ApiClient so it can be passed or injected as a single holder object.
 */
class ApiClientHolder(val client: ApiClient)

/*
 * Wraps a single ApiClient in an immutable holder exposed as client.
 */
package app.client

import com.cloud.lib.common.http.ApiClient

class ApiClientHolder(val client: ApiClient)

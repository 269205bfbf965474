/*
 * Pairs a path with a name; both have defaults, so Video() builds without arguments.
 */
package datamanager.v2.model.upload.request

data class Video(
    val path: String="",
    val name: String=""
)

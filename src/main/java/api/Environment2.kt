/*
 * The two environments, Dev and Release; ApiManager.mode starts at Release.
 */
package api

enum class Environment2 {
    Dev, Release
}

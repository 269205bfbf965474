/*
 * Upload error codes paired with messages; API_EXCEPTION uses 0, and the others fall between 10500
 * and 10599.
 */
package ai.amani.sdk.service.upload

enum class UploadErrors(val value: Int, val message: String) {
    NO_CONNECTIVITY(10500, "No Connectivity Exception"),
    GENERAL_CONNECTION_ERROR(10505, "General Connection Error"),
    CONFIG_ERROR(10506, "AppConfig Error"),
    API_EXCEPTION(0, "Http Response Exception"),
    FILE_NOT_FOUND(10599,"File Not Found")
}

/*
 * Lists the upload sources, each paired with the capitalized label string it carries.
 */
package ai.amani.sdk

enum class UploadSource(val uploadValue: String) {
    VIDEO(uploadValue = "Video"),
    KYC(uploadValue = "Kyc"),
    PASSWORD(uploadValue = "Password"),
    PHONE_UPDATE(uploadValue = "Phone_update"),
    PASSWORD_UPDATE(uploadValue = "Password_update")
}

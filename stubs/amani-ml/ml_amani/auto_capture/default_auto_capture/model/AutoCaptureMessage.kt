/*
 * Stand-in: the KYC vendor's on-device auto-capture library is not served; these are its result
 * types, with only the values that the document capture uses.
 */
package ml_amani.auto_capture.default_auto_capture.model

/** Why a frame was not captured yet. */
enum class AutoCaptureMessage { NOT_STARTED, NOT_CROPPED, BlUR, GLARE }

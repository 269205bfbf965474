package ai.amani.sdk.modules.selfie.pose_estimation.model

/**
 * Data class to keep current animation data.
 * @param visibility This parameter keeps visibility state of current frame animation.
 * @param name Name of the current animation's drawable name.
 */
internal data class CurrentAnimation(val visibility: Boolean, val name: String)

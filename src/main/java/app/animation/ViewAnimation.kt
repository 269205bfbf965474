package app.animation

import android.animation.Animator
import android.view.View

/**
 * Implementations return animators meant to be played together on one view.
 */
interface ViewAnimation {

    /**
     * Supplies the Animators to play on the given view.
     */
    fun createAnimators(view: View): Array<Animator>
}

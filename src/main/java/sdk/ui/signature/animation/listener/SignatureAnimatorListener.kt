package sdk.ui.signature.animation.listener

import android.animation.Animator
import android.view.View
import com.meltenia.screens.digital_signature.view.DigitalSignature

/** The signature step's intro animation: when it ends, it hides and the pad takes drawing. */
class SignatureAnimatorListener(private val fragment: DigitalSignature) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding3.animationSignature.visibility = View.GONE
        fragment.drawingEnabled = true
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

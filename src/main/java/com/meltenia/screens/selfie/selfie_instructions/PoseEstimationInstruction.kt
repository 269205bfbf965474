/*
 * Shows the selfie instruction screen: it reads the Version from arguments, styles the screen from
 * the general config and the version's texts, plays the instruction animations, then hands off to
 * manual or pose-estimation capture. Clicks go to the shared SelfieInstructionsViewModel. For
 * manual it emits a navigation event at once; for pose estimation it first steps the animation
 * state. This fragment observes both LiveData streams, swapping animations and finally replacing
 * itself with the capture fragment. The view model is activity scoped, so onPause resets its
 * events to keep a stale navigation value from replaying when observed again.
 */
package com.meltenia.screens.selfie.selfie_instructions

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meltenia.R
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.BaseFragment
import com.meltenia.databinding.FragmentPoseEstimationInstructionBinding
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.selfie.selfie_manual.SelfieCaptureFrag
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag
import datamanager.model.config.Step
import datamanager.model.config.Version

class PoseEstimationInstruction() : BaseFragment() {

    /**
     * Filled from the arguments in initLayout and forwarded unchanged to whichever capture
     * fragment opens next.
     */
    private var version: Version? = null
    private var stepConfigId: Int = 0
    private var step: Step? = null

    /**
     * Assigned in getContentView; initLayout already calls it inside the arguments block, so it
     * relies on getContentView having run first.
     */
    private lateinit var viewModel: SelfieInstructionsViewModel
    private lateinit var binding: FragmentPoseEstimationInstructionBinding
    private var title: String =""
    /**
     * Kept as fields, not locals, because handleAnimationState reuses them when the second
     * instruction text replaces the first.
     */
    private  var fontColor : String = ""
    private  var description2: String =""

    override fun initLayout(view: View) {


        arguments?.run {

            // A Version parcel under "versionb_list" is required: the lines below and the later
            // reads outside this block dereference it with !!.
            version = getParcelable("versionb_list")
            title = version!!.informationScreenTitle ?: getString(R.string.selfie_information_title)
            stepConfigId = getInt("step_config_id")
            // Only the first step is forwarded to capture, so the version's steps list must not be
            // empty.
            step = version!!.steps[0]
            // Sets the flow type before any click can reach handleButtonClickEvent, which branches
            // on it.
            version?.let { viewModel.setSelfieType(it.selfieType) }
        }


        // Each style value comes from the session's general config, with a hard-coded fallback
        // used only when the config field is null.
        val primarybuttonBorderColor = if(SessionManager.getGeneralConfig(requireContext()).primaryButtonBorderColor!= null) SessionManager.getGeneralConfig(requireContext()).primaryButtonBorderColor else "#00000"
        val primaryBtnBackgroundColor = if(SessionManager.getGeneralConfig(requireContext()).primaryButtonBackgroundColor!= null) SessionManager.getGeneralConfig(requireContext()).primaryButtonBackgroundColor else "#000000"
        val primaryBtnTextColor = if(SessionManager.getGeneralConfig(requireContext()).primaryButtonTextColor!= null) SessionManager.getGeneralConfig(requireContext()).primaryButtonTextColor else "#000000"
        val appBackground = if(SessionManager.getGeneralConfig(requireContext()).appBackground!= null) SessionManager.getGeneralConfig(requireContext()).appBackground else "#ffffff"
        val buttonRadiusAndroid = if(SessionManager.getGeneralConfig(requireContext()).buttonRadiusAndroid!= null) SessionManager.getGeneralConfig(requireContext()).buttonRadiusAndroid else 20
        // Holds the button label text: the config's continueText, or the confirm string when that
        // is null.
        val secondaryButtonBackgroundColor = if(SessionManager.getGeneralConfig(requireContext()).continueText!= null) SessionManager.getGeneralConfig(requireContext()).continueText else resources.getString(R.string.confirm)
        fontColor = if (SessionManager.getGeneralConfig(requireContext()).appFontColor != null) SessionManager.getGeneralConfig(
            requireContext()
        ).appFontColor
        else "#000000"
        // Direction labels fall back to string resources when the version leaves them null.
        val turnLeftText = if(version!!.turnLeftText!= null) version!!.turnLeftText else getString(R.string.turn_left)
        val turnRightText = if(version!!.turnRightText!= null) version!!.turnRightText else getString(R.string.turn_right)
        val turnUpText = if(version!!.turnUpText!= null) version!!.turnUpText else getString(R.string.turn_up)
        val turnDownText = if(version!!.turnDownText!= null) version!!.turnDownText else getString(R.string.turn_down)
        val animationColor = if(version!!.selfieAnimationColor!= null) version!!.selfieAnimationColor else primarybuttonBorderColor
        val description1 = version!!.informationScreenDesc1 ?: getString(R.string.information_screen_desc)
        description2 = version!!.informationScreenDesc2 ?: getString(R.string.information_screen_desc)
        (requireActivity() as KYCStepsActivity).setToolBarTittle(title)

        binding.constLayout.setBackgroundColor(Color.parseColor(appBackground))
        binding.confirmButton.setTextProperty(secondaryButtonBackgroundColor, primaryBtnTextColor)

        val drawableBtn =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.custom_btn,
                null
            )

        binding.confirmButton.setBackgroundDrawable(
            drawableBtn,
            primaryBtnBackgroundColor,
            4,
            primaryBtnBackgroundColor,
            0f,
            null,
            true,
            buttonRadiusAndroid
        )
        binding.descriptionTv.setTextProperty(description1, fontColor)
        // Each click advances the view model: the manual flow navigates at once, while the pose
        // flow steps through both animations first.
        binding.confirmButton.setOnClickListener {
            viewModel.handleButtonClickEvent()
        }

        val animation = R.raw.animation_first_selfie_instruction
        with(binding.instructionFirstAnimation){
            setAnimation(animation)
            playAnimation()
            speed = 1f


        }
        // Observed with the fragment as lifecycle owner, so these callbacks are removed when the
        // fragment is destroyed.
        viewModel.instructionAnimationState.observe(this){
            handleAnimationState(it)
        }
        // Default, written by clearObservables, falls into the empty branch, so a replayed reset
        // value opens nothing.
        viewModel.navigateScreen.observe(this){ selfieType ->
            when(selfieType){
                is SelfieType.SelfieTypePoseEstimation ->{
                    goToPoseEstimation()
                }

                is SelfieType.SelfieTypeManual ->{
                    goToManualSelfie()
                }
                else ->{

                }
            }
        }

    }

    // Swaps the first instruction animation for the second one, or moves on once both were shown
    private fun handleAnimationState(state: InstructionAnimationState) {
        // Pose flow example: the first click sets FirstInstructionDone, which starts the second
        // animation and shows description2; the second click sets SecondInstructionDone, which
        // emits navigation.
        when (state) {
            is InstructionAnimationState.FirstInstructionDone -> {
                val animation = R.raw.animation_second_selfie_instruction
                with(binding.instructionSecondAnimation) {
                    setAnimation(animation)
                    playAnimation()
                    // The second animation plays at 1.2x, slightly faster than the first at 1x.
                    speed = 1.2f
                }
                binding.descriptionTv.setTextProperty(description2, fontColor)
                // Hides the first animation so only the second one remains on screen.
                binding.instructionFirstAnimation.visibility = View.GONE
            }
            is InstructionAnimationState.SecondInstructionDone -> {
                viewModel.navigateScreen()
            }
            else -> {

            }
        }
    }

    /**
     * Opens manual capture with the same three arguments that goToPoseEstimation passes.
     */
    private fun goToManualSelfie() {
        val fragment = SelfieCaptureFrag()
        val bundle = Bundle()
        bundle.putInt("step_config_id", stepConfigId)
        bundle.putParcelable("versionb_list", version)
        bundle.putParcelable("step", step)
        fragment.arguments = bundle
        replaceFragment(R.id.container, fragment)
    }

    private fun goToPoseEstimation() {
        val fragment = SelfiePoseEstimationFrag()
        val bundle = Bundle()
        bundle.putInt("step_config_id", stepConfigId)
        bundle.putParcelable("versionb_list", version)
        bundle.putParcelable("step", step)
        fragment.arguments = bundle
        replaceFragment(R.id.container, fragment)
    }

    fun replaceFragment(fragmentContainer: Int, fragment: Fragment?) {
        // Not added to the back stack, so Back does not return to these instructions; the fragment
        // must be non-null and is tagged with its class name.
        requireActivity().supportFragmentManager.beginTransaction()
            .disallowAddToBackStack()
            .replace(fragmentContainer, fragment!!, fragment.javaClass.name).commit()


    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to the activity, so this state is shared with other fragments in the same
        // activity that use this view model.
        viewModel = ViewModelProvider(requireActivity()).get(SelfieInstructionsViewModel::class.java)
        binding = FragmentPoseEstimationInstructionBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onPause() {
        super.onPause()
        // LiveData hands its latest value to new observers, so resetting both events here keeps a
        // past navigation from firing again when the screen is observed later.
        viewModel.clearObservables()
    }


}

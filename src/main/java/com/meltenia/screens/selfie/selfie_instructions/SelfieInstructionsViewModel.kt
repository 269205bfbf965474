/*
 * Keeps the selfie instruction flow's state as LiveData: which selfie type runs, how far the
 * instruction animations have got, and a navigation event. Clicks pass through
 * handleButtonClickEvent. For pose estimation it walks DefaultState to FirstInstructionDone to
 * SecondInstructionDone; for manual it emits navigation at once. navigateScreen publishes the
 * current type for observers to act on.
 */
package com.meltenia.screens.selfie.selfie_instructions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SelfieInstructionsViewModel(application: Application): AndroidViewModel(application) {

    private val navigateScreenData = MutableLiveData<SelfieType>()

    val instructionAnimationState: LiveData<InstructionAnimationState> get() = instructionStateData

    val navigateScreen : LiveData<SelfieType> get() = navigateScreenData

    /**
     * Starts at DefaultState, so the first pose click moves it to FirstInstructionDone.
     */
    private val instructionStateData = MutableLiveData<InstructionAnimationState>(InstructionAnimationState.DefaultState)

    /**
     * Stays manual until setSelfieType receives a non-null value.
     */
    private val selfieTypeData = MutableLiveData<SelfieType>(SelfieType.SelfieTypeManual)

    val selfieType : LiveData<SelfieType> get() = selfieTypeData

    fun setState(state: InstructionAnimationState){
        instructionStateData.value = state
    }
    fun clearObservables(){
        // The selfie type is left unchanged; only the two events are reset.
        navigateScreenData.value = SelfieType.Default
        instructionStateData.value = InstructionAnimationState.DefaultState
    }

    fun handleButtonClickEvent(){
        when(selfieTypeData.value){
            is SelfieType.SelfieTypePoseEstimation ->{
                when (instructionStateData.value){
                    is InstructionAnimationState.DefaultState -> setState(
                        InstructionAnimationState.FirstInstructionDone)
                    is InstructionAnimationState.FirstInstructionDone -> setState(
                        InstructionAnimationState.SecondInstructionDone)
                    is InstructionAnimationState.SecondInstructionDone -> navigateScreen()
                    null -> {}
                }
            }
            is SelfieType.SelfieTypeManual ->{
                    navigateScreen()
            }

            is SelfieType.Default ->{

            }

            null -> {

            }
        }
    }

    fun navigateScreen(){
        // Copies the current type, for example SelfieTypePoseEstimation, into the navigation
        // event.
        navigateScreenData.value = selfieType.value
    }

    // -1 selects the manual selfie, any other value the pose estimation
    fun setSelfieType(selfieType: Int?){
        selfieType?.let {

            // Example: 3 gives SelfieTypePoseEstimation and -1 gives SelfieTypeManual, while null
            // skips this and keeps the previous value.
            selfieTypeData.value = if(it.equals(-1)) SelfieType.SelfieTypeManual else SelfieType.SelfieTypePoseEstimation
        }
    }
}

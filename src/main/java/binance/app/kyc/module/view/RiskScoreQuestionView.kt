/*
 * Shows one risk-score question as a title plus an answer field, and lets the user pick an answer
 * from a list dialog opened by tapping the mask over that field. bind picks Turkish or English
 * text and installs the tap handler, so tapping does nothing until bind has run. The picked
 * answer's id is kept in selectedAnswerId, read back through answerId, and used to mark that
 * answer as selected when the dialog reopens.
 */
package binance.app.kyc.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ViewRiskScoreQuestionBinding
import binance.app.kyc.module.entity.RiskScoreAnswer
import binance.app.kyc.module.entity.RiskScoreQuestion
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.uikit.dialog.NuiSimpleListDialog
import com.cloud.lib.uikit.ext.setOnSingleClickListener
import com.cloud.lib.uikit.input.common.EditAction

class RiskScoreQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRiskScoreQuestionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var selectedAnswerId: Int? = null

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // The trailing icon is added once at construction, so calling bind again does not add more
        // icons.
        binding.answer.addSuffixActions(EditAction.IconAction(R.drawable.ic_answer_action, R.color.iconTint))
    }

    /**
     * Null until the user picks an answer, and bind never clears it, so an earlier choice stays
     * set after a rebind.
     */
    val answerId: Int? get() = selectedAnswerId

    fun bind(
        question: RiskScoreQuestion,
        supportFragmentManager: FragmentManager,
        onItemSelected: (() -> Unit)?
    ) {
        // The language is read once here, so the title, hint, list labels and search all use this
        // language even if the app language changes later.
        val isCurrentLanguageTr = LanguageUtils.curLanguage == Language.TURKISH
        binding.questionTitle.text = if (isCurrentLanguageTr) {
            question.contentTr
        } else {
            question.contentEn
        }
        binding.answer.setHint(if (isCurrentLanguageTr) question.selectDescriptionTr else question.selectDescription)
        binding.answerMask.setOnSingleClickListener {
            // Unqualified names inside these receiver lambdas resolve on the answer item first.
            // The search bar appears only for more than ten answers: 11 answers show it and 10 do
            // not.
            val config = NuiSimpleListDialog.Config(
                list = question.answerList,
                title = binding.questionTitle.text?.toString().orEmpty(),
                displayItem = { if (isCurrentLanguageTr) contentTr else contentEn },
                onItemSelected = {
                    selectedAnswerId = answerId
                    binding.answer.setText(if (isCurrentLanguageTr) contentTr else contentEn)
                    onItemSelected?.invoke()
                },
                showSearchBar = question.answerList.size > 10,
                searchItem = { key ->
                    val item = this
                    if (isCurrentLanguageTr) {
                        item.contentTr.contains(key, ignoreCase = true)
                    } else {
                        item.contentEn.contains(key, ignoreCase = true)
                    }
                },
                selectedItem = {
                    answerId == selectedAnswerId
                }
            )
            NuiSimpleListDialog.create<RiskScoreAnswer>(config)
                .showDialog(supportFragmentManager)
        }
    }
}

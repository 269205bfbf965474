package binance.app.kyc.module

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import binance.app.kyc.module.view.RiskScoreQuestionView
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.uikit.dialog.NuiSimpleListDialog
import org.junit.Assert.assertTrue

/** The stand-in's text in the app's language, as the question view shows it. */
internal fun label(en: String, tr: String) = if (LanguageUtils.curLanguage == Language.TURKISH) tr else en

private fun descendants(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) view.children.forEach { yieldAll(descendants(it)) }
}

/**
 * Opens the question's answer list on [page] and picks the answer shown as [answer] with a finger; the list's title,
 * Cancel and each answer lie apart in it.
 */
internal fun AppDriver.answer(page: FragmentActivity, question: RiskScoreQuestionView, answer: String) {
    question.findViewById<View>(R.id.answer_mask)!!.performClick()
    fun dialog() = page.supportFragmentManager.fragments.filterIsInstance<NuiSimpleListDialog<*>>().firstOrNull()
    until { dialog()?.view?.let { v -> descendants(v).any { it is TextView && it.text.toString() == answer } } == true }
    val view = dialog()!!.requireView()
    val list = descendants(view).filterIsInstance<RecyclerView>().single()
    assertTrue(AppDriver.apart(view.findViewById<View>(R.id.tv_title), view.findViewById<View>(R.id.tv_cancle), *list.children.toList().toTypedArray()))
    tap(list.children.single { row -> descendants(row).any { it is TextView && it.text.toString() == answer } })
    until { dialog() == null }
}

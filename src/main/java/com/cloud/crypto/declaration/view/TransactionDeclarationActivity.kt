/*
 * Runs a multi-step declaration flow inside one content container. It starts with the
 * channel-choice fragment and swaps in later step fragments by page key. Fragments created here
 * receive this activity as their navigator. Each navigation is pushed onto the back stack, and
 * both the title bar's back icon and the system back button pop that stack before finishing the
 * activity. initEvent hands the routed argument to the view model's state.
 */
package com.cloud.crypto.declaration.view

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.hybrid.api.hybridApiService
import com.cloud.crypto.R
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.databinding.CryptoDeclarationActivityTransactionBinding
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationViewModel
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/crypto/declaration")
class TransactionDeclarationActivity : BaseMidActivity<CryptoDeclarationActivityTransactionBinding>(), PageNavigator {
    /**
     * Stays null when the extra is absent, and initEvent copies whatever value it holds at that
     * time.
     */
    @Autowired(name = "crypto_key_transaction_declaration_argument")
    @JvmField
    var declarationArgument: TransactionDeclarationArgument? = null

    override val viewModel: TransactionDeclarationViewModel by viewModels()

    override fun initView() {
        // The first step replaces the container without being added to the back stack, so going
        // back from it finishes the activity instead of leaving the container empty.
        showChannelFragment()
        initTitleBar()
    }

    override fun initEvent() {
        viewModel.state.declarationArgument = declarationArgument
    }

    private fun initTitleBar() {
        binding.titleBar.apply {
            setLeftIconClick {
                // Same rule as onBackPressed: go back one step of the flow, or close the activity
                // at the first step.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
            setRightIconClick {
                // 页面跳转-聊天
                hybridApiService()?.let { service ->
                    service.open(
                        this@TransactionDeclarationActivity,
                        "https://www.exchange.example/chat",
                        false,
                        "",
                        service.bardActivity_PROGRESS,
                        true
                    )
                }
            }
        }
    }

    private fun showChannelFragment() {
        binding.run {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_content,
                    ChooseChannelFragment.newInstance(this@TransactionDeclarationActivity)
                )
                .commit()
        }
    }

    override fun navigate(page: String) {
        val fragmentManager = supportFragmentManager
        // The new page slides in from the right, and the second pair of animations reverses this
        // when the step is popped.
        val transaction = fragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.cld_page_in_right, R.anim.cld_page_out_left,
                R.anim.cld_page_in_left, R.anim.cld_page_out_right
            )
        }
        // Page keys must match these strings exactly, and each branch replaces the whole content
        // container.
        when (page) {
            "declaration_fill_in_entity_information" -> {
                transaction.replace(R.id.fl_content, FillInEntityInfoFragment.create(this))
            }
            "declaration_fill_in_description" -> {
                transaction.replace(R.id.fl_content, FillInDescriptionFragment.create(this))
            }
            "declaration_choose_beneficiary" -> {
                transaction.replace(R.id.fl_content, ChooseBeneficiaryFragment.newInstance(this))
            }
            "declaration_choose_entity_type" -> {
                transaction.replace(R.id.fl_content, ChooseEntityTypeFragment.newInstance(this))
            }
            "declaration_fill_in_personal_information" -> {
                transaction.replace(R.id.fl_content, FillInPersonalInfoFragment.newInstance(this))
            }
        }

        // Each step becomes an unnamed back-stack entry, so each popBackStack call returns to the
        // previous step.
        transaction.addToBackStack(null).commit()
    }

    override fun onBackPressed() {
        // Back first removes pushed steps, and the default behaviour runs only at the first step.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}

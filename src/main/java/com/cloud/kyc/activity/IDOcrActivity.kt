/*
 * Hosts a single CardOcrFragment in the container view and lets that fragment decide whether back
 * navigation may proceed. It also writes no saved instance state.
 */
package com.cloud.kyc.activity

import android.os.Bundle
import android.os.PersistableBundle
import com.cloud.kyc.R
import com.cloud.kyc.databinding.KycActivityIdOcrBinding
import com.cloud.kyc.fragment.CardOcrFragment
import com.cloud.lib.middleware.base.BaseMidActivity

class IDOcrActivity : BaseMidActivity<KycActivityIdOcrBinding>() {

    var cardOcrFragment: CardOcrFragment? = null
    override fun initView() {
        cardOcrFragment = CardOcrFragment()
        // The fragment is created and added on every initView call without looking for an existing
        // one under the same tag.
        supportFragmentManager.beginTransaction().add(R.id.u,cardOcrFragment!!,"CardOcrFragment").commit()

    }

    override fun initEvent() {

    }

    override fun onBackPressed() {
        // Back proceeds only when the fragment exists and canGoBack returns true; otherwise the
        // press is swallowed.
        if(cardOcrFragment?.canGoBack() == true){
            super.onBackPressed()
        }
    }

    /**
     * 不保存当前Activity状态
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    /**
     * Neither override calls super, so no Bundle state is written for the activity or its views.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }


}

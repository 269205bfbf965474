/*
 * Hosts the face authentication fragment, letting back navigation through only when the fragment
 * allows it, and saves no instance state.
 */
package com.cloud.kyc.activity

import android.os.Bundle
import android.os.PersistableBundle
import com.cloud.kyc.R
import com.cloud.kyc.databinding.KycActivityFaceauthBinding
import com.cloud.kyc.fragment.FaceAuthFragment
import com.cloud.lib.middleware.base.BaseMidActivity

class FaceAuthActivity : BaseMidActivity<KycActivityFaceauthBinding>() {

    var faceAuthFragment: FaceAuthFragment? = null
    override fun initView() {

        faceAuthFragment = FaceAuthFragment()
        // Replaces whatever is in the container, tagged "FaceAuthFragment".
        supportFragmentManager.beginTransaction().replace(R.id.u, faceAuthFragment!!, "FaceAuthFragment").commit()
    }


    override fun initEvent() {}
    override fun onBackPressed() {
        // A null fragment also blocks back, since null is not true.
        if (faceAuthFragment?.canGoBack() != true) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Empty and without super, so the bundle stays empty for both overloads.
     */
    override fun onSaveInstanceState(outState: Bundle) {}


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {}
}

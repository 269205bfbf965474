/*
 * Fills RankingActivity's routed argument field from its launch intent when the router injects it.
 */
package com.cloud.market.ranking.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.cloud.market.api.data.RankingArgument
import com.alibaba.android.arouter.launcher.ARouter

class `RankingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Throws ClassCastException if target is not a RankingActivity; the field becomes null when
     * the extra is absent.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RankingActivity
        substitute.rankingArgument =
            substitute.intent.getParcelableExtra<RankingArgument>("page_key_ranking_argument")
    }
}

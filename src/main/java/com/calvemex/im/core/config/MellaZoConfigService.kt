package com.calvemex.im.core.config

import java.util.Objects

class MellaZoConfigService : IMellaZoConfigService {

    /**
     * Stays null until a config is built; callers should read mellaZoConfig instead.
     */
    var config: MellaZoConfig? = null


    override fun setMellaZoConfig(config: MellaZoConfig) {
        this.config = config
    }

    /**
     * Throws NullPointerException until setMellaZoConfig has run, i.e. before the first
     * Builder.build().
     */
    override val mellaZoConfig: MellaZoConfig
        get() = Objects.requireNonNull<MellaZoConfig>(config, "WssConfig is null")
}

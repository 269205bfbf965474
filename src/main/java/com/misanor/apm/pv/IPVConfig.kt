/*
 * Lets an implementer say whether PV tracking is on and give its PV page name.
 */
package com.misanor.apm.pv

interface IPVConfig {

    fun isPVTrackEnable(): Boolean

    fun getPVPageName(): String
}

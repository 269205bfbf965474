/*
 * Declares one Boolean query, collectUIBlock, for implementers to answer.
 */
package com.misanor.apm.uiblock.api

interface IUIblockConfig {

    fun collectUIBlock(): Boolean
}

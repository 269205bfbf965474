/*
 * The default IDevNodeDelegate returns fixed host names for the dev, preprod, QA and testnet
 * environments.
 */
package com.binance.base.net.dev

open class DefaultDevNodeDelegate: IDevNodeDelegate {
    override val devNode = "dev.node.example"
    override val preprodNode = "preprod.node.example"
    override val qaNode = "qa.node.example"
    override val testnetNode = "testnet.node.example"
}

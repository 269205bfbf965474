/*
 * Keeps the current main node and base URL, builds page and static-resource URLs from them, and
 * sends node and websocket addresses through the matching network policy. switchNode updates
 * mainNode and baseUrl together; setting either public field directly leaves them out of step.
 */
package com.binance.hybrid.videochat.network

/**
 * 域名通用管理
 */
object SmartRouting {

    /**
     * Read once when the object initializes, so later changes to domainDelegate are not picked up.
     */
    private val nodeWWWValue = domainDelegate.nodeWWW

    val nodeWWW: String
        get() = nodeWWWValue

    @JvmField
    var mainNode:String=nodeWWW
    @JvmField
    var baseUrl="https://$nodeWWW"

    fun getDefaultENDomainList():List<String>{
        return listOf(nodeWWW)
    }
    fun getDomain():String{
        return mainNode.split(":")[0]
    }
    fun fullNode(domain:String):String{
        return NetworkPolicyFactory.findNetworkPolicyByDomain(domain).fullNode(domain)
    }


    fun navTo(link:String):String{
        return baseUrl+link
    }



    fun navToRes(resPath:String):String{
        if(resPath.contains("https://")||resPath.contains("http://")){
            return resPath
        }else if(baseUrl.contains("qa")||baseUrl.contains("dev")){
            return "https://static.testing.example/$resPath"
        }else{
            // replace the host's first label with "static"
            return baseUrl.replaceRange(
                baseUrl.indexOf("//", startIndex = 0)+2,
                baseUrl.indexOf(".",startIndex=0),
                "static"
            ).toString().plus("/$resPath")
        }
    }
    fun switchNode(node:String){
        if (node.isBlank()){
            return
        }
        mainNode=node
        baseUrl="https://$node"
    }
    fun wss(wssUrl:String):String{
        return NetworkPolicyFactory.findNetworkPolicyByDomain(getDomain()).wss(wssUrl)
    }
}

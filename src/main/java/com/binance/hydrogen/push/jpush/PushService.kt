/*
 * Subclasses the SDK's common service unchanged, adding no behavior of its own.
 */
package com.binance.hydrogen.push.jpush

import cn.jiguang.privates.core.service.JCommonService

class PushService : JCommonService()

package com.cloud.jpush.service

import com.engagelab.privates.common.component.MTCommonService

/**
 * 保活服务
 */
class KeepAliveService : MTCommonService()

/*
 * Holds one announcement's title, link and creation time; all three fields are mutable.
 */
package com.cloud.lib.common.entity

class AnnouncementsInfoBean(var title:String,var url:String,var createTime:Long)

/*
 * Wraps a list of AnnouncementsInfoBean items; the list is non-null but may be empty.
 */
package com.cloud.lib.common.entity

class AnnouncementsListBran(
    var list:List<AnnouncementsInfoBean>
)

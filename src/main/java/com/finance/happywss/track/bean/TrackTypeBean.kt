/*
 * Plain holder pairing a duration and a type with optional detail text.
 */
package com.finance.happywss.track.bean

class TrackTypeBean(var duration: Long, var type: String, var detail: String? = null)

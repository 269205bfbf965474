/*
 * Holds one social media entry: an icon resource Int, slogan text and a link.
 */
package com.cloud.lib.common.entity

data class SocialMedia(
  val icon: Int,
  val slogan: String,
  val link: String
)

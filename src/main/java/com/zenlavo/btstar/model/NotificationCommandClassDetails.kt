/*
 * Gson-mapped record that pairs a notification value and subclass with its text.
 */
package com.zenlavo.btstar.model

import com.google.gson.annotations.SerializedName

data class NotificationCommandClassDetails(

  @field:SerializedName("value")
  val value: Int,

  @field:SerializedName("subclass")
  val subclass: Int,

  @field:SerializedName("text")
  val text: String
)

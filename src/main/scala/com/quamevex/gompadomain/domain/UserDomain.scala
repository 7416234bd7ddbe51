/*
 * Declares lookups of a user's existence and active state by name.
 */
package com.quamevex.gompadomain.domain

trait UserDomain {
  def userNameExists(userName: String): Boolean
  def isActive(userName: String): Boolean
}

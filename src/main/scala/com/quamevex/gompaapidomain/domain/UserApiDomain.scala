/*
 * Declares checks for whether a user name exists and is active.
 */
package com.quamevex.gompaapidomain.domain

trait UserApiDomain {
  def userExists(userName: String): Boolean
  def isUserActive(userName: String): Boolean
}

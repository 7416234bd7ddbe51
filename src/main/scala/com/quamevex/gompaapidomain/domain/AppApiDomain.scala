/*
 * Declares lookup of the (app id, role) pairs granted to a user.
 */
package com.quamevex.gompaapidomain.domain

trait AppApiDomain {
  def getAppIdRoleListForUser(userName: String): List[(String, String)]
}

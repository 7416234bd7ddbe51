/*
 * Declares lookup of the group names a user actively belongs to.
 */
package com.quamevex.gompadomain.domain

trait UserGroupDomain {
  def getActiveUserGroupNameListForUser(userName: String): List[String]
}

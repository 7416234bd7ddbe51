/*
 * Lists group names from the user's membership rows that carry an active field, in cursor order,
 * with duplicates kept.
 */
package com.quamevex.gompadomain.domain

import com.quamevex.gompamongo.usergroupuser.UserGroupUserQuery

class UserGroupDomainCode() extends UserGroupDomain {
  override def getActiveUserGroupNameListForUser(userName: String): List[String] = {
    UserGroupUserQuery()
      .userName.is(userName)
      .active.exists
      .find
      .map(_.userGroupName)
  }
}

/*
 * Collects a user's app roles from two places, grants to the user's active user groups and grants
 * made to the user by name, and merges them into one list.
 */
package com.quamevex.gompaapidomain.domain

import com.iteration3.Smile.grab
import com.quamevex.gompadomain.domain.UserGroupDomain
import com.quamevex.gompamongo.appusergrouprole.AppUserGroupRoleQuery
import com.quamevex.gompamongo.appuserrole.AppUserRoleQuery

class AppApiDomainCode() extends AppApiDomain {
  override def getAppIdRoleListForUser(userName: String): List[(String, String)] = {
    val userGroupListForUser: List[String] = grab[UserGroupDomain].getActiveUserGroupNameListForUser(userName)

    val userGroupAppRoleForUser = AppUserGroupRoleQuery()
      .userGroupName.in(userGroupListForUser)
      .find
      .map(x => (x.appId, x.role))

    val appRoleForUser = AppUserRoleQuery()
      .userName.is(userName)
      .find
      .map(x => (x.appId, x.role))

    // distinct keeps one copy of a pair granted both ways, with group-derived pairs first.
    return (userGroupAppRoleForUser ++ appRoleForUser).distinct
  }

}

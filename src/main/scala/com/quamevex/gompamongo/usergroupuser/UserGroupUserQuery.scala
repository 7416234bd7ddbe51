/*
 * Queries the usergroupuser membership collection by group, user or presence of active, returning
 * each row's group and user names.
 */
package com.quamevex.gompamongo.usergroupuser

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class UserGroupUser(userGroupName: String, userName: String)

case class UserGroupUserQuery(conditions: List[Bson] = Nil) extends Query[UserGroupUserQuery, UserGroupUser](
  conditions, UserGroupUserQuery(_), d => UserGroupUser(d.getString("userGroupName"), d.getString("userName"))) {
  val userGroupName = Field("userGroupName")
  val userName = Field("userName")
  val active = Field("active")
}

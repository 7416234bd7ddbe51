/*
 * Queries the appusergrouprole collection by userGroupName, returning each row's appId and role; a
 * missing field reads as null.
 */
package com.quamevex.gompamongo.appusergrouprole

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class AppUserGroupRole(appId: String, role: String)

case class AppUserGroupRoleQuery(conditions: List[Bson] = Nil) extends Query[AppUserGroupRoleQuery, AppUserGroupRole](
  conditions, AppUserGroupRoleQuery(_), d => AppUserGroupRole(d.getString("appId"), d.getString("role"))) {
  val userGroupName = Field("userGroupName")
}

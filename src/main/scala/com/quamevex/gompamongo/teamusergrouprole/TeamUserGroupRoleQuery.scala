/*
 * Queries the teamusergrouprole collection by teamCode, userGroupName and role. Each matched row
 * must hold an integer maxQSize, since getInteger's result is unboxed into an Int field.
 */
package com.quamevex.gompamongo.teamusergrouprole

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class TeamUserGroupRole(teamCode: String, userGroupName: String, role: String, maxQSize: Int)

case class TeamUserGroupRoleQuery(conditions: List[Bson] = Nil) extends Query[TeamUserGroupRoleQuery, TeamUserGroupRole](
  conditions, TeamUserGroupRoleQuery(_), d => TeamUserGroupRole(
    d.getString("teamCode"), d.getString("userGroupName"), d.getString("role"), d.getInteger("maxQSize"))) {
  val teamCode = Field("teamCode")
  val userGroupName = Field("userGroupName")
  val role = Field("role")
}

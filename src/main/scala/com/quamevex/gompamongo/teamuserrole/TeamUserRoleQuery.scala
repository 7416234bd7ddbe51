/*
 * Queries the teamuserrole collection by teamCode, userName and role. Each matched row needs an
 * integer maxQSize, because it is unboxed into an Int.
 */
package com.quamevex.gompamongo.teamuserrole

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class TeamUserRole(teamCode: String, userName: String, role: String, maxQSize: Int)

case class TeamUserRoleQuery(conditions: List[Bson] = Nil) extends Query[TeamUserRoleQuery, TeamUserRole](
  conditions, TeamUserRoleQuery(_), d => TeamUserRole(
    d.getString("teamCode"), d.getString("userName"), d.getString("role"), d.getInteger("maxQSize"))) {
  val teamCode = Field("teamCode")
  val userName = Field("userName")
  val role = Field("role")
}

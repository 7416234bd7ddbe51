/*
 * Queries the appuserrole collection by userName, returning each matching row's appId and role as
 * an AppUserRole.
 */
package com.quamevex.gompamongo.appuserrole

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class AppUserRole(appId: String, role: String)

case class AppUserRoleQuery(conditions: List[Bson] = Nil) extends Query[AppUserRoleQuery, AppUserRole](
  conditions, AppUserRoleQuery(_), d => AppUserRole(d.getString("appId"), d.getString("role"))) {
  val userName = Field("userName")
}

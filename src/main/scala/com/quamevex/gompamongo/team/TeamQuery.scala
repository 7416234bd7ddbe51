/*
 * Queries the team collection by teamCode, fqFlowName or both, returning each matching row's
 * teamCode and fqFlowName.
 */
package com.quamevex.gompamongo.team

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class Team(teamCode: String, fqFlowName: String)

case class TeamQuery(conditions: List[Bson] = Nil) extends Query[TeamQuery, Team](
  conditions, TeamQuery(_), d => Team(d.getString("teamCode"), d.getString("fqFlowName"))) {
  val teamCode = Field("teamCode")
  val fqFlowName = Field("fqFlowName")
}

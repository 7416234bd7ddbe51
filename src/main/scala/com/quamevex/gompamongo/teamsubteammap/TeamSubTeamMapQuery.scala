/*
 * Queries the teamsubteammap collection by teamCode and fqSubFlowName, returning only each
 * matching row's subTeamCode.
 */
package com.quamevex.gompamongo.teamsubteammap

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class TeamSubTeamMap(subTeamCode: String)

case class TeamSubTeamMapQuery(conditions: List[Bson] = Nil) extends Query[TeamSubTeamMapQuery, TeamSubTeamMap](
  conditions, TeamSubTeamMapQuery(_), d => TeamSubTeamMap(d.getString("subTeamCode"))) {
  val teamCode = Field("teamCode")
  val fqSubFlowName = Field("fqSubFlowName")
}

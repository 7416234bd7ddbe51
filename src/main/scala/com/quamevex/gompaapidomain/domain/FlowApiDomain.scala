/*
 * Declares team and flow lookups: which teams run a flow, a team's flow and sub-team, a user's
 * team roles, and role task-size limits.
 */
package com.quamevex.gompaapidomain.domain

trait FlowApiDomain {
  def getFqFlowName(teamCode: String): Option[String]
  def getTeamCodeListForFlow(fqFlowName: String): List[String]
  def getSubTeamCode(teamCode: String, fqSubFlowName: String): Option[String]
  /**
   * A team code counts as existing exactly when it resolves to a flow name.
   */
  def teamCodeExists(teamCode: String): Boolean = getFqFlowName(teamCode).isDefined
  def getTeamRoleListForUser(userName: String): List[(String, String)]
  def getUserAndMaxTaskSizeListByRoleName(teamCode: String, roleName: String): List[(String, Int)]
  def getMaxTaskSizeByRoleName(userName: String, teamCode: String, roleName: String): Option[Int]
}

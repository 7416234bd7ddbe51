/*
 * Answers team, flow and task-size questions by querying stored team records, combining roles
 * granted through a user's active user groups with roles granted to the user by name. Group
 * membership comes from the UserGroupDomain instance returned by Smile.grab. Each method runs
 * fresh queries and keeps no state between calls, so methods can be called in any order.
 */
package com.quamevex.gompaapidomain.domain

import com.iteration3.Smile
import com.quamevex.gompadomain.domain.UserGroupDomain
import com.quamevex.gompamongo.team.TeamQuery
import com.quamevex.gompamongo.teamsubteammap.TeamSubTeamMapQuery
import com.quamevex.gompamongo.teamusergrouprole.TeamUserGroupRoleQuery
import com.quamevex.gompamongo.teamuserrole.TeamUserRoleQuery
import com.quamevex.gompamongo.usergroupuser.UserGroupUserQuery

class FlowApiDomainCode() extends FlowApiDomain {
  
  override def getTeamCodeListForFlow(fqFlowName: String): List[String] = {
    TeamQuery()
      .fqFlowName.is(fqFlowName)
      .find
      .map(_.teamCode)
  }

  /**
   * findOne gives None for an unknown team code, which is what makes teamCodeExists return false.
   */
  override def getFqFlowName(teamCode: String): Option[String] = {
    TeamQuery()
      .teamCode.is(teamCode)
      .findOne
      .map(_.fqFlowName)
  }

  override def getSubTeamCode(teamCode: String, fqSubFlowName: String): Option[String] = {
    TeamSubTeamMapQuery()
      .teamCode.is(teamCode)
      .fqSubFlowName.is(fqSubFlowName)
      .findOne
      .map(_.subTeamCode)
  }

  override def getTeamRoleListForUser(userName: String): List[(String, String)] = {
    val userGroupListForUser: List[String] = Smile.grab[UserGroupDomain].getActiveUserGroupNameListForUser(userName)
    
    val groupTeamMapList = TeamUserGroupRoleQuery()
      .userGroupName.in(userGroupListForUser)
      .find
      .map(teamUserGroup => (teamUserGroup.teamCode, teamUserGroup.role))

    val userTeamMapList = TeamUserRoleQuery()
      .userName.is(userName)
      .find
      .map(teamUser => (teamUser.teamCode, teamUser.role))

    // distinct keeps one copy of a (team, role) pair granted both through a group and directly,
    // with group pairs first.
    return (groupTeamMapList ++ userTeamMapList).distinct
  }

  override def getUserAndMaxTaskSizeListByRoleName(teamCode: String, roleName: String): List[(String, Int)] = {
    // Each group holding the role expands to its members whose active field exists, each paired
    // with that group's maxQSize, so a user in two such groups appears twice.
    val usersInUserGroupList = TeamUserGroupRoleQuery()
      .teamCode.is(teamCode)
      .role.is(roleName)
      .find
      .flatMap { teamGroupRow =>
        UserGroupUserQuery()
          .userGroupName.is(teamGroupRow.userGroupName)
          .active.exists
          .find
          .map(userGroup => (userGroup.userName, teamGroupRow.maxQSize))
      }

    val usersInTeamList = TeamUserRoleQuery()
      .teamCode.is(teamCode)
      .role.is(roleName)
      .find
      .map(x => (x.userName, x.maxQSize))

    // No distinct is applied: a user reached through a group and also directly yields two entries,
    // possibly with different sizes.
    return usersInUserGroupList ++ usersInTeamList
  }

  // The user's own role setting wins over the one inherited from a user group
  override def getMaxTaskSizeByRoleName(userName: String, teamCode: String, roleName: String): Option[Int] = {
    // orElse takes its argument by name, so the group queries run only when the user has no direct
    // grant.
    getMaxTaskSizeByUser(userName, teamCode, roleName)
      .orElse(getMaxTaskSizeByUserGroup(userName, teamCode, roleName))
  }

  /**
   * Only the first matching direct grant's maxQSize is kept; with no match the result is None.
   */
  def getMaxTaskSizeByUser(userName: String, teamCode: String, roleName: String): Option[Int] = {
    TeamUserRoleQuery()
      .teamCode.is(teamCode)
      .userName.is(userName)
      .role.is(roleName)
      .find
      .map(x => x.maxQSize)
      .headOption
  }

  def getMaxTaskSizeByUserGroup(userName: String, teamCode: String, roleName: String): Option[Int] = {
    val userGroupListForUser: List[String] = Smile.grab[UserGroupDomain].getActiveUserGroupNameListForUser(userName)
    // Every group is queried, since List.flatMap is strict, and headOption then keeps the first
    // size found; with groups [a, b] both matching, a's maxQSize wins.
    userGroupListForUser
      .flatMap { userGroupName => 
          TeamUserGroupRoleQuery()
          .teamCode.is(teamCode)
          .userGroupName.is(userGroupName)
          .role.is(roleName)
          .find
          .map(x => x.maxQSize)
      }
      .headOption
  }
}

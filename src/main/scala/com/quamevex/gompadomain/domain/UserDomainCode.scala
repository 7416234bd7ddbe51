/*
 * Checks the user collection: a name exists if any document has it, and is active only if that
 * document also has an active field.
 */
package com.quamevex.gompadomain.domain

import com.quamevex.gompamongo.user.UserQuery

class UserDomainCode() extends UserDomain {
  override def userNameExists(userName: String): Boolean = {
    UserQuery().userName.is(userName).findOne.isDefined
  }

  override def isActive(userName: String): Boolean = {
    UserQuery().userName.is(userName).active.exists.findOne.isDefined
  }
}

/*
 * Answers both user checks by delegating to the UserDomain instance fetched with Smile.grab on
 * each call.
 */
package com.quamevex.gompaapidomain.domain

import com.iteration3.Smile.grab
import com.quamevex.gompadomain.domain.UserDomain

class UserApiDomainCode() extends UserApiDomain {
  override def userExists(userName: String): Boolean = {
    grab[UserDomain].userNameExists(userName)
  }

  override def isUserActive(userName: String): Boolean = {
    grab[UserDomain].isActive(userName)
  }
}

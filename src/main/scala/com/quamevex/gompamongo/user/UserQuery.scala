/*
 * Queries the user collection by userName or the presence of active, returning just the userName.
 */
package com.quamevex.gompamongo.user

import com.quamevex.gompamongo.Query
import org.bson.conversions.Bson

case class User(userName: String)

case class UserQuery(conditions: List[Bson] = Nil) extends Query[UserQuery, User](
  conditions, UserQuery(_), d => User(d.getString("userName"))) {
  val userName = Field("userName")
  val active = Field("active")
}

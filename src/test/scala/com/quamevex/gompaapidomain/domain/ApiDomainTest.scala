/*
 * Checks the app, flow and user API domain classes against a small in-memory MongoDB. The
 * companion object seeds it once, binding the database and both domain implementations into Smile;
 * each test instance touches the object first.
 */
package com.quamevex.gompaapidomain.domain

import com.iteration3.Smile
import com.mongodb.client.{MongoClients, MongoDatabase}
import com.quamevex.gompadomain.domain._
import de.bwaldvogel.mongo.MongoServer
import de.bwaldvogel.mongo.backend.memory.MemoryBackend
import org.bson.Document
import org.junit.Assert._
import org.junit.Test
import scala.jdk.CollectionConverters._

object ApiDomainTest {
  val db = MongoClients.create(new MongoServer(new MemoryBackend()).bindAndGetConnectionString()).getDatabase("gompa")
  // Query.cursor grabs this database from Smile, so it must be bound before any query runs.
  Smile.bind[MongoDatabase](db)
  Smile.bind[UserDomain](new UserDomainCode())
  Smile.bind[UserGroupDomain](new UserGroupDomainCode())

  /**
   * Pairs keys with row values by position after splitting both on single spaces; all-digit values
   * become Integer, so that getInteger can read maxQSize.
   */
  def put(collection: String, keys: String, rows: String*): Unit = db.getCollection(collection).insertMany(rows.map { row =>
    val doc = new Document()
    // A row with fewer values than keys leaves the last keys, such as active, out.
    keys.split(' ').zip(row.split(' ')).foreach { case (k, v) => doc.put(k, if (v.forall(_.isDigit)) Integer.valueOf(v) else v) }
    doc
  }.asJava)

  put("user", "userName active", "ann y", "bob")
  // ann's g3 row and, above, bob's user row lack active, which exercises the exists filters.
  put("usergroupuser", "userGroupName userName active", "g1 ann y", "g2 ann y", "g3 ann", "g1 bob y")
  put("appusergrouprole", "userGroupName appId role", "g1 a1 admin", "g3 a3 viewer", "g2 a2 dev")
  put("appuserrole", "userName appId role", "ann a0 user", "ann a1 admin")
  put("team", "teamCode fqFlowName", "t1 f", "t2 f", "t3 h")
  put("teamsubteammap", "teamCode fqSubFlowName subTeamCode", "t1 s1 t1s", "t2 s2 t2s")
  put("teamusergrouprole", "teamCode userGroupName role maxQSize", "t1 g1 worker 5", "t1 g3 worker 7", "t2 g2 lead 3")
  put("teamuserrole", "teamCode userName role maxQSize", "t1 ann worker 9", "t1 cy worker 2")
}

class ApiDomainTest {
  // Touching the object runs its seeding and bindings before the API classes below are built.
  ApiDomainTest.db
  val app = new AppApiDomainCode()
  val flow = new FlowApiDomainCode()
  val user = new UserApiDomainCode()

  /**
   * ann's active groups g1 and g2 give (a1, admin) and (a2, dev), and her direct rows add (a0,
   * user); (a1, admin) is expected once, and a3 is absent because g3 is inactive.
   */
  @Test def appIdRoleListForUser(): Unit =
    assertEquals(List(("a1", "admin"), ("a2", "dev"), ("a0", "user")), app.getAppIdRoleListForUser("ann"))

  @Test def fqFlowName(): Unit = assertEquals(Some("f"), flow.getFqFlowName("t1"))

  @Test def teamCodeListForFlow(): Unit = assertEquals(List("t1", "t2"), flow.getTeamCodeListForFlow("f"))

  @Test def subTeamCode(): Unit = {
    assertEquals(Some("t1s"), flow.getSubTeamCode("t1", "s1"))
    assertEquals(None, flow.getSubTeamCode("t1", "s2"))
  }

  @Test def teamCodeExists(): Unit = {
    assertTrue(flow.teamCodeExists("t1"))
    assertFalse(flow.teamCodeExists("tx"))
  }

  @Test def teamRoleListForUser(): Unit =
    assertEquals(List(("t1", "worker"), ("t2", "lead")), flow.getTeamRoleListForUser("ann"))

  /**
   * t1 worker comes from g1 (size 5, active for ann and bob) and from direct rows for ann (9) and
   * cy (2); g3's 7 is absent.
   */
  @Test def userAndMaxTaskSizeListByRoleName(): Unit = assertEquals(
    List(("ann", 5), ("bob", 5), ("ann", 9), ("cy", 2)), flow.getUserAndMaxTaskSizeListByRoleName("t1", "worker"))

  /**
   * ann's direct t1 row gives 9 over her g1 size 5, bob has only g1, and t2 has no worker role.
   */
  @Test def maxTaskSizeByRoleName(): Unit = {
    assertEquals(Some(9), flow.getMaxTaskSizeByRoleName("ann", "t1", "worker"))
    assertEquals(Some(5), flow.getMaxTaskSizeByRoleName("bob", "t1", "worker"))
    assertEquals(None, flow.getMaxTaskSizeByRoleName("ann", "t2", "worker"))
  }

  @Test def userExists(): Unit = {
    assertTrue(user.userExists("bob"))
    assertFalse(user.userExists("zed"))
  }

  @Test def isUserActive(): Unit = {
    assertTrue(user.isUserActive("ann"))
    assertFalse(user.isUserActive("bob"))
  }
}

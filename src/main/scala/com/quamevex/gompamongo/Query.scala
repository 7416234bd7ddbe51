/*
 * Builds immutable queries: each Field call returns a new query of the subclass type with one more
 * filter, and find or findOne map matches through row.
 */
package com.quamevex.gompamongo

import com.iteration3.Smile.grab
import com.mongodb.client.MongoDatabase
import com.mongodb.client.model.Filters
import org.bson.Document
import org.bson.conversions.Bson
import scala.jdk.CollectionConverters._

/**
 * A query on the collection named after the subclass's package; every condition added must hold.
 */
abstract class Query[Q, R](conditions: List[Bson], make: List[Bson] => Q, row: Document => R) {
  case class Field(name: String) {
    def is(value: String): Q = make(Filters.eq(name, value) :: conditions)
    def in(values: List[String]): Q = make(Filters.in(name, values.asJava) :: conditions)
    def exists: Q = make(Filters.exists(name) :: conditions)
  }

  /**
   * A def, so each find or findOne reruns; the collection is the last package segment (user for
   * UserQuery), and Smile must hold a MongoDatabase.
   */
  private def cursor = grab[MongoDatabase]
    .getCollection(getClass.getPackage.getName.split('.').last)
    .find(Filters.and(conditions: _*))

  def find: List[R] = cursor.asScala.map(row).toList

  /**
   * first returns null when nothing matches, which Option turns into None.
   */
  def findOne: Option[R] = Option(cursor.first).map(row)
}

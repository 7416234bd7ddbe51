// Stands in for the Smile registry, which no registry serves: it holds one instance bound under each type.
package com.iteration3

import scala.collection.concurrent.TrieMap
import scala.reflect.ClassTag

object Smile {
  private val bound = TrieMap[Class[_], Any]()

  def bind[T](instance: T)(implicit t: ClassTag[T]): Unit = bound(t.runtimeClass) = instance

  def grab[T](implicit t: ClassTag[T]): T = bound(t.runtimeClass).asInstanceOf[T]
}

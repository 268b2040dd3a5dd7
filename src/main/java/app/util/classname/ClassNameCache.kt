/*
 * Memoizes the JVM name of each KClass in a concurrent map, so getClassName computes
 * clazz.java.name once per class and reuses it.
 */
package app.util.classname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {

    @JvmField
    val nameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

    @JvmStatic
    fun getClassName(clazz: KClass<*>): String {
        var name = nameCache[clazz]
        if (name == null) {
            name = clazz.java.name
            nameCache[clazz] = name
        }
        return name
    }
}

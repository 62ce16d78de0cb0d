/*
 * Wraps a java.lang.Class and exposes its name, annotations, declared methods, fields, type
 * parameters and its sealed and record details as reflection model objects. Each property is
 * recomputed from jClass on every read. Sealed and record details come from Class methods looked
 * up reflectively through loadMethodCache, so on runtimes without those methods isSealed is false
 * and recordComponents is empty.
 */
package app.core

import java.lang.Class
import java.lang.reflect.Field
import java.lang.reflect.Method

class JavaClassReflection(private val jClass: Class<*>) : ReflectElementBase(), ReflectJavaModel,
    ReflectJavaAnnotatedElement, ReflectJavaTypeParameterListOwner {
    override val fqName: ReflectFqName
        get() = jClass.classId.toFqName()

    override val annotations: Collection<JavaAnnotationReflection>
        get() = jClass.declaredAnnotations?.wrapAnnotations() ?: emptyList()

    override val isSealed: Boolean
        get() = loadMethodCache().isSealed?.let { it.invoke(jClass) as Boolean } ?: false

    override val recordComponents: ArrayList<JavaRecordComponentReflection>
        get() {
            // A missing getRecordComponents method, or a null result from it, gives an empty list.
            val components = loadMethodCache().getRecordComponents?.invoke(jClass) as Array<*>? ?: emptyArray<Any?>()
            return components.mapTo(ArrayList(components.size), ::JavaRecordComponentReflection)
        }

    /**
     * Anonymous classes have an empty Java simple name, so the text after the last dot of the
     * binary name is used instead; for example, a.b.Outer$1 gives Outer$1.
     */
    override val simpleName: ReflectBasicName
        get() = if (jClass.isAnonymousClass) {
            ReflectBasicName.identifier(
                jClass.name.subSequence(jClass.name.lastIndexOf('.') + 1, jClass.name.length).toString()
            )
        } else ReflectBasicName.identifier(jClass.simpleName)

    /**
     * Compiler-generated synthetic methods are dropped through includeMethod, and synthetic fields
     * are dropped the same way below.
     */
    override val methodList: List<JavaMethodReflection>
        get() = jClass.declaredMethods.asSequence().filter(::includeMethod).map(::JavaMethodReflection).toList()

    override val fieldList: List<JavaFieldReflection>
        get() = jClass.declaredFields.asSequence().filterNot(Field::isSynthetic).map(::JavaFieldReflection).toList()

    override val typeParameters: ArrayList<ReflectedClassEntry>
        get() = jClass.typeParameters.let { parameters ->
            parameters.mapTo(ArrayList(parameters.size), ::ReflectedClassEntry)
        }

    override fun findAnnotation(fqName: ReflectFqName): JavaAnnotationReflection? =
        jClass.declaredAnnotations?.findAnnotation(fqName)

    private fun includeMethod(method: Method): Boolean {
        return !method.isSynthetic
    }

    // The sealed/record methods of Class are looked up once; they are missing before Java 16
    private fun loadMethodCache(): JavaMethodCache {
        var cache = JavaMethodCacheHolder.cache
        if (cache == null) {
            // If any one of the four lookups fails, all four entries are null, so the sealed and
            // record properties fall back together.
            cache = try {
                JavaMethodCache(
                    Class::class.java.getMethod("isSealed"),
                    Class::class.java.getMethod("getPermittedSubclasses"),
                    Class::class.java.getMethod("isRecord"),
                    Class::class.java.getMethod("getRecordComponents")
                )
            } catch (e: NoSuchMethodException) {
                JavaMethodCache(null, null, null, null)
            }
            // The result, including an all-null cache, is stored in the shared holder so later
            // instances skip the lookup.
            JavaMethodCacheHolder.cache = cache
        }
        return cache
    }

    /**
     * Two wrappers are equal when they wrap the same Class, which matches hashCode.
     */
    override fun equals(other: Any?) = other is JavaClassReflection && jClass == other.jClass
    override fun hashCode() = jClass.hashCode()

    override fun toString() = "${JavaClassReflection::class.java.name}: $jClass"
}

/*
 * Builds a text signature from a class's declared methods. The methods are sorted once at
 * construction with SelectorComparator(17), so the output does not depend on the unspecified order
 * reflection returns them in.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConstructorsDump extends MemberSignature {
	public final List declaredMethods;

	public ConstructorsDump(Class<?> clazz) {
		super();
		clazz.getClass();
		Method[] declaredMethods = clazz.getDeclaredMethods();
		declaredMethods.getClass();
		this.declaredMethods = ArgUtil.sortedWith(new SelectorComparator(17), declaredMethods);
	}

	@Override
	public final String signature() {
		ValueMapper valueMapper = ValueMapper.METHOD_RETURN_TYPE;
		// The sorted methods go to CollectionsKt.Q together with "", "<init>(", ")V" and the
		// return-type mapper.
		return CollectionsKt.Q(declaredMethods, "", "<init>(", ")V", valueMapper, 24);
	}
}

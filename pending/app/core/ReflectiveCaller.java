/*
 * Describes a reflective call target as a member, a return type and a list of parameter types,
 * with argument and receiver checks that report through CoroutineErrors. The first constructor
 * takes the types explicitly and sets kind 0; the second derives the return type from a Method and
 * sets kind 1. The getters branch on kind, and checkArguments passes the array length to
 * checkArgumentCount, which compares it with the parameter list size.
 */
package app.core;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ReflectiveCaller implements MemberCaller {

    /**
     * 0 for the Member-and-types constructor, 1 for the Method constructor; no other value is
     * assigned.
     */
    public final int kind;
    public final Member member;
    public final Type returnType;
    public final List parameterTypes;

    public ReflectiveCaller(Member member, Type type, Type[] typeArr) {
        this.kind = 0;
        this.member = member;
        this.returnType = type;
        this.parameterTypes = ArgUtil.toList(typeArr);
    }

    @Override // app.core.MemberCaller
    public final List getParameterTypes() {
        switch (this.kind) {
            case 0:
                return this.parameterTypes;
            default:
                return this.parameterTypes;
        }
    }

    @Override // app.core.MemberCaller
    public final Type getReturnType() {
        switch (this.kind) {
            case 0:
                return this.returnType;
            default:
                // In kind 1 the stored type came from Method.getReturnType, so this cast always
                // succeeds.
                return (Class) this.returnType;
        }
    }

    @Override // app.core.MemberCaller
    public final Member getMember() {
        switch (this.kind) {
            case 0:
                return this.member;
            default:
                // A kind 1 caller reports no member here, even though its constructor stored the
                // Method and checkReceiver reads that field.
                return null;
        }
    }

    @Override // app.core.MemberCaller
    public final boolean isBound() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    public ReflectiveCaller(Method method, List list) {
        this.kind = 1;
        this.member = method;
        this.parameterTypes = list;
        Class returnType = method.getReturnType();
        this.returnType = returnType;
    }

    /**
     * Example: with two parameter types, a count of 2 returns at once, while 3 reports a mismatch
     * with the values 2 and 3.
     */
    public void checkArgumentCount(int i) {
        if (getParameterTypes().size() == i) {
            return;
        }
        CoroutineErrors.argumentCountMismatch(getParameterTypes().size(), i);
    }

    public void checkArguments(Object[] objArr) {
        checkArgumentCount(objArr.length);
    }

    /**
     * A null receiver, or one that is not an instance of the member's declaring class or a
     * subclass, is reported as an illegal argument.
     */
    public void checkReceiver(Object obj) {
        if (obj != null && this.member.getDeclaringClass().isInstance(obj)) {
            return;
        }
        CoroutineErrors.illegalArgument("An object member requires the object instance passed as the first argument.");
    }
}

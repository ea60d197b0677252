/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.v.c;

import kotlin.jvm.internal.Reflection;

/** kotlin.jvm.internal.Reflection; a is its factory. */
public final class u {
    public static final u a = new u();

    private u() {
    }

    public static kotlin.reflect.KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public kotlin.reflect.KMutableProperty1 a(kotlin.jvm.internal.MutablePropertyReference1 property) {
        return Reflection.mutableProperty1(property);
    }

    public kotlin.reflect.KProperty1 a(kotlin.jvm.internal.PropertyReference1 property) {
        return Reflection.property1(property);
    }
}

/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.w;

/** kotlin.properties.ReadWriteProperty: a(thisRef, property) is getValue, a(thisRef, property, value) setValue. */
public interface a<T, V> extends kotlin.properties.ReadWriteProperty<T, V> {
    V a(T thisRef, j2.z.k property);

    void a(T thisRef, j2.z.k property, V value);

    @Override
    default V getValue(T thisRef, kotlin.reflect.KProperty<?> property) {
        return a(thisRef, (j2.z.k) property);
    }

    @Override
    default void setValue(T thisRef, kotlin.reflect.KProperty<?> property, V value) {
        a(thisRef, (j2.z.k) property, value);
    }
}

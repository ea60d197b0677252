/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.v.c;

/** kotlin.jvm.internal.MutablePropertyReference1Impl. */
public class l extends kotlin.jvm.internal.MutablePropertyReference1Impl implements j2.z.k {
    public l(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}

/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.v.c;

/** kotlin.jvm.internal.PropertyReference1Impl. */
public class n extends kotlin.jvm.internal.PropertyReference1Impl implements j2.z.k {
    public n(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}

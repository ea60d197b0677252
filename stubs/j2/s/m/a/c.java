/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.s.m.a;

/** kotlin.coroutines.jvm.internal.ContinuationImpl; b is invokeSuspend. */
public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c(j2.s.d<Object> completion) {
        super(completion);
    }

    public abstract Object b(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return b(result);
    }
}

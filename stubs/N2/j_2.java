// R8 name of kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin standard library): the body of a
// suspend lambda; create makes the instance that runs for one call.
package N2;

public abstract class j_2 extends c_2 {
    public final int arity;

    protected j_2(int arity, L2.d_2<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract L2.d_2 create(Object value, L2.d_2 completion);
}

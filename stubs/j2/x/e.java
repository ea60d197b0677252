/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.x;

/** kotlin.random.Random; b is Random.Default. */
public class e extends kotlin.random.Random {
    public static final e b = new e();

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}

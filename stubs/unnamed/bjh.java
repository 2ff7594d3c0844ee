// Stand-in for kotlin.coroutines.Continuation (obfuscated name).
package unnamed;

public interface bjh {
    void resumeWith(Object result);
}

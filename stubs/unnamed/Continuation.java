// Stand-in for kotlin.coroutines.Continuation under its own name.
package unnamed;

public interface Continuation extends bjh {
}

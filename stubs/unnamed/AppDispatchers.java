// Stand-in for kotlinx.coroutines.Dispatchers under its own name: main is anx.a.
package unnamed;

public class AppDispatchers {
    public static final anx main = anx.a;
}

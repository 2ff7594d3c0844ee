// Stand-in for kotlin.Unit under its real name: the same instance as bit.a.
package unnamed;

public class Unit extends bit {
    public static final Unit INSTANCE = (Unit) a;
}

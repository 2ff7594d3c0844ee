// Stand-in for androidx.fragment.app.FragmentTransaction (the library can't be had here): add and replace, committed on the main looper.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    boolean addToBackStack;
    /** The transition; kept, there is no animation. */
    public int mTransition;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public final FragmentTransaction add(int containerId, Fragment fragment) {
        ops.add(new Object[] {containerId, fragment, null});
        return this;
    }

    /** The fragments in the container leave, this one comes in. */
    public final FragmentTransaction replace(int containerId, Fragment fragment) {
        ops.add(new Object[] {containerId, fragment, new ArrayList<Fragment>()});
        return this;
    }

    public final FragmentTransaction addToBackStack(String name) {
        // The name is dropped, so entries can't be popped by name as in the library.
        addToBackStack = true;
        return this;
    }

    /**
     * This stub has no check against committing twice; the library throws on a second commit.
     */
    public final void commit() {
        manager.enqueue(() -> manager.execute(this));
    }

    public final void commitNow() {
        manager.execute(this);
    }

    @SuppressWarnings("unchecked")
    void apply() {
        for (Object[] op : ops) {
            int containerId = (Integer) op[0];
            ArrayList<Fragment> replaced = (ArrayList<Fragment>) op[2];
            if (replaced != null) {
                for (Fragment fragment : manager.getFragments()) {
                    if (fragment.getId() == containerId) {
                        replaced.add(fragment);
                        manager.remove(fragment, addToBackStack);
                    }
                }
            }
            manager.add((Fragment) op[1], containerId);
        }
    }

    @SuppressWarnings("unchecked")
    void reverse() {
        for (int n = ops.size() - 1; n >= 0; n--) {
            Object[] op = ops.get(n);
            manager.remove((Fragment) op[1], false);
            if (op[2] != null) for (Fragment fragment : (ArrayList<Fragment>) op[2]) manager.add(fragment, (Integer) op[0]);
        }
    }
}

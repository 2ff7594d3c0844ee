// Stand-in for androidx.fragment.app.FragmentManager (the library can't be had here): added fragments, transactions and a back stack.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    int hostState = Fragment.INITIALIZING;
    final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public final FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void enqueue(Runnable action) {
        pending.add(action);
        new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
    }

    public final boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) pending.remove(0).run();
        return ran;
    }

    void execute(FragmentTransaction transaction) {
        transaction.apply();
        if (transaction.addToBackStack) backStack.add(transaction);
    }

    /** The last transaction on the back stack is reversed on the main looper. */
    public final void popBackStack() {
        enqueue(() -> {
            if (!backStack.isEmpty()) backStack.remove(backStack.size() - 1).reverse();
        });
    }

    public final int getBackStackEntryCount() {
        return backStack.size();
    }

    public final List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    /**
     * Only added fragments are searched here, newest first, so a matching fragment that was
     * removed but is still kept gives null; the library's FragmentManager searches its other
     * active fragments as well.
     */
    public final Fragment findFragmentById(int containerId) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).getId() == containerId) return added.get(i);
        return null;
    }

    void add(Fragment fragment, int containerId) {
        fragment.attachTo(host, containerId);
        added.add(fragment);
        fragment.moveToState(hostState);
    }

    void remove(Fragment fragment, boolean keep) {
        if (fragment.hasOptionsMenu()) host.invalidateOptionsMenu();
        added.remove(fragment);
        fragment.moveToState(keep ? Fragment.CREATED : Fragment.INITIALIZING);
    }

    void moveHost(int state) {
        hostState = state;
        for (Fragment fragment : getFragments()) fragment.moveToState(state);
    }

    /**
     * Every added fragment with an options menu takes part here; the library also skips fragments
     * that are hidden or whose menu is set not visible.
     */
    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment fragment : getFragments()) {
            if (fragment.hasOptionsMenu()) {
                fragment.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : getFragments()) if (fragment.hasOptionsMenu() && fragment.onOptionsItemSelected(item)) return true;
        return false;
    }
}

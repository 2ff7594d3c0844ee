// Stand-in for material NavigationView (the library can't be had here)
package com.google.android.material.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuItemImpl;
import com.androidexperiments.looktospeak.R;
import java.util.ArrayList;
import unnamed.NavigationItemListener;

public class NavigationView extends FrameLayout {
    private final ArrayList<MenuItemImpl> items = new ArrayList<>();
    private final LinearLayout rows = new LinearLayout(getContext());
    public final Menu menu = new NavigationMenu();
    public final Presenter presenter = new Presenter();
    public NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        setClickable(true);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        refresh();
    }

    private void refresh() {
        rows.removeAllViews();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (MenuItemImpl item : items) {
            if (!item.isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(pad, pad, pad, pad);
            row.setEnabled(item.isEnabled());
            row.setBackgroundColor(item.isChecked() ? 0x33000000 : 0);
            row.setOnClickListener(v -> select(item));
            rows.addView(row);
        }
    }

    private boolean select(MenuItemImpl item) {
        boolean result = item.isEnabled() && listener != null && listener.onNavigationItemSelected(item);
        if (result && item.isCheckable()) presenter.adapter.setCheckedItem(item);
        return result;
    }

    /** NavigationMenuPresenter */
    public final class Presenter {
        public final Adapter adapter = new Adapter();
    }

    /** NavigationMenuAdapter */
    public final class Adapter {
        public void setCheckedItem(MenuItemImpl item) {
            for (MenuItemImpl m : items) if (m != item) m.setChecked(false);
            item.setChecked(true);
        }
    }

    private final class NavigationMenu implements Menu {
        public MenuItem add(int group, int id, int order, CharSequence title) {
            // Items stay in the order added; the order argument does not place them, unlike the
            // library's menu, which sorts by it.
            MenuItemImpl item = new MenuItemImpl(getContext(), items, NavigationView.this::refresh, group, id, order, title);
            items.add(item);
            refresh();
            return item;
        }

        public MenuItem add(CharSequence title) { return add(0, 0, 0, title); }
        public MenuItem add(int title) { return add(0, 0, 0, title); }
        public MenuItem add(int group, int id, int order, int title) { return add(group, id, order, getContext().getText(title)); }
        /**
         * Submenus and intent options throw here, while the library supports them.
         */
        public SubMenu addSubMenu(CharSequence title) { throw new UnsupportedOperationException(); }
        public SubMenu addSubMenu(int title) { throw new UnsupportedOperationException(); }
        public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { throw new UnsupportedOperationException(); }
        public SubMenu addSubMenu(int group, int id, int order, int title) { throw new UnsupportedOperationException(); }

        public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outItems) {
            throw new UnsupportedOperationException();
        }

        public void removeItem(int id) { items.remove(findItem(id)); refresh(); }
        public void removeGroup(int group) { items.removeIf(m -> m.getGroupId() == group); refresh(); }
        public void clear() { items.clear(); refresh(); }

        public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
            // exclusive is ignored, where the library makes such a group check one item at a time.
            for (MenuItemImpl m : items) if (m.getGroupId() == group) m.setCheckable(checkable);
        }

        public void setGroupVisible(int group, boolean visible) {
            for (MenuItemImpl m : items) if (m.getGroupId() == group) m.setVisible(visible);
        }

        public void setGroupEnabled(int group, boolean enabled) {
            for (MenuItemImpl m : items) if (m.getGroupId() == group) m.setEnabled(enabled);
        }

        public boolean hasVisibleItems() { return items.stream().anyMatch(MenuItemImpl::isVisible); }

        public MenuItem findItem(int id) {
            for (MenuItemImpl m : items) if (m.getItemId() == id) return m;
            return null;
        }

        public int size() { return items.size(); }
        public MenuItem getItem(int index) { return items.get(index); }
        public void close() {}
        /**
         * Always false, where the library matches items by their shortcut keys.
         */
        public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return false; }
        public boolean isShortcutKey(int keyCode, KeyEvent event) { return false; }

        public boolean performIdentifierAction(int id, int flags) {
            MenuItem m = findItem(id);
            return m != null && select((MenuItemImpl) m);
        }

        public void setQwertyMode(boolean isQwerty) {}
    }
}

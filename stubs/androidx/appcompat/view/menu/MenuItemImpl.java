// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (the library can't be had here)
package androidx.appcompat.view.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import java.util.List;

public class MenuItemImpl implements MenuItem {
    private final int id;
    private final Context context;
    private final List<MenuItemImpl> menu;
    private final Runnable changed;
    private final int group, order;
    private CharSequence title, titleCondensed;
    private Drawable icon;
    private Intent intent;
    private char numeric, alphabetic;
    private boolean checkable, checked, visible = true, enabled = true;

    /** changed is run when the item's look changes; checking an item unchecks the others of its group in menu. */
    public MenuItemImpl(Context context, List<MenuItemImpl> menu, Runnable changed, int group, int id, int order, CharSequence title) {
        this.context = context;
        this.menu = menu;
        this.changed = changed;
        this.group = group;
        this.id = id;
        this.order = order;
        this.title = title;
    }

    public int getItemId() { return id; }
    public int getGroupId() { return group; }
    public int getOrder() { return order; }
    public MenuItem setTitle(CharSequence t) { title = t; changed.run(); return this; }
    public MenuItem setTitle(int res) { return setTitle(context.getText(res)); }
    public CharSequence getTitle() { return title; }
    public MenuItem setTitleCondensed(CharSequence t) { titleCondensed = t; return this; }
    public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    public MenuItem setIcon(Drawable d) { icon = d; return this; }
    public MenuItem setIcon(int res) { icon = res == 0 ? null : context.getDrawable(res); return this; }
    public Drawable getIcon() { return icon; }
    public MenuItem setIntent(Intent i) { intent = i; return this; }
    public Intent getIntent() { return intent; }
    public MenuItem setShortcut(char n, char c) { numeric = n; alphabetic = c; return this; }
    public MenuItem setNumericShortcut(char n) { numeric = n; return this; }
    public char getNumericShortcut() { return numeric; }
    public MenuItem setAlphabeticShortcut(char c) { alphabetic = c; return this; }
    public char getAlphabeticShortcut() { return alphabetic; }
    public MenuItem setCheckable(boolean b) { checkable = b; return this; }
    public boolean isCheckable() { return checkable; }

    public MenuItem setChecked(boolean b) {
        // Checking unchecks every other item in the same group here, even when the group is not
        // exclusive; the library clears the others only in groups marked exclusive-checkable.
        if (b) for (MenuItemImpl m : menu) if (m.group == group) m.checked = false;
        checked = b;
        changed.run();
        return this;
    }

    public boolean isChecked() { return checked; }
    public MenuItem setVisible(boolean b) { visible = b; changed.run(); return this; }
    public boolean isVisible() { return visible; }
    public MenuItem setEnabled(boolean b) { enabled = b; changed.run(); return this; }
    public boolean isEnabled() { return enabled; }
    public boolean hasSubMenu() { return false; }
    public SubMenu getSubMenu() { return null; }
    /**
     * This stub drops the listener, so it is never called; the library's MenuItemImpl keeps it and
     * calls it when the item is invoked.
     */
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { return this; }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    /**
     * This stub ignores show-as-action flags and action views, so getActionView gives null even
     * after one is set; the library keeps them.
     */
    public void setShowAsAction(int flags) {}
    public MenuItem setShowAsActionFlags(int flags) { return this; }
    public MenuItem setActionView(View v) { return this; }
    public MenuItem setActionView(int res) { return this; }
    public View getActionView() { return null; }
    public MenuItem setActionProvider(ActionProvider p) { return this; }
    public ActionProvider getActionProvider() { return null; }
    public boolean expandActionView() { return false; }
    public boolean collapseActionView() { return false; }
    public boolean isActionViewExpanded() { return false; }
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return this; }
}

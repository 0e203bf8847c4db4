// Stand-in for com.google.android.material.navigation.NavigationView: shows its header (app:headerLayout) and one
// clickable row per visible item of its menu (app:menu); each row has the item's id. x, t, s and g are the R8-named
// internals a never-run drawer-listener branch touches (compile-only).
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import common.CallbackHolder;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {
    public CallbackHolder x;
    public boolean t;
    public int s;

    private final LinearLayout rows;
    private final Menu menu;
    private final List<View> headers = new ArrayList<>();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        addView(scroll);
        menu = new PopupMenu(context, this).getMenu();
        int header = referenceAttribute(attrs, "headerLayout");
        if (header != 0) {
            headers.add(LayoutInflater.from(context).inflate(header, rows, false));
        }
        int menuRes = referenceAttribute(attrs, "menu");
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        showRows();
    }

    private static int referenceAttribute(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    /**
     * An index past the headers throws here; the library returns null.
     */
    public View getHeaderView(int index) {
        return headers.get(index);
    }

    public Menu getMenu() {
        // Items changed through the returned menu (hidden, renamed) show once the current work is done.
        post(this::showRows);
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void g(int width, int height) {
    }

    private void showRows() {
        rows.removeAllViews();
        for (View header : headers) {
            rows.addView(header);
        }
        addItemRows(menu);
    }

    private void addItemRows(Menu items) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextColor(Color.BLACK);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            // A submenu's title becomes a plain unclickable row followed by its items; the library
            // draws it as a subheader.
            if (item.hasSubMenu()) {
                rows.addView(row);
                addItemRows(item.getSubMenu());
                continue;
            }
            if (item.getItemId() != Menu.NONE) {
                row.setId(item.getItemId());
            }
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(2 * pad);
            // The listener's return value is ignored and no item is marked checked; in the library
            // a true return shows the item as selected.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            rows.addView(row);
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}

// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: puts a menu (hamburger) button on the toolbar that opens
// and closes the drawer, and follows the drawer as one of its listeners.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.drawer.DrawerListener;

public final class ActionBarDrawerToggle implements DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final Drawable icon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.icon = menuIcon(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    public void syncState() {
        toolbar.setNavigationIcon(icon);
        // Fixed English texts here, where the library's constructor takes the open and close
        // descriptions as string resources.
        toolbar.setNavigationContentDescription(
                drawer.isDrawerOpen(Gravity.START) ? "Close navigation drawer" : "Open navigation drawer");
    }

    /**
     * Empty here; the library's toggle moves its icon toward an arrow as the drawer slides, while
     * these three bars stay still.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    /** Three bars in the toolbar's control colour. */
    private static Drawable menuIcon(Toolbar toolbar) {
        float density = toolbar.getResources().getDisplayMetrics().density;
        TypedArray colors = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        int color = colors.getColor(0, Color.BLACK);
        colors.recycle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                float left = bounds.left + 3 * density;
                float right = bounds.right - 3 * density;
                for (int bar = 0; bar < 3; bar++) {
                    float top = bounds.top + (6 + 5 * bar) * density;
                    canvas.drawRect(left, top, right, top + 2 * density, paint);
                }
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) (24 * density);
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) (24 * density);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}

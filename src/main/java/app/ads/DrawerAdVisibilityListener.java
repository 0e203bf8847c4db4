/*
 * Reacts to drawer open and close events in one of two modes chosen by kind. With kind 0 the
 * target is the main activity: its bottom and top ad containers are set to GONE when a drawer
 * opens and made visible again when it closes. With any other kind the target is a NavigationView,
 * and only events for that view itself are handled. Slide events do nothing beyond a null check.
 */
package app.ads;

import android.view.KeyEvent;
import android.view.View;

import app.drawer.DrawerListener;

import welrario.turkish.german.MainActivity;

import callbacks.CaseRunnable;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.navigation.NavigationView;

import common.CallbackHolder;

import java.util.Objects;

import navigation.NavigationCallback;

/**
 * Drawer listener that either hides and shows the ads of the main activity
 * while the drawer is open, or forwards drawer events to a navigation view.
 */
public final class DrawerAdVisibilityListener implements DrawerListener {
	public final int kind;

	/**
	 * Cast to MainActivity when kind is 0 and to NavigationView otherwise; a target of another
	 * type fails with ClassCastException on the first event.
	 */
	public final KeyEvent.Callback target;

	public DrawerAdVisibilityListener(KeyEvent.Callback callback, int kind) {
		this.kind = kind;
		this.target = callback;
	}

	@Override
	public final void onDrawerOpened(View drawerView) {
		switch (this.kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(drawerView, "drawerView");

				MainActivity mainActivity = (MainActivity) this.target;

				View view = mainActivity.adContainerView;
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
					throw null;
				}

				// GONE rather than INVISIBLE, so the containers also give up their layout space
				// while the drawer is open.
				view.setVisibility(View.GONE);

				view = mainActivity.adTopViewContainer;
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
					throw null;
				}

				view.setVisibility(View.GONE);
				break;
			}

			default: {
				NavigationView navigationView = (NavigationView) this.target;
				// Events from any other drawer view are ignored.
				if (drawerView != navigationView) { break; }

				CallbackHolder holder = navigationView.x;
				// A null holder stops here with NullPointerException, before anything is posted to
				// the drawer view.
				Objects.requireNonNull(holder);
				drawerView.post(new CaseRunnable(holder, 25));
			}
		}
	}

	@Override
	public final void onDrawerClosed(View drawerView) {
		switch (this.kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(drawerView, "drawerView");

				MainActivity mainActivity = (MainActivity) this.target;

				View view = mainActivity.adContainerView;
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
					throw null;
				}

				view.setVisibility(View.VISIBLE);

				view = mainActivity.adTopViewContainer;
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adTopViewContainer");
					throw null;
				}

				view.setVisibility(View.VISIBLE);
				break;
			}

			default: {
				NavigationView navigationView = (NavigationView) this.target;
				if (drawerView != navigationView) { break; }

				CallbackHolder holder = navigationView.x;
				NavigationCallback listener = (NavigationCallback) holder.callback;
				// The callback may be null; detach is then skipped, but the check on t and s below
				// still runs.
				if (listener != null) {
					listener.detach((NavigationView) holder.target);
				}

				// Only when t is set and s is nonzero is s reset to 0 and g called with the view's
				// current width and height; a zero s skips the call.
				if (navigationView.t) {
					int systemTop = navigationView.s;
					if (systemTop != 0) {
						navigationView.s = 0;
						navigationView.g(navigationView.getWidth(), navigationView.getHeight());
					}
				}
			}
		}
	}

	@Override
	public final void onDrawerSlide(View drawerView, float slideOffset) {
		switch (this.kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(drawerView, "drawerView");
				break;
			}

			default: break;
		}
	}

	private final void ignoreSlide(View view, float offset) {}
}

// Stand-in for androidx.preference.PreferenceFragmentCompat: i(rootKey) = onCreatePreferences; c = its
// PreferenceManager, f = mHavePrefs, g = mInitDone, i = the handler whose message 1 shows the screen's rows.
package v0;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceScreen;

import androidx.preference.PreferenceManager;

public abstract class q_2 extends Fragment {
    public PreferenceManager c;
    public boolean f;
    public boolean g;
    public final Handler i = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bindPreferences();
        }
        return true;
    });
    private LinearLayout list;

    public abstract void i(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = new PreferenceManager(requireContext());
        i(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (f) {
            bindPreferences();
        }
        g = true;
    }

    @Override
    public void onDestroyView() {
        i.removeMessages(1);
        list = null;
        g = false;
        super.onDestroyView();
    }

    private void bindPreferences() {
        PreferenceScreen screen = c.mPreferenceScreen;
        if (list == null || screen == null) {
            return;
        }
        list.removeAllViews();
        screen.addRows(list);
    }
}

/*
 * Lists the saved translation history from a local store, with an optional banner above and below
 * the list. onCreate sets up the toolbar, back handling, store and interstitial manager, decides
 * each banner's visibility from a Remote Config tag, and then builds a list adapter that keeps a
 * reference to this activity. loadHistory refills a static list in TextSizes from the store and
 * shows the empty message when it has no rows. The lifecycle methods pass resume, pause and
 * destroy to the banners that exist and close the database helper at the end.
 */
package welrario.turkish.german;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.ads.AdView;

import app.ads.HistoryBannerLoadTask;
import app.ads.ColorizingOnShowListener;
import app.ads.HistoryDialogClickListener;
import app.ads.FavoriteAdapter;
import app.ads.ItemDiffCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import interstitial.InterstitialAdManager;

import prefs.TextSizes;


import storage.TranslatorStore;

/**
 * The saved translations, newest first. A row opens in TranslateActivity, a row's icon deletes it
 * after a confirmation, and the menu's clear-all empties the list after a confirmation.
 */
public final class HistoryActivity extends AppCompatActivity {
    /**
     * Each may be null, so every lifecycle method tests it before calling the banner.
     */
    public AdView topAdView, bottomAdView;
    public FrameLayout adTopContainer, adBottomContainer;
    /**
     * The shared Remote Config instance, read here only for the list banners' string tags.
     */
    public final FirebaseRemoteConfig configStore = FirebaseRemoteConfig.getInstance();
    /** The saved translations (table translator). */
    public TranslatorStore adapter;
    public InterstitialAdManager adManager;
    /** The list's rows (kind 1: HistoryViewHolder). */
    public FavoriteAdapter listAdapter;
    public TextView emptyText;
    /**
     * Tied to this activity's lifecycle by addCallback in onCreate, so it receives back presses
     * only while the activity is started and is removed once it is destroyed.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_history));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns null until setSupportActionBar has run, so the order of
        // these lines matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        adapter = new TranslatorStore(this, 29);
        adManager = new InterstitialAdManager(this);

        // A banner is shown when its remote tag is "come"; otherwise its container stays hidden.
        adTopContainer = findViewById(R.id.adview_container_top);
        adBottomContainer = findViewById(R.id.adview_container_bottom);
        // The tag is compared ignoring case; any value other than "come" hides the container.
        if (configStore.getString("app_list_topbanner_tag").equalsIgnoreCase("come")) {
            adTopContainer.setVisibility(View.VISIBLE);
            // Called from onCreate on the UI thread, runOnUiThread runs each task immediately, so
            // they run in written order.
            runOnUiThread(new HistoryBannerLoadTask(this, 0));
        } else {
            adTopContainer.setVisibility(View.GONE);
        }
        if (configStore.getString("app_list_bottombanner_tag").equalsIgnoreCase("come")) {
            adBottomContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new HistoryBannerLoadTask(this, 1));
        } else {
            adBottomContainer.setVisibility(View.GONE);
        }

        emptyText = findViewById(R.id.empty_text);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Kind 1, unlike the favourites screen's 0, goes to both the diff callback and the
        // adapter; the activity is linked before the list gets the adapter.
        listAdapter = new FavoriteAdapter(new ItemDiffCallback(1), 1);
        listAdapter.activity = this;
        list.setAdapter(listAdapter);
        // This task is started only after listAdapter and emptyText exist.
        runOnUiThread(new HistoryBannerLoadTask(this, 2));
    }

    /** Back from a row opened in TranslateActivity, whose favourite mark may have changed. */
    @Override
    public final void onRestart() {
        super.onRestart();
        runOnUiThread(new HistoryBannerLoadTask(this, 3));
    }

    /** Reads every saved pair into the shared history list and shows it. */
    public final void loadHistory() {
        // Opened again on every reload, ahead of the query.
        adapter.open();
        // A new list is put in the static field, so any holder of the old list object still sees
        // the old rows.
        TextSizes.historyItems = adapter.history();
        listAdapter.submitList(TextSizes.historyItems);
        emptyText.setVisibility(TextSizes.historyItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear_all) {
            confirmClearAll();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // The activity is only marked to finish, so it is still alive when the interstitial is
            // shown.
            finish();
            adManager.showAd();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The banners are hidden while the dialog is up; either button brings them back. */
    private void confirmClearAll() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialDialogTheme);
        builder.setTitle(getString(R.string.clear_all));
        builder.setMessage(getString(R.string.clear_history_confirm));
        builder.setIcon(R.drawable.ic_delete_popup);
        // Back and outside taps cannot close it, so one of the buttons always runs and the banners
        // hidden below are not left hidden.
        builder.setCancelable(false);
        adBottomContainer.setVisibility(View.GONE);
        adTopContainer.setVisibility(View.GONE);
        builder.setPositiveButton(getString(R.string.clear_all), new HistoryDialogClickListener(this, 1));
        builder.setNegativeButton(getString(R.string.cancelBtn), new HistoryDialogClickListener(this, 2));
        AlertDialog dialog = builder.create();
        // Set before show, so it takes effect the first time the dialog appears.
        dialog.setOnShowListener(new ColorizingOnShowListener(dialog));
        dialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bottomAdView != null) bottomAdView.resume();
        if (topAdView != null) topAdView.resume();
    }

    @Override
    public final void onPause() {
        // Banners pause before super.onPause, reversing onResume, where they resume after
        // super.onResume.
        if (bottomAdView != null) bottomAdView.pause();
        if (topAdView != null) topAdView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (bottomAdView != null) bottomAdView.destroy();
        if (topAdView != null) topAdView.destroy();
        // The banners are destroyed and, only if it is non-null, the database helper is closed,
        // all before super.onDestroy.
        if (adapter.dbHelper != null) adapter.dbHelper.close();
        super.onDestroy();
    }
}

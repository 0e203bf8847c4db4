/*
 * Shows the privacy policy page in a WebView under a titled toolbar, keeping link navigation
 * inside the view with SilentWebViewClient; the up arrow and the registered back callback handle
 * leaving.
 */
package welrario.turkish.german;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressedCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SilentWebViewClient;

public final class PrivacyPolicyActivity extends AppCompatActivity {

    public WebView webView;
    public Toolbar toolbar;

    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 8);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.privacypolicy));
        setSupportActionBar(toolbar);

        // Guarded because getSupportActionBar can return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Registered with this activity as lifecycle owner, so it is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        webView = findViewById(R.id.webView);

        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new SilentWebViewClient());

        String url = "https://www.policy-host.example/privcypolicy.html";
        webView.loadUrl(url);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity; super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

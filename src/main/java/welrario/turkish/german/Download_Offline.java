package welrario.turkish.german;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.translate.ui.TypedHolder;

import com.google.android.gms.tasks.Task;

import com.google.mlkit.common.model.DownloadConditions;

import executors.InlineExecutor;

import com.google.mlkit.nl.translate.TranslatorOptions;

import com.google.mlkit.nl.translate.Translator;

import com.google.mlkit.nl.translate.Translation;

/**
 * Opened from the offline translator's "download dictionary" prompt: downloads the translation
 * models of the stored language pair (lan1, lan2), the same chain the offline chat and voice
 * screens run from their dialogs, and records the outcome under "download": "yes" once the models
 * are on the device (the offline screens stop asking), "not" when the download failed.
 */
public final class Download_Offline extends AppCompatActivity {
    public SharedPreferences settings;
    public TextView status;
    public ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_offline);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_download_offline);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        status = findViewById(R.id.download_status);
        progress = findViewById(R.id.download_progress);
        settings = getSharedPreferences("New_MyApp_Settings", 0);
        // The download runs on every creation of this screen, so a recreated screen starts the
        // chain again.
        download();
    }

    @SuppressWarnings("unchecked")
    private void download() {
        // A missing lan1 or lan2 is read as "1", the same default the translate screens use.
        Translator client = Translation.getClient(
                new TranslatorOptions(settings.getString("lan1", "1"), settings.getString("lan2", "1")));
        // The download runs as a continuation of the client's initTask. The resulting task is the
        // one the listeners below watch.
        Task<Void> task = client.initTask.continueWithTask(InlineExecutor.INSTANCE,
                new TypedHolder(17, client, new DownloadConditions(), false));
        task.addOnSuccessListener(result -> {
            // apply writes to disk later but updates the in-memory value at once, so screens that
            // read "download" right after finish() already see "yes".
            settings.edit().putString("download", "yes").apply();
            Toast.makeText(this, getString(R.string.download_done), Toast.LENGTH_SHORT).show();
            finish();
        }).addOnFailureListener(error -> {
            // On failure the screen stays open and shows the message. "not" overwrites any earlier
            // "yes".
            settings.edit().putString("download", "not").apply();
            progress.setVisibility(View.GONE);
            status.setText(R.string.not_download);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

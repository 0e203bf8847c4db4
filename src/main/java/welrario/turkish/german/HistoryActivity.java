package welrario.turkish.german;

import androidx.appcompat.app.AppCompatActivity;

// Skeleton: the screen is written by the developer of the history/favourites issue.
public final class HistoryActivity extends AppCompatActivity {
}

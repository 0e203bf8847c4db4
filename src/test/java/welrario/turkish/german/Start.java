package welrario.turkish.german;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: boots the app as a user would and feeds it the arguments, in order:
 * {@code tap <id or shown text>}, {@code type <id> <text>}, {@code back}, {@code answer <sentence or image file>},
 * {@code cancel}. Then prints the screen it ends on and saves a screenshot (start.png).
 * Run through ./start, which passes the arguments in the file named by -Dstart.args.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        String argsFile = System.getProperty("start.args");
        // Without the property there are no steps: the app is only launched, reported and
        // photographed. Each line holds one word, and blank lines are skipped.
        List<String> args = argsFile == null ? List.of() : Files.readAllLines(new File(argsFile).toPath(), StandardCharsets.UTF_8);
        AppDriver driver = new AppDriver().withTranslationServer();
        driver.patient = true;
        try {
            driver.launch();
            for (int i = 0; i < args.size(); i++) {
                String word = args.get(i);
                if (word.isEmpty()) {
                    continue;
                }
                // Echoes the command with the arguments it takes: two for type, one for tap and
                // answer. A command missing its arguments at the end of the file throws here.
                System.out.println("> " + word + (word.equals("type") ? " " + args.get(i + 1) + " " + args.get(i + 2)
                        : word.equals("tap") || word.equals("answer") ? " " + args.get(i + 1) : ""));
                switch (word) {
                    case "tap":
                        driver.tap(args.get(++i));
                        break;
                    case "type":
                        driver.type(args.get(i + 1), args.get(i + 2));
                        // Skips the two arguments that type used.
                        i += 2;
                        break;
                    case "back":
                        driver.back();
                        break;
                    case "answer":
                        driver.answer(args.get(++i));
                        break;
                    case "cancel":
                        driver.cancelRequest();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown input: " + word);
                }
            }
            System.out.println(driver.report());
            // There is no screen to photograph once the last activity has closed, for example
            // after back on the first screen.
            if (driver.current() != null) {
                File picture = new File(System.getProperty("start.screenshot", "start.png"));
                driver.screenshot(picture);
                System.out.println("screenshot: " + picture.getAbsolutePath());
            }
        } finally {
            // The server is stopped even when a step throws.
            driver.stopServer();
        }
    }
}

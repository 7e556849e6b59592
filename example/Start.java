import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.Bridge.UnityBridgeReceiver;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import standin.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android's part is played by Robolectric, this class plays the host's and the engine
 * scripts'. It starts the game server stand-in, then reads the calls file (-Dcalls): a line
 * "GameServer stop" or "GameServer start" stops or starts the stand-in; any other line is a
 * UnityBridgeReceiver method and its arguments, split at spaces (the last takes the rest of the
 * line). Before the first such call it launches the manifest's launcher activity and follows the
 * activity it starts. After each call it lets the looper and network calls finish, and prints the
 * return value and any activity started.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        GameServer.start();
        boolean launched = false;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split(" ", 2);
            if (words[0].equals("GameServer")) {
                if (words[1].equals("stop")) {
                    GameServer.stop();
                } else {
                    GameServer.start();
                }
                continue;
            }
            if (!launched) {
                launched = true;
                launch();
            }
            Object result = call(words[0], words.length > 1 ? words[1] : "");
            if (result != null) {
                System.out.println(words[0] + " returned " + result);
            }
            settle();
        }
        GameServer.stop();
    }

    private static void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            System.out.println("launch " + intent.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup();
            intent = settle();
        }
    }

    private static Object call(String name, String arguments) throws Exception {
        for (Method method : UnityBridgeReceiver.class.getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            String[] words = arguments.split(" ", Math.max(types.length, 1));
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == UnityPlayerActivity.class ? UnityPlayer.currentActivity
                        : types[i] == int.class ? Integer.parseInt(words[i]) : words[i];
            }
            return method.invoke(null, values);
        }
        throw new IllegalArgumentException("no bridge call " + name);
    }

    /**
     * Runs the main looper until no message has reached the engine for a second; prints and
     * returns the last activity started.
     */
    private static Intent settle() throws InterruptedException {
        Intent last = null;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                System.out.println("started " + started);
                last = started;
            }
            if (UnityPlayer.messages.size() != seen) {
                seen = UnityPlayer.messages.size();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
        return last;
    }
}

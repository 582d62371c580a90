package com.gallador.esmaulhusna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import dalvik.system.CloseGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts one screen of the app in Robolectric and writes its window to
 * target/screenshots/&lt;name&gt;.png: mvn test -Dtest=Screenshot -Dactivity=MainActivity
 * Each -Dextra.&lt;key&gt;=&lt;value&gt; goes into the screen's intent (true/false and numbers as such),
 * for the screens that their caller hands values: -Dactivity=SaatlerActivity -Dextra.value=Pazar
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screenshot {

    @Test
    public void start() throws Exception {
        // The app leaves its database helpers open; CloseGuard's traces of that stay out of the output.
        CloseGuard.setEnabled(false);
        String name = System.getProperty("activity", "MainActivity");
        Class<? extends Activity> type = Class.forName("com.gallador.esmaulhusna." + name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                String value = System.getProperty(key);
                if (value.matches("true|false")) {
                    intent.putExtra(key.substring(6), Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d+")) {
                    intent.putExtra(key.substring(6), Integer.parseInt(value));
                } else {
                    intent.putExtra(key.substring(6), value);
                }
            }
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}

package com.zentevio.unlimatedapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zentevio.unlimatedapp.mainactivitys.HomeMainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: the launcher on to the home screen, whose texts it
 * prints and whose picture it writes to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        HomeMainActivity home = startApp();
        View screen = home.getWindow().getDecorView();
        System.out.println("Home screen texts:\n" + texts(screen));
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen picture: target/home.png");
    }
}

/*
 * Robolectric test that launches the app's launcher activity and checks the two notification
 * channels it registers for sale sounds. launch resolves the launcher intent and drives the
 * activity to its resumed state. checkChannel then reads each channel back from
 * NotificationManager and compares its name, importance, audio usage, vibration and sound. A
 * second launch followed by a channel count checks that repeated starts add no further channels.
 */
package com.quatavan.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.quatavan.app");
        // Fails if the manifest's launcher points at another class; with no launcher intent at
        // all, getComponent throws NullPointerException here instead.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so channel code in any of those callbacks has run
        // before the checks.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private void checkChannel(NotificationManager manager, String id, String name, int sound) throws Exception {
        NotificationChannel channel = manager.getNotificationChannel(id);
        assertEquals(name, channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, channel.getAudioAttributes().getUsage());
        assertTrue(channel.shouldVibrate());
        // The sound URI opens the very file that R.raw names.
        try (InputStream fromUri = context.getContentResolver().openInputStream(channel.getSound());
                InputStream fromR = context.getResources().openRawResource(sound)) {
            // Comparing bytes rather than URIs passes whichever URI form was used to point at the
            // resource.
            assertArrayEquals(fromR.readAllBytes(), fromUri.readAllBytes());
        }
    }

    @Test
    public void launchCreatesBothSaleSoundChannels() throws Exception {
        launch();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        checkChannel(manager, "vendas_sound_channel", "Sons de Vendas (Dinheiro 1)", R.raw.money_sound_1);
        checkChannel(manager, "vendas_sound_channel_2", "Sons de Vendas (Dinheiro 2)", R.raw.money_sound_2);
        // Relaunching must reuse both ids, so the count stays 2.
        launch();
        assertEquals(2, manager.getNotificationChannels().size());
    }
}

/*
 * Registers two high-importance notification channels when the Capacitor bridge activity starts,
 * each with its own sound from res/raw and vibration enabled. onCreate runs the base setup first
 * and then creates the channels.
 */
package com.quatavan.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Criar canais de notificação
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        // Notification channels exist only from API 26 (O), so on older releases nothing is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Definir atributos de som para notificações
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                // CANAL 1: Dinheiro 1
                Uri soundUri1 = Uri.parse("android.resource://" + getPackageName() + "/raw/money_sound_1");
                // Notifications must name this channel id to play this sound. Creating an existing
                // id again on later launches keeps the sound and importance already set, so
                // changing them here needs a new id.
                NotificationChannel channel1 = new NotificationChannel(
                        "vendas_sound_channel",
                        "Sons de Vendas (Dinheiro 1)",
                        NotificationManager.IMPORTANCE_HIGH);
                // The sound is addressed by package name and raw entry name, not by its R id.
                channel1.setSound(soundUri1, audioAttributes);
                channel1.enableVibration(true);
                manager.createNotificationChannel(channel1);

                // CANAL 2: Dinheiro 2
                Uri soundUri2 = Uri.parse("android.resource://" + getPackageName() + "/raw/money_sound_2");
                NotificationChannel channel2 = new NotificationChannel(
                        "vendas_sound_channel_2",
                        "Sons de Vendas (Dinheiro 2)",
                        NotificationManager.IMPORTANCE_HIGH);
                channel2.setSound(soundUri2, audioAttributes);
                channel2.enableVibration(true);
                manager.createNotificationChannel(channel2);
            }
        }
    }
}

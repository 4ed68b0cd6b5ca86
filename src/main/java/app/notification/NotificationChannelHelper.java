/*
 * Creates or updates one Android notification channel from a ChannelSpec by one of three paths:
 * retitle an existing channel, carry settings over from a legacy channel, or build a fresh channel
 * from the spec. The spec's name and description resources are resolved first and compared with
 * what the NotificationManager already holds. Every channel built here has badges turned off. Its
 * sound is either the shared default URI with the shared attributes, or none at all.
 */
package app.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.Objects;

import kn.ChannelKey;
import kn.ChannelSpec;

import app.core3.Holder;

public abstract class NotificationChannelHelper {
    /**
     * Built once in the static block and shared by every channel that plays sound, so all such
     * channels get identical attributes.
     */
    public static final AudioAttributes notificationAudioAttributes;
    public static final Uri defaultSoundUri;
    
    static {
        defaultSoundUri = RingtoneManager.getDefaultUri(2);
        notificationAudioAttributes = new AudioAttributes.Builder().setUsage(5).build();
    }
    
    /**
     * spec.descriptionRes and spec.legacyChannel must be non-null holders, and nameRes must be a
     * valid string resource. If a channel with this id exists and both its name and description
     * already match, nothing is created or changed.
     */
    public static void ensureChannel(Application context, ChannelSpec spec, NotificationManager manager) {
        final String channelId = spec.id;
        NotificationChannel dst = null;
        final boolean vibrationOnly = spec.vibrate;
        final boolean freshChannel = spec.playSound;
        final int defaultImportance = spec.importance;
        final Holder legacy = spec.legacyChannel;
        String channelName = context.getString(spec.nameRes);
        String description = (spec.descriptionRes.isPresent()) ? context.getString(((Integer)spec.descriptionRes.get()).intValue()) : null;
        NotificationChannel existing = manager.getNotificationChannel(channelId);
        // The name or description differs, so the channel is rebuilt under the same id.
        // Importance, sound, audio attributes and vibration are copied from the existing channel,
        // so only the text changes.
        if (existing != null && (!Objects.equals(existing.getName(), channelName) || !Objects.equals(existing.getDescription(), description))) {
            final String id = existing.getId();
            final int importance = existing.getImportance();
            final Uri sound = existing.getSound();
            final AudioAttributes attrs = existing.getAudioAttributes();
            final boolean vibration = existing.shouldVibrate();
            dst = new NotificationChannel(id, channelName, importance);
            if (description != null) {
                dst.setDescription(description);
            }
            dst.setSound(sound, attrs);
            dst.setShowBadge(false);
            dst.enableVibration(vibration);
            manager.createNotificationChannel(dst);
            return;
        }
        final AudioAttributes notificationAttributes = NotificationChannelHelper.notificationAudioAttributes;
        final Uri defaultUri = NotificationChannelHelper.defaultSoundUri;
        // Reaching this point with an existing channel means its text already matches, so the
        // whole block below is skipped and the method ends without touching it.
        final boolean isNew = existing == null;
        if (isNew) {
            if (legacy.isPresent()) {
                final NotificationChannel legacyChannel = manager.getNotificationChannel(((ChannelKey)legacy.get()).id);
                if (legacyChannel != null) {
                    legacy.get();
                    final int n2 = legacyChannel.getImportance();
                    // A legacy channel whose importance is not 2 passes its importance, sound and
                    // vibration on to the new id. A legacy channel at importance 2 is replaced by
                    // the spec's defaults instead.
                    if (n2 != 2) {
                        final int importance = legacyChannel.getImportance();
                        final Uri sound = legacyChannel.getSound();
                        final AudioAttributes attrs = legacyChannel.getAudioAttributes();
                        final boolean vibration = legacyChannel.shouldVibrate();
                        final NotificationChannel c = dst = new NotificationChannel(channelId, channelName, importance);
                        if (description != null) {
                            c.setDescription(description);
                        }
                        c.setSound(sound, attrs);
                        c.setShowBadge(false);
                        c.enableVibration(vibration);
                    }
                    else {
                        Uri defaultUri2;
                        // playSound selects both values together: true gives the default URI with
                        // the shared attributes, and false gives null for both, which makes a
                        // silent channel.
                        if (freshChannel) {
                            defaultUri2 = defaultUri;
                        }
                        else {
                            defaultUri2 = null;
                        }
                        AudioAttributes notifLocal2;
                        if (freshChannel) {
                            notifLocal2 = notificationAttributes;
                        }
                        else {
                            notifLocal2 = null;
                        }
                        final NotificationChannel channel = new NotificationChannel(channelId, channelName, defaultImportance);
                        if (description != null) {
                            channel.setDescription(description);
                        }
                        channel.setSound(defaultUri2, notifLocal2);
                        channel.setShowBadge(false);
                        channel.enableVibration(vibrationOnly);
                        dst = channel;
                    }
                    // This runs after both branches, so once the new channel is made the legacy
                    // one is gone. A later call then finds the new id as existing and never
                    // reaches this path.
                    manager.deleteNotificationChannel(legacyChannel.getId());
                    manager.createNotificationChannel(dst);
                    return;
                }
            }
            // Either there is no legacy key or the legacy channel is absent, so the channel is
            // built from the spec alone. Example: playSound false, vibrate true and importance 3
            // give importance 3, no sound, vibration on and no badge.
            Uri defaultUri3;
            if (freshChannel) {
                defaultUri3 = defaultUri;
            }
            else {
                defaultUri3 = null;
            }
            AudioAttributes notifLocal3;
            if (freshChannel) {
                notifLocal3 = notificationAttributes;
            }
            else {
                notifLocal3 = null;
            }
            final NotificationChannel channel2 = new NotificationChannel(channelId, channelName, defaultImportance);
            if (description != null) {
                channel2.setDescription(description);
            }
            channel2.setSound(defaultUri3, notifLocal3);
            channel2.setShowBadge(false);
            channel2.enableVibration(vibrationOnly);
            manager.createNotificationChannel(channel2);
        }
    }
}

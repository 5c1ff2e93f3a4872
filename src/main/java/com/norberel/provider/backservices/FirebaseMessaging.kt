/*
 * Turns Firebase Cloud Messaging callbacks into system notifications. A refreshed token is logged
 * and passed to sendRegistrationToServer. A message that has a notification payload goes to
 * showNotification, which picks where a tap leads from the data field "action": "0" and "1" open
 * ActSplashScreen with booking or chat identifiers as extras, and any other value opens ActMain.
 * Every branch posts on channel "Default" under notification id 0, so a newer notification
 * replaces the one shown. The counter number feeds setNumber and is raised after each post; it
 * lives in the service instance, so a recreated service starts again at 1.
 */
package com.norberel.provider.backservices

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norberel.provider.R
import com.norberel.provider.activity.ActMain
import com.norberel.provider.activity.ActSplashScreen

class FirebaseMessaging : FirebaseMessagingService() {

    var number = 1

    /**
     * Firebase calls this when a registration token is issued or rotated.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i("FirebaseMessaging", "Refreshed token :: $token")

        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String): Unit {

    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.i("FirebaseMessaging", "Message :: $message")

        Log.i("FirebaseMessaging", "Message :: $message")
        Log.i("FirebaseMessaging", "Message :: ${message.data["action"]}")
        Log.i("FirebaseMessaging", "Message :: ${message.data["booking_id"]}")
        Log.i("FirebaseMessaging", "Message :: ${message.data["user_id"]}")
        Log.i("FirebaseMessaging", "Message :: ${message.data["provider_id"]}")

        // A data-only message, with no notification block, shows nothing and only has its fields
        // logged above.
        if (message.notification != null) {
            // Title and body may be null; they reach setContentTitle and setContentText unchanged.
            showNotification(message.notification?.title, message.notification?.body,message)
        }
    }

    // action "0" carries a booking, "1" a chat message; anything else opens the main screen
    private fun showNotification(title: String?, body: String?,message:RemoteMessage) {
        // A missing "action" key gives null, and null.toString() is "null", which matches neither
        // "0" nor "1", so such a message falls to the last branch.
        if (message.data["action"].toString() == "0") {
            val intent = Intent(this, ActSplashScreen::class.java)

            // The booking id is passed as the raw nullable value, so a missing key gives an absent
            // extra rather than the text "null".
            intent.putExtra("booking_id", message.data["booking_id"])
            intent.putExtra("action", message.data["action"].toString())

            // If ActSplashScreen is already in the task, the activities above it are closed and it
            // comes to the top instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // All three branches use request code 0. FLAG_UPDATE_CURRENT makes the matching
            // PendingIntent take the newest extras, and FLAG_ONE_SHOT lets it be sent once.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
            val builder = NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.app_icons)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setNumber(number)
                .setShowWhen(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist from API 26. Creating "Default" again with the same values does
            // nothing, so calling this on every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT))
            }
            // Id 0 is shared by every branch, so a chat notification replaces a booking one and
            // the reverse.
            manager.notify(0, builder.build())
            // Raised after posting, so the first notification shows 1, the next 2, and so on.
            number++
        } else if (message.data["action"].toString() == "1") {
            Log.d("notoificationdatat",message.toString())
            val intent = Intent(this, ActSplashScreen::class.java)
            // Unlike the booking branch, these use toString(), so a missing key arrives as the
            // text "null". For example, a message without room_id gives room_id = "null".
            intent.putExtra("user_id", message.data["user_id"].toString())
            intent.putExtra("send_by_id", message.data["send_by_id"].toString())
            intent.putExtra("provider_id", message.data["provider_id"].toString())
            intent.putExtra("room_id", message.data["room_id"].toString())
            intent.putExtra("action", message.data["action"].toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val builder = NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.app_icons)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setNumber(number)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        "Default",
                        "Default channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
            manager.notify(0, builder.build())
            number++
        } else {
            // The fallback carries no extras and just opens the main screen.
            val intent = Intent(this, ActMain::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
            val builder = NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.app_icons)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setNumber(number)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setShowWhen(true)
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        "Default",
                        "Default channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
            manager.notify(0, builder.build())
            number++
        }
    }
}

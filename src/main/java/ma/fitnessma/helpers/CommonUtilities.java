package ma.fitnessma.helpers;

import android.content.Context;
import android.content.Intent;

/**
 * collection of constans values
 */
public final class CommonUtilities {

    // server url where the device registration is sent
    static final String SERVER_URL = "http://gym-portal.example/notification/register.php";

    // Google project number used for GCM registration
    static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    // label to display on logcat
    static final String TAG = "AndroidHive GCM";

    // broadcast intent used to to display any message on the screen
    static final String DISPLAY_MESSAGE_ACTION = "com.androidhive.pushnotifications.DISPLAY_MESSAGE";

    // intent extra values to display message on screen
    static final String EXTRA_MESSAGE = "message";

    /**
     * Sends the text as a broadcast under DISPLAY_MESSAGE_ACTION. Only receivers registered for
     * that action get it, and they read the text from EXTRA_MESSAGE.
     */
    static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}

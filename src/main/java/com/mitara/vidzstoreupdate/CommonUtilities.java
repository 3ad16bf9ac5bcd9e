package com.mitara.vidzstoreupdate;

import android.content.Context;
import android.content.Intent;

public class CommonUtilities {

    static final String TAG = "GCM";

    /**
     * IMPORTANT: Change this to your own Sender ID!
     */
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    static final String SERVER_URL = "http://streamhub.example/android/android_address.php?ip_address="+DeclarationN.IP+"&device_name="+DeclarationN.PhoneModel+"&android_version="+DeclarationN.AndroidVersion+"&android_register="+ServerUtilities.RegID;


    /**
     * Intent used to display a message in the screen.
     */
    public static final String DISPLAY_MESSAGE_ACTION =
            "com.gcmexample.activity.DISPLAY_MESSAGE";

    /**
     * Intent's extra that contains the message to be displayed.
     */
    static final String EXTRA_MESSAGE = "message";

    /**
     * Notifies UI to display a message.
     *
     * @param context application's context.
     * @param message message to be displayed.
     */
    static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}

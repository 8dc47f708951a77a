package com.galsato.eventelling.edprhs.app.register.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Hands the body of an incoming SMS on to the SMS verification step, as the app's own broadcast
 * that SmsVerificationPresenter listens for while the step is shown.
 */
public class SmsCodeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            body.append(message.getMessageBody());
        }
        context.sendBroadcast(new Intent("com.galsato.eventelling.edprhs.action.sms_code_received")
                .setPackage(context.getPackageName())
                .putExtra("com.galsato.eventelling.edprhs.extra.sms_body", body.toString()));
    }
}

/*
 * Whatever intent arrives, with no check of its action, computes the next full hour on the device
 * clock and passes that time in milliseconds to AlarmManagerSetup, then hands the context to its
 * reset scheduling call.
 */
package com.elnovio.stepcounter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elnovio.stepcounter.alarm.AlarmManagerSetup;
import com.elnovio.stepcounter.utils.DateUtils;

import java.util.Calendar;

public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar instance = Calendar.getInstance();
        // Targets the next full hour; at hour 23 the lenient Calendar rolls 24 over to next
        // midnight.
        instance.set(Calendar.HOUR_OF_DAY, DateUtils.getCurrentHour() + 1);
        // For example, at 14:37:12 the fields become 15:00:00; milliseconds are not set here and
        // keep the current value.
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        AlarmManagerSetup.setTimer(instance.getTimeInMillis());
        AlarmManagerSetup.scheduleAlarmReceiverResetDataManager(context);
    }
}

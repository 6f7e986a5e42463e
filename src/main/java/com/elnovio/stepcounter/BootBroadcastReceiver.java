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
        // Field 11 is HOUR_OF_DAY, so this targets the next full hour; at hour 23 the lenient
        // Calendar rolls 24 over to next midnight.
        instance.set(11, DateUtils.getCurrentHour() + 1);
        instance.set(12, 0);
        instance.set(13, 0);
        AlarmManagerSetup.setTimer(instance.getTimeInMillis());
        AlarmManagerSetup.scheduleAlarmReceiverResetDataManager(context);
    }
}

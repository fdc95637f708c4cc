/*
 * Settings screen that toggles dark mode, keep-screen-on, a pointer flag and a daily reminder
 * alarm, with every choice persisted in UserPreference. setupTheme reads each stored value back,
 * syncs the switches and window, and registers the notification channel. Each toggle handler reads
 * the stored value rather than the switch state and flips it. Turning the alarm on opens a time
 * picker whose confirm callback computes the next occurrence, stores it and calls setAlarm to
 * schedule a repeating broadcast to AlarmReceiver. cancelAlarm rebuilds a matching PendingIntent
 * to remove it, and both end by refreshing the alarm label through setAlarmTime.
 */
package com.dranonor.qurankareem.ui.bottom_nav;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.dranonor.qurankareem.databinding.FragmentSettingsBinding;
import com.dranonor.qurankareem.receivers.AlarmReceiver;
import com.dranonor.qurankareem.ui.HomeViewModel;
import com.dranonor.qurankareem.utils.base.BaseFragment;

import java.util.Calendar;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {

    /**
     * Scratch copies of the stored flags, refreshed from UserPreference on each click; the
     * preferences, not these fields, decide the next state.
     */
    boolean isDarkModeOn;
    boolean isKeepScreenOn;
    boolean isPointerOn;
    private HomeViewModel homeViewModel;

    @Override
    public FragmentSettingsBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupClickListeners() {
        // The stored value decides the new state, and setChecked then puts the switch in line with
        // it after the click has already toggled it.
        binding.settingsDarkModeSwitchButton.setOnClickListener(v -> {
            isDarkModeOn = userPreference.read("isDarkModeOn", false);
            if (isDarkModeOn) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                binding.settingsDarkModeSwitchButton.setChecked(false);
                userPreference.write("isDarkModeOn", false);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                binding.settingsDarkModeSwitchButton.setChecked(true);
                userPreference.write("isDarkModeOn", true);
            }
        });

        // FLAG_KEEP_SCREEN_ON is applied to the host activity's window, so it affects every
        // fragment in that activity until cleared.
        binding.settingsAlwaysScreenOnToggle.setOnClickListener(v -> {
            isKeepScreenOn = userPreference.read("isKeepScreenOn", false);
            if (isKeepScreenOn) {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                userPreference.write("isKeepScreenOn", false);
                binding.settingsAlwaysScreenOnToggle.setChecked(false);
            } else {
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                userPreference.write("isKeepScreenOn", true);
                binding.settingsAlwaysScreenOnToggle.setChecked(true);
            }
        });

        // Only the stored flag and the switch change here; this screen does nothing else with it.
        binding.settingsEnablePointerToggle.setOnClickListener(v -> {
            isPointerOn = userPreference.read("isPointerOn", false);
            if (isPointerOn) {
                userPreference.write("isPointerOn", false);
                binding.settingsEnablePointerToggle.setChecked(false);
            } else {
                userPreference.write("isPointerOn", true);
                binding.settingsEnablePointerToggle.setChecked(true);
            }
        });

        binding.settingsAlarmToggle.setOnClickListener(v -> {
            // The toggle ends checked only after setAlarm runs; closing the picker with Cancel,
            // Back or a tap outside leaves it off.
            isAlarmOn = userPreference.read("isAlarmOn", false);
            if (isAlarmOn) {
                cancelAlarm();
            } else {
                showTimePicker();
            }
        });

    }

    @Override
    public void setupTheme() {
        // The notification channel is created on every setup; creating one with an existing id
        // only updates its name and description on Android.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        checkDayLightMode();
        checkKeepScreenOn();
        checkPointerOn();
        create_notification_channel();
        checkAlarmOn();
    }

    public void checkDayLightMode() {
        boolean isDarkModeOn = userPreference.read("isDarkModeOn", false);
        if (isDarkModeOn) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            binding.settingsDarkModeSwitchButton.setChecked(true);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            binding.settingsDarkModeSwitchButton.setChecked(false);
        }
    }

    public void checkKeepScreenOn() {
        boolean isKeepScreenOn = userPreference.read("isKeepScreenOn", false);
        if (isKeepScreenOn) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.settingsAlwaysScreenOnToggle.setChecked(true);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.settingsAlwaysScreenOnToggle.setChecked(false);
        }
    }

    public void checkPointerOn() {
        isPointerOn = userPreference.read("isPointerOn", false);
        binding.settingsEnablePointerToggle.setChecked(isPointerOn);
    }


    //    variables for alarm
    private boolean isAlarmOn;
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;
    private MaterialTimePicker timePickerForAlarm;
    private Calendar calendarForAlarm;

    //    Create notification channel
    public void create_notification_channel() {
        // NotificationChannel exists only from API 26 (O); older versions skip this step and post
        // notifications without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Alarm_Notification_Channel", "Alarm_Reminder_Channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel for Alarm");
            NotificationManager notificationManager = requireActivity().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Only the switch and the time label are restored here; nothing is rescheduled with
     * AlarmManager.
     */
    public void checkAlarmOn() {
        isAlarmOn = userPreference.read("isAlarmOn", false);
        binding.settingsAlarmToggle.setChecked(isAlarmOn);
        setAlarmTime();
    }

    private void showTimePicker() {
        // The picker opens at 12:00 AM each time; the stored alarm hour and minute are not used to
        // preset it.
        timePickerForAlarm = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setHour(0).setMinute(0).setTitleText("Select Daily Alarm Time").build();
        timePickerForAlarm.show(getChildFragmentManager(), "Alarm_Notification_Channel");

        timePickerForAlarm.addOnPositiveButtonClickListener(v -> {
            String am_pm;
            // getHour returns 0 to 23, so hours below 12 are morning.
            if (timePickerForAlarm.getHour() < 12) {
                am_pm = "AM";
            } else {
                am_pm = "PM";
            }
            // 12-hour label: hours 0 and 12 show as 12, minutes in two digits, e.g. "12:05 AM".
            int hour12 = timePickerForAlarm.getHour() % 12 == 0 ? 12 : timePickerForAlarm.getHour() % 12;
            String time = hour12 + ":" + (timePickerForAlarm.getMinute() < 10 ? "0" : "") + timePickerForAlarm.getMinute() + " " + am_pm;
            userPreference.write("alarmTime", time);

            calendarForAlarm = Calendar.getInstance();
            calendarForAlarm.set(Calendar.HOUR_OF_DAY, timePickerForAlarm.getHour());
            calendarForAlarm.set(Calendar.MINUTE, timePickerForAlarm.getMinute());
            calendarForAlarm.set(Calendar.SECOND, 0);
            calendarForAlarm.set(Calendar.MILLISECOND, 0);

            long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
            // A positive difference means the chosen time has already passed today, so it moves a
            // day ahead. At 14:30, choosing 09:00 schedules tomorrow at 09:00, while choosing
            // 18:00 stays today. Choosing the current minute almost always lands tomorrow too,
            // because seconds and milliseconds were zeroed.
            long remaining_time = currentTimeInMillis - calendarForAlarm.getTimeInMillis();
            if (remaining_time > 0) {
                calendarForAlarm.setTimeInMillis(calendarForAlarm.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
            }

            // Hour and minute are read back from the adjusted calendar and equal the picked
            // values, since a whole-day shift leaves them unchanged.
            userPreference.write("milliseconds", calendarForAlarm.getTimeInMillis());
            userPreference.write("alarm_hour", calendarForAlarm.get(Calendar.HOUR_OF_DAY));
            userPreference.write("alarm_minute", calendarForAlarm.get(Calendar.MINUTE));

            setAlarm();
        });
        timePickerForAlarm.addOnNegativeButtonClickListener(v -> binding.settingsAlarmToggle.setChecked(false));
        timePickerForAlarm.addOnCancelListener(dialog -> binding.settingsAlarmToggle.setChecked(false));

    }

    public void setAlarm() {
        alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(requireContext(), AlarmReceiver.class);
        String FIRE_ALARM = "Fire_Alarm";
        intent.setAction(FIRE_ALARM);
        // Request code 0, the Fire_Alarm action and the AlarmReceiver target must stay identical
        // in cancelAlarm, because PendingIntent matching uses them to find the scheduled alarm.
        pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);


        // Any alarm already registered for this PendingIntent is removed before scheduling, so
        // only the newly picked time remains.
        alarmManager.cancel(pendingIntent);
        // RTC_WAKEUP fires on wall-clock time and wakes the device; from API 19 repeating alarms
        // are inexact, so delivery may drift from the picked minute.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendarForAlarm.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        binding.settingsAlarmToggle.setChecked(true);
        userPreference.write("isAlarmOn", true);
        Toast.makeText(requireContext(), "Alarm set successfully", Toast.LENGTH_LONG).show();

        setAlarmTime();
    }

    public void cancelAlarm() {
        Intent intent = new Intent(requireContext(), AlarmReceiver.class);
        String FIRE_ALARM = "Fire_Alarm";
        intent.setAction(FIRE_ALARM);

        pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

        alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        Toast.makeText(requireContext(), "Alarm Cancelled!", Toast.LENGTH_SHORT).show();

        // Clearing alarmTime makes setAlarmTime show the default label; the cast picks the String
        // overload of write.
        userPreference.write("alarmTime", (String) null);
        binding.settingsAlarmToggle.setChecked(false);
        userPreference.write("isAlarmOn", false);

        setAlarmTime();

    }

    public void setAlarmTime() {
        String PREF_KEY = "alarmTime";
        // A null stored time means no alarm is set, including before any has ever been picked.
        String time = userPreference.read(PREF_KEY, null);
        if (time != null) {
            binding.settingsAlarmTextview.setText(time);
        } else {
            binding.settingsAlarmTextview.setText("Set Repeat Alarm");
        }
    }

}

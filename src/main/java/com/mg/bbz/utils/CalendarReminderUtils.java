/*
 * Keeps reminder events in a calendar that belongs to this app in the device's calendar provider.
 * addCalendarEvent first asks calendarId for the app's calendar, which finds it by account name or
 * creates it when there is none. It then inserts the event row, and after that a reminder row that
 * points at the new event's id. deleteCalendarEvent removes events by title alone.
 */
package com.mg.bbz.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Reminder events in the device calendar, kept in a local calendar account of this app (made on
 * first use). Needs the READ_CALENDAR and WRITE_CALENDAR permissions.
 */
public class CalendarReminderUtils {
    /**
     * The same text serves as the calendar's name, display name, account name and owner, and
     * calendarId looks the calendar up by it.
     */
    private static final String ACCOUNT_NAME = "bbz";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long EVENT_DURATION = 60 * 60 * 1000;

    /**
     * Adds an hour-long event starting at startMillis with an alert reminderMinutes before it.
     * Returns false when no calendar can be written.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startMillis, int reminderMinutes) {
        // A negative id means the lookup found no calendar and creating one also failed.
        long calendarId = calendarId(context);
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, startMillis);
        event.put(CalendarContract.Events.DTEND, startMillis + EVENT_DURATION);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The event is stored in the device's current time zone, so startMillis is shown in local
        // time.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The inserted event's URI ends in its row id, and the reminder row is tied to that id.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The event already exists when this runs, so a false result can still leave an event
        // behind that has no alert.
        return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    /** Deletes every event with this title. */
    public static void deleteCalendarEvent(Context context, String title) {
        // The match is on title only, in every calendar, so events of another calendar with the
        // same title are deleted too.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " = ?", new String[]{title});
    }

    private static long calendarId(Context context) {
        // The cursor is closed by try-with-resources even on the early return, and a null cursor
        // falls through to creating the calendar.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.ACCOUNT_NAME + " = ?",
                new String[]{ACCOUNT_NAME}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The calendar provider accepts new calendars only from a sync adapter, so the insert goes
        // through a URI flagged as a sync-adapter call with the account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri created = context.getContentResolver().insert(uri, calendar);
        // The new calendar's row id is the URI's last segment, and -1 tells addCalendarEvent to
        // give up.
        return created == null ? -1 : Long.parseLong(created.getLastPathSegment());
    }
}

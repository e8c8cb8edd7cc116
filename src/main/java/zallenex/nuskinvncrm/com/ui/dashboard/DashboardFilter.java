/*
 * Holds four plain int fields that callers read and write through getters and setters. Nothing
 * here checks ranges or keeps the fields consistent with one another, so any combination a caller
 * sets is kept exactly as given.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import java.util.Calendar;

/**
 * The dashboard period. A month, date or week of 0 means all; the year always applies and starts
 * at the current year.
 */
public class DashboardFilter {

    private int year;
    private int month;
    private int date;
    private int week;

    /**
     * Month, date and week keep Java's default of 0. The year comes from the default calendar and
     * time zone of the device.
     */
    public DashboardFilter() {
        year = Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}

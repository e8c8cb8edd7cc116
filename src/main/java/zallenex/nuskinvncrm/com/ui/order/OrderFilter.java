/*
 * Plain value object for the order list's filter: OrderFragment keeps one instance, changes one
 * field per control and turns it into JSON with Gson for OrderAdapter's Filter.
 */
package zallenex.nuskinvncrm.com.ui.order;

/**
 * The order list filter, handed to OrderAdapter as JSON. A null String means any value; a month,
 * week or day of 0 means any. The year always applies.
 */
public class OrderFilter {

    /**
     * Gson writes these fields under their own names, so renaming one changes the JSON key the
     * adapter reads.
     */
    private String customerId;
    private String status;
    private String paymentStatus;
    private String code;
    /**
     * 0 until set; OrderFragment sets the current year before the first filter.
     */
    private int year;
    /**
     * Month, week and day hold spinner positions, so position n means value n and position 0 means
     * any.
     */
    private int month;
    private int week;
    private int day;

    public OrderFilter() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getCode() {
        return code;
    }

    /**
     * Stored lower-cased, because the adapter matches it against the lower-cased order code.
     */
    public void setCode(String code) {
        // Null stays null, so clearing the search means any code.
        this.code = code == null ? null : code.toLowerCase();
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

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}

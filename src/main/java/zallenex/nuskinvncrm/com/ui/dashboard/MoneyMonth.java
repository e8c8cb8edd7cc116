/*
 * Holds one date's counts and money totals for processed and unprocessed items. Gson fills it from
 * the JSON keys named in the annotations, or the full constructor sets every field.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class MoneyMonth {
    @SerializedName("date")
    private String date;

    @SerializedName("totalProcess")
    private int totalProcess;
    @SerializedName("totalUnProcess")
    private int totalUnProcess;

    /**
     * Money totals are long while counts are int, so sums past about 2.1 billion still fit.
     */
    @SerializedName("totalProcessMoney")
    private long totalProcessMoney;
    @SerializedName("totalUnProcessMoney")
    private long totalUnProcessMoney;

    /**
     * The no-arg constructor lets Gson create the instance before it fills the fields.
     */
    public MoneyMonth() {
    }

    public MoneyMonth(String date, int totalProcess, int totalUnProcess, long totalProcessMoney, long totalUnProcessMoney) {
        this.date = date;
        this.totalProcess = totalProcess;
        this.totalUnProcess = totalUnProcess;
        this.totalProcessMoney = totalProcessMoney;
        this.totalUnProcessMoney = totalUnProcessMoney;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTotalProcess() {
        return totalProcess;
    }

    public void setTotalProcess(int totalProcess) {
        this.totalProcess = totalProcess;
    }

    public int getTotalUnProcess() {
        return totalUnProcess;
    }

    public void setTotalUnProcess(int totalUnProcess) {
        this.totalUnProcess = totalUnProcess;
    }

    public long getTotalProcessMoney() {
        return totalProcessMoney;
    }

    public void setTotalProcessMoney(long totalProcessMoney) {
        this.totalProcessMoney = totalProcessMoney;
    }

    public long getTotalUnProcessMoney() {
        return totalUnProcessMoney;
    }

    public void setTotalUnProcessMoney(long totalUnProcessMoney) {
        this.totalUnProcessMoney = totalUnProcessMoney;
    }

    /**
     * Matches on date alone, so two objects with the same date but different totals are equal. The
     * other object's date must be non-null, and a null or non-MoneyMonth argument gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof MoneyMonth) {
            MoneyMonth moneyMonth = (MoneyMonth) obj;
            return moneyMonth.getDate().equals(date);
        }
        return false;
    }
}

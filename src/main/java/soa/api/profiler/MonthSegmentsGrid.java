/*
 * Holds only a month number, which defaults to 0; the setter accepts any int without a range
 * check.
 */
package soa.api.profiler;

import java.io.Serializable;

/**
 * The segments grid of one month of a user's account.
 */
@SuppressWarnings("serial")
public class MonthSegmentsGrid implements Serializable {
	private int month = 0;

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}
}

/*
 * Immutable data point: the constructor fixes value, series and category, and only getters follow,
 * so a value can't change once built.
 */
package soa.api.chart;

import java.io.Serializable;

/**
 * One value of a chart dataset, with its series (null for a pie) and category.
 */
@SuppressWarnings("serial")
public class ChartValue implements Serializable {
	private int value = 0;
	private String series = null;
	private String category = null;

	public ChartValue(int value, String series, String category) {
		this.value = value;
		this.series = series;
		this.category = category;
	}

	public int getValue() {
		return value;
	}

	public String getSeries() {
		return series;
	}

	public String getCategory() {
		return category;
	}
}

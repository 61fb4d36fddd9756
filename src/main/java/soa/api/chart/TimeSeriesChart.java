/*
 * Time series chart description that only sets the TIMESERIES_CHART type code when constructed.
 */
package soa.api.chart;

@SuppressWarnings("serial")
public class TimeSeriesChart extends AbstractChart {
	
	public TimeSeriesChart() {
		setChartType(IChart.TIMESERIES_CHART);
	}

}

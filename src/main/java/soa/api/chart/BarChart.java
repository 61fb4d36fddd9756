/*
 * Bar chart description that only sets the BAR_CHART type code when constructed.
 */
package soa.api.chart;

@SuppressWarnings("serial")
public class BarChart extends AbstractChart {
	
	public BarChart() {
		setChartType(IChart.BAR_CHART);
	}

}

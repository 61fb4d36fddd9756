/*
 * Area chart description that only sets the AREA_CHART type code when constructed.
 */
package soa.api.chart;

@SuppressWarnings("serial")
public class AreaChart extends AbstractChart {
	
	public AreaChart() {
		setChartType(IChart.AREA_CHART);
	}

}

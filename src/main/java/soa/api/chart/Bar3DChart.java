/*
 * 3D bar chart description that only sets the BAR_3D_CHART type code when constructed.
 */
package soa.api.chart;

@SuppressWarnings("serial")
public class Bar3DChart extends AbstractChart {
	
	public Bar3DChart() {
		setChartType(IChart.BAR_3D_CHART);
	}

}

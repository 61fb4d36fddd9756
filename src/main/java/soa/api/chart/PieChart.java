/*
 * Pie chart description that only sets the PIE_CHART type code when constructed.
 */
package soa.api.chart;

@SuppressWarnings("serial")
public class PieChart extends AbstractChart {
    
    public PieChart() {
        setChartType(IChart.PIE_CHART);
    }

}

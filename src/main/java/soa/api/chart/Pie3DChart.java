/*
 * 3D pie chart description that only sets the PIE_3D_CHART type code when constructed.
 */
package soa.api.chart;

@SuppressWarnings("serial")
public class Pie3DChart extends AbstractChart {
    
    public Pie3DChart() {
        setChartType(IChart.PIE_3D_CHART);
    }

}
